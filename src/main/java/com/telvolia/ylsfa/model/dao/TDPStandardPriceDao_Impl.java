/*
 * Implements the price DAO on a Room database. Writes use insert, delete and update adapters, plus
 * two shared statements, all built once in the constructor; each write binds entity getters or
 * method arguments to positional placeholders. Each read builds a RoomSQLiteQuery, runs it and
 * copies each cursor row into a new TDPStandardPrice by column name. findAll() and find(client,
 * id) return Flowables that RxRoom re-runs when the TDPStandardPrice table changes.
 * findAll(client), find(id) and findDefault(client) query once and return the result directly.
 * Every method reads the final fields set by the constructor.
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

import com.telvolia.ylsfa.model.entity.TDPStandardPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps TDPStandardPrice rows to SQL. Every write shares one shape: __db.beginTransaction() before
 * the work, __db.setTransactionSuccessful() only after the work returns, and __db.endTransaction()
 * in finally. So setTransactionSuccessful() is skipped whenever the write throws, while
 * endTransaction() always runs. Column names and positional placeholders must stay in step with the
 * entity's fields and with each other.
 */
public class TDPStandardPriceDao_Impl implements TDPStandardPriceDao {
    /**
     * The one database passed to the constructor. Every adapter and shared statement below is
     * built against it, and every write opens and ends its transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement one entity at a time. Both insertAll and
     * insert run through it, so both replace on a key clash rather than fail.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTDPStandardPrice;

    /**
     * Deletes by the ID and Client pair read from each entity. No other field of the passed object
     * is bound, so an object holding just those two values is enough to remove its row.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTDPStandardPrice;

    /**
     * Rewrites all fourteen columns of the row matched by ID and Client. Only update() uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTDPStandardPrice;

    /**
     * SharedSQLiteStatement behind deleteAll(). The finally block in deleteAll() hands it back
     * with release() after each acquire(), so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Statement behind delete(client, id). Its SQL puts Client first and ID second, the reverse of
     * the entity deletion adapter's placeholder order.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only creates the adapter and statement objects and runs no SQL. Each object's createQuery()
     * supplies its SQL text, and its bind(), where it has one, fills the placeholders when a DAO
     * method uses it.
     */
    public TDPStandardPriceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTDPStandardPrice = new EntityInsertionAdapter<TDPStandardPrice>(__db) {
            @Override
            public String createQuery() {
                // The fourteen columns are listed in the same order as bind() numbers them, 1 to
                // 14. Adding, removing or reordering a column means changing this list and every
                // bind index together. OR REPLACE makes a row that clashes on a unique key replace
                // the stored one instead of raising an error.
                return "INSERT OR REPLACE INTO `TDPStandardPrice`(`ID`,`Client`,`Name`,`FitSalesArea`,`FitSalesAreaName`,`FitRTChannel`,`FitRTChannelName`,`Remark`,`FitRTLevel`,`FitRTLevelName`,`BeginDate`,`EndDate`,`IsDefault`,`Classify`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TDPStandardPrice value) {
                // ID, Client, FitSalesArea, FitRTChannel, FitRTLevel and Classify are bound with
                // no null check. The text columns and IsDefault are checked, and bindNull
                // is used when their getter returns null.
                stmt.bindLong(1, value.getID());
                stmt.bindLong(2, value.getClient());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getFitSalesArea());
                if (value.getFitSalesAreaName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFitSalesAreaName());
                }
                stmt.bindLong(6, value.getFitRTChannel());
                if (value.getFitRTChannelName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFitRTChannelName());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRemark());
                }
                stmt.bindLong(9, value.getFitRTLevel());
                if (value.getFitRTLevelName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFitRTLevelName());
                }
                if (value.getBeginDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBeginDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEndDate());
                }
                // IsDefault is stored as text. findDefault() matches it against the SQL literal
                // 'Y', so the string written here decides whether a row can later be found as the
                // client's default.
                if (value.getIsDefault() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIsDefault());
                }
                // Classify is bound last, at 14, to match the last column in the INSERT list and
                // the fourteenth placeholder.
                stmt.bindLong(14, value.getClassify());
            }
        };
        this.__deletionAdapterOfTDPStandardPrice = new EntityDeletionOrUpdateAdapter<TDPStandardPrice>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TDPStandardPrice` WHERE `ID` = ? AND `Client` = ?";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TDPStandardPrice value) {
                // ID fills placeholder 1 and Client fills 2, following the order in this DELETE
                // text. A deletion built with the two swapped would match a different row or none.
                stmt.bindLong(1, value.getID());
                stmt.bindLong(2, value.getClient());
            }
        };
        this.__updateAdapterOfTDPStandardPrice = new EntityDeletionOrUpdateAdapter<TDPStandardPrice>(__db) {
            @Override
            public String createQuery() {
                // The SET list repeats ID and Client at placeholders 1 and 2, and the WHERE clause
                // uses them again at 15 and 16. Both pairs come from the same object. For example,
                // an entity with ID 7 and Client 3 sets ID=7, Client=3 on the row WHERE ID=7 AND
                // Client=3, so this statement cannot move a row to a new key. OR ABORT turns a
                // constraint clash into an exception for this statement.
                return "UPDATE OR ABORT `TDPStandardPrice` SET `ID` = ?,`Client` = ?,`Name` = ?,`FitSalesArea` = ?,`FitSalesAreaName` = ?,`FitRTChannel` = ?,`FitRTChannelName` = ?,`Remark` = ?,`FitRTLevel` = ?,`FitRTLevelName` = ?,`BeginDate` = ?,`EndDate` = ?,`IsDefault` = ?,`Classify` = ? WHERE `ID` = ? AND `Client` = ?";
            }

            // Indexes 1 to 14 follow the same column order and null handling as the insertion
            // bind. Indexes 15 and 16 add the key for the WHERE clause.
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TDPStandardPrice value) {
                stmt.bindLong(1, value.getID());
                stmt.bindLong(2, value.getClient());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getFitSalesArea());
                if (value.getFitSalesAreaName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFitSalesAreaName());
                }
                stmt.bindLong(6, value.getFitRTChannel());
                if (value.getFitRTChannelName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFitRTChannelName());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRemark());
                }
                stmt.bindLong(9, value.getFitRTLevel());
                if (value.getFitRTLevelName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFitRTLevelName());
                }
                if (value.getBeginDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBeginDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEndDate());
                }
                if (value.getIsDefault() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIsDefault());
                }
                stmt.bindLong(14, value.getClassify());
                // The WHERE values are bound after all fourteen SET values, because placeholders
                // are numbered left to right across the whole statement. Placing them at 1 and 2
                // would overwrite the SET bindings for ID and Client.
                stmt.bindLong(15, value.getID());
                stmt.bindLong(16, value.getClient());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this removes every row for every client in one
                // statement.
                return "DELETE FROM TDPStandardPrice";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Client is placeholder 1 and ID is placeholder 2, matching the order in which
                // delete(client, id) binds its arguments.
                return "DELETE FROM TDPStandardPrice WHERE Client=? AND ID=?";
            }
        };
    }

    @Override
    public long[] insertAll(List<TDPStandardPrice> tdpStandardPrices) {
        this.__db.beginTransaction();
        try {
            // The whole list goes through one
            // beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If any
            // element throws, setTransactionSuccessful() is not reached and the exception
            // propagates after endTransaction(). The returned array has one row id per input
            // element, in input order.
            long[] _result = __insertionAdapterOfTDPStandardPrice.insertAndReturnIdsArray(tdpStandardPrices);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Follows the same path as insertAll, for varargs. With no arguments the adapter receives an
     * empty array and an empty id array comes back.
     */
    @Override
    public long[] insert(TDPStandardPrice... tdpStandardPrices) {
        this.__db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfTDPStandardPrice.insertAndReturnIdsArray(tdpStandardPrices);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the keyed DELETE once per element and adds up the rows each run removed.
     * An element whose key is not stored adds 0, so the total can be lower than the number of
     * arguments.
     */
    @Override
    public int delete(TDPStandardPrice... tdpStandardPrices) {
        this.__db.beginTransaction();
        try {
            int _total = 0;
            // Example: deleting two entities where only one key exists in the table returns 1 + 0
            // = 1.
            _total += __deletionAdapterOfTDPStandardPrice.handleMultiple(tdpStandardPrices);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * List form of the varargs delete, with the same per-element totals and transaction handling.
     * An empty list runs no DELETE and returns 0.
     */
    @Override
    public int delete(List<TDPStandardPrice> tdpStandardPrices) {
        this.__db.beginTransaction();
        try {
            int _total = 0;
            _total += __deletionAdapterOfTDPStandardPrice.handleMultiple(tdpStandardPrices);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(TDPStandardPrice... tdpStandardPrices) {
        this.__db.beginTransaction();
        try {
            // Example: updating entities with keys (1,1), (1,2) and (9,9) when only the first two
            // rows exist returns 1 + 1 + 0 = 2.
            int _total = 0;
            // Rows that are not present contribute 0 to the total. An OR ABORT failure on one
            // element throws, so setTransactionSuccessful() is skipped and nothing is returned.
            _total += __updateAdapterOfTDPStandardPrice.handleMultiple(tdpStandardPrices);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        // The statement is obtained before beginTransaction(). It is released in finally after
        // endTransaction(), so it is given back even when the delete throws.
        final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete() returns the number of rows removed, so an already empty table
            // gives 0 rather than an error.
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int delete(int client, int id) {
        // This reusable statement is acquired before the transaction opens, as in deleteAll().
        // Both placeholders are bound on every call, so no value from an earlier call is reused.
        final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, client);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, id);
            // Returns the number of rows that matched both values. A pair that is not stored gives
            // 0, not an exception.
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction() so the statement is not handed back while
            // beginTransaction()/endTransaction() is still open.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public Flowable<List<TDPStandardPrice>> findAll() {
        final String _sql = "SELECT * FROM TDPStandardPrice";
        // The argument count is 0 because this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells RxRoom which table's changes should re-run the Callable. Each
        // change to TDPStandardPrice makes it query again, so subscribers get a freshly built full
        // list. Listing a different table here would leave the list stale after writes.
        return RxRoom.createFlowable(__db, new String[]{"TDPStandardPrice"}, new Callable<List<TDPStandardPrice>>() {
            @Override
            public List<TDPStandardPrice> call() throws Exception {
                // The same _statement is run every time call() is invoked, which is why call()
                // does not release it at the end.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up by name once per run, so the table's physical
                    // column order does not matter. If a column is missing, getColumnIndexOrThrow
                    // throws and the whole query fails rather than returning partial entities.
                    final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
                    final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
                    final int _cursorIndexOfFitSalesArea = _cursor.getColumnIndexOrThrow("FitSalesArea");
                    final int _cursorIndexOfFitSalesAreaName = _cursor.getColumnIndexOrThrow("FitSalesAreaName");
                    final int _cursorIndexOfFitRTChannel = _cursor.getColumnIndexOrThrow("FitRTChannel");
                    final int _cursorIndexOfFitRTChannelName = _cursor.getColumnIndexOrThrow("FitRTChannelName");
                    final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
                    final int _cursorIndexOfFitRTLevel = _cursor.getColumnIndexOrThrow("FitRTLevel");
                    final int _cursorIndexOfFitRTLevelName = _cursor.getColumnIndexOrThrow("FitRTLevelName");
                    final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
                    final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
                    final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("IsDefault");
                    final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
                    // getCount() only sizes the list up front. An empty table yields an empty
                    // list, never null.
                    final List<TDPStandardPrice> _result = new ArrayList<TDPStandardPrice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TDPStandardPrice _item;
                        // Each row creates a fresh entity and copies its values through the
                        // setters. The loop ends when moveToNext() returns false after the last
                        // row.
                        _item = new TDPStandardPrice();
                        final int _tmpID;
                        _tmpID = _cursor.getInt(_cursorIndexOfID);
                        _item.setID(_tmpID);
                        final int _tmpClient;
                        _tmpClient = _cursor.getInt(_cursorIndexOfClient);
                        _item.setClient(_tmpClient);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final int _tmpFitSalesArea;
                        _tmpFitSalesArea = _cursor.getInt(_cursorIndexOfFitSalesArea);
                        _item.setFitSalesArea(_tmpFitSalesArea);
                        final String _tmpFitSalesAreaName;
                        _tmpFitSalesAreaName = _cursor.getString(_cursorIndexOfFitSalesAreaName);
                        _item.setFitSalesAreaName(_tmpFitSalesAreaName);
                        final int _tmpFitRTChannel;
                        _tmpFitRTChannel = _cursor.getInt(_cursorIndexOfFitRTChannel);
                        _item.setFitRTChannel(_tmpFitRTChannel);
                        final String _tmpFitRTChannelName;
                        _tmpFitRTChannelName = _cursor.getString(_cursorIndexOfFitRTChannelName);
                        _item.setFitRTChannelName(_tmpFitRTChannelName);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        _item.setRemark(_tmpRemark);
                        final int _tmpFitRTLevel;
                        _tmpFitRTLevel = _cursor.getInt(_cursorIndexOfFitRTLevel);
                        _item.setFitRTLevel(_tmpFitRTLevel);
                        final String _tmpFitRTLevelName;
                        _tmpFitRTLevelName = _cursor.getString(_cursorIndexOfFitRTLevelName);
                        _item.setFitRTLevelName(_tmpFitRTLevelName);
                        final String _tmpBeginDate;
                        _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
                        _item.setBeginDate(_tmpBeginDate);
                        final String _tmpEndDate;
                        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        _item.setEndDate(_tmpEndDate);
                        final String _tmpIsDefault;
                        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
                        _item.setIsDefault(_tmpIsDefault);
                        final int _tmpClassify;
                        _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                        _item.setClassify(_tmpClassify);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or setter
                    // throws. The statement stays available for the next change-driven run.
                    _cursor.close();
                }
            }

            // The query statement is returned only when the Callable is garbage collected, because
            // the Flowable may call call() many times over its life and each run needs the
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<TDPStandardPrice> findAll(int client) {
        // Runs once on the calling thread and returns a plain list. Unlike findAll(), it does not
        // follow later changes to the table.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE Client=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // client fills the single placeholder. A client with no stored rows produces an empty
        // list.
        _statement.bindLong(_argIndex, client);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfFitSalesArea = _cursor.getColumnIndexOrThrow("FitSalesArea");
            final int _cursorIndexOfFitSalesAreaName = _cursor.getColumnIndexOrThrow("FitSalesAreaName");
            final int _cursorIndexOfFitRTChannel = _cursor.getColumnIndexOrThrow("FitRTChannel");
            final int _cursorIndexOfFitRTChannelName = _cursor.getColumnIndexOrThrow("FitRTChannelName");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfFitRTLevel = _cursor.getColumnIndexOrThrow("FitRTLevel");
            final int _cursorIndexOfFitRTLevelName = _cursor.getColumnIndexOrThrow("FitRTLevelName");
            final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
            final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("IsDefault");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final List<TDPStandardPrice> _result = new ArrayList<TDPStandardPrice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TDPStandardPrice _item;
                _item = new TDPStandardPrice();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _item.setID(_tmpID);
                final int _tmpClient;
                _tmpClient = _cursor.getInt(_cursorIndexOfClient);
                _item.setClient(_tmpClient);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final int _tmpFitSalesArea;
                _tmpFitSalesArea = _cursor.getInt(_cursorIndexOfFitSalesArea);
                _item.setFitSalesArea(_tmpFitSalesArea);
                final String _tmpFitSalesAreaName;
                _tmpFitSalesAreaName = _cursor.getString(_cursorIndexOfFitSalesAreaName);
                _item.setFitSalesAreaName(_tmpFitSalesAreaName);
                final int _tmpFitRTChannel;
                _tmpFitRTChannel = _cursor.getInt(_cursorIndexOfFitRTChannel);
                _item.setFitRTChannel(_tmpFitRTChannel);
                final String _tmpFitRTChannelName;
                _tmpFitRTChannelName = _cursor.getString(_cursorIndexOfFitRTChannelName);
                _item.setFitRTChannelName(_tmpFitRTChannelName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _item.setRemark(_tmpRemark);
                final int _tmpFitRTLevel;
                _tmpFitRTLevel = _cursor.getInt(_cursorIndexOfFitRTLevel);
                _item.setFitRTLevel(_tmpFitRTLevel);
                final String _tmpFitRTLevelName;
                _tmpFitRTLevelName = _cursor.getString(_cursorIndexOfFitRTLevelName);
                _item.setFitRTLevelName(_tmpFitRTLevelName);
                final String _tmpBeginDate;
                _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
                _item.setBeginDate(_tmpBeginDate);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                _item.setEndDate(_tmpEndDate);
                final String _tmpIsDefault;
                _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
                _item.setIsDefault(_tmpIsDefault);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _item.setClassify(_tmpClassify);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // release() runs after the cursor is closed, because this statement is used for this
            // call only.
            _statement.release();
        }
    }

    @Override
    public Flowable<TDPStandardPrice> find(int client, int id) {
        // Client and ID are bound once, outside call(), so every re-run of this Flowable looks up
        // the same pair.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE Client=? AND ID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, client);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // RxRoom re-runs this Callable when TDPStandardPrice changes, so the single row is read
        // again after each change to the table.
        return RxRoom.createFlowable(__db, new String[]{"TDPStandardPrice"}, new Callable<TDPStandardPrice>() {
            @Override
            public TDPStandardPrice call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
                    final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
                    final int _cursorIndexOfFitSalesArea = _cursor.getColumnIndexOrThrow("FitSalesArea");
                    final int _cursorIndexOfFitSalesAreaName = _cursor.getColumnIndexOrThrow("FitSalesAreaName");
                    final int _cursorIndexOfFitRTChannel = _cursor.getColumnIndexOrThrow("FitRTChannel");
                    final int _cursorIndexOfFitRTChannelName = _cursor.getColumnIndexOrThrow("FitRTChannelName");
                    final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
                    final int _cursorIndexOfFitRTLevel = _cursor.getColumnIndexOrThrow("FitRTLevel");
                    final int _cursorIndexOfFitRTLevelName = _cursor.getColumnIndexOrThrow("FitRTLevelName");
                    final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
                    final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
                    final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("IsDefault");
                    final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
                    final TDPStandardPrice _result;
                    // moveToFirst() reads only the first matching row. If no row matches, call()
                    // returns null instead of an entity.
                    if (_cursor.moveToFirst()) {
                        _result = new TDPStandardPrice();
                        final int _tmpID;
                        _tmpID = _cursor.getInt(_cursorIndexOfID);
                        _result.setID(_tmpID);
                        final int _tmpClient;
                        _tmpClient = _cursor.getInt(_cursorIndexOfClient);
                        _result.setClient(_tmpClient);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final int _tmpFitSalesArea;
                        _tmpFitSalesArea = _cursor.getInt(_cursorIndexOfFitSalesArea);
                        _result.setFitSalesArea(_tmpFitSalesArea);
                        final String _tmpFitSalesAreaName;
                        _tmpFitSalesAreaName = _cursor.getString(_cursorIndexOfFitSalesAreaName);
                        _result.setFitSalesAreaName(_tmpFitSalesAreaName);
                        final int _tmpFitRTChannel;
                        _tmpFitRTChannel = _cursor.getInt(_cursorIndexOfFitRTChannel);
                        _result.setFitRTChannel(_tmpFitRTChannel);
                        final String _tmpFitRTChannelName;
                        _tmpFitRTChannelName = _cursor.getString(_cursorIndexOfFitRTChannelName);
                        _result.setFitRTChannelName(_tmpFitRTChannelName);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        _result.setRemark(_tmpRemark);
                        final int _tmpFitRTLevel;
                        _tmpFitRTLevel = _cursor.getInt(_cursorIndexOfFitRTLevel);
                        _result.setFitRTLevel(_tmpFitRTLevel);
                        final String _tmpFitRTLevelName;
                        _tmpFitRTLevelName = _cursor.getString(_cursorIndexOfFitRTLevelName);
                        _result.setFitRTLevelName(_tmpFitRTLevelName);
                        final String _tmpBeginDate;
                        _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
                        _result.setBeginDate(_tmpBeginDate);
                        final String _tmpEndDate;
                        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        _result.setEndDate(_tmpEndDate);
                        final String _tmpIsDefault;
                        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
                        _result.setIsDefault(_tmpIsDefault);
                        final int _tmpClassify;
                        _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                        _result.setClassify(_tmpClassify);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in findAll(), the bound statement must live as long as this Callable, because
            // every re-run reuses its two bindings.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public TDPStandardPrice find(int id) {
        // Filters on ID alone, without Client. If the same ID is stored for several clients, the
        // row returned is whichever one SQLite yields first, and there is no ORDER BY to fix
        // which.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE ID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Runs synchronously. The cursor is closed and the statement released in the finally block
        // below, whether reading succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfFitSalesArea = _cursor.getColumnIndexOrThrow("FitSalesArea");
            final int _cursorIndexOfFitSalesAreaName = _cursor.getColumnIndexOrThrow("FitSalesAreaName");
            final int _cursorIndexOfFitRTChannel = _cursor.getColumnIndexOrThrow("FitRTChannel");
            final int _cursorIndexOfFitRTChannelName = _cursor.getColumnIndexOrThrow("FitRTChannelName");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfFitRTLevel = _cursor.getColumnIndexOrThrow("FitRTLevel");
            final int _cursorIndexOfFitRTLevelName = _cursor.getColumnIndexOrThrow("FitRTLevelName");
            final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
            final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("IsDefault");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final TDPStandardPrice _result;
            // Returns null when no row has this ID.
            if (_cursor.moveToFirst()) {
                _result = new TDPStandardPrice();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.setID(_tmpID);
                final int _tmpClient;
                _tmpClient = _cursor.getInt(_cursorIndexOfClient);
                _result.setClient(_tmpClient);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpFitSalesArea;
                _tmpFitSalesArea = _cursor.getInt(_cursorIndexOfFitSalesArea);
                _result.setFitSalesArea(_tmpFitSalesArea);
                final String _tmpFitSalesAreaName;
                _tmpFitSalesAreaName = _cursor.getString(_cursorIndexOfFitSalesAreaName);
                _result.setFitSalesAreaName(_tmpFitSalesAreaName);
                final int _tmpFitRTChannel;
                _tmpFitRTChannel = _cursor.getInt(_cursorIndexOfFitRTChannel);
                _result.setFitRTChannel(_tmpFitRTChannel);
                final String _tmpFitRTChannelName;
                _tmpFitRTChannelName = _cursor.getString(_cursorIndexOfFitRTChannelName);
                _result.setFitRTChannelName(_tmpFitRTChannelName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _result.setRemark(_tmpRemark);
                final int _tmpFitRTLevel;
                _tmpFitRTLevel = _cursor.getInt(_cursorIndexOfFitRTLevel);
                _result.setFitRTLevel(_tmpFitRTLevel);
                final String _tmpFitRTLevelName;
                _tmpFitRTLevelName = _cursor.getString(_cursorIndexOfFitRTLevelName);
                _result.setFitRTLevelName(_tmpFitRTLevelName);
                final String _tmpBeginDate;
                _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
                _result.setBeginDate(_tmpBeginDate);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                _result.setEndDate(_tmpEndDate);
                final String _tmpIsDefault;
                _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
                _result.setIsDefault(_tmpIsDefault);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _result.setClassify(_tmpClassify);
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
    public TDPStandardPrice findDefault(int client) {
        // 'Y' is written into the SQL, so a row matches only when its IsDefault text equals 'Y'
        // under SQL comparison. A row holding any other value or NULL is never returned here. If a
        // client has several rows marked 'Y', only the first one SQLite yields is used.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE Client=? AND IsDefault='Y'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The client is the only placeholder, so acquire() was told to expect 1 argument.
        _statement.bindLong(_argIndex, client);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
            final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
            final int _cursorIndexOfFitSalesArea = _cursor.getColumnIndexOrThrow("FitSalesArea");
            final int _cursorIndexOfFitSalesAreaName = _cursor.getColumnIndexOrThrow("FitSalesAreaName");
            final int _cursorIndexOfFitRTChannel = _cursor.getColumnIndexOrThrow("FitRTChannel");
            final int _cursorIndexOfFitRTChannelName = _cursor.getColumnIndexOrThrow("FitRTChannelName");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            final int _cursorIndexOfFitRTLevel = _cursor.getColumnIndexOrThrow("FitRTLevel");
            final int _cursorIndexOfFitRTLevelName = _cursor.getColumnIndexOrThrow("FitRTLevelName");
            final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
            final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("IsDefault");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("Classify");
            final TDPStandardPrice _result;
            // Returns null when the client has no row with IsDefault equal to 'Y'.
            if (_cursor.moveToFirst()) {
                _result = new TDPStandardPrice();
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                _result.setID(_tmpID);
                final int _tmpClient;
                _tmpClient = _cursor.getInt(_cursorIndexOfClient);
                _result.setClient(_tmpClient);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpFitSalesArea;
                _tmpFitSalesArea = _cursor.getInt(_cursorIndexOfFitSalesArea);
                _result.setFitSalesArea(_tmpFitSalesArea);
                final String _tmpFitSalesAreaName;
                _tmpFitSalesAreaName = _cursor.getString(_cursorIndexOfFitSalesAreaName);
                _result.setFitSalesAreaName(_tmpFitSalesAreaName);
                final int _tmpFitRTChannel;
                _tmpFitRTChannel = _cursor.getInt(_cursorIndexOfFitRTChannel);
                _result.setFitRTChannel(_tmpFitRTChannel);
                final String _tmpFitRTChannelName;
                _tmpFitRTChannelName = _cursor.getString(_cursorIndexOfFitRTChannelName);
                _result.setFitRTChannelName(_tmpFitRTChannelName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _result.setRemark(_tmpRemark);
                final int _tmpFitRTLevel;
                _tmpFitRTLevel = _cursor.getInt(_cursorIndexOfFitRTLevel);
                _result.setFitRTLevel(_tmpFitRTLevel);
                final String _tmpFitRTLevelName;
                _tmpFitRTLevelName = _cursor.getString(_cursorIndexOfFitRTLevelName);
                _result.setFitRTLevelName(_tmpFitRTLevelName);
                final String _tmpBeginDate;
                _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
                _result.setBeginDate(_tmpBeginDate);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                _result.setEndDate(_tmpEndDate);
                final String _tmpIsDefault;
                _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
                _result.setIsDefault(_tmpIsDefault);
                final int _tmpClassify;
                _tmpClassify = _cursor.getInt(_cursorIndexOfClassify);
                _result.setClassify(_tmpClassify);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before release() runs on the statement, on both the success and
            // the exception paths.
            _statement.release();
        }
    }
}
