package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.telvolia.ylsfa.db.converter.ListJson;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the ExpandeablePDTDetail table onto ExpandeablePDTDetail objects. Both queries read
 * the same columns in the same way, so a column added to or renamed in the entity has to be
 * changed in both mapping loops, or one method will throw or leave the field at its default.
 */
public class ExpandeablePDTDetailDao_Impl implements ExpandeablePDTDetailDao {
    /**
     * The database every query in this class runs against. Queries run on the calling thread, and
     * results are read in full before returning.
     */
    private final RoomDatabase __db;

    /**
     * Returns every row whose combined Quantity and GiftQuantity is positive, across all
     * categories. Each returned object is built fresh from the current table contents, so later
     * edits to the table do not change an already returned list.
     */
    @Override
    public List<ExpandeablePDTDetail> findQG() {
        // A row is returned only when Quantity plus GiftQuantity is above zero: Quantity 0 with
        // GiftQuantity 2 is kept, while Quantity 3 with GiftQuantity -3 sums to 0 and is dropped.
        // If either column is NULL the sum is NULL, the comparison is not true, and the row is
        // left out. CategorySortCode is read as text, so it sorts as a string: "10" comes before
        // "9".
        final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Quantity+GiftQuantity>0 ORDER BY CategorySortCode,CategoryName,PDTName";
        // The second argument is the number of ? placeholders in the SQL, which is zero here. The
        // statement comes from a shared pool and must be released once reading is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs immediately, and the rows are fully copied into objects before the cursor
        // is closed. No returned object keeps a link to the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, before the loop, rather than for every row.
            // getColumnIndexOrThrow throws if a name is not in the result, so the table schema
            // must keep every one of these names as written, including the lower-case ones such as
            // giftDetailID, isEmptyBack and lackQuantity.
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
            // The list is sized from the cursor's row count. When nothing matches, an empty list
            // is returned rather than null.
            final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
            // Rows are added in the order set by ORDER BY, and callers receive them in that order.
            while (_cursor.moveToNext()) {
                final ExpandeablePDTDetail _item;
                _item = new ExpandeablePDTDetail();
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
                // isEmptyBack is stored as an integer, and any non-zero value reads as true. For
                // example, 1 and 2 both map to true, and 0 maps to false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
                _item.setEmptyBack(_tmp != 0);
                _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
                _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
                _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
                _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
                // codeLibs is stored as a single text column and turned into a list by ListJson
                // for each row. Parsing therefore runs once per returned row, and a value ListJson
                // cannot read fails here, inside the try.
                _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
                _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
                _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
                _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
                _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
                _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
                _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
                _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
                // The three level price lists belong with the matching price columns: no suffix,
                // suffix 7 and suffix 1 for SalesPrice, MinPrice, MaxPrice and FitMode. They
                // should be kept in step when one set is changed. Each list is parsed from text
                // per row, so three parses run for every row.
                _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
                _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
                _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, and both happen
            // even when a column lookup or a ListJson parse throws. If this step were skipped, the
            // cursor would stay open and the pooled statement would not be reused.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows of one category whose combined InQuantity and ExpiringQuantity is positive.
     * A category with no matching rows gives an empty list.
     */
    @Override
    public List<ExpandeablePDTDetail> findIE(final int category) {
        // Only rows of the given category whose InQuantity plus ExpiringQuantity is above zero are
        // returned. A NULL in either column drops the row, the same as in findQG. Unlike findQG,
        // CategoryName is not a sort key, so rows order by CategorySortCode as text and then by
        // PDTName.
        final String _sql = "SELECT * FROM ExpandeablePDTDetail WHERE Category=? and InQuantity+ExpiringQuantity>0 ORDER BY CategorySortCode,PDTName";
        // One placeholder for the category argument. This count must match the ? marks in the SQL,
        // or binding will fail.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite placeholders are numbered from 1, not 0. The int category is widened to long for
        // binding, so every int value is bound unchanged.
        _statement.bindLong(_argIndex, category);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Same lookups as in findQG. A name that is missing from the table makes the call
            // throw before any row is read.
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
            // Sized from the row count, as in findQG. The result is never null.
            final List<ExpandeablePDTDetail> _result = new ArrayList<ExpandeablePDTDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExpandeablePDTDetail _item;
                _item = new ExpandeablePDTDetail();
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
                // Same integer-to-boolean rule as in findQG: only 0 maps to false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEmptyBack);
                _item.setEmptyBack(_tmp != 0);
                _item.setVerfiyQuantity(_cursor.getInt(_cursorIndexOfVerfiyQuantity));
                _item.setAdviceNumber(_cursor.getInt(_cursorIndexOfAdviceNumber));
                _item.setOldQuantity(_cursor.getInt(_cursorIndexOfOldQuantity));
                _item.setOldGiftQuantity(_cursor.getInt(_cursorIndexOfOldGiftQuantity));
                // Text-to-list conversion per row, the same as findQG, using the same ListJson
                // converter that the entity's stored form has to match.
                _item.setCodeLibs(ListJson.parseTraceCodes(_cursor.getString(_cursorIndexOfCodeLibs)));
                _item.setPriceID7(_cursor.getInt(_cursorIndexOfPriceID7));
                _item.setElectricFlag(_cursor.getString(_cursorIndexOfElectricFlag));
                _item.setTraceFlag(_cursor.getString(_cursorIndexOfTraceFlag));
                _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
                _item.setFitMode(_cursor.getInt(_cursorIndexOfFitMode));
                _item.setFitMode7(_cursor.getInt(_cursorIndexOfFitMode7));
                _item.setFitMode1(_cursor.getInt(_cursorIndexOfFitMode1));
                _item.setLevelPricelist(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist)));
                _item.setLevelPricelist7(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist7)));
                _item.setLevelPricelist1(ListJson.parseLevelPrices(_cursor.getString(_cursorIndexOfLevelPricelist1)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup as findQG: the cursor is closed and the statement released on every
            // exit path, including exceptions thrown while mapping rows.
            _cursor.close();
            _statement.release();
        }
    }

}
