/*
 * Stores, changes, removes and loads VisitWorkItem rows in the VisitWorkItem table through a Room
 * database passed in at construction. The constructor builds one reusable statement object for
 * each kind of write: an insert-or-replace, a delete and an update that each match a row by
 * VisitGUID, ProcessCode and WorkTime, and two bulk deletes keyed by VisitGUID alone or together
 * with ProcessCode. Each write method wraps its statement in a transaction that commits only when
 * the statement returns without throwing. Eight columns hold text made by the ListJson and
 * VisitWorkItemJson converters on write, and findAll and find turn that text back into objects
 * with the converters' parse methods.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.db.converter.VisitWorkItemJson;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method does its database work synchronously in the calling thread and returns its result
 * directly.
 */
public class VisitWorkItemDao_Impl implements VisitWorkItemDao {
  /**
   * The database that every adapter and statement below is bound to; its
   * beginTransaction/endTransaction pairs frame each write method.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL and bind order are fixed in the constructor; insertAll and insert
   * both use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVisitWorkItem;

  /**
   * Deletes one row per entity, matched only on VisitGUID, ProcessCode and WorkTime; the object's
   * other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVisitWorkItem;

  /**
   * Rewrites all sixteen columns of the row whose VisitGUID, ProcessCode and WorkTime equal the
   * object's own values.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVisitWorkItem;

  /**
   * Reusable statement that removes every row of one visit; deleteAll acquires and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that removes the rows of one visit and one process code, whatever their
   * WorkTime.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only stores the database and creates the adapter and statement objects; no SQL is executed
   * here.
   */
  public VisitWorkItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitWorkItem = new EntityInsertionAdapter<VisitWorkItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint replaces the conflicting row
        // instead of failing, so saving the same item again overwrites it. The bind method below
        // fills the sixteen placeholders in exactly this column order.
        return "INSERT OR REPLACE INTO `VisitWorkItem`(`WorkItemID`,`ProcessCode`,`ProcessName`,`WorkTime`,`EndTime`,`InsertTime`,`JD`,`VisitGUID`,`DisplayChecks`,`EQs`,`InventoryCheck`,`Promotions`,`IssueLog`,`InspectResults`,`Atts`,`Remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitWorkItem value) {
        // Placeholder positions are 1-based and must line up with the column list in createQuery.
        // WorkItemID is bound with no null check, so it always gets a numeric value.
        stmt.bindLong(1, value.getWorkItemID());
        // A null field is written as SQL NULL through bindNull rather than being passed to
        // bindString.
        if (value.getProcessCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProcessCode());
        }
        if (value.getProcessName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcessName());
        }
        if (value.getWorkTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorkTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        if (value.getInsertTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInsertTime());
        }
        final String _tmp;
        // JD is stored as the text returned by VisitWorkItemJson.toJsonJd, and a null result
        // becomes SQL NULL. find and findAll read it back through parseJd.
        _tmp = VisitWorkItemJson.toJsonJd(value.getJD());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getVisitGUID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVisitGUID());
        }
        final String _tmp_1;
        // List fields go through ListJson and single objects through VisitWorkItemJson. Each to*
        // call here has a matching parse* call in findAll and find, so changing one side of a pair
        // without the other breaks the round trip.
        _tmp_1 = ListJson.toJsonDisplayChecks(value.getDisplayChecks());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        // The EQs column is filled by toJsonEquipments; its name differs from the converter's, so
        // keep it paired with parseEquipments on read.
        _tmp_2 = ListJson.toJsonEquipments(value.getEQs());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = VisitWorkItemJson.toJsonInventoryCheck(value.getInventoryCheck());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ListJson.toJsonPromotions(value.getPromotions());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = VisitWorkItemJson.toJsonIssueLog(value.getIssueLog());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = ListJson.toJsonInspectResults(value.getInspectResults());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        // Atts is written with toJsonAttachments and read back with parseAttachments.
        _tmp_7 = ListJson.toJsonAttachments(value.getAtts());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        if (value.getRemark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRemark());
        }
      }
    };
    this.__deletionAdapterOfVisitWorkItem = new EntityDeletionOrUpdateAdapter<VisitWorkItem>(__db) {
      @Override
      public String createQuery() {
        // SQL's = comparison is never true against NULL. An entity whose VisitGUID, ProcessCode or
        // WorkTime is null therefore deletes nothing and counts 0.
        return "DELETE FROM `VisitWorkItem` WHERE `VisitGUID` = ? AND `ProcessCode` = ? AND `WorkTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitWorkItem value) {
        // Bind order here follows the WHERE clause, not the insert column order.
        if (value.getVisitGUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisitGUID());
        }
        if (value.getProcessCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProcessCode());
        }
        if (value.getWorkTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkTime());
        }
      }
    };
    this.__updateAdapterOfVisitWorkItem = new EntityDeletionOrUpdateAdapter<VisitWorkItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which leaves
        // the transaction in update uncommitted. Positions 17 to 19 repeat the key fields for the
        // WHERE clause.
        return "UPDATE OR ABORT `VisitWorkItem` SET `WorkItemID` = ?,`ProcessCode` = ?,`ProcessName` = ?,`WorkTime` = ?,`EndTime` = ?,`InsertTime` = ?,`JD` = ?,`VisitGUID` = ?,`DisplayChecks` = ?,`EQs` = ?,`InventoryCheck` = ?,`Promotions` = ?,`IssueLog` = ?,`InspectResults` = ?,`Atts` = ?,`Remark` = ? WHERE `VisitGUID` = ? AND `ProcessCode` = ? AND `WorkTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitWorkItem value) {
        // Positions 1 to 16 mirror the insert binding exactly.
        stmt.bindLong(1, value.getWorkItemID());
        if (value.getProcessCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProcessCode());
        }
        if (value.getProcessName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcessName());
        }
        if (value.getWorkTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorkTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        if (value.getInsertTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInsertTime());
        }
        final String _tmp;
        _tmp = VisitWorkItemJson.toJsonJd(value.getJD());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getVisitGUID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVisitGUID());
        }
        final String _tmp_1;
        _tmp_1 = ListJson.toJsonDisplayChecks(value.getDisplayChecks());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ListJson.toJsonEquipments(value.getEQs());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = VisitWorkItemJson.toJsonInventoryCheck(value.getInventoryCheck());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ListJson.toJsonPromotions(value.getPromotions());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = VisitWorkItemJson.toJsonIssueLog(value.getIssueLog());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = ListJson.toJsonInspectResults(value.getInspectResults());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = ListJson.toJsonAttachments(value.getAtts());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        if (value.getRemark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRemark());
        }
        // The WHERE values come from the same object as the new values, so the update only reaches
        // a row whose key already equals these fields. For example, an item with VisitGUID V1,
        // ProcessCode P and WorkTime T changes only row V1/P/T. If its WorkTime was edited to T2,
        // row V1/P/T stays untouched and 0 is counted unless a V1/P/T2 row exists.
        if (value.getVisitGUID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVisitGUID());
        }
        if (value.getProcessCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProcessCode());
        }
        if (value.getWorkTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWorkTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Names are unquoted here, but the table is the same one the adapters write.
        return "DELETE FROM VisitWorkItem WHERE VisitGUID=?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WorkTime filter, so all rows of that visit and process go together; for
        // example, three V1/P rows with different WorkTimes are all removed in one call.
        return "DELETE FROM VisitWorkItem WHERE VisitGUID=? AND ProcessCode=?";
      }
    };
  }

  @Override
  public long[] insertAll(List<VisitWorkItem> entitys) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfVisitWorkItem.insertAndReturnIdsArray(entitys);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(VisitWorkItem... entitys) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfVisitWorkItem.insertAndReturnIdsArray(entitys);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(VisitWorkItem... entitys) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfVisitWorkItem.handleMultiple(entitys);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(VisitWorkItem... entitys) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVisitWorkItem.handleMultiple(entitys);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(String visitGUID) {
    // The statement is acquired before the transaction starts and released in finally after the
    // transaction ends, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null visitGUID binds NULL, and VisitGUID=NULL is never true in SQL, so nothing is
      // deleted and 0 is returned.
      if (visitGUID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitGUID);
      }
      // executeUpdateDelete returns how many rows were removed, and that count is the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the delete is
      // rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int delete(String visitGUID, String processCode) {
    // Same acquire, bind, execute and release pattern as deleteAll, with a second argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (visitGUID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitGUID);
      }
      // Positions follow the order of the ? marks in the SQL: visitGUID first, then processCode.
      _argIndex = 2;
      if (processCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, processCode);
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
  public List<VisitWorkItem> findAll(String visitGUID) {
    // Rows come back sorted by the WorkTime column, ascending.
    final String _sql = "SELECT * FROM VisitWorkItem WHERE VisitGUID=? ORDER BY WorkTime";
    // Takes a pooled query object sized for one argument; the finally block returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitGUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitGUID);
    }
    // The query runs at once on the calling thread, and the cursor holds every matching row of the
    // visit.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so renaming a column means changing these names as well.
      final int _cursorIndexOfWorkItemID = _cursor.getColumnIndexOrThrow("WorkItemID");
      final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
      final int _cursorIndexOfProcessName = _cursor.getColumnIndexOrThrow("ProcessName");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("WorkTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("EndTime");
      final int _cursorIndexOfInsertTime = _cursor.getColumnIndexOrThrow("InsertTime");
      final int _cursorIndexOfJD = _cursor.getColumnIndexOrThrow("JD");
      final int _cursorIndexOfVisitGUID = _cursor.getColumnIndexOrThrow("VisitGUID");
      final int _cursorIndexOfDisplayChecks = _cursor.getColumnIndexOrThrow("DisplayChecks");
      final int _cursorIndexOfEQs = _cursor.getColumnIndexOrThrow("EQs");
      final int _cursorIndexOfInventoryCheck = _cursor.getColumnIndexOrThrow("InventoryCheck");
      final int _cursorIndexOfPromotions = _cursor.getColumnIndexOrThrow("Promotions");
      final int _cursorIndexOfIssueLog = _cursor.getColumnIndexOrThrow("IssueLog");
      final int _cursorIndexOfInspectResults = _cursor.getColumnIndexOrThrow("InspectResults");
      final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      // Capacity is preset from the cursor's row count; a visitGUID that matches nothing gives an
      // empty list, never null.
      final List<VisitWorkItem> _result = new ArrayList<VisitWorkItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitWorkItem _item;
        _item = new VisitWorkItem();
        final int _tmpWorkItemID;
        // WorkItemID is read as an int and the plain text columns as strings, where a NULL column
        // yields a null field.
        _tmpWorkItemID = _cursor.getInt(_cursorIndexOfWorkItemID);
        _item.setWorkItemID(_tmpWorkItemID);
        final String _tmpProcessCode;
        _tmpProcessCode = _cursor.getString(_cursorIndexOfProcessCode);
        _item.setProcessCode(_tmpProcessCode);
        final String _tmpProcessName;
        _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
        _item.setProcessName(_tmpProcessName);
        final String _tmpWorkTime;
        _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpInsertTime;
        _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfJD);
        // Each JSON column is handed to its matching parse method, which decides what a NULL
        // column becomes.
        _item.setJD(VisitWorkItemJson.parseJd(_tmp));
        final String _tmpVisitGUID;
        _tmpVisitGUID = _cursor.getString(_cursorIndexOfVisitGUID);
        _item.setVisitGUID(_tmpVisitGUID);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDisplayChecks);
        _item.setDisplayChecks(ListJson.parseDisplayChecks(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEQs);
        _item.setEQs(ListJson.parseEquipments(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfInventoryCheck);
        _item.setInventoryCheck(VisitWorkItemJson.parseInventoryCheck(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfPromotions);
        _item.setPromotions(ListJson.parsePromotions(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfIssueLog);
        _item.setIssueLog(VisitWorkItemJson.parseIssueLog(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfInspectResults);
        _item.setInspectResults(ListJson.parseInspectResults(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAtts);
        _item.setAtts(ListJson.parseAttachments(_tmp_7));
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on every exit path, including
      // exceptions thrown by the parse calls.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VisitWorkItem find(String visitGUID, String proCode) {
    final String _sql = "SELECT * FROM VisitWorkItem WHERE VisitGUID=? AND ProcessCode=?";
    // Two arguments, bound in the order of the ? marks: visitGUID, then proCode.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (visitGUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitGUID);
    }
    _argIndex = 2;
    if (proCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These are the same column lookups as in findAll, so both must change together if the table
      // changes.
      final int _cursorIndexOfWorkItemID = _cursor.getColumnIndexOrThrow("WorkItemID");
      final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
      final int _cursorIndexOfProcessName = _cursor.getColumnIndexOrThrow("ProcessName");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("WorkTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("EndTime");
      final int _cursorIndexOfInsertTime = _cursor.getColumnIndexOrThrow("InsertTime");
      final int _cursorIndexOfJD = _cursor.getColumnIndexOrThrow("JD");
      final int _cursorIndexOfVisitGUID = _cursor.getColumnIndexOrThrow("VisitGUID");
      final int _cursorIndexOfDisplayChecks = _cursor.getColumnIndexOrThrow("DisplayChecks");
      final int _cursorIndexOfEQs = _cursor.getColumnIndexOrThrow("EQs");
      final int _cursorIndexOfInventoryCheck = _cursor.getColumnIndexOrThrow("InventoryCheck");
      final int _cursorIndexOfPromotions = _cursor.getColumnIndexOrThrow("Promotions");
      final int _cursorIndexOfIssueLog = _cursor.getColumnIndexOrThrow("IssueLog");
      final int _cursorIndexOfInspectResults = _cursor.getColumnIndexOrThrow("InspectResults");
      final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final VisitWorkItem _result;
      // moveToFirst is false for an empty result, which selects the null branch; any rows after
      // the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new VisitWorkItem();
        final int _tmpWorkItemID;
        _tmpWorkItemID = _cursor.getInt(_cursorIndexOfWorkItemID);
        _result.setWorkItemID(_tmpWorkItemID);
        final String _tmpProcessCode;
        _tmpProcessCode = _cursor.getString(_cursorIndexOfProcessCode);
        _result.setProcessCode(_tmpProcessCode);
        final String _tmpProcessName;
        _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
        _result.setProcessName(_tmpProcessName);
        final String _tmpWorkTime;
        _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        _result.setWorkTime(_tmpWorkTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpInsertTime;
        _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        _result.setInsertTime(_tmpInsertTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfJD);
        _result.setJD(VisitWorkItemJson.parseJd(_tmp));
        final String _tmpVisitGUID;
        _tmpVisitGUID = _cursor.getString(_cursorIndexOfVisitGUID);
        _result.setVisitGUID(_tmpVisitGUID);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDisplayChecks);
        _result.setDisplayChecks(ListJson.parseDisplayChecks(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEQs);
        _result.setEQs(ListJson.parseEquipments(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfInventoryCheck);
        _result.setInventoryCheck(VisitWorkItemJson.parseInventoryCheck(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfPromotions);
        _result.setPromotions(ListJson.parsePromotions(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfIssueLog);
        _result.setIssueLog(VisitWorkItemJson.parseIssueLog(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfInspectResults);
        _result.setInspectResults(ListJson.parseInspectResults(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAtts);
        _result.setAtts(ListJson.parseAttachments(_tmp_7));
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
