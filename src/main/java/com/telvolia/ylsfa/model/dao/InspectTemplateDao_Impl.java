/*
 * Stores and reads InspectTemplate rows through Room, mapping ten columns. Two of those columns
 * hold JSON text: Dim2KeyItems goes through ListJson's dictionary-item converters and Items
 * through its template-item converters. The constructor prepares insert, delete and update
 * adapters plus two reusable DELETE statements on one RoomDatabase. Each write runs inside a
 * transaction on that database and rolls back if it throws. findAll and find(int) return RxRoom
 * Flowables that rerun their query when the InspectTemplate table changes, while findByCode runs
 * once and blocks. Every read copies cursor columns into a new entity, using public fields for
 * Dim2KeyMode and Dim2KeyItems and setters for the rest.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.InspectTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class InspectTemplateDao_Impl implements InspectTemplateDao {
    /**
     * Every adapter, shared statement and query in this class runs against this database, and each
     * write opens its transaction here.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfInspectTemplate;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInspectTemplate;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectTemplate;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Both shared statements compile once and are reused. Every acquire is paired with a release
     * in a finally block so that a statement is never left checked out.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public InspectTemplateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that would break a uniqueness constraint replaces the
        // existing one instead of failing the insert.
        this.__insertionAdapterOfInspectTemplate = new EntityInsertionAdapter<InspectTemplate>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `InspectTemplate`(`ID`,`Name`,`Classify`,`Code`,`ClassifyName`,`EnabledFlag`,`Remark`,`Dim2KeyMode`,`Dim2KeyItems`,`Items`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InspectTemplate value) {
                stmt.bindLong(1, value.getID());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getClassify());

                if (value.getCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCode());
                }
                if (value.getClassifyName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClassifyName());
                }
                if (value.getEnabledFlag() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnabledFlag());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRemark());
                }
                // Dim2KeyMode is read straight from a public int field and widened to long for
                // binding.
                stmt.bindLong(8, value.Dim2KeyMode);
                // Dim2KeyItems is serialized to JSON, and a null from the converter becomes a NULL
                // column.
                String _tmp;
                _tmp = ListJson.toJsonDicDataItems(value.Dim2KeyItems);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                // Items uses a separate converter from Dim2KeyItems. Its JSON text also falls back
                // to NULL when the converter returns null.
                String _tmp_1;
                _tmp_1 = ListJson.toJsonInspectTemplateItems(value.getItems());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
            }
        };
        // The delete is keyed on ID alone, so the other fields of the passed entity play no part.
        this.__deletionAdapterOfInspectTemplate = new EntityDeletionOrUpdateAdapter<InspectTemplate>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `InspectTemplate` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InspectTemplate value) {
                stmt.bindLong(1, value.getID());
            }
        };
        // UPDATE OR ABORT fails with an error and undoes this statement on a constraint violation.
        // An entity whose ID has no row updates nothing.
        this.__updateAdapterOfInspectTemplate = new EntityDeletionOrUpdateAdapter<InspectTemplate>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `InspectTemplate` SET `ID` = ?,`Name` = ?,`Classify` = ?,`Code` = ?,`ClassifyName` = ?,`EnabledFlag` = ?,`Remark` = ?,`Dim2KeyMode` = ?,`Dim2KeyItems` = ?,`Items` = ? WHERE `ID` = ?";
            }

            // Parameters 1 to 10 mirror the insert binding. Parameter 11 is the WHERE key that
            // selects the row.
            @Override
            public void bind(SupportSQLiteStatement stmt, InspectTemplate value) {
                stmt.bindLong(1, value.getID());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getClassify());

                if (value.getCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCode());
                }
                if (value.getClassifyName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClassifyName());
                }
                if (value.getEnabledFlag() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnabledFlag());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRemark());
                }
                stmt.bindLong(8, value.Dim2KeyMode);
                String _tmp;
                _tmp = ListJson.toJsonDicDataItems(value.Dim2KeyItems);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                String _tmp_1;
                _tmp_1 = ListJson.toJsonInspectTemplateItems(value.getItems());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                // Binding the same ID as parameter 1 keeps the row's key as it was while every
                // other column is overwritten.
                stmt.bindLong(11, value.getID());
            }
        };
        // Having no WHERE clause, this statement empties the whole table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM InspectTemplate";
                return _query;
            }
        };
        // Removes rows by ID without first loading an entity.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM InspectTemplate WHERE ID=?";
                return _query;
            }
        };
    }

    /**
     * The whole list is inserted in one transaction and its row IDs are returned in input order.
     * If any row throws, success is never marked and endTransaction rolls back every insert in the
     * batch.
     */
    @Override
    public long[] insertAll(List<InspectTemplate> inspectTemplates) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfInspectTemplate.insertAndReturnIdsArray(inspectTemplates);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The varargs form behaves the same as insertAll. For example, passing two templates returns
     * an array of two row IDs.
     */
    @Override
    public long[] insert(InspectTemplate... inspectTemplate) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfInspectTemplate.insertAndReturnIdsArray(inspectTemplate);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the delete once per entity and sums the affected rows. For example,
     * three entities with one unknown ID return 2.
     */
    @Override
    public int delete(InspectTemplate... inspectTemplate) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __deletionAdapterOfInspectTemplate.handleMultiple(inspectTemplate);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed. The total can be below the argument count when some IDs
     * have no row.
     */
    @Override
    public int update(InspectTemplate... inspectTemplate) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfInspectTemplate.handleMultiple(inspectTemplate);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction begins and released after endTransaction,
     * so it stays checked out for the whole write.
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
     * Returns 0 when no row has this ID. The statement's ID parameter is rebound on every call
     * before it executes.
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
     * RxRoom.createFlowable watches the InspectTemplate table and calls the Callable on
     * subscription. It calls it again after each change to that table and emits a fresh list each
     * time.
     */
    @Override
    public Flowable<List<InspectTemplate>> findAll() {
        final String _sql = "SELECT * FROM InspectTemplate";
        // The query has zero parameters because the SELECT takes no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"InspectTemplate"}, new Callable<List<InspectTemplate>>() {
            @Override
            public List<InspectTemplate> call() throws Exception {
                // Each call() opens and closes its own cursor, but it reuses the same pooled query
                // object.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
                    final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
                    final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
                    final int _cursorIndexOfEnabledFlag = _cursor.getColumnIndexOrThrow("EnabledFlag");
                    final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
                    final int _cursorIndexOfDim2KeyMode = _cursor.getColumnIndexOrThrow("Dim2KeyMode");
                    final int _cursorIndexOfDim2KeyItems = _cursor.getColumnIndexOrThrow("Dim2KeyItems");
                    final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
                    // The list is pre-sized to the row count, and an empty table yields an empty
                    // list.
                    final List<InspectTemplate> _result = new ArrayList<InspectTemplate>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final InspectTemplate _item;
                        _item = new InspectTemplate();
                        final int _tmpID;
                        _tmpID = _cursor.getInt(_cursorIndexOfID);
                        _item.setID(_tmpID);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final int _tmpClassify;
                        _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                        _item.setClassify(_tmpClassify);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _item.setCode(_tmpCode);
                        final String _tmpClassifyName;
                        _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
                        _item.setClassifyName(_tmpClassifyName);
                        final String _tmpEnabledFlag;
                        _tmpEnabledFlag = _cursor.getString(_cursorIndexOfEnabledFlag);
                        _item.setEnabledFlag(_tmpEnabledFlag);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        _item.setRemark(_tmpRemark);
                        final int _tmpDim2KeyMode;
                        _tmpDim2KeyMode = _cursor.getInt(_cursorIndexOfDim2KeyMode);
                        // Dim2KeyMode and Dim2KeyItems are assigned as public fields, while the
                        // other columns go through setters.
                        _item.Dim2KeyMode = _tmpDim2KeyMode;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDim2KeyItems);
                        _item.Dim2KeyItems = ListJson.parseDicDataItems(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        // Items is parsed from its JSON column back into the entity's list.
                        _item.setItems(ListJson.parseInspectTemplateItems(_tmp_1));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is reused by every rerun of call(), so it cannot be released when
            // call() ends. It returns to the pool only when the garbage collector finalizes this
            // Callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The ID is bound once when the Flowable is built, and each rerun after a table change reads
     * the same ID.
     */
    @Override
    public Flowable<InspectTemplate> find(int ID) {
        final String _sql = "SELECT * FROM InspectTemplate WHERE ID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, ID);
        return RxRoom.createFlowable(__db, new String[]{"InspectTemplate"}, new Callable<InspectTemplate>() {
            @Override
            public InspectTemplate call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
                    final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
                    final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
                    final int _cursorIndexOfEnabledFlag = _cursor.getColumnIndexOrThrow("EnabledFlag");
                    final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
                    final int _cursorIndexOfDim2KeyMode = _cursor.getColumnIndexOrThrow("Dim2KeyMode");
                    final int _cursorIndexOfDim2KeyItems = _cursor.getColumnIndexOrThrow("Dim2KeyItems");
                    final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
                    final InspectTemplate _result;
                    // Only the first row is read. With no row, call() returns null, and RxRoom
                    // drops null results, so subscribers see nothing until a row with this ID
                    // exists.
                    if(_cursor.moveToFirst()) {
                        _result = new InspectTemplate();
                        final int _tmpID;
                        _tmpID = _cursor.getInt(_cursorIndexOfID);
                        _result.setID(_tmpID);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final int _tmpClassify;
                        _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                        _result.setClassify(_tmpClassify);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _result.setCode(_tmpCode);
                        final String _tmpClassifyName;
                        _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
                        _result.setClassifyName(_tmpClassifyName);
                        final String _tmpEnabledFlag;
                        _tmpEnabledFlag = _cursor.getString(_cursorIndexOfEnabledFlag);
                        _result.setEnabledFlag(_tmpEnabledFlag);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        _result.setRemark(_tmpRemark);
                        final int _tmpDim2KeyMode;
                        _tmpDim2KeyMode = _cursor.getInt(_cursorIndexOfDim2KeyMode);
                        _result.Dim2KeyMode = _tmpDim2KeyMode;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDim2KeyItems);
                        _result.Dim2KeyItems = ListJson.parseDicDataItems(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        _result.setItems(ListJson.parseInspectTemplateItems(_tmp_1));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Like findAll, the bound query lives as long as the Callable and is released only on
            // finalization.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs a single blocking query rather than a Flowable, and returns an empty list when no row
     * has the code.
     */
    @Override
    public List<InspectTemplate> findByCode(String code) {
        final String _sql = "SELECT * FROM InspectTemplate WHERE Code=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds SQL NULL. Code=NULL never evaluates true in SQL, so such a call
        // matches no rows, even rows whose Code is NULL.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each column index is resolved once. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column named here is absent from the result.
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
            final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
            final int _cursorIndexOfEnabledFlag = _cursor.getColumnIndexOrThrow("EnabledFlag");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfDim2KeyMode = _cursor.getColumnIndexOrThrow("Dim2KeyMode");
            final int _cursorIndexOfDim2KeyItems = _cursor.getColumnIndexOrThrow("Dim2KeyItems");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
            final List<InspectTemplate> _result = new ArrayList<InspectTemplate>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InspectTemplate _item;
                _item = new InspectTemplate();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.setID(_tmpID);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _item.setClassify(_tmpClassify);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpClassifyName;
                _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
                _item.setClassifyName(_tmpClassifyName);
                final String _tmpEnabledFlag;
                _tmpEnabledFlag = _cursor.getString(_cursorIndexOfEnabledFlag);
                _item.setEnabledFlag(_tmpEnabledFlag);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _item.setRemark(_tmpRemark);
                final int _tmpDim2KeyMode;
                _tmpDim2KeyMode = _cursor.getInt(_cursorIndexOfDim2KeyMode);
                _item.Dim2KeyMode = _tmpDim2KeyMode;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDim2KeyItems);
                // Dim2KeyItems is decoded by the dictionary-item parser, which differs from the
                // one used for Items below.
                _item.Dim2KeyItems = ListJson.parseDicDataItems(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                _item.setItems(ListJson.parseInspectTemplateItems(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool on every exit, including a
            // throw during row mapping.
            _cursor.close();
            _statement.release();
        }
    }
}
