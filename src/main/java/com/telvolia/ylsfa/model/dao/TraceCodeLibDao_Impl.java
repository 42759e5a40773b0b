/*
 * Implements TraceCodeLibDao on a Room database, mapping TraceCodeLib objects to the six columns
 * of the TraceCodeLib table. The constructor builds one insertion adapter, two deletion-or-update
 * adapters and three shared statements, all tied to the same database, and the write methods
 * borrow them. Every write method wraps its work in a transaction that commits only when that work
 * returns normally. Reads run without a transaction. findAll returns a Flowable that queries again
 * whenever the table changes, while the two find methods and count query once and return plain
 * values.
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

import com.telvolia.ylsfa.model.entity.TraceCodeLib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class TraceCodeLibDao_Impl implements TraceCodeLibDao {
  /**
   * The one database every adapter and statement below is bound to; each write method begins and
   * ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertAll and insert. Its INSERT OR REPLACE means a record that breaks a uniqueness
   * constraint replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTraceCodeLib;

  /**
   * Deletes by PieceCode alone; the other fields of the passed record play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTraceCodeLib;

  /**
   * Rewrites all six columns of the row whose PieceCode equals the record's own PieceCode.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTraceCodeLib;

  /**
   * Each of these three shared statements is acquired at the start of its method and released in
   * that method's finally block, so it can be handed out again on a later call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate6;

  public TraceCodeLibDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraceCodeLib = new EntityInsertionAdapter<TraceCodeLib>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 6 in bind below.
        return "INSERT OR REPLACE INTO `TraceCodeLib`(`PieceCode`,`ProductID`,`CaseCode`,`State`,`LotNumber`,`ClientID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TraceCodeLib value) {
        // String fields may be null and are bound as SQL NULL, while ProductID and ClientID go
        // through bindLong with no null check.
        if (value.getPieceCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPieceCode());
        }
        stmt.bindLong(2, value.getProductID());
        if (value.getCaseCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaseCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        if (value.getLotNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLotNumber());
        }
        stmt.bindLong(6, value.getClientID());
      }
    };
    this.__deletionAdapterOfTraceCodeLib = new EntityDeletionOrUpdateAdapter<TraceCodeLib>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TraceCodeLib` WHERE `PieceCode` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TraceCodeLib value) {
        // A record whose PieceCode is null binds NULL, and because `PieceCode = NULL` is never
        // true in SQL, such a record deletes nothing and adds 0 to the count.
        if (value.getPieceCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPieceCode());
        }
      }
    };
    this.__updateAdapterOfTraceCodeLib = new EntityDeletionOrUpdateAdapter<TraceCodeLib>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, new values that break a constraint make the statement throw;
        // setTransactionSuccessful is then skipped in update, so endTransaction rolls the batch
        // back.
        return "UPDATE OR ABORT `TraceCodeLib` SET `PieceCode` = ?,`ProductID` = ?,`CaseCode` = ?,`State` = ?,`LotNumber` = ?,`ClientID` = ? WHERE `PieceCode` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TraceCodeLib value) {
        if (value.getPieceCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPieceCode());
        }
        stmt.bindLong(2, value.getProductID());
        if (value.getCaseCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaseCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        if (value.getLotNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLotNumber());
        }
        stmt.bindLong(6, value.getClientID());
        // Position 7 is the WHERE key and reads the same getter as position 1, so an update never
        // gives a row a new PieceCode, and a record whose PieceCode is not stored updates nothing.
        if (value.getPieceCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPieceCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TraceCodeLib";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TraceCodeLib WHERE PieceCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate6 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TraceCodeLib SET State=6 WHERE CaseCode=? AND State!=6";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<TraceCodeLib> records) {
    // __db.setTransactionSuccessful() is reached only when the insert returns normally, while
    // __db.endTransaction() runs on every path. New write methods keep this order.
    __db.beginTransaction();
    try {
      // Returns one row id per record in list order, so three records give an array of length 3.
      long[] _result = __insertionAdapterOfTraceCodeLib.insertAndReturnIdsArray(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(TraceCodeLib... records) {
    __db.beginTransaction();
    try {
      // Works like insertAll for varargs; a call with no records inserts nothing and returns an
      // empty array.
      long[] _result = __insertionAdapterOfTraceCodeLib.insertAndReturnIdsArray(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(TraceCodeLib... records) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per record and sums the affected rows. Two stored
      // records give 2, and a record with no stored match adds 0.
      _total +=__deletionAdapterOfTraceCodeLib.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(TraceCodeLib... records) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Summed the same way as in delete, so the result counts rows actually updated, not records
      // passed in.
      _total +=__updateAdapterOfTraceCodeLib.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before the try and released in finally, after
    // __db.endTransaction(), so it is handed back even when execution throws.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int delete(String code) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null code binds NULL, which no row equals, so the call deletes nothing and returns 0.
      if (code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int update6(String casecode) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdate6.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (casecode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, casecode);
      }
      // The State!=6 condition skips rows already at 6, so the count covers only rows that
      // changed. A case with three rows, one already at 6, returns 2, and an immediate second call
      // returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate6.release(_stmt);
    }
  }

  @Override
  public Flowable<List<TraceCodeLib>> findAll() {
    final String _sql = "SELECT * FROM TraceCodeLib";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the TraceCodeLib table and runs the callable again each time a write
    // invalidates that table, emitting a fresh list each time.
    return RxRoom.createFlowable(__db, new String[]{"TraceCodeLib"}, new Callable<List<TraceCodeLib>>() {
      @Override
      public List<TraceCodeLib> call() throws Exception {
        // Each run opens a new cursor from the same _statement, so the statement cannot be
        // released after a single query; it is released in finalize, once the callable itself is
        // collected.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run, before the loop; getColumnIndexOrThrow
          // throws IllegalArgumentException if a column is absent from the result.
          final int _cursorIndexOfPieceCode = _cursor.getColumnIndexOrThrow("PieceCode");
          final int _cursorIndexOfProductID = _cursor.getColumnIndexOrThrow("ProductID");
          final int _cursorIndexOfCaseCode = _cursor.getColumnIndexOrThrow("CaseCode");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("State");
          final int _cursorIndexOfLotNumber = _cursor.getColumnIndexOrThrow("LotNumber");
          final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("ClientID");
          // Sized from getCount; an empty table yields an empty list, not null.
          final List<TraceCodeLib> _result = new ArrayList<TraceCodeLib>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TraceCodeLib _item;
            _item = new TraceCodeLib();
            final String _tmpPieceCode;
            _tmpPieceCode = _cursor.getString(_cursorIndexOfPieceCode);
            _item.setPieceCode(_tmpPieceCode);
            final int _tmpProductID;
            _tmpProductID = _cursor.getInt(_cursorIndexOfProductID);
            _item.setProductID(_tmpProductID);
            final String _tmpCaseCode;
            _tmpCaseCode = _cursor.getString(_cursorIndexOfCaseCode);
            _item.setCaseCode(_tmpCaseCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final String _tmpLotNumber;
            _tmpLotNumber = _cursor.getString(_cursorIndexOfLotNumber);
            _item.setLotNumber(_tmpLotNumber);
            final int _tmpClientID;
            _tmpClientID = _cursor.getInt(_cursorIndexOfClientID);
            _item.setClientID(_tmpClientID);
            _result.add(_item);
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
  public TraceCodeLib find(String code) {
    final String _sql = "SELECT * FROM TraceCodeLib WHERE PieceCode=?";
    // This statement serves one query only, so it is released in the finally block together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPieceCode = _cursor.getColumnIndexOrThrow("PieceCode");
      final int _cursorIndexOfProductID = _cursor.getColumnIndexOrThrow("ProductID");
      final int _cursorIndexOfCaseCode = _cursor.getColumnIndexOrThrow("CaseCode");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("State");
      final int _cursorIndexOfLotNumber = _cursor.getColumnIndexOrThrow("LotNumber");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("ClientID");
      final TraceCodeLib _result;
      // Only the first row is read. When no row matches, including a null code that matches
      // nothing, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new TraceCodeLib();
        final String _tmpPieceCode;
        _tmpPieceCode = _cursor.getString(_cursorIndexOfPieceCode);
        _result.setPieceCode(_tmpPieceCode);
        final int _tmpProductID;
        _tmpProductID = _cursor.getInt(_cursorIndexOfProductID);
        _result.setProductID(_tmpProductID);
        final String _tmpCaseCode;
        _tmpCaseCode = _cursor.getString(_cursorIndexOfCaseCode);
        _result.setCaseCode(_tmpCaseCode);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpLotNumber;
        _tmpLotNumber = _cursor.getString(_cursorIndexOfLotNumber);
        _result.setLotNumber(_tmpLotNumber);
        final int _tmpClientID;
        _tmpClientID = _cursor.getInt(_cursorIndexOfClientID);
        _result.setClientID(_tmpClientID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TraceCodeLib> find(String casecode, int state) {
    // Selects rows of the given case whose State differs from the argument. find(c, 6) therefore
    // lists the same pieces of case c that update6(c) would change.
    final String _sql = "SELECT * FROM TraceCodeLib WHERE CaseCode=? AND State!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (casecode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, casecode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPieceCode = _cursor.getColumnIndexOrThrow("PieceCode");
      final int _cursorIndexOfProductID = _cursor.getColumnIndexOrThrow("ProductID");
      final int _cursorIndexOfCaseCode = _cursor.getColumnIndexOrThrow("CaseCode");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("State");
      final int _cursorIndexOfLotNumber = _cursor.getColumnIndexOrThrow("LotNumber");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("ClientID");
      // Empty, not null, when nothing matches or when casecode is null.
      final List<TraceCodeLib> _result = new ArrayList<TraceCodeLib>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TraceCodeLib _item;
        _item = new TraceCodeLib();
        final String _tmpPieceCode;
        _tmpPieceCode = _cursor.getString(_cursorIndexOfPieceCode);
        _item.setPieceCode(_tmpPieceCode);
        final int _tmpProductID;
        _tmpProductID = _cursor.getInt(_cursorIndexOfProductID);
        _item.setProductID(_tmpProductID);
        final String _tmpCaseCode;
        _tmpCaseCode = _cursor.getString(_cursorIndexOfCaseCode);
        _item.setCaseCode(_tmpCaseCode);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpLotNumber;
        _tmpLotNumber = _cursor.getString(_cursorIndexOfLotNumber);
        _item.setLotNumber(_tmpLotNumber);
        final int _tmpClientID;
        _tmpClientID = _cursor.getInt(_cursorIndexOfClientID);
        _item.setClientID(_tmpClientID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(int state) {
    final String _sql = "SELECT COUNT(*) FROM TraceCodeLib WHERE State=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch is only a fallback that returns
      // 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
