/*
 * Persists InspectResult_UserTemplate rows through Room's SupportSQLite layer. It maps each
 * entity's six columns to SQL and back, and stores the Items list as JSON text through ListJson.
 * The constructor builds the insert, delete and update adapters and two reusable raw DELETE
 * statements, all on one RoomDatabase. Every write method runs its adapter or statement inside a
 * transaction on that database. Reads bind a pooled RoomSQLiteQuery, copy each cursor row into a
 * new entity and decode Items back into a list. Every call blocks until the database work
 * finishes.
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
import com.telvolia.ylsfa.model.entity.InspectResult_UserTemplate;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class InspectResult_UserTemplateDao_Impl implements InspectResult_UserTemplateDao {
    /**
     * Every adapter, statement and query below runs on this database, and each write method opens
     * its transaction here.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfInspectResult_UserTemplate;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInspectResult_UserTemplate;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectResult_UserTemplate;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands the statement out through
     * acquire. A caller must release it afterwards so the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public InspectResult_UserTemplateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means an insert that would break a uniqueness constraint replaces the
        // conflicting row instead of failing.
        this.__insertionAdapterOfInspectResult_UserTemplate = new EntityInsertionAdapter<InspectResult_UserTemplate>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `InspectResult_UserTemplate`(`ID`,`Name`,`InspectTemplate`,`VisitProcess`,`Remark`,`Items`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InspectResult_UserTemplate value) {
                stmt.bindLong(1, value.getID());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getInspectTemplate());

                stmt.bindLong(4, value.getVisitProcess());

                if (value.getRemark() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRemark());
                }
                // Items is serialized to JSON text, and a null from the converter is stored as a
                // NULL column.
                String _tmp;
                _tmp = ListJson.toJsonInspectResultUserTemplateDetails(value.getItems());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
            }
        };
        // The delete matches on ID only, so every other field of the passed entity is ignored.
        this.__deletionAdapterOfInspectResult_UserTemplate = new EntityDeletionOrUpdateAdapter<InspectResult_UserTemplate>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `InspectResult_UserTemplate` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InspectResult_UserTemplate value) {
                stmt.bindLong(1, value.getID());
            }
        };
        // UPDATE OR ABORT raises an error and undoes this statement if it breaks a constraint. An
        // entity whose ID matches no row changes nothing and adds 0 to the count.
        this.__updateAdapterOfInspectResult_UserTemplate = new EntityDeletionOrUpdateAdapter<InspectResult_UserTemplate>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `InspectResult_UserTemplate` SET `ID` = ?,`Name` = ?,`InspectTemplate` = ?,`VisitProcess` = ?,`Remark` = ?,`Items` = ? WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InspectResult_UserTemplate value) {
                stmt.bindLong(1, value.getID());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getInspectTemplate());

                stmt.bindLong(4, value.getVisitProcess());

                if (value.getRemark() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRemark());
                }
                String _tmp;
                _tmp = ListJson.toJsonInspectResultUserTemplateDetails(value.getItems());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // The seventh parameter is the WHERE key. Binding the same ID as parameter 1
                // leaves the row's key unchanged.
                stmt.bindLong(7, value.getID());
            }
        };
        // With no WHERE clause this statement removes every row of the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM InspectResult_UserTemplate";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM InspectResult_UserTemplate WHERE ID=?";
                return _query;
            }
        };
    }

    /**
     * All inserts share one transaction and the row IDs come back in list order, so three entities
     * give an array of three IDs. If any insert throws, setTransactionSuccessful is skipped and
     * endTransaction rolls back the whole batch.
     */
    @Override
    public long[] insert(List<InspectResult_UserTemplate> inspectResultTemplates) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfInspectResult_UserTemplate.insertAndReturnIdsArray(inspectResultTemplates);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insert(InspectResult_UserTemplate... inspectResultTemplate) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfInspectResult_UserTemplate.insertAndReturnIdsArray(inspectResultTemplate);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the summed count of deleted rows. For example, two entities of which only one ID
     * exists yield 1.
     */
    @Override
    public int delete(InspectResult_UserTemplate... inspectResultTemplate) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __deletionAdapterOfInspectResult_UserTemplate.handleMultiple(inspectResultTemplate);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the total number of rows changed across all passed entities. Entities with unknown
     * IDs count 0.
     */
    @Override
    public int update(InspectResult_UserTemplate... inspectResultTemplate) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfInspectResult_UserTemplate.handleMultiple(inspectResultTemplate);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction starts and released only after
     * endTransaction. This keeps it from reaching another caller while it is still running.
     */
    @Override
    public int deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns how many rows had this ID, which is 0 when none matched.
     */
    @Override
    public int delete(int ID) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, ID);
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * templateID is bound to the InspectTemplate column and dateType to VisitProcess. An empty
     * match yields an empty list, never null.
     */
    @Override
    public List<InspectResult_UserTemplate> find(int templateID, int dateType) {
        final String _sql = "SELECT * FROM InspectResult_UserTemplate WHERE InspectTemplate=? AND VisitProcess=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, templateID);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateType);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks a named column.
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfInspectTemplate = _cursor.getColumnIndexOrThrow("InspectTemplate");
            final int _cursorIndexOfVisitProcess = _cursor.getColumnIndexOrThrow("VisitProcess");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
            final List<InspectResult_UserTemplate> _result = new ArrayList<InspectResult_UserTemplate>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InspectResult_UserTemplate _item;
                _item = new InspectResult_UserTemplate();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.setID(_tmpID);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final int _tmpInspectTemplate;
                _tmpInspectTemplate = _cursor.getInt(_cursorIndexOfInspectTemplate);
                _item.setInspectTemplate(_tmpInspectTemplate);
                final int _tmpVisitProcess;
                _tmpVisitProcess = _cursor.getInt(_cursorIndexOfVisitProcess);
                _item.setVisitProcess(_tmpVisitProcess);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _item.setRemark(_tmpRemark);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfItems);
                // Items is decoded from the stored JSON text back into the entity's list.
                _item.setItems(ListJson.parseInspectResultUserTemplateDetails(_tmp));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query is returned to the pool even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks the row up by the ID column and reads only the first row. It returns null when no row
     * has that ID.
     */
    @Override
    public InspectResult_UserTemplate find(int templateID) {
        final String _sql = "SELECT * FROM InspectResult_UserTemplate WHERE ID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, templateID);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfInspectTemplate = _cursor.getColumnIndexOrThrow("InspectTemplate");
            final int _cursorIndexOfVisitProcess = _cursor.getColumnIndexOrThrow("VisitProcess");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
            final InspectResult_UserTemplate _result;
            if(_cursor.moveToFirst()) {
                _result = new InspectResult_UserTemplate();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.setID(_tmpID);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpInspectTemplate;
                _tmpInspectTemplate = _cursor.getInt(_cursorIndexOfInspectTemplate);
                _result.setInspectTemplate(_tmpInspectTemplate);
                final int _tmpVisitProcess;
                _tmpVisitProcess = _cursor.getInt(_cursorIndexOfVisitProcess);
                _result.setVisitProcess(_tmpVisitProcess);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _result.setRemark(_tmpRemark);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfItems);
                _result.setItems(ListJson.parseInspectResultUserTemplateDetails(_tmp));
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
