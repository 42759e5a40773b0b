package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import io.reactivex.Flowable;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ExpandeablePDTDetailDao. Every query goes through __db, so
 * table-change notifications from that database decide when observers re-read.
 */
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ExpandeablePDTDetail>> findAll() {
    final String _sql = "SELECT * FROM ExpandeablePDTDetail";
    // The statement takes no bind arguments. It is taken from Room's shared pool once and reused
    // by every re-query of this Flowable, so it must not be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the tables named here trigger a re-query. If the SQL is ever changed to read
    // another table, that table must be added to this array, or observers will keep stale data.
    return RxRoom.createFlowable(__db, new String[]{"ExpandeablePDTDetail"}, new Callable<List<ExpandeablePDTDetail>>() {
      @Override
      public List<ExpandeablePDTDetail> call() throws Exception {
        // This runs again on every emission, so each run opens its own cursor. The finally block
        // below closes it even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each lookup throws IllegalArgumentException when the column is absent. All of these
          // names must therefore stay in step with the entity's schema, including the lower-case
          // ones such as giftDetailID, isEmptyBack and lackQuantity.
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
          // Sized to the row count so the list never has to grow while rows are added. An empty
          // table gives an empty list, not null.
          final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExpandeablePDTDetail _item;
            _item = new ExpandeablePDTDetail();
            final int _tmpPDTID;
            // With SQLite's cursor, a NULL in an integer column reads as 0. Callers cannot tell a
            // stored 0 from a missing value in any int field.
            _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
            _item.setPDTID(_tmpPDTID);
            final String _tmpPDTName;
            // Text columns keep NULL as a Java null, so any String field here may be null.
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
            // A NULL price reads as 0.0. For example, a row with no SalesPrice7 yields a price of
            // 0.0 rather than an error.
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
            _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
            // The boolean is stored as an integer, and any non-zero value counts as true. Both 0
            // and NULL give false.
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
            // codeLibs is stored as one text column. ListJson.parseTraceCodes must read the same
            // format that was used when the row was written, or the list is lost or mis-read on
            // load.
            _tmp_1 = _cursor.getString(_cursorIndexOfCodeLibs);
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
            // The three level price lists are separate text columns, each parsed on its own by
            // ListJson.parseLevelPrices. A bad value in one does not affect how the other two
            // columns are read.
            _tmp_2 = _cursor.getString(_cursorIndexOfLevelPricelist);
            _item.setLevelPricelist(ListJson.parseLevelPrices(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist7);
            _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist1);
            _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_4));
            _result.add(_item);
          }
          // A new list and new entity objects are built on every emission. Changes a caller makes
          // to them are not written back to the table.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected. It outlives
      // any single query because the Flowable may re-run the query for as long as it has
      // subscribers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
