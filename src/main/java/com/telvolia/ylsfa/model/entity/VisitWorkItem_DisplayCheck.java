/*
 * Holds one shelf or equipment display found on a visit: its brand type, its display type and the
 * measurements that type needs, namely equipment code and state, purity, column and tier counts,
 * width, level, photo and remark. Two methods carry the logic and share the same gate:
 * setDisplayType and isFillComplete both act on DisplayType only when BrandType is 1, and
 * otherwise treat the record as another brand's. setDisplayType trims the record down to the
 * fields the chosen type uses. isFillComplete then reports the first required field still empty,
 * by its display label, or returns null when the record is complete.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 终端进场日志-陈列
 */

public class VisitWorkItem_DisplayCheck implements Serializable {
    //工作项工作活动ID
    private int Job = 0;
    /**
     * In setDisplayType and isFillComplete, BrandType, not Brand, selects the branch.
     */
    private int Brand = 0;
    //品牌类型（1为本品）
    private int BrandType = 0;
    //产品品类
    private String PDTClassify= "";

    /**
     * 陈列类型
     */
    private int DisplayType = 0;

    /**
     * 设备类型
     */
    private int Equipment = 0;
    /**
     * Required as a non-blank string for display types 1 and 5 in isFillComplete, and reset to
     * empty by setDisplayType for types 2, 3, 4, 6, 7, 11 and 12 to 18.
     */
    private String EquipmentCode = "";
    /**
     * 设备纯度
     */
    private String EquipmentPurity = "";
    /**
     * 点检状态
     */
    private int EquipmentCheckState = 0;
    /**
     * 是否开启
     */
    private int EquipmentPowerOn = 0;
    /**
     * 排面个数
     */
    private int ColumnCount = 0;
    /**
     * 总排面个数
     */
    private int ColumnTotalCount = 0;
    /**
     * 排面层数
     */
    private int TierCount = 0;
    /**
     * 排面宽度（米）
     */
    private double DisplayWidth = 0.0;
    /**
     * 陈列位置
     */
    private int DisplayLevel = 0;
    /**
     * 实时照片GUID
     */
    private String PhotosGUID = "";
    /**
     * 其他说明
     */
    private String Remark = "";
    /**
     * 是否是公司费用支持
     */
    private String IsOurCompanyPay = "";

    public int getJob() {
        return Job;
    }

    public void setJob(int job) {
        this.Job = job;
    }

    public int getBrand() {
        return Brand;
    }

    public void setBrand(int brand) {
        this.Brand = brand;
    }

    public int getBrandType() {
        return BrandType;
    }

    public void setBrandType(int brandType) {
        BrandType = brandType;
    }

    public String getPDTClassify() {
        return PDTClassify;
    }

    public void setPDTClassify(String PDTClassify) {
        this.PDTClassify = PDTClassify;
    }

    public int getEquipment() {
        return Equipment;
    }

