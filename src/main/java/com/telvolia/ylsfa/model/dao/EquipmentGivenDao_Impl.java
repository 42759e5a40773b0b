/*
 * Stores and reads EquipmentGiven rows in a Room database through the SQLite statement API. The
 * constructor builds five statement holders on one RoomDatabase, and each pairs SQL text with a
 * bind routine that copies entity getters into numbered parameters. The write methods run those
 * holders inside a transaction and return row ids or counts of affected rows. The read methods map
 * each cursor row back through the entity setters, column by column. findByClient does this
 * synchronously, while findAll and find return RxJava Flowables that rerun their query when the
 * EquipmentGiven table changes.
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

import com.telvolia.ylsfa.model.entity.EquipmentGiven;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EquipmentGivenDao over the EquipmentGiven table. Every write method keeps one order:
 * beginTransaction() before the work, setTransactionSuccessful() only after the work returns
 * without throwing, and endTransaction() in finally on every path. New write methods should keep
 * that order.
 */
@SuppressWarnings("unchecked")
public class EquipmentGivenDao_Impl implements EquipmentGivenDao {
  /**
   * Every statement, transaction and query in this class goes through this database, and all five
   * holders below are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. In SQLite, a stored row that collides with the
   * new one on a unique or primary key constraint is deleted before the insert, so reinserting an
   * existing key overwrites the row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEquipmentGiven;

  /**
   * Matches rows by EquipmentID alone; no other field of the passed entity takes part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEquipmentGiven;

  /**
   * Overwrites all twelve columns of the row whose EquipmentID equals the entity's own
   * EquipmentID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEquipmentGiven;

  /**
   * Holds a compiled statement that calls reuse: acquire() borrows it and release() hands it back
   * for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Removes every row whose Client column equals the bound value, which can be many rows or none.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The holders are created once here and kept for the object's life, so each method reuses them
   * instead of rebuilding its SQL text.
   */
  public EquipmentGivenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipmentGiven = new EntityInsertionAdapter<EquipmentGiven>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders are numbered 1 to 12 in the column order listed here, and bind()
        // must use the same numbering. Adding a column means changing this list and every bind
        // index after its position.
        return "INSERT OR REPLACE INTO `EquipmentGiven`(`EquipmentID`,`EquipmentCode`,`EquipmentName`,`EquipmentIDCode`,`EquipmentClassify`,`EquipmentClassifyName`,`RelateDisplayMode`,`RelateDisplayModeName`,`EquipmentRemark`,`Client`,`ClientName`,`GivenDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, EquipmentGiven value) {
        // EquipmentID, EquipmentClassify, RelateDisplayMode and Client are bound without a null
        // check. The other eight columns branch so that a null value goes through bindNull.
        stmt.bindLong(1, value.getEquipmentID());
        if (value.getEquipmentCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEquipmentCode());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEquipmentName());
        }
        if (value.getEquipmentIDCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEquipmentIDCode());
        }
        stmt.bindLong(5, value.getEquipmentClassify());
        if (value.getEquipmentClassifyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEquipmentClassifyName());
        }
        stmt.bindLong(7, value.getRelateDisplayMode());
        if (value.getRelateDisplayModeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelateDisplayModeName());
        }
        if (value.getEquipmentRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEquipmentRemark());
        }
        stmt.bindLong(10, value.getClient());
        if (value.getClientName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientName());
        }
        if (value.getGivenDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGivenDate());
        }
      }
    };
    this.__deletionAdapterOfEquipmentGiven = new EntityDeletionOrUpdateAdapter<EquipmentGiven>(__db) {
      @Override
      public String createQuery() {
        // EquipmentID is the only parameter. Two entities with the same EquipmentID but different
        // names or clients therefore delete the same row.
        return "DELETE FROM `EquipmentGiven` WHERE `EquipmentID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, EquipmentGiven value) {
        stmt.bindLong(1, value.getEquipmentID());
      }
    };
    // Used by update(). Its bind fills thirteen parameters: the twelve SET values plus the key in
    // the WHERE clause.
    this.__updateAdapterOfEquipmentGiven = new EntityDeletionOrUpdateAdapter<EquipmentGiven>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement with an error instead of
        // replacing rows. The exception skips setTransactionSuccessful() in update(), and
        // endTransaction() still runs.
        return "UPDATE OR ABORT `EquipmentGiven` SET `EquipmentID` = ?,`EquipmentCode` = ?,`EquipmentName` = ?,`EquipmentIDCode` = ?,`EquipmentClassify` = ?,`EquipmentClassifyName` = ?,`RelateDisplayMode` = ?,`RelateDisplayModeName` = ?,`EquipmentRemark` = ?,`Client` = ?,`ClientName` = ?,`GivenDate` = ? WHERE `EquipmentID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, EquipmentGiven value) {
        // Positions 1 to 12 follow the SET list in the same order, with the same null handling as
        // the insert bind above.
        stmt.bindLong(1, value.getEquipmentID());
        if (value.getEquipmentCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEquipmentCode());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEquipmentName());
        }
        if (value.getEquipmentIDCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEquipmentIDCode());
        }
        stmt.bindLong(5, value.getEquipmentClassify());
        if (value.getEquipmentClassifyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEquipmentClassifyName());
        }
        stmt.bindLong(7, value.getRelateDisplayMode());
        if (value.getRelateDisplayModeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelateDisplayModeName());
        }
        if (value.getEquipmentRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEquipmentRemark());
        }
        stmt.bindLong(10, value.getClient());
        if (value.getClientName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientName());
        }
        if (value.getGivenDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGivenDate());
        }
        // Parameter 13 is the WHERE key and repeats the same EquipmentID, so the key column is
        // rewritten to its current value and an update cannot move a row to a new id. An entity
        // with EquipmentID 5, when the table has no row 5, changes nothing and adds 0 to the
        // count.
        stmt.bindLong(13, value.getEquipmentID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause and no parameters, so nothing needs binding between
        // reuses.
        return "DELETE FROM EquipmentGiven";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // delete(int) binds the single parameter on each call before it runs the statement, so a
        // value left from an earlier call is always overwritten.
        return "DELETE FROM EquipmentGiven WHERE Client=?";
      }
    };
  }

  @Override
  public long[] insertAll(List<EquipmentGiven> items) {
    // setTransactionSuccessful() is reached only after the whole list has been handled. An
    // exception from any item skips it.
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order; an empty list gives an empty array.
      long[] _result = __insertionAdapterOfEquipmentGiven.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // When setTransactionSuccessful() was skipped, endTransaction() rolls the transaction back.
      // If one item of the list fails, rows already inserted for earlier items are undone as well.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(EquipmentGiven... items) {
    __db.beginTransaction();
    try {
      // Uses the same adapter as insertAll, with the same rollback on failure; calling it with no
      // arguments gives an empty array.
      long[] _result = __insertionAdapterOfEquipmentGiven.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(EquipmentGiven... items) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the DELETE once per item and sums the affected rows. For three items
      // of which two exist in the table, _total ends at 2.
      _total += __deletionAdapterOfEquipmentGiven.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(EquipmentGiven... items) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // An item whose EquipmentID matches no row adds 0 to the sum and raises no error, so a
      // return below items.length means some items were not stored.
      _total += __updateAdapterOfEquipmentGiven.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before beginTransaction() and released after endTransaction() in
    // finally, so it is handed back even when executing it throws.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, and 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * This overload of delete matches rows by Client, not by EquipmentID, and can remove several
   * rows at once.
   */
  @Override
  public int delete(int Client) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder in the DELETE text. With three rows for Client 7,
      // delete(7) returns 3.
      _stmt.bindLong(_argIndex, Client);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<EquipmentGiven>> findAll() {
    final String _sql = "SELECT * FROM EquipmentGiven";
    // The query is acquired with 0 bind arguments because the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the tables named in this array. Any committed write to EquipmentGiven,
    // including writes by the methods above, reruns call() and emits a new list.
    return RxRoom.createFlowable(__db, new String[]{"EquipmentGiven"}, new Callable<List<EquipmentGiven>>() {
      @Override
      public List<EquipmentGiven> call() throws Exception {
        // The query runs again on each emission, so every emitted list reflects the table contents
        // at that time.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per query, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException when a name is missing from the result set, for
          // example after a column is renamed in the entity but not here.
          final int _cursorIndexOfEquipmentID = _cursor.getColumnIndexOrThrow("EquipmentID");
          final int _cursorIndexOfEquipmentCode = _cursor.getColumnIndexOrThrow("EquipmentCode");
          final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("EquipmentName");
          final int _cursorIndexOfEquipmentIDCode = _cursor.getColumnIndexOrThrow("EquipmentIDCode");
          final int _cursorIndexOfEquipmentClassify = _cursor.getColumnIndexOrThrow("EquipmentClassify");
          final int _cursorIndexOfEquipmentClassifyName = _cursor.getColumnIndexOrThrow("EquipmentClassifyName");
          final int _cursorIndexOfRelateDisplayMode = _cursor.getColumnIndexOrThrow("RelateDisplayMode");
          final int _cursorIndexOfRelateDisplayModeName = _cursor.getColumnIndexOrThrow("RelateDisplayModeName");
          final int _cursorIndexOfEquipmentRemark = _cursor.getColumnIndexOrThrow("EquipmentRemark");
          final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
          final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("ClientName");
          final int _cursorIndexOfGivenDate = _cursor.getColumnIndexOrThrow("GivenDate");
          // getCount() only sets the list's starting capacity. Rows are added as moveToNext()
          // advances, so an empty table gives an empty list.
          final List<EquipmentGiven> _result = new ArrayList<EquipmentGiven>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EquipmentGiven _item;
            _item = new EquipmentGiven();
            final int _tmpEquipmentID;
            _tmpEquipmentID = _cursor.getInt(_cursorIndexOfEquipmentID);
            _item.setEquipmentID(_tmpEquipmentID);
            final String _tmpEquipmentCode;
            _tmpEquipmentCode = _cursor.getString(_cursorIndexOfEquipmentCode);
            _item.setEquipmentCode(_tmpEquipmentCode);
            final String _tmpEquipmentName;
            _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
            _item.setEquipmentName(_tmpEquipmentName);
            final String _tmpEquipmentIDCode;
            _tmpEquipmentIDCode = _cursor.getString(_cursorIndexOfEquipmentIDCode);
            _item.setEquipmentIDCode(_tmpEquipmentIDCode);
            final int _tmpEquipmentClassify;
            _tmpEquipmentClassify = _cursor.getInt(_cursorIndexOfEquipmentClassify);
            _item.setEquipmentClassify(_tmpEquipmentClassify);
            final String _tmpEquipmentClassifyName;
            _tmpEquipmentClassifyName = _cursor.getString(_cursorIndexOfEquipmentClassifyName);
            _item.setEquipmentClassifyName(_tmpEquipmentClassifyName);
            final int _tmpRelateDisplayMode;
            _tmpRelateDisplayMode = _cursor.getInt(_cursorIndexOfRelateDisplayMode);
            _item.setRelateDisplayMode(_tmpRelateDisplayMode);
            final String _tmpRelateDisplayModeName;
            _tmpRelateDisplayModeName = _cursor.getString(_cursorIndexOfRelateDisplayModeName);
            _item.setRelateDisplayModeName(_tmpRelateDisplayModeName);
            final String _tmpEquipmentRemark;
            _tmpEquipmentRemark = _cursor.getString(_cursorIndexOfEquipmentRemark);
            _item.setEquipmentRemark(_tmpEquipmentRemark);
            final int _tmpClient;
            _tmpClient = _cursor.getInt(_cursorIndexOfClient);
            _item.setClient(_tmpClient);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            _item.setClientName(_tmpClientName);
            final String _tmpGivenDate;
            _tmpGivenDate = _cursor.getString(_cursorIndexOfGivenDate);
            _item.setGivenDate(_tmpGivenDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a getter or setter throws partway
          // through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every run of call() shares _statement, so release() waits for finalize instead of running
        // in the finally block.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<EquipmentGiven> find(int EquipmentID) {
    final String _sql = "SELECT * FROM EquipmentGiven WHERE EquipmentID=?";
    // The query has one placeholder, so it needs one bind argument. EquipmentID is bound here
    // once, and every rerun of call() reuses that value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, EquipmentID);
    return RxRoom.createFlowable(__db, new String[]{"EquipmentGiven"}, new Callable<EquipmentGiven>() {
      @Override
      public EquipmentGiven call() throws Exception {
        // Each emission queries the table again, so the emitted entity reflects the latest
        // committed state of that EquipmentID.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfEquipmentID = _cursor.getColumnIndexOrThrow("EquipmentID");
          final int _cursorIndexOfEquipmentCode = _cursor.getColumnIndexOrThrow("EquipmentCode");
          final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("EquipmentName");
          final int _cursorIndexOfEquipmentIDCode = _cursor.getColumnIndexOrThrow("EquipmentIDCode");
          final int _cursorIndexOfEquipmentClassify = _cursor.getColumnIndexOrThrow("EquipmentClassify");
          final int _cursorIndexOfEquipmentClassifyName = _cursor.getColumnIndexOrThrow("EquipmentClassifyName");
          final int _cursorIndexOfRelateDisplayMode = _cursor.getColumnIndexOrThrow("RelateDisplayMode");
          final int _cursorIndexOfRelateDisplayModeName = _cursor.getColumnIndexOrThrow("RelateDisplayModeName");
          final int _cursorIndexOfEquipmentRemark = _cursor.getColumnIndexOrThrow("EquipmentRemark");
          final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
          final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("ClientName");
          final int _cursorIndexOfGivenDate = _cursor.getColumnIndexOrThrow("GivenDate");
          final EquipmentGiven _result;
          // Only the first row is read. Any further rows returned by the query are ignored.
          if(_cursor.moveToFirst()) {
            _result = new EquipmentGiven();
            final int _tmpEquipmentID;
            _tmpEquipmentID = _cursor.getInt(_cursorIndexOfEquipmentID);
            _result.setEquipmentID(_tmpEquipmentID);
            final String _tmpEquipmentCode;
            _tmpEquipmentCode = _cursor.getString(_cursorIndexOfEquipmentCode);
            _result.setEquipmentCode(_tmpEquipmentCode);
            final String _tmpEquipmentName;
            _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
            _result.setEquipmentName(_tmpEquipmentName);
            final String _tmpEquipmentIDCode;
            _tmpEquipmentIDCode = _cursor.getString(_cursorIndexOfEquipmentIDCode);
            _result.setEquipmentIDCode(_tmpEquipmentIDCode);
            final int _tmpEquipmentClassify;
            _tmpEquipmentClassify = _cursor.getInt(_cursorIndexOfEquipmentClassify);
            _result.setEquipmentClassify(_tmpEquipmentClassify);
            final String _tmpEquipmentClassifyName;
            _tmpEquipmentClassifyName = _cursor.getString(_cursorIndexOfEquipmentClassifyName);
            _result.setEquipmentClassifyName(_tmpEquipmentClassifyName);
            final int _tmpRelateDisplayMode;
            _tmpRelateDisplayMode = _cursor.getInt(_cursorIndexOfRelateDisplayMode);
            _result.setRelateDisplayMode(_tmpRelateDisplayMode);
            final String _tmpRelateDisplayModeName;
            _tmpRelateDisplayModeName = _cursor.getString(_cursorIndexOfRelateDisplayModeName);
            _result.setRelateDisplayModeName(_tmpRelateDisplayModeName);
            final String _tmpEquipmentRemark;
            _tmpEquipmentRemark = _cursor.getString(_cursorIndexOfEquipmentRemark);
            _result.setEquipmentRemark(_tmpEquipmentRemark);
            final int _tmpClient;
            _tmpClient = _cursor.getInt(_cursorIndexOfClient);
            _result.setClient(_tmpClient);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            _result.setClientName(_tmpClientName);
            final String _tmpGivenDate;
            _tmpGivenDate = _cursor.getString(_cursorIndexOfGivenDate);
            _result.setGivenDate(_tmpGivenDate);
          } else {
            // When no row matches, call() returns null instead of an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after each query, for the same shared-statement reason given
        // in findAll.
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread. Unlike the write methods, it makes no
   * beginTransaction()/setTransactionSuccessful()/endTransaction() calls.
   */
  @Override
  public List<EquipmentGiven> findByClient(int Client) {
    final String _sql = "SELECT * FROM EquipmentGiven WHERE Client=?";
    // Each call gets its own query with one bind argument, for the single placeholder in the
    // SELECT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Client);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEquipmentID = _cursor.getColumnIndexOrThrow("EquipmentID");
      final int _cursorIndexOfEquipmentCode = _cursor.getColumnIndexOrThrow("EquipmentCode");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("EquipmentName");
      final int _cursorIndexOfEquipmentIDCode = _cursor.getColumnIndexOrThrow("EquipmentIDCode");
      final int _cursorIndexOfEquipmentClassify = _cursor.getColumnIndexOrThrow("EquipmentClassify");
      final int _cursorIndexOfEquipmentClassifyName = _cursor.getColumnIndexOrThrow("EquipmentClassifyName");
      final int _cursorIndexOfRelateDisplayMode = _cursor.getColumnIndexOrThrow("RelateDisplayMode");
      final int _cursorIndexOfRelateDisplayModeName = _cursor.getColumnIndexOrThrow("RelateDisplayModeName");
      final int _cursorIndexOfEquipmentRemark = _cursor.getColumnIndexOrThrow("EquipmentRemark");
      final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("ClientName");
      final int _cursorIndexOfGivenDate = _cursor.getColumnIndexOrThrow("GivenDate");
      // The list starts empty and is returned even when the client has no rows, so callers get an
      // empty list and never null.
      final List<EquipmentGiven> _result = new ArrayList<EquipmentGiven>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EquipmentGiven _item;
        _item = new EquipmentGiven();
        final int _tmpEquipmentID;
        _tmpEquipmentID = _cursor.getInt(_cursorIndexOfEquipmentID);
        _item.setEquipmentID(_tmpEquipmentID);
        final String _tmpEquipmentCode;
        _tmpEquipmentCode = _cursor.getString(_cursorIndexOfEquipmentCode);
        _item.setEquipmentCode(_tmpEquipmentCode);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpEquipmentName);
        final String _tmpEquipmentIDCode;
        _tmpEquipmentIDCode = _cursor.getString(_cursorIndexOfEquipmentIDCode);
        _item.setEquipmentIDCode(_tmpEquipmentIDCode);
        final int _tmpEquipmentClassify;
        _tmpEquipmentClassify = _cursor.getInt(_cursorIndexOfEquipmentClassify);
        _item.setEquipmentClassify(_tmpEquipmentClassify);
        final String _tmpEquipmentClassifyName;
        _tmpEquipmentClassifyName = _cursor.getString(_cursorIndexOfEquipmentClassifyName);
        _item.setEquipmentClassifyName(_tmpEquipmentClassifyName);
        final int _tmpRelateDisplayMode;
        _tmpRelateDisplayMode = _cursor.getInt(_cursorIndexOfRelateDisplayMode);
        _item.setRelateDisplayMode(_tmpRelateDisplayMode);
        final String _tmpRelateDisplayModeName;
        _tmpRelateDisplayModeName = _cursor.getString(_cursorIndexOfRelateDisplayModeName);
        _item.setRelateDisplayModeName(_tmpRelateDisplayModeName);
        final String _tmpEquipmentRemark;
        _tmpEquipmentRemark = _cursor.getString(_cursorIndexOfEquipmentRemark);
        _item.setEquipmentRemark(_tmpEquipmentRemark);
        final int _tmpClient;
        _tmpClient = _cursor.getInt(_cursorIndexOfClient);
        _item.setClient(_tmpClient);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpGivenDate;
        _tmpGivenDate = _cursor.getString(_cursorIndexOfGivenDate);
        _item.setGivenDate(_tmpGivenDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // _statement belongs to this call only, so release() runs right after the cursor closes
      // instead of waiting for finalize.
      _statement.release();
    }
  }
}
