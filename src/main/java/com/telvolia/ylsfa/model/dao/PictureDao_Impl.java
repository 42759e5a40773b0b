/*
 * Implements PictureDao over a Room database for the Picture table. The constructor builds
 * reusable insert, delete and update adapters plus three shared statements, and the write methods
 * use them inside a transaction that commits only if setTransactionSuccessful runs before
 * endTransaction. Read methods bind arguments into a pooled RoomSQLiteQuery, look up each column
 * index by name, copy every cursor row into a new Picture, and close the cursor and release the
 * query in finally. findUpLoadPicture returns a Flowable that reruns its query when the Picture
 * table is reported changed. The ten columns follow one order in both binders and every row
 * mapping, so a schema change has to touch all of them.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.Picture;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class PictureDao_Impl implements PictureDao {
  /**
   * Every adapter and shared statement is built on this database, and every write method begins
   * and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all ten columns of a Picture; because of INSERT OR REPLACE, a uniqueness conflict
   * replaces the stored row instead of failing the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPicture;

  /**
   * Matches rows on Guid alone, so the other fields of the Picture passed in have no effect on
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPicture;

  /**
   * Rewrites every column of the row whose Guid equals the entity's Guid; OR ABORT makes a
   * constraint violation fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPicture;

  /**
   * Shared statements are lent out by acquire and must come back through release, which is why
   * each method using one releases it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs update(int, int), which rewrites the IsUpload flag in bulk.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsUpload;

  /**
   * Backs update(int, String), which sets RelateID on every row with a given VisitGuid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRelateId;

  public PictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicture = new EntityInsertionAdapter<Picture>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indexes: Guid is 1, RelateType 2, RelateID 3, and so on
        // up to ProcessCode at 10.
        return "INSERT OR REPLACE INTO `Picture`(`Guid`,`RelateType`,`RelateID`,`FillName`,`FilePath`,`IsUpload`,`Remark`,`UpError`,`VisitGuid`,`ProcessCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Picture value) {
        // A null string is stored as SQL NULL through bindNull rather than passed to bindString.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        // The int fields are primitives, so they are bound directly as longs with no null branch.
        stmt.bindLong(2, value.getRelateType());
        stmt.bindLong(3, value.getRelateID());
        if (value.getFillName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFillName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        stmt.bindLong(6, value.getIsUpload());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getUpError() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpError());
        }
        if (value.getVisitGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVisitGuid());
        }
        if (value.getProcessCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcessCode());
        }
      }
    };
    this.__deletionAdapterOfPicture = new EntityDeletionOrUpdateAdapter<Picture>(__db) {
      @Override
      public String createQuery() {
        // With a null Guid the condition becomes Guid = NULL, which is never true in SQL, so that
        // entity deletes nothing.
        return "DELETE FROM `Picture` WHERE `Guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Picture value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    this.__updateAdapterOfPicture = new EntityDeletionOrUpdateAdapter<Picture>(__db) {
      @Override
      public String createQuery() {
        // Guid appears in both SET and WHERE, and bind gives them the same value, so this adapter
        // never changes a row's key.
        return "UPDATE OR ABORT `Picture` SET `Guid` = ?,`RelateType` = ?,`RelateID` = ?,`FillName` = ?,`FilePath` = ?,`IsUpload` = ?,`Remark` = ?,`UpError` = ?,`VisitGuid` = ?,`ProcessCode` = ? WHERE `Guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Picture value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        // Indexes 2 to 10 mirror the insert binder exactly; a mismatch would write a value into
        // the wrong column.
        stmt.bindLong(2, value.getRelateType());
        stmt.bindLong(3, value.getRelateID());
        if (value.getFillName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFillName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        stmt.bindLong(6, value.getIsUpload());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getUpError() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpError());
        }
        if (value.getVisitGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVisitGuid());
        }
        if (value.getProcessCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcessCode());
        }
        // Index 11 is the WHERE key. A null Guid here matches no row, so updating such an entity
        // changes nothing and counts 0.
        if (value.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every Picture row is removed.
        final String _query = "DELETE FROM Picture";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second is the old one; update(0, 1) turns
        // every row with IsUpload 0 into 1.
        final String _query = "UPDATE Picture SET IsUpload=? WHERE IsUpload=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRelateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null VisitGuid can never satisfy the equality, so no row is changed in that case.
        final String _query = "UPDATE Picture SET RelateID=? WHERE VisitGuid=?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(List<Picture> pictures) {
    // All inserts share one transaction, so if any of them throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      // The array holds one row id per picture, in the order they were given.
      long[] _result = __insertionAdapterOfPicture.insertAndReturnIdsArray(pictures);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(Picture... pictures) {
    __db.beginTransaction();
    try {
      // Same transaction rule as the list form, for a varargs batch.
      long[] _result = __insertionAdapterOfPicture.insertAndReturnIdsArray(pictures);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Picture... pictures) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per picture and sums the affected rows; deleting three
      // pictures where one is not stored returns 2.
      _total += __deletionAdapterOfPicture.handleMultiple(pictures);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<Picture> pictures) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Same per-item summing as the varargs form; an empty list deletes nothing and returns 0.
      _total += __deletionAdapterOfPicture.handleMultiple(pictures);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Picture... pictures) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total counts only rows whose Guid matched; pictures that are not stored add 0.
      _total += __updateAdapterOfPicture.handleMultiple(pictures);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int update(int oldValue, int newValue) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsUpload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // newValue goes to the SET placeholder and oldValue to the WHERE placeholder, reversing the
      // order of the parameters.
      _stmt.bindLong(_argIndex, newValue);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, oldValue);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so its bound values are
      // never reused mid-transaction.
      __preparedStmtOfUpdateIsUpload.release(_stmt);
    }
  }

  @Override
  public int update(int relateId, String visitGuid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRelateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, relateId);
      _argIndex = 2;
      // A null visitGuid is bound as NULL, which matches no row, so the call returns 0.
      if (visitGuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitGuid);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRelateId.release(_stmt);
    }
  }

  @Override
  public List<Picture> findAll() {
    final String _sql = "SELECT * FROM Picture";
    // Takes a pooled query with no arguments; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("Guid");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("RelateType");
      final int _cursorIndexOfRelateID = _cursor.getColumnIndexOrThrow("RelateID");
      final int _cursorIndexOfFillName = _cursor.getColumnIndexOrThrow("FillName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("FilePath");
      final int _cursorIndexOfIsUpload = _cursor.getColumnIndexOrThrow("IsUpload");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfUpError = _cursor.getColumnIndexOrThrow("UpError");
      final int _cursorIndexOfVisitGuid = _cursor.getColumnIndexOrThrow("VisitGuid");
      final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
      // The list is sized to the cursor's row count so adding rows does not grow it.
      final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.Picture _item;
        _item = new com.telvolia.ylsfa.model.entity.Picture();
        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _item.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _item.setRelateID(_cursor.getInt(_cursorIndexOfRelateID));
        _item.setFillName(_cursor.getString(_cursorIndexOfFillName));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setUpError(_cursor.getString(_cursorIndexOfUpError));
        _item.setVisitGuid(_cursor.getString(_cursorIndexOfVisitGuid));
        _item.setProcessCode(_cursor.getString(_cursorIndexOfProcessCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Picture find(String guid) {
    final String _sql = "SELECT * FROM Picture WHERE Guid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid is bound as NULL, which never equals a Guid, so the lookup then returns null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("Guid");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("RelateType");
      final int _cursorIndexOfRelateID = _cursor.getColumnIndexOrThrow("RelateID");
      final int _cursorIndexOfFillName = _cursor.getColumnIndexOrThrow("FillName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("FilePath");
      final int _cursorIndexOfIsUpload = _cursor.getColumnIndexOrThrow("IsUpload");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfUpError = _cursor.getColumnIndexOrThrow("UpError");
      final int _cursorIndexOfVisitGuid = _cursor.getColumnIndexOrThrow("VisitGuid");
      final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
      final com.telvolia.ylsfa.model.entity.Picture _result;
      // Only the first row is read; with no matching row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new com.telvolia.ylsfa.model.entity.Picture();
        _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _result.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _result.setRelateID(_cursor.getInt(_cursorIndexOfRelateID));
        _result.setFillName(_cursor.getString(_cursorIndexOfFillName));
        _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _result.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setUpError(_cursor.getString(_cursorIndexOfUpError));
        _result.setVisitGuid(_cursor.getString(_cursorIndexOfVisitGuid));
        _result.setProcessCode(_cursor.getString(_cursorIndexOfProcessCode));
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
  public List<Picture> find(String... guids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Picture WHERE Guid IN(");
    // One placeholder is generated per guid, so three guids give IN(?,?,?) bound at indexes 1 to
    // 3; a null array fails here on length.
    final int _inputSize = guids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : guids) {
      // A null element is bound as NULL and so can match no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("Guid");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("RelateType");
      final int _cursorIndexOfRelateID = _cursor.getColumnIndexOrThrow("RelateID");
      final int _cursorIndexOfFillName = _cursor.getColumnIndexOrThrow("FillName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("FilePath");
      final int _cursorIndexOfIsUpload = _cursor.getColumnIndexOrThrow("IsUpload");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfUpError = _cursor.getColumnIndexOrThrow("UpError");
      final int _cursorIndexOfVisitGuid = _cursor.getColumnIndexOrThrow("VisitGuid");
      final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
      // Rows come back in database order, not in the order of guids, and a guid listed twice still
      // yields its row once.
      final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.Picture _item_1;
        _item_1 = new com.telvolia.ylsfa.model.entity.Picture();
        _item_1.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _item_1.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _item_1.setRelateID(_cursor.getInt(_cursorIndexOfRelateID));
        _item_1.setFillName(_cursor.getString(_cursorIndexOfFillName));
        _item_1.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item_1.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item_1.setUpError(_cursor.getString(_cursorIndexOfUpError));
        _item_1.setVisitGuid(_cursor.getString(_cursorIndexOfVisitGuid));
        _item_1.setProcessCode(_cursor.getString(_cursorIndexOfProcessCode));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Picture> find(int isUpload) {
    // Returns every row whose IsUpload equals the argument, in database order.
    final String _sql = "SELECT * FROM Picture WHERE IsUpload=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isUpload);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("Guid");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("RelateType");
      final int _cursorIndexOfRelateID = _cursor.getColumnIndexOrThrow("RelateID");
      final int _cursorIndexOfFillName = _cursor.getColumnIndexOrThrow("FillName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("FilePath");
      final int _cursorIndexOfIsUpload = _cursor.getColumnIndexOrThrow("IsUpload");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfUpError = _cursor.getColumnIndexOrThrow("UpError");
      final int _cursorIndexOfVisitGuid = _cursor.getColumnIndexOrThrow("VisitGuid");
      final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
      final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.Picture _item;
        _item = new com.telvolia.ylsfa.model.entity.Picture();
        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _item.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _item.setRelateID(_cursor.getInt(_cursorIndexOfRelateID));
        _item.setFillName(_cursor.getString(_cursorIndexOfFillName));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setUpError(_cursor.getString(_cursorIndexOfUpError));
        _item.setVisitGuid(_cursor.getString(_cursorIndexOfVisitGuid));
        _item.setProcessCode(_cursor.getString(_cursorIndexOfProcessCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Picture> find(int relateType, int isUpload, int relateId) {
    // A row is returned only if all three conditions hold, bound in the order relateType,
    // isUpload, relateId.
    final String _sql = "SELECT * FROM Picture WHERE RelateType=? and IsUpload=? and RelateID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relateType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isUpload);
    _argIndex = 3;
    _statement.bindLong(_argIndex, relateId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("Guid");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("RelateType");
      final int _cursorIndexOfRelateID = _cursor.getColumnIndexOrThrow("RelateID");
      final int _cursorIndexOfFillName = _cursor.getColumnIndexOrThrow("FillName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("FilePath");
      final int _cursorIndexOfIsUpload = _cursor.getColumnIndexOrThrow("IsUpload");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfUpError = _cursor.getColumnIndexOrThrow("UpError");
      final int _cursorIndexOfVisitGuid = _cursor.getColumnIndexOrThrow("VisitGuid");
      final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
      final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.Picture _item;
        _item = new com.telvolia.ylsfa.model.entity.Picture();
        _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        _item.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _item.setRelateID(_cursor.getInt(_cursorIndexOfRelateID));
        _item.setFillName(_cursor.getString(_cursorIndexOfFillName));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setUpError(_cursor.getString(_cursorIndexOfUpError));
        _item.setVisitGuid(_cursor.getString(_cursorIndexOfVisitGuid));
        _item.setProcessCode(_cursor.getString(_cursorIndexOfProcessCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Picture> findUpLoadPicture() {
    // Picks at most one row that has RelateID above zero and IsUpload equal to zero; the query
    // does not fix which matching row that is.
    final String _sql = "SELECT * FROM Picture WHERE RelateID>0 and IsUpload=0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable when subscribed and again whenever the Picture table is reported
    // changed, so each write through this DAO can trigger a new emission.
    return RxRoom.createFlowable(__db, new String[]{"Picture"}, new Callable<Picture>() {
      @Override
      public Picture call() throws Exception {
        // The same bound query is reused on every run, so it is not released inside call.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("Guid");
          final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("RelateType");
          final int _cursorIndexOfRelateID = _cursor.getColumnIndexOrThrow("RelateID");
          final int _cursorIndexOfFillName = _cursor.getColumnIndexOrThrow("FillName");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("FilePath");
          final int _cursorIndexOfIsUpload = _cursor.getColumnIndexOrThrow("IsUpload");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          final int _cursorIndexOfUpError = _cursor.getColumnIndexOrThrow("UpError");
          final int _cursorIndexOfVisitGuid = _cursor.getColumnIndexOrThrow("VisitGuid");
          final int _cursorIndexOfProcessCode = _cursor.getColumnIndexOrThrow("ProcessCode");
          final com.telvolia.ylsfa.model.entity.Picture _result;
          // With no row left to upload, call returns null instead of a Picture.
          if(_cursor.moveToFirst()) {
            _result = new com.telvolia.ylsfa.model.entity.Picture();
            _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
            _result.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
            _result.setRelateID(_cursor.getInt(_cursorIndexOfRelateID));
            _result.setFillName(_cursor.getString(_cursorIndexOfFillName));
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _result.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
            _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
            _result.setUpError(_cursor.getString(_cursorIndexOfUpError));
            _result.setVisitGuid(_cursor.getString(_cursorIndexOfVisitGuid));
            _result.setProcessCode(_cursor.getString(_cursorIndexOfProcessCode));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays alive for the next run.
          _cursor.close();
        }
      }

      // The query is shared by every emission, so it is only released with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int delete(String... guids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Picture WHERE Guid IN(");
    final int _inputSize = guids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count changes with the input size, so the statement is compiled on each call
    // rather than taken from a shared pool, and it is closed at the end instead of released.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each guid fills the next index in turn, starting at 1; null elements are bound as NULL and
    // delete nothing.
    for (String _item : guids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction starts, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      // Returns the number of rows removed; guids that are not stored add nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // An IOException from close is ignored, so it cannot replace the returned count or an
      // exception already in flight.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
