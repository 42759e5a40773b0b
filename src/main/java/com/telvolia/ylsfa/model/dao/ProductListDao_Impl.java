/*
 * Implements the ProductListDao interface on top of a Room database, storing ProductList rows that
 * carry Client, Product, Price and Remark columns. The constructor builds, once, three entity
 * adapters for insert, delete and update and three shared statements for bulk delete, delete by
 * client and price update; the public methods only run them. Every write runs in its own
 * transaction, which commits only when the statement returns without throwing. findAll and find
 * return Flowables that run their query again when the ProductList table changes, while
 * findByClient queries once on the calling thread.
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

import com.telvolia.ylsfa.model.entity.ProductList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are declared with raw types but hold generic instances, which is what raises
 * the unchecked warnings suppressed here.
 */
@SuppressWarnings("unchecked")
public class ProductListDao_Impl implements ProductListDao {
  /**
   * Every adapter and statement below is built against this database, and every method opens its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means that a row clashing with an existing key replaces the old row instead
   * of failing the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductList;

  /**
   * Deletes match on Client and Product only, so the Price and Remark of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductList;

  /**
   * UPDATE OR ABORT finds the row by the object's own Client and Product, so this path can change
   * Price and Remark but not the key pair.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductList;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands the same statement back through
   * acquire() when it is free; each caller must release() it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The price update matches on Product alone, so every client's row for that product changes: if
   * product 7 has rows for clients 1 and 2, both get the new price and update returns 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ProductListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductList = new EntityInsertionAdapter<ProductList>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders take bind positions 1 to 4 in the order of the column list.
        return "INSERT OR REPLACE INTO `ProductList`(`Client`,`Product`,`Price`,`Remark`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ProductList value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
        stmt.bindDouble(3, value.getPrice());
        // Only Remark is null-checked; a null Remark takes bindNull.
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
      }
    };
    this.__deletionAdapterOfProductList = new EntityDeletionOrUpdateAdapter<ProductList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductList` WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ProductList value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
      }
    };
    this.__updateAdapterOfProductList = new EntityDeletionOrUpdateAdapter<ProductList>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ProductList` SET `Client` = ?,`Product` = ?,`Price` = ?,`Remark` = ? WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ProductList value) {
        stmt.bindLong(1, value.getClient());
        stmt.bindLong(2, value.getProduct());
        stmt.bindDouble(3, value.getPrice());
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        // Positions 5 and 6 fill the WHERE clause with the same values bound to positions 1 and 2:
        // an object with Client 3 and Product 7 binds 3 at positions 1 and 5 and 7 at positions 2
        // and 6.
        stmt.bindLong(5, value.getClient());
        stmt.bindLong(6, value.getProduct());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductList";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductList WHERE Client=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ProductList SET Price=?  WHERE Product=?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<ProductList> model) {
    // The transaction makes the whole list one unit, so a failure on any element rolls back the
    // rows inserted before it.
    this.__db.beginTransaction();
    try {
      // The returned row IDs follow the order of the input list.
      long[] _result = __insertionAdapterOfProductList.insertAndReturnIdsArray(model);
      // This is reached only when the insert did not throw; endTransaction in finally then
      // commits, and without this flag it rolls back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ProductList... model) {
    this.__db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfProductList.insertAndReturnIdsArray(model);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductList... model) {
    int _result = 0;
    this.__db.beginTransaction();
    try {
      // handleMultiple adds up the rows affected for each passed object, so an object that matches
      // no row adds 0 to the total.
      _result += __deletionAdapterOfProductList.handleMultiple(model);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final ProductList... model) {
    int _result = 0;
    this.__db.beginTransaction();
    try {
      // As with delete, the result is the total number of rows changed across all passed objects.
      _result += __updateAdapterOfProductList.handleMultiple(model);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before try and released in finally, after endTransaction(), so it
    // is returned even when execution throws.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, which is 0 for an empty table.
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int delete(final int client) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    this.__db.beginTransaction();
    try {
      int _argIndex = 1;
      // Every row for this client is removed, whatever its Product, and the count is returned.
      _stmt.bindLong(_argIndex, client);
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int update(final double price, final int product) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    this.__db.beginTransaction();
    try {
      int _argIndex = 1;
      // Price takes position 1 and Product takes position 2, matching the order of the
      // placeholders in the SQL text.
      _stmt.bindDouble(_argIndex, price);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, product);
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ProductList>> findAll() {
    final String _sql = "SELECT * FROM ProductList";
    // The 0 is the number of bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which table to watch; each change to ProductList runs
    // call() again and emits a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"ProductList"}, new Callable<List<ProductList>>() {
      @Override
      public List<ProductList> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
          final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          // The list is sized to the cursor's row count, so no resizing happens while rows are
          // added.
          final List<ProductList> _result = new ArrayList<ProductList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductList _item;
            _item = new ProductList();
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
            // A NULL Remark column comes back as null, matching the bindNull used on insert and
            // update.
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flowable may run call() many times, so the pooled query cannot be released after any
      // single run; it goes back to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<ProductList> find(final int client, final int product) {
    final String _sql = "SELECT * FROM ProductList WHERE Client=? AND Product=?";
    // The query takes two bind arguments, bound once here, so every run of call() queries the same
    // client and product.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, client);
    _argIndex = 2;
    _statement.bindLong(_argIndex, product);
    return RxRoom.createFlowable(__db, new String[]{"ProductList"}, new Callable<ProductList>() {
      @Override
      public ProductList call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
          final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          final ProductList _result;
          // Only the first matching row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ProductList();
            final int _tmpClient;
            _tmpClient = _cursor.getInt(_cursorIndexOfClient);
            _result.setClient(_tmpClient);
            final int _tmpProduct;
            _tmpProduct = _cursor.getInt(_cursorIndexOfProduct);
            _result.setProduct(_tmpProduct);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
          } else {
            // When no row matches, the result is null instead of an empty object.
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

  @Override
  public List<ProductList> findByClient(final int client) {
    final String _sql = "SELECT * FROM ProductList WHERE Client=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, client);
    // This query runs at once on the calling thread and does not watch the table, so the list does
    // not update after later writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final List<ProductList> _result = new ArrayList<ProductList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductList _item;
        _item = new ProductList();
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
      // Because the query runs only once, it is released together with the cursor here, unlike the
      // Flowable methods, which wait for finalize().
      _statement.release();
    }
  }
}
