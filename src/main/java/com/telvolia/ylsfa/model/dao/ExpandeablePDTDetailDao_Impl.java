/*
 * Stores ExpandeablePDTDetail objects in the SQLite table of that name through Room and reads them
 * back as filtered, sorted lists or as single rows. The constructor prepares four reusable
 * statements on the given RoomDatabase: an insert-or-replace, a delete and an update that both
 * match on PDTID, and a delete of every row. Write methods wrap these in a begin, mark-successful,
 * end transaction. Read methods take a pooled RoomSQLiteQuery, bind arguments, copy 53 columns by
 * name into new entities, then close the cursor and release the query. List fields are stored as
 * strings through ListJson, and only findAll re-runs its query when Room reports the table
 * changed.
 */
package com.telvolia.ylsfa.model.dao;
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
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of ExpandeablePDTDetailDao.
// Reads ExpandeablePDTDetail rows by category, optionally restricted to a set of PDT IDs.
/**
 * Each write method runs inside its own transaction on the given database. The statement adapters
 * are built once in the constructor and reused for every call.
 *
 * Room-backed implementation of ExpandeablePDTDetailDao. Every query goes through __db, so
 * table-change notifications from that database decide when observers re-read.
 *
 * Maps rows of the ExpandeablePDTDetail table onto ExpandeablePDTDetail objects. Both queries read
 * the same columns in the same way, so a column added to or renamed in the entity has to be
 * changed in both mapping loops, or one method will throw or leave the field at its default.
 *
 * Maps rows of the ExpandeablePDTDetail table onto entity objects. Both queries read every column
 * with the same mapping, so a column added to or renamed in the entity has to be changed in both
 * methods, or the first query that runs will throw.
 *
 * Room DAO for the ExpandeablePDTDetail table. Both queries use SELECT * and read every column
 * into the entity one by one. Adding, renaming or removing an entity column means updating the
 * index lookups and the setter calls in both methods, since their bodies differ only in the WHERE
 * clause.
 *
 * This class runs the DAO's queries against the Room database and copies every column of each
 * result row into a new ExpandeablePDTDetail. No caching is done; each call reads the table again.
 */
