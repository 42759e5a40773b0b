/*
 * Implements MustSaleProductDao on a Room RoomDatabase. The constructor builds one insertion
 * adapter, one deletion adapter, one update adapter and two shared delete statements, all bound to
 * the same database. Each write method runs one of these inside a transaction on that database;
 * the shared statements are acquired and released on every call. Reads map cursor rows to
 * MustSaleProduct by column name. findAll and find return RxRoom Flowables that re-run their query
 * when the MustSaleProduct table changes, while findByClient queries once on the calling thread.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.MustSaleProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MustSaleProductDao_Impl implements MustSaleProductDao {
  /**
   * Database that every adapter and shared statement is built against; every transaction and query
   * in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that collides on a primary or unique key replaces the stored
   * row instead of failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMustSaleProduct;

  /**
   * Matches rows on Client and Product together; the prices and remark of the object passed in
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMustSaleProduct;

  /**
   * Locates the row by Client and Product, then rewrites every column of that row from the object.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMustSaleProduct;

  /**
   * Shared compiled statements are reused across calls; each acquire() must be paired with a
   * release() on the same object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MustSaleProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMustSaleProduct = new EntityInsertionAdapter<MustSaleProduct>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes that bind() fills: 1 Client, 2
        // Product, 3 TradePrice, 4 RetailPrice, 5 Remark.
        return "INSERT OR REPLACE INTO `MustSaleProduct`(`Client`,`Product`,`TradePrice`,`RetailPrice`,`Remark`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, MustSaleProduct value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
        stmt.bindDouble(3, value.getTradePrice());
        stmt.bindDouble(4, value.getRetailPrice());
        // Remark is the only reference-typed field, so it alone needs a null branch; a null remark
        // is stored as SQL NULL, and the readers below get it back as null from Cursor.getString.
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
      }
    };
    this.__deletionAdapterOfMustSaleProduct = new EntityDeletionOrUpdateAdapter<MustSaleProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MustSaleProduct` WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, MustSaleProduct value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
      }
    };
    this.__updateAdapterOfMustSaleProduct = new EntityDeletionOrUpdateAdapter<MustSaleProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so update() never reaches
        // setTransactionSuccessful and the whole batch is rolled back when its transaction ends.
        return "UPDATE OR ABORT `MustSaleProduct` SET `Client` = ?,`Product` = ?,`TradePrice` = ?,`RetailPrice` = ?,`Remark` = ? WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, MustSaleProduct value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
        stmt.bindDouble(3, value.getTradePrice());
        stmt.bindDouble(4, value.getRetailPrice());
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        // Placeholders 6 and 7 are the WHERE key, taken from the same object as the SET values. An
        // update therefore never moves a row to a new Client or Product: an object with Client 5
        // and Product 9 only rewrites the row keyed 5/9.
        stmt.bindLong(6, value.getClient());
        stmt.bindLong(7, value.getProduct());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MustSaleProduct";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has one placeholder; delete(int) binds the client id into it on each call.
        final String _query = "DELETE FROM MustSaleProduct WHERE Client=?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per list element, in list order; an empty list gives an empty array.
   */
  @Override
  public long[] insertAll(List<MustSaleProduct> products) {
    // setTransactionSuccessful() is reached only when the insert returns without throwing, while
    // endTransaction() in the finally block runs on every path. Every write method keeps this
    // order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMustSaleProduct.insertAndReturnIdsArray(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertAll, using the same adapter and the same transaction handling.
   */
  @Override
  public long[] insert(MustSaleProduct... products) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMustSaleProduct.insertAndReturnIdsArray(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the keyed delete once per object and adds up the rows each run removed. An
   * object with no matching row adds 0, so the total can be lower than the number of objects
   * passed.
   */
  @Override
  public int delete(MustSaleProduct... products) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMustSaleProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. An object whose Client/Product pair is not stored counts 0
   * and is not inserted.
   */
  @Override
  public int update(MustSaleProduct... products) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMustSaleProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, which is 0 on an empty table.
   */
  @Override
  public int deleteAll() {
    // The statement is acquired before beginTransaction() and released in finally after
    // endTransaction(), so it is handed back even when execution throws.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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

  /**
   * Removes every product row for the given client and returns how many went; 0 when the client
   * has none.
   */
  @Override
  public int delete(int client) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // SQLite placeholder indexes start at 1, so the single client argument goes to index 1.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, client);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * The query statement is acquired once, with no arguments. It is reused by every re-run of the
   * Flowable below, which is why it is not released after the first query.
   */
  @Override
  public Flowable<List<MustSaleProduct>> findAll() {
    final String _sql = "SELECT * FROM MustSaleProduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what RxRoom watches: each reported change to MustSaleProduct
    // triggers call() again, and each emission is a freshly built list.
    return RxRoom.createFlowable(__db, new String[]{"MustSaleProduct"}, new Callable<List<MustSaleProduct>>() {
      @Override
      public List<MustSaleProduct> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per query, by name rather than position, so a
          // reordered schema still maps correctly; getColumnIndexOrThrow throws if a column is
          // missing.
          final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
          final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
          final int _cursorIndexOfTradePrice = _cursor.getColumnIndexOrThrow("TradePrice");
          final int _cursorIndexOfRetailPrice = _cursor.getColumnIndexOrThrow("RetailPrice");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          // Sized from the cursor's row count, so the list does not regrow while it is filled.
          final List<MustSaleProduct> _result = new ArrayList<MustSaleProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MustSaleProduct _item;
            _item = new MustSaleProduct();
            final int _tmpClient;
            _tmpClient = _cursor.getInt(_cursorIndexOfClient);
            _item.setClient(_tmpClient);
            final int _tmpProduct;
            _tmpProduct = _cursor.getInt(_cursorIndexOfProduct);
            _item.setProduct(_tmpProduct);
            final double _tmpTradePrice;
            _tmpTradePrice = _cursor.getDouble(_cursorIndexOfTradePrice);
            _item.setTradePrice(_tmpTradePrice);
            final double _tmpRetailPrice;
            _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
            _item.setRetailPrice(_tmpRetailPrice);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized rather than in call(),
      // because call() may run again for later table changes and still needs the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<MustSaleProduct> find(int client, int product) {
    final String _sql = "SELECT * FROM MustSaleProduct WHERE Client=? AND Product=?";
    // Both arguments are bound here, once, when the Flowable is built; every re-run of call()
    // reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, client);
    _argIndex = 2;
    _statement.bindLong(_argIndex, product);
    return RxRoom.createFlowable(__db, new String[]{"MustSaleProduct"}, new Callable<MustSaleProduct>() {
      @Override
      public MustSaleProduct call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
          final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
          final int _cursorIndexOfTradePrice = _cursor.getColumnIndexOrThrow("TradePrice");
          final int _cursorIndexOfRetailPrice = _cursor.getColumnIndexOrThrow("RetailPrice");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          final MustSaleProduct _result;
          // Only the first row is read. When no row matches, call() returns null rather than an
          // empty object.
          if(_cursor.moveToFirst()) {
            _result = new MustSaleProduct();
            final int _tmpClient;
            _tmpClient = _cursor.getInt(_cursorIndexOfClient);
            _result.setClient(_tmpClient);
            final int _tmpProduct;
            _tmpProduct = _cursor.getInt(_cursorIndexOfProduct);
            _result.setProduct(_tmpProduct);
            final double _tmpTradePrice;
            _tmpTradePrice = _cursor.getDouble(_cursorIndexOfTradePrice);
            _result.setTradePrice(_tmpTradePrice);
            final double _tmpRetailPrice;
            _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
            _result.setRetailPrice(_tmpRetailPrice);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the caller's thread. Unlike the Flowable readers, it uses its statement
   * once and releases it in finally. A client with no rows gives an empty list, not null.
   */
  @Override
  public List<MustSaleProduct> findByClient(int client) {
    final String _sql = "SELECT * FROM MustSaleProduct WHERE Client=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, client);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
      final int _cursorIndexOfTradePrice = _cursor.getColumnIndexOrThrow("TradePrice");
      final int _cursorIndexOfRetailPrice = _cursor.getColumnIndexOrThrow("RetailPrice");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final List<MustSaleProduct> _result = new ArrayList<MustSaleProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MustSaleProduct _item;
        _item = new MustSaleProduct();
        final int _tmpClient;
        _tmpClient = _cursor.getInt(_cursorIndexOfClient);
        _item.setClient(_tmpClient);
        final int _tmpProduct;
        _tmpProduct = _cursor.getInt(_cursorIndexOfProduct);
        _item.setProduct(_tmpProduct);
        final double _tmpTradePrice;
        _tmpTradePrice = _cursor.getDouble(_cursorIndexOfTradePrice);
        _item.setTradePrice(_tmpTradePrice);
        final double _tmpRetailPrice;
        _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
        _item.setRetailPrice(_tmpRetailPrice);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
