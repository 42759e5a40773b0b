/*
 * Stores and reads SupplierProduct rows in a Room database for SupplierProductDao. The constructor
 * builds an insertion adapter, a deletion adapter, an update adapter and a shared delete-all
 * statement on one RoomDatabase. Each write runs in its own transaction so a failure rolls back
 * the whole call. findAll runs a single synchronous query and maps four columns per row onto a new
 * SupplierProduct.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.SupplierProduct;

import java.util.ArrayList;
import java.util.List;

public class SupplierProductDao_Impl implements SupplierProductDao {
  private final RoomDatabase db;
  /**
   * Each adapter and the statement are built on db, so they share its connection and transactions.
   */
  private final EntityInsertionAdapter insertionAdapterOfSupplierProduct;
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfSupplierProduct;
  private final EntityDeletionOrUpdateAdapter updateAdapterOfSupplierProduct;
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public SupplierProductDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSupplierProduct = new EntityInsertionAdapter<SupplierProduct>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns an insert that breaks a uniqueness constraint into an overwrite of the
        // existing row, instead of an exception.
        return "INSERT OR REPLACE INTO `SupplierProduct`(`Client`,`Product`,`Price`,`Remark`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, SupplierProduct value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
        // Price is bound as a double, which matches findAll reading it back with getDouble.
        stmt.bindDouble(3, value.getPrice());
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
      }
    };
    this.deletionAdapterOfSupplierProduct = new EntityDeletionOrUpdateAdapter<SupplierProduct>(__db) {
      @Override
      public String createQuery() {
        // A row is picked by Client and Product together, so both must match. Price and Remark
        // play no part.
        return "DELETE FROM `SupplierProduct` WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, SupplierProduct value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
      }
    };
    this.updateAdapterOfSupplierProduct = new EntityDeletionOrUpdateAdapter<SupplierProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the transaction in update()
        // unmarked and rolls the call back.
        return "UPDATE OR ABORT `SupplierProduct` SET `Client` = ?,`Product` = ?,`Price` = ?,`Remark` = ? WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, SupplierProduct value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
        stmt.bindDouble(3, value.getPrice());
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        // Parameters 5 and 6 feed the WHERE clause. They repeat parameters 1 and 2, so the key
        // columns are rewritten with their own values.
        stmt.bindLong(5, value.getClient());
        stmt.bindLong(6, value.getProduct());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every SupplierProduct row is removed.
        final String _query = "DELETE FROM SupplierProduct";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final List<SupplierProduct> info) {
    // If the insert throws, setTransactionSuccessful() is skipped and endTransaction() still runs
    // from finally.
    db.beginTransaction();
    try {
      long[] _result = insertionAdapterOfSupplierProduct.insertAndReturnIdsArray(info);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Same as the List overload, including the one-id-per-argument result. No arguments gives an
   * empty array.
   */
  @Override
  public long[] insert(final SupplierProduct... info) {
    db.beginTransaction();
    try {
      long[] _result = insertionAdapterOfSupplierProduct.insertAndReturnIdsArray(info);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final SupplierProduct... info) {
    // handleMultiple adds the affected count of each entity. An entity whose key has no row adds
    // 0.
    int _result = 0;
    db.beginTransaction();
    try {
      _result += deletionAdapterOfSupplierProduct.handleMultiple(info);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final SupplierProduct... info) {
    int _result = 0;
    db.beginTransaction();
    // If any update aborts, the earlier updates in this call are rolled back with it.
    try {
      _result += updateAdapterOfSupplierProduct.handleMultiple(info);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Returns how many rows were removed. An empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Runs once on the calling thread with no change tracking, and an empty table returns an empty
   * list.
   */
  @Override
  public List<SupplierProduct> findAll() {
    final String _sql = "SELECT * FROM SupplierProduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final List<SupplierProduct> _result = new ArrayList<SupplierProduct>(_cursor.getCount());
      // Each row becomes a new SupplierProduct, filled column by column through its setters.
      while(_cursor.moveToNext()) {
        final SupplierProduct _item;
        _item = new SupplierProduct();
        final int _tmpClient;
        _tmpClient = _cursor.getInt(_cursorIndexOfClient);
        _item.setClient(_tmpClient);
        final int _tmpProduct;
        _tmpProduct = _cursor.getInt(_cursorIndexOfProduct);
        _item.setProduct(_tmpProduct);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, on both return and exception.
      _statement.release();
    }
  }
}
