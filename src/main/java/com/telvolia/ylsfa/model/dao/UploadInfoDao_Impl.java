/*
 * Implements UploadInfoDao with a counting query wrapped in a Flowable that re-runs whenever the
 * Picture table changes.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public class UploadInfoDao_Impl implements UploadInfoDao {
  private final RoomDatabase __db;

  public UploadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<Integer> getNeedUploadCount() {
    // Counts only pictures that have a positive RelateID and IsUpload of 0.
    final String _sql = "SELECT COUNT(*) FROM Picture WHERE RelateID>0 and IsUpload=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells RxRoom which writes trigger a new count; each emission queries again on
    // the same statement.
    return RxRoom.createFlowable(__db, new String[]{"Picture"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every emission, so it goes back to the pool only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }
}
