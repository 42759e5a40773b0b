/*
 * Maps Product objects to and from the Product table of a RoomDatabase, implementing the
 * ProductDao interface. Writes go through three entity adapters and two shared statements, all
 * built once in the constructor. Each write method wraps its work in a database transaction, so a
 * failure partway through leaves the table as it was before the call. Reads bind their arguments
 * into a RoomSQLiteQuery, walk the resulting Cursor and copy each of the 33 columns into a new
 * Product, turning the Atts and FreshScopes JSON text back into lists through ListJson. Two reads
 * return Flowables that re-run their query whenever the Product table changes; the rest run once
 * on the calling thread and release their query object before returning.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database reference and five reusable statement holders. All of them are assigned in
 * the constructor and never reassigned, so one instance can serve every call made against the same
 * database.
 */
public class ProductDao_Impl implements ProductDao {
  /**
   * Every query and transaction in this class runs on this database. The adapters and shared
   * statements below are built on the same instance, so their writes join the transactions opened
   * by the methods here.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert overloads and insertAll,
   * which return the row ids it reports.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  /**
   * Removes one row per Product it is given, matching on ID alone; every other field of the passed
   * object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduct;

  /**
   * Rewrites all 33 columns of the row whose ID equals the Product's ID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProduct;

  /**
   * Reusable statement that empties the table; it is acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes by a bare int ID, for callers that have no Product object to
   * pass.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The constructor only creates holder objects around the database and runs no SQL itself.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, any existing row that would violate a unique or primary-key
    // constraint is removed before the new row is written. Inserting a Product whose key already
    // exists therefore overwrites that row instead of raising a conflict error.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions: 1 is ID, 27 is Atts, 29 is
        // FreshScopes and 33 is SignIn. Adding or moving a column means changing this list, the
        // bind method below and the update statement together.
        return "INSERT OR REPLACE INTO `Product`(`ID`,`FullName`,`ShortName`,`PinYinName`,`Code`,`BarCode`,`BoxBarCode`,`Brand`,`BrandName`,`ClassifyName`,`Category`,`CategoryName`,`Grade`,`GradeName`,`TrafficPackagingName`,`PackagingName`,`ConvertFactor`,`TDPCode`,`BuyPrice`,`SalesPrice`,`FactoryName`,`FactoryCode`,`Spec`,`Remark`,`ImageGUID`,`CategorySortCode`,`Atts`,`Expiry`,`FreshScopes`,`OwnerType`,`ElectricFlag`,`TraceFlag`,`SignIn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Numeric fields are bound directly with no null check. Each String field is checked first
        // and bound as SQL NULL when absent, so a missing name is stored as NULL rather than as
        // text.
        stmt.bindLong(1, value.getID());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getPinYinName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinYinName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarCode());
        }
        if (value.getBoxBarCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoxBarCode());
        }
        stmt.bindLong(8, value.getBrand());
        if (value.getBrandName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandName());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClassifyName());
        }
        stmt.bindLong(11, value.getCategory());
        if (value.getCategoryName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryName());
        }
        stmt.bindLong(13, value.getGrade());
        if (value.getGradeName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGradeName());
        }
        if (value.getTrafficPackagingName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTrafficPackagingName());
        }
        if (value.getPackagingName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPackagingName());
        }
        stmt.bindLong(17, value.getConvertFactor());
        if (value.getTDPCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTDPCode());
        }
        // Both prices are bound as double values at positions 19 and 20.
        stmt.bindDouble(19, value.getBuyPrice());
        stmt.bindDouble(20, value.getSalesPrice());
        if (value.getFactoryName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFactoryName());
        }
        if (value.getFactoryCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFactoryCode());
        }
        if (value.getSpec() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpec());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemark());
        }
        if (value.getImageGUID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImageGUID());
        }
        if (value.getCategorySortCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCategorySortCode());
        }
        // Atts is a list stored as one JSON string produced by ListJson. When the converter
        // returns null, the column is set to NULL; the read methods hand the stored text back to
        // ListJson.parseAttachments.
        final String _tmp_Atts = ListJson.toJsonAttachments(value.getAtts());
        if (_tmp_Atts == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_Atts);
        }
        stmt.bindLong(28, value.getExpiry());
        // FreshScopes goes through the same JSON round trip as Atts, using the FreshScopes pair of
        // ListJson methods.
        final String _tmp_FreshScopes = ListJson.toJsonFreshScopes(value.getFreshScopes());
        if (_tmp_FreshScopes == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_FreshScopes);
        }
        stmt.bindLong(30, value.getOwnerType());
        if (value.getElectricFlag() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getElectricFlag());
        }
        if (value.getTraceFlag() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTraceFlag());
        }
        // Position 33 is the last placeholder. The statement text has exactly 33 question marks,
        // so positions 1 to 33 are all bound on every call.
        stmt.bindLong(33, value.getSignIn());
      }
    };
    // Used only through handleMultiple in delete(Product...); each Product yields one DELETE keyed
    // on its ID.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Product` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Only ID is bound, so a Product with nothing but its ID set is enough to delete the row.
        stmt.bindLong(1, value.getID());
      }
    };
    // With UPDATE OR ABORT, a constraint violation stops the current statement and undoes its
    // change. The exception then propagates out of update, whose transaction is rolled back
    // without being marked successful.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // There are 34 placeholders: 33 for the SET list, in the same order as the insert, plus
        // one for the WHERE clause. Because ID is both set and matched from the same getter, an
        // update never changes a row's ID. A Product whose ID has no row updates nothing and adds
        // 0 to the count.
        return "UPDATE OR ABORT `Product` SET `ID` = ?,`FullName` = ?,`ShortName` = ?,`PinYinName` = ?,`Code` = ?,`BarCode` = ?,`BoxBarCode` = ?,`Brand` = ?,`BrandName` = ?,`ClassifyName` = ?,`Category` = ?,`CategoryName` = ?,`Grade` = ?,`GradeName` = ?,`TrafficPackagingName` = ?,`PackagingName` = ?,`ConvertFactor` = ?,`TDPCode` = ?,`BuyPrice` = ?,`SalesPrice` = ?,`FactoryName` = ?,`FactoryCode` = ?,`Spec` = ?,`Remark` = ?,`ImageGUID` = ?,`CategorySortCode` = ?,`Atts` = ?,`Expiry` = ?,`FreshScopes` = ?,`OwnerType` = ?,`ElectricFlag` = ?,`TraceFlag` = ?,`SignIn` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Positions 1 to 33 repeat the insert binding exactly; only position 34 is extra.
        stmt.bindLong(1, value.getID());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getPinYinName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinYinName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarCode());
        }
        if (value.getBoxBarCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoxBarCode());
        }
        stmt.bindLong(8, value.getBrand());
        if (value.getBrandName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandName());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClassifyName());
        }
        stmt.bindLong(11, value.getCategory());
        if (value.getCategoryName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryName());
        }
        stmt.bindLong(13, value.getGrade());
        if (value.getGradeName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGradeName());
        }
        if (value.getTrafficPackagingName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTrafficPackagingName());
        }
        if (value.getPackagingName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPackagingName());
        }
        stmt.bindLong(17, value.getConvertFactor());
        if (value.getTDPCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTDPCode());
        }
        stmt.bindDouble(19, value.getBuyPrice());
        stmt.bindDouble(20, value.getSalesPrice());
        if (value.getFactoryName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFactoryName());
        }
        if (value.getFactoryCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFactoryCode());
        }
        if (value.getSpec() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpec());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemark());
        }
        if (value.getImageGUID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImageGUID());
        }
        if (value.getCategorySortCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCategorySortCode());
        }
        final String _tmp_Atts = ListJson.toJsonAttachments(value.getAtts());
        if (_tmp_Atts == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_Atts);
        }
        stmt.bindLong(28, value.getExpiry());
        final String _tmp_FreshScopes = ListJson.toJsonFreshScopes(value.getFreshScopes());
        if (_tmp_FreshScopes == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_FreshScopes);
        }
        stmt.bindLong(30, value.getOwnerType());
        if (value.getElectricFlag() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getElectricFlag());
        }
        if (value.getTraceFlag() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTraceFlag());
        }
        stmt.bindLong(33, value.getSignIn());
        // The WHERE ID = ? slot gets the same value as position 1. Example: a Product with ID 42
        // binds 42 at both 1 and 34, giving UPDATE ... SET ID = 42, ... WHERE ID = 42.
        stmt.bindLong(34, value.getID());
      }
    };
    // Unlike the entity adapters, this holds a fixed statement that has no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
    // Its single parameter is bound inside delete(int) each time the statement is used.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product WHERE ID=?";
        return _query;
      }
    };
  }

  /**
   * Writes every product in one transaction and returns one row id per input element, in input
   * order. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
   * every row written so far in this call.
   */
  @Override
  public long[] insert(final List<Product> products) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfProduct.insertAndReturnIdsArray(products);
      // This must run after the inserts and before endTransaction; without it, endTransaction
      // would roll the batch back even when every insert succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and exception, and before the return value reaches the caller, so the
      // transaction is closed on every path.
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insert with the same transaction and id-array rules; with no arguments, the
   * returned array is empty.
   */
  @Override
  public long[] insert(final Product... products) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfProduct.insertAndReturnIdsArray(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves the same as insert(List): same adapter, same transaction pattern, same id array.
   */
  @Override
  public long[] insertAll(final List<Product> products) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfProduct.insertAndReturnIdsArray(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, summed by handleMultiple over the given products. A
   * Product whose ID has no row contributes 0, and a repeated ID counts once because its second
   * DELETE finds nothing. Example: IDs 5, 5 and 9, with rows 5 and 9 present, give 1 + 0 + 1 = 2.
   */
  @Override
  public int delete(final Product... products) {
    __db.beginTransaction();
    try {
      // _total starts at 0 and receives a single addition; the sum across products is done inside
      // handleMultiple.
      int _total = 0;
      _total +=__deletionAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed across all products, inside one transaction. A constraint
   * failure on any product also rolls back the updates already made for the products before it.
   */
  @Override
  public int update(final Product... products) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs one UPDATE per product and adds up the rows each one changed.
      _total +=__updateAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update, with the same counting and rollback rules as the varargs form.
   */
  @Override
  public int update(final List<Product> products) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // A list holding the same Product twice updates its row twice, and both updates add to the
      // total.
      _total +=__updateAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the Product table and returns how many rows were deleted; on an already empty table it
   * returns 0.
   */
  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends, so it is not handed back for reuse while it is still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this statement changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Done in finally so the statement is handed back even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes rows whose ID equals productId and returns how many matched, which is 0 when none did.
   */
  @Override
  public int delete(final int productId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding on each call overwrites any value left from the previous use of the shared
      // statement.
      _stmt.bindLong(_argIndex, productId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns a Flowable whose Callable re-runs the same query each time Room reports a change to
   * the Product table. Each run emits a fresh list.
   */
  @Override
  public Flowable<List<Product>> findAll() {
    // Sorts by CategoryName, then ShortName within equal categories; in SQLite's ascending order,
    // NULL values come before all others.
    final String _sql = "SELECT * FROM Product ORDER BY CategoryName,ShortName";
    // The query object is created once per findAll call and reused for every re-run, so it is not
    // released after each read; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table's changes trigger a new emission; a change to
    // TDPStandardPriceDetail alone, for example, does not.
    return RxRoom.createFlowable(__db, new String[]{"Product"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query run rather than once per row.
          // getColumnIndexOrThrow throws if the result lacks a column, before any Product is
          // built.
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
          final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
          final int _cursorIndexOfPinYinName = _cursor.getColumnIndexOrThrow("PinYinName");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
          final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
          final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
          final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("Brand");
          final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("BrandName");
          final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
          final int _cursorIndexOfGrade = _cursor.getColumnIndexOrThrow("Grade");
          final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("GradeName");
          final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
          final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
          final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
          final int _cursorIndexOfTDPCode = _cursor.getColumnIndexOrThrow("TDPCode");
          final int _cursorIndexOfBuyPrice = _cursor.getColumnIndexOrThrow("BuyPrice");
          final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
          final int _cursorIndexOfFactoryName = _cursor.getColumnIndexOrThrow("FactoryName");
          final int _cursorIndexOfFactoryCode = _cursor.getColumnIndexOrThrow("FactoryCode");
          final int _cursorIndexOfSpec = _cursor.getColumnIndexOrThrow("Spec");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          final int _cursorIndexOfImageGUID = _cursor.getColumnIndexOrThrow("ImageGUID");
          final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
          final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
          final int _cursorIndexOfExpiry = _cursor.getColumnIndexOrThrow("Expiry");
          final int _cursorIndexOfFreshScopes = _cursor.getColumnIndexOrThrow("FreshScopes");
          final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
          final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
          final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
          final int _cursorIndexOfSignIn = _cursor.getColumnIndexOrThrow("SignIn");
          // Capacity is set to the row count up front, so the list does not grow while it is being
          // filled.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            _item.setID(_cursor.getInt(_cursorIndexOfID));
            _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
            _item.setPinYinName(_cursor.getString(_cursorIndexOfPinYinName));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
            _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
            _item.setBrand(_cursor.getInt(_cursorIndexOfBrand));
            _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            _item.setClassifyName(_cursor.getString(_cursorIndexOfClassifyName));
            _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
            _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item.setGrade(_cursor.getInt(_cursorIndexOfGrade));
            _item.setGradeName(_cursor.getString(_cursorIndexOfGradeName));
            _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
            _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
            _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
            _item.setTDPCode(_cursor.getString(_cursorIndexOfTDPCode));
            // getFloat returns the stored price column as a float.
            _item.setBuyPrice(_cursor.getFloat(_cursorIndexOfBuyPrice));
            _item.setSalesPrice(_cursor.getFloat(_cursorIndexOfSalesPrice));
            _item.setFactoryName(_cursor.getString(_cursorIndexOfFactoryName));
            _item.setFactoryCode(_cursor.getString(_cursorIndexOfFactoryCode));
            _item.setSpec(_cursor.getString(_cursorIndexOfSpec));
            _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
            _item.setImageGUID(_cursor.getString(_cursorIndexOfImageGUID));
            _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
            final String _tmp;
            // The raw JSON text goes to ListJson.parseAttachments, the counterpart of the
            // converter used when binding.
            _tmp = _cursor.getString(_cursorIndexOfAtts);
            _item.setAtts(ListJson.parseAttachments(_tmp));
            _item.setExpiry(_cursor.getInt(_cursorIndexOfExpiry));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFreshScopes);
            _item.setFreshScopes(ListJson.parseFreshScopes(_tmp_1));
            _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
            _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
            _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
            _item.setSignIn(_cursor.getInt(_cursorIndexOfSignIn));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the query object stays open for the next
          // run.
          _cursor.close();
        }
      }

      // Releases the shared query object only when this Callable is garbage-collected, because the
      // Flowable may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of every product, ordered by CategorySortCode rather than by the names findAll
   * uses; returns an empty list when the table is empty.
   */
  @Override
  public List<Product> findAllList() {
    // Rows with equal CategorySortCode values have no defined order relative to each other.
    final String _sql = "SELECT * FROM Product ORDER BY CategorySortCode";
    // Acquired and released within this call, unlike the query objects held by the Flowable
    // methods.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
      final int _cursorIndexOfPinYinName = _cursor.getColumnIndexOrThrow("PinYinName");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("Brand");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("BrandName");
      final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfGrade = _cursor.getColumnIndexOrThrow("Grade");
      final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("GradeName");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfTDPCode = _cursor.getColumnIndexOrThrow("TDPCode");
      final int _cursorIndexOfBuyPrice = _cursor.getColumnIndexOrThrow("BuyPrice");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfFactoryName = _cursor.getColumnIndexOrThrow("FactoryName");
      final int _cursorIndexOfFactoryCode = _cursor.getColumnIndexOrThrow("FactoryCode");
      final int _cursorIndexOfSpec = _cursor.getColumnIndexOrThrow("Spec");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfImageGUID = _cursor.getColumnIndexOrThrow("ImageGUID");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
      final int _cursorIndexOfExpiry = _cursor.getColumnIndexOrThrow("Expiry");
      final int _cursorIndexOfFreshScopes = _cursor.getColumnIndexOrThrow("FreshScopes");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfSignIn = _cursor.getColumnIndexOrThrow("SignIn");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
        _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
        _item.setPinYinName(_cursor.getString(_cursorIndexOfPinYinName));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setBrand(_cursor.getInt(_cursorIndexOfBrand));
        _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
        _item.setClassifyName(_cursor.getString(_cursorIndexOfClassifyName));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setGrade(_cursor.getInt(_cursorIndexOfGrade));
        _item.setGradeName(_cursor.getString(_cursorIndexOfGradeName));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setTDPCode(_cursor.getString(_cursorIndexOfTDPCode));
        _item.setBuyPrice(_cursor.getFloat(_cursorIndexOfBuyPrice));
        _item.setSalesPrice(_cursor.getFloat(_cursorIndexOfSalesPrice));
        _item.setFactoryName(_cursor.getString(_cursorIndexOfFactoryName));
        _item.setFactoryCode(_cursor.getString(_cursorIndexOfFactoryCode));
        _item.setSpec(_cursor.getString(_cursorIndexOfSpec));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setImageGUID(_cursor.getString(_cursorIndexOfImageGUID));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAtts);
        _item.setAtts(ListJson.parseAttachments(_tmp));
        _item.setExpiry(_cursor.getInt(_cursorIndexOfExpiry));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFreshScopes);
        _item.setFreshScopes(ListJson.parseFreshScopes(_tmp_1));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setSignIn(_cursor.getInt(_cursorIndexOfSignIn));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the query object back for reuse; this is done in finally so it happens even if
      // mapping a row throws.
      _statement.release();
    }
  }

  /**
   * Returns a Flowable for a single product. The ID is bound once here, before the Flowable
   * exists, so every re-run looks up the same ID.
   */
  @Override
  public Flowable<Product> find(final int productId) {
    final String _sql = "SELECT * FROM Product WHERE ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value stays on the query object across runs, because binding happens outside the
    // Callable.
    _statement.bindLong(_argIndex, productId);
    return RxRoom.createFlowable(__db, new String[]{"Product"}, new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
          final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
          final int _cursorIndexOfPinYinName = _cursor.getColumnIndexOrThrow("PinYinName");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
          final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
          final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
          final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("Brand");
          final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("BrandName");
          final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
          final int _cursorIndexOfGrade = _cursor.getColumnIndexOrThrow("Grade");
          final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("GradeName");
          final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
          final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
          final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
          final int _cursorIndexOfTDPCode = _cursor.getColumnIndexOrThrow("TDPCode");
          final int _cursorIndexOfBuyPrice = _cursor.getColumnIndexOrThrow("BuyPrice");
          final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
          final int _cursorIndexOfFactoryName = _cursor.getColumnIndexOrThrow("FactoryName");
          final int _cursorIndexOfFactoryCode = _cursor.getColumnIndexOrThrow("FactoryCode");
          final int _cursorIndexOfSpec = _cursor.getColumnIndexOrThrow("Spec");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
          final int _cursorIndexOfImageGUID = _cursor.getColumnIndexOrThrow("ImageGUID");
          final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
          final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
          final int _cursorIndexOfExpiry = _cursor.getColumnIndexOrThrow("Expiry");
          final int _cursorIndexOfFreshScopes = _cursor.getColumnIndexOrThrow("FreshScopes");
          final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
          final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
          final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
          final int _cursorIndexOfSignIn = _cursor.getColumnIndexOrThrow("SignIn");
          final Product _result;
          // Only the first row is read; when the query returns no rows, the Callable produces null
          // instead of a Product.
          if(_cursor.moveToFirst()) {
            _result = new Product();
            _result.setID(_cursor.getInt(_cursorIndexOfID));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setShortName(_cursor.getString(_cursorIndexOfShortName));
            _result.setPinYinName(_cursor.getString(_cursorIndexOfPinYinName));
            _result.setCode(_cursor.getString(_cursorIndexOfCode));
            _result.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
            _result.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
            _result.setBrand(_cursor.getInt(_cursorIndexOfBrand));
            _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            _result.setClassifyName(_cursor.getString(_cursorIndexOfClassifyName));
            _result.setCategory(_cursor.getInt(_cursorIndexOfCategory));
            _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _result.setGrade(_cursor.getInt(_cursorIndexOfGrade));
            _result.setGradeName(_cursor.getString(_cursorIndexOfGradeName));
            _result.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
            _result.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
            _result.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
            _result.setTDPCode(_cursor.getString(_cursorIndexOfTDPCode));
            _result.setBuyPrice(_cursor.getFloat(_cursorIndexOfBuyPrice));
            _result.setSalesPrice(_cursor.getFloat(_cursorIndexOfSalesPrice));
            _result.setFactoryName(_cursor.getString(_cursorIndexOfFactoryName));
            _result.setFactoryCode(_cursor.getString(_cursorIndexOfFactoryCode));
            _result.setSpec(_cursor.getString(_cursorIndexOfSpec));
            _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
            _result.setImageGUID(_cursor.getString(_cursorIndexOfImageGUID));
            _result.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAtts);
            _result.setAtts(ListJson.parseAttachments(_tmp));
            _result.setExpiry(_cursor.getInt(_cursorIndexOfExpiry));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFreshScopes);
            _result.setFreshScopes(ListJson.parseFreshScopes(_tmp_1));
            _result.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
            _result.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
            _result.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
            _result.setSignIn(_cursor.getInt(_cursorIndexOfSignIn));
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
        // Same deferred release as in findAll, because this query object is also reused on every
        // re-run.
        _statement.release();
      }
    });
  }

