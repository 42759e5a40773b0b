/*
 * Implements OrganizeCityDao over a RoomDatabase: an insertion adapter writes a list of rows in
 * one transaction, and each finder binds its arguments into a pooled query, maps cursor rows to
 * fresh OrganizeCity objects through the five column indexes, then closes the cursor and releases
 * the query. Rows form a tree through SuperID, which the subqueries match against a parent row's
 * ID. The list finders differ only in how far they climb that tree: rows by owner, direct
 * children, grandchildren, siblings, or siblings and cousins of a given row.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.OrganizeCity;

import java.util.ArrayList;
import java.util.List;

public class OrganizeCityDao_Impl implements OrganizeCityDao {
  /**
   * Database handle shared by the insert transaction and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insert call, so the INSERT text is prepared
   * per call but defined in one place.
   */
  private final EntityInsertionAdapter<OrganizeCity> __insertionAdapterOfOrganizeCity;

  public OrganizeCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrganizeCity = new EntityInsertionAdapter<OrganizeCity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key overwrite the stored one instead
        // of failing, so inserting the same list twice leaves one copy.
        return "INSERT OR REPLACE INTO `OrganizeCity`(`ID`,`Name`,`SuperID`,`Level`,`OwnerClient`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizeCity value) {
        // Placeholder positions 1 to 5 follow the column order of the INSERT text; changing one
        // means changing both.
        stmt.bindLong(1, value.getID());
        // Name is the only column that may be bound as SQL NULL; the other four are always bound
        // as numbers.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSuperID());
        stmt.bindLong(4, value.getLevel());
        stmt.bindLong(5, value.getOwnerClient());
      }
    };
  }

  @Override
  public long[] insert(List<OrganizeCity> cities) {
    // All rows commit together: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      // Returns one row id per list element in list order; an empty list gives an empty array.
      long[] _result = __insertionAdapterOfOrganizeCity.insertAndReturnIdsArray(cities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OrganizeCity find(int id) {
    final String _sql = "SELECT * FROM OrganizeCity WHERE ID=?";
    // The second argument is the number of placeholders; the pooled query must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument indexes start at 1, not 0.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws if a column is absent from SELECT *, so renaming a column in the table breaks every
      // finder here.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      final com.telvolia.ylsfa.model.entity.OrganizeCity _result;
      // Only the first matching row is read; when no row has this ID the method returns null
      // rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new com.telvolia.ylsfa.model.entity.OrganizeCity();
        _result.setID(_cursor.getInt(_cursorIndexOfID));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSuperID(_cursor.getInt(_cursorIndexOfSuperID));
        _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _result.setOwnerClient(_cursor.getInt(_cursorIndexOfOwnerClient));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrganizeCity> findByLevel(int level, int ownerClient) {
    // Both filters must hold: level 2 with owner 7 returns only rows whose Level is 2 and
    // OwnerClient is 7.
    final String _sql = "SELECT * FROM OrganizeCity WHERE Level=? AND OwnerClient=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerClient);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      // Sized from the row count so the list does not grow while filling.
      final List<OrganizeCity> _result = new ArrayList<OrganizeCity>(_cursor.getCount());
      // The cursor starts before the first row, so each row is visited once; no match yields an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.OrganizeCity _item;
        _item = new com.telvolia.ylsfa.model.entity.OrganizeCity();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSuperID(_cursor.getInt(_cursorIndexOfSuperID));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setOwnerClient(_cursor.getInt(_cursorIndexOfOwnerClient));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrganizeCity> findByLS(int level, int superId) {
    // Direct children of superId at the given level: superId 1 returns the Level rows whose
    // SuperID is 1.
    final String _sql = "SELECT * FROM OrganizeCity WHERE Level=? AND SuperID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, superId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      final List<OrganizeCity> _result = new ArrayList<OrganizeCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.OrganizeCity _item;
        _item = new com.telvolia.ylsfa.model.entity.OrganizeCity();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSuperID(_cursor.getInt(_cursorIndexOfSuperID));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setOwnerClient(_cursor.getInt(_cursorIndexOfOwnerClient));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrganizeCity> findByL4S(int level, int superId) {
    // Grandchildren of superId: if rows 10 and 11 have SuperID 1, then superId 1 returns the Level
    // rows whose SuperID is 10 or 11.
    final String _sql = "SELECT * FROM OrganizeCity WHERE Level=? AND SuperID IN (SELECT ID FROM OrganizeCity WHERE SuperID=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, superId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      final List<OrganizeCity> _result = new ArrayList<OrganizeCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.OrganizeCity _item;
        _item = new com.telvolia.ylsfa.model.entity.OrganizeCity();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSuperID(_cursor.getInt(_cursorIndexOfSuperID));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setOwnerClient(_cursor.getInt(_cursorIndexOfOwnerClient));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrganizeCity> findByLSI(int level, int id) {
    // Siblings of row id, including that row when its Level matches; if id does not exist the
    // subquery yields NULL, SuperID = NULL is never true, and the list is empty.
    final String _sql = "SELECT * FROM OrganizeCity WHERE Level=? AND SuperID=(SELECT SuperID FROM OrganizeCity WHERE ID=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      final List<OrganizeCity> _result = new ArrayList<OrganizeCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.OrganizeCity _item;
        _item = new com.telvolia.ylsfa.model.entity.OrganizeCity();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSuperID(_cursor.getInt(_cursorIndexOfSuperID));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setOwnerClient(_cursor.getInt(_cursorIndexOfOwnerClient));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrganizeCity> findByPPID(int level, int id) {
    // Reading inward: id 100 has parent 10, whose parent is 1; the children of 1 are 10 and 11, so
    // the result is the Level rows under 10 or 11, meaning siblings and cousins of 100. A missing
    // link at any step gives an empty list.
    final String _sql = "SELECT * FROM OrganizeCity WHERE Level=? AND SuperID IN (SELECT ID FROM OrganizeCity WHERE SuperID=(SELECT SuperID FROM OrganizeCity WHERE ID=(SELECT SuperID FROM OrganizeCity WHERE ID=?)))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSuperID = _cursor.getColumnIndexOrThrow("SuperID");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
      final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
      final List<OrganizeCity> _result = new ArrayList<OrganizeCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.telvolia.ylsfa.model.entity.OrganizeCity _item;
        _item = new com.telvolia.ylsfa.model.entity.OrganizeCity();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSuperID(_cursor.getInt(_cursorIndexOfSuperID));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setOwnerClient(_cursor.getInt(_cursorIndexOfOwnerClient));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
