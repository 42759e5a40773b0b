/*
 * Implements DicDataItemDao on a Room database. Each write runs in a transaction that is marked
 * successful only after its statement completes. Every write path ends the transaction and
 * releases or closes its statement in finally. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, map each cursor row into a new DicDataItem by column name, and release the
 * query afterwards. IN lists are expanded at call time to one placeholder per array element.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.DicDataItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DicDataItemDao_Impl implements DicDataItemDao {
  /**
   * Database that every statement and transaction here runs on.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once; binds the five columns of a DicDataItem into the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDicDataItem;

  /**
   * Reusable delete-by-table statement; each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;


  public DicDataItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDicDataItem = new EntityInsertionAdapter<DicDataItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing unique or primary key replace it
        // instead of failing.
        return "INSERT OR REPLACE INTO `DicDataItem`(`ID`,`Name`,`Value`,`DicTableName`,`Remark`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DicDataItem value) {
        // Placeholders are bound in column order, 1 to 5, and ID is always bound as a number.
        stmt.bindLong(1, value.getID());
        // Null fields are bound as SQL NULL, since bindString does not take null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getDicTableName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDicTableName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DicDataItem WHERE DicTableName=?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(List<DicDataItem> items) {
    // One transaction for the whole list, so an exception part way through rolls back every row.
    __db.beginTransaction();
    try {
      // One row id per item, in list order.
      long[] _result = __insertionAdapterOfDicDataItem.insertAndReturnIdsArray(items);
      // Without this call, endTransaction would roll the inserts back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(String tableName) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null name binds NULL, and DicTableName=NULL matches no row, so nothing is deleted.
      if (tableName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tableName);
      }
      // Number of rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteNotIn(String[] tableNames) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Two names give DELETE FROM DicDataItem WHERE DicTableName NOT IN(?,?), with the names bound
    // to slots 1 and 2.
    _stringBuilder.append("DELETE FROM DicDataItem WHERE DicTableName NOT IN(");
    final int _inputSize = tableNames.length;
    // An empty array yields NOT IN(), which SQLite treats as true for every row. A null element
    // makes NOT IN never true, so nothing is deleted. With a non-empty list, rows with a NULL
    // DicTableName are never matched.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count varies, and closed in finally
    // rather than pooled.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : tableNames) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound before the transaction; only the execution runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      try {
        // close() can throw IOException, which is ignored so it cannot replace the result or an
        // earlier exception.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public List<DicDataItem> find(String tableName) {
    final String _sql = "SELECT * FROM DicDataItem WHERE DicTableName=?";
    // Pooled query sized for one argument and released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null table name binds NULL and so returns an empty list.
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once, so the mapping does not depend on column order; a
      // missing column throws.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("Value");
      final int _cursorIndexOfDicTableName = _cursor.getColumnIndexOrThrow("DicTableName");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      // Sized to the row count; no rows gives an empty list, never null.
      final List<DicDataItem> _result = new ArrayList<DicDataItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.DicDataItem _item;
        _item = new com.telvolia.ylsfa.model.entity.DicDataItem();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setValue(_cursor.getString(_cursorIndexOfValue));
        _item.setDicTableName(_cursor.getString(_cursorIndexOfDicTableName));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DicDataItem> findByIds(String[] ids, String tableName) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DicDataItem WHERE ID IN(");
    // Ids {a, b} with table T give ID IN(?,?) AND DicTableName=?, bound as 1=a, 2=b, 3=T; an empty
    // ids array gives IN(), which matches nothing.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND DicTableName=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus one for the table name.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The table name always takes the last slot, after all the ids.
    _argIndex = 1 + _inputSize;
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("Value");
      final int _cursorIndexOfDicTableName = _cursor.getColumnIndexOrThrow("DicTableName");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final List<DicDataItem> _result = new ArrayList<DicDataItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.DicDataItem _item_1;
        _item_1 = new com.telvolia.ylsfa.model.entity.DicDataItem();
        _item_1.setID(_cursor.getInt(_cursorIndexOfID));
        _item_1.setName(_cursor.getString(_cursorIndexOfName));
        _item_1.setValue(_cursor.getString(_cursorIndexOfValue));
        _item_1.setDicTableName(_cursor.getString(_cursorIndexOfDicTableName));
        _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
