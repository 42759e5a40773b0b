package com.telvolia.ylsfa.model.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.ArrayList;
import java.util.List;

// Room implementation of ExpandeablePDTDetailDao.
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  /**
   * Every query in this class goes through this database. Each call opens, reads and closes its
   * own cursor, so no cursor outlives a method.
   */
  private final RoomDatabase __db;

  /**
   * Returns the rows for one owner type whose Quantity is positive. Each row is mapped into a new
   * ExpandeablePDTDetail.
   */
  @Override
  public List<ExpandeablePDTDetail> findByOwnerTypeQ(int ownerType) {
    // Rows with zero, negative or NULL Quantity are left out, because NULL>0 is not true. Results
    // sort by CategorySortCode, then PDTName. Rows equal on both come back in no fixed order.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Quantity>0 and OwnerType=? ORDER BY CategorySortCode,PDTName";
    // The statement comes from Room's shared pool with one argument slot. It must be released
    // exactly once, which the finally block does, and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument positions start at 1, not 0.
    int _argIndex = 1;
    // The int is widened to a long for binding, and every int value fits.
    _statement.bindLong(_argIndex, ownerType);
    // The query runs synchronously on the calling thread. The open cursor it returns belongs to
    // this method until the finally block closes it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All column indices are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is absent. Because the query uses SELECT *, a
      // dropped or renamed column fails the whole call before any row is read.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      // This name also starts lower-case, while DetailID does not. Keep the spelling in step with
      // the table.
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
      // This column name starts with a lower-case letter, unlike most columns here. The string
      // must match the table's column name as stored.
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      // The column is named isEmptyBack while the setter is setEmptyBack. Renaming the column
      // without updating this string makes the lookup throw.
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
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
      // Presizing with getCount makes the cursor count all rows up front. An empty result gives an
      // empty list, never null.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and tests for the
      // end.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        // getInt returns 0 for a SQL NULL, so a NULL integer column looks the same as a stored 0.
        // This holds for every getInt below.
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        // getString passes a SQL NULL through as a Java null, so the string setters must accept
        // null.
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
        // CategorySortCode is read as a string. If it is stored as text, the ORDER BY compares it
        // as text, so "10" sorts before "9".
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
        // getDouble turns a NULL price into 0.0, so a missing price reads the same as a zero
        // price.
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
        // The flag is stored as an integer. Any nonzero value, such as 2 or -1, reads as true, and
        // NULL reads as 0 and so as false.
        _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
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
        final String _tmpCodeLibs;
        _tmpCodeLibs = _cursor.getString(_cursorIndexOfCodeLibs);
        // codeLibs is stored as one text column and turned into a list by
        // ListJson.parseTraceCodes. What a NULL or malformed value becomes depends on that parser.
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmpCodeLibs));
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
        final String _tmpLevelPricelist;
        _tmpLevelPricelist = _cursor.getString(_cursorIndexOfLevelPricelist);
        // LevelPricelist, LevelPricelist7 and LevelPricelist1 are each parsed from their own
        // column into separate lists, and they are never merged.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmpLevelPricelist));
        final String _tmpLevelPricelist7;
        _tmpLevelPricelist7 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmpLevelPricelist7));
        final String _tmpLevelPricelist1;
        _tmpLevelPricelist1 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmpLevelPricelist1));
        _result.add(_item);
      }
      // The finally block still runs after this return, so the cursor is closed before the caller
      // gets the list. Every value has already been copied into the items by then.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. The finally block also
      // runs when a column lookup or a parser throws, so neither resource is left open on failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose CategoryName matches cn, with the same ordering and mapping as
   * findByOwnerTypeQ.
   */
  @Override
  public List<ExpandeablePDTDetail> find(String cn) {
    // This query has no Quantity filter and no OwnerType filter, unlike findByOwnerTypeQ. Rows
    // with zero or negative stock are included.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE CategoryName=? ORDER BY CategorySortCode,PDTName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds SQL NULL. "CategoryName = NULL" is never true in SQLite, so a null
    // argument always returns an empty list. It does not return the rows whose CategoryName is
    // NULL.
    if (cn == null) {
      _statement.bindNull(_argIndex);
    } else {
      // cn is bound as given, with no trimming or case change.
      _statement.bindString(_argIndex, cn);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // This mapping repeats the one in findByOwnerTypeQ column for column, so a change to one
      // must be made to both.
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
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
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
      // As above, an empty match gives an empty list, not null.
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
        // As above, any nonzero value is true and NULL reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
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
        final String _tmpCodeLibs;
        _tmpCodeLibs = _cursor.getString(_cursorIndexOfCodeLibs);
        // The parsing of NULL or malformed text is left to ListJson, as in findByOwnerTypeQ.
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmpCodeLibs));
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
        final String _tmpLevelPricelist;
        _tmpLevelPricelist = _cursor.getString(_cursorIndexOfLevelPricelist);
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmpLevelPricelist));
        final String _tmpLevelPricelist7;
        _tmpLevelPricelist7 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmpLevelPricelist7));
        final String _tmpLevelPricelist1;
        _tmpLevelPricelist1 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmpLevelPricelist1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same close-then-release order as above, and it also runs on any exception thrown while
      // reading rows.
      _cursor.close();
      _statement.release();
    }
  }
}