  /**
   * Builds the SQL at call time because the number of placeholders depends on the array length.
   * Example: IDs {3, 7, 7} produce IN (?,?,?) with 3, 7 and 7 bound at positions 1 to 3. Product 7
   * still appears once, because IN only tests membership and does not multiply rows.
   */
  @Override
  public List<Product> find(final Integer[] productId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Product WHERE ID IN (");
    // The array must not be null: its length is read here, so a null argument throws before any
    // query runs.
    final int _inputSize = productId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY CategoryName,ShortName");
    final String _sql = _stringBuilder.toString();
    // Must equal the number of placeholders appended above, since each array element is bound to
    // the next slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : productId) {
      // A null element is bound as SQL NULL, and ID IN (NULL) is never true, so that slot matches
      // no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
      final int _cursorIndexOfPinYinName = _cursor.getColumnIndexOrThrow("PinYinName");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("Brand");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("BrandName");
      final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfGrade = _cursor.getColumnIndexOrThrow("Grade");
      final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("GradeName");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfTDPCode = _cursor.getColumnIndexOrThrow("TDPCode");
      final int _cursorIndexOfBuyPrice = _cursor.getColumnIndexOrThrow("BuyPrice");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfFactoryName = _cursor.getColumnIndexOrThrow("FactoryName");
      final int _cursorIndexOfFactoryCode = _cursor.getColumnIndexOrThrow("FactoryCode");
      final int _cursorIndexOfSpec = _cursor.getColumnIndexOrThrow("Spec");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfImageGUID = _cursor.getColumnIndexOrThrow("ImageGUID");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
      final int _cursorIndexOfExpiry = _cursor.getColumnIndexOrThrow("Expiry");
      final int _cursorIndexOfFreshScopes = _cursor.getColumnIndexOrThrow("FreshScopes");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfSignIn = _cursor.getColumnIndexOrThrow("SignIn");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The row copy is the same as in findAll; the name _item_1 is used because _item is
        // already the loop variable of the binding loop above.
        final Product _item_1;
        _item_1 = new Product();
        _item_1.setID(_cursor.getInt(_cursorIndexOfID));
        _item_1.setFullName(_cursor.getString(_cursorIndexOfFullName));
        _item_1.setShortName(_cursor.getString(_cursorIndexOfShortName));
        _item_1.setPinYinName(_cursor.getString(_cursorIndexOfPinYinName));
        _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
        _item_1.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item_1.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item_1.setBrand(_cursor.getInt(_cursorIndexOfBrand));
        _item_1.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
        _item_1.setClassifyName(_cursor.getString(_cursorIndexOfClassifyName));
        _item_1.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item_1.setGrade(_cursor.getInt(_cursorIndexOfGrade));
        _item_1.setGradeName(_cursor.getString(_cursorIndexOfGradeName));
        _item_1.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item_1.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item_1.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item_1.setTDPCode(_cursor.getString(_cursorIndexOfTDPCode));
        _item_1.setBuyPrice(_cursor.getFloat(_cursorIndexOfBuyPrice));
        _item_1.setSalesPrice(_cursor.getFloat(_cursorIndexOfSalesPrice));
        _item_1.setFactoryName(_cursor.getString(_cursorIndexOfFactoryName));
        _item_1.setFactoryCode(_cursor.getString(_cursorIndexOfFactoryCode));
        _item_1.setSpec(_cursor.getString(_cursorIndexOfSpec));
        _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item_1.setImageGUID(_cursor.getString(_cursorIndexOfImageGUID));
        _item_1.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAtts);
        _item_1.setAtts(ListJson.parseAttachments(_tmp));
        _item_1.setExpiry(_cursor.getInt(_cursorIndexOfExpiry));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFreshScopes);
        _item_1.setFreshScopes(ListJson.parseFreshScopes(_tmp_1));
        _item_1.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item_1.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item_1.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item_1.setSignIn(_cursor.getInt(_cursorIndexOfSignIn));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects products linked to any of the given price IDs through TDPStandardPriceDetail. DISTINCT
   * collapses repeats, so a product listed under two of the requested price IDs, or twice under
   * one, still appears once.
   */
  @Override
  public List<Product> findByPrice(final int... priceID) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join keeps only products that have at least one matching detail row; products with
    // no such row are absent from the result.
    _stringBuilder.append("SELECT DISTINCT Product.* FROM Product JOIN TDPStandardPriceDetail ON Product.ID=TDPStandardPriceDetail.Product WHERE TDPStandardPriceDetail.PriceID IN (");
    final int _inputSize = priceID.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ORDER BY CategorySortCode");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Primitive ints cannot be null, so each value is bound directly, with no null branch.
    for (int _item : priceID) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
      final int _cursorIndexOfPinYinName = _cursor.getColumnIndexOrThrow("PinYinName");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("Brand");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("BrandName");
      final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfGrade = _cursor.getColumnIndexOrThrow("Grade");
      final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("GradeName");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfTDPCode = _cursor.getColumnIndexOrThrow("TDPCode");
      final int _cursorIndexOfBuyPrice = _cursor.getColumnIndexOrThrow("BuyPrice");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfFactoryName = _cursor.getColumnIndexOrThrow("FactoryName");
      final int _cursorIndexOfFactoryCode = _cursor.getColumnIndexOrThrow("FactoryCode");
      final int _cursorIndexOfSpec = _cursor.getColumnIndexOrThrow("Spec");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfImageGUID = _cursor.getColumnIndexOrThrow("ImageGUID");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
      final int _cursorIndexOfExpiry = _cursor.getColumnIndexOrThrow("Expiry");
      final int _cursorIndexOfFreshScopes = _cursor.getColumnIndexOrThrow("FreshScopes");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfSignIn = _cursor.getColumnIndexOrThrow("SignIn");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 for the same reason as in find(Integer[]): _item is taken by the binding
        // loop.
        final Product _item_1;
        _item_1 = new Product();
        _item_1.setID(_cursor.getInt(_cursorIndexOfID));
        _item_1.setFullName(_cursor.getString(_cursorIndexOfFullName));
        _item_1.setShortName(_cursor.getString(_cursorIndexOfShortName));
        _item_1.setPinYinName(_cursor.getString(_cursorIndexOfPinYinName));
        _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
        _item_1.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item_1.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item_1.setBrand(_cursor.getInt(_cursorIndexOfBrand));
        _item_1.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
        _item_1.setClassifyName(_cursor.getString(_cursorIndexOfClassifyName));
        _item_1.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item_1.setGrade(_cursor.getInt(_cursorIndexOfGrade));
        _item_1.setGradeName(_cursor.getString(_cursorIndexOfGradeName));
        _item_1.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item_1.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item_1.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item_1.setTDPCode(_cursor.getString(_cursorIndexOfTDPCode));
        _item_1.setBuyPrice(_cursor.getFloat(_cursorIndexOfBuyPrice));
        _item_1.setSalesPrice(_cursor.getFloat(_cursorIndexOfSalesPrice));
        _item_1.setFactoryName(_cursor.getString(_cursorIndexOfFactoryName));
        _item_1.setFactoryCode(_cursor.getString(_cursorIndexOfFactoryCode));
        _item_1.setSpec(_cursor.getString(_cursorIndexOfSpec));
        _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item_1.setImageGUID(_cursor.getString(_cursorIndexOfImageGUID));
        _item_1.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAtts);
        _item_1.setAtts(ListJson.parseAttachments(_tmp));
        _item_1.setExpiry(_cursor.getInt(_cursorIndexOfExpiry));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFreshScopes);
        _item_1.setFreshScopes(ListJson.parseFreshScopes(_tmp_1));
        _item_1.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item_1.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item_1.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item_1.setSignIn(_cursor.getInt(_cursorIndexOfSignIn));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This overload reads every Product row with no join, filter or ORDER BY, so the rows come back
   * in whatever order SQLite returns them.
   */
  @Override
  public List<Product> findByPrice() {
    final String _sql = "SELECT Product.* FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
      final int _cursorIndexOfPinYinName = _cursor.getColumnIndexOrThrow("PinYinName");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfBarCode = _cursor.getColumnIndexOrThrow("BarCode");
      final int _cursorIndexOfBoxBarCode = _cursor.getColumnIndexOrThrow("BoxBarCode");
      final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("Brand");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("BrandName");
      final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("ClassifyName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final int _cursorIndexOfGrade = _cursor.getColumnIndexOrThrow("Grade");
      final int _cursorIndexOfGradeName = _cursor.getColumnIndexOrThrow("GradeName");
      final int _cursorIndexOfTrafficPackagingName = _cursor.getColumnIndexOrThrow("TrafficPackagingName");
      final int _cursorIndexOfPackagingName = _cursor.getColumnIndexOrThrow("PackagingName");
      final int _cursorIndexOfConvertFactor = _cursor.getColumnIndexOrThrow("ConvertFactor");
      final int _cursorIndexOfTDPCode = _cursor.getColumnIndexOrThrow("TDPCode");
      final int _cursorIndexOfBuyPrice = _cursor.getColumnIndexOrThrow("BuyPrice");
      final int _cursorIndexOfSalesPrice = _cursor.getColumnIndexOrThrow("SalesPrice");
      final int _cursorIndexOfFactoryName = _cursor.getColumnIndexOrThrow("FactoryName");
      final int _cursorIndexOfFactoryCode = _cursor.getColumnIndexOrThrow("FactoryCode");
      final int _cursorIndexOfSpec = _cursor.getColumnIndexOrThrow("Spec");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      final int _cursorIndexOfImageGUID = _cursor.getColumnIndexOrThrow("ImageGUID");
      final int _cursorIndexOfCategorySortCode = _cursor.getColumnIndexOrThrow("CategorySortCode");
      final int _cursorIndexOfAtts = _cursor.getColumnIndexOrThrow("Atts");
      final int _cursorIndexOfExpiry = _cursor.getColumnIndexOrThrow("Expiry");
      final int _cursorIndexOfFreshScopes = _cursor.getColumnIndexOrThrow("FreshScopes");
      final int _cursorIndexOfOwnerType = _cursor.getColumnIndexOrThrow("OwnerType");
      final int _cursorIndexOfElectricFlag = _cursor.getColumnIndexOrThrow("ElectricFlag");
      final int _cursorIndexOfTraceFlag = _cursor.getColumnIndexOrThrow("TraceFlag");
      final int _cursorIndexOfSignIn = _cursor.getColumnIndexOrThrow("SignIn");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        _item.setID(_cursor.getInt(_cursorIndexOfID));
        _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
        _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
        _item.setPinYinName(_cursor.getString(_cursorIndexOfPinYinName));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setBarCode(_cursor.getString(_cursorIndexOfBarCode));
        _item.setBoxBarCode(_cursor.getString(_cursorIndexOfBoxBarCode));
        _item.setBrand(_cursor.getInt(_cursorIndexOfBrand));
        _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
        _item.setClassifyName(_cursor.getString(_cursorIndexOfClassifyName));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setGrade(_cursor.getInt(_cursorIndexOfGrade));
        _item.setGradeName(_cursor.getString(_cursorIndexOfGradeName));
        _item.setTrafficPackagingName(_cursor.getString(_cursorIndexOfTrafficPackagingName));
        _item.setPackagingName(_cursor.getString(_cursorIndexOfPackagingName));
        _item.setConvertFactor(_cursor.getInt(_cursorIndexOfConvertFactor));
        _item.setTDPCode(_cursor.getString(_cursorIndexOfTDPCode));
        _item.setBuyPrice(_cursor.getFloat(_cursorIndexOfBuyPrice));
        _item.setSalesPrice(_cursor.getFloat(_cursorIndexOfSalesPrice));
        _item.setFactoryName(_cursor.getString(_cursorIndexOfFactoryName));
        _item.setFactoryCode(_cursor.getString(_cursorIndexOfFactoryCode));
        _item.setSpec(_cursor.getString(_cursorIndexOfSpec));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setImageGUID(_cursor.getString(_cursorIndexOfImageGUID));
        _item.setCategorySortCode(_cursor.getString(_cursorIndexOfCategorySortCode));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAtts);
        _item.setAtts(ListJson.parseAttachments(_tmp));
        _item.setExpiry(_cursor.getInt(_cursorIndexOfExpiry));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFreshScopes);
        _item.setFreshScopes(ListJson.parseFreshScopes(_tmp_1));
        _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
        _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
        _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
        _item.setSignIn(_cursor.getInt(_cursorIndexOfSignIn));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct ClassifyName once, through GROUP BY. Rows with a NULL ClassifyName form
   * one group, which comes back as a single null element in the list.
   */
  @Override
  public List<String> findClssifyName() {
    final String _sql = "SELECT ClassifyName  FROM Product GROUP BY ClassifyName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, so its index is used directly instead of being
        // looked up by name.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ID of a product with exactly this ShortName, or 0 when there is none. A stored ID
   * of 0 cannot be told apart from no match.
   */
  @Override
  public int findIDByShortName(final String shortName) {
    final String _sql = "SELECT ID  FROM Product WHERE ShortName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. ShortName = NULL is never true, so the method returns 0
    // even if some rows have a NULL ShortName.
    if (shortName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // When several products share the ShortName, only the first row is read; with no ORDER BY,
      // which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, after the cursor is closed, so the query object is returned even when
      // reading the ID throws.
      _statement.release();
    }
  }
}
