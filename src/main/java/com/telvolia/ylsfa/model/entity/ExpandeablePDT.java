/*
 * Holds one expandable group of product rows, keyed by a category ID and a category name, whose
 * children are loaded lazily by getChilds. DataClassify picks the source: raw SQL over inventory,
 * WareHouseInventory or Product for modes 1, 3 and 6, or DAO lookups for modes 2, 7 and 8. The SQL
 * loaders for modes 1 and 3 also write the rows they read through the DAO's insertAll. The public
 * PDTDetail list is shared by getChilds, getCheck, setChilds and setPDTDetail, so replacing it
 * changes what the next getChilds returns.
 */
package com.telvolia.ylsfa.model.entity;

import android.database.Cursor;

import com.telvolia.mcsappframework.expandable.model.ExpandableItem;
import com.telvolia.ylsfa.db.AppDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpandeablePDT implements ExpandableItem<ExpandeablePDTDetail>, Serializable {

    public ExpandeablePDT() {

    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    private
    int Category = 0;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    private
    String CategoryName = "";

    public int getPriceID() {
        return PriceID;
    }

    public void setPriceID(int priceID) {
        PriceID = priceID;
    }

    private
    int PriceID = 0;

    public int getDataClassify() {
        return DataClassify;
    }

    public void setDataClassify(int dataClassify) {
        DataClassify = dataClassify;
    }

    //数据来源（1：库存；2：按品类；3：仓库库存及建议数量；6：按品类的产品；7：按品类（IE）；8：按品类名称）
    private int DataClassify = 0;

    /**
     * Returns the stored flag as is, without looking at the children.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private boolean isCheck = false;

    public ArrayList<ExpandeablePDTDetail> getPDTDetail() {
        return PDTDetail;
    }

    /**
     * Scans only the PDTDetail already held and never calls getChilds, so in mode 6 with no
     * children loaded yet it falls back to isCheck. Example: mode 6, isCheck false, children
     * [unchecked, checked] gives true; with no child checked it gives false.
     */
    public boolean getCheck() {
        if (DataClassify == 6) {
            //任一子项选中即视为选中
            for (ExpandeablePDTDetail expandeablePDTDetail : PDTDetail) {
                if (expandeablePDTDetail.getisCheck())
                    return true;
            }
        } else {
            return isCheck;
        }
        return isCheck;
    }

    public void setPDTDetail(ArrayList<ExpandeablePDTDetail> PDTDetail) {
        this.PDTDetail = PDTDetail;
    }

    /**
     * An empty list here counts as not yet loaded, so a source that yields no rows is queried
     * again on every getChilds call.
     */
    public ArrayList<ExpandeablePDTDetail> PDTDetail = new ArrayList<ExpandeablePDTDetail>();

    /**
     * Category and CategoryName must be set before the first call that loads: modes 2, 6 and 7
     * filter on Category, modes 1, 3 and 8 on CategoryName. For any other DataClassify, including
     * the default 0, nothing loads and the current empty list is returned.
     */
    @Override
    public List<ExpandeablePDTDetail> getChilds() {
        if (PDTDetail.size() > 0)
            return PDTDetail;

        switch (DataClassify) {
            case 1:
                PDTDetail = getInventoryPDTDetail();
                break;
            case 2:
                PDTDetail = (ArrayList<ExpandeablePDTDetail>) AppDatabase.getInstance().expandeablePDTDetailDao().find(Category);
                break;
            case 3:
                PDTDetail = getInventorywithwareHouse();
                break;
            case 6:
                // Unlike the other cases this appends to the current list instead of replacing it;
                // the early return above means that list is empty when this runs.
                appendSimpleProducts();
                break;
            case 7:
                PDTDetail = (ArrayList<ExpandeablePDTDetail>) AppDatabase.getInstance().expandeablePDTDetailDao().findIE(Category);
                break;
            case 8:
                PDTDetail = (ArrayList<ExpandeablePDTDetail>) AppDatabase.getInstance().expandeablePDTDetailDao().find(CategoryName);
                break;

            default:
                break;
        }
        return PDTDetail;
    }

    /**
     * Sets only ID, short name and bar code for each product, ordered by ShortName, so prices and
     * quantities keep their defaults. An exception partway keeps the rows added before it.
     */
    private void appendSimpleProducts() {
        Cursor cursor = AppDatabase.getInstance().query("select ID,ShortName,BarCode from Product where Category=" + Category + " order by ShortName");
        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    ExpandeablePDTDetail productSimple = new ExpandeablePDTDetail();
                    productSimple.setPDTID(cursor.getInt(0));
                    productSimple.setPDTName(cursor.getString(1));
                    productSimple.setBarCode(cursor.getString(2));
                    PDTDetail.add(productSimple);
                    cursor.moveToNext();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            cursor.close();
        }
    }


    /**
     * Maps columns by position, so each getX index must match the order of the select list. The
     * null check also covers a list set to null through setPDTDetail or setChilds.
     */
    private ArrayList<ExpandeablePDTDetail> getInventoryPDTDetail() {
        if (PDTDetail == null || PDTDetail.size() == 0) {
            PDTDetail = new ArrayList<>();
            // Single quotes in the name are doubled to stay inside the SQL literal, so Kid's
            // becomes Kid''s. String.valueOf turns a null name into the text null.
            Cursor cursor = AppDatabase.getInstance().query("select ProductName,NormalQuantity,Price,PackingName_T,PackingName_P,ConvertFactor,Product,OwnerType,BarCode,ExpiringQuantity,CategoryName from inventory where CategoryName='" + String.valueOf(CategoryName).replace("'", "''") + "' order by ProductName");
            try {
                // The result of moveToFirst is ignored because Android's cursors report
                // isAfterLast as true on an empty result, so the loop body does not run.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ExpandeablePDTDetail pDTDetail = new ExpandeablePDTDetail();
                    pDTDetail.setPDTName(cursor.getString(0));
                    pDTDetail.setInQuantity(cursor.getInt(1));
                    pDTDetail.setSalesPrice(cursor.getDouble(2));
                    pDTDetail.setTrafficPackagingName(cursor.getString(3));
                    pDTDetail.setPackagingName(cursor.getString(4));
                    pDTDetail.setConvertFactor(cursor.getInt(5));
                    pDTDetail.setPDTID(cursor.getInt(6));
                    pDTDetail.setOwnerType(cursor.getInt(7));
                    pDTDetail.setBarCode(cursor.getString(8));
                    pDTDetail.setExpiringQuantity(cursor.getInt(9));
                    pDTDetail.setCategoryName(cursor.getString(10));
                    PDTDetail.add(pDTDetail);
                    cursor.moveToNext();
                }
                // Runs only after every row has been read; an exception skips it and empties
                // PDTDetail, so the next call loads again.
                AppDatabase.getInstance().expandeablePDTDetailDao().insertAll(PDTDetail);
            } catch (Exception ex) {
                ex.printStackTrace();
                PDTDetail.clear();
            } finally {
                cursor.close();
            }
        }
        return PDTDetail;
    }

    /**
     * Starts from WareHouseInventory and left-joins inventory and RetailerSuggest on the product
     * ID, so a warehouse product with no match in either still appears, and ifnull turns the
     * missing quantities and AdviceNumber into 0. Columns are read by position in select order.
     */
    private ArrayList<ExpandeablePDTDetail> getInventorywithwareHouse() {
        if (PDTDetail == null || PDTDetail.size() == 0) {
            PDTDetail = new ArrayList<>();
            Cursor cursor = AppDatabase.getInstance().query("select WareHouseInventory.ProductName,WareHouseInventory.NormalQuantity,ifnull(inventory.NormalQuantity,0) vinventory,WareHouseInventory.Price,WareHouseInventory.PackingName_T,WareHouseInventory.PackingName_P,WareHouseInventory.ConvertFactor,WareHouseInventory.Product,WareHouseInventory.BarCode,WareHouseInventory.OwnerType,ifnull(RetailerSuggest.AdviceNumber,0) AdviceNumber,WareHouseInventory.ExpiringQuantity,WareHouseInventory.CategoryName,ifnull(inventory.ExpiringQuantity,0) veinventory FROM WareHouseInventory LEFT JOIN inventory ON WareHouseInventory.Product=inventory.Product LEFT JOIN RetailerSuggest on RetailerSuggest.ProductID=WareHouseInventory.Product where WareHouseInventory.CategoryName='" + String.valueOf(CategoryName).replace("'", "''") + "' order by WareHouseInventory.ProductName");
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ExpandeablePDTDetail pDTDetail = new ExpandeablePDTDetail();
                    pDTDetail.setPDTName(cursor.getString(0));
                    pDTDetail.setInQuantity(cursor.getInt(1));
                    pDTDetail.setVInquantity(cursor.getInt(2));
                    pDTDetail.setSalesPrice(cursor.getDouble(3));
                    pDTDetail.setTrafficPackagingName(cursor.getString(4));
                    pDTDetail.setPackagingName(cursor.getString(5));
                    pDTDetail.setConvertFactor(cursor.getInt(6));
                    pDTDetail.setPDTID(cursor.getInt(7));
                    pDTDetail.setBarCode(cursor.getString(8));
                    pDTDetail.setOwnerType(cursor.getInt(9));
                    pDTDetail.setAdviceNumber(cursor.getInt(10));
                    // Caps the suggested quantity at the warehouse quantity. AdviceNumber 12 with
                    // InQuantity 8 gives 8, and AdviceNumber 5 with InQuantity 8 gives 5. It must
                    // stay after the line that sets AdviceNumber.
                    pDTDetail.setQuantity(pDTDetail.getAdviceNumber() > pDTDetail.getInQuantity() ? pDTDetail.getInQuantity() : pDTDetail.getAdviceNumber());
                    pDTDetail.setExpiringQuantity(cursor.getInt(11));
                    pDTDetail.setCategoryName(cursor.getString(12));
                    pDTDetail.setVEInquantity(cursor.getInt(13));

                    PDTDetail.add(pDTDetail);
                    cursor.moveToNext();
                }
                // The rows go through the same DAO whose find methods serve modes 2, 7 and 8.
                AppDatabase.getInstance().expandeablePDTDetailDao().insertAll(PDTDetail);
            } catch (Exception ex) {
                ex.printStackTrace();
                PDTDetail.clear();
            } finally {
                cursor.close();
            }
        }
        return PDTDetail;
    }

    /**
     * A non-empty list set here makes getChilds return it without running any query.
     */
    @Override
    public void setChilds(List list) {
        PDTDetail = (ArrayList<ExpandeablePDTDetail>) list;
    }
}
