/*
 * Implements OfficialCityDao on a Room RoomDatabase, following the layout of
 * MustSaleProductDao_Impl. The constructor sets up an insertion adapter, deletion and update
 * adapters keyed on ID, and two shared delete statements; writes run inside a transaction. Every
 * read runs synchronously on the caller's thread, maps cursor rows to OfficialCity by column name,
 * and releases its query statement in finally. Rows form a tree through SuperID: findName walks
 * two steps up from a row, and findByCur lists a row's siblings. find(int, String...) builds its
 * SQL at call time to fit the number of name patterns given.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.util.StringUtil;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.OfficialCity;

import java.util.ArrayList;
import java.util.List;

public class OfficialCityDao_Impl implements OfficialCityDao {
  /**
   * Database that all adapters, shared statements and queries in this class are bound to.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row colliding on a primary or unique key replaces the stored one
   * instead of aborting the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOfficialCity;

  /**
   * Matches on ID alone; the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfficialCity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOfficialCity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OfficialCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfficialCity = new EntityInsertionAdapter<OfficialCity>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes: 1 ID, 2 Name, 3 SuperID, 4 Level.
        return "INSERT OR REPLACE INTO `OfficialCity`(`ID`,`Name`,`SuperID`,`Level`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, OfficialCity value) {
        stmt.bindLong(1, value.getID());
        // Name is the only nullable field; a null name is stored as SQL NULL and read back as
        // null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSuperID());
        stmt.bindLong(4, value.getLevel());
      }
    };
    this.__deletionAdapterOfOfficialCity = new EntityDeletionOrUpdateAdapter<OfficialCity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfficialCity` WHERE `ID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, OfficialCity value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__updateAdapterOfOfficialCity = new EntityDeletionOrUpdateAdapter<OfficialCity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, which skips
        // setTransactionSuccessful in update() and rolls back the batch.
        return "UPDATE OR ABORT `OfficialCity` SET `ID` = ?,`Name` = ?,`SuperID` = ?,`Level` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, OfficialCity value) {
        stmt.bindLong(1, value.getID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSuperID());
        stmt.bindLong(4, value.getLevel());
        // The WHERE ID comes from the same object as SET ID, so the ID is written back unchanged;
        // an update can never move a row to a new ID.
        stmt.bindLong(5, value.getID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfficialCity";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfficialCity WHERE ID=?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per list element, in list order.
   */
  @Override
  public long[] insert(List<OfficialCity> cities) {
    // setTransactionSuccessful() runs only if the insert returns normally, while endTransaction()
    // in the finally block runs on every path, so a throwing insert never reaches
    // setTransactionSuccessful().
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfOfficialCity.insertAndReturnIdsArray(cities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs counterpart of insert(List), sharing the same adapter.
   */
  @Override
  public long[] insert(OfficialCity... cities) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfOfficialCity.insertAndReturnIdsArray(cities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the rows removed per object; objects whose ID is not stored add 0.
   */
  @Override
  public int delete(OfficialCity... cities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfOfficialCity.handleMultiple(cities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were rewritten; objects with an unknown ID count 0 and are not inserted.
   */
  @Override
  public int update(OfficialCity... cities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfOfficialCity.handleMultiple(cities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 on an empty table.
   */
  @Override
  public int deleteAll() {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction() inside finally, so the shared statement is handed back even
      // when execution throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes by ID without needing an entity object; returns 0 when the ID is absent.
   */
  @Override
  public int delete(int id) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<OfficialCity> findAll() {
    final String _sql = "SELECT * FROM OfficialCity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      // Sized from the cursor's row count so the list does not regrow while rows are added.
      final List<OfficialCity> _result = new ArrayList<OfficialCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfficialCity _item;
        _item = new OfficialCity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpSuperID;
        _tmpSuperID = _cursor.getInt(_cursorIndexOfSuperID);
        _item.setSuperID(_tmpSuperID);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row has this ID; otherwise only the first row is mapped.
   */
  @Override
  public OfficialCity find(int id) {
    final String _sql = "SELECT * FROM OfficialCity WHERE ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final OfficialCity _result;
      if(_cursor.moveToFirst()) {
        _result = new OfficialCity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpSuperID;
        _tmpSuperID = _cursor.getInt(_cursorIndexOfSuperID);
        _result.setSuperID(_tmpSuperID);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds SQL with one LIKE clause per pattern. For level 2 with patterns "A%" and "B%", the text
   * becomes "SELECT * FROM OfficialCity WHERE Level=? AND (0 OR Name LIKE ? OR Name LIKE ?)" with
   * 3 arguments. Patterns are passed to LIKE as given, so any wildcards must come from the caller.
   */
  @Override
  public List<OfficialCity> find(int level, String... name) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OfficialCity WHERE Level=");
    _stringBuilder.append("?");
    // The leading 0 is a false seed for the OR chain. With an empty name array the group is "(0)",
    // which matches nothing, instead of the invalid "()".
    _stringBuilder.append(" AND (0");
    final int _inputSize = (name).length;
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append(" OR Name LIKE ?");
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the level plus one per pattern; this must equal the number of ? marks built
    // above, or binding goes out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    // The level took index 1, so patterns are bound from index 2 upward, in array order.
    _argIndex = 2;
    for (String _item : name) {
      // A null pattern is bound as SQL NULL; Name LIKE NULL is never true, so that entry matches
      // no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final List<OfficialCity> _result = new ArrayList<OfficialCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfficialCity _item_1;
        _item_1 = new OfficialCity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item_1.setID(_tmpID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final int _tmpSuperID;
        _tmpSuperID = _cursor.getInt(_cursorIndexOfSuperID);
        _item_1.setSuperID(_tmpSuperID);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item_1.setLevel(_tmpLevel);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single string of three names separated by spaces. For a row named "Z" whose parent
   * is "Y" and whose grandparent is "X", the result is "X Y Z".
   */
  @Override
  public String findName(int id) {
    // C is the row asked for, B is its parent (B.ID = C.SuperID) and A is B's parent. A row
    // without both a parent and a grandparent drops out of the inner joins, giving no result row;
    // a NULL name in any of the three makes the concatenation NULL.
    final String _sql = "SELECT A.Name || ' ' || B.Name || ' ' || C.Name FROM OfficialCity A INNER JOIN OfficialCity B INNER JOIN OfficialCity C ON A.ID = B.SuperID AND B.ID = C.SuperID WHERE C.ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The query yields one unnamed computed column, so it is read by position 0. When no row
      // comes back the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row at the given level, or an empty list when none exist.
   */
  @Override
  public List<OfficialCity> findByLevel(int level) {
    final String _sql = "SELECT * FROM OfficialCity WHERE Level=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final List<OfficialCity> _result = new ArrayList<OfficialCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfficialCity _item;
        _item = new OfficialCity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpSuperID;
        _tmpSuperID = _cursor.getInt(_cursorIndexOfSuperID);
        _item.setSuperID(_tmpSuperID);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the direct children of superID, meaning the rows whose SuperID equals it.
   */
  @Override
  public List<OfficialCity> findBySuperID(int superID) {
    final String _sql = "SELECT * FROM OfficialCity WHERE SuperID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, superID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final List<OfficialCity> _result = new ArrayList<OfficialCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfficialCity _item;
        _item = new OfficialCity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpSuperID;
        _tmpSuperID = _cursor.getInt(_cursorIndexOfSuperID);
        _item.setSuperID(_tmpSuperID);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows that share both Level and SuperID with the given row, including that row
   * itself. If the ID is absent, both subqueries yield NULL, no comparison is true, and the list
   * is empty.
   */
  @Override
  public List<OfficialCity> findByCur(int id) {
    final String _sql = "SELECT * FROM OfficialCity WHERE Level=(SELECT Level FROM OfficialCity WHERE ID=?) AND SuperID = (SELECT SuperID FROM OfficialCity WHERE ID=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same id fills both placeholders, one for each subquery.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final List<OfficialCity> _result = new ArrayList<OfficialCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfficialCity _item;
        _item = new OfficialCity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpSuperID;
        _tmpSuperID = _cursor.getInt(_cursorIndexOfSuperID);
        _item.setSuperID(_tmpSuperID);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
