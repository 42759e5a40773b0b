/*
 * Holds one promotion record captured on a visit, with its list of promoted products, and checks
 * it before use. Dates are kept as strings. The constructor fills every string and the product
 * list, so the checks in isFillComplete see empty text rather than null. isFillComplete picks its
 * checks by BrandType, giving value 1 a fuller set than any other value, and reports only the
 * first item that fails.
 */
package com.telvolia.ylsfa.model.entity;

import com.telvolia.mcsappframework.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitWorkItem_Promotion implements Serializable {
    /**
     * Dates start at 1900-01-01 and text fields at the empty string, so a fresh record holds no
     * null strings and Products is an empty list.
     */
    public VisitWorkItem_Promotion() {
        BeginDate = "1900-01-01";
        EndDate = "1900-01-01";
        PhotosGUID = "";
        Remark = "";
        PDTClassify = "";
        Products = new ArrayList<VisitWorkItem_PromotionInProduct>();
    }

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
        this.BrandType = brandType;
    }

    public String getPDTClassify() {
        return PDTClassify;
    }

    public void setPDTClassify(String pdtClassify) {
        this.PDTClassify = pdtClassify;
    }

    public int getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(int promotionType) {
        this.PromotionType = promotionType;
    }

    public int getActivityClassify() {
        return ActivityClassify;
    }

    public void setActivityClassify(int activityClassify) {
        this.ActivityClassify = activityClassify;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        this.BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getPhotosGUID() {
        return PhotosGUID;
    }

    public void setPhotosGUID(String photosGUID) {
        this.PhotosGUID = photosGUID;
    }

    public ArrayList<VisitWorkItem_PromotionInProduct> getProducts() {
        return Products;
    }

    public void setProducts(ArrayList<VisitWorkItem_PromotionInProduct> products) {
        this.Products = products;
    }

    private int Job;
    private int Brand;
    private int BrandType;
    private String PDTClassify;
    private int PromotionType;
    private int ActivityClassify;
    private String BeginDate;
    private String EndDate;
    private String Remark;
    private String PhotosGUID;
    /**
     * Not null after construction, but setProducts stores whatever list it is given, so
     * isFillComplete also tests for null.
     */
    private ArrayList<VisitWorkItem_PromotionInProduct> Products;

    /**
     * Returns null when every check for the record's BrandType passes, and otherwise the label of
     * the first check that fails, skipping the rest. Callers must treat null as complete.
     * PDTClassify, Remark and PhotosGUID must not be set to null, because the checks call trim or
     * equals on them.
     */
    public String isFillComplete() {
        String msgResult = null;

        // BrandType 1 checks date order, product category, at least one product, remark and photo,
        // in that order. Example: valid dates, PDTClassify "  " and two products returns the
        // category label, because trim turns "  " into an empty string.
        if (this.BrandType == 1) {
            // DateUtil.isNotAfter is given BeginDate and then EndDate with DateUtil.datePattern.
            // When it returns false, the date-order label is returned and nothing else is checked.
            if (!DateUtil.isNotAfter(BeginDate, EndDate, DateUtil.datePattern))
                msgResult = "本品日期顺序";
            else if (this.PDTClassify.trim().equals(""))
                msgResult = "本品产品品类";
            else if (this.getProducts() == null || this.getProducts().size() == 0)
                msgResult = "本品促销品项";
            else if (this.Remark.trim().equals(""))
                msgResult = "本品描述";
            else if (this.PhotosGUID.equals(""))
                msgResult = "本品活动实时照片";
        } else {
            // Any other BrandType skips the category and product checks, so an empty or null
            // Products list still passes on this path.
            if (!DateUtil.isNotAfter(BeginDate, EndDate, DateUtil.datePattern))
                msgResult = "竞品日期顺序";
            else if (this.Remark.trim().equals(""))
                msgResult = "竞品描述";
            else if (this.PhotosGUID.trim().equals(""))
                msgResult = "竞品活动实时照片";
        }
        return msgResult;
    }
}
