/*
 * Reads and writes Staff rows in a Room database on behalf of StaffDao. The constructor builds an
 * insertion adapter, a deletion adapter, an update adapter and two shared delete statements, all
 * tied to the one RoomDatabase held in db. Each write method runs inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception rolls the whole call back
 * instead of leaving a partial batch. findAll and find return Flowables whose query runs again
 * whenever the Staff table changes, while findByClient and findSalesMan query once on the calling
 * thread. Every read maps the thirteen Staff columns by name onto a new Staff through its setters.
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

import com.telvolia.ylsfa.model.entity.Staff;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class StaffDao_Impl implements StaffDao {
  /**
   * Every method uses this database for its transactions and queries, so all of the adapters and
   * statements below must be built on this same instance.
   */
  private final RoomDatabase db;
  /**
   * Used by insertAll and insert. It runs the INSERT OR REPLACE statement from createQuery once
   * per entity and collects the row ids.
   */
  private final EntityInsertionAdapter insertionAdapterOfStaff;
  /**
   * The deletion and update adapters both find their row by the ID column alone, so the other
   * fields of the Staff passed in do not choose which row is hit.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfStaff;
  private final EntityDeletionOrUpdateAdapter updateAdapterOfStaff;
  /**
   * These statements are borrowed with acquire() and must be handed back with release(), because
   * each one is reused across calls.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Only wires the adapters and statements to __db and supplies their SQL text through
   * createQuery. No SQL runs here.
   */
  public StaffDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfStaff = new EntityInsertionAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint, such as one holding the same
        // ID, is removed and the new row is written, so inserting a Staff whose ID already exists
        // overwrites that row instead of throwing.
        return "INSERT OR REPLACE INTO `Staff`(`ID`,`RealName`,`Sex`,`Mobile`,`Position`,`PositionName`,`Address`,`Dimission`,`OwnerType`,`OwnerClient`,`Remark`,`aspnetUserId`,`StaffCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Staff value) {
        // Parameter numbers must follow the column order in createQuery, from 1 for ID to 13 for
        // StaffCode. Int fields are bound as they are; each String field is checked for null and
        // bound with bindNull when it is null.
        stmt.bindLong(1, value.getID());
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        stmt.bindLong(3, value.getSex());
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        stmt.bindLong(5, value.getPosition());
        if (value.getPositionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPositionName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        stmt.bindLong(8, value.getDimission());
        stmt.bindLong(9, value.getOwnerType());
        stmt.bindLong(10, value.getOwnerClient());
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        if (value.getAspnetUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAspnetUserId());
        }
        if (value.getStaffCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStaffCode());
        }
      }
    };
    this.deletionAdapterOfStaff = new EntityDeletionOrUpdateAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        // Only the ID is bound, so a Staff whose other fields differ from the stored row still
        // deletes it. A Staff whose ID has no row deletes nothing.
        return "DELETE FROM `Staff` WHERE `ID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Staff value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.updateAdapterOfStaff = new EntityDeletionOrUpdateAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The exception then
        // leaves the surrounding transaction in update() unmarked, so endTransaction rolls back
        // the whole call.
        return "UPDATE OR ABORT `Staff` SET `ID` = ?,`RealName` = ?,`Sex` = ?,`Mobile` = ?,`Position` = ?,`PositionName` = ?,`Address` = ?,`Dimission` = ?,`OwnerType` = ?,`OwnerClient` = ?,`Remark` = ?,`aspnetUserId` = ?,`StaffCode` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Staff value) {
        // Parameters 1 to 13 repeat the insertion order from bindings above, with null Strings
        // bound as NULL in the same way.
        stmt.bindLong(1, value.getID());
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        stmt.bindLong(3, value.getSex());
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        stmt.bindLong(5, value.getPosition());
        if (value.getPositionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPositionName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        stmt.bindLong(8, value.getDimission());
        stmt.bindLong(9, value.getOwnerType());
        stmt.bindLong(10, value.getOwnerClient());
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        if (value.getAspnetUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAspnetUserId());
        }
        if (value.getStaffCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStaffCode());
        }
        // Parameter 14 feeds the WHERE clause. Parameter 1 writes the same ID back, so a row keeps
        // its key, and a Staff with ID 7 and no row 7 updates 0 rows.
        stmt.bindLong(14, value.getID());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every Staff row is removed.
        final String _query = "DELETE FROM Staff";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its single placeholder is filled by delete(int) before each run.
        final String _query = "DELETE FROM Staff WHERE ID=?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per list element, in list order, so the array length equals staff.size().
   * An empty list writes nothing and returns an empty array.
   */
  @Override
  public long[] insertAll(final List<Staff> staff) {
    // If insertAndReturnIdsArray throws, setTransactionSuccessful() is skipped and endTransaction()
    // still runs from finally; setTransactionSuccessful() is reached only after every row has been
    // written.
    db.beginTransaction();
    try {
      long[] _result = insertionAdapterOfStaff.insertAndReturnIdsArray(staff);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Works like insertAll, taking varargs instead of a List. Calling it with no arguments returns
   * an empty array.
   */
  @Override
  public long[] insert(final Staff... staff) {
    db.beginTransaction();
    try {
      long[] _result = insertionAdapterOfStaff.insertAndReturnIdsArray(staff);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the DELETE once per entity and adds up the affected counts. Deleting three
   * Staff of which one has no row returns 2.
   */
  @Override
  public int delete(final Staff... staff) {
    int _result = 0;
    db.beginTransaction();
    try {
      _result += deletionAdapterOfStaff.handleMultiple(staff);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the total of rows changed across all arguments. If any single UPDATE aborts, the
   * rollback also undoes the earlier updates in this call, and the exception reaches the caller.
   */
  @Override
  public int update(final Staff... staff) {
    int _result = 0;
    db.beginTransaction();
    try {
      _result += updateAdapterOfStaff.handleMultiple(staff);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is taken before beginTransaction() and handed back with release in finally,
    // after endTransaction(), so it is returned on every path including exceptions.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes by key without building a Staff, and returns 1 if row id existed and 0 if not. The
   * shared statement is borrowed and released around the transaction, as in deleteAll.
   */
  @Override
  public int delete(final int id) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding again on each call replaces the id left by the previous use of the shared
      // statement.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * The query is acquired once, here, and the Callable below reuses it every time the Flowable
   * re-runs. A subscriber gets a fresh list after each change to Staff.
   */
  @Override
  public Flowable<List<Staff>> findAll() {
    final String _sql = "SELECT * FROM Staff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the Staff table is watched, so writes to other tables never trigger a re-query.
    return RxRoom.createFlowable(db, new String[]{"Staff"}, new Callable<List<Staff>>() {
      @Override
      public List<Staff> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter. getColumnIndexOrThrow throws IllegalArgumentException if a named
          // column is absent.
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfRealName = _cursor.getColumnIndexOrThrow("RealName");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("Sex");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("Mobile");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPositionName = _cursor.getColumnIndexOrThrow("PositionName");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("Address");
          final int _cursorIndexOfDimission = _cursor.getColumnIndexOrThrow("Dimission");
          final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
          final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          final int _cursorIndexOfAspnetUserId = _cursor.getColumnIndexOrThrow("aspnetUserId");
          final int _cursorIndexOfStaffCode = _cursor.getColumnIndexOrThrow("StaffCode");
          // Capacity is set to the row count, so the list does not grow while rows are appended.
          // An empty table yields an empty list, never null.
          final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once. Each row
          // becomes a new Staff, and no object is shared between rows.
          while(_cursor.moveToNext()) {
            final Staff _item;
            _item = new Staff();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _item.setID(_tmpID);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            _item.setRealName(_tmpRealName);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpPositionName;
            _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            _item.setPositionName(_tmpPositionName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final int _tmpDimission;
            _tmpDimission = _cursor.getInt(_cursorIndexOfDimission);
            _item.setDimission(_tmpDimission);
            final int _tmpOwnerType;
            _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
            _item.setOwnerType(_tmpOwnerType);
            final int _tmpOwnerClient;
            _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
            _item.setOwnerClient(_tmpOwnerClient);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final String _tmpAspnetUserId;
            _tmpAspnetUserId = _cursor.getString(_cursorIndexOfAspnetUserId);
            _item.setAspnetUserId(_tmpAspnetUserId);
            final String _tmpStaffCode;
            _tmpStaffCode = _cursor.getString(_cursorIndexOfStaffCode);
            _item.setStaffCode(_tmpStaffCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws. The statement
          // itself stays open for the next run.
          _cursor.close();
        }
      }

      // release() on the statement runs only when this Callable is finalized, not after each
      // call(), since every call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The id is bound once, before the Flowable exists, so every re-run looks up that same id.
   * Watching a different staff member needs a new call to find.
   */
  @Override
  public Flowable<Staff> find(final int id) {
    final String _sql = "SELECT * FROM Staff WHERE ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(db, new String[]{"Staff"}, new Callable<Staff>() {
      @Override
      public Staff call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfRealName = _cursor.getColumnIndexOrThrow("RealName");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("Sex");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("Mobile");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPositionName = _cursor.getColumnIndexOrThrow("PositionName");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("Address");
          final int _cursorIndexOfDimission = _cursor.getColumnIndexOrThrow("Dimission");
          final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
          final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          final int _cursorIndexOfAspnetUserId = _cursor.getColumnIndexOrThrow("aspnetUserId");
          final int _cursorIndexOfStaffCode = _cursor.getColumnIndexOrThrow("StaffCode");
          final Staff _result;
          // Only the first matching row is read and any others are ignored. With no match, call()
          // returns null instead of a Staff.
          if(_cursor.moveToFirst()) {
            _result = new Staff();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _result.setID(_tmpID);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            _result.setRealName(_tmpRealName);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _result.setMobile(_tmpMobile);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final String _tmpPositionName;
            _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            _result.setPositionName(_tmpPositionName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final int _tmpDimission;
            _tmpDimission = _cursor.getInt(_cursorIndexOfDimission);
            _result.setDimission(_tmpDimission);
            final int _tmpOwnerType;
            _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
            _result.setOwnerType(_tmpOwnerType);
            final int _tmpOwnerClient;
            _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
            _result.setOwnerClient(_tmpOwnerClient);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final String _tmpAspnetUserId;
            _tmpAspnetUserId = _cursor.getString(_cursorIndexOfAspnetUserId);
            _result.setAspnetUserId(_tmpAspnetUserId);
            final String _tmpStaffCode;
            _tmpStaffCode = _cursor.getString(_cursorIndexOfStaffCode);
            _result.setStaffCode(_tmpStaffCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run, but _statement is kept for later runs and released
          // only in finalize below.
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
   * Runs once on the calling thread with no transaction and no change tracking. Rows must match
   * both client and position, and no match gives an empty list.
   */
  @Override
  public List<Staff> findByClient(final int client, final int position) {
    final String _sql = "SELECT * FROM Staff WHERE OwnerClient=? AND Position=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders fill left to right: index 1 is OwnerClient and index 2 is Position, matching
    // their order in _sql.
    _statement.bindLong(_argIndex, client);
    _argIndex = 2;
    _statement.bindLong(_argIndex, position);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfRealName = _cursor.getColumnIndexOrThrow("RealName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("Sex");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("Mobile");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
      final int _cursorIndexOfPositionName = _cursor.getColumnIndexOrThrow("PositionName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("Address");
      final int _cursorIndexOfDimission = _cursor.getColumnIndexOrThrow("Dimission");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfAspnetUserId = _cursor.getColumnIndexOrThrow("aspnetUserId");
      final int _cursorIndexOfStaffCode = _cursor.getColumnIndexOrThrow("StaffCode");
      // Same mapping as in findAll, with the capacity set from the matched row count.
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Staff _item;
        _item = new Staff();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpRealName;
        _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        _item.setRealName(_tmpRealName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPositionName;
        _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
        _item.setPositionName(_tmpPositionName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final int _tmpDimission;
        _tmpDimission = _cursor.getInt(_cursorIndexOfDimission);
        _item.setDimission(_tmpDimission);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpOwnerClient;
        _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
        _item.setOwnerClient(_tmpOwnerClient);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpAspnetUserId;
        _tmpAspnetUserId = _cursor.getString(_cursorIndexOfAspnetUserId);
        _item.setAspnetUserId(_tmpAspnetUserId);
        final String _tmpStaffCode;
        _tmpStaffCode = _cursor.getString(_cursorIndexOfStaffCode);
        _item.setStaffCode(_tmpStaffCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, since the cursor was opened from this statement.
      // Both run on normal return and on exception.
      _statement.release();
    }
  }

  /**
   * Returns the Staff of one client whose Position is anything but 3472. Since NULL<>3472 is not
   * true in SQL, a row with NULL Position would also be left out.
   */
  @Override
  public List<Staff> findSalesMan(final int client) {
    // The 3472 is written into the SQL text, so only the client is bound and the statement has one
    // parameter.
    final String _sql = "SELECT * FROM Staff WHERE OwnerClient=? AND Position<>3472";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, client);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfRealName = _cursor.getColumnIndexOrThrow("RealName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("Sex");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("Mobile");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
      final int _cursorIndexOfPositionName = _cursor.getColumnIndexOrThrow("PositionName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("Address");
      final int _cursorIndexOfDimission = _cursor.getColumnIndexOrThrow("Dimission");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfAspnetUserId = _cursor.getColumnIndexOrThrow("aspnetUserId");
      final int _cursorIndexOfStaffCode = _cursor.getColumnIndexOrThrow("StaffCode");
      // Same column mapping as findByClient, so a change to the Staff columns must be made in
      // every read method alike.
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Staff _item;
        _item = new Staff();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpRealName;
        _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        _item.setRealName(_tmpRealName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPositionName;
        _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
        _item.setPositionName(_tmpPositionName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final int _tmpDimission;
        _tmpDimission = _cursor.getInt(_cursorIndexOfDimission);
        _item.setDimission(_tmpDimission);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpOwnerClient;
        _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
        _item.setOwnerClient(_tmpOwnerClient);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpAspnetUserId;
        _tmpAspnetUserId = _cursor.getString(_cursorIndexOfAspnetUserId);
        _item.setAspnetUserId(_tmpAspnetUserId);
        final String _tmpStaffCode;
        _tmpStaffCode = _cursor.getString(_cursorIndexOfStaffCode);
        _item.setStaffCode(_tmpStaffCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before release() runs on the statement, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
