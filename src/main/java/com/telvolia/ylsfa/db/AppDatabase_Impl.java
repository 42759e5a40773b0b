/*
 * Supplies the concrete Room database: it builds the SQLite open helper, creates eighteen tables
 * on a fresh file, checks each table's shape after a migration, empties every table on request,
 * and hands out one lazily built DAO per accessor. RoomOpenHelper drives the schema work through
 * the delegate below, with schema version 3 and an identity hash that createAllTables also writes
 * into room_master_table. When an existing file is opened, RoomOpenHelper compares the stored hash
 * with the hash passed here. Each DAO receives this object as its database, and all accessors lock
 * on this object.
 */
package com.telvolia.ylsfa.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.telvolia.ylsfa.model.dao.DicDataItemDao;
import com.telvolia.ylsfa.model.dao.DicDataItemDao_Impl;
import com.telvolia.ylsfa.model.dao.EquipmentGivenDao;
import com.telvolia.ylsfa.model.dao.EquipmentGivenDao_Impl;
import com.telvolia.ylsfa.model.dao.ExpandeablePDTDetailDao;
import com.telvolia.ylsfa.model.dao.ExpandeablePDTDetailDao_Impl;
import com.telvolia.ylsfa.model.dao.MustSaleProductDao;
import com.telvolia.ylsfa.model.dao.MustSaleProductDao_Impl;
import com.telvolia.ylsfa.model.dao.OfficialCityDao;
import com.telvolia.ylsfa.model.dao.OfficialCityDao_Impl;
import com.telvolia.ylsfa.model.dao.OrganizeCityDao;
import com.telvolia.ylsfa.model.dao.OrganizeCityDao_Impl;
import com.telvolia.ylsfa.model.dao.OtherDao;
import com.telvolia.ylsfa.model.dao.OtherDao_Impl;
import com.telvolia.ylsfa.model.dao.PictureDao;
import com.telvolia.ylsfa.model.dao.PictureDao_Impl;
import com.telvolia.ylsfa.model.dao.ProductDao;
import com.telvolia.ylsfa.model.dao.ProductDao_Impl;
import com.telvolia.ylsfa.model.dao.ProductListDao;
import com.telvolia.ylsfa.model.dao.ProductListDao_Impl;
import com.telvolia.ylsfa.model.dao.SupplierProductDao;
import com.telvolia.ylsfa.model.dao.SupplierProductDao_Impl;
import com.telvolia.ylsfa.model.dao.UploadInfoDao;
import com.telvolia.ylsfa.model.dao.UploadInfoDao_Impl;
import com.telvolia.ylsfa.model.dao.VisitWorkItemDao;
import com.telvolia.ylsfa.model.dao.VisitWorkItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Fills in the open-helper, invalidation-tracker and clear-all hooks of the Room database. The
 * same eighteen table names appear in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables. A table change must be made in all five places and
 * match its entity, or validation throws, change tracking misses the table, or clearing leaves
 * rows behind.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until otherDao() first builds it. It is volatile so that a thread taking the
   * unlocked fast path sees a fully constructed object published by another thread inside the
   * lock. The shown code never resets it.
   */
  private volatile OtherDao _otherDao;

  /**
   * Filled once by pictureDao(), with the same volatile publication rule as _otherDao.
   */
  private volatile PictureDao _pictureDao;

  /**
   * Filled once by productDao(). It stays null until that accessor runs.
   */
  private volatile ProductDao _productDao;

  /**
   * Filled once by officialCityDao().
   */
  private volatile OfficialCityDao _officialCityDao;

  /**
   * Filled once by organizeCityDao().
   */
  private volatile OrganizeCityDao _organizeCityDao;

  /**
   * Filled once by visitWorkItemDao().
   */
  private volatile VisitWorkItemDao _visitWorkItemDao;

  /**
   * Filled once by dicDataItemDao().
   */
  private volatile DicDataItemDao _dicDataItemDao;

  /**
   * Filled once by productListDao().
   */
  private volatile ProductListDao _productListDao;

  /**
   * Filled once by mustSaleProductDao().
   */
  private volatile MustSaleProductDao _mustSaleProductDao;

  /**
   * Filled once by equipmentGivenDao().
   */
  private volatile EquipmentGivenDao _equipmentGivenDao;

  /**
   * Filled once by expandeablePDTDetailDao().
   */
  private volatile ExpandeablePDTDetailDao _expandeablePDTDetailDao;

  /**
   * Filled once by supplierProductDao().
   */
  private volatile SupplierProductDao _supplierProductDao;

  /**
   * Filled once by uploadInfoDao(), the last of the thirteen cached DAO fields.
   */
  private volatile UploadInfoDao _uploadInfoDao;

  /**
   * Builds the open helper that serves every connection. The RoomOpenHelper delegate is installed
   * as the SQLite callback, so create, upgrade and open events pass through it before any DAO
   * query runs on the returned helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3. The string passed after the delegate must equal the
    // value inserted into room_master_table in createAllTables, because RoomOpenHelper compares
    // the stored value with this one when it opens an existing file. If only one copy changes, the
    // open fails.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // RoomOpenHelper calls this to build the schema, for example on a fresh file. Every
      // statement uses IF NOT EXISTS, so a table that already exists is kept with its rows instead
      // of raising an error. Column types and NOT NULL flags here must match the TableInfo entries
      // in validateMigration exactly.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Picture is keyed by the text column Guid alone, so a second row with the same Guid
        // conflicts with the first. RelateType, RelateID and IsUpload are NOT NULL integers, and
        // the other text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Picture` (`Guid` TEXT NOT NULL, `RelateType` INTEGER NOT NULL, `RelateID` INTEGER NOT NULL, `FillName` TEXT, `FilePath` TEXT, `IsUpload` INTEGER NOT NULL, `Remark` TEXT, `UpError` TEXT, `VisitGuid` TEXT, `ProcessCode` TEXT, PRIMARY KEY(`Guid`))");
        // Product is keyed by the integer ID. Every INTEGER and REAL column, including BuyPrice
        // and SalesPrice, is NOT NULL, while every TEXT column is nullable. That split is repeated
        // exactly in the Product TableInfo below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`ID` INTEGER NOT NULL, `FullName` TEXT, `ShortName` TEXT, `PinYinName` TEXT, `Code` TEXT, `BarCode` TEXT, `BoxBarCode` TEXT, `Brand` INTEGER NOT NULL, `BrandName` TEXT, `ClassifyName` TEXT, `Category` INTEGER NOT NULL, `CategoryName` TEXT, `Grade` INTEGER NOT NULL, `GradeName` TEXT, `TrafficPackagingName` TEXT, `PackagingName` TEXT, `ConvertFactor` INTEGER NOT NULL, `TDPCode` TEXT, `BuyPrice` REAL NOT NULL, `SalesPrice` REAL NOT NULL, `FactoryName` TEXT, `FactoryCode` TEXT, `Spec` TEXT, `Remark` TEXT, `ImageGUID` TEXT, `CategorySortCode` TEXT, `Atts` TEXT, `Expiry` INTEGER NOT NULL, `FreshScopes` TEXT, `OwnerType` INTEGER NOT NULL, `ElectricFlag` TEXT, `TraceFlag` TEXT, `SignIn` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // The composite key lets one ID occur once per DicTableName. For example, ID 5 under two
        // different DicTableName values makes two rows, but a second ID 5 under the same
        // DicTableName conflicts. DicTableName is NOT NULL because it is part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DicDataItem` (`ID` INTEGER NOT NULL, `Name` TEXT, `Value` TEXT, `DicTableName` TEXT NOT NULL, `Remark` TEXT, PRIMARY KEY(`ID`, `DicTableName`))");
        // OfficialCity is keyed by ID. SuperID and Level are NOT NULL integers, so every row has
        // some value for both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfficialCity` (`ID` INTEGER NOT NULL, `Name` TEXT, `SuperID` INTEGER NOT NULL, `Level` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // OrganizeCity has the same four columns as OfficialCity plus OwnerClient, and is also
        // keyed by ID alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizeCity` (`ID` INTEGER NOT NULL, `Name` TEXT, `SuperID` INTEGER NOT NULL, `Level` INTEGER NOT NULL, `OwnerClient` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // The key is VisitGUID, ProcessCode and WorkTime, in that order. All three are NOT NULL
        // text, so rows that differ only in WorkTime are stored separately. WorkItemID is NOT NULL
        // but plays no part in uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitWorkItem` (`WorkItemID` INTEGER NOT NULL, `ProcessCode` TEXT NOT NULL, `ProcessName` TEXT, `WorkTime` TEXT NOT NULL, `EndTime` TEXT, `InsertTime` TEXT, `JD` TEXT, `VisitGUID` TEXT NOT NULL, `DisplayChecks` TEXT, `EQs` TEXT, `InventoryCheck` TEXT, `Promotions` TEXT, `IssueLog` TEXT, `InspectResults` TEXT, `Atts` TEXT, `Remark` TEXT, PRIMARY KEY(`VisitGUID`, `ProcessCode`, `WorkTime`))");
        // ProductList is keyed by the pair (Client, Product), so each product appears at most once
        // per client. Price is a NOT NULL real.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductList` (`Client` INTEGER NOT NULL, `Product` INTEGER NOT NULL, `Price` REAL NOT NULL, `Remark` TEXT, PRIMARY KEY(`Client`, `Product`))");
        // MustSaleProduct uses the same (Client, Product) key as ProductList, but has two NOT NULL
        // prices, TradePrice and RetailPrice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MustSaleProduct` (`Client` INTEGER NOT NULL, `Product` INTEGER NOT NULL, `TradePrice` REAL NOT NULL, `RetailPrice` REAL NOT NULL, `Remark` TEXT, PRIMARY KEY(`Client`, `Product`))");
        // InspectTemplate is keyed by ID. Classify and Dim2KeyMode are NOT NULL integers, and the
        // remaining columns are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectTemplate` (`ID` INTEGER NOT NULL, `Name` TEXT, `Classify` INTEGER NOT NULL, `Code` TEXT, `ClassifyName` TEXT, `EnabledFlag` TEXT, `Remark` TEXT, `Dim2KeyMode` INTEGER NOT NULL, `Dim2KeyItems` TEXT, `Items` TEXT, PRIMARY KEY(`ID`))");
        // EquipmentGiven is keyed by EquipmentID alone, so one row exists per EquipmentID. Client
        // is a NOT NULL integer even though it is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EquipmentGiven` (`EquipmentID` INTEGER NOT NULL, `EquipmentCode` TEXT, `EquipmentName` TEXT, `EquipmentIDCode` TEXT, `EquipmentClassify` INTEGER NOT NULL, `EquipmentClassifyName` TEXT, `RelateDisplayMode` INTEGER NOT NULL, `RelateDisplayModeName` TEXT, `EquipmentRemark` TEXT, `Client` INTEGER NOT NULL, `ClientName` TEXT, `GivenDate` TEXT, PRIMARY KEY(`EquipmentID`))");
        // Staff is keyed by ID. Sex, Position, Dimission, OwnerType and OwnerClient are NOT NULL
        // integers, and the column name aspnetUserId keeps its lower-case start.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Staff` (`ID` INTEGER NOT NULL, `RealName` TEXT, `Sex` INTEGER NOT NULL, `Mobile` TEXT, `Position` INTEGER NOT NULL, `PositionName` TEXT, `Address` TEXT, `Dimission` INTEGER NOT NULL, `OwnerType` INTEGER NOT NULL, `OwnerClient` INTEGER NOT NULL, `Remark` TEXT, `aspnetUserId` TEXT, `StaffCode` TEXT, PRIMARY KEY(`ID`))");
        // The table name includes an underscore. That exact spelling must be used in
        // dropAllTables, validateMigration, the tracker list and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectResult_UserTemplate` (`ID` INTEGER NOT NULL, `Name` TEXT, `InspectTemplate` INTEGER NOT NULL, `VisitProcess` INTEGER NOT NULL, `Remark` TEXT, `Items` TEXT, PRIMARY KEY(`ID`))");
        // ExpandeablePDTDetail has 53 columns but is keyed by PDTID alone, so only one row can
        // exist per PDTID. Its column names mix cases, for example QUantityT, VInquantity and
        // giftDetailID, and the validator below must reproduce each spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExpandeablePDTDetail` (`PDTID` INTEGER NOT NULL, `PDTName` TEXT, `DetailID` INTEGER NOT NULL, `giftDetailID` INTEGER NOT NULL, `Category` INTEGER NOT NULL, `CategoryName` TEXT, `CategorySortCode` TEXT, `ConvertFactor` INTEGER NOT NULL, `BarCode` TEXT, `BoxBarCode` TEXT, `Code` TEXT, `SalesPrice` REAL NOT NULL, `SalesPrice7` REAL NOT NULL, `SalesPrice1` REAL NOT NULL, `CostPrice` REAL NOT NULL, `MinPrice` REAL NOT NULL, `MaxPrice` REAL NOT NULL, `MinPrice7` REAL NOT NULL, `MaxPrice7` REAL NOT NULL, `MinPrice1` REAL NOT NULL, `MaxPrice1` REAL NOT NULL, `Quantity` INTEGER NOT NULL, `InQuantity` INTEGER NOT NULL, `ExpiringQuantity` INTEGER NOT NULL, `VInquantity` INTEGER NOT NULL, `VEInquantity` INTEGER NOT NULL, `SPQuantity` INTEGER NOT NULL, `SP2Quantity` INTEGER NOT NULL, `SP2GiftQuantity` INTEGER NOT NULL, `QUantityT` INTEGER NOT NULL, `SalesPromotion` INTEGER NOT NULL, `QUantityP` INTEGER NOT NULL, `TrafficPackagingName` TEXT, `PackagingName` TEXT, `lackQuantity` INTEGER NOT NULL, `SalesMode` INTEGER NOT NULL, `GiftQuantity` INTEGER NOT NULL, `isEmptyBack` INTEGER NOT NULL, `VerfiyQuantity` INTEGER NOT NULL, `AdviceNumber` INTEGER NOT NULL, `oldQuantity` INTEGER NOT NULL, `oldGiftQuantity` INTEGER NOT NULL, `codeLibs` TEXT, `PriceID7` INTEGER NOT NULL, `ElectricFlag` TEXT, `TraceFlag` TEXT, `OwnerType` INTEGER NOT NULL, `FitMode` INTEGER NOT NULL, `FitMode7` INTEGER NOT NULL, `FitMode1` INTEGER NOT NULL, `LevelPricelist` TEXT, `LevelPricelist7` TEXT, `LevelPricelist1` TEXT, PRIMARY KEY(`PDTID`))");
        // TDPStandardPriceDetail is keyed by (PriceID, Product), so each product occurs once
        // within a given PriceID. Price, MinPrice, MaxPrice and Price1 to Price3 are NOT NULL
        // reals.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TDPStandardPriceDetail` (`PriceID` INTEGER NOT NULL, `Product` INTEGER NOT NULL, `ProductName` TEXT, `Price` REAL NOT NULL, `MinPrice` REAL NOT NULL, `MaxPrice` REAL NOT NULL, `Remark` TEXT, `FitMode` INTEGER NOT NULL, `Price1` REAL NOT NULL, `Price2` REAL NOT NULL, `Price3` REAL NOT NULL, PRIMARY KEY(`PriceID`, `Product`))");
        // TraceCodeLib is keyed by the text column PieceCode, which is NOT NULL. ProductID and
        // ClientID are NOT NULL integers, and CaseCode, State and LotNumber are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TraceCodeLib` (`PieceCode` TEXT NOT NULL, `ProductID` INTEGER NOT NULL, `CaseCode` TEXT, `State` TEXT, `LotNumber` TEXT, `ClientID` INTEGER NOT NULL, PRIMARY KEY(`PieceCode`))");
        // TDPStandardPrice is keyed by (ID, Client), so the same ID may occur once for each
        // Client. BeginDate, EndDate and IsDefault are stored as nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TDPStandardPrice` (`ID` INTEGER NOT NULL, `Client` INTEGER NOT NULL, `Name` TEXT, `FitSalesArea` INTEGER NOT NULL, `FitSalesAreaName` TEXT, `FitRTChannel` INTEGER NOT NULL, `FitRTChannelName` TEXT, `Remark` TEXT, `FitRTLevel` INTEGER NOT NULL, `FitRTLevelName` TEXT, `BeginDate` TEXT, `EndDate` TEXT, `IsDefault` TEXT, `Classify` INTEGER NOT NULL, PRIMARY KEY(`ID`, `Client`))");
        // VisitTemplate is keyed by ID. Its six Is/Can flag columns, together with OwnerClient and
        // Classify, are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitTemplate` (`ID` INTEGER NOT NULL, `IsMustRelateVehicel` INTEGER NOT NULL, `Code` TEXT, `Name` TEXT, `Remark` TEXT, `IsMustRelateRoute` INTEGER NOT NULL, `CanTempVisit` INTEGER NOT NULL, `IsMustSequenceCall` INTEGER NOT NULL, `CanRepetitionCall` INTEGER NOT NULL, `OwnerClient` INTEGER NOT NULL, `Classify` INTEGER NOT NULL, `Items` TEXT, PRIMARY KEY(`ID`))");
        // SupplierProduct has the same layout and key as ProductList but is a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SupplierProduct` (`Client` INTEGER NOT NULL, `Product` INTEGER NOT NULL, `Price` REAL NOT NULL, `Remark` TEXT, PRIMARY KEY(`Client`, `Product`))");
        // room_master_table is written without backticks and has no NOT NULL constraints. It is
        // created alongside the entity tables, but dropAllTables leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites that row instead of adding another. The hash text must equal the one passed
        // to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"98229f5528a9ead159f8fd76225170f7\")");
      }

      // Drops each of the eighteen entity tables, but not room_master_table. IF EXISTS makes a
      // missing table a no-op. No foreign keys are declared anywhere, so the drop order carries no
      // constraint.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Picture`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `DicDataItem`");
        _db.execSQL("DROP TABLE IF EXISTS `OfficialCity`");
        _db.execSQL("DROP TABLE IF EXISTS `OrganizeCity`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitWorkItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductList`");
        _db.execSQL("DROP TABLE IF EXISTS `MustSaleProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `EquipmentGiven`");
        _db.execSQL("DROP TABLE IF EXISTS `Staff`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectResult_UserTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `ExpandeablePDTDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `TDPStandardPriceDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `TraceCodeLib`");
        _db.execSQL("DROP TABLE IF EXISTS `TDPStandardPrice`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `SupplierProduct`");
      }

      // Forwards the create event to each registered callback in list order after the schema work.
      // mCallbacks is null when no callbacks were registered, which is why it is checked before
      // the loop.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop. A callback that adds to mCallbacks during this
          // loop is therefore not called for this event.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, fresh or existing, after any create or migration work.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored before the tracker is initialised and before callbacks run.
        // Code reached from a callback's onOpen therefore finds the database already assigned and
        // the tracker already set up on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Builds the expected TableInfo for each of the eighteen tables in turn and reads the actual
      // one with TableInfo.read. On the first mismatch it throws IllegalStateException naming the
      // table and entity class, so tables after the failing one are not checked. If every table
      // matches, it returns normally.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity equals the column count, 10 here. Each Column takes a name, a type
        // affinity, a not-null flag and a primary-key position. The position is 1 for Guid as the
        // sole key column and 0 for every column outside the key.
        final HashMap<String, TableInfo.Column> _columnsPicture = new HashMap<String, TableInfo.Column>(10);
        _columnsPicture.put("Guid", new TableInfo.Column("Guid", "TEXT", true, 1));
        _columnsPicture.put("RelateType", new TableInfo.Column("RelateType", "INTEGER", true, 0));
        _columnsPicture.put("RelateID", new TableInfo.Column("RelateID", "INTEGER", true, 0));
        _columnsPicture.put("FillName", new TableInfo.Column("FillName", "TEXT", false, 0));
        _columnsPicture.put("FilePath", new TableInfo.Column("FilePath", "TEXT", false, 0));
        _columnsPicture.put("IsUpload", new TableInfo.Column("IsUpload", "INTEGER", true, 0));
        _columnsPicture.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsPicture.put("UpError", new TableInfo.Column("UpError", "TEXT", false, 0));
        _columnsPicture.put("VisitGuid", new TableInfo.Column("VisitGuid", "TEXT", false, 0));
        _columnsPicture.put("ProcessCode", new TableInfo.Column("ProcessCode", "TEXT", false, 0));
        // No foreign keys or indices are declared, so both expected sets are empty. The existing
        // table is compared against that empty shape.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPicture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPicture = new HashSet<TableInfo.Index>(0);
        // The expected description pairs the exact table name with the column map and the two
        // empty sets.
        final TableInfo _infoPicture = new TableInfo("Picture", _columnsPicture, _foreignKeysPicture, _indicesPicture);
        // TableInfo.read inspects the live table through this connection. A table the migration
        // failed to create comes back with no columns and so fails the comparison below.
        final TableInfo _existingPicture = TableInfo.read(_db, "Picture");
        // Both descriptions are put into the message so a failed migration shows the expected and
        // found shapes side by side. The exception leaves the database unusable for this open.
        if (! _infoPicture.equals(_existingPicture)) {
          throw new IllegalStateException("Migration didn't properly handle Picture(com.telvolia.ylsfa.model.entity.Picture).\n"
                  + " Expected:\n" + _infoPicture + "\n"
                  + " Found:\n" + _existingPicture);
        }
        // Product has 33 entries. Only ID has key position 1, and the true/false flags follow the
        // NOT NULL markers in the CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(33);
        _columnsProduct.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsProduct.put("FullName", new TableInfo.Column("FullName", "TEXT", false, 0));
        _columnsProduct.put("ShortName", new TableInfo.Column("ShortName", "TEXT", false, 0));
        _columnsProduct.put("PinYinName", new TableInfo.Column("PinYinName", "TEXT", false, 0));
        _columnsProduct.put("Code", new TableInfo.Column("Code", "TEXT", false, 0));
        _columnsProduct.put("BarCode", new TableInfo.Column("BarCode", "TEXT", false, 0));
        _columnsProduct.put("BoxBarCode", new TableInfo.Column("BoxBarCode", "TEXT", false, 0));
        _columnsProduct.put("Brand", new TableInfo.Column("Brand", "INTEGER", true, 0));
        _columnsProduct.put("BrandName", new TableInfo.Column("BrandName", "TEXT", false, 0));
        _columnsProduct.put("ClassifyName", new TableInfo.Column("ClassifyName", "TEXT", false, 0));
        _columnsProduct.put("Category", new TableInfo.Column("Category", "INTEGER", true, 0));
        _columnsProduct.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0));
        _columnsProduct.put("Grade", new TableInfo.Column("Grade", "INTEGER", true, 0));
        _columnsProduct.put("GradeName", new TableInfo.Column("GradeName", "TEXT", false, 0));
        _columnsProduct.put("TrafficPackagingName", new TableInfo.Column("TrafficPackagingName", "TEXT", false, 0));
        _columnsProduct.put("PackagingName", new TableInfo.Column("PackagingName", "TEXT", false, 0));
        _columnsProduct.put("ConvertFactor", new TableInfo.Column("ConvertFactor", "INTEGER", true, 0));
        _columnsProduct.put("TDPCode", new TableInfo.Column("TDPCode", "TEXT", false, 0));
        _columnsProduct.put("BuyPrice", new TableInfo.Column("BuyPrice", "REAL", true, 0));
        _columnsProduct.put("SalesPrice", new TableInfo.Column("SalesPrice", "REAL", true, 0));
        _columnsProduct.put("FactoryName", new TableInfo.Column("FactoryName", "TEXT", false, 0));
        _columnsProduct.put("FactoryCode", new TableInfo.Column("FactoryCode", "TEXT", false, 0));
        _columnsProduct.put("Spec", new TableInfo.Column("Spec", "TEXT", false, 0));
        _columnsProduct.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsProduct.put("ImageGUID", new TableInfo.Column("ImageGUID", "TEXT", false, 0));
        _columnsProduct.put("CategorySortCode", new TableInfo.Column("CategorySortCode", "TEXT", false, 0));
        _columnsProduct.put("Atts", new TableInfo.Column("Atts", "TEXT", false, 0));
        _columnsProduct.put("Expiry", new TableInfo.Column("Expiry", "INTEGER", true, 0));
        _columnsProduct.put("FreshScopes", new TableInfo.Column("FreshScopes", "TEXT", false, 0));
        _columnsProduct.put("OwnerType", new TableInfo.Column("OwnerType", "INTEGER", true, 0));
        _columnsProduct.put("ElectricFlag", new TableInfo.Column("ElectricFlag", "TEXT", false, 0));
        _columnsProduct.put("TraceFlag", new TableInfo.Column("TraceFlag", "TEXT", false, 0));
        _columnsProduct.put("SignIn", new TableInfo.Column("SignIn", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          throw new IllegalStateException("Migration didn't properly handle Product(com.telvolia.ylsfa.model.entity.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Key positions follow the PRIMARY KEY clause, with ID at 1 and DicTableName at 2.
        // Swapping them would no longer match a table created by the statement above.
        final HashMap<String, TableInfo.Column> _columnsDicDataItem = new HashMap<String, TableInfo.Column>(5);
        _columnsDicDataItem.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsDicDataItem.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsDicDataItem.put("Value", new TableInfo.Column("Value", "TEXT", false, 0));
        _columnsDicDataItem.put("DicTableName", new TableInfo.Column("DicTableName", "TEXT", true, 2));
        _columnsDicDataItem.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDicDataItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDicDataItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDicDataItem = new TableInfo("DicDataItem", _columnsDicDataItem, _foreignKeysDicDataItem, _indicesDicDataItem);
        final TableInfo _existingDicDataItem = TableInfo.read(_db, "DicDataItem");
        if (! _infoDicDataItem.equals(_existingDicDataItem)) {
          throw new IllegalStateException("Migration didn't properly handle DicDataItem(com.telvolia.ylsfa.model.entity.DicDataItem).\n"
                  + " Expected:\n" + _infoDicDataItem + "\n"
                  + " Found:\n" + _existingDicDataItem);
        }
        // OfficialCity has four columns, and only ID holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsOfficialCity = new HashMap<String, TableInfo.Column>(4);
        _columnsOfficialCity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsOfficialCity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsOfficialCity.put("SuperID", new TableInfo.Column("SuperID", "INTEGER", true, 0));
        _columnsOfficialCity.put("Level", new TableInfo.Column("Level", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfficialCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfficialCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfficialCity = new TableInfo("OfficialCity", _columnsOfficialCity, _foreignKeysOfficialCity, _indicesOfficialCity);
        final TableInfo _existingOfficialCity = TableInfo.read(_db, "OfficialCity");
        if (! _infoOfficialCity.equals(_existingOfficialCity)) {
          throw new IllegalStateException("Migration didn't properly handle OfficialCity(com.telvolia.ylsfa.model.entity.OfficialCity).\n"
                  + " Expected:\n" + _infoOfficialCity + "\n"
                  + " Found:\n" + _existingOfficialCity);
        }
        // OrganizeCity has five columns. OwnerClient is NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsOrganizeCity = new HashMap<String, TableInfo.Column>(5);
        _columnsOrganizeCity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsOrganizeCity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsOrganizeCity.put("SuperID", new TableInfo.Column("SuperID", "INTEGER", true, 0));
        _columnsOrganizeCity.put("Level", new TableInfo.Column("Level", "INTEGER", true, 0));
        _columnsOrganizeCity.put("OwnerClient", new TableInfo.Column("OwnerClient", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizeCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizeCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizeCity = new TableInfo("OrganizeCity", _columnsOrganizeCity, _foreignKeysOrganizeCity, _indicesOrganizeCity);
        final TableInfo _existingOrganizeCity = TableInfo.read(_db, "OrganizeCity");
        if (! _infoOrganizeCity.equals(_existingOrganizeCity)) {
          throw new IllegalStateException("Migration didn't properly handle OrganizeCity(com.telvolia.ylsfa.model.entity.OrganizeCity).\n"
                  + " Expected:\n" + _infoOrganizeCity + "\n"
                  + " Found:\n" + _existingOrganizeCity);
        }
        // Positions come from the key order, not the column order. VisitGUID is declared eighth
        // but gets 1, ProcessCode gets 2 and WorkTime gets 3. WorkItemID is NOT NULL yet has 0
        // because it is outside the key.
        final HashMap<String, TableInfo.Column> _columnsVisitWorkItem = new HashMap<String, TableInfo.Column>(16);
        _columnsVisitWorkItem.put("WorkItemID", new TableInfo.Column("WorkItemID", "INTEGER", true, 0));
        _columnsVisitWorkItem.put("ProcessCode", new TableInfo.Column("ProcessCode", "TEXT", true, 2));
        _columnsVisitWorkItem.put("ProcessName", new TableInfo.Column("ProcessName", "TEXT", false, 0));
        _columnsVisitWorkItem.put("WorkTime", new TableInfo.Column("WorkTime", "TEXT", true, 3));
        _columnsVisitWorkItem.put("EndTime", new TableInfo.Column("EndTime", "TEXT", false, 0));
        _columnsVisitWorkItem.put("InsertTime", new TableInfo.Column("InsertTime", "TEXT", false, 0));
        _columnsVisitWorkItem.put("JD", new TableInfo.Column("JD", "TEXT", false, 0));
        _columnsVisitWorkItem.put("VisitGUID", new TableInfo.Column("VisitGUID", "TEXT", true, 1));
        _columnsVisitWorkItem.put("DisplayChecks", new TableInfo.Column("DisplayChecks", "TEXT", false, 0));
        _columnsVisitWorkItem.put("EQs", new TableInfo.Column("EQs", "TEXT", false, 0));
        _columnsVisitWorkItem.put("InventoryCheck", new TableInfo.Column("InventoryCheck", "TEXT", false, 0));
        _columnsVisitWorkItem.put("Promotions", new TableInfo.Column("Promotions", "TEXT", false, 0));
        _columnsVisitWorkItem.put("IssueLog", new TableInfo.Column("IssueLog", "TEXT", false, 0));
        _columnsVisitWorkItem.put("InspectResults", new TableInfo.Column("InspectResults", "TEXT", false, 0));
        _columnsVisitWorkItem.put("Atts", new TableInfo.Column("Atts", "TEXT", false, 0));
        _columnsVisitWorkItem.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitWorkItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitWorkItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitWorkItem = new TableInfo("VisitWorkItem", _columnsVisitWorkItem, _foreignKeysVisitWorkItem, _indicesVisitWorkItem);
        final TableInfo _existingVisitWorkItem = TableInfo.read(_db, "VisitWorkItem");
        if (! _infoVisitWorkItem.equals(_existingVisitWorkItem)) {
          throw new IllegalStateException("Migration didn't properly handle VisitWorkItem(com.telvolia.ylsfa.model.entity.VisitWorkItem).\n"
                  + " Expected:\n" + _infoVisitWorkItem + "\n"
                  + " Found:\n" + _existingVisitWorkItem);
        }
        // Client is key position 1 and Product is 2, matching PRIMARY KEY(`Client`, `Product`).
        final HashMap<String, TableInfo.Column> _columnsProductList = new HashMap<String, TableInfo.Column>(4);
        _columnsProductList.put("Client", new TableInfo.Column("Client", "INTEGER", true, 1));
        _columnsProductList.put("Product", new TableInfo.Column("Product", "INTEGER", true, 2));
        _columnsProductList.put("Price", new TableInfo.Column("Price", "REAL", true, 0));
        _columnsProductList.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductList = new TableInfo("ProductList", _columnsProductList, _foreignKeysProductList, _indicesProductList);
        final TableInfo _existingProductList = TableInfo.read(_db, "ProductList");
        if (! _infoProductList.equals(_existingProductList)) {
          throw new IllegalStateException("Migration didn't properly handle ProductList(com.telvolia.ylsfa.model.entity.ProductList).\n"
                  + " Expected:\n" + _infoProductList + "\n"
                  + " Found:\n" + _existingProductList);
        }
        // MustSaleProduct uses the same two-part key positions as ProductList. TradePrice and
        // RetailPrice are NOT NULL reals outside the key.
        final HashMap<String, TableInfo.Column> _columnsMustSaleProduct = new HashMap<String, TableInfo.Column>(5);
        _columnsMustSaleProduct.put("Client", new TableInfo.Column("Client", "INTEGER", true, 1));
        _columnsMustSaleProduct.put("Product", new TableInfo.Column("Product", "INTEGER", true, 2));
        _columnsMustSaleProduct.put("TradePrice", new TableInfo.Column("TradePrice", "REAL", true, 0));
        _columnsMustSaleProduct.put("RetailPrice", new TableInfo.Column("RetailPrice", "REAL", true, 0));
        _columnsMustSaleProduct.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMustSaleProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMustSaleProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMustSaleProduct = new TableInfo("MustSaleProduct", _columnsMustSaleProduct, _foreignKeysMustSaleProduct, _indicesMustSaleProduct);
        final TableInfo _existingMustSaleProduct = TableInfo.read(_db, "MustSaleProduct");
        if (! _infoMustSaleProduct.equals(_existingMustSaleProduct)) {
          throw new IllegalStateException("Migration didn't properly handle MustSaleProduct(com.telvolia.ylsfa.model.entity.MustSaleProduct).\n"
                  + " Expected:\n" + _infoMustSaleProduct + "\n"
                  + " Found:\n" + _existingMustSaleProduct);
        }
        // InspectTemplate has ten columns keyed by ID. Dim2KeyMode is NOT NULL, and Dim2KeyItems
        // and Items are nullable text.
        final HashMap<String, TableInfo.Column> _columnsInspectTemplate = new HashMap<String, TableInfo.Column>(10);
        _columnsInspectTemplate.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsInspectTemplate.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsInspectTemplate.put("Classify", new TableInfo.Column("Classify", "INTEGER", true, 0));
        _columnsInspectTemplate.put("Code", new TableInfo.Column("Code", "TEXT", false, 0));
        _columnsInspectTemplate.put("ClassifyName", new TableInfo.Column("ClassifyName", "TEXT", false, 0));
        _columnsInspectTemplate.put("EnabledFlag", new TableInfo.Column("EnabledFlag", "TEXT", false, 0));
        _columnsInspectTemplate.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsInspectTemplate.put("Dim2KeyMode", new TableInfo.Column("Dim2KeyMode", "INTEGER", true, 0));
        _columnsInspectTemplate.put("Dim2KeyItems", new TableInfo.Column("Dim2KeyItems", "TEXT", false, 0));
        _columnsInspectTemplate.put("Items", new TableInfo.Column("Items", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectTemplate = new TableInfo("InspectTemplate", _columnsInspectTemplate, _foreignKeysInspectTemplate, _indicesInspectTemplate);
        final TableInfo _existingInspectTemplate = TableInfo.read(_db, "InspectTemplate");
        if (! _infoInspectTemplate.equals(_existingInspectTemplate)) {
          throw new IllegalStateException("Migration didn't properly handle InspectTemplate(com.telvolia.ylsfa.model.entity.InspectTemplate).\n"
                  + " Expected:\n" + _infoInspectTemplate + "\n"
                  + " Found:\n" + _existingInspectTemplate);
        }
        // EquipmentID is the only key column. Client, EquipmentClassify and RelateDisplayMode are
        // NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsEquipmentGiven = new HashMap<String, TableInfo.Column>(12);
        _columnsEquipmentGiven.put("EquipmentID", new TableInfo.Column("EquipmentID", "INTEGER", true, 1));
        _columnsEquipmentGiven.put("EquipmentCode", new TableInfo.Column("EquipmentCode", "TEXT", false, 0));
        _columnsEquipmentGiven.put("EquipmentName", new TableInfo.Column("EquipmentName", "TEXT", false, 0));
        _columnsEquipmentGiven.put("EquipmentIDCode", new TableInfo.Column("EquipmentIDCode", "TEXT", false, 0));
        _columnsEquipmentGiven.put("EquipmentClassify", new TableInfo.Column("EquipmentClassify", "INTEGER", true, 0));
        _columnsEquipmentGiven.put("EquipmentClassifyName", new TableInfo.Column("EquipmentClassifyName", "TEXT", false, 0));
        _columnsEquipmentGiven.put("RelateDisplayMode", new TableInfo.Column("RelateDisplayMode", "INTEGER", true, 0));
        _columnsEquipmentGiven.put("RelateDisplayModeName", new TableInfo.Column("RelateDisplayModeName", "TEXT", false, 0));
        _columnsEquipmentGiven.put("EquipmentRemark", new TableInfo.Column("EquipmentRemark", "TEXT", false, 0));
        _columnsEquipmentGiven.put("Client", new TableInfo.Column("Client", "INTEGER", true, 0));
        _columnsEquipmentGiven.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0));
        _columnsEquipmentGiven.put("GivenDate", new TableInfo.Column("GivenDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipmentGiven = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquipmentGiven = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquipmentGiven = new TableInfo("EquipmentGiven", _columnsEquipmentGiven, _foreignKeysEquipmentGiven, _indicesEquipmentGiven);
        final TableInfo _existingEquipmentGiven = TableInfo.read(_db, "EquipmentGiven");
        if (! _infoEquipmentGiven.equals(_existingEquipmentGiven)) {
          throw new IllegalStateException("Migration didn't properly handle EquipmentGiven(com.telvolia.ylsfa.model.entity.EquipmentGiven).\n"
                  + " Expected:\n" + _infoEquipmentGiven + "\n"
                  + " Found:\n" + _existingEquipmentGiven);
        }
        // Staff has thirteen columns keyed by ID. The map key for aspnetUserId must keep its exact
        // casing, because HashMap keys compare case-sensitively.
        final HashMap<String, TableInfo.Column> _columnsStaff = new HashMap<String, TableInfo.Column>(13);
        _columnsStaff.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsStaff.put("RealName", new TableInfo.Column("RealName", "TEXT", false, 0));
        _columnsStaff.put("Sex", new TableInfo.Column("Sex", "INTEGER", true, 0));
        _columnsStaff.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0));
        _columnsStaff.put("Position", new TableInfo.Column("Position", "INTEGER", true, 0));
        _columnsStaff.put("PositionName", new TableInfo.Column("PositionName", "TEXT", false, 0));
        _columnsStaff.put("Address", new TableInfo.Column("Address", "TEXT", false, 0));
        _columnsStaff.put("Dimission", new TableInfo.Column("Dimission", "INTEGER", true, 0));
        _columnsStaff.put("OwnerType", new TableInfo.Column("OwnerType", "INTEGER", true, 0));
        _columnsStaff.put("OwnerClient", new TableInfo.Column("OwnerClient", "INTEGER", true, 0));
        _columnsStaff.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsStaff.put("aspnetUserId", new TableInfo.Column("aspnetUserId", "TEXT", false, 0));
        _columnsStaff.put("StaffCode", new TableInfo.Column("StaffCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaff = new TableInfo("Staff", _columnsStaff, _foreignKeysStaff, _indicesStaff);
        final TableInfo _existingStaff = TableInfo.read(_db, "Staff");
        if (! _infoStaff.equals(_existingStaff)) {
          throw new IllegalStateException("Migration didn't properly handle Staff(com.telvolia.ylsfa.model.entity.Staff).\n"
                  + " Expected:\n" + _infoStaff + "\n"
                  + " Found:\n" + _existingStaff);
        }
        // The Java variable names drop the underscore, but the strings passed to TableInfo and
        // TableInfo.read keep the exact table name InspectResult_UserTemplate.
        final HashMap<String, TableInfo.Column> _columnsInspectResultUserTemplate = new HashMap<String, TableInfo.Column>(6);
        _columnsInspectResultUserTemplate.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsInspectResultUserTemplate.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsInspectResultUserTemplate.put("InspectTemplate", new TableInfo.Column("InspectTemplate", "INTEGER", true, 0));
        _columnsInspectResultUserTemplate.put("VisitProcess", new TableInfo.Column("VisitProcess", "INTEGER", true, 0));
        _columnsInspectResultUserTemplate.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsInspectResultUserTemplate.put("Items", new TableInfo.Column("Items", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectResultUserTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectResultUserTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectResultUserTemplate = new TableInfo("InspectResult_UserTemplate", _columnsInspectResultUserTemplate, _foreignKeysInspectResultUserTemplate, _indicesInspectResultUserTemplate);
        final TableInfo _existingInspectResultUserTemplate = TableInfo.read(_db, "InspectResult_UserTemplate");
        if (! _infoInspectResultUserTemplate.equals(_existingInspectResultUserTemplate)) {
          throw new IllegalStateException("Migration didn't properly handle InspectResult_UserTemplate(com.telvolia.ylsfa.model.entity.InspectResult_UserTemplate).\n"
                  + " Expected:\n" + _infoInspectResultUserTemplate + "\n"
                  + " Found:\n" + _existingInspectResultUserTemplate);
        }
        // There are 53 entries, and PDTID holds the only key position. Each map key must match the
        // CREATE statement's spelling exactly, including QUantityT, QUantityP and VerfiyQuantity,
        // since HashMap keys compare case-sensitively.
        final HashMap<String, TableInfo.Column> _columnsExpandeablePDTDetail = new HashMap<String, TableInfo.Column>(53);
        _columnsExpandeablePDTDetail.put("PDTID", new TableInfo.Column("PDTID", "INTEGER", true, 1));
        _columnsExpandeablePDTDetail.put("PDTName", new TableInfo.Column("PDTName", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("DetailID", new TableInfo.Column("DetailID", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("giftDetailID", new TableInfo.Column("giftDetailID", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("Category", new TableInfo.Column("Category", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("CategorySortCode", new TableInfo.Column("CategorySortCode", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("ConvertFactor", new TableInfo.Column("ConvertFactor", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("BarCode", new TableInfo.Column("BarCode", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("BoxBarCode", new TableInfo.Column("BoxBarCode", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("Code", new TableInfo.Column("Code", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("SalesPrice", new TableInfo.Column("SalesPrice", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("SalesPrice7", new TableInfo.Column("SalesPrice7", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("SalesPrice1", new TableInfo.Column("SalesPrice1", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("MinPrice", new TableInfo.Column("MinPrice", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("MaxPrice", new TableInfo.Column("MaxPrice", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("MinPrice7", new TableInfo.Column("MinPrice7", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("MaxPrice7", new TableInfo.Column("MaxPrice7", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("MinPrice1", new TableInfo.Column("MinPrice1", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("MaxPrice1", new TableInfo.Column("MaxPrice1", "REAL", true, 0));
        _columnsExpandeablePDTDetail.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("InQuantity", new TableInfo.Column("InQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("ExpiringQuantity", new TableInfo.Column("ExpiringQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("VInquantity", new TableInfo.Column("VInquantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("VEInquantity", new TableInfo.Column("VEInquantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("SPQuantity", new TableInfo.Column("SPQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("SP2Quantity", new TableInfo.Column("SP2Quantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("SP2GiftQuantity", new TableInfo.Column("SP2GiftQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("QUantityT", new TableInfo.Column("QUantityT", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("SalesPromotion", new TableInfo.Column("SalesPromotion", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("QUantityP", new TableInfo.Column("QUantityP", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("TrafficPackagingName", new TableInfo.Column("TrafficPackagingName", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("PackagingName", new TableInfo.Column("PackagingName", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("lackQuantity", new TableInfo.Column("lackQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("SalesMode", new TableInfo.Column("SalesMode", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("GiftQuantity", new TableInfo.Column("GiftQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("isEmptyBack", new TableInfo.Column("isEmptyBack", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("VerfiyQuantity", new TableInfo.Column("VerfiyQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("AdviceNumber", new TableInfo.Column("AdviceNumber", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("oldQuantity", new TableInfo.Column("oldQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("oldGiftQuantity", new TableInfo.Column("oldGiftQuantity", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("codeLibs", new TableInfo.Column("codeLibs", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("PriceID7", new TableInfo.Column("PriceID7", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("ElectricFlag", new TableInfo.Column("ElectricFlag", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("TraceFlag", new TableInfo.Column("TraceFlag", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("OwnerType", new TableInfo.Column("OwnerType", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("FitMode", new TableInfo.Column("FitMode", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("FitMode7", new TableInfo.Column("FitMode7", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("FitMode1", new TableInfo.Column("FitMode1", "INTEGER", true, 0));
        _columnsExpandeablePDTDetail.put("LevelPricelist", new TableInfo.Column("LevelPricelist", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("LevelPricelist7", new TableInfo.Column("LevelPricelist7", "TEXT", false, 0));
        _columnsExpandeablePDTDetail.put("LevelPricelist1", new TableInfo.Column("LevelPricelist1", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpandeablePDTDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpandeablePDTDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpandeablePDTDetail = new TableInfo("ExpandeablePDTDetail", _columnsExpandeablePDTDetail, _foreignKeysExpandeablePDTDetail, _indicesExpandeablePDTDetail);
        final TableInfo _existingExpandeablePDTDetail = TableInfo.read(_db, "ExpandeablePDTDetail");
        if (! _infoExpandeablePDTDetail.equals(_existingExpandeablePDTDetail)) {
          throw new IllegalStateException("Migration didn't properly handle ExpandeablePDTDetail(com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail).\n"
                  + " Expected:\n" + _infoExpandeablePDTDetail + "\n"
                  + " Found:\n" + _existingExpandeablePDTDetail);
        }
        // TDPStandardPriceDetail is keyed by PriceID at position 1 and Product at position 2. The
        // other numeric columns are NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsTDPStandardPriceDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsTDPStandardPriceDetail.put("PriceID", new TableInfo.Column("PriceID", "INTEGER", true, 1));
        _columnsTDPStandardPriceDetail.put("Product", new TableInfo.Column("Product", "INTEGER", true, 2));
        _columnsTDPStandardPriceDetail.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0));
        _columnsTDPStandardPriceDetail.put("Price", new TableInfo.Column("Price", "REAL", true, 0));
        _columnsTDPStandardPriceDetail.put("MinPrice", new TableInfo.Column("MinPrice", "REAL", true, 0));
        _columnsTDPStandardPriceDetail.put("MaxPrice", new TableInfo.Column("MaxPrice", "REAL", true, 0));
        _columnsTDPStandardPriceDetail.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsTDPStandardPriceDetail.put("FitMode", new TableInfo.Column("FitMode", "INTEGER", true, 0));
        _columnsTDPStandardPriceDetail.put("Price1", new TableInfo.Column("Price1", "REAL", true, 0));
        _columnsTDPStandardPriceDetail.put("Price2", new TableInfo.Column("Price2", "REAL", true, 0));
        _columnsTDPStandardPriceDetail.put("Price3", new TableInfo.Column("Price3", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDPStandardPriceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDPStandardPriceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDPStandardPriceDetail = new TableInfo("TDPStandardPriceDetail", _columnsTDPStandardPriceDetail, _foreignKeysTDPStandardPriceDetail, _indicesTDPStandardPriceDetail);
        final TableInfo _existingTDPStandardPriceDetail = TableInfo.read(_db, "TDPStandardPriceDetail");
        if (! _infoTDPStandardPriceDetail.equals(_existingTDPStandardPriceDetail)) {
          throw new IllegalStateException("Migration didn't properly handle TDPStandardPriceDetail(com.telvolia.ylsfa.model.entity.TDPStandardPriceDetail).\n"
                  + " Expected:\n" + _infoTDPStandardPriceDetail + "\n"
                  + " Found:\n" + _existingTDPStandardPriceDetail);
        }
        // PieceCode is a NOT NULL text key at position 1. ProductID and ClientID are NOT NULL
        // integers outside the key.
        final HashMap<String, TableInfo.Column> _columnsTraceCodeLib = new HashMap<String, TableInfo.Column>(6);
        _columnsTraceCodeLib.put("PieceCode", new TableInfo.Column("PieceCode", "TEXT", true, 1));
        _columnsTraceCodeLib.put("ProductID", new TableInfo.Column("ProductID", "INTEGER", true, 0));
        _columnsTraceCodeLib.put("CaseCode", new TableInfo.Column("CaseCode", "TEXT", false, 0));
        _columnsTraceCodeLib.put("State", new TableInfo.Column("State", "TEXT", false, 0));
        _columnsTraceCodeLib.put("LotNumber", new TableInfo.Column("LotNumber", "TEXT", false, 0));
        _columnsTraceCodeLib.put("ClientID", new TableInfo.Column("ClientID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraceCodeLib = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraceCodeLib = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraceCodeLib = new TableInfo("TraceCodeLib", _columnsTraceCodeLib, _foreignKeysTraceCodeLib, _indicesTraceCodeLib);
        final TableInfo _existingTraceCodeLib = TableInfo.read(_db, "TraceCodeLib");
        if (! _infoTraceCodeLib.equals(_existingTraceCodeLib)) {
          throw new IllegalStateException("Migration didn't properly handle TraceCodeLib(com.telvolia.ylsfa.model.entity.TraceCodeLib).\n"
                  + " Expected:\n" + _infoTraceCodeLib + "\n"
                  + " Found:\n" + _existingTraceCodeLib);
        }
        // TDPStandardPrice is keyed by ID at position 1 and Client at position 2. BeginDate,
        // EndDate and IsDefault are nullable text.
        final HashMap<String, TableInfo.Column> _columnsTDPStandardPrice = new HashMap<String, TableInfo.Column>(14);
        _columnsTDPStandardPrice.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsTDPStandardPrice.put("Client", new TableInfo.Column("Client", "INTEGER", true, 2));
        _columnsTDPStandardPrice.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("FitSalesArea", new TableInfo.Column("FitSalesArea", "INTEGER", true, 0));
        _columnsTDPStandardPrice.put("FitSalesAreaName", new TableInfo.Column("FitSalesAreaName", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("FitRTChannel", new TableInfo.Column("FitRTChannel", "INTEGER", true, 0));
        _columnsTDPStandardPrice.put("FitRTChannelName", new TableInfo.Column("FitRTChannelName", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("FitRTLevel", new TableInfo.Column("FitRTLevel", "INTEGER", true, 0));
        _columnsTDPStandardPrice.put("FitRTLevelName", new TableInfo.Column("FitRTLevelName", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("BeginDate", new TableInfo.Column("BeginDate", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("EndDate", new TableInfo.Column("EndDate", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("IsDefault", new TableInfo.Column("IsDefault", "TEXT", false, 0));
        _columnsTDPStandardPrice.put("Classify", new TableInfo.Column("Classify", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDPStandardPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDPStandardPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDPStandardPrice = new TableInfo("TDPStandardPrice", _columnsTDPStandardPrice, _foreignKeysTDPStandardPrice, _indicesTDPStandardPrice);
        final TableInfo _existingTDPStandardPrice = TableInfo.read(_db, "TDPStandardPrice");
        if (! _infoTDPStandardPrice.equals(_existingTDPStandardPrice)) {
          throw new IllegalStateException("Migration didn't properly handle TDPStandardPrice(com.telvolia.ylsfa.model.entity.TDPStandardPrice).\n"
                  + " Expected:\n" + _infoTDPStandardPrice + "\n"
                  + " Found:\n" + _existingTDPStandardPrice);
        }
        // VisitTemplate has twelve columns keyed by ID. The column name IsMustRelateVehicel is
        // used exactly as spelled in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVisitTemplate = new HashMap<String, TableInfo.Column>(12);
        _columnsVisitTemplate.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsVisitTemplate.put("IsMustRelateVehicel", new TableInfo.Column("IsMustRelateVehicel", "INTEGER", true, 0));
        _columnsVisitTemplate.put("Code", new TableInfo.Column("Code", "TEXT", false, 0));
        _columnsVisitTemplate.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsVisitTemplate.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsVisitTemplate.put("IsMustRelateRoute", new TableInfo.Column("IsMustRelateRoute", "INTEGER", true, 0));
        _columnsVisitTemplate.put("CanTempVisit", new TableInfo.Column("CanTempVisit", "INTEGER", true, 0));
        _columnsVisitTemplate.put("IsMustSequenceCall", new TableInfo.Column("IsMustSequenceCall", "INTEGER", true, 0));
        _columnsVisitTemplate.put("CanRepetitionCall", new TableInfo.Column("CanRepetitionCall", "INTEGER", true, 0));
        _columnsVisitTemplate.put("OwnerClient", new TableInfo.Column("OwnerClient", "INTEGER", true, 0));
        _columnsVisitTemplate.put("Classify", new TableInfo.Column("Classify", "INTEGER", true, 0));
        _columnsVisitTemplate.put("Items", new TableInfo.Column("Items", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitTemplate = new TableInfo("VisitTemplate", _columnsVisitTemplate, _foreignKeysVisitTemplate, _indicesVisitTemplate);
        final TableInfo _existingVisitTemplate = TableInfo.read(_db, "VisitTemplate");
        if (! _infoVisitTemplate.equals(_existingVisitTemplate)) {
          throw new IllegalStateException("Migration didn't properly handle VisitTemplate(com.telvolia.ylsfa.model.entity.VisitTemplate).\n"
                  + " Expected:\n" + _infoVisitTemplate + "\n"
                  + " Found:\n" + _existingVisitTemplate);
        }
        // SupplierProduct is the last table checked. If it matches, the method returns and
        // RoomOpenHelper carries on with the open.
        final HashMap<String, TableInfo.Column> _columnsSupplierProduct = new HashMap<String, TableInfo.Column>(4);
        _columnsSupplierProduct.put("Client", new TableInfo.Column("Client", "INTEGER", true, 1));
        _columnsSupplierProduct.put("Product", new TableInfo.Column("Product", "INTEGER", true, 2));
        _columnsSupplierProduct.put("Price", new TableInfo.Column("Price", "REAL", true, 0));
        _columnsSupplierProduct.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupplierProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupplierProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupplierProduct = new TableInfo("SupplierProduct", _columnsSupplierProduct, _foreignKeysSupplierProduct, _indicesSupplierProduct);
        final TableInfo _existingSupplierProduct = TableInfo.read(_db, "SupplierProduct");
        if (! _infoSupplierProduct.equals(_existingSupplierProduct)) {
          throw new IllegalStateException("Migration didn't properly handle SupplierProduct(com.telvolia.ylsfa.model.entity.SupplierProduct).\n"
                  + " Expected:\n" + _infoSupplierProduct + "\n"
                  + " Found:\n" + _existingSupplierProduct);
        }
      }
    }, "98229f5528a9ead159f8fd76225170f7");
    // The file name and context come from the configuration, and the RoomOpenHelper becomes the
    // callback. The helper's create, upgrade and open events therefore reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    // The factory supplied in the configuration builds the concrete helper. That helper is
    // returned as-is, and the caller owns it from here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker records changes only for the tables named here. A query observing a table left out
   * of this list, or spelled differently, would not be told when that table's rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Picture","Product","DicDataItem","OfficialCity","OrganizeCity","VisitWorkItem","ProductList","MustSaleProduct","InspectTemplate","EquipmentGiven","Staff","InspectResult_UserTemplate","ExpandeablePDTDetail","TDPStandardPriceDetail","TraceCodeLib","TDPStandardPrice","VisitTemplate","SupplierProduct");
  }

  /**
   * Deletes every row from each of the eighteen entity tables in one transaction, keeping the
   * schema and room_master_table. It then checkpoints the write-ahead log and, when no transaction
   * remains open, compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the database allows main-thread queries. Callers
    // must run this on a background thread.
    super.assertNotMainThread();
    // Obtains the writable handle, which opens the database first if it is not already open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database's own methods rather than the raw handle,
      // and ended the same way in the finally block.
      super.beginTransaction();
      // No foreign keys exist between these tables, so the delete order is free. Each DELETE
      // removes all rows of one table.
      _db.execSQL("DELETE FROM `Picture`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `DicDataItem`");
      _db.execSQL("DELETE FROM `OfficialCity`");
      _db.execSQL("DELETE FROM `OrganizeCity`");
      _db.execSQL("DELETE FROM `VisitWorkItem`");
      _db.execSQL("DELETE FROM `ProductList`");
      _db.execSQL("DELETE FROM `MustSaleProduct`");
      _db.execSQL("DELETE FROM `InspectTemplate`");
      _db.execSQL("DELETE FROM `EquipmentGiven`");
      _db.execSQL("DELETE FROM `Staff`");
      _db.execSQL("DELETE FROM `InspectResult_UserTemplate`");
      _db.execSQL("DELETE FROM `ExpandeablePDTDetail`");
      _db.execSQL("DELETE FROM `TDPStandardPriceDetail`");
      _db.execSQL("DELETE FROM `TraceCodeLib`");
      _db.execSQL("DELETE FROM `TDPStandardPrice`");
      _db.execSQL("DELETE FROM `VisitTemplate`");
      _db.execSQL("DELETE FROM `SupplierProduct`");
      // Success is marked only after all eighteen deletes. If any DELETE throws, this line is
      // skipped and endTransaction rolls back, so every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // This runs whether the deletes succeeded or threw, and commits or rolls back accordingly.
      // The checkpoint and VACUUM below run in both cases.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content into the main file. The returned cursor
      // is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // this check is still true after endTransaction and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the pages freed by the deletes are returned and the file can
        // shrink.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single OtherDao instance, building it on first use with double-checked locking.
   * The fast path reads the volatile field without a lock. The synchronized block re-reads it, so
   * two threads racing past the first check still construct only one instance.
   */
  @Override
  public OtherDao otherDao() {
    // Once the field is set, later calls return here and never take the lock.
    if (_otherDao != null) {
      return _otherDao;
    } else {
      // The lock is this database object, shared by every DAO accessor. A thread building one DAO
      // briefly blocks threads building any other.
      synchronized(this) {
        // This second check is what stops a thread that waited for the lock from replacing an
        // instance another thread has just stored.
        if(_otherDao == null) {
          _otherDao = new OtherDao_Impl(this);
        }
        return _otherDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao, sharing the same lock.
   */
  @Override
  public PictureDao pictureDao() {
    // PictureDao_Impl receives this database as its only constructor argument. The field is never
    // cleared in the shown code, so every caller gets the same instance for the life of this
    // object.
    if (_pictureDao != null) {
      return _pictureDao;
    } else {
      synchronized(this) {
        if(_pictureDao == null) {
          _pictureDao = new PictureDao_Impl(this);
        }
        return _pictureDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public ProductDao productDao() {
    // A null check on the volatile field is the only cost once ProductDao_Impl exists.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public OfficialCityDao officialCityDao() {
    // The first call builds OfficialCityDao_Impl under the shared lock. Concurrent first callers
    // all receive that one object.
    if (_officialCityDao != null) {
      return _officialCityDao;
    } else {
      synchronized(this) {
        if(_officialCityDao == null) {
          _officialCityDao = new OfficialCityDao_Impl(this);
        }
        return _officialCityDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public OrganizeCityDao organizeCityDao() {
    // OrganizeCityDao_Impl is built with this database on first demand, and later calls return the
    // cached field.
    if (_organizeCityDao != null) {
      return _organizeCityDao;
    } else {
      synchronized(this) {
        if(_organizeCityDao == null) {
          _organizeCityDao = new OrganizeCityDao_Impl(this);
        }
        return _organizeCityDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public VisitWorkItemDao visitWorkItemDao() {
    // Because the lock is this database object, building VisitWorkItemDao_Impl can wait on a
    // thread that is building any other DAO at the same time.
    if (_visitWorkItemDao != null) {
      return _visitWorkItemDao;
    } else {
      synchronized(this) {
        if(_visitWorkItemDao == null) {
          _visitWorkItemDao = new VisitWorkItemDao_Impl(this);
        }
        return _visitWorkItemDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public DicDataItemDao dicDataItemDao() {
    // The DicDataItemDao_Impl instance is created once and then shared by all threads.
    if (_dicDataItemDao != null) {
      return _dicDataItemDao;
    } else {
      synchronized(this) {
        if(_dicDataItemDao == null) {
          _dicDataItemDao = new DicDataItemDao_Impl(this);
        }
        return _dicDataItemDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public ProductListDao productListDao() {
    // The first call stores ProductListDao_Impl in the volatile field, and later readers see it
    // without locking.
    if (_productListDao != null) {
      return _productListDao;
    } else {
      synchronized(this) {
        if(_productListDao == null) {
          _productListDao = new ProductListDao_Impl(this);
        }
        return _productListDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public MustSaleProductDao mustSaleProductDao() {
    // MustSaleProductDao_Impl gets this database and is cached after the first call.
    if (_mustSaleProductDao != null) {
      return _mustSaleProductDao;
    } else {
      synchronized(this) {
        if(_mustSaleProductDao == null) {
          _mustSaleProductDao = new MustSaleProductDao_Impl(this);
        }
        return _mustSaleProductDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public EquipmentGivenDao equipmentGivenDao() {
    // EquipmentGivenDao_Impl is built once under the shared lock. The re-check inside the lock
    // keeps that to a single construction.
    if (_equipmentGivenDao != null) {
      return _equipmentGivenDao;
    } else {
      synchronized(this) {
        if(_equipmentGivenDao == null) {
          _equipmentGivenDao = new EquipmentGivenDao_Impl(this);
        }
        return _equipmentGivenDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public ExpandeablePDTDetailDao expandeablePDTDetailDao() {
    // The first caller constructs ExpandeablePDTDetailDao_Impl, and every other caller reuses that
    // instance.
    if (_expandeablePDTDetailDao != null) {
      return _expandeablePDTDetailDao;
    } else {
      synchronized(this) {
        if(_expandeablePDTDetailDao == null) {
          _expandeablePDTDetailDao = new ExpandeablePDTDetailDao_Impl(this);
        }
        return _expandeablePDTDetailDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as otherDao.
   */
  @Override
  public SupplierProductDao supplierProductDao() {
    // SupplierProductDao_Impl is created lazily and cached in the volatile field like the other
    // DAOs.
    if (_supplierProductDao != null) {
      return _supplierProductDao;
    } else {
      synchronized(this) {
        if(_supplierProductDao == null) {
          _supplierProductDao = new SupplierProductDao_Impl(this);
        }
        return _supplierProductDao;
      }
    }
  }

  /**
   * Returns the single UploadInfoDao instance, built lazily under the same shared lock and
   * double-checked like every other accessor, with this database passed to UploadInfoDao_Impl on
   * first call.
   */
  @Override
  public UploadInfoDao uploadInfoDao() {
    if (_uploadInfoDao != null) {
      return _uploadInfoDao;
    } else {
      synchronized(this) {
        if(_uploadInfoDao == null) {
          _uploadInfoDao = new UploadInfoDao_Impl(this);
        }
        return _uploadInfoDao;
      }
    }
  }
}
