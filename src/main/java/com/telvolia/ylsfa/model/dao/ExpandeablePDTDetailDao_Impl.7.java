package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * This class runs the DAO's queries against the Room database and copies every column of each
 * result row into a new ExpandeablePDTDetail. No caching is done; each call reads the table again.
 */
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  /**
   * All queries run against this database. No transaction is opened here, so each query stands
   * alone and sees whatever was last committed.
   */
  private final RoomDatabase __db;

  @Override
  public List<ExpandeablePDTDetail> findIQ(String categoryName) {
    // Only rows with InQuantity above zero are returned. Every row shares the one CategoryName
    // bound below, so the middle ORDER BY key never changes the order; in practice rows sort by
    // CategorySortCode, then PDTName. CategorySortCode is read as a String. If it is stored as
    // text, it sorts by characters, so "10" comes before "9".
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE InQuantity>0 AND CategoryName=? ORDER BY CategorySortCode,CategoryName,PDTName";
    // The second argument is the number of placeholders in _sql and must stay equal to the count
    // of "?". The statement comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category is bound as SQL NULL, and CategoryName=NULL is never true in SQL. A null
    // argument therefore returns an empty list, not the rows whose category is missing.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    // The query runs synchronously on the calling thread. Room rejects queries on the main thread
    // unless the database was built to allow them, so callers need a background thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. Because the query is SELECT
      // *, the columns follow the table. If any name here is renamed or dropped without updating
      // this list, getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
      // Names such as "giftDetailID", "lackQuantity", "QUantityT" and "VerfiyQuantity" must match
      // the table exactly as spelled.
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
      // The list is sized from the row count, and an empty result yields an empty list, never
      // null. Every row gets a new ExpandeablePDTDetail, so callers may change items without
      // affecting other calls.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        // Integer and double columns that hold NULL come back from Android's SQLite cursor as 0. A
        // missing quantity or price is therefore indistinguishable from a stored zero.
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        // String columns return null for SQL NULL, so the text fields on the item may be null.
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        // ConvertFactor is read as an int, and a NULL column becomes 0. Code that divides by this
        // value must handle zero.
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        // Prices are read as double, so decimal amounts are binary approximations. For example,
        // 0.1 plus 0.2 gives 0.30000000000000004. Sums built from these values need rounding
        // before display or comparison.
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        // The flag is stored as an integer. Any nonzero value, such as 1 or 2, maps to true, and 0
        // or NULL maps to false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        // codeLibs is stored as text and is handed as-is, including a null for a NULL column, to
        // ListJson.parseTraceCodes to build the list. Any change to that converter changes what
        // both finders return.
        _item.setCodeLibs(com.telvolia.ylsfa.db.converter.ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        // Each of the three level price lists is stored as its own text column and parsed on its
        // own. The plain, 7 and 1 suffixes follow the same pattern as the SalesPrice, MinPrice,
        // MaxPrice and FitMode columns.
        _item.setLevelPricelist(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
        _result.add(_item);
      }
      // The return happens inside try, so the finally block still closes the cursor and releases
      // the statement after the list is built.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps run even when a column
      // lookup or a converter throws, so neither leaks when mapping fails.
      _cursor.close();
      // Releasing returns the statement to the pool, where its bindings can be reused by another
      // query. Nothing may touch _statement after this line.
      _statement.release();
    }
  }

  @Override
  public List<ExpandeablePDTDetail> findEQ(String categoryName) {
    // This is the same query as findIQ except that it filters on ExpiringQuantity>0 instead of
    // InQuantity>0. A product with both quantities above zero appears in both lists. The sort
    // order is the same, with the same character-wise comparison of CategorySortCode.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE ExpiringQuantity>0 AND CategoryName=? ORDER BY CategorySortCode,CategoryName,PDTName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findIQ, a null categoryName binds NULL, which matches no row, so the result is empty.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // This is the same column list as in findIQ. A column change must be made in both methods,
      // or one of them throws at this point.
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
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        // The boolean mapping matches findIQ: nonzero is true, and 0 or NULL is false.
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        // This uses the same trace code converter as findIQ, so both finders decode codeLibs
        // identically.
        _item.setCodeLibs(com.telvolia.ylsfa.db.converter.ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        // The level price lists are decoded here exactly as in findIQ.
        _item.setLevelPricelist(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
