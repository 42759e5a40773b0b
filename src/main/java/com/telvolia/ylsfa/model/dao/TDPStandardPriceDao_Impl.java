package com.telvolia.ylsfa.model.dao;

import a.a.f_2;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.c;
import android.arch.persistence.room.f;
import android.arch.persistence.room.i;
import android.arch.persistence.room.j;
import android.arch.persistence.room.k;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.TDPStandardPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps TDPStandardPrice rows to SQL. Every write shares one shape: __db.f() before the work,
 * __db.h() only after the work returns, and __db.g() in finally. So h() is skipped whenever the
 * write throws, while g() always runs. Column names and positional placeholders must stay in step
 * with the entity's fields and with each other.
 */
public class TDPStandardPriceDao_Impl implements TDPStandardPriceDao {
    private final f __db;

    private final c __insertionAdapterOfTDPStandardPrice;

    private final b_2 __deletionAdapterOfTDPStandardPrice;

    private final b_2 __updateAdapterOfTDPStandardPrice;

    private final k __preparedStmtOfDeleteAll;

    private final k __preparedStmtOfDelete;

    public TDPStandardPriceDao_Impl(f __db) {
        this.__db = __db;
        // One insert statement serves both insert(...) and insertAll(...). Its bind order fixes
        // the placeholder positions 1 to 14.
        this.__insertionAdapterOfTDPStandardPrice = new c<TDPStandardPrice>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key clashes with an existing one deletes that row
                // first and then inserts the new values. Duplicates in one batch therefore leave
                // the last one written, not a failure. The column list order must match the bind
                // indexes below.
                return "INSERT OR REPLACE INTO `TDPStandardPrice`(`ID`,`Client`,`Name`,`FitSalesArea`,`FitSalesAreaName`,`FitRTChannel`,`FitRTChannelName`,`Remark`,`FitRTLevel`,`FitRTLevelName`,`BeginDate`,`EndDate`,`IsDefault`,`Classify`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.a.f stmt, TDPStandardPrice value) {
                // ID, Client, FitSalesArea, FitRTChannel, FitRTLevel and Classify are bound with
                // no null check. The text columns and IsDefault are checked, and the one-argument
                // call is used when their getter returns null.
                stmt.a(1, value.getID());
                stmt.a(2, value.getClient());
                if (value.getName() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getName());
                }
                stmt.a(4, value.getFitSalesArea());
                if (value.getFitSalesAreaName() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getFitSalesAreaName());
                }
                stmt.a(6, value.getFitRTChannel());
                if (value.getFitRTChannelName() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getFitRTChannelName());
                }
                if (value.getRemark() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.getRemark());
                }
                stmt.a(9, value.getFitRTLevel());
                if (value.getFitRTLevelName() == null) {
                    stmt.a(10);
                } else {
                    stmt.a(10, value.getFitRTLevelName());
                }
                if (value.getBeginDate() == null) {
                    stmt.a(11);
                } else {
                    stmt.a(11, value.getBeginDate());
                }
                if (value.getEndDate() == null) {
                    stmt.a(12);
                } else {
                    stmt.a(12, value.getEndDate());
                }
                if (value.getIsDefault() == null) {
                    stmt.a(13);
                } else {
                    stmt.a(13, value.getIsDefault());
                }
                // Classify is the last of the 14 placeholders. Adding a column means extending
                // both the SQL and this list, keeping the positions aligned.
                stmt.a(14, value.getClassify());
            }
        };
        this.__deletionAdapterOfTDPStandardPrice = new b_2<TDPStandardPrice>(__db) {
            @Override
            public String createQuery() {
                // Matches on ID first, then Client. The bind below follows that order, which is
                // the reverse of the hand-written delete statement further down.
                return "DELETE FROM `TDPStandardPrice` WHERE `ID` = ? AND `Client` = ?";
            }

            @Override
            public void bind(android.arch.persistence.a.f stmt, TDPStandardPrice value) {
                // Only the key fields are read, so the other fields of the passed object play no
                // part in which row is deleted.
                stmt.a(1, value.getID());
                stmt.a(2, value.getClient());
            }
        };
        this.__updateAdapterOfTDPStandardPrice = new b_2<TDPStandardPrice>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash stop this statement with an error rather than
                // replace a row. ID and Client appear both in SET and in WHERE, so there are 16
                // placeholders in all.
                return "UPDATE OR ABORT `TDPStandardPrice` SET `ID` = ?,`Client` = ?,`Name` = ?,`FitSalesArea` = ?,`FitSalesAreaName` = ?,`FitRTChannel` = ?,`FitRTChannelName` = ?,`Remark` = ?,`FitRTLevel` = ?,`FitRTLevelName` = ?,`BeginDate` = ?,`EndDate` = ?,`IsDefault` = ?,`Classify` = ? WHERE `ID` = ? AND `Client` = ?";
            }

            @Override
            public void bind(android.arch.persistence.a.f stmt, TDPStandardPrice value) {
                stmt.a(1, value.getID());
                stmt.a(2, value.getClient());
                if (value.getName() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getName());
                }
                stmt.a(4, value.getFitSalesArea());
                if (value.getFitSalesAreaName() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getFitSalesAreaName());
                }
                stmt.a(6, value.getFitRTChannel());
                if (value.getFitRTChannelName() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getFitRTChannelName());
                }
                if (value.getRemark() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.getRemark());
                }
                stmt.a(9, value.getFitRTLevel());
                if (value.getFitRTLevelName() == null) {
                    stmt.a(10);
                } else {
                    stmt.a(10, value.getFitRTLevelName());
                }
                if (value.getBeginDate() == null) {
                    stmt.a(11);
                } else {
                    stmt.a(11, value.getBeginDate());
                }
                if (value.getEndDate() == null) {
                    stmt.a(12);
                } else {
                    stmt.a(12, value.getEndDate());
                }
                if (value.getIsDefault() == null) {
                    stmt.a(13);
                } else {
                    stmt.a(13, value.getIsDefault());
                }
                stmt.a(14, value.getClassify());
                // Positions 15 and 16 repeat ID and Client for the WHERE clause. Since SET writes
                // the same values, an update never moves a row to a different key. A row whose key
                // is not present is simply not counted.
                stmt.a(15, value.getID());
                stmt.a(16, value.getClient());
            }
        };
        this.__preparedStmtOfDeleteAll = new k(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed regardless of client.
                return "DELETE FROM TDPStandardPrice";
            }
        };
        this.__preparedStmtOfDelete = new k(__db) {
            @Override
            public String createQuery() {
                // Client comes before ID here. delete(int, int) binds in this order, unlike the
                // adapter-based delete.
                return "DELETE FROM TDPStandardPrice WHERE Client=? AND ID=?";
            }
        };
    }

    @Override
    public long[] insertAll(List<TDPStandardPrice> tdpStandardPrices) {
        this.__db.f();
        try {
            // The whole list goes through one f()/h()/g() bracket. If any element throws, h() is
            // not reached and the exception propagates after g(). The returned array has one row
            // id per input element, in input order.
            long[] _result = __insertionAdapterOfTDPStandardPrice.insertAndReturnIdsArray(tdpStandardPrices);
            this.__db.h();
            return _result;
        } finally {
            this.__db.g();
        }
    }

    @Override
    public long[] insert(TDPStandardPrice... tdpStandardPrices) {
        this.__db.f();
        try {
            // Same flow as insertAll, for varargs. An empty argument list yields an empty array.
            long[] _result = __insertionAdapterOfTDPStandardPrice.insertAndReturnIdsArray(tdpStandardPrices);
            this.__db.h();
            return _result;
        } finally {
            this.__db.g();
        }
    }

    @Override
    public int delete(TDPStandardPrice... tdpStandardPrices) {
        this.__db.f();
        try {
            int _total = 0;
            // The returned total counts only rows that actually matched on (ID, Client). Passing
            // objects with unknown keys adds 0 rather than failing.
            _total += __deletionAdapterOfTDPStandardPrice.handleMultiple(tdpStandardPrices);
            this.__db.h();
            return _total;
        } finally {
            this.__db.g();
        }
    }

    @Override
    public int delete(List<TDPStandardPrice> tdpStandardPrices) {
        this.__db.f();
        try {
            int _total = 0;
            // Same as the varargs delete. The total can be smaller than the list size when entries
            // are missing or repeated.
            _total += __deletionAdapterOfTDPStandardPrice.handleMultiple(tdpStandardPrices);
            this.__db.h();
            return _total;
        } finally {
            this.__db.g();
        }
    }

    @Override
    public int update(TDPStandardPrice... tdpStandardPrices) {
        this.__db.f();
        try {
            int _total = 0;
            // Rows that are not present contribute 0 to the total. An OR ABORT failure on one
            // element throws, so h() is skipped and nothing is returned.
            _total += __updateAdapterOfTDPStandardPrice.handleMultiple(tdpStandardPrices);
            this.__db.h();
            return _total;
        } finally {
            this.__db.g();
        }
    }

    @Override
    public int deleteAll() {
        // The statement is obtained before f(). It is released in finally after g(), so it is
        // given back even when the delete throws.
        final android.arch.persistence.a.f _stmt = __preparedStmtOfDeleteAll.acquire();
        this.__db.f();
        try {
            // The int result is returned as the affected-row count, so an already empty table
            // yields 0.
            int _result = _stmt.a();
            this.__db.h();
            return _result;
        } finally {
            this.__db.g();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int delete(int client, int id) {
        final android.arch.persistence.a.f _stmt = __preparedStmtOfDelete.acquire();
        this.__db.f();
        try {
            int _argIndex = 1;
            // Index 1 is client and index 2 is id, matching "Client=? AND ID=?". Swapping them
            // would silently delete a different row or none.
            _stmt.a(_argIndex, client);
            _argIndex = 2;
            _stmt.a(_argIndex, id);
            int _result = _stmt.a();
            this.__db.h();
            return _result;
        } finally {
            this.__db.g();
            // Release comes after g() so the statement is not handed back while f()/g() is still
            // open.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public f_2<List<TDPStandardPrice>> findAll() {
        final String _sql = "SELECT * FROM TDPStandardPrice";
        // The second argument is the placeholder count: 0 here, because the query has no
        // parameters.
        final i _statement = i.a(_sql, 0);
        // Only TDPStandardPrice is listed. Keep this array in step with the FROM clause if the
        // query ever reads other tables.
        return j.a(__db, new String[]{"TDPStandardPrice"}, new Callable<List<TDPStandardPrice>>() {
            @Override
            public List<TDPStandardPrice> call() throws Exception {
                // _statement is captured by the callable and read on each call(). For that reason
                // the finally block only closes the cursor and leaves _statement alone.
                final Cursor _cursor = __db.a(_statement);
                try {
                    // Column positions are looked up once by name, before the loop.
                    // getColumnIndexOrThrow raises IllegalArgumentException if the table lacks a
                    // column, so the schema and these names must agree.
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
                    // The list is presized from the row count. An empty table gives an empty list,
                    // never null.
                    final List<TDPStandardPrice> _result = new ArrayList<TDPStandardPrice>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once, in the order SQLite returns them, which no ORDER BY fixes.
                    while (_cursor.moveToNext()) {
                        final TDPStandardPrice _item;
                        _item = new TDPStandardPrice();
                        final int _tmpID;
                        // Integer columns use getInt and text columns use getString, mirroring how
                        // insert binds each field. A text value stored in an int column would not
                        // round-trip.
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
                    // The cursor is closed even if mapping a row throws, so no cursor outlives a
                    // call.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }

    @Override
    public List<TDPStandardPrice> findAll(int client) {
        // Unlike findAll(), this runs immediately on the calling thread and returns a plain list.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE Client=?";
        // One placeholder, bound to client just below.
        final i _statement = i.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, client);
        final Cursor _cursor = __db.a(_statement);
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
            // No matching client gives an empty list rather than null.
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
            // b() runs after the cursor is closed, because this statement is used for this call
            // only.
            _statement.b();
        }
    }

    @Override
    public f_2<TDPStandardPrice> find(int client, int id) {
        // Placeholder order is Client then ID, and the two bindings below follow it.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE Client=? AND ID=?";
        final i _statement = i.a(_sql, 2);
        int _argIndex = 1;
        _statement.a(_argIndex, client);
        _argIndex = 2;
        _statement.a(_argIndex, id);
        // Both parameters are bound once, before the callable exists. Each call() reruns the query
        // with those same values.
        return j.a(__db, new String[]{"TDPStandardPrice"}, new Callable<TDPStandardPrice>() {
            @Override
            public TDPStandardPrice call() throws Exception {
                final Cursor _cursor = __db.a(_statement);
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
                    // Only the first row is mapped. Since (Client, ID) is the key, at most one row
                    // should match.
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
                        // No match yields null, so callers must handle a null item.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }

    @Override
    public TDPStandardPrice find(int id) {
        // Filters on ID only, without Client. If two clients hold the same ID, the row returned is
        // whichever the cursor yields first.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE ID=?";
        final i _statement = i.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, id);
        final Cursor _cursor = __db.a(_statement);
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
            // Extra matching rows are ignored, and no match returns null.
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
            _statement.b();
        }
    }

    @Override
    public TDPStandardPrice findDefault(int client) {
        // The flag is matched as the exact text 'Y'. Any other value, including NULL, lowercase
        // 'y' or other text, counts as not default.
        final String _sql = "SELECT * FROM TDPStandardPrice WHERE Client=? AND IsDefault='Y'";
        final i _statement = i.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, client);
        final Cursor _cursor = __db.a(_statement);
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
            // If a client has more than one row flagged 'Y', only the first one the cursor yields
            // is returned, with no defined order. With none flagged, null is returned.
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
            // The cursor is closed before b() runs on the statement, on both the success and the
            // exception paths.
            _statement.b();
        }
    }
}
