package com.telvolia.ylsfa.model.dao;

import a.a.f_2;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.c;
import android.arch.persistence.room.f;
import android.arch.persistence.room.i;
import android.arch.persistence.room.j;
import android.arch.persistence.room.k;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.EquipmentGiven;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EquipmentGivenDao over the EquipmentGiven table. Every write method keeps one order:
 * f() before the work, h() only after the work returns without throwing, and g() in finally on
 * every path. New write methods should keep that order.
 */
@SuppressWarnings("unchecked")
public class EquipmentGivenDao_Impl implements EquipmentGivenDao {
  private final f __db;

  /**
   * These adapters and statements are built once in the constructor and reused by every call. In
   * each adapter, createQuery and bind must agree on placeholder count and order.
   */
  private final c __insertionAdapterOfEquipmentGiven;

  private final b_2 __deletionAdapterOfEquipmentGiven;

  private final b_2 __updateAdapterOfEquipmentGiven;

  private final k __preparedStmtOfDeleteAll;

  private final k __preparedStmtOfDelete;

  public EquipmentGivenDao_Impl(f __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipmentGiven = new c<EquipmentGiven>(__db) {
      @Override
      public String createQuery() {
        // If a row clashes with a uniqueness constraint, SQLite's OR REPLACE removes the old row
        // and inserts this one, so inserting an item again overwrites it instead of failing. Bind
        // slots 1 to 12 follow this column list in order.
        return "INSERT OR REPLACE INTO `EquipmentGiven`(`EquipmentID`,`EquipmentCode`,`EquipmentName`,`EquipmentIDCode`,`EquipmentClassify`,`EquipmentClassifyName`,`RelateDisplayMode`,`RelateDisplayModeName`,`EquipmentRemark`,`Client`,`ClientName`,`GivenDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.a.f stmt, EquipmentGiven value) {
        // EquipmentID, EquipmentClassify, RelateDisplayMode and Client are bound without a null
        // check. The other eight columns branch so that a null value goes through the one-argument
        // call.
        stmt.a(1, value.getEquipmentID());
        if (value.getEquipmentCode() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getEquipmentCode());
        }
        if (value.getEquipmentName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getEquipmentName());
        }
        if (value.getEquipmentIDCode() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getEquipmentIDCode());
        }
        stmt.a(5, value.getEquipmentClassify());
        if (value.getEquipmentClassifyName() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getEquipmentClassifyName());
        }
        stmt.a(7, value.getRelateDisplayMode());
        if (value.getRelateDisplayModeName() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getRelateDisplayModeName());
        }
        if (value.getEquipmentRemark() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getEquipmentRemark());
        }
        stmt.a(10, value.getClient());
        if (value.getClientName() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getClientName());
        }
        if (value.getGivenDate() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getGivenDate());
        }
      }
    };
    this.__deletionAdapterOfEquipmentGiven = new b_2<EquipmentGiven>(__db) {
      @Override
      public String createQuery() {
        // Only EquipmentID is matched, so the item's other fields play no part in which row is
        // deleted.
        return "DELETE FROM `EquipmentGiven` WHERE `EquipmentID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.a.f stmt, EquipmentGiven value) {
        stmt.a(1, value.getEquipmentID());
      }
    };
    this.__updateAdapterOfEquipmentGiven = new b_2<EquipmentGiven>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement with an error instead of
        // replacing rows. The exception skips h() in update(), and g() still runs.
        return "UPDATE OR ABORT `EquipmentGiven` SET `EquipmentID` = ?,`EquipmentCode` = ?,`EquipmentName` = ?,`EquipmentIDCode` = ?,`EquipmentClassify` = ?,`EquipmentClassifyName` = ?,`RelateDisplayMode` = ?,`RelateDisplayModeName` = ?,`EquipmentRemark` = ?,`Client` = ?,`ClientName` = ?,`GivenDate` = ? WHERE `EquipmentID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.a.f stmt, EquipmentGiven value) {
        stmt.a(1, value.getEquipmentID());
        if (value.getEquipmentCode() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getEquipmentCode());
        }
        if (value.getEquipmentName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getEquipmentName());
        }
        if (value.getEquipmentIDCode() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getEquipmentIDCode());
        }
        stmt.a(5, value.getEquipmentClassify());
        if (value.getEquipmentClassifyName() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getEquipmentClassifyName());
        }
        stmt.a(7, value.getRelateDisplayMode());
        if (value.getRelateDisplayModeName() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getRelateDisplayModeName());
        }
        if (value.getEquipmentRemark() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getEquipmentRemark());
        }
        stmt.a(10, value.getClient());
        if (value.getClientName() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getClientName());
        }
        if (value.getGivenDate() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getGivenDate());
        }
        // Slot 13 feeds the WHERE clause, so EquipmentID is bound twice. For example, an item with
        // EquipmentID 7 binds 7 at slots 1 and 13, so it can only rewrite the row already stored
        // under 7.
        stmt.a(13, value.getEquipmentID());
      }
    };
    this.__preparedStmtOfDeleteAll = new k(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        return "DELETE FROM EquipmentGiven";
      }
    };
    this.__preparedStmtOfDelete = new k(__db) {
      @Override
      public String createQuery() {
        // This deletes by Client, not by EquipmentID, so one call can remove many rows.
        // delete(EquipmentGiven...) matches on EquipmentID instead.
        return "DELETE FROM EquipmentGiven WHERE Client=?";
      }
    };
  }

  @Override
  public long[] insertAll(List<EquipmentGiven> items) {
    // h() is reached only after the whole list has been handled. An exception from any item skips
    // it.
    __db.f();
    try {
      long[] _result = __insertionAdapterOfEquipmentGiven.insertAndReturnIdsArray(items);
      __db.h();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public long[] insert(EquipmentGiven... items) {
    __db.f();
    try {
      long[] _result = __insertionAdapterOfEquipmentGiven.insertAndReturnIdsArray(items);
      __db.h();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public int delete(EquipmentGiven... items) {
    __db.f();
    try {
      // _total starts at 0 and takes the adapter's count as it is returned.
      int _total = 0;
      _total += __deletionAdapterOfEquipmentGiven.handleMultiple(items);
      __db.h();
      return _total;
    } finally {
      __db.g();
    }
  }

  @Override
  public int update(EquipmentGiven... items) {
    __db.f();
    try {
      int _total = 0;
      _total += __updateAdapterOfEquipmentGiven.handleMultiple(items);
      __db.h();
      return _total;
    } finally {
      __db.g();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before f() and released after g() in finally, so it is handed back
    // even when executing it throws.
    final android.arch.persistence.a.f _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.f();
    try {
      final int _result = _stmt.a();
      __db.h();
      return _result;
    } finally {
      __db.g();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int delete(int Client) {
    final android.arch.persistence.a.f _stmt = __preparedStmtOfDelete.acquire();
    __db.f();
    try {
      int _argIndex = 1;
      // Client goes into the single placeholder, which is index 1.
      _stmt.a(_argIndex, Client);
      final int _result = _stmt.a();
      __db.h();
      return _result;
    } finally {
      __db.g();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public f_2<List<EquipmentGiven>> findAll() {
    final String _sql = "SELECT * FROM EquipmentGiven";
    // The second argument matches the number of ? placeholders in _sql: 0 here, and 1 in find and
    // findByClient.
    final i _statement = i.a(_sql, 0);
    // No rows are read in this method. The cursor is opened only when call() runs.
    return j.a(__db, new String[]{"EquipmentGiven"}, new Callable<List<EquipmentGiven>>() {
      @Override
      public List<EquipmentGiven> call() throws Exception {
        final Cursor _cursor = __db.a(_statement);
        try {
          // Indexes are looked up by name once, before the loop, so the column order of SELECT *
          // does not matter. A renamed or missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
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
          // With no rows, this returns an empty list, never null.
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
          // Closing in finally also covers a lookup that throws before the loop.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every run of call() shares _statement, so b() waits for finalize instead of running in
        // the finally block.
        _statement.b();
      }
    });
  }

  @Override
  public f_2<EquipmentGiven> find(int EquipmentID) {
    final String _sql = "SELECT * FROM EquipmentGiven WHERE EquipmentID=?";
    final i _statement = i.a(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, outside call(), so every run of call() queries the same EquipmentID.
    _statement.a(_argIndex, EquipmentID);
    return j.a(__db, new String[]{"EquipmentGiven"}, new Callable<EquipmentGiven>() {
      @Override
      public EquipmentGiven call() throws Exception {
        final Cursor _cursor = __db.a(_statement);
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
          // Only the first matching row is read. When no row matches, the result is null, not an
          // exception.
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.b();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread. Unlike the write methods, it makes no f()/h()/g()
   * calls.
   */
  @Override
  public List<EquipmentGiven> findByClient(int Client) {
    final String _sql = "SELECT * FROM EquipmentGiven WHERE Client=?";
    final i _statement = i.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, Client);
    final Cursor _cursor = __db.a(_statement);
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
      // _statement belongs to this call only, so b() runs right after the cursor closes instead of
      // waiting for finalize.
      _statement.b();
    }
  }
}
