package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the ExpandeablePDTDetail table onto entity objects. Both queries read every column
 * with the same mapping, so a column added to or renamed in the entity has to be changed in both
 * methods, or the first query that runs will throw.
 */
public  class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  private final RoomDatabase __db;

  @Override
  public List<ExpandeablePDTDetail> findQGT() {
    // Keeps rows where Quantity plus GiftQuantity is positive and TraceFlag is the literal 'Y'.
    // For example, Quantity 0 with GiftQuantity 2 is kept, while Quantity 3 with GiftQuantity -3
    // sums to 0 and is dropped. If either column is NULL the sum is NULL and the row is dropped.
    // The 0 passed to acquire is the number of bind arguments, which matches the query having no
    // placeholders.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExpandeablePDTDetail WHERE Quantity+GiftQuantity>0 and TraceFlag='Y' ORDER BY CategorySortCode,CategoryName,PDTName", 0);
      // The cursor holds every matching row. It is closed in the finally block below, so an
      // exception thrown while mapping a row cannot leak it.
      final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up once before the loop instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a schema
      // change that drops a column fails here loudly rather than filling the entity with defaults.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Sizing the list to the row count avoids regrowth. When no row matches, the method returns
      // an empty list, never null.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        // A NULL integer or double column comes back as 0 or 0.0 from the cursor, so a NULL in the
        // table cannot be told apart from a stored zero on the entity. String columns come back as
        // null instead.
        _item.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _item.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _item.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _item.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _item.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _item.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _item.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _item.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _item.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _item.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _item.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _item.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _item.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _item.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _item.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _item.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _item.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _item.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _item.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _item.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _item.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _item.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _item.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // isEmptyBack is stored as an integer. Any nonzero value becomes true, and 0 or NULL
        // becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _item.setEmptyBack(_tmp != 0);
        _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // codeLibs is kept as JSON text and turned into a list by ListJson. A NULL column passes
        // null straight into the parser.
        _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));

        // The three price-list columns are parsed separately, so each one can be empty or NULL on
        // its own, independent of the others.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));

        _result.add(_item);
      }
      // The return happens inside try, so the finally block still closes the cursor and releases
      // the statement after the list is built.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release the statement goes
      // back to a shared pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike findQGT, this keeps only rows with positive Quantity and ignores TraceFlag. A row with
   * Quantity 0 and GiftQuantity 5 appears in findQGT (when TraceFlag is 'Y') but not here.
   */
  @Override
  public List<ExpandeablePDTDetail> findQ() {
    // Sorted by CategorySortCode, then CategoryName, then PDTName, as in findQGT, so both lists
    // group products by category in the same order. No bind arguments, so the count is 0.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExpandeablePDTDetail WHERE Quantity>0 ORDER BY CategorySortCode,CategoryName,PDTName", 0);
      final Cursor _cursor = __db.query(_statement);
    try {
      // Same column set and lookup as findQGT. Any column missing from the table throws here
      // before any row is read.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Pre-sized to the row count. An empty result gives an empty list, never null.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        _item.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _item.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _item.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _item.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _item.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _item.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _item.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _item.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _item.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _item.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _item.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _item.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _item.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _item.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _item.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _item.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _item.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _item.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _item.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _item.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _item.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _item.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _item.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // Integer flag to boolean: nonzero is true, 0 or NULL is false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _item.setEmptyBack(_tmp != 0);
        _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // The trace code list is parsed from the JSON text in codeLibs. A NULL column hands null
        // to the parser.
        _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));

        // Each of the three level price lists is parsed from its own JSON column.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));

        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping finishes or throws. The cursor is closed first, then the statement
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