@SuppressWarnings("unchecked")
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
  /**
   * The database that every query in this class runs against.
   * Both finders run their queries through this database handle.
   * The database every query in this class runs against. Queries run on the calling thread, and
   * results are read in full before returning.
   * Database used for every query in this DAO. Each call opens its own cursor and closes it before
   * returning.
   * All queries run against this database. No transaction is opened here, so each query stands
   * alone and sees whatever was last committed.
   * Every query in this class goes through this database. Each call opens, reads and closes its
   * own cursor, so no cursor outlives a method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder. Both insert and insertAll go through
   * this one adapter, so a change to its column list or bind order reaches both entry points at
   * once.
   */
  private final EntityInsertionAdapter __insertionAdapterOfExpandeablePDTDetail;

  /**
   * Deletes by PDTID alone. Every other field of the object passed to delete is ignored, so a
   * stale copy that only shares the PDTID still removes the stored row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExpandeablePDTDetail;

  /**
   * Rewrites all 53 columns of the row whose PDTID matches the object. Unlike the insertion
   * adapter it never creates a row, so updating an object that was never inserted changes nothing
   * and counts as zero.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExpandeablePDTDetail;

  /**
   * Parameterless DELETE used by deleteAll. A SharedSQLiteStatement hands out one cached compiled
   * statement and builds a new one only while the cached one is in use, which is why deleteAll has
   * to release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the database into the four statement holders; no SQL reaches SQLite here. Each
   * holder compiles its createQuery text when a statement is first acquired, so a typo in one of
   * these queries surfaces at the first call that uses it, not at construction.
   */
  public ExpandeablePDTDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity to the 53 placeholders of the insert. The adapter calls bind once per
    // entity on the same compiled statement, and every position from 1 to 53 is set each time, so
    // no value from the previous entity can carry over to the next.
    this.__insertionAdapterOfExpandeablePDTDetail = new EntityInsertionAdapter<ExpandeablePDTDetail>(__db) {
      @Override
      public String createQuery() {
        // The column names and placeholders must stay in the same order as the bind positions
        // below, 53 of each. OR REPLACE means that when the new row collides with an existing one
        // on a uniqueness constraint, SQLite deletes the old row and inserts the new one whole, so
        // fields the caller left at their defaults overwrite the stored values instead of being
        // merged.
        return "INSERT OR REPLACE INTO `ExpandeablePDTDetail`(`PDTID`,`PDTName`,`DetailID`,`giftDetailID`,`Category`,`CategoryName`,`CategorySortCode`,`ConvertFactor`,`BarCode`,`BoxBarCode`,`Code`,`SalesPrice`,`SalesPrice7`,`SalesPrice1`,`CostPrice`,`MinPrice`,`MaxPrice`,`MinPrice7`,`MaxPrice7`,`MinPrice1`,`MaxPrice1`,`Quantity`,`InQuantity`,`ExpiringQuantity`,`VInquantity`,`VEInquantity`,`SPQuantity`,`SP2Quantity`,`SP2GiftQuantity`,`QUantityT`,`SalesPromotion`,`QUantityP`,`TrafficPackagingName`,`PackagingName`,`lackQuantity`,`SalesMode`,`GiftQuantity`,`isEmptyBack`,`VerfiyQuantity`,`AdviceNumber`,`oldQuantity`,`oldGiftQuantity`,`codeLibs`,`PriceID7`,`ElectricFlag`,`TraceFlag`,`OwnerType`,`FitMode`,`FitMode7`,`FitMode1`,`LevelPricelist`,`LevelPricelist7`,`LevelPricelist1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpandeablePDTDetail value) {
        // Position 1 is PDTID, the value the delete and update statements match on. Positions are
        // fixed by the column list above: putting a new column in the middle of that list means
        // renumbering every later bind call here and in the update binder.
        stmt.bindLong(1, value.getPDTID());
        // The framework's bindString throws on a null value, so each nullable String column takes
        // this two-way branch and stores SQL NULL instead. The read methods get that NULL back
        // through Cursor.getString.
        if (value.getPDTName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPDTName());
        }
        // DetailID, giftDetailID and Category are bound straight with bindLong and no null branch.
        // Category is the number that find(int), find(int, String...) and findIE compare against
        // their argument.
        stmt.bindLong(3, value.getDetailID());
        stmt.bindLong(4, value.getGiftDetailID());
        stmt.bindLong(5, value.getCategory());
        // CategoryName is the text that find(String), findIQ(String) and findEQ(String) compare by
        // equality, so a row stored with NULL here can never be returned by any of those three.
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        // CategorySortCode is the first sort key of every query in this class that has an ORDER
        // BY. It is bound as a string, so when stored as text its ordering follows string
        // comparison, not numeric value.
        if (value.getCategorySortCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategorySortCode());
        }
        // ConvertFactor is widened to long for bindLong; the read methods take it back with
        // getInt.
        stmt.bindLong(8, value.getConvertFactor());
        // BarCode, BoxBarCode and Code each get the same null-to-NULL treatment as the name
        // columns. None of the read methods in this class filter on them.
        if (value.getBarCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBarCode());
        }
        if (value.getBoxBarCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoxBarCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCode());
        }
        // Positions 12 to 21 are the ten price columns, all bound as doubles with no null branch:
        // SalesPrice, SalesPrice7, SalesPrice1, CostPrice, then the Min and Max pairs for the
        // plain, 7 and 1 variants. The read methods use getDouble in the same order.
        stmt.bindDouble(12, value.getSalesPrice());
        stmt.bindDouble(13, value.getSalesPrice7());
        stmt.bindDouble(14, value.getSalesPrice1());
        stmt.bindDouble(15, value.getCostPrice());
        stmt.bindDouble(16, value.getMinPrice());
        stmt.bindDouble(17, value.getMaxPrice());
        stmt.bindDouble(18, value.getMinPrice7());
        stmt.bindDouble(19, value.getMaxPrice7());
        stmt.bindDouble(20, value.getMinPrice1());
        stmt.bindDouble(21, value.getMaxPrice1());
        // Positions 22 to 32 are integer counts. Quantity here and GiftQuantity at position 37 are
        // the pair that findQG and findQGT add together, and InQuantity with ExpiringQuantity at
        // 23 and 24 are the pair findIE adds.
        stmt.bindLong(22, value.getQuantity());
        stmt.bindLong(23, value.getInQuantity());
        stmt.bindLong(24, value.getExpiringQuantity());
        stmt.bindLong(25, value.getVInquantity());
        stmt.bindLong(26, value.getVEInquantity());
        stmt.bindLong(27, value.getSPQuantity());
        stmt.bindLong(28, value.getSP2Quantity());
        stmt.bindLong(29, value.getSP2GiftQuantity());
        stmt.bindLong(30, value.getQUantityT());
        stmt.bindLong(31, value.getSalesPromotion());
        stmt.bindLong(32, value.getQUantityP());
        // TrafficPackagingName and PackagingName take positions 33 and 34 with the same nullable
        // String pattern as the other text columns.
        if (value.getTrafficPackagingName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTrafficPackagingName());
        }
        if (value.getPackagingName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPackagingName());
        }
        // lackQuantity, SalesMode and GiftQuantity fill positions 35 to 37. GiftQuantity is the
        // second operand of the Quantity+GiftQuantity filter in findQG and findQGT.
        stmt.bindLong(35, value.getLackQuantity());
        stmt.bindLong(36, value.getSalesMode());
        stmt.bindLong(37, value.getGiftQuantity());
        // SQLite has no boolean type, so isEmptyBack is stored as 1 or 0. Every read method turns
        // it back with a nonzero test, so a stored 1 reads as true and 0 as false. Any other
        // nonzero value written by another path would also read as true and be rewritten as 1 by
        // the next insert or update.
        final int _tmp;
        _tmp = value.isEmptyBack() ? 1 : 0;
        stmt.bindLong(38, _tmp);
        stmt.bindLong(39, value.getVerfiyQuantity());
        stmt.bindLong(40, value.getAdviceNumber());
        stmt.bindLong(41, value.getOldQuantity());
        stmt.bindLong(42, value.getOldGiftQuantity());
        // codeLibs is a list on the entity but a single text column in the table.
        // ListJson.toJsonTraceCodes turns it into a string here, and every read method passes the
        // stored text to ListJson.parseTraceCodes. SQL NULL is stored only when the converter
        // returns null.
        final String _tmp_1;
        _tmp_1 = ListJson.toJsonTraceCodes(value.getCodeLibs());
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_1);
        }
        // Positions 44 to 50 mix integers and nullable strings: PriceID7, ElectricFlag, TraceFlag,
        // OwnerType and the three FitMode values, in the order the column list names them.
        stmt.bindLong(44, value.getPriceID7());
        if (value.getElectricFlag() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getElectricFlag());
        }
        // TraceFlag is compared with the literal 'Y' in findQGT. A null here becomes SQL NULL, and
        // that comparison is never true for NULL, so such a row is left out of findQGT.
        if (value.getTraceFlag() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getTraceFlag());
        }
        // OwnerType is the column findByOwnerTypeQ compares with its int argument.
        stmt.bindLong(47, value.getOwnerType());
        stmt.bindLong(48, value.getFitMode());
        stmt.bindLong(49, value.getFitMode7());
        stmt.bindLong(50, value.getFitMode1());
        // The three level price lists go through the same toJsonLevelPrices converter into
        // positions 51, 52 and 53, the last placeholders of the insert. Each list has its own
        // column, and a null from one call leaves only that column NULL.
        final String _tmp_2;
        _tmp_2 = ListJson.toJsonLevelPrices(value.getLevelPricelist());
        if (_tmp_2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ListJson.toJsonLevelPrices(value.getLevelPricelist7());
        if (_tmp_3 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ListJson.toJsonLevelPrices(value.getLevelPricelist1());
        if (_tmp_4 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_4);
        }
      }
    };
    // Binds only PDTID. handleMultiple runs this DELETE once per entity passed to delete and adds
    // up the rows each run removed.
    this.__deletionAdapterOfExpandeablePDTDetail = new EntityDeletionOrUpdateAdapter<ExpandeablePDTDetail>(__db) {
      @Override
      public String createQuery() {
        // Matches on PDTID alone. If no row has that PDTID the statement removes nothing and adds
        // zero to delete's return value.
        return "DELETE FROM `ExpandeablePDTDetail` WHERE `PDTID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpandeablePDTDetail value) {
        stmt.bindLong(1, value.getPDTID());
      }
    };
    // Binds all 53 columns for the SET list and then PDTID again for the WHERE clause, 54 values
    // in total.
    this.__updateAdapterOfExpandeablePDTDetail = new EntityDeletionOrUpdateAdapter<ExpandeablePDTDetail>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation, OR ABORT makes SQLite undo just this statement and raise an
        // error. The error propagates out of update before setTransactionSuccessful, so rows
        // already changed earlier in the same call are rolled back too. SET names the columns in
        // the same order as the insert, so bind positions 1 to 53 follow that same layout.
        return "UPDATE OR ABORT `ExpandeablePDTDetail` SET `PDTID` = ?,`PDTName` = ?,`DetailID` = ?,`giftDetailID` = ?,`Category` = ?,`CategoryName` = ?,`CategorySortCode` = ?,`ConvertFactor` = ?,`BarCode` = ?,`BoxBarCode` = ?,`Code` = ?,`SalesPrice` = ?,`SalesPrice7` = ?,`SalesPrice1` = ?,`CostPrice` = ?,`MinPrice` = ?,`MaxPrice` = ?,`MinPrice7` = ?,`MaxPrice7` = ?,`MinPrice1` = ?,`MaxPrice1` = ?,`Quantity` = ?,`InQuantity` = ?,`ExpiringQuantity` = ?,`VInquantity` = ?,`VEInquantity` = ?,`SPQuantity` = ?,`SP2Quantity` = ?,`SP2GiftQuantity` = ?,`QUantityT` = ?,`SalesPromotion` = ?,`QUantityP` = ?,`TrafficPackagingName` = ?,`PackagingName` = ?,`lackQuantity` = ?,`SalesMode` = ?,`GiftQuantity` = ?,`isEmptyBack` = ?,`VerfiyQuantity` = ?,`AdviceNumber` = ?,`oldQuantity` = ?,`oldGiftQuantity` = ?,`codeLibs` = ?,`PriceID7` = ?,`ElectricFlag` = ?,`TraceFlag` = ?,`OwnerType` = ?,`FitMode` = ?,`FitMode7` = ?,`FitMode1` = ?,`LevelPricelist` = ?,`LevelPricelist7` = ?,`LevelPricelist1` = ? WHERE `PDTID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpandeablePDTDetail value) {
        // Positions 1 to 53 repeat the insert binder's layout exactly. A column added to the
        // entity needs adding to both binders, both SQL strings and the 53 column lookups of every
        // read method.
        stmt.bindLong(1, value.getPDTID());
        if (value.getPDTName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPDTName());
        }
        stmt.bindLong(3, value.getDetailID());
        stmt.bindLong(4, value.getGiftDetailID());
        stmt.bindLong(5, value.getCategory());
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        if (value.getCategorySortCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategorySortCode());
        }
        stmt.bindLong(8, value.getConvertFactor());
        if (value.getBarCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBarCode());
        }
        if (value.getBoxBarCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoxBarCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCode());
        }
        // The ten price doubles take positions 12 to 21 here as in the insert, so a change to the
        // price columns has to be made in both binders together.
        stmt.bindDouble(12, value.getSalesPrice());
        stmt.bindDouble(13, value.getSalesPrice7());
        stmt.bindDouble(14, value.getSalesPrice1());
        stmt.bindDouble(15, value.getCostPrice());
        stmt.bindDouble(16, value.getMinPrice());
        stmt.bindDouble(17, value.getMaxPrice());
        stmt.bindDouble(18, value.getMinPrice7());
        stmt.bindDouble(19, value.getMaxPrice7());
        stmt.bindDouble(20, value.getMinPrice1());
        stmt.bindDouble(21, value.getMaxPrice1());
        stmt.bindLong(22, value.getQuantity());
        stmt.bindLong(23, value.getInQuantity());
        stmt.bindLong(24, value.getExpiringQuantity());
        stmt.bindLong(25, value.getVInquantity());
        stmt.bindLong(26, value.getVEInquantity());
        stmt.bindLong(27, value.getSPQuantity());
        stmt.bindLong(28, value.getSP2Quantity());
        stmt.bindLong(29, value.getSP2GiftQuantity());
        stmt.bindLong(30, value.getQUantityT());
        stmt.bindLong(31, value.getSalesPromotion());
        stmt.bindLong(32, value.getQUantityP());
        if (value.getTrafficPackagingName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTrafficPackagingName());
        }
        if (value.getPackagingName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPackagingName());
        }
        stmt.bindLong(35, value.getLackQuantity());
        stmt.bindLong(36, value.getSalesMode());
        stmt.bindLong(37, value.getGiftQuantity());
        // Same 1 or 0 encoding as the insert, so an update never changes how isEmptyBack reads
        // back.
        final int _tmp;
        _tmp = value.isEmptyBack() ? 1 : 0;
        stmt.bindLong(38, _tmp);
        stmt.bindLong(39, value.getVerfiyQuantity());
        stmt.bindLong(40, value.getAdviceNumber());
        stmt.bindLong(41, value.getOldQuantity());
        stmt.bindLong(42, value.getOldGiftQuantity());
        final String _tmp_1;
        // The trace code list is serialized again on every update, even when it has not changed,
        // because the UPDATE rewrites every column of the matched row.
        _tmp_1 = ListJson.toJsonTraceCodes(value.getCodeLibs());
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_1);
        }
        stmt.bindLong(44, value.getPriceID7());
        if (value.getElectricFlag() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getElectricFlag());
        }
        if (value.getTraceFlag() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getTraceFlag());
        }
        stmt.bindLong(47, value.getOwnerType());
        stmt.bindLong(48, value.getFitMode());
        stmt.bindLong(49, value.getFitMode7());
        stmt.bindLong(50, value.getFitMode1());
        final String _tmp_2;
        // Each of the three level price lists is serialized again and replaces the stored string
        // in its column, just as the SET list requires.
        _tmp_2 = ListJson.toJsonLevelPrices(value.getLevelPricelist());
        if (_tmp_2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ListJson.toJsonLevelPrices(value.getLevelPricelist7());
        if (_tmp_3 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ListJson.toJsonLevelPrices(value.getLevelPricelist1());
        if (_tmp_4 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_4);
        }
        // Position 54 feeds WHERE PDTID = ?. It reads the same getter as position 1, so SET PDTID
        // assigns the value the row already has. An entity with PDTID 42 updates the row keyed 42
        // and leaves it keyed 42, so moving a product to another PDTID takes a delete and an
        // insert, not an update.
        stmt.bindLong(54, value.getPDTID());
      }
    };
    // Wraps the DELETE with no WHERE for deleteAll. It has no placeholders, so the same compiled
    // statement can run again and again with nothing to bind.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of ExpandeablePDTDetail and nothing else. The TraceCodeLib rows that
        // findByPieceCode reads stay in place.
        final String _query = "DELETE FROM ExpandeablePDTDetail";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every element of the list inside one transaction and returns one row id
   * per element, in list order. An empty list still opens and commits a transaction and returns an
   * empty array.
   */
  @Override
  public long[] insertAll(List<ExpandeablePDTDetail> expandeablePDTDetails) {
    // Started before the adapter call so the whole batch commits together. Without it each insert
    // would commit on its own, and a failure halfway through would leave the earlier rows saved.
    __db.beginTransaction();
    try {
      // One bind and execute per element on a single compiled statement. The returned array holds
      // SQLite's row id for each inserted row, index by index with the list.
      long[] _result = __insertionAdapterOfExpandeablePDTDetail.insertAndReturnIdsArray(expandeablePDTDetails);
      // Reached only if every insert succeeded. If the adapter throws, this line is skipped and
      // endTransaction below rolls the batch back: a list of three whose second insert fails keeps
      // none of the three.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction is closed on both the success path and the exception path.
      // Otherwise the connection would stay inside an open transaction after the method returned.
      __db.endTransaction();
    }
  }

  /**
   * Varargs twin of insertAll with the same behaviour: the same adapter, one transaction and row
   * ids in argument order. Calling it with no arguments inserts nothing and returns an empty
   * array.
   */
  @Override
  public long[] insert(ExpandeablePDTDetail... expandeablePDTDetails) {
    __db.beginTransaction();
    try {
      // Array overload of the same adapter method. The returned row ids line up index by index
      // with the arguments.
      long[] _result = __insertionAdapterOfExpandeablePDTDetail.insertAndReturnIdsArray(expandeablePDTDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each passed entity by its PDTID within one transaction and returns how many rows were
   * removed in total. For example, delete(a, b) with only a stored returns 1. Passing the same
   * entity twice also returns 1, because the second DELETE finds nothing.
   */
  @Override
  public int delete(ExpandeablePDTDetail... expandeablePDTDetails) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple binds and runs the DELETE once per entity and returns the sum of the
      // affected-row counts. Adding that sum to zero leaves it unchanged.
      _total += __deletionAdapterOfExpandeablePDTDetail.handleMultiple(expandeablePDTDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of each passed entity onto the stored row with the same PDTID, in one
   * transaction, and returns the number of rows changed. Entities with no stored counterpart are
   * skipped and add nothing, so update(a, b) with only a stored returns 1.
   */
  @Override
  public int update(ExpandeablePDTDetail... expandeablePDTDetails) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // An OR ABORT failure on any entity throws out of handleMultiple, so a partial total is
      // never returned; the whole call is rolled back instead.
      _total += __updateAdapterOfExpandeablePDTDetail.handleMultiple(expandeablePDTDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction and returns how many rows were deleted. On an empty
   * table it returns 0.
   */
  @Override
  public int deleteAll() {
    // Acquired before the transaction begins and returned only in the finally block below. The
    // cached compiled statement is therefore held for the whole call, and a caller arriving
    // meanwhile gets a freshly compiled copy instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on both success and failure. If this were skipped, the
      // cached statement would stay marked in use and every later deleteAll would compile a new
      // one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that queries the full table when subscribed and again each time Room sees a
   * write to ExpandeablePDTDetail, such as one made by this class's insert, update or delete
   * methods. Nothing runs until something subscribes. The query has no ORDER BY, so the order of
   * the list is not fixed by the query.
   */
  @Override
  public Flowable<List<ExpandeablePDTDetail>> findAll() {
    final String _sql = "SELECT * FROM ExpandeablePDTDetail";
    // Zero arguments, so nothing is bound. Every re-run of call below reuses this one statement
    // object, which is why it is acquired here and not inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which changes should trigger a re-run. A write to any other
    // table, TraceCodeLib included, does not refresh this stream.
    return RxRoom.createFlowable(__db, new String[]{"ExpandeablePDTDetail"}, new Callable<List<ExpandeablePDTDetail>>() {
      @Override
      public List<ExpandeablePDTDetail> call() throws Exception {
        // Runs inside call, so each emission opens its own cursor on the table's contents at that
        // moment, while all runs share the statement acquired above.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The 53 column positions are looked up once per run, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
          // result, so a table lacking, say, LevelPricelist1 fails before any row is read.
          final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
          final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
          final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
          final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
          final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
          final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
          final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
          final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
          final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
          final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
          final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
          final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
          final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
          final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
          final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
          final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
          final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
          final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
          final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
          final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
          final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
          final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
          final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
          final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
          final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
          final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
          final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
          final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
          final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
          final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
          final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
          final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
          final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
          final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
          final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
          final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
          final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
          final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
          final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
          final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
          final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
          final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
          final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
          final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
          final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
          final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
          final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
          final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
          final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
          // Sized to the cursor's row count so the list never has to grow while rows are appended.
          final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one and
          // the loop ends when it returns false. An empty table yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final ExpandeablePDTDetail _item;
            _item = new ExpandeablePDTDetail();
            final int _tmpPDTID;
            // Each column is copied through a typed temporary into its setter, in the same order
            // the binders write them: getInt for integers, getString for text and getDouble for
            // prices.
            _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
            _item.setPDTID(_tmpPDTID);
            final String _tmpPDTName;
            _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
            _item.setPDTName(_tmpPDTName);
            final int _tmpDetailID;
            _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
            _item.setDetailID(_tmpDetailID);
            final int _tmpGiftDetailID;
            _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
            _item.setGiftDetailID(_tmpGiftDetailID);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpCategorySortCode;
            _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
            _item.setCategorySortCode(_tmpCategorySortCode);
            final int _tmpConvertFactor;
            _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
            _item.setConvertFactor(_tmpConvertFactor);
            final String _tmpBarCode;
            _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            _item.setBarCode(_tmpBarCode);
            final String _tmpBoxBarCode;
            _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
            _item.setBoxBarCode(_tmpBoxBarCode);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final double _tmpSalesPrice;
            _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
            _item.setSalesPrice(_tmpSalesPrice);
            final double _tmpSalesPrice7;
            _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
            _item.setSalesPrice7(_tmpSalesPrice7);
            final double _tmpSalesPrice1;
            _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
            _item.setSalesPrice1(_tmpSalesPrice1);
            final double _tmpCostPrice;
            _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            _item.setCostPrice(_tmpCostPrice);
            final double _tmpMinPrice;
            _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
            _item.setMinPrice(_tmpMinPrice);
            final double _tmpMaxPrice;
            _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
            _item.setMaxPrice(_tmpMaxPrice);
            final double _tmpMinPrice7;
            _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
            _item.setMinPrice7(_tmpMinPrice7);
            final double _tmpMaxPrice7;
            _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
            _item.setMaxPrice7(_tmpMaxPrice7);
            final double _tmpMinPrice1;
            _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
            _item.setMinPrice1(_tmpMinPrice1);
            final double _tmpMaxPrice1;
            _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
            _item.setMaxPrice1(_tmpMaxPrice1);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpInQuantity;
            _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
            _item.setInQuantity(_tmpInQuantity);
            final int _tmpExpiringQuantity;
            _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
            _item.setExpiringQuantity(_tmpExpiringQuantity);
            final int _tmpVInquantity;
            _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
            _item.setVInquantity(_tmpVInquantity);
            final int _tmpVEInquantity;
            _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
            _item.setVEInquantity(_tmpVEInquantity);
            final int _tmpSPQuantity;
            _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
            _item.setSPQuantity(_tmpSPQuantity);
            final int _tmpSP2Quantity;
            _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
            _item.setSP2Quantity(_tmpSP2Quantity);
            final int _tmpSP2GiftQuantity;
            _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
            _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
            final int _tmpQUantityT;
            _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
            _item.setQUantityT(_tmpQUantityT);
            final int _tmpSalesPromotion;
            _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
            _item.setSalesPromotion(_tmpSalesPromotion);
            final int _tmpQUantityP;
            _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
            _item.setQUantityP(_tmpQUantityP);
            final String _tmpTrafficPackagingName;
            _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
            _item.setTrafficPackagingName(_tmpTrafficPackagingName);
            final String _tmpPackagingName;
            _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
            _item.setPackagingName(_tmpPackagingName);
            final int _tmpLackQuantity;
            _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
            _item.setLackQuantity(_tmpLackQuantity);
            final int _tmpSalesMode;
            _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
            _item.setSalesMode(_tmpSalesMode);
            final int _tmpGiftQuantity;
            _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
            _item.setGiftQuantity(_tmpGiftQuantity);
            final boolean _tmpIsEmptyBack;
            final int _tmp;
            // isEmptyBack comes back as an int and becomes true for any nonzero value: a stored 1
            // gives true and a stored 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
            _tmpIsEmptyBack = _tmp != 0;
            _item.setEmptyBack(_tmpIsEmptyBack);
            final int _tmpVerfiyQuantity;
            _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
            _item.setVerfiyQuantity(_tmpVerfiyQuantity);
            final int _tmpAdviceNumber;
            _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
            _item.setAdviceNumber(_tmpAdviceNumber);
            final int _tmpOldQuantity;
            _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
            _item.setOldQuantity(_tmpOldQuantity);
            final int _tmpOldGiftQuantity;
            _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
            _item.setOldGiftQuantity(_tmpOldGiftQuantity);
            final String _tmp_1;
            // The codeLibs text goes to ListJson.parseTraceCodes, the reading counterpart of the
            // converter the binders use, with no null check before the call.
            _tmp_1 = _cursor.getString(_cursorIndexOfCodeLibs);
            _item.setCodeLibs(ListJson.parseTraceCodes(_tmp_1));
            final int _tmpPriceID7;
            _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
            _item.setPriceID7(_tmpPriceID7);
            final String _tmpElectricFlag;
            _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
            _item.setElectricFlag(_tmpElectricFlag);
            final String _tmpTraceFlag;
            _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
            _item.setTraceFlag(_tmpTraceFlag);
            final int _tmpOwnerType;
            _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
            _item.setOwnerType(_tmpOwnerType);
            final int _tmpFitMode;
            _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
            _item.setFitMode(_tmpFitMode);
            final int _tmpFitMode7;
            _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
            _item.setFitMode7(_tmpFitMode7);
            final int _tmpFitMode1;
            _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
            _item.setFitMode1(_tmpFitMode1);
            final String _tmp_2;
            // The three level price columns are each parsed on their own with parseLevelPrices,
            // mirroring the three toJsonLevelPrices calls in the binders.
            _tmp_2 = _cursor.getString(_cursorIndexOfLevelPricelist);
            _item.setLevelPricelist(ListJson.parseLevelPrices(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist7);
            _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist1);
            _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_4));
            _result.add(_item);
          }
          // Handed back to RxRoom for emission. Each run builds a new list of new entities, so a
          // subscriber can change them without affecting an earlier emission.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to outlive every run of call, so
          // it is not released here.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage collected, because the
      // Flowable may invoke call again at any time before that and needs the statement each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row whose Category equals the argument, sorted by CategorySortCode and then
   * PDTName; no match gives an empty list. Java prefers a fixed-arity overload, so a call like
   * find(3) lands here and not on the varargs find(int, String...).
   */
  @Override
  public List<ExpandeablePDTDetail> find(int category) {
    // Both keys sort ascending and SQLite puts NULLs first, so rows without a CategorySortCode
    // lead the list. When sort codes are stored as text they compare as strings, so "10" comes
    // before "9".
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Category=? ORDER BY CategorySortCode,PDTName";
    // Asks the pool for a query with one argument slot, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long. Category was written the same way by the binders, so the
    // equality compares numbers.
    _statement.bindLong(_argIndex, category);
    // From here on the finally block below owns cleanup, so an exception in any lookup or setter
    // still closes the cursor and releases the statement.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as findAll. The names are the table's column names, which differ in
      // places from the setters they feed: isEmptyBack feeds setEmptyBack and giftDetailID feeds
      // setGiftDetailID.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity comes from getCount: a category with 40 matching rows gets a list allocated once
      // with room for 40.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // Builds one new entity per row. Rows are appended in the cursor's order, so the list keeps
      // the ORDER BY order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        final int _tmp;
        // The stored 1 or 0 goes through the nonzero test, giving the boolean the setter expects.
        _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCodeLibs);
        // The trace code text is kept only in this temporary. The entity receives the parsed list,
        // not the raw string.
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmp_1));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLevelPricelist);
        // The level price strings for the plain, 7 and 1 variants are parsed into three separate
        // lists, one per setter.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_4));
        _result.add(_item);
      }
      // The list may be empty but is not null, because it is created before the loop runs.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. After release, the query
      // object may be handed to another caller, so nothing here touches it again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like find(int) but also limited to rows whose PDTID is in ids, with the same sort. An empty
   * ids array produces IN() with no placeholders, which SQLite accepts and which matches no row,
   * so the result is an empty list. A null array throws at ids.length.
   */
  @Override
  public List<ExpandeablePDTDetail> find(int category, String... ids) {
    // The SQL is built at call time because the number of IN placeholders depends on ids.length
    // and cannot be written into a fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ExpandeablePDTDetail WHERE Category=");
    _stringBuilder.append("?");
    // The opening parenthesis follows IN with no space, giving PDTID IN( before the placeholders.
    _stringBuilder.append(" AND PDTID IN(");
    final int _inputSize = ids.length;
    // Appends one question mark per id, separated by commas: three ids give ?,?,? so the clause
    // reads PDTID IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list and adds the same ordering as find(int).
    _stringBuilder.append(") ORDER BY CategorySortCode,PDTName");
    final String _sql = _stringBuilder.toString();
    // One slot for the category plus one per id: category 2 with ids 5, 8 and 9 needs 4 slots.
    final int _argCount = 1 + _inputSize;
    // The pool hands out a pooled query whose capacity is at least the requested count, so calls
    // with different id counts can still reuse pooled objects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Slot 1 is always the category, matching the first placeholder in the SQL.
    _statement.bindLong(_argIndex, category);
    // Ids start at slot 2 and advance by one each, so three ids take slots 2, 3 and 4.
    _argIndex = 2;
    for (String _item : ids) {
      // Ids are bound as strings. A null element is bound as NULL, and an IN comparison is never
      // true for NULL, so that element matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs only after all 1 plus ids.length slots have been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity is the row count after both the category and the id list have filtered the table.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is the id variable of the binding loop above; the two are
        // unrelated.
        final ExpandeablePDTDetail _item_1;
        _item_1 = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item_1.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item_1.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item_1.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item_1.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item_1.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item_1.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item_1.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item_1.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item_1.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item_1.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item_1.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item_1.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item_1.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item_1.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item_1.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item_1.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item_1.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item_1.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item_1.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item_1.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item_1.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item_1.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item_1.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item_1.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item_1.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item_1.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item_1.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item_1.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item_1.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item_1.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item_1.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item_1.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item_1.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item_1.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item_1.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item_1.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        // The temporaries here are shifted by one compared with the other finders: _tmp_1 holds
        // isEmptyBack and _tmp_2 holds codeLibs. The mapping itself is the same.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmptyBack);
        _tmpIsEmptyBack = _tmp_1 != 0;
        _item_1.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item_1.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item_1.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item_1.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item_1.setOldGiftQuantity(_tmpOldGiftQuantity);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCodeLibs);
        // parseTraceCodes restores the trace code list from the stored text.
        _item_1.setCodeLibs(ListJson.parseTraceCodes(_tmp_2));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item_1.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item_1.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item_1.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item_1.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item_1.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item_1.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item_1.setFitMode1(_tmpFitMode1);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist);
        // _tmp_3 to _tmp_5 carry the three level price strings into parseLevelPrices in the order
        // plain, 7, 1.
        _item_1.setLevelPricelist(ListJson.parseLevelPrices(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item_1.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item_1.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_5));
        _result.add(_item_1);
      }
      // Empty when nothing in the category matches any of the given ids.
      return _result;
    } finally {
      // Cleanup runs on every path, including an exception thrown by one of the ListJson parsers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose Quantity plus GiftQuantity is above zero, across all categories,
   * sorted by CategorySortCode, then CategoryName, then PDTName.
   */
  @Override
  public List<ExpandeablePDTDetail> findQG() {
    // The sum is tested, not each part: Quantity 0 with GiftQuantity 2 is kept, while Quantity 3
    // with GiftQuantity -3 adds up to 0 and is dropped. CategoryName breaks ties between rows that
    // share a sort code, before PDTName is consulted.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Quantity+GiftQuantity>0 ORDER BY CategorySortCode,CategoryName,PDTName";
    // No placeholders, so no argument slots are needed and nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same lookup as the other finders. The mapping below passes these positions straight to the
      // cursor getters instead of going through typed temporaries.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // Each row becomes a new entity through direct getter-to-setter calls. The values and their
      // order match the finders that use temporaries, so the same row yields an equal set of field
      // values either way.
      while (_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        // The setter calls follow the insert binder's column order: identifiers, names and sort
        // code, codes, prices, counts, flag, lists and the remaining integers.
        _item.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _item.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _item.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _item.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _item.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _item.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _item.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _item.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _item.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _item.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _item.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _item.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _item.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _item.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _item.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _item.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _item.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _item.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _item.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _item.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _item.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _item.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _item.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // The stored 1 or 0 comes back as an int; any nonzero value becomes true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
        _item.setEmptyBack(_tmp != 0);
        _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // The raw codeLibs string goes straight into parseTraceCodes without a temporary, and the
        // parsed list replaces the entity's list.
        _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
        // The three level price lists, each parsed from its own column.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
        _result.add(_item);
      }
      // Rows are in ORDER BY order. A table where every row has Quantity plus GiftQuantity at or
      // below zero gives an empty list.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement is released, on both the return path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of one Category whose InQuantity plus ExpiringQuantity is above zero, sorted like
   * find(int).
   */
  @Override
  public List<ExpandeablePDTDetail> findIE(final int category) {
    // The two counts are added before the test, so InQuantity 0 with ExpiringQuantity 4 is kept.
    // Both conditions must hold, so a row with a positive sum in another category is left out. The
    // sort has no CategoryName key, as in the other finders that match on Category.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Category=? and InQuantity+ExpiringQuantity>0 ORDER BY CategorySortCode,PDTName";
    // One slot, for the Category placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category is bound as a long, matching how the binders wrote the Category column.
    _statement.bindLong(_argIndex, category);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as every other finder; a missing column throws here before the loop
      // starts.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity is the number of rows that passed both the category and the sum test.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, appended in sort order.
      while (_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        // Direct mapping with no temporaries, in the same field order as findQG.
        _item.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _item.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _item.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _item.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _item.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _item.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _item.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _item.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _item.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _item.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _item.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _item.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _item.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _item.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _item.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _item.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _item.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _item.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _item.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _item.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _item.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _item.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _item.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // The nonzero test turns the stored int back into the isEmptyBack boolean.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
        _item.setEmptyBack(_tmp != 0);
        _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // The trace code text is parsed straight into the entity's list.
        _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
        // Level price lists for the plain, 7 and 1 columns, each parsed on its own.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
        _result.add(_item);
      }
      // Empty when no row of the category has a positive InQuantity plus ExpiringQuantity.
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, whether the method returns
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose Quantity plus GiftQuantity is above zero and whose TraceFlag equals 'Y',
   * sorted like findQG. It is findQG narrowed to the flagged rows.
   */
  @Override
  public List<ExpandeablePDTDetail> findQGT() {
    // A NULL TraceFlag makes the equality unknown, so those rows drop out, as do rows holding any
    // other flag text. The SQL goes to acquire directly, and with no placeholders the argument
    // count is 0.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExpandeablePDTDetail WHERE Quantity+GiftQuantity>0 and TraceFlag='Y' ORDER BY CategorySortCode,CategoryName,PDTName", 0);
      final Cursor _cursor = __db.query(_statement);
    try {
      // Same lookup as the other finders, for the full set of 53 columns.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      // The isEmptyBack position is held under a different local name here than in find(int), but
      // it points at the same column.
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the number of flagged rows with a positive Quantity plus GiftQuantity.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // Each cursor row becomes a new entity, appended in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        // Direct mapping in the same field order as the other finders.
        _item.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _item.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _item.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _item.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _item.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _item.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _item.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _item.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _item.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _item.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _item.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _item.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _item.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _item.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _item.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _item.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _item.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _item.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _item.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _item.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _item.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _item.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _item.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // The stored int becomes true for any nonzero value.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _item.setEmptyBack(_tmp != 0);
        _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // The trace code list is parsed from its stored text, as in every other finder.
        _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        // TraceFlag is still copied onto the entity even though the WHERE clause already required
        // it to equal 'Y'.
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));

        // The three level price lists are restored from their own columns.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));

        _result.add(_item);
      }
      // Empty when no flagged row has stock in Quantity or GiftQuantity.
      return _result;
    } finally {
      // Cursor closed, then statement released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose Quantity alone is above zero, ignoring GiftQuantity, sorted like findQG.
   */
  @Override
  public List<ExpandeablePDTDetail> findQ() {
    // Quantity 0 with GiftQuantity 5 is returned by findQG but not here. Quantity 2 with
    // GiftQuantity 0 is returned by both.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExpandeablePDTDetail WHERE Quantity>0 ORDER BY CategorySortCode,CategoryName,PDTName", 0);
      // Runs the parameterless query; with nothing bound, the SQL alone decides the rows.
      final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the number of rows with positive Quantity.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        // Direct mapping, same field order as the binders.
        _item.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _item.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _item.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _item.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _item.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _item.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _item.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _item.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _item.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _item.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _item.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        // Quantity is copied as read; the WHERE clause compared it with zero before the row
        // reached the cursor.
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _item.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _item.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _item.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _item.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _item.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _item.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _item.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _item.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _item.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _item.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _item.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _item.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // The stored 1 or 0 is turned back into a boolean by the nonzero test.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _item.setEmptyBack(_tmp != 0);
        _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // The trace code text becomes a list through parseTraceCodes.
        _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));

        // Level price lists parsed from their three columns.
        _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));

        _result.add(_item);
      }
      // Empty when no row has a positive Quantity.
      return _result;
    } finally {
      // The cursor is closed, then the statement is released to the pool, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose InQuantity is above zero, across all categories, sorted by
   * CategorySortCode, CategoryName and PDTName.
   */
  @Override
  public List<ExpandeablePDTDetail> findIQ() {
    // Only InQuantity is tested. ExpiringQuantity plays no part, unlike findIE where the two are
    // added.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE InQuantity>0 ORDER BY CategorySortCode,CategoryName,PDTName";
    // No placeholders, so zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs immediately with nothing bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the number of rows with positive InQuantity.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, appended in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        // InQuantity is copied through its temporary like every other count.
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        // The nonzero test restores the isEmptyBack boolean from the stored int.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        final String _tmp_1;
        // The codeLibs text is parsed into the entity's trace code list.
        _tmp_1 = _cursor.getString(_cursorIndexOfCodeLibs);
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmp_1));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        final String _tmp_2;
        // The three level price strings are parsed one by one, plain first, then 7, then 1.
        _tmp_2 = _cursor.getString(_cursorIndexOfLevelPricelist);
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_4));
        _result.add(_item);
      }
      // Empty when no row has a positive InQuantity.
      return _result;
    } finally {
      // Cursor closed before the statement returns to the pool, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose ExpiringQuantity is above zero, across all categories, sorted by
   * CategorySortCode, CategoryName and PDTName.
   */
  @Override
  public List<ExpandeablePDTDetail> findEQ() {
    // Only ExpiringQuantity is tested: a row with InQuantity 7 and ExpiringQuantity 0 is left out
    // here but returned by findIQ.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE ExpiringQuantity>0 ORDER BY CategorySortCode,CategoryName,PDTName";
    // No placeholders, so zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs immediately with nothing bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the number of rows with positive ExpiringQuantity.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        // ExpiringQuantity is copied as read; the WHERE clause compared it with zero.
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        // The nonzero test restores the isEmptyBack boolean.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        final String _tmp_1;
        // The trace code text becomes a list through parseTraceCodes.
        _tmp_1 = _cursor.getString(_cursorIndexOfCodeLibs);
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmp_1));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        final String _tmp_2;
        // Level price lists for the plain, 7 and 1 columns, each parsed on its own.
        _tmp_2 = _cursor.getString(_cursorIndexOfLevelPricelist);
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmp_4));
        _result.add(_item);
      }
      // Empty when no row has a positive ExpiringQuantity.
      return _result;
    } finally {
      // The cursor is closed, then the statement is released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like findIQ() but limited to one CategoryName. The category is matched by name here, whereas
   * find(int) and findIE match the numeric Category column.
   */
  @Override
  public List<ExpandeablePDTDetail> findIQ(String categoryName) {
    // Both conditions must hold, so a row with InQuantity 3 in another category is left out. The
    // ORDER BY is the same as findIQ().
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE InQuantity>0 AND CategoryName=? ORDER BY CategorySortCode,CategoryName,PDTName";
    // One slot, for the CategoryName placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL rather than dropping the condition. CategoryName = NULL is
    // never true, so a null argument returns an empty list, not every category.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    // Runs after the single slot has been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the matching row count for this name.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        final int _tmp;
        // The stored 1 or 0 becomes a boolean by the nonzero test.
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        // Uses the fully qualified ListJson, the same class imported at the top, so the trace
        // codes are parsed exactly as in the other finders.
        _item.setCodeLibs(com.telvolia.ylsfa.db.converter.ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        // The three level price lists, parsed through the same fully qualified converter.
        _item.setLevelPricelist(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
        _result.add(_item);
      }
      // Empty when the name matches no row with positive InQuantity, or when the name is null.
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like findEQ() but limited to one CategoryName, matched by exact equality on the name column.
   */
  @Override
  public List<ExpandeablePDTDetail> findEQ(String categoryName) {
    // Both conditions must hold: ExpiringQuantity above zero and the given CategoryName. The ORDER
    // BY is the same as findEQ().
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE ExpiringQuantity>0 AND CategoryName=? ORDER BY CategorySortCode,CategoryName,PDTName";
    // One slot, for the CategoryName placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, which no CategoryName equals, so the result is then an empty
    // list.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    // Runs after the single slot has been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfIsEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the matching row count for this name.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        final int _tmp;
        // The stored int becomes true for any nonzero value.
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        // The trace code list is parsed through the fully qualified ListJson, the same class as
        // elsewhere.
        _item.setCodeLibs(com.telvolia.ylsfa.db.converter.ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        // The level price lists are restored from their own columns.
        _item.setLevelPricelist(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _item.setLevelPricelist7(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _item.setLevelPricelist1(com.telvolia.ylsfa.db.converter.ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
        _result.add(_item);
      }
      // Empty when the name matches no row with positive ExpiringQuantity, or when it is null.
      return _result;
    } finally {
      // Cursor closed, then statement released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with Quantity above zero and the given OwnerType, sorted by CategorySortCode then
   * PDTName.
   */
  @Override
  public List<ExpandeablePDTDetail> findByOwnerTypeQ(int ownerType) {
    // A row with OwnerType 1 and Quantity 0 is excluded by findByOwnerTypeQ(1), and GiftQuantity
    // is not considered at all. The sort has no CategoryName key.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Quantity>0 and OwnerType=? ORDER BY CategorySortCode,PDTName";
    // One slot, for the OwnerType placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The owner type is bound as a long, matching how the binders wrote OwnerType.
    _statement.bindLong(_argIndex, ownerType);
    // Runs after the single slot has been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the number of rows for this owner type with positive Quantity.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        // Quantity is copied as read; the WHERE clause required it to be above zero.
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        final int _tmp;
        // The nonzero test restores the isEmptyBack boolean.
        _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        // Here the temporaries are named after the fields, such as _tmpCodeLibs and
        // _tmpLevelPricelist, unlike the numbered ones elsewhere; the conversion is identical.
        final String _tmpCodeLibs;
        _tmpCodeLibs = _cursor.getString(_cursorIndexOfCodeLibs);
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmpCodeLibs));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        // OwnerType is copied back even though every returned row matched the argument's value in
        // the WHERE clause.
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        // Each level price string is parsed into its own list, plain, 7 and 1 in turn.
        final String _tmpLevelPricelist;
        _tmpLevelPricelist = _cursor.getString(_cursorIndexOfLevelPricelist);
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmpLevelPricelist));
        final String _tmpLevelPricelist7;
        _tmpLevelPricelist7 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmpLevelPricelist7));
        final String _tmpLevelPricelist1;
        _tmpLevelPricelist1 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmpLevelPricelist1));
        _result.add(_item);
      }
      // Empty when no row of that owner type has a positive Quantity.
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose CategoryName equals cn, sorted by CategorySortCode then PDTName. A
   * call with a String argument lands here, and so does find(null), because neither int overload
   * can take null. That call binds NULL and returns an empty list.
   */
  @Override
  public List<ExpandeablePDTDetail> find(String cn) {
    // No quantity filter, so rows with zero or negative counts are included. This is the
    // name-based counterpart of find(int).
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE CategoryName=? ORDER BY CategorySortCode,PDTName";
    // One slot, for the CategoryName placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cn binds SQL NULL, which no CategoryName equals.
    if (cn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cn);
    }
    // Runs after the single slot has been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Capacity equals the number of rows in that category.
      final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
      // One new entity per row, in sort order.
      while(_cursor.moveToNext()) {
        final ExpandeablePDTDetail _item;
        _item = new ExpandeablePDTDetail();
        final int _tmpPDTID;
        _tmpPDTID = _cursor.getInt(_cursorIndexOfPDTID);
        _item.setPDTID(_tmpPDTID);
        final String _tmpPDTName;
        _tmpPDTName = _cursor.getString(_cursorIndexOfPDTName);
        _item.setPDTName(_tmpPDTName);
        final int _tmpDetailID;
        _tmpDetailID = _cursor.getInt(_cursorIndexOfDetailID);
        _item.setDetailID(_tmpDetailID);
        final int _tmpGiftDetailID;
        _tmpGiftDetailID = _cursor.getInt(_cursorIndexOfGiftDetailID);
        _item.setGiftDetailID(_tmpGiftDetailID);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategorySortCode;
        _tmpCategorySortCode = _cursor.getString(_cursorIndexOfCategorySortCode);
        _item.setCategorySortCode(_tmpCategorySortCode);
        final int _tmpConvertFactor;
        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
        _item.setConvertFactor(_tmpConvertFactor);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpBoxBarCode;
        _tmpBoxBarCode = _cursor.getString(_cursorIndexOfBoxBarCode);
        _item.setBoxBarCode(_tmpBoxBarCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final double _tmpSalesPrice;
        _tmpSalesPrice = _cursor.getDouble(_cursorIndexOfSalesPrice);
        _item.setSalesPrice(_tmpSalesPrice);
        final double _tmpSalesPrice7;
        _tmpSalesPrice7 = _cursor.getDouble(_cursorIndexOfSalesPrice7);
        _item.setSalesPrice7(_tmpSalesPrice7);
        final double _tmpSalesPrice1;
        _tmpSalesPrice1 = _cursor.getDouble(_cursorIndexOfSalesPrice1);
        _item.setSalesPrice1(_tmpSalesPrice1);
        final double _tmpCostPrice;
        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        _item.setCostPrice(_tmpCostPrice);
        final double _tmpMinPrice;
        _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final double _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final double _tmpMinPrice7;
        _tmpMinPrice7 = _cursor.getDouble(_cursorIndexOfMinPrice7);
        _item.setMinPrice7(_tmpMinPrice7);
        final double _tmpMaxPrice7;
        _tmpMaxPrice7 = _cursor.getDouble(_cursorIndexOfMaxPrice7);
        _item.setMaxPrice7(_tmpMaxPrice7);
        final double _tmpMinPrice1;
        _tmpMinPrice1 = _cursor.getDouble(_cursorIndexOfMinPrice1);
        _item.setMinPrice1(_tmpMinPrice1);
        final double _tmpMaxPrice1;
        _tmpMaxPrice1 = _cursor.getDouble(_cursorIndexOfMaxPrice1);
        _item.setMaxPrice1(_tmpMaxPrice1);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpInQuantity;
        _tmpInQuantity = _cursor.getInt(_cursorIndexOfInQuantity);
        _item.setInQuantity(_tmpInQuantity);
        final int _tmpExpiringQuantity;
        _tmpExpiringQuantity = _cursor.getInt(_cursorIndexOfExpiringQuantity);
        _item.setExpiringQuantity(_tmpExpiringQuantity);
        final int _tmpVInquantity;
        _tmpVInquantity = _cursor.getInt(_cursorIndexOfVInquantity);
        _item.setVInquantity(_tmpVInquantity);
        final int _tmpVEInquantity;
        _tmpVEInquantity = _cursor.getInt(_cursorIndexOfVEInquantity);
        _item.setVEInquantity(_tmpVEInquantity);
        final int _tmpSPQuantity;
        _tmpSPQuantity = _cursor.getInt(_cursorIndexOfSPQuantity);
        _item.setSPQuantity(_tmpSPQuantity);
        final int _tmpSP2Quantity;
        _tmpSP2Quantity = _cursor.getInt(_cursorIndexOfSP2Quantity);
        _item.setSP2Quantity(_tmpSP2Quantity);
        final int _tmpSP2GiftQuantity;
        _tmpSP2GiftQuantity = _cursor.getInt(_cursorIndexOfSP2GiftQuantity);
        _item.setSP2GiftQuantity(_tmpSP2GiftQuantity);
        final int _tmpQUantityT;
        _tmpQUantityT = _cursor.getInt(_cursorIndexOfQUantityT);
        _item.setQUantityT(_tmpQUantityT);
        final int _tmpSalesPromotion;
        _tmpSalesPromotion = _cursor.getInt(_cursorIndexOfSalesPromotion);
        _item.setSalesPromotion(_tmpSalesPromotion);
        final int _tmpQUantityP;
        _tmpQUantityP = _cursor.getInt(_cursorIndexOfQUantityP);
        _item.setQUantityP(_tmpQUantityP);
        final String _tmpTrafficPackagingName;
        _tmpTrafficPackagingName = _cursor.getString(_cursorIndexOfTrafficPackagingName);
        _item.setTrafficPackagingName(_tmpTrafficPackagingName);
        final String _tmpPackagingName;
        _tmpPackagingName = _cursor.getString(_cursorIndexOfPackagingName);
        _item.setPackagingName(_tmpPackagingName);
        final int _tmpLackQuantity;
        _tmpLackQuantity = _cursor.getInt(_cursorIndexOfLackQuantity);
        _item.setLackQuantity(_tmpLackQuantity);
        final int _tmpSalesMode;
        _tmpSalesMode = _cursor.getInt(_cursorIndexOfSalesMode);
        _item.setSalesMode(_tmpSalesMode);
        final int _tmpGiftQuantity;
        _tmpGiftQuantity = _cursor.getInt(_cursorIndexOfGiftQuantity);
        _item.setGiftQuantity(_tmpGiftQuantity);
        final boolean _tmpIsEmptyBack;
        final int _tmp;
        // The stored 1 or 0 becomes a boolean by the nonzero test.
        _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
        _tmpIsEmptyBack = _tmp != 0;
        _item.setEmptyBack(_tmpIsEmptyBack);
        final int _tmpVerfiyQuantity;
        _tmpVerfiyQuantity = _cursor.getInt(_cursorIndexOfVerfiyQuantity);
        _item.setVerfiyQuantity(_tmpVerfiyQuantity);
        final int _tmpAdviceNumber;
        _tmpAdviceNumber = _cursor.getInt(_cursorIndexOfAdviceNumber);
        _item.setAdviceNumber(_tmpAdviceNumber);
        final int _tmpOldQuantity;
        _tmpOldQuantity = _cursor.getInt(_cursorIndexOfOldQuantity);
        _item.setOldQuantity(_tmpOldQuantity);
        final int _tmpOldGiftQuantity;
        _tmpOldGiftQuantity = _cursor.getInt(_cursorIndexOfOldGiftQuantity);
        _item.setOldGiftQuantity(_tmpOldGiftQuantity);
        final String _tmpCodeLibs;
        // The codeLibs text is parsed through its named temporary into the trace code list.
        _tmpCodeLibs = _cursor.getString(_cursorIndexOfCodeLibs);
        _item.setCodeLibs(ListJson.parseTraceCodes(_tmpCodeLibs));
        final int _tmpPriceID7;
        _tmpPriceID7 = _cursor.getInt(_cursorIndexOfPriceID7);
        _item.setPriceID7(_tmpPriceID7);
        final String _tmpElectricFlag;
        _tmpElectricFlag = _cursor.getString(_cursorIndexOfElectricFlag);
        _item.setElectricFlag(_tmpElectricFlag);
        final String _tmpTraceFlag;
        _tmpTraceFlag = _cursor.getString(_cursorIndexOfTraceFlag);
        _item.setTraceFlag(_tmpTraceFlag);
        final int _tmpOwnerType;
        _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        _item.setOwnerType(_tmpOwnerType);
        final int _tmpFitMode;
        _tmpFitMode = _cursor.getInt(_cursorIndexOfFitMode);
        _item.setFitMode(_tmpFitMode);
        final int _tmpFitMode7;
        _tmpFitMode7 = _cursor.getInt(_cursorIndexOfFitMode7);
        _item.setFitMode7(_tmpFitMode7);
        final int _tmpFitMode1;
        _tmpFitMode1 = _cursor.getInt(_cursorIndexOfFitMode1);
        _item.setFitMode1(_tmpFitMode1);
        final String _tmpLevelPricelist;
        // The three level price lists are parsed from their named temporaries.
        _tmpLevelPricelist = _cursor.getString(_cursorIndexOfLevelPricelist);
        _item.setLevelPricelist(ListJson.parseLevelPrices(_tmpLevelPricelist));
        final String _tmpLevelPricelist7;
        _tmpLevelPricelist7 = _cursor.getString(_cursorIndexOfLevelPricelist7);
        _item.setLevelPricelist7(ListJson.parseLevelPrices(_tmpLevelPricelist7));
        final String _tmpLevelPricelist1;
        _tmpLevelPricelist1 = _cursor.getString(_cursorIndexOfLevelPricelist1);
        _item.setLevelPricelist1(ListJson.parseLevelPrices(_tmpLevelPricelist1));
        _result.add(_item);
      }
      // Empty when the name matches no row.
      return _result;
    } finally {
      // The cursor is closed, then the statement is released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given PDTID as a new entity, or null when there is none. Callers must
   * handle null, since no exception signals a missing row.
   */
  @Override
  public ExpandeablePDTDetail findByPDTID(int pdtId) {
    // No ORDER BY; only the first cursor row is read, so at most one entity is returned.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE PDTID=?";
    // One slot, for the PDTID placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, the same way the binders wrote PDTID.
    _statement.bindLong(_argIndex, pdtId);
    // Runs after the single slot has been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The 53 lookups still run even though at most one row is mapped; a missing column throws
      // here even when no row matches.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Declared final and assigned in exactly one of the two branches below, so each path has to
      // give it a value.
      final ExpandeablePDTDetail _result;
      // moveToFirst returns false on an empty cursor, which sends an unknown PDTID to the null
      // branch.
      if(_cursor.moveToFirst()) {
        _result = new ExpandeablePDTDetail();
        // Direct mapping onto the result in the same field order as the list finders.
        _result.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _result.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _result.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _result.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _result.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _result.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _result.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _result.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _result.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _result.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _result.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _result.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _result.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _result.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _result.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _result.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _result.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _result.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _result.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _result.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _result.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _result.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _result.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _result.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _result.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _result.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _result.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _result.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _result.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _result.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // The stored int is compared with zero inline: nonzero reads as true.
        _result.setEmptyBack(_cursor.getInt(_cursorIndexOfEmptyBack)!=0);
        _result.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _result.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _result.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _result.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // The trace code text is parsed into the list in place.
        _result.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _result.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _result.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _result.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _result.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _result.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _result.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _result.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
        // The three level price lists are parsed from their columns.
        _result.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _result.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _result.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
      } else {
        // No row has this PDTID, so the method reports absence with null.
        _result = null;
      }
      // Either a fully populated entity or null.
      return _result;
    } finally {
      // Cleanup runs on both branches and on exceptions: cursor first, then statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the product that a piece code belongs to, returning its detail row or null when no
   * such product is stored.
   */
  @Override
  public ExpandeablePDTDetail findByPieceCode(String pCode) {
    // Two tables are read. The subquery collects ProductID values from TraceCodeLib rows with this
    // PieceCode and a State other than 6. Rows with a NULL State are excluded as well, since NULL
    // != 6 is not true. When several products match, only the first cursor row is returned, and
    // without an ORDER BY the query does not fix which one that is.
    final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE PDTID IN (SELECT ProductID FROM TraceCodeLib WHERE State!=6 AND PieceCode=?)";
    // One slot, for the PieceCode placeholder inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pCode binds SQL NULL, which no PieceCode equals, so the method then returns null.
    if (pCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCode);
    }
    // Runs after the single slot has been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same 53-name lookup as the other finders, against the outer table's columns only.
      final int _cursorIndexOfPDTID = _cursor.getColumnIndexOrThrow("PDTID");
      final int _cursorIndexOfPDTName = _cursor.getColumnIndexOrThrow("PDTName");
      final int _cursorIndexOfDetailID = _cursor.getColumnIndexOrThrow("DetailID");
      final int _cursorIndexOfGiftDetailID = _cursor.getColumnIndexOrThrow("giftDetailID");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfSalesPrice7 = _cursor.getColumnIndexOrThrow("SalesPrice7");
      final int _cursorIndexOfSalesPrice1 = _cursor.getColumnIndexOrThrow("SalesPrice1");
      final int _cursorIndexOfCostPrice = _cursor.getColumnIndexOrThrow("CostPrice");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("MinPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("MaxPrice");
      final int _cursorIndexOfMinPrice7 = _cursor.getColumnIndexOrThrow("MinPrice7");
      final int _cursorIndexOfMaxPrice7 = _cursor.getColumnIndexOrThrow("MaxPrice7");
      final int _cursorIndexOfMinPrice1 = _cursor.getColumnIndexOrThrow("MinPrice1");
      final int _cursorIndexOfMaxPrice1 = _cursor.getColumnIndexOrThrow("MaxPrice1");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfInQuantity = _cursor.getColumnIndexOrThrow("InQuantity");
      final int _cursorIndexOfExpiringQuantity = _cursor.getColumnIndexOrThrow("ExpiringQuantity");
      final int _cursorIndexOfVInquantity = _cursor.getColumnIndexOrThrow("VInquantity");
      final int _cursorIndexOfVEInquantity = _cursor.getColumnIndexOrThrow("VEInquantity");
      final int _cursorIndexOfSPQuantity = _cursor.getColumnIndexOrThrow("SPQuantity");
      final int _cursorIndexOfSP2Quantity = _cursor.getColumnIndexOrThrow("SP2Quantity");
      final int _cursorIndexOfSP2GiftQuantity = _cursor.getColumnIndexOrThrow("SP2GiftQuantity");
      final int _cursorIndexOfQUantityT = _cursor.getColumnIndexOrThrow("QUantityT");
      final int _cursorIndexOfSalesPromotion = _cursor.getColumnIndexOrThrow("SalesPromotion");
      final int _cursorIndexOfQUantityP = _cursor.getColumnIndexOrThrow("QUantityP");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfLackQuantity = _cursor.getColumnIndexOrThrow("lackQuantity");
      final int _cursorIndexOfSalesMode = _cursor.getColumnIndexOrThrow("SalesMode");
      final int _cursorIndexOfGiftQuantity = _cursor.getColumnIndexOrThrow("GiftQuantity");
      final int _cursorIndexOfEmptyBack = _cursor.getColumnIndexOrThrow("isEmptyBack");
      final int _cursorIndexOfVerfiyQuantity = _cursor.getColumnIndexOrThrow("VerfiyQuantity");
      final int _cursorIndexOfAdviceNumber = _cursor.getColumnIndexOrThrow("AdviceNumber");
      final int _cursorIndexOfOldQuantity = _cursor.getColumnIndexOrThrow("oldQuantity");
      final int _cursorIndexOfOldGiftQuantity = _cursor.getColumnIndexOrThrow("oldGiftQuantity");
      final int _cursorIndexOfCodeLibs = _cursor.getColumnIndexOrThrow("codeLibs");
      final int _cursorIndexOfPriceID7 = _cursor.getColumnIndexOrThrow("PriceID7");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfFitMode = _cursor.getColumnIndexOrThrow("FitMode");
      final int _cursorIndexOfFitMode7 = _cursor.getColumnIndexOrThrow("FitMode7");
      final int _cursorIndexOfFitMode1 = _cursor.getColumnIndexOrThrow("FitMode1");
      final int _cursorIndexOfLevelPricelist = _cursor.getColumnIndexOrThrow("LevelPricelist");
      final int _cursorIndexOfLevelPricelist7 = _cursor.getColumnIndexOrThrow("LevelPricelist7");
      final int _cursorIndexOfLevelPricelist1 = _cursor.getColumnIndexOrThrow("LevelPricelist1");
      // Declared final and assigned once in either branch below.
      final ExpandeablePDTDetail _result;
      // An empty result, either from no matching code or from a code whose ProductID has no detail
      // row, leads to the null branch.
      if(_cursor.moveToFirst()) {
        // A new entity is built only when a first row exists.
        _result = new ExpandeablePDTDetail();
        _result.setPDTID(_cursor.getInt(_cursorIndexOfPDTID));
        _result.setPDTName(_cursor.getString(_cursorIndexOfPDTName));
        _result.setDetailID(_cursor.getInt(_cursorIndexOfDetailID));
        _result.setGiftDetailID(_cursor.getInt(_cursorIndexOfGiftDetailID));
        _result.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        _result.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _result.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _result.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setSalesPrice(_cursor.getDouble(_cursorIndexOfSalesPrice));
        _result.setSalesPrice7(_cursor.getDouble(_cursorIndexOfSalesPrice7));
        _result.setSalesPrice1(_cursor.getDouble(_cursorIndexOfSalesPrice1));
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setMinPrice(_cursor.getDouble(_cursorIndexOfMinPrice));
        _result.setMaxPrice(_cursor.getDouble(_cursorIndexOfMaxPrice));
        _result.setMinPrice7(_cursor.getDouble(_cursorIndexOfMinPrice7));
        _result.setMaxPrice7(_cursor.getDouble(_cursorIndexOfMaxPrice7));
        _result.setMinPrice1(_cursor.getDouble(_cursorIndexOfMinPrice1));
        _result.setMaxPrice1(_cursor.getDouble(_cursorIndexOfMaxPrice1));
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _result.setInQuantity(_cursor.getInt(_cursorIndexOfInQuantity));
        _result.setExpiringQuantity(_cursor.getInt(_cursorIndexOfExpiringQuantity));
        _result.setVInquantity(_cursor.getInt(_cursorIndexOfVInquantity));
        _result.setVEInquantity(_cursor.getInt(_cursorIndexOfVEInquantity));
        _result.setSPQuantity(_cursor.getInt(_cursorIndexOfSPQuantity));
        _result.setSP2Quantity(_cursor.getInt(_cursorIndexOfSP2Quantity));
        _result.setSP2GiftQuantity(_cursor.getInt(_cursorIndexOfSP2GiftQuantity));
        _result.setQUantityT(_cursor.getInt(_cursorIndexOfQUantityT));
        _result.setSalesPromotion(_cursor.getInt(_cursorIndexOfSalesPromotion));
        _result.setQUantityP(_cursor.getInt(_cursorIndexOfQUantityP));
        _result.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _result.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _result.setLackQuantity(_cursor.getInt(_cursorIndexOfLackQuantity));
        _result.setSalesMode(_cursor.getInt(_cursorIndexOfSalesMode));
        _result.setGiftQuantity(_cursor.getInt(_cursorIndexOfGiftQuantity));
        // The nonzero test restores the isEmptyBack boolean inline.
        _result.setEmptyBack(_cursor.getInt(_cursorIndexOfEmptyBack)!=0);
        _result.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
        _result.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
        _result.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
        _result.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
        // The trace code list is parsed from the stored codeLibs text of the detail row, not from
        // TraceCodeLib.
        _result.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
        _result.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
        _result.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _result.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _result.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _result.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
        _result.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
        _result.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
        // The three level price lists are parsed from their columns.
        _result.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
        _result.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
        _result.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
      } else {
        // No stored product matches the piece code, so null is returned.
        _result = null;
      }
      // Either the first matching detail row as an entity, or null.
      return _result;
    } finally {
      // The cursor is closed, then the statement is released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
