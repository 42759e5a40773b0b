package com.telvolia.ylsfa.model.dao;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import java.util.List;

/**
 * Each write method runs inside its own transaction on the given database. The statement adapters
 * are built once in the constructor and reused for every call.
 */
@SuppressWarnings("unchecked")
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfExpandeablePDTDetail;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExpandeablePDTDetail;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExpandeablePDTDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExpandeablePDTDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpandeablePDTDetail = new EntityInsertionAdapter<ExpandeablePDTDetail>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting a row whose key already exists replaces that row
        // instead of failing, so insert works as an upsert. The list has 53 columns and 53
        // placeholders. A new field needs its column, a placeholder and a bind step here and in
        // the update adapter.
        return "INSERT OR REPLACE INTO `ExpandeablePDTDetail`(`PDTID`,`PDTName`,`DetailID`,`giftDetailID`,`Category`,`CategoryName`,`CategorySortCode`,`ConvertFactor`,`BarCode`,`BoxBarCode`,`Code`,`SalesPrice`,`SalesPrice7`,`SalesPrice1`,`CostPrice`,`MinPrice`,`MaxPrice`,`MinPrice7`,`MaxPrice7`,`MinPrice1`,`MaxPrice1`,`Quantity`,`InQuantity`,`ExpiringQuantity`,`VInquantity`,`VEInquantity`,`SPQuantity`,`SP2Quantity`,`SP2GiftQuantity`,`QUantityT`,`SalesPromotion`,`QUantityP`,`TrafficPackagingName`,`PackagingName`,`lackQuantity`,`SalesMode`,`GiftQuantity`,`isEmptyBack`,`VerfiyQuantity`,`AdviceNumber`,`oldQuantity`,`oldGiftQuantity`,`codeLibs`,`PriceID7`,`ElectricFlag`,`TraceFlag`,`OwnerType`,`FitMode`,`FitMode7`,`FitMode1`,`LevelPricelist`,`LevelPricelist7`,`LevelPricelist1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpandeablePDTDetail value) {
        stmt.a(1, value.getPDTID());
        // Nullable values are bound with bindNull when they are null. The fields without this
        // check are passed on directly.
        if (value.getPDTName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.a(2, value.getPDTName());
        }
        stmt.a(3, value.getDetailID());
        stmt.a(4, value.getGiftDetailID());
        stmt.a(5, value.getCategory());
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.a(6, value.getCategoryName());
        }
        if (value.getCategorySortCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.a(7, value.getCategorySortCode());
        }
        stmt.a(8, value.getConvertFactor());
        if (value.getBarCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.a(9, value.getBarCode());
        }
        if (value.getBoxBarCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.a(10, value.getBoxBarCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.a(11, value.getCode());
        }
        stmt.a(12, value.getSalesPrice());
        stmt.a(13, value.getSalesPrice7());
        stmt.a(14, value.getSalesPrice1());
        stmt.a(15, value.getCostPrice());
        stmt.a(16, value.getMinPrice());
        stmt.a(17, value.getMaxPrice());
        stmt.a(18, value.getMinPrice7());
        stmt.a(19, value.getMaxPrice7());
        stmt.a(20, value.getMinPrice1());
        stmt.a(21, value.getMaxPrice1());
        stmt.a(22, value.getQuantity());
        stmt.a(23, value.getInQuantity());
        stmt.a(24, value.getExpiringQuantity());
        stmt.a(25, value.getVInquantity());
        stmt.a(26, value.getVEInquantity());
        stmt.a(27, value.getSPQuantity());
        stmt.a(28, value.getSP2Quantity());
        stmt.a(29, value.getSP2GiftQuantity());
        stmt.a(30, value.getQUantityT());
        stmt.a(31, value.getSalesPromotion());
        stmt.a(32, value.getQUantityP());
        if (value.getTrafficPackagingName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.a(33, value.getTrafficPackagingName());
        }
        if (value.getPackagingName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.a(34, value.getPackagingName());
        }
        stmt.a(35, value.getLackQuantity());
        stmt.a(36, value.getSalesMode());
        stmt.a(37, value.getGiftQuantity());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false.
        _tmp = value.isEmptyBack() ? 1 : 0;
        stmt.bindLong(38, _tmp);
        stmt.a(39, value.getVerfiyQuantity());
        stmt.a(40, value.getAdviceNumber());
        stmt.a(41, value.getOldQuantity());
        stmt.a(42, value.getOldGiftQuantity());
        final String _tmp_1;
        // The list is stored as a single text column through the converter. When the converter
        // returns null, the column is written as NULL.
        _tmp_1 = ListJson.fromCodeLibs(value.getCodeLibs());
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_1);
        }
        stmt.a(44, value.getPriceID7());
        if (value.getElectricFlag() == null) {
          stmt.bindNull(45);
        } else {
          stmt.a(45, value.getElectricFlag());
        }
        if (value.getTraceFlag() == null) {
          stmt.bindNull(46);
        } else {
          stmt.a(46, value.getTraceFlag());
        }
        stmt.a(47, value.getOwnerType());
        stmt.a(48, value.getFitMode());
        stmt.a(49, value.getFitMode7());
        stmt.a(50, value.getFitMode1());
        final String _tmp_2;
        // All three price lists use the same converter and fill columns 51, 52 and 53 in that
        // order.
        _tmp_2 = ListJson.fromLevelPriceList(value.getLevelPricelist());
        if (_tmp_2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ListJson.fromLevelPriceList(value.getLevelPricelist7());
        if (_tmp_3 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ListJson.fromLevelPriceList(value.getLevelPricelist1());
        if (_tmp_4 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfExpandeablePDTDetail = new EntityDeletionOrUpdateAdapter<ExpandeablePDTDetail>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by PDTID only. Every other field of the passed entity is ignored.
        return "DELETE FROM `ExpandeablePDTDetail` WHERE `PDTID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpandeablePDTDetail value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.a(1, value.getPDTID());
      }
    };
    this.__updateAdapterOfExpandeablePDTDetail = new EntityDeletionOrUpdateAdapter<ExpandeablePDTDetail>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and raise an error.
        // Positions 1–53 are the SET values and position 54 is the WHERE key. PDTID is also set to
        // itself, so the key of the matched row stays the same.
        return "UPDATE OR ABORT `ExpandeablePDTDetail` SET `PDTID` = ?,`PDTName` = ?,`DetailID` = ?,`giftDetailID` = ?,`Category` = ?,`CategoryName` = ?,`CategorySortCode` = ?,`ConvertFactor` = ?,`BarCode` = ?,`BoxBarCode` = ?,`Code` = ?,`SalesPrice` = ?,`SalesPrice7` = ?,`SalesPrice1` = ?,`CostPrice` = ?,`MinPrice` = ?,`MaxPrice` = ?,`MinPrice7` = ?,`MaxPrice7` = ?,`MinPrice1` = ?,`MaxPrice1` = ?,`Quantity` = ?,`InQuantity` = ?,`ExpiringQuantity` = ?,`VInquantity` = ?,`VEInquantity` = ?,`SPQuantity` = ?,`SP2Quantity` = ?,`SP2GiftQuantity` = ?,`QUantityT` = ?,`SalesPromotion` = ?,`QUantityP` = ?,`TrafficPackagingName` = ?,`PackagingName` = ?,`lackQuantity` = ?,`SalesMode` = ?,`GiftQuantity` = ?,`isEmptyBack` = ?,`VerfiyQuantity` = ?,`AdviceNumber` = ?,`oldQuantity` = ?,`oldGiftQuantity` = ?,`codeLibs` = ?,`PriceID7` = ?,`ElectricFlag` = ?,`TraceFlag` = ?,`OwnerType` = ?,`FitMode` = ?,`FitMode7` = ?,`FitMode1` = ?,`LevelPricelist` = ?,`LevelPricelist7` = ?,`LevelPricelist1` = ? WHERE `PDTID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpandeablePDTDetail value) {
        // Positions and null handling must stay identical to the insert binding. Both statements
        // list their columns in the same order.
        stmt.a(1, value.getPDTID());
        if (value.getPDTName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.a(2, value.getPDTName());
        }
        stmt.a(3, value.getDetailID());
        stmt.a(4, value.getGiftDetailID());
        stmt.a(5, value.getCategory());
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.a(6, value.getCategoryName());
        }
        if (value.getCategorySortCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.a(7, value.getCategorySortCode());
        }
        stmt.a(8, value.getConvertFactor());
        if (value.getBarCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.a(9, value.getBarCode());
        }
        if (value.getBoxBarCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.a(10, value.getBoxBarCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.a(11, value.getCode());
        }
        stmt.a(12, value.getSalesPrice());
        stmt.a(13, value.getSalesPrice7());
        stmt.a(14, value.getSalesPrice1());
        stmt.a(15, value.getCostPrice());
        stmt.a(16, value.getMinPrice());
        stmt.a(17, value.getMaxPrice());
        stmt.a(18, value.getMinPrice7());
        stmt.a(19, value.getMaxPrice7());
        stmt.a(20, value.getMinPrice1());
        stmt.a(21, value.getMaxPrice1());
        stmt.a(22, value.getQuantity());
        stmt.a(23, value.getInQuantity());
        stmt.a(24, value.getExpiringQuantity());
        stmt.a(25, value.getVInquantity());
        stmt.a(26, value.getVEInquantity());
        stmt.a(27, value.getSPQuantity());
        stmt.a(28, value.getSP2Quantity());
        stmt.a(29, value.getSP2GiftQuantity());
        stmt.a(30, value.getQUantityT());
        stmt.a(31, value.getSalesPromotion());
        stmt.a(32, value.getQUantityP());
        if (value.getTrafficPackagingName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.a(33, value.getTrafficPackagingName());
        }
        if (value.getPackagingName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.a(34, value.getPackagingName());
        }
        stmt.a(35, value.getLackQuantity());
        stmt.a(36, value.getSalesMode());
        stmt.a(37, value.getGiftQuantity());
        final int _tmp;
        _tmp = value.isEmptyBack() ? 1 : 0;
        stmt.bindLong(38, _tmp);
        stmt.a(39, value.getVerfiyQuantity());
        stmt.a(40, value.getAdviceNumber());
        stmt.a(41, value.getOldQuantity());
        stmt.a(42, value.getOldGiftQuantity());
        final String _tmp_1;
        _tmp_1 = ListJson.fromCodeLibs(value.getCodeLibs());
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_1);
        }
        stmt.a(44, value.getPriceID7());
        if (value.getElectricFlag() == null) {
          stmt.bindNull(45);
        } else {
          stmt.a(45, value.getElectricFlag());
        }
        if (value.getTraceFlag() == null) {
          stmt.bindNull(46);
        } else {
          stmt.a(46, value.getTraceFlag());
        }
        stmt.a(47, value.getOwnerType());
        stmt.a(48, value.getFitMode());
        stmt.a(49, value.getFitMode7());
        stmt.a(50, value.getFitMode1());
        final String _tmp_2;
        _tmp_2 = ListJson.fromLevelPriceList(value.getLevelPricelist());
        if (_tmp_2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ListJson.fromLevelPriceList(value.getLevelPricelist7());
        if (_tmp_3 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ListJson.fromLevelPriceList(value.getLevelPricelist1());
        if (_tmp_4 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_4);
        }
        // Position 54 is the WHERE key and uses the same PDTID as position 1. If the entity's
        // PDTID matches no row, nothing changes.
        stmt.a(54, value.getPDTID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table.
        final String _query = "DELETE FROM ExpandeablePDTDetail";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<ExpandeablePDTDetail> expandeablePDTDetails) {
    // Every row is inserted or none is. setTransactionSuccessful is reached only if no exception
    // was thrown; otherwise endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list. With REPLACE, a replaced row reports
      // the id of its new row.
      long[] _result = __insertionAdapterOfExpandeablePDTDetail.insertAndReturnIdsArray(expandeablePDTDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(ExpandeablePDTDetail... expandeablePDTDetails) {
    // The varargs form behaves the same as insertAll: one transaction, and one id per entity in
    // argument order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfExpandeablePDTDetail.insertAndReturnIdsArray(expandeablePDTDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ExpandeablePDTDetail... expandeablePDTDetails) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total counts only the rows actually removed. Entities with no matching PDTID add 0, so
      // deleting 3 entities of which 1 exists returns 1.
      _total += __deletionAdapterOfExpandeablePDTDetail.handleMultiple(expandeablePDTDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ExpandeablePDTDetail... expandeablePDTDetails) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total counts the rows changed. An entity whose PDTID is not in the table adds 0 and
      // does not cause a failure.
      _total += __updateAdapterOfExpandeablePDTDetail.handleMultiple(expandeablePDTDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The shared statement is acquired before the transaction starts. It is released in finally
    // after endTransaction, so it goes back for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

}
