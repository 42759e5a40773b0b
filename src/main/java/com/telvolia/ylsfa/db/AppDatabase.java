/*
 * Room database for the app, stored in the file mcs.db and shared through one lazily built
 * instance. The abstract accessors hand out the DAOs that Room generates, and the two migrations
 * upgrade an existing file from schema 1 to 2 and from 2 to 3. query runs raw SQL for cases the
 * DAOs do not cover.
 */
package com.telvolia.ylsfa.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.database.Cursor;

import com.telvolia.ylsfa.MCApplication;
import com.telvolia.ylsfa.model.dao.DicDataItemDao;
import com.telvolia.ylsfa.model.dao.EquipmentGivenDao;
import com.telvolia.ylsfa.model.dao.ExpandeablePDTDetailDao;
import com.telvolia.ylsfa.model.dao.MustSaleProductDao;
import com.telvolia.ylsfa.model.dao.OfficialCityDao;
import com.telvolia.ylsfa.model.dao.OrganizeCityDao;
import com.telvolia.ylsfa.model.dao.OtherDao;
import com.telvolia.ylsfa.model.dao.PictureDao;
import com.telvolia.ylsfa.model.dao.ProductDao;
import com.telvolia.ylsfa.model.dao.ProductListDao;
import com.telvolia.ylsfa.model.dao.SupplierProductDao;
import com.telvolia.ylsfa.model.dao.UploadInfoDao;
import com.telvolia.ylsfa.model.dao.VisitWorkItemDao;

/**
 * 数据库操作
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Room generates the body of each DAO accessor, so callers reach every table through
     * getInstance() followed by one of these methods.
     */
    public abstract ProductDao productDao();

    public abstract PictureDao pictureDao();

    public abstract OrganizeCityDao organizeCityDao();

    public abstract ProductListDao productListDao();

    public abstract OfficialCityDao officialCityDao();

    public abstract VisitWorkItemDao visitWorkItemDao();

    public abstract DicDataItemDao dicDataItemDao();

    public abstract MustSaleProductDao mustSaleProductDao();

    public abstract EquipmentGivenDao equipmentGivenDao();

    public abstract ExpandeablePDTDetailDao expandeablePDTDetailDao();

    public abstract SupplierProductDao supplierProductDao();

    public abstract OtherDao otherDao();

    public abstract UploadInfoDao uploadInfoDao();

    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a half-built database.
     */
    private volatile static AppDatabase instance=null;

    /**
     * The first caller builds the database under the class lock, and every later call returns the
     * same object without locking.
     */
    public static AppDatabase getInstance(){
        if(instance==null){
            synchronized(AppDatabase.class){
                if(instance==null){
                    // allowMainThreadQueries lets DAO calls run on the UI thread, so a slow query
                    // blocks the UI instead of throwing. Each migration must be registered here,
                    // or Room cannot upgrade an older file.
                    instance =
                            Room.databaseBuilder(MCApplication.getAppContext(),
                                    AppDatabase.class, "mcs.db")
                                    .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                                    .allowMainThreadQueries()
                                    .build();
                }
            }
        }
       return instance;
    }


    /**
     * The new column is nullable TEXT, so rows that already exist read back CategorySortCode as
     * null.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Product ADD COLUMN CategorySortCode TEXT");
        }
    };


    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes this step harmless if the table is already there. Client plus
            // Product is the key, so one client can hold only one row per product.
            database.execSQL("CREATE TABLE IF NOT EXISTS SupplierProduct (Client INTEGER NOT NULL, Product INTEGER NOT NULL, Price REAL NOT NULL, Remark TEXT, PRIMARY KEY(Client, Product))");
        }
    };


    /**
     * Runs the SQL on the writable database and returns the cursor, which the caller must close.
     * If the query throws, setTransactionSuccessful is skipped and endTransaction in the finally
     * block rolls the transaction back.
     */
    public Cursor query(String query) {
        beginTransaction();
        try {
            Cursor cursor=getOpenHelper().getWritableDatabase().query(query);
            setTransactionSuccessful();
            return cursor;
        } finally {
            endTransaction();
        }
    }
}