    public void setEquipment(int equipment) {
        Equipment = equipment;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    public String getEquipmentPurity() {
        return EquipmentPurity;
    }

    public void setEquipmentPurity(String equipmentPurity) {
        EquipmentPurity = equipmentPurity;
    }

    public int getEquipmentCheckState() {
        return EquipmentCheckState;
    }

    public void setEquipmentCheckState(int equipmentCheckState) {
        EquipmentCheckState = equipmentCheckState;
    }

    public int getEquipmentPowerOn() {
        return EquipmentPowerOn;
    }

    public void setEquipmentPowerOn(int equipmentPowerOn) {
        EquipmentPowerOn = equipmentPowerOn;
    }

    public int getColumnCount() {
        return ColumnCount;
    }

    public void setColumnCount(int columnCount) {
        ColumnCount = columnCount;
    }

    public int getColumnTotalCount() {
        return ColumnTotalCount;
    }

    public void setColumnTotalCount(int columnTotalCount) {
        ColumnTotalCount = columnTotalCount;
    }

    public int getTierCount() {
        return TierCount;
    }

    public void setTierCount(int tierCount) {
        TierCount = tierCount;
    }

    public double getDisplayWidth() {
        return DisplayWidth;
    }

    public void setDisplayWidth(double displayWidth) {
        DisplayWidth = displayWidth;
    }

    public int getDisplayLevel() {
        return DisplayLevel;
    }

    public void setDisplayLevel(int displayLevel) {
        DisplayLevel = displayLevel;
    }

    public String getPhotosGUID() {
        return PhotosGUID;
    }

    public void setPhotosGUID(String photosGUID) {
        PhotosGUID = photosGUID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getDisplayType() {
        return DisplayType;
    }

    /**
     * Stores the type, then clears the fields that do not belong to it, but only when BrandType is
     * already 1. Set BrandType first and the other fields after this call, or the entered values are
     * wiped. Types without a case, such as 8 to 10, clear nothing. Equipment, PhotosGUID, Remark,
     * PDTClassify and BrandType are never cleared.
     */
    public void setDisplayType(int displayType) {
        // Stored before the BrandType check, so the type is recorded even when no fields are
        // cleared.
        DisplayType = displayType;

        //重置与该陈列类型无关的字段
        if (BrandType == 1) {
            // For every listed type, the fields left alone include the ones isFillComplete
            // requires for that type. For example, type 4 clears ColumnTotalCount, the four
            // equipment fields, DisplayWidth, DisplayLevel and IsOurCompanyPay, but keeps
            // ColumnCount and TierCount, the two values its check asks for.
            switch (DisplayType) {
                case 1:
                    //冰柜
                    ColumnTotalCount = 0;
                    ColumnCount = 0;
                    DisplayWidth = 0;
                    DisplayLevel = 0;
                    IsOurCompanyPay = "";
                    break;
                case 2:
                    ColumnTotalCount = 0;
                    EquipmentCode = "";
                    EquipmentPurity = "";
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    TierCount = 0;
                    DisplayWidth = 0;
                    DisplayLevel = 0;
                    IsOurCompanyPay = "";
                    break;
                case 3:
                    //风幕柜
                    ColumnTotalCount = 0;
                    EquipmentCode = "";
                    EquipmentCheckState = 0;
                    TierCount = 0;
                    DisplayWidth = 0;
                    DisplayLevel = 0;
                    IsOurCompanyPay = "";
                    break;
                case 4:
                    //货架
                    ColumnTotalCount = 0;
                    EquipmentCode = "";
                    EquipmentPurity = "";
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    DisplayWidth = 0;
                    DisplayLevel = 0;
                    IsOurCompanyPay = "";
                    break;
                case 5:
                    //贩售机
                    ColumnTotalCount = 0;
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    ColumnCount = 0;
                    TierCount = 0;
                    DisplayWidth = 0;
                    DisplayLevel = 0;
                    IsOurCompanyPay = "";
                    break;
                case 6:
                    //冷风柜
                    ColumnTotalCount = 0;
                    EquipmentCode = "";
                    EquipmentPurity = "";
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    ColumnCount = 0;
                    DisplayLevel = 0;
                    IsOurCompanyPay = "";
                    break;
                case 7:
                    //其他
                    ColumnTotalCount = 0;
                    EquipmentCode = "";
                    EquipmentPurity = "";
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    DisplayLevel = 0;
                    DisplayWidth = 0;
                    IsOurCompanyPay = "";
                    break;
                // Unlike types 1 to 7, type 11 keeps IsOurCompanyPay, and it keeps DisplayWidth
                // and TierCount for its width and tier checks.
                case 11:
                    ColumnTotalCount = 0;
                    EquipmentCode = "";
                    EquipmentPurity = "";
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    ColumnCount = 0;
                    DisplayLevel = 0;
                    break;
                // Type 12 clears only the four equipment fields, keeping all counts, the width,
                // the level and IsOurCompanyPay.
                case 12:
                    //奶粉
                    EquipmentCode = "";
                    EquipmentPurity = "";
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    break;
                // Types 13 to 18 share one reset that leaves ColumnCount, the only value their
                // check requires, along with IsOurCompanyPay.
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    EquipmentCode = "";
                    EquipmentPurity = "";
                    EquipmentCheckState = 0;
                    EquipmentPowerOn = 0;
                    ColumnTotalCount = 0;
                    TierCount = 0;
                    DisplayWidth = 0;
                    DisplayLevel = 0;
                    break;
            }
        }
    }

    /**
     * 执行数据填写验证
     * @return 未填写项的名称，全部填写时返回null
     */
    public String isFillComplete() {
        String _err = null;
        // Only BrandType 1 gets the per-type checks, and each returns at the first missing value,
        // so fields are reported one at a time in the order written. For example, BrandType 1,
        // type 4, ColumnCount 3 and TierCount 0 returns the tier label before the photo is looked
        // at.
        if (BrandType == 1) {
            switch (DisplayType) {
                case 1: //冰柜
                    // A blank or whitespace-only string counts as missing because of trim(). The
                    // string fields start empty, but one set to null through its setter would make
                    // trim() throw NullPointerException.
                    if (EquipmentPurity.trim().equals("")) return "冰柜纯度";
                    if (EquipmentCode.trim().equals("")) return "冰柜资产号";
                    // Zero is the unset value for the count fields, so a count of 0 can never pass
                    // as filled in.
                    if (TierCount == 0) return "冰柜排面层数";
                    break;
                case 2:
                    if (ColumnCount == 0) return "冰船台";
                    break;
                case 3: //风幕柜
                    if (EquipmentPurity.trim().equals("")) return "风幕柜纯度";
                    if (ColumnCount == 0) return "风幕柜台";
                    break;
                case 4: //货架
                    if (ColumnCount == 0) return "货架排面个数";
                    if (TierCount == 0) return "货架排面层数";
                    break;
                case 5: //贩售机
                    if (EquipmentPurity.trim().equals("")) return "贩售机纯度";
                    if (EquipmentCode.trim().equals("")) return "贩售机资产号";
                    break;
                case 6: //冷风柜
                    // DisplayWidth is compared exactly with 0, so only the default 0.0 fails; any
                    // other value, including a negative one, passes.
                    if (DisplayWidth == 0) return "冷风柜陈列米数";
                    if (TierCount == 0) return "冷风柜陈列层数";
                    break;
                case 7: //其他
                    if (ColumnCount == 0) return "其他排面数";
                    if (TierCount == 0) return "其他陈列层数";
                    break;
                case 11:
                    if (DisplayWidth == 0) return "排面宽度(米)";
                    if (TierCount == 0) return "排面层数";
                    break;
                case 12: //奶粉
                    if (DisplayLevel == 0) _err = "陈列位置";
                    if (ColumnTotalCount == 0) _err = "奶粉总排面数";
                    if (ColumnCount == 0) _err = "示例奶粉排面数";
                    if (DisplayWidth == 0) return "排面宽度(米)";
                    if (TierCount == 0) return "排面层数";
                    break;
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    if (ColumnCount == 0) return "数量";
                    break;
            }
            // Reached when no type check returned, which includes types outside the switch such as
            // 0 or 8. A blank photo is reported before a blank product category; for example, type
            // 2 with ColumnCount 2 and no photo returns the photo label.
            if (PhotosGUID.trim().equals("")) _err = "本品陈列实时照片";
            else if (PDTClassify.trim().equals("")) _err = "本品陈列产品品类";
            return _err;
        } else {
            // Every BrandType other than 1, the default 0 included, lands here and DisplayType is
            // ignored: only a photo and a remark are required, in that order.
            if (PhotosGUID.trim().equals("")) return "竞品陈列实时照片";
            if (Remark.trim().equals("")) return "说明";
            return null;
        }
    }

    /**
     * setDisplayType resets this to empty for types 1 to 7; isFillComplete never requires it.
     */
    public String getIsOurCompanyPay() {
        return IsOurCompanyPay;
    }

    public void setIsOurCompanyPay(String isOurCompanyPay) {
        IsOurCompanyPay = isOurCompanyPay;
    }

    /**
     * Defaults to false and is independent of the display type: setDisplayType leaves it alone and
     * isFillComplete does not read it.
     */
    private boolean isAsset;
    public boolean isAsset() {
        return isAsset;
    }

    public void setAsset(boolean asset) {
        isAsset = asset;
    }
}
