/*
 * Stores VisitTemplate records in a Room database and reads them back, mapping the twelve columns
 * to and from the entity's getters and setters. Each write runs in its own transaction on the
 * shared RoomDatabase: insert, update, delete by entity or by ID, and delete all. These writes use
 * adapters and shared statements that the constructor builds once. Each read builds a query per
 * call, binds its parameters, and copies cursor rows into new VisitTemplate objects. Along the way
 * it turns 0/1 integers back into booleans and the Items text back into the Items value through
 * ListJson. findAll returns a Flowable that re-runs its query whenever the VisitTemplate table
 * changes.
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
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.VisitTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VisitTemplateDao against one RoomDatabase. The only state is the database and five
 * reusable write helpers, all final and set in the constructor, so an instance can be shared by
 * every caller of the DAO.
 */
public class VisitTemplateDao_Impl implements VisitTemplateDao {
    /**
     * Every query, transaction and helper below goes through this database. The adapters and
     * shared statements are bound to it in the constructor, so they cannot outlive or switch
     * databases.
     */
    private final RoomDatabase __db;
    /**
     * Turns each VisitTemplate into one INSERT OR REPLACE. Its bind order must match the column
     * list in createQuery, position by position.
     */
    private final EntityInsertionAdapter __insertionAdapterOfVisitTemplate;
    /**
     * Deletes by the ID column alone. Every other field of the passed template is ignored, so a
     * stale copy still deletes the right row.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVisitTemplate;
    /**
     * Rewrites all twelve columns of the row whose ID matches. It binds thirteen parameters, the
     * twelfth being Items and the thirteenth the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfVisitTemplate;
    /**
     * Reused "delete every row" statement. It takes no parameters, so nothing needs binding before
     * execution.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Reused "delete by ID" statement with a single parameter. delete(int) must bind that
     * parameter before each execution.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public VisitTemplateDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Parameter positions 1 to 12 follow the column order in the INSERT text. Adding or
        // reordering a column means changing both places together.
        this.__insertionAdapterOfVisitTemplate = new EntityInsertionAdapter<VisitTemplate>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that violates a uniqueness constraint is removed and the
                // new values are written in its place. Re-inserting a template that already exists
                // therefore overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `VisitTemplate`(`ID`,`IsMustRelateVehicel`,`Code`,`Name`,`Remark`,`IsMustRelateRoute`,`CanTempVisit`,`IsMustSequenceCall`,`CanRepetitionCall`,`OwnerClient`,`Classify`,`Items`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VisitTemplate value) {
                // The int ID is widened to long because SQLite binds integers as 64-bit. No value
                // is lost, so reading it back with getInt gives the same number.
                statement.bindLong(1, (long)value.getID());
                final int __tmp;
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers
                // below treat any nonzero value as true.
                __tmp = value.getIsMustRelateVehicel() ? 1 : 0;
                statement.bindLong(2, ((long)(__tmp)));
                // bindString is only ever handed non-null text. A null Code, Name or Remark is
                // written as SQL NULL instead, and each of the three string columns follows the
                // same pattern.
                if (value.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCode());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getRemark() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRemark());
                }
                final int __tmp_1;
                __tmp_1 = value.getIsMustRelateRoute() ? 1 : 0;
                statement.bindLong(6, ((long)(__tmp_1)));
                final int __tmp_2;
                __tmp_2 = value.isCanTempVisit() ? 1 : 0;
                statement.bindLong(7, ((long)(__tmp_2)));
                final int __tmp_3;
                __tmp_3 = value.getIsMustSequenceCall() ? 1 : 0;
                statement.bindLong(8, ((long)(__tmp_3)));
                final int __tmp_4;
                __tmp_4 = value.isCanRepetitionCall() ? 1 : 0;
                statement.bindLong(9, ((long)(__tmp_4)));
                // OwnerClient and Classify are plain ints, bound as-is after widening to long.
                statement.bindLong(10, ((long)(value.getOwnerClient())));
                statement.bindLong(11, ((long)(value.getClassify())));
                final String _tmp;
                // Items is not a column type SQLite knows, so it is serialised to a string by
                // ListJson first. When the converter returns null, the column gets SQL NULL.
                _tmp = ListJson.toJsonVisitTemplateDetails(value.getItems());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp);
                }
            }
        };
        // Each template passed to delete produces one run of this statement, keyed only by
        // getID().
        this.__deletionAdapterOfVisitTemplate = new EntityDeletionOrUpdateAdapter<VisitTemplate>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `VisitTemplate` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VisitTemplate value) {
                statement.bindLong(1, (long)value.getID());
            }
        };
        // Used by update(). Its bind method repeats the insert binding for positions 1 to 12 and
        // then adds the key as position 13.
        this.__updateAdapterOfVisitTemplate = new EntityDeletionOrUpdateAdapter<VisitTemplate>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception.
                // Inside update()'s transaction, that exception skips setTransactionSuccessful, so
                // earlier templates in the same call are rolled back too.
                return "UPDATE OR ABORT `VisitTemplate` SET `ID` = ?,`IsMustRelateVehicel` = ?,`Code` = ?,`Name` = ?,`Remark` = ?,`IsMustRelateRoute` = ?,`CanTempVisit` = ?,`IsMustSequenceCall` = ?,`CanRepetitionCall` = ?,`OwnerClient` = ?,`Classify` = ?,`Items` = ? WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VisitTemplate value) {
                statement.bindLong(1, (long)value.getID());
                final int __tmp;
                __tmp = value.getIsMustRelateVehicel() ? 1 : 0;
                statement.bindLong(2, ((long)(__tmp)));
                if (value.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCode());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getRemark() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRemark());
                }
                final int __tmp_1;
                __tmp_1 = value.getIsMustRelateRoute() ? 1 : 0;
                statement.bindLong(6, ((long)(__tmp_1)));
                final int __tmp_2;
                __tmp_2 = value.isCanTempVisit() ? 1 : 0;
                statement.bindLong(7, ((long)(__tmp_2)));
                final int __tmp_3;
                __tmp_3 = value.getIsMustSequenceCall() ? 1 : 0;
                statement.bindLong(8, ((long)(__tmp_3)));
                final int __tmp_4;
                __tmp_4 = value.isCanRepetitionCall() ? 1 : 0;
                statement.bindLong(9, ((long)(__tmp_4)));
                statement.bindLong(10, ((long)(value.getOwnerClient())));
                statement.bindLong(11, ((long)(value.getClassify())));
                final String _tmp;
                _tmp = ListJson.toJsonVisitTemplateDetails(value.getItems());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp);
                }
                // The WHERE key comes from the same getID() as the SET value in position 1. An
                // update therefore never changes a row's ID; it only rewrites the row already
                // holding that ID. A template whose ID has no row changes nothing and counts 0.
                statement.bindLong(13, (long)value.getID());
            }
        };
        // The SQL names the table without backticks, unlike the adapters. It still removes every
        // row regardless of content.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM VisitTemplate";
                return _query;
            }
        };
        // Deletes at most the rows whose ID equals the bound value.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM VisitTemplate WHERE ID=?";
                return _query;
            }
        };
    }

    /**
     * Returns one row ID per element, in list order. For example, a list of three templates yields
     * a long[3], and an empty list yields an empty array.
     */
    @Override
    public long[] insert(final List<VisitTemplate> visitTemplates) {
        // setTransactionSuccessful() runs only after every insert has returned without throwing,
        // and endTransaction() runs in finally on every path. An exception therefore skips
        // setTransactionSuccessful() but still reaches endTransaction(). New write steps belong
        // between beginTransaction() and setTransactionSuccessful().
        this.__db.beginTransaction();
        try {
            final long[] _result = __insertionAdapterOfVisitTemplate.insertAndReturnIdsArray(visitTemplates);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Behaves the same as the list overload, but takes varargs. Calling it with no arguments
     * inserts nothing and returns an empty array.
     */
    @Override
    public long[] insert(final VisitTemplate... visitTemplates) {
        this.__db.beginTransaction();
        try {
            final long[] _result = __insertionAdapterOfVisitTemplate.insertAndReturnIdsArray(visitTemplates);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the delete once per template and sums the affected row counts. For
     * example, passing three templates where only two IDs exist returns 2. Because the work runs
     * in one transaction, an exception part-way through undoes the deletions already made.
     */
    @Override
    public int delete(final VisitTemplate... templates) {
        this.__db.beginTransaction();
        try {
            int _total = 0;
            // _total starts at 0 and adds a single batch result. The return value is therefore
            // exactly the adapter's summed count.
            _total += __deletionAdapterOfVisitTemplate.handleMultiple(templates);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, summed over all templates. For example, if templates
     * with IDs 4 and 9 are passed and only 4 exists, the result is 1. A conflict raised by OR
     * ABORT throws out of this method instead of returning a count.
     */
    @Override
    public int update(final VisitTemplate... templates) {
        this.__db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfVisitTemplate.handleMultiple(templates);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns how many rows were removed. An already empty table gives 0.
     */
    @Override
    public int deleteAll() {
        // The shared statement is acquired before beginTransaction(), and it is released in finally
        // after endTransaction(). This keeps it returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete reports the number of rows the DELETE touched, and that number
            // is the method's result.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns 1 when a row with this ID existed and 0 when none did. A larger count is only
     * possible if several rows share the ID.
     */
    @Override
    public int delete(final int id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            // The shared statement can carry a binding from an earlier call. Binding position 1
            // before every execution makes sure this call's id is the one used.
            _stmt.bindLong(_argIndex, (long)id);
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction() so the statement is not handed back while the
            // steps above are still open.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * The Flowable emits the full table as a new list when subscribed and again after each
     * committed change to VisitTemplate. Each emission holds fresh VisitTemplate objects, not
     * updated copies of earlier ones.
     */
    @Override
    public Flowable<List<VisitTemplate>> findAll() {
        final String _sql = "SELECT * FROM VisitTemplate";
        // One query object serves every re-run of the callable, so it is not handed to release()
        // inside call(). That happens only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array decides which changes trigger a re-query. Only writes to
        // VisitTemplate wake this Flowable.
        return RxRoom.createFlowable(this.__db, new String[]{"VisitTemplate"}, new Callable<List<VisitTemplate>>() {
            @Override
            public List<VisitTemplate> call() throws Exception {
                // The query runs anew on every emission, so each list reflects the table as it
                // stands at that moment.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once per run rather than once per row.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema that lacks
                    // any of the twelve columns fails the query outright.
                    final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
                    final int _cursorIndexOfIsMustRelateVehicel = _cursor.getColumnIndexOrThrow("IsMustRelateVehicel");
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
                    final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
                    final int _cursorIndexOfIsMustRelateRoute = _cursor.getColumnIndexOrThrow("IsMustRelateRoute");
                    final int _cursorIndexOfCanTempVisit = _cursor.getColumnIndexOrThrow("CanTempVisit");
                    final int _cursorIndexOfIsMustSequenceCall = _cursor.getColumnIndexOrThrow("IsMustSequenceCall");
                    final int _cursorIndexOfCanRepetitionCall = _cursor.getColumnIndexOrThrow("CanRepetitionCall");
                    final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
                    final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
                    final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
                    // The list is presized to the row count, so it does not grow while rows are
                    // added. An empty table yields an empty list, not null.
                    final List<VisitTemplate> _result = new ArrayList<VisitTemplate>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VisitTemplate _item;
                        _item = new VisitTemplate();
                        final int _tmpID;
                        _tmpID = _cursor.getInt(_cursorIndexOfID);
                        _item.setID(_tmpID);
                        final boolean _tmpIsMustRelateVehicel;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMustRelateVehicel);
                        // Any nonzero stored value reads back as true. For example, 1 gives true,
                        // 0 gives false, and a stray 2 would also give true.
                        _tmpIsMustRelateVehicel = _tmp != 0;
                        _item.setIsMustRelateVehicel(_tmpIsMustRelateVehicel);
                        final String _tmpCode;
                        // getString returns null for a NULL column. A template stored with a null
                        // Code therefore comes back with a null Code.
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _item.setCode(_tmpCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        _item.setRemark(_tmpRemark);
                        final boolean _tmpIsMustRelateRoute;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMustRelateRoute);
                        _tmpIsMustRelateRoute = _tmp_1 != 0;
                        _item.setIsMustRelateRoute(_tmpIsMustRelateRoute);
                        final boolean _tmpCanTempVisit;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempVisit);
                        _tmpCanTempVisit = _tmp_2 != 0;
                        _item.setCanTempVisit(_tmpCanTempVisit);
                        final boolean _tmpIsMustSequenceCall;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMustSequenceCall);
                        _tmpIsMustSequenceCall = _tmp_3 != 0;
                        _item.setIsMustSequenceCall(_tmpIsMustSequenceCall);
                        final boolean _tmpCanRepetitionCall;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfCanRepetitionCall);
                        _tmpCanRepetitionCall = _tmp_4 != 0;
                        _item.setCanRepetitionCall(_tmpCanRepetitionCall);
                        final int _tmpOwnerClient;
                        _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
                        _item.setOwnerClient(_tmpOwnerClient);
                        final int _tmpClassify;
                        _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                        _item.setClassify(_tmpClassify);
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfItems);
                        // The stored Items text is handed to ListJson to rebuild the Items value,
                        // reversing the conversion done on write.
                        _item.setItems(ListJson.parseVisitTemplateDetails(_tmp_5));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // release() on the shared query object runs only here, after the callable itself is
                // no longer reachable.
                _statement.release();
            }
        });
    }

    /**
     * Returns the template with this ID, or null if there is none. This read runs on the caller's
     * thread, unlike findAll's Flowable.
     */
    @Override
    public VisitTemplate find(final int id) {
        final String _sql = "SELECT * FROM VisitTemplate WHERE ID=?";
        // The second argument is the parameter count. It must equal the number of "?" in the SQL,
        // which here is 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfIsMustRelateVehicel = _cursor.getColumnIndexOrThrow("IsMustRelateVehicel");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfIsMustRelateRoute = _cursor.getColumnIndexOrThrow("IsMustRelateRoute");
            final int _cursorIndexOfCanTempVisit = _cursor.getColumnIndexOrThrow("CanTempVisit");
            final int _cursorIndexOfIsMustSequenceCall = _cursor.getColumnIndexOrThrow("IsMustSequenceCall");
            final int _cursorIndexOfCanRepetitionCall = _cursor.getColumnIndexOrThrow("CanRepetitionCall");
            final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
            final VisitTemplate _result;
            // Only the first row is read. With no matching row, moveToFirst is false and the
            // method returns null rather than throwing.
            if(_cursor.moveToFirst()) {
                _result = new VisitTemplate();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.setID(_tmpID);
                final boolean _tmpIsMustRelateVehicel;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMustRelateVehicel);
                _tmpIsMustRelateVehicel = _tmp != 0;
                _result.setIsMustRelateVehicel(_tmpIsMustRelateVehicel);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _result.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _result.setRemark(_tmpRemark);
                final boolean _tmpIsMustRelateRoute;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMustRelateRoute);
                _tmpIsMustRelateRoute = _tmp_1 != 0;
                _result.setIsMustRelateRoute(_tmpIsMustRelateRoute);
                final boolean _tmpCanTempVisit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempVisit);
                _tmpCanTempVisit = _tmp_2 != 0;
                _result.setCanTempVisit(_tmpCanTempVisit);
                final boolean _tmpIsMustSequenceCall;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMustSequenceCall);
                _tmpIsMustSequenceCall = _tmp_3 != 0;
                _result.setIsMustSequenceCall(_tmpIsMustSequenceCall);
                final boolean _tmpCanRepetitionCall;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanRepetitionCall);
                _tmpCanRepetitionCall = _tmp_4 != 0;
                _result.setCanRepetitionCall(_tmpCanRepetitionCall);
                final int _tmpOwnerClient;
                _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
                _result.setOwnerClient(_tmpOwnerClient);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _result.setClassify(_tmpClassify);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfItems);
                _result.setItems(ListJson.parseVisitTemplateDetails(_tmp_5));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed first, then release() runs on the statement, on every path
            // including exceptions.
            _statement.release();
        }
    }

    /**
     * Returns every template whose OwnerClient equals relatedId. When none match, the result is an
     * empty list, never null.
     */
    @Override
    public List<VisitTemplate> findByOwnerClient(final int relatedId) {
        final String _sql = "SELECT * FROM VisitTemplate WHERE OwnerClient=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // relatedId is an int, so it can never be null and is bound directly as a long.
        _statement.bindLong(_argIndex, relatedId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfIsMustRelateVehicel = _cursor.getColumnIndexOrThrow("IsMustRelateVehicel");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfIsMustRelateRoute = _cursor.getColumnIndexOrThrow("IsMustRelateRoute");
            final int _cursorIndexOfCanTempVisit = _cursor.getColumnIndexOrThrow("CanTempVisit");
            final int _cursorIndexOfIsMustSequenceCall = _cursor.getColumnIndexOrThrow("IsMustSequenceCall");
            final int _cursorIndexOfCanRepetitionCall = _cursor.getColumnIndexOrThrow("CanRepetitionCall");
            final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
            final List<VisitTemplate> _result = new ArrayList<VisitTemplate>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final VisitTemplate _item;
                _item = new VisitTemplate();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.setID(_tmpID);
                final boolean _tmpIsMustRelateVehicel;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMustRelateVehicel);
                _tmpIsMustRelateVehicel = _tmp != 0;
                _item.setIsMustRelateVehicel(_tmpIsMustRelateVehicel);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _item.setRemark(_tmpRemark);
                final boolean _tmpIsMustRelateRoute;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMustRelateRoute);
                _tmpIsMustRelateRoute = _tmp_1 != 0;
                _item.setIsMustRelateRoute(_tmpIsMustRelateRoute);
                final boolean _tmpCanTempVisit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempVisit);
                _tmpCanTempVisit = _tmp_2 != 0;
                _item.setCanTempVisit(_tmpCanTempVisit);
                final boolean _tmpIsMustSequenceCall;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMustSequenceCall);
                _tmpIsMustSequenceCall = _tmp_3 != 0;
                _item.setIsMustSequenceCall(_tmpIsMustSequenceCall);
                final boolean _tmpCanRepetitionCall;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanRepetitionCall);
                _tmpCanRepetitionCall = _tmp_4 != 0;
                _item.setCanRepetitionCall(_tmpCanRepetitionCall);
                final int _tmpOwnerClient;
                _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
                _item.setOwnerClient(_tmpOwnerClient);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _item.setClassify(_tmpClassify);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfItems);
                _item.setItems(ListJson.parseVisitTemplateDetails(_tmp_5));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one template whose Code equals code, or null when none match.
     */
    @Override
    public VisitTemplate findByCode(final String code) {
        final String _sql = "SELECT * FROM VisitTemplate WHERE Code=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as SQL NULL. "Code=NULL" is never true in SQL, so a null argument
        // matches nothing and the method returns null, even for rows whose Code is NULL.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfIsMustRelateVehicel = _cursor.getColumnIndexOrThrow("IsMustRelateVehicel");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfIsMustRelateRoute = _cursor.getColumnIndexOrThrow("IsMustRelateRoute");
            final int _cursorIndexOfCanTempVisit = _cursor.getColumnIndexOrThrow("CanTempVisit");
            final int _cursorIndexOfIsMustSequenceCall = _cursor.getColumnIndexOrThrow("IsMustSequenceCall");
            final int _cursorIndexOfCanRepetitionCall = _cursor.getColumnIndexOrThrow("CanRepetitionCall");
            final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
            final VisitTemplate _result;
            // When several rows share the same Code, only the first the cursor yields is returned.
            // The query has no ORDER BY, so which row comes first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new VisitTemplate();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.setID(_tmpID);
                final boolean _tmpIsMustRelateVehicel;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMustRelateVehicel);
                _tmpIsMustRelateVehicel = _tmp != 0;
                _result.setIsMustRelateVehicel(_tmpIsMustRelateVehicel);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _result.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _result.setRemark(_tmpRemark);
                final boolean _tmpIsMustRelateRoute;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMustRelateRoute);
                _tmpIsMustRelateRoute = _tmp_1 != 0;
                _result.setIsMustRelateRoute(_tmpIsMustRelateRoute);
                final boolean _tmpCanTempVisit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempVisit);
                _tmpCanTempVisit = _tmp_2 != 0;
                _result.setCanTempVisit(_tmpCanTempVisit);
                final boolean _tmpIsMustSequenceCall;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMustSequenceCall);
                _tmpIsMustSequenceCall = _tmp_3 != 0;
                _result.setIsMustSequenceCall(_tmpIsMustSequenceCall);
                final boolean _tmpCanRepetitionCall;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanRepetitionCall);
                _tmpCanRepetitionCall = _tmp_4 != 0;
                _result.setCanRepetitionCall(_tmpCanRepetitionCall);
                final int _tmpOwnerClient;
                _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
                _result.setOwnerClient(_tmpOwnerClient);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _result.setClassify(_tmpClassify);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfItems);
                _result.setItems(ListJson.parseVisitTemplateDetails(_tmp_5));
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
     * Returns the templates whose Code is any of the given codes, one result per matching row. A
     * code that matches no row simply adds nothing. codes must be non-null, because its size is
     * read before anything else.
     */
    @Override
    public List<VisitTemplate> findTemplateByParams(final List<String> codes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM VisitTemplate WHERE Code IN(");
        final int _inputSize = codes.size();
        // One placeholder is written per code. For example, codes ["A","B","C"] give "SELECT *
        // FROM VisitTemplate WHERE Code IN(?,?,?)" with three arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size, so the acquired query has exactly as many slots
        // as there are placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Codes are bound in iteration order to positions 1, 2, 3 and so on. Position N therefore
        // carries the Nth code and fills the Nth "?".
        for (String _item : codes) {
            // A null element binds SQL NULL, which equals nothing in an IN list. Null codes
            // therefore never match a row.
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
            final int _cursorIndexOfIsMustRelateVehicel = _cursor.getColumnIndexOrThrow("IsMustRelateVehicel");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfIsMustRelateRoute = _cursor.getColumnIndexOrThrow("IsMustRelateRoute");
            final int _cursorIndexOfCanTempVisit = _cursor.getColumnIndexOrThrow("CanTempVisit");
            final int _cursorIndexOfIsMustSequenceCall = _cursor.getColumnIndexOrThrow("IsMustSequenceCall");
            final int _cursorIndexOfCanRepetitionCall = _cursor.getColumnIndexOrThrow("CanRepetitionCall");
            final int _cursorIndexOfOwnerClient = _cursor.getColumnIndexOrThrow("OwnerClient");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("Items");
            // Result order follows the cursor, not the order of codes. Duplicate codes in the
            // input do not duplicate rows.
            final List<VisitTemplate> _result = new ArrayList<VisitTemplate>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final VisitTemplate _item_1;
                _item_1 = new VisitTemplate();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item_1.setID(_tmpID);
                final boolean _tmpIsMustRelateVehicel;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMustRelateVehicel);
                _tmpIsMustRelateVehicel = _tmp != 0;
                _item_1.setIsMustRelateVehicel(_tmpIsMustRelateVehicel);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item_1.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _item_1.setRemark(_tmpRemark);
                final boolean _tmpIsMustRelateRoute;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMustRelateRoute);
                _tmpIsMustRelateRoute = _tmp_1 != 0;
                _item_1.setIsMustRelateRoute(_tmpIsMustRelateRoute);
                final boolean _tmpCanTempVisit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempVisit);
                _tmpCanTempVisit = _tmp_2 != 0;
                _item_1.setCanTempVisit(_tmpCanTempVisit);
                final boolean _tmpIsMustSequenceCall;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMustSequenceCall);
                _tmpIsMustSequenceCall = _tmp_3 != 0;
                _item_1.setIsMustSequenceCall(_tmpIsMustSequenceCall);
                final boolean _tmpCanRepetitionCall;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanRepetitionCall);
                _tmpCanRepetitionCall = _tmp_4 != 0;
                _item_1.setCanRepetitionCall(_tmpCanRepetitionCall);
                final int _tmpOwnerClient;
                _tmpOwnerClient = _cursor.getInt(_cursorIndexOfOwnerClient);
                _item_1.setOwnerClient(_tmpOwnerClient);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _item_1.setClassify(_tmpClassify);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfItems);
                _item_1.setItems(ListJson.parseVisitTemplateDetails(_tmp_5));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before release() runs on the statement, on every path.
            _statement.release();
        }
    }
}
