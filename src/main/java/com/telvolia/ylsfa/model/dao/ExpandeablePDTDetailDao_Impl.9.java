package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

@SuppressWarnings("unchecked")
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  /**
   * The database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Looks up one product detail by its PDTID. Returns null when no row matches.
   */
  @Override
  public ExpandeablePDTDetail findByPDTID(int pdtId) {
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE PDTID=?";
    // The argument count of 1 must match the single placeholder in the SQL. The statement comes
    // from a shared pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // The int ID widens to long with no loss.
    _statement.bindLong(_argIndex, pdtId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every mapped column is looked up up front. If the table lacks one, the call throws before
      // the row check, whatever pdtId is.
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
      final ExpandeablePDTDetail _result;
      // Only the first row is mapped, and any further rows with the same PDTID are ignored. An
      // empty result returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ExpandeablePDTDetail();
        // Numeric columns are read into primitives, so a NULL in the table cannot be told apart
        // from the number the cursor reports for it.
        _result.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _result.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _result.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _result.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _result.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _result.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _result.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _result.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _result.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _result.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _result.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _result.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _result.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _result.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _result.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _result.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _result.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _result.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _result.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _result.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _result.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _result.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _result.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _result.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _result.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _result.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _result.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _result.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _result.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _result.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // The flag is stored as an integer. Any nonzero value, for example 1 or -1, reads as true,
        // and only 0 reads as false.
        _result.setEmptyBack(_cursor.getInt(_cursorIndexOfEmptyBack)!=0);
        _result.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _result.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _result.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _result.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // codeLibs is stored as text that ListJson turns into the trace-code list. Whatever that
        // parser returns for NULL or malformed text is passed straight to the entity.
        _result.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _result.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _result.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _result.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _result.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _result.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _result.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _result.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
        // The three level price lists are stored as separate text columns and parsed one by one.
        // The plain, 7 and 1 variants stay apart and are never merged.
        _result.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _result.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _result.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run on every path,
      // including when a column lookup throws. After release the statement belongs to the
      // RoomSQLiteQuery pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the product detail whose PDTID is referenced by a trace code with the given piece
   * code. Returns null when the code is null, unknown, or present only with State 6.
   */
  @Override
  public ExpandeablePDTDetail findByPieceCode(String pCode) {
    // A piece code can sit on several trace-code rows, and IN collapses them into a set of product
    // IDs. There is no ORDER BY, so when one code points at more than one product, SQLite decides
    // which comes back. Trace rows whose State is 6 are skipped, so a code seen only in that state
    // finds nothing.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE PDTID IN (SELECT ProductID FROM TraceCodeLib WHERE State!=6 AND PieceCode=?)";
    // One bind slot for the one placeholder inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL. PieceCode=NULL is never true in SQL, so a null argument
    // always yields a null result rather than an exception.
    if (pCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name before any row is read, so a column missing from the table
      // throws IllegalArgumentException even when the lookup would match nothing. Because lookup
      // is by name, the column order of SELECT * does not matter.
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
      final ExpandeablePDTDetail _result;
      // Only the first matching product is mapped. With no match the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        _result = new ExpandeablePDTDetail();
        _result.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _result.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _result.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _result.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _result.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _result.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _result.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _result.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _result.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _result.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _result.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _result.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _result.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _result.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _result.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _result.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _result.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _result.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _result.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _result.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _result.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _result.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _result.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _result.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _result.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _result.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _result.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _result.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _result.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _result.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        _result.setEmptyBack(_cursor.getInt(_cursorIndexOfEmptyBack)!=0);
        _result.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _result.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _result.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _result.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        _result.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _result.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _result.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _result.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _result.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _result.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _result.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _result.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
        _result.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _result.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _result.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as findByPDTID: the cursor first, then the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
