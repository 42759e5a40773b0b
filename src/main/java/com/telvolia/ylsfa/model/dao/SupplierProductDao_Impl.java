package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.c;
import android.arch.persistence.room.f;
import android.arch.persistence.room.i;
import android.arch.persistence.room.k;
import android.database.Cursor;

import com.telvolia.ylsfa.model.entity.SupplierProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Client and Product together pick the row in delete and update; Price is a double and Remark is
 * the only nullable field.
 */
public class SupplierProductDao_Impl implements SupplierProductDao {
  private final f db;
  private final c insertionAdapterOfSupplierProduct;
  private final b_2 deletionAdapterOfSupplierProduct;
  private final b_2 updateAdapterOfSupplierProduct;
  private final k preparedStmtOfDeleteAll;

  public SupplierProductDao_Impl(f __db) {
    this.db = __db;
    this.insertionAdapterOfSupplierProduct = new c<SupplierProduct>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row on a key conflict instead of failing.
        return "INSERT OR REPLACE INTO `SupplierProduct`(`Client`,`Product`,`Price`,`Remark`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.a.f stmt, SupplierProduct value) {
        stmt.a(1, value.getClient());
        stmt.a(2, value.getProduct());
        stmt.a(3, value.getPrice());
        if (value.getRemark() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getRemark());
        }
      }
    };
    this.deletionAdapterOfSupplierProduct = new b_2<SupplierProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SupplierProduct` WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.a.f stmt, SupplierProduct value) {
        stmt.a(1, value.getClient());
        stmt.a(2, value.getProduct());
      }
    };
    this.updateAdapterOfSupplierProduct = new b_2<SupplierProduct>(__db) {
      @Override
      public String createQuery() {
        // Parameters 5 and 6 fill the WHERE with Client and Product from the same object, so
        // update never moves a row to another key; only Price and Remark change.
        return "UPDATE OR ABORT `SupplierProduct` SET `Client` = ?,`Product` = ?,`Price` = ?,`Remark` = ? WHERE `Client` = ? AND `Product` = ?";
      }

      @Override
      public void bind(android.arch.persistence.a.f stmt, SupplierProduct value) {
        stmt.a(1, value.getClient());
        stmt.a(2, value.getProduct());
        stmt.a(3, value.getPrice());
        if (value.getRemark() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getRemark());
        }
        stmt.a(5, value.getClient());
        stmt.a(6, value.getProduct());
      }
    };
    this.preparedStmtOfDeleteAll = new k(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SupplierProduct";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final List<SupplierProduct> info) {
    // If the insert throws, h() is skipped and g() still runs from finally.
    db.f();
    try {
      long[] _result = insertionAdapterOfSupplierProduct.insertAndReturnIdsArray(info);
      db.h();
      return _result;
    } finally {
      db.g();
    }
  }

  @Override
  public long[] insert(final SupplierProduct... info) {
    db.f();
    try {
      long[] _result = insertionAdapterOfSupplierProduct.insertAndReturnIdsArray(info);
      db.h();
      return _result;
    } finally {
      db.g();
    }
  }

  @Override
  public int delete(final SupplierProduct... info) {
    int _result = 0;
    db.f();
    try {
      _result += deletionAdapterOfSupplierProduct.handleMultiple(info);
      db.h();
      return _result;
    } finally {
      db.g();
    }
  }

  @Override
  public int update(final SupplierProduct... info) {
    int _result = 0;
    db.f();
    try {
      _result += updateAdapterOfSupplierProduct.handleMultiple(info);
      db.h();
      return _result;
    } finally {
      db.g();
    }
  }

  @Override
  public int deleteAll() {
    final android.arch.persistence.a.f _stmt = preparedStmtOfDeleteAll.acquire();
    db.f();
    try {
      final int _result = _stmt.a();
      db.h();
      return _result;
    } finally {
      db.g();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SupplierProduct> findAll() {
    final String _sql = "SELECT * FROM SupplierProduct";
    // Zero arguments because the query has no placeholders.
    final i _statement = i.a(_sql, 0);
    final Cursor _cursor = db.a(_statement);
    try {
      final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("Client");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("Product");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("Price");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("Remark");
      // Sized to the row count; an empty table returns an empty list, not null.
      final List<SupplierProduct> _result = new ArrayList<SupplierProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SupplierProduct _item;
        _item = new SupplierProduct();
        final int _tmpClient;
        _tmpClient = _cursor.getInt(_cursorIndexOfClient);
        _item.setClient(_tmpClient);
        final int _tmpProduct;
        _tmpProduct = _cursor.getInt(_cursorIndexOfProduct);
        _item.setProduct(_tmpProduct);
        final double _tmpPrice;
        // Price is read with getDouble, so a NULL comes back as 0.0.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
