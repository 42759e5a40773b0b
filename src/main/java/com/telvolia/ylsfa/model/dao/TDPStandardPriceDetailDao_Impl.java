/*
 * Implements the standard price detail DAO on a Room database, mapping the eleven columns of the
 * TDPStandardPriceDetail table to entity fields and back. Every write runs inside a database
 * transaction that commits only once setTransactionSuccessful has run, so a failure part-way
 * through a batch rolls the whole call back. The two Flowable queries rerun whenever Room reports
 * that the table changed, while findPrice7 queries once on the calling thread. Delete and update
 * identify a row by the pair of PriceID and Product.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.TDPStandardPriceDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class TDPStandardPriceDetailDao_Impl implements TDPStandardPriceDetailDao {
    /**
     * Shared database handle: every adapter and statement below is bound to it, and all
     * transactions and queries in this class run through it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfTDPStandardPriceDetail;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTDPStandardPriceDetail;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTDPStandardPriceDetail;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the four write helpers once per DAO instance. Each holds only its SQL text and
     * binding logic, so later calls just bind values and execute.
     */
    public TDPStandardPriceDetailDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, an entity that collides with an existing row on a unique or
        // primary key replaces that row instead of failing. For example, inserting the same
        // (PriceID, Product) twice leaves one row holding the second entity's values.
        this.__insertionAdapterOfTDPStandardPriceDetail = new EntityInsertionAdapter<TDPStandardPriceDetail>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TDPStandardPriceDetail`(`PriceID`,`Product`,`ProductName`,`Price`,`MinPrice`,`MaxPrice`,`Remark`,`FitMode`,`Price1`,`Price2`,`Price3`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter positions follow the column list in the INSERT text. The two text columns
            // get an explicit NULL when their getter returns null, while the numeric getters are
            // bound directly.
            public void bind(SupportSQLiteStatement stmt, TDPStandardPriceDetail value) {
                stmt.bindLong(1, (long) value.getPriceID());
                stmt.bindLong(2, (long) value.getProduct());
                if (value.getProductName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductName());
                }
                // Price is widened from float to double for binding and read back with getFloat in
                // the queries below, so it round-trips at float precision.
                stmt.bindDouble(4, (double) value.getPrice());
                stmt.bindDouble(5, value.getMinPrice());
                stmt.bindDouble(6, value.getMaxPrice());
                if (value.getRemark() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRemark());
                }
                stmt.bindLong(8, (long) value.getFitMode());
                stmt.bindDouble(9, value.getPrice1());
                stmt.bindDouble(10, value.getPrice2());
                stmt.bindDouble(11, value.getPrice3());
            }
        };
        // Matches on both PriceID and Product, so only the row with exactly the entity's pair is
        // removed. The entity's other fields play no part.
        this.__deletionAdapterOfTDPStandardPriceDetail = new EntityDeletionOrUpdateAdapter<TDPStandardPriceDetail>(__db) {
            public String createQuery() {
                return "DELETE FROM `TDPStandardPriceDetail` WHERE `PriceID` = ? AND `Product` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, TDPStandardPriceDetail value) {
                stmt.bindLong(1, (long) value.getPriceID());
                stmt.bindLong(2, (long) value.getProduct());
            }
        };
        // With UPDATE OR ABORT, a constraint violation aborts the statement with an exception.
        // That exception propagates out of update() and rolls back its transaction.
        this.__updateAdapterOfTDPStandardPriceDetail = new EntityDeletionOrUpdateAdapter<TDPStandardPriceDetail>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `TDPStandardPriceDetail` SET `PriceID` = ?,`Product` = ?,`ProductName` = ?,`Price` = ?,`MinPrice` = ?,`MaxPrice` = ?,`Remark` = ?,`FitMode` = ?,`Price1` = ?,`Price2` = ?,`Price3` = ? WHERE `PriceID` = ? AND `Product` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, TDPStandardPriceDetail value) {
                stmt.bindLong(1, (long) value.getPriceID());
                stmt.bindLong(2, (long) value.getProduct());
                if (value.getProductName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductName());
                }
                stmt.bindDouble(4, (double) value.getPrice());
                stmt.bindDouble(5, value.getMinPrice());
                stmt.bindDouble(6, value.getMaxPrice());
                if (value.getRemark() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRemark());
                }
                stmt.bindLong(8, (long) value.getFitMode());
                stmt.bindDouble(9, value.getPrice1());
                stmt.bindDouble(10, value.getPrice2());
                stmt.bindDouble(11, value.getPrice3());
                // Positions 12 and 13 feed the WHERE clause from the same entity. The SET of
                // PriceID and Product therefore writes back the values it matched on, so an update
                // can never move a row to a different key.
                stmt.bindLong(12, (long) value.getPriceID());
                stmt.bindLong(13, (long) value.getProduct());
            }
        };
        // The shared statement is compiled once and handed out by acquire. deleteAll must release
        // it so that the next call can reuse it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM TDPStandardPriceDetail";
            }
        };
    }

    /**
     * Inserts the list in one transaction and returns one row ID per element, in list order; for
     * example, a three-item list gives a three-element array. An exception on any row skips
     * setTransactionSuccessful, so endTransaction rolls back the earlier rows too.
     */
    public long[] insertAll(List<TDPStandardPriceDetail> list) {
        this.__db.beginTransaction();
        try {
            long[] ids = this.__insertionAdapterOfTDPStandardPriceDetail.insertAndReturnIdsArray(list);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Works like insertAll but takes varargs; with no arguments it returns an empty array.
     */
    public long[] insert(TDPStandardPriceDetail... tDPStandardPriceDetails) {
        this.__db.beginTransaction();
        try {
            long[] ids = this.__insertionAdapterOfTDPStandardPriceDetail.insertAndReturnIdsArray(tDPStandardPriceDetails);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the per-entity DELETE once for each argument and sums the rows each one removed. For
     * example, passing two entities of which only one exists in the table returns 1.
     */
    public int delete(TDPStandardPriceDetail... tDPStandardPriceDetails) {
        this.__db.beginTransaction();
        try {
            int count = 0 + this.__deletionAdapterOfTDPStandardPriceDetail.handleMultiple(tDPStandardPriceDetails);
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the total number of rows changed across all entities. An entity whose key pair
     * matches nothing adds 0 and is not inserted.
     */
    public int update(TDPStandardPriceDetail... tDPStandardPriceDetails) {
        this.__db.beginTransaction();
        try {
            int count = 0 + this.__updateAdapterOfTDPStandardPriceDetail.handleMultiple(tDPStandardPriceDetails);
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction and released after endTransaction in the
     * finally block, so it is returned even when the delete throws. The result is the number of
     * rows removed.
     */
    public int deleteAll() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * The query object is acquired once and reused by every rerun of the callable. For that reason
     * it is released in finalize rather than after each query.
     */
    public Flowable<List<TDPStandardPriceDetail>> findAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TDPStandardPriceDetail", 0);
        return RxRoom.createFlowable(this.__db, new String[]{"TDPStandardPriceDetail"}, new Callable<List<TDPStandardPriceDetail>>() {
            public List<TDPStandardPriceDetail> call() throws Exception {
                Cursor _cursor = TDPStandardPriceDetailDao_Impl.this.__db.query(_statement);
                try {
                    // Column indices are looked up by name on each run because the query selects
                    // *, so column order depends on the table definition. A missing column makes
                    // getColumnIndexOrThrow throw.
                    int _cursorIndexOfPriceID = _cursor.getColumnIndexOrThrow("PriceID");
                    int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
                    int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
                    int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
                    int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
                    int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
                    int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
                    int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
                    int _cursorIndexOfPrice1 = _cursor.getColumnIndexOrThrow("Price1");
                    int _cursorIndexOfPrice2 = _cursor.getColumnIndexOrThrow("Price2");
                    int _cursorIndexOfPrice3 = _cursor.getColumnIndexOrThrow("Price3");
                    // The list is sized from the cursor's row count; an empty table yields an
                    // empty list, never null.
                    List<TDPStandardPriceDetail> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        TDPStandardPriceDetail _item = new TDPStandardPriceDetail();
                        _item.setPriceID(_cursor.getInt(_cursorIndexOfPriceID));
                        _item.setProduct(_cursor.getInt(_cursorIndexOfProduct));
                        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
                        _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                        _item.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
                        _item.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
                        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
                        _item.setPrice1(_cursor.getDouble(_cursorIndexOfPrice1));
                        _item.setPrice2(_cursor.getDouble(_cursorIndexOfPrice2));
                        _item.setPrice3(_cursor.getDouble(_cursorIndexOfPrice3));
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here returns the pooled query only when the callable itself is
            // garbage-collected, which happens after the Flowable no longer references it.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public Flowable<TDPStandardPriceDetail> find(int id, int product) {
        // Both arguments are bound once at creation, so every rerun after a table change looks up
        // the same (id, product) pair.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TDPStandardPriceDetail WHERE PriceID=? AND Product=?", 2);
        _statement.bindLong(1, (long) id);
        _statement.bindLong(2, (long) product);
        return RxRoom.createFlowable(this.__db, new String[]{"TDPStandardPriceDetail"}, new Callable<TDPStandardPriceDetail>() {
            public TDPStandardPriceDetail call() throws Exception {
                Cursor _cursor = TDPStandardPriceDetailDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfPriceID = _cursor.getColumnIndexOrThrow("PriceID");
                    int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
                    int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
                    int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
                    int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
                    int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
                    int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
                    int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
                    int _cursorIndexOfPrice1 = _cursor.getColumnIndexOrThrow("Price1");
                    int _cursorIndexOfPrice2 = _cursor.getColumnIndexOrThrow("Price2");
                    int _cursorIndexOfPrice3 = _cursor.getColumnIndexOrThrow("Price3");
                    TDPStandardPriceDetail _result = null;
                    // Only the first matching row is mapped. With no match, the callable returns
                    // null.
                    if (_cursor.moveToFirst()) {
                        _result = new TDPStandardPriceDetail();
                        _result.setPriceID(_cursor.getInt(_cursorIndexOfPriceID));
                        _result.setProduct(_cursor.getInt(_cursorIndexOfProduct));
                        _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
                        _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                        _result.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
                        _result.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
                        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        _result.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
                        _result.setPrice1(_cursor.getDouble(_cursorIndexOfPrice1));
                        _result.setPrice2(_cursor.getDouble(_cursorIndexOfPrice2));
                        _result.setPrice3(_cursor.getDouble(_cursorIndexOfPrice3));
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    public TDPStandardPriceDetail findPrice7(int product) {
        // The subquery keeps only detail rows whose PriceID appears among the TDPStandardPrice IDs
        // with Classify equal to 7. If several rows match, only the first row the cursor returns
        // is used, and a null result means none matched. The query runs once and is not observed
        // for later changes.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TDPStandardPriceDetail WHERE Product=? AND PriceID IN(SELECT ID FROM TDPStandardPrice WHERE Classify=7)", 1);
        _statement.bindLong(1, (long) product);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfPriceID = _cursor.getColumnIndexOrThrow("PriceID");
            int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
            int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
            int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
            int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
            int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
            int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
            int _cursorIndexOfPrice1 = _cursor.getColumnIndexOrThrow("Price1");
            int _cursorIndexOfPrice2 = _cursor.getColumnIndexOrThrow("Price2");
            int _cursorIndexOfPrice3 = _cursor.getColumnIndexOrThrow("Price3");
            TDPStandardPriceDetail _result = null;
            if (_cursor.moveToFirst()) {
                _result = new TDPStandardPriceDetail();
                _result.setPriceID(_cursor.getInt(_cursorIndexOfPriceID));
                _result.setProduct(_cursor.getInt(_cursorIndexOfProduct));
                _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
                _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                _result.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
                _result.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
                _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                _result.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
                _result.setPrice1(_cursor.getDouble(_cursorIndexOfPrice1));
                _result.setPrice2(_cursor.getDouble(_cursorIndexOfPrice2));
                _result.setPrice3(_cursor.getDouble(_cursorIndexOfPrice3));
            }

            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flowable queries, this one-shot query can be released as soon as its
            // cursor is closed.
            _statement.release();
        }
    }

    /**
     * Builds the IN list with one placeholder per array element, since the count varies from call
     * to call. For example, ids {3, 5} give "PriceID IN (?,?)" with 3 bound at index 1 and 5 at
     * index 2. Every product row under each listed PriceID is removed, and the return value is the
     * total number deleted.
     */
    public int delete(int[] ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TDPStandardPriceDetail WHERE PriceID IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.length);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call because its SQL text depends on ids.length.
        // It is closed in finally, where the IOException that close declares is ignored.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;

        for (int _item : ids) {
            _stmt.bindLong(_argIndex, (long) _item);
            ++_argIndex;
        }

        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }
}
