package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.ArrayList;
import java.util.List;

// Reads ExpandeablePDTDetail rows by category, optionally restricted to a set of PDT IDs.
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  /**
   * Both finders run their queries through this database handle.
   */
  private final RoomDatabase __db;

  /**
   * Returns every row of one category, sorted by CategorySortCode and then PDTName. If nothing
   * matches, the result is an empty list, never null. Each call builds new entity objects, so
   * callers can change them without touching other results.
   */
  @Override
  public List<ExpandeablePDTDetail> find(int category) {
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Category=? ORDER BY CategorySortCode,PDTName";
    // The statement comes from a shared pool sized for one bound argument. It has to be released
    // exactly once when the read finishes, which happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind slots are counted from 1. The int category is widened to a long for binding.
    _statement.bindLong(_argIndex, category);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing. Renaming an entity column, or changing its case (as with
      // "giftDetailID", "lackQuantity" or "isEmptyBack"), without updating these strings makes
      // every call fail before any row is read.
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
      // The list is sized to the row count ahead of time, so it does not grow while rows are
      // added.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A new entity is created for every row. Every column is copied through its setter, in the
        // order the columns were looked up.
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        // A NULL in an integer or real column comes back as 0 or 0.0 from getInt and getDouble, so
        // a stored NULL cannot be told apart from a real zero. Text columns return null and pass
        // it straight to the setter.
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
        // The flag is stored as an integer. Any non-zero value maps to true, and 0 maps to false.
        // A NULL column also reads as 0 through getInt, so it maps to false as well.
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
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCodeLibs);
        // codeLibs is stored as a single text column. The list is rebuilt from it by
        // ListJson.parseTraceCodes, so the stored text has to stay in the format that converter
        // reads.
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmp_1));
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
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLevelPricelist);
        // The three level price lists are stored as separate text columns. Each one is parsed on
        // its own by the same converter, so one column's content never affects another's.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_4));
        // Rows are added in cursor order, so the ORDER BY in the SQL sets the order the caller
        // sees.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released in finally. This runs even when a
      // column lookup or a ListJson converter throws partway through the rows. The cursor is
      // closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as find(int), but limited to the given PDT IDs through an IN list that is
   * built at run time, with one "?" per id. The ids array must not be null, because ids.length is
   * read before any query runs. If ids is empty, the clause becomes "IN()". SQLite accepts an
   * empty list and it matches nothing, so the result is an empty list. A duplicate id still
   * returns each row once.
   */
  @Override
  public List<ExpandeablePDTDetail> find(int category, String... ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ExpandeablePDTDetail WHERE Category=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND PDTID IN(");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY CategorySortCode,PDTName");
    final String _sql = _stringBuilder.toString();
    // Category takes one slot and each id takes one more. For example, three ids give 4 arguments
    // and the SQL "...Category=? AND PDTID IN(?,?,?) ORDER BY CategorySortCode,PDTName". The total
    // must stay within SQLite's limit on bound parameters, so a very long id list fails when the
    // statement is prepared.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    // The ids start at slot 2 because slot 1 already holds the category. If the order of the SQL
    // fragments above changes, these indexes have to change with it.
    _argIndex = 2;
    for (String _item : ids) {
      // A null id is bound as SQL NULL. "PDTID IN (NULL)" is never true, so a null entry selects
      // no rows. It does not fail.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The ids are bound as text, while PDTID is read back with getInt. Whether "12" matches a
        // stored 12 depends on the column's type affinity in the table schema.
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs only after every placeholder has been bound. An unbound slot would be treated
    // as NULL.
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // This mapping must match find(int) field for field. A change to the entity or its
      // converters has to be made in both methods, or the two lookups will return differently
      // filled objects.
      while(_cursor.moveToNext()) {
        // The name carries a suffix because _item is already taken by the id loop variable above.
        final ExpandeablePDTDetail _item_1;
        _item_1 = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item_1.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item_1.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item_1.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item_1.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item_1.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item_1.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item_1.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item_1.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item_1.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item_1.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item_1.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item_1.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item_1.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item_1.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item_1.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item_1.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item_1.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item_1.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item_1.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item_1.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item_1.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item_1.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item_1.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item_1.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item_1.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item_1.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item_1.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item_1.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item_1.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item_1.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item_1.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item_1.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item_1.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item_1.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item_1.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item_1.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmptyBack);
        _tmpIsEmptyBack = _tmp_1 != 0;
        _item_1.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item_1.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item_1.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item_1.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item_1.setOldGiftQuantity(_tmpOldGiftQuantity);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCodeLibs);
        _item_1.setCodeLibs(ListJson.parseTraceCodes(_tmp_2));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item_1.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item_1.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item_1.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item_1.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item_1.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item_1.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item_1.setFitMode1(_tmpFitMode1);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist);
        _item_1.setLevelPricelist(ListJson.parseLevelPrices(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item_1.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item_1.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_5));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
