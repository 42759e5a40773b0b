/*
 * Holds one product entry with its prices, several stock counts and the quantities being entered
 * for sale and as gift, and turns these into display text. Every count is kept in single pieces
 * and split into whole cases and loose pieces by ConvertFactor, with division giving cases and
 * remainder giving pieces. The String setters parse user input, test the resulting total against a
 * limit and then store it through setQuantity or setGiftQuantity so the case and piece parts stay
 * in step. The limit is InQuantity, or ExpiringQuantity when the mode argument is 7, or the old
 * quantities for the modify variants. The object is Java-serializable, and readObject rebuilds the
 * transient gift parts after loading.
 */
package com.telvolia.ylsfa.model.entity;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.telvolia.mcsappframework.util.CommonUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class ExpandeablePDTDetail implements Serializable
{

    /**
     * Sets nothing, so each field starts from its declared default, such as ConvertFactor 1,
     * ElectricFlag and TraceFlag "N", OwnerType 3 and every FitMode value 1.
     */
    public ExpandeablePDTDetail()
    {


    }



    private int PDTID = 0;

    public int getDetailID() {
        return DetailID;
    }

    public void setDetailID(int detailID) {
        DetailID = detailID;
    }

    /**
     * 前端处理  订单明细ID != giftDetailID
     */
    private int DetailID = 0;
    private int giftDetailID= 0;


    public int getGiftDetailID() {
        return giftDetailID;
    }

    public void setGiftDetailID(int giftDetailID) {
        this.giftDetailID = giftDetailID;
    }

    /**
     * 产品ID
     */
    public int getPDTID()
    {
        return PDTID;
    }

    /**
     * 产品ID
     */
    public void setPDTID(int pDTID)
    {
        PDTID = pDTID;
    }

    /**
     * 产品名称
     */
    private String PDTName = "";

    /**
     * 产品名称
     */
    public String getPDTName()
    {
        return PDTName;
    }

    /**
     * 产品名称
     */
    public void setPDTName(String pDTName)
    {
        PDTName = pDTName;
    }

    /**
     * 产品分类ID
     */
    private int Category = 0;

    /**
     * 产品分类ID
     */
    public int getCategory()
    {

        return Category;
    }

    /**
     * 产品分类ID
     */

    public void setCategory(int category)
    {
        Category = category;
    }

    /**
     * 产品分类名称
     */
    private String CategoryName = "";

    /**
     * 产品分类名称
     */

    public String getCategoryName()
    {
        return CategoryName;
    }

    /**
     * 产品分类名称
     */
    public void setCategoryName(String categoryName)
    {
        CategoryName = categoryName;
    }

    /**
     * 产品分类排序号
     */
    private String CategorySortCode = "";

    /**
     * 产品分类排序号
     */

    public String getCategorySortCode()
    {

        return CategorySortCode;
    }

    /**
     * 产品分类排序号
     */
    public void setCategorySortCode(String categorySortCode)
    {
        CategorySortCode = categorySortCode;
    }

    /**
     * 箱装量
     */
    private int ConvertFactor = 1;

    public int getConvertFactor()
    {
        return ConvertFactor;
    }

    /**
     * ConvertFactor is the divisor in every case/piece split and the multiplier in the per-case
     * prices, so it must not be zero: a zero makes each / and % on it throw ArithmeticException.
     * Changing it does not re-split the stored QUantityT, QUantityP or gift parts; setQuantity and
     * setGiftQuantity must be called again to recompute them.
     */
    public void setConvertFactor(int convertFactor)
    {
        ConvertFactor = convertFactor;
    }


    /**
     * 产品条码
     */
    private String BarCode = "";

    public String getBarCode()
    {
        return BarCode;
    }

    public void setBarCode(String barCode)
    {
        BarCode = barCode;
    }

    /**
     * 产品箱码
     */
    private String BoxBarCode = "";

    public String getBoxBarCode()
    {

        return BoxBarCode;
    }

    public void setBoxBarCode(String boxBarCode)
    {
        BoxBarCode = boxBarCode;
    }

    /**
     * 产品编码
     */
    private String Code = "";

    public String getCode()
    {
        return Code;
    }

    public void setCode(String code)
    {
        Code = code;
    }

    //销售价格===================================================================================
    private double SalesPrice = 0;

    public double getSalesPrice()
    {
        return SalesPrice;
    }

    public void setSalesPrice(double salesPrice)
    {
        SalesPrice = salesPrice;
    }


    private double SalesPrice7 = 0;

    public double getSalesPrice7()
    {
        return SalesPrice7;
    }

    public void setSalesPrice7(double salesPrice7)
    {
        SalesPrice7 = salesPrice7;
    }

    private double SalesPrice1 = 0;

    public double getSalesPrice1()
    {
        return SalesPrice1;
    }

    public void setSalesPrice1(double salesPrice1)
    {
        SalesPrice1 = salesPrice1;
    }

    //成本价===================================================================================
    private double CostPrice = 0;

    public double getCostPrice()
    {
        return CostPrice;
    }

    public void setCostPrice(double costPrice)
    {
        CostPrice = costPrice;
    }

    //最小价格===================================================================================
    private double MinPrice = 0;

    public double getMinPrice()
    {
        return MinPrice;
    }

    public void setMinPrice(double minPrice)
    {
        MinPrice = minPrice;
    }


    private double MaxPrice = 0;

    public double getMaxPrice()
    {
        return MaxPrice;
    }

    public void setMaxPrice(double maxPrice)
    {
        MaxPrice = maxPrice;
    }

    private double MinPrice7 = 0;
    private double MaxPrice7 = 0;


    private double MinPrice1 = 0;
    private double MaxPrice1 = 0;

    public double getMinPrice7()
    {
        return MinPrice7;
    }

    public void setMinPrice7(double minPrice7)
    {
        MinPrice7 = minPrice7;
    }

    public double getMaxPrice7()
    {
        return MaxPrice7;
    }

    public void setMaxPrice7(double maxPrice7)
    {
        MaxPrice7 = maxPrice7;
    }

    public double getMinPrice1()
    {
        return MinPrice1;
    }

    public void setMinPrice1(double minPrice1)
    {
        MinPrice1 = minPrice1;
    }

    public double getMaxPrice1()
    {
        return MaxPrice1;
    }

    public void setMaxPrice1(double maxPrice1)
    {
        MaxPrice1 = maxPrice1;
    }

    /**
     * 箱/盒转背面
     */
    private int Quantity = 0;

    /**
     * Quantity is the total in single pieces; setQuantity writes it together with its case part
     * QUantityT and piece part QUantityP, while the String setters first build it from those
     * parts.
     */
    public int getQuantity()
    {
        return Quantity;
    }

    /**
     * 任意类型的库存
     */
    private int InQuantity = 0;

    /**
     * 任意类型的库存
     *
     */

    public int getInQuantity()
    {

        return InQuantity;
    }

    /**
     * 任意类型的库存
     *
     */
    public void setInQuantity(int inQuantity)
    {
        // InQuantity is the stock limit for the sale and gift String setters and for
        // checkQuantity, unless their mode argument is 7.
        InQuantity = inQuantity;
    }



    /**
     * 即将过期的库存
     *
     */
    private int ExpiringQuantity = 0;

    public int getExpiringQuantity()
    {
        return ExpiringQuantity;
    }

    /**
     * Replaces InQuantity as the limit when checkQuantity or the three-argument setters receive 7
     * as their mode argument.
     */
    public void setExpiringQuantity(int expiringQuantity)
    {
        ExpiringQuantity = expiringQuantity;
    }


    /**
     * 过期的库存
     *
     */
    private int VInquantity = 0;

    public int getVInquantity()
    {
        return VInquantity;
    }

    public void setVInquantity(int vInquantity)
    {
        VInquantity = vInquantity;
    }

    /**
     * 报损退的货
     *
     */
    private int VEInquantity = 0;

    public int getVEInquantity()
    {
        return VEInquantity;
    }

    public void setVEInquantity(int vEInquantity)
    {
        VEInquantity = vEInquantity;
    }

    /**
     * 盘点其中销售退货数量
     *
     */
    private int SPQuantity = 0;

    public int getSPQuantity() {
        return SPQuantity;
    }

    /**
     * SPQuantity, SP2Quantity and SP2GiftQuantity are added into every limit check below and
     * summed by getCheckInventoryStr; none of the other setters or checkQuantity changes them.
     */
    public void setSPQuantity(int SPQuantity) {
        this.SPQuantity = SPQuantity;
    }

    /**
     *  销售单销售数量
     */
    private int SP2Quantity = 0;

    public int getSP2Quantity() {
        return SP2Quantity;
    }

    public void setSP2Quantity(int SP2Quantity) {
        this.SP2Quantity = SP2Quantity;
    }

    /**
     * 销售单赠品数量
     */
    private int SP2GiftQuantity = 0;

    public int getSP2GiftQuantity() {
        return SP2GiftQuantity;
    }

    public void setSP2GiftQuantity(int SP2GiftQuantity) {
        this.SP2GiftQuantity = SP2GiftQuantity;
    }

    /**
     * 箱转背面
     */
    private int QUantityT = 0;

    public int getQUantityT()
    {
        return QUantityT;
    }

    /**
     * Writes the case part only and leaves Quantity as it was; setQuantity or the String setters
     * recompute both from the total.
     */
    public void setQUantityT(int qUantityT)
    {
        QUantityT = qUantityT;
    }

    private int SalesPromotion = 0;

    public int getSalesPromotion()
    {
        return SalesPromotion;
    }

    public void setSalesPromotion(int salesPromotion)
    {
        SalesPromotion = salesPromotion;
    }

    /**
     * 背面
     */
    private int QUantityP = 0;

    public int getQUantityP()
    {
        return QUantityP;
    }

    /**
     * Writes the piece part only and, like setQUantityT, leaves Quantity unchanged.
     */
    public void setQUantityP(int qUantityP)
    {
        QUantityP = qUantityP;
    }

    /**
     * 箱
     */
    private String TrafficPackagingName = "箱";

    public String getTrafficPackagingName()
    {
        return TrafficPackagingName;
    }

    public void setTrafficPackagingName(String trafficPackagingName)
    {
        TrafficPackagingName = trafficPackagingName;
    }

    /**
     * 盒
     */
    private String PackagingName = "";

    public String getPackagingName()
    {
        return PackagingName;
    }

    public void setPackagingName(String packagingName)
    {
        PackagingName = packagingName;
    }

    /**
     * 是否是赠品
     */
    private boolean IsGift = false;

    public boolean getIsGift()
    {

        return IsGift;
    }

    public void setIsGift(boolean isGift)
    {
        IsGift = isGift;
    }

    /**
     * 缺货数量
     */
    private int lackQuantity = 0;

    public int getLackQuantity()
    {
        return lackQuantity;
    }

    public void setLackQuantity(int lackQuantity)
    {
        this.lackQuantity = lackQuantity;
    }


    /**
     * 售卖模式
     */
    private int SalesMode = 0;

    public int getSalesMode()
    {
        return SalesMode;
    }

    public void setSalesMode(int salesMode)
    {
        SalesMode = salesMode;
    }

    /**
     * 赠送的盒/背面
     */
    private int GiftQuantity = 0;

    public int getGiftQuantity()
    {
        return GiftQuantity;
    }

    /**
     * 赠送箱
     */
    private transient int GiftQuantityT = 0;

    /**
     * Transient, so Java serialization does not write it. On restore, readObject derives both
     * parts again from GiftQuantity.
     */
    public void setGiftQuantityT(int giftQuantityT)
    {
        GiftQuantityT = giftQuantityT;
    }

    /**
     * 赠送盒
     */
    private transient int GiftQuantityP = 0;

    /**
     * Writes the piece part only, without recomputing GiftQuantity; the String gift setters read
     * this value when they rebuild GiftQuantity.
     */
    public void setGiftQuantityP(int giftQuantityP)
    {
        GiftQuantityP = giftQuantityP;
    }

    /**
     * Hook that Java serialization calls on load. defaultReadObject must run first so GiftQuantity
     * and ConvertFactor hold their saved values before setGiftQuantity splits them; a saved
     * GiftQuantity 14 with ConvertFactor 12 restores GiftQuantityT 1 and GiftQuantityP 2. The
     * transient isMustSale and isRetailer are not restored and stay false.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        setGiftQuantity(GiftQuantity);
    }

    /**
     * 是否是空退商品
     */
    private boolean isEmptyBack = false;

    public boolean isEmptyBack()
    {
        return isEmptyBack;
    }

    public void setEmptyBack(boolean isEmptyBack)
    {
        this.isEmptyBack = isEmptyBack;
    }

    /**
     * 核销数量
     */
    private int VerfiyQuantity = 0;

    public int getVerfiyQuantity()
    {
        return VerfiyQuantity;
    }

    public void setVerfiyQuantity(int verfiyQuantity)
    {
        VerfiyQuantity = verfiyQuantity;
    }

    /**
     * 推荐数量
     */
    private int AdviceNumber = 0;

    public int getAdviceNumber()
    {
        return AdviceNumber;
    }

    public void setAdviceNumber(int adviceNumber)
    {
        AdviceNumber = adviceNumber;
    }

    /**
     * 修改订单的原数量
     */
    private int oldQuantity = 0;

    public int getOldQuantity()
    {
        return oldQuantity;
    }

    public void setOldQuantity(int oldQuantity)
    {
        this.oldQuantity = oldQuantity;
    }

    /**
     * 修改订单的原赠品数量
     */
    private int oldGiftQuantity = 0;

    public int getOldGiftQuantity()
    {
        return oldGiftQuantity;
    }

    public void setOldGiftQuantity(int oldGiftQuantity)
    {
        this.oldGiftQuantity = oldGiftQuantity;
    }

    /**
     * 产品追溯码列表
     */
    private ArrayList<TraceCode> codeLibs = new ArrayList<>();

    /**
     * Returns the list this object holds, not a copy, so changes made through it change this
     * entry; setCodeLibs stores whatever reference it is given, including null.
     */
    public ArrayList<TraceCode> getCodeLibs()
    {
        return codeLibs;
    }

    public void setCodeLibs(ArrayList<TraceCode> codeLibs)
    {
        this.codeLibs = codeLibs;
    }

    /**
     * 当前操作的历史价格ID
     */
    private int PriceID7 = 0;

    public int getPriceID7()
    {
        return PriceID7;
    }

    public void setPriceID7(int priceID7)
    {
        PriceID7 = priceID7;
    }

    /**
     * 电子监管码状态
     */
    private String ElectricFlag = "N";

    public String getElectricFlag()
    {
        return ElectricFlag;

    }

    public void setElectricFlag(String electricFlag)
    {
        ElectricFlag = electricFlag;
    }

    /**
     * 追溯码状态
     */
    private String TraceFlag = "N";

    public String getTraceFlag()
    {
        return TraceFlag;
    }

    public void setTraceFlag(String traceFlag)
    {
        TraceFlag = traceFlag;
    }

    /**
     * 盘点标识
     */
    private boolean isCheck = false;

    public boolean getisCheck()
    {
        return isCheck;
    }

    public void setisCheck(boolean isCheck)
    {
        this.isCheck = isCheck;
    }

    /**
     * Transient, so Java serialization skips it and a deserialized copy holds false here; the same
     * holds for isRetailer below.
     */
    public transient boolean isMustSale = false;

    public transient boolean isRetailer = false;



    /**
     * 拥有者标识
     */
    private int OwnerType = 3 ;

    public int getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(int ownerType) {
        this.OwnerType = ownerType;
    }


    /**
     * 适配模式
     */
    private int FitMode = 1;

    public int getFitMode() {
        return FitMode;
    }

    public void setFitMode(int fitMode) {
        FitMode = fitMode;
    }

    private int FitMode7 = 1;

    public int getFitMode7() {
        return FitMode7;
    }

    public void setFitMode7(int fitMode7) {
        FitMode7 = fitMode7;
    }

    private int FitMode1 = 1;

    public int getFitMode1() {
        return FitMode1;
    }

    public void setFitMode1(int fitMode1) {
        FitMode1 = fitMode1;
    }

    /**
     * Price tiers filled by setLevelPrice and setLevelPrice7, which drop a price already present;
     * the list setters below replace a whole list by reference.
     */
    private ArrayList<LevelPrice> LevelPricelist=new ArrayList<>();
    private ArrayList<LevelPrice> LevelPricelist7=new ArrayList<>();
    private ArrayList<LevelPrice> LevelPricelist1=new ArrayList<>();

    public ArrayList<LevelPrice> getLevelPricelist() {
        return LevelPricelist;
    }

    public void setLevelPricelist(ArrayList<LevelPrice>
                                              levelPricelist) {
        LevelPricelist = levelPricelist;
    }

    public ArrayList<LevelPrice> getLevelPricelist7() {
        return LevelPricelist7;
    }

    public void setLevelPricelist7(ArrayList<LevelPrice>
                                               levelPricelist7) {
        LevelPricelist7 = levelPricelist7;
    }

    public ArrayList<LevelPrice> getLevelPricelist1() {
        return LevelPricelist1;
    }

    public void setLevelPricelist1(ArrayList<LevelPrice>
                                               levelPricelist1) {
        LevelPricelist1 = levelPricelist1;
    }



    /**
     * Non-static inner class, so each LevelPrice keeps a reference to the ExpandeablePDTDetail
     * that created it, and serializing a LevelPrice also writes that enclosing entry. Price is the
     * value setLevelPrice compares for duplicates; PriceT is text stored next to it.
     */
    public class LevelPrice implements Serializable{

        double Price=0;
        String PriceT="";

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            this.Price = price;
        }

        public String getPriceT() {
            return PriceT;
        }

        public void setPriceT(String priceT) {
            this.PriceT = priceT;
        }
    }

    //====================前台计算属性======================================
    public String getStrTCostPrice()
    {
        // Cost per case rounded to two decimals: CostPrice * 100 * ConvertFactor is rounded to a
        // long and divided by 100.0, so 2.5 with ConvertFactor 12 gives 3000, then 30.0, which
        // concatenation prints as "30.0" ahead of the unit text and TrafficPackagingName.
        return Math.round(CostPrice * 100 * ConvertFactor) / 100.0 + "元/" + TrafficPackagingName;
    }

    public Spanned getStrSalesPrice()
    {
        // Builds an HTML string and parses it with Html.fromHtml: the per-case price rounded as in
        // getStrTSalesPrice, then the per-piece price inside a colored font element with
        // PackagingName. Both numbers pass through CommonUtils.formatDecimal before joining.
        return Html.fromHtml(CommonUtils.formatDecimal(Math.round(SalesPrice * 100 * ConvertFactor) / 100.0) + "元/" + TrafficPackagingName + "<font  color=\"#006FC9\">(" + CommonUtils.formatDecimal(Math.round(SalesPrice * 100) / 100.0) + "元/" + PackagingName + ")</font>");
    }

    public String getStrTSalesPrice()
    {
        // Same rounding as getStrTCostPrice applied to SalesPrice: 1.25 * 100 * 6 = 750, which
        // prints as 7.5 per case.
        return Math.round(SalesPrice * 100 * ConvertFactor) / 100.0 + "元/" + TrafficPackagingName;
    }

    public void setQuantity(int quantity)
    {
        // Stores the total and splits it: 27 pieces with ConvertFactor 12 give QUantityT 2 and
        // QUantityP 3. A negative total gives negative or zero parts because Java division and
        // remainder keep the sign, so -5 yields 0 and -5.
        Quantity = quantity;
        QUantityT = Quantity / ConvertFactor;
        QUantityP = Quantity % ConvertFactor;
    }

    /**
     * 显示文字
     */
    public String getStrQuantity()
    {
        // Builds the case count with its name followed by the piece count with its name, leaving
        // out a part that is not positive: 25 with ConvertFactor 12 gives 2 cases and 1 piece, 24
        // gives only 2 cases. When both parts are zero or negative the string stays empty and the
        // fixed fallback text is returned.
        String strQuantity = "";
        if (Quantity / ConvertFactor > 0)
        {
            strQuantity = Quantity / ConvertFactor + TrafficPackagingName;
        }
        if (Quantity % ConvertFactor > 0)
        {
            strQuantity += Quantity % ConvertFactor + PackagingName;
        }
        if (TextUtils.isEmpty(strQuantity))
        {
            strQuantity = "无";
        }
        return strQuantity;
    }

    /**
     * Same layout and fallback as getStrQuantity, applied to VerfiyQuantity.
     */
    public String getStrVerfiyQuantity()
    {
        String strVerfiyQuantity = "";
        if (VerfiyQuantity / ConvertFactor > 0)
        {
            strVerfiyQuantity = VerfiyQuantity / ConvertFactor + TrafficPackagingName;
        }
        if (VerfiyQuantity % ConvertFactor > 0)
        {
            strVerfiyQuantity += VerfiyQuantity % ConvertFactor + PackagingName;
        }
        if (TextUtils.isEmpty(strVerfiyQuantity))
        {
            strVerfiyQuantity = "无";
        }
        return strVerfiyQuantity;
    }

    public void setGiftQuantity(int giftQuantity)
    {
        // Same split as setQuantity for the gift total; readObject also calls it to rebuild the
        // two transient parts.
        GiftQuantity = giftQuantity;
        GiftQuantityT = GiftQuantity / ConvertFactor;
        GiftQuantityP = GiftQuantity % ConvertFactor;
    }

    /**
     * Formats InQuantity with the layout and fallback of getStrQuantity; the three methods that
     * follow do the same for ExpiringQuantity, VInquantity and VEInquantity.
     */
    public String getInventory()
    {
        String strQuantity = "";
        if (InQuantity / ConvertFactor > 0)
        {
            strQuantity = InQuantity / ConvertFactor + TrafficPackagingName;
        }
        if (InQuantity % ConvertFactor > 0)
        {
            strQuantity += InQuantity % ConvertFactor + PackagingName;
        }
        if (TextUtils.isEmpty(strQuantity))
        {
            strQuantity = "无";
        }
        return strQuantity;
    }

    public String getExpiringInventory()
    {
        String strQuantity = "";
        if (ExpiringQuantity / ConvertFactor > 0)
        {
            strQuantity = ExpiringQuantity / ConvertFactor + TrafficPackagingName;
        }
        if (ExpiringQuantity % ConvertFactor > 0)
        {
            strQuantity += ExpiringQuantity % ConvertFactor + PackagingName;
        }
        if (TextUtils.isEmpty(strQuantity))
        {
            strQuantity = "无";
        }
        return strQuantity;
    }

    public String getvInquantity()
    {
        String strQuantity = "";
        if (VInquantity / ConvertFactor > 0)
        {
            strQuantity = VInquantity / ConvertFactor + TrafficPackagingName;
        }
        if (VInquantity % ConvertFactor > 0)
        {
            strQuantity += VInquantity % ConvertFactor + PackagingName;
        }
        if (TextUtils.isEmpty(strQuantity))
        {
            strQuantity = "无";
        }
        return strQuantity;
    }

    public String getvEInquantity()
    {
        String strQuantity = "";
        if (VEInquantity / ConvertFactor > 0)
        {
            strQuantity = VEInquantity / ConvertFactor + TrafficPackagingName;
        }
        if (VEInquantity % ConvertFactor > 0)
        {
            strQuantity += VEInquantity % ConvertFactor + PackagingName;
        }
        if (TextUtils.isEmpty(strQuantity))
        {
            strQuantity = "无";
        }
        return strQuantity;
    }

    public String getSPQuantityStr() {
        // Unlike getStrQuantity, an empty result stays the empty string rather than the fallback
        // text; the buffer is local to the call.
        StringBuffer strQuantity = new StringBuffer();
        if (SPQuantity / ConvertFactor > 0) {
            strQuantity.append(SPQuantity / ConvertFactor + TrafficPackagingName);
        }
        if (SPQuantity % ConvertFactor > 0) {
            strQuantity.append(SPQuantity % ConvertFactor + PackagingName);
        }
        return strQuantity.length() == 0 ? "" : strQuantity.toString();
    }

    public String getSP2QuantityStr() {
        // Same as getSPQuantityStr, applied to SP2Quantity; the next method does this for
        // SP2GiftQuantity.
        StringBuffer strQuantity = new StringBuffer();
        if (SP2Quantity / ConvertFactor > 0) {
            strQuantity.append(SP2Quantity / ConvertFactor + TrafficPackagingName);
        }
        if (SP2Quantity % ConvertFactor > 0) {
            strQuantity.append(SP2Quantity % ConvertFactor + PackagingName);
        }
        return strQuantity.length() == 0 ? "" : strQuantity.toString();
    }

    public String getSP2GiftQuantityStr() {
        StringBuffer strQuantity = new StringBuffer();
        if (SP2GiftQuantity / ConvertFactor > 0) {
            strQuantity.append(SP2GiftQuantity / ConvertFactor + TrafficPackagingName);
        }
        if (SP2GiftQuantity % ConvertFactor > 0) {
            strQuantity.append(SP2GiftQuantity % ConvertFactor + PackagingName);
        }
        return strQuantity.length() == 0 ? "" : strQuantity.toString();
    }

    public String getCheckInventoryStr() {
        // This local Quantity hides the field: it is the sum of SPQuantity, SP2Quantity and
        // SP2GiftQuantity, so 10 + 5 + 1 = 16 with ConvertFactor 12 gives 1 case and 4 pieces; the
        // entered sale Quantity is not included.
        int Quantity = SPQuantity+SP2Quantity+SP2GiftQuantity;
        StringBuffer strQuantity = new StringBuffer();
        if (Quantity / ConvertFactor > 0) {
            strQuantity.append(Quantity / ConvertFactor + TrafficPackagingName);
        }
        if (Quantity % ConvertFactor > 0) {
            strQuantity.append(Quantity % ConvertFactor + PackagingName);
        }
        return strQuantity.length() == 0 ? "" : strQuantity.toString();
    }


    public String getlackQuantity()
    {
        String strlack = "";
        // Returns the empty string unless lackQuantity is positive; otherwise the case/piece text
        // is wrapped in the fixed prefix and a closing parenthesis, with either part left out when
        // it is zero.
        if (lackQuantity > 0)
        {
            strlack += "   缺货(";
            if (lackQuantity / ConvertFactor > 0)
            {
                strlack += lackQuantity / ConvertFactor + TrafficPackagingName;
            }
            if (lackQuantity % ConvertFactor > 0)
            {
                strlack += lackQuantity % ConvertFactor + PackagingName;
            }
            strlack += ")";
        }
        return strlack;
    }

    //===========================UI获取数据源=========================================
    public String getQuantityT()
    {
        // Returns "" rather than "0" for a zero case count, so a bound input field shows blank; 27
        // pieces with ConvertFactor 12 give "2" here and "3" from getQuantityP.
        return Quantity / ConvertFactor > 0 ? Quantity / ConvertFactor + "" : "";
    }

    public String getQuantityP()
    {
        return Quantity % ConvertFactor > 0 ? Quantity % ConvertFactor + "" : "";
    }

    /**
     * Same as getQuantityT and getQuantityP, but computed from GiftQuantity on every call rather
     * than read from the transient GiftQuantityT and GiftQuantityP.
     */
    public String getGiftQuantityT()
    {
        return GiftQuantity / ConvertFactor > 0 ? GiftQuantity / ConvertFactor + "" : "";
    }

    public String getGiftQuantityP()
    {
        return GiftQuantity % ConvertFactor > 0 ? GiftQuantity % ConvertFactor + "" : "";
    }

    /**
     * 设置箱转换背面
     */
    public boolean setQuantityT(String o, boolean checkSPQuantity)
    {
        boolean result = false;
        int numINQ = InQuantity;
        int numINP = numINQ;
        int newInquantity = 0;
        try
        {
            // Any input Integer.parseInt rejects, such as null, an empty string, text with spaces
            // or a value beyond int range, counts as 0 cases.
            newInquantity = Integer.parseInt(o);
        } catch (Exception e)
        {
            newInquantity = 0;
        }

        // The new case count is stored before the check, so the total uses it with the current
        // QUantityP, GiftQuantity and the three SP counts against InQuantity; with checkSPQuantity
        // false no limit applies.
        QUantityT = newInquantity;
        //控制实际销售量
        if (checkSPQuantity && QUantityT * ConvertFactor + QUantityP + SPQuantity + GiftQuantity + SP2Quantity + SP2GiftQuantity > numINP)
        {
            // Rejected: the case count drops to 0, Quantity keeps only the loose pieces and false
            // is returned, without calling setQuantity. With ConvertFactor 12, QUantityP 3,
            // InQuantity 30 and input "3", the total 39 exceeds 30, so Quantity becomes 3.
            QUantityT = 0;
            Quantity = QUantityP;
        } else
        {
            Quantity = QUantityT * ConvertFactor + QUantityP;
            // Re-splitting through setQuantity normalizes a piece part that reached ConvertFactor
            // or more: QUantityT 1 and QUantityP 15 with ConvertFactor 12 total 27 and become 2
            // and 3.
            setQuantity(Quantity);
            result = true;
        }
        return result;
    }

    /**
     * Re-checks the values already entered, parsing nothing: the limit is ExpiringQuantity when
     * zore is 7 and InQuantity otherwise. If cases, pieces, GiftQuantity and the SP counts
     * together exceed it, the sale and gift totals and all four of their parts are zeroed and
     * false is returned; the SP counts are left as they are.
     */
    public boolean checkQuantity(int zore)
    {
        boolean result;
        int numINQ = InQuantity;
        if (zore == 7)
        {
            numINQ = ExpiringQuantity;
        }
        //背面产品以最新的(即将过期)库存限制
        int numINP = numINQ;
        //控制实际销售量
        if (QUantityT * ConvertFactor + QUantityP + SPQuantity + GiftQuantity + SP2Quantity + SP2GiftQuantity > numINP)
        {
            Quantity = 0;
            GiftQuantity= 0;
            QUantityT = 0;
            QUantityP = 0;
            GiftQuantityP = 0;
            GiftQuantityT = 0;
            result = false;
        } else
        {
            result = true;
        }
        return result;
    }

    /**
     * 设置盒转换背面
     */
    public boolean setQuantityP(String o, boolean checkSPQuantity)
    {
        // Same parse-then-check as setQuantityT with InQuantity as the limit, applied to the piece
        // part: on rejection QUantityP becomes 0, Quantity keeps only the whole cases and false is
        // returned.
        boolean result = false;

        int numINQ = InQuantity;
        int numINP = numINQ;
        int newInquantity = 0;
        try
        {
            newInquantity = Integer.parseInt(o);
        } catch (Exception e)
        {
            newInquantity = 0;
        }

        QUantityP = newInquantity;
        //控制实际销售量
        if (checkSPQuantity && QUantityT * ConvertFactor + QUantityP + SPQuantity + GiftQuantity + SP2Quantity + SP2GiftQuantity > numINP)
        {
            QUantityP = 0;
            Quantity = QUantityT * ConvertFactor;
        } else
        {
            Quantity = QUantityT * ConvertFactor + QUantityP;
            setQuantity(Quantity);
            result = true;
        }
        return result;
    }

    /**
     * Identical to the two-argument setQuantityT, except that model 7 switches the limit from
     * InQuantity to ExpiringQuantity.
     */
    public boolean setQuantityT(String o, boolean checkSPQuantity, int model) {
        boolean result = false;

        int numINQ = InQuantity;
        if (model == 7) {
            numINQ = ExpiringQuantity;
        }
        //背面产品以最新的(即将过期)库存限制
        int numINP = numINQ;
        int newInquantity = 0;
        try {
            newInquantity = Integer.parseInt(o);
        } catch (Exception ex) {
            newInquantity = 0;
        }

        QUantityT = newInquantity;
        //控制实际销售量
        if (checkSPQuantity && QUantityT * ConvertFactor + QUantityP + SPQuantity + GiftQuantity + SP2Quantity + SP2GiftQuantity > numINP) {
            QUantityT = 0;
            Quantity = QUantityP;
        } else {
            Quantity = QUantityT * ConvertFactor + QUantityP;
            setQuantity(Quantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置盒转换背面
     */
    public boolean setQuantityP(String o, boolean checkSPQuantity, int model) {
        // Piece counterpart of the three-argument setQuantityT, with the same choice of limit by
        // model.
        boolean result = false;

        int numINQ = InQuantity;
        if (model == 7) {
            numINQ = ExpiringQuantity;
        }
        //背面产品以最新的(即将过期)库存限制
        int numINP = numINQ;
        int newInquantity = 0;
        try {
            newInquantity = Integer.parseInt(o);
        } catch (Exception e) {
            newInquantity = 0;
        }

        QUantityP = newInquantity;
        //控制实际销售量
        if (checkSPQuantity && QUantityT * ConvertFactor + QUantityP + SPQuantity + GiftQuantity + SP2Quantity + SP2GiftQuantity > numINP) {
            QUantityP = 0;
            Quantity = QUantityT * ConvertFactor;
        } else {
            Quantity = QUantityT * ConvertFactor + QUantityP;
            setQuantity(Quantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置赠送箱
     */
    public boolean setGiftQuantityT(String o, boolean checkSPQuantity) {
        // Unlike the sale setters, the candidate is checked before it is stored: newInquantity
        // cases plus GiftQuantityP, the sale Quantity and the SP counts are compared with
        // InQuantity. On rejection only GiftQuantityT is set to 0, GiftQuantity keeps its previous
        // total and false is returned.
        boolean result = false;
        int numINQ = InQuantity;
        int numINP = numINQ;
        int newInquantity = 0;
        try {
            newInquantity = Integer.parseInt(o);
        } catch (Exception ex) {
            newInquantity = 0;
        }

        if (checkSPQuantity && newInquantity * ConvertFactor + GiftQuantityP + Quantity + SPQuantity + SP2Quantity + SP2GiftQuantity > numINP) {
            GiftQuantityT = 0;
        } else {
            GiftQuantityT = newInquantity;
            // Combining with GiftQuantityP relies on that field being current. It is transient, so
            // readObject derives it again from GiftQuantity after deserialization.
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;
            setGiftQuantity(GiftQuantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置赠送盒
     */
    public boolean setGiftQuantityP(String o, boolean checkSPQuantity) {
        // Piece counterpart of setGiftQuantityT: on rejection GiftQuantityP is set to 0 and
        // GiftQuantity keeps its previous total. On success GiftQuantityT 1, input "14" and
        // ConvertFactor 12 give 26, which setGiftQuantity re-splits into 2 and 2.
        boolean result = false;
        int numINQ = InQuantity;
        int numINP = numINQ;
        int newInquantity = 0;
        try {
            newInquantity = Integer.parseInt(o);
        } catch (Exception ex) {
            newInquantity = 0;
        }

        //控制实际销售量
        if (checkSPQuantity && GiftQuantityT * ConvertFactor + newInquantity + Quantity + SPQuantity + SP2Quantity + SP2GiftQuantity > numINP) {
            GiftQuantityP = 0;
        } else {
            GiftQuantityP = newInquantity;
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;
            setGiftQuantity(GiftQuantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置赠送箱
     */
    public boolean setGiftQuantityT(String o, boolean checkSPQuantity, int model) {
        // Same as the two-argument setGiftQuantityT, except that model 7 takes ExpiringQuantity as
        // the limit.
        boolean result = false;
        int numINQ = InQuantity;
        if (model == 7) {
            numINQ = ExpiringQuantity;
        }
        //背面产品以最新的(即将过期)库存限制
        int numINP = numINQ;
        int newInquantity = 0;
        try {
            newInquantity = Integer.parseInt(o);
        } catch (Exception ex) {
            newInquantity = 0;
        }

        if (checkSPQuantity && newInquantity * ConvertFactor + GiftQuantityP + Quantity + SPQuantity + SP2Quantity + SP2GiftQuantity > numINP) {
            GiftQuantityT = 0;
        } else {
            GiftQuantityT = newInquantity;
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;
            setGiftQuantity(GiftQuantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置赠送盒
     */
    public boolean setGiftQuantityP(String o, boolean checkSPQuantity, int model) {
        // Same as the two-argument setGiftQuantityP, with the limit chosen by model as above.
        boolean result = false;
        int numINQ = InQuantity;
        if (model == 7) {
            numINQ = ExpiringQuantity;
        }
        //背面产品以最新的(即将过期)库存限制
        int numINP = numINQ;
        int newInquantity = 0;
        try {
            newInquantity = Integer.parseInt(o);
        } catch (Exception ex) {
            newInquantity = 0;
        }

        //控制实际销售量
        if (checkSPQuantity && GiftQuantityT * ConvertFactor + newInquantity + Quantity + SPQuantity + SP2Quantity + SP2GiftQuantity > numINP) {
            GiftQuantityP = 0;
        } else {
            GiftQuantityP = newInquantity;
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;
            setGiftQuantity(GiftQuantity);
            result = true;
        }
        return result;
    }

    /**
     * Appends a tier unless one with the same price already exists, so the first text stored for a
     * price is kept. Double.compare matches exactly: 1.1 and 1.1000001 are both kept, NaN matches
     * NaN, and 0.0 and -0.0 count as different.
     */
    public void setLevelPrice(double money, String money_text) {
        for (LevelPrice o : LevelPricelist)
        {
            if (Double.compare(o.getPrice(), money) == 0)
                return;
        }
        LevelPrice levelPrice =
                new LevelPrice();
        levelPrice.setPrice(money);
        levelPrice.setPriceT(money_text);

        LevelPricelist.add(levelPrice);
    }

    /**
     * Same de-duplicated append as setLevelPrice, on LevelPricelist7.
     */
    public void setLevelPrice7(double money, String money_text)
    {
        for (LevelPrice o : LevelPricelist7)
        {
            if (Double.compare(o.getPrice(), money) == 0)
                return;
        }
        LevelPrice levelPrice =
                new LevelPrice();
        levelPrice.setPrice(money);
        levelPrice.setPriceT(money_text);
        LevelPricelist7.add(levelPrice);
    }

    /**
     * Formats AdviceNumber with the layout and fallback of getStrQuantity.
     */
    public String getAdviceNumberStr()
    {
        String strQuantity = "";
        if (AdviceNumber / ConvertFactor > 0)
        {
            strQuantity = AdviceNumber / ConvertFactor + TrafficPackagingName;
        }
        if (AdviceNumber % ConvertFactor > 0)
        {
            strQuantity += AdviceNumber % ConvertFactor + PackagingName;
        }
        if (TextUtils.isEmpty(strQuantity))
        {
            strQuantity = "无";
        }
        return strQuantity;
    }

    /**
     * 设置订单详情箱转换背面
     */
    public boolean setModifyQuantityT(String o)
    {
        // The limit is oldQuantity rather than stock, and the total counts cases, QUantityP and
        // the SP counts but not GiftQuantity. On rejection the case part is clamped to the whole
        // cases in oldQuantity and Quantity is rebuilt without setQuantity, still returning false:
        // oldQuantity 30, ConvertFactor 12, QUantityP 3 and input "3" give 39, so QUantityT
        // becomes 2 and Quantity 27.
        boolean result = false;

        int newInquantity = 0;
        try
        {
            newInquantity = Integer.parseInt(o);
        } catch (Exception e)
        {
            newInquantity = 0;
        }

        QUantityT = newInquantity;
        if (QUantityT * ConvertFactor + QUantityP + SPQuantity + SP2Quantity + SP2GiftQuantity > oldQuantity)
        {
            QUantityT = oldQuantity / ConvertFactor;
            Quantity = QUantityT * ConvertFactor + QUantityP;
        } else
        {
            Quantity = QUantityT * ConvertFactor + QUantityP;
            setQuantity(Quantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置订单详情盒转换背面
     */
    public boolean setModifyQuantityP(String o)
    {
        // Piece counterpart: on rejection QUantityP is clamped to oldQuantity % ConvertFactor, so
        // 30 % 12 gives 6, and Quantity is rebuilt from it and the current case part; false is
        // returned.
        boolean result = false;

        int newInquantity = 0;
        try
        {
            newInquantity = Integer.parseInt(o);
        } catch (Exception e)
        {
            newInquantity = 0;
        }

        QUantityP = newInquantity;
        //控制实际销售量
        if (QUantityT * ConvertFactor + QUantityP + SPQuantity + SP2Quantity + SP2GiftQuantity > oldQuantity)
        {
            QUantityP = oldQuantity % ConvertFactor;
            Quantity = QUantityT * ConvertFactor + QUantityP;
        } else
        {
            Quantity = QUantityT * ConvertFactor + QUantityP;
            setQuantity(Quantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置订单详情赠送箱
     */
    public boolean setModifyGiftQuantityT(String o)
    {
        // Gift counterpart, checked against oldGiftQuantity before storing, with the sale Quantity
        // left out of the total. On rejection GiftQuantityT is clamped to the whole cases of
        // oldGiftQuantity: oldGiftQuantity 30, ConvertFactor 12, GiftQuantityP 2 and input "3"
        // give 38, so GiftQuantityT becomes 2 and GiftQuantity 26.
        boolean result = false;

        int newInquantity = 0;
        try
        {
            newInquantity = Integer.parseInt(o);
        } catch (Exception e)
        {
            newInquantity = 0;
        }

        if (newInquantity * ConvertFactor + GiftQuantityP + SPQuantity + SP2Quantity + SP2GiftQuantity > oldGiftQuantity)
        {
            GiftQuantityT = oldGiftQuantity / ConvertFactor;
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;

        } else
        {
            GiftQuantityT = newInquantity;
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;
            setGiftQuantity(GiftQuantity);
            result = true;
        }
        return result;
    }

    /**
     * 设置订单详情赠送盒
     *
     */
    public boolean setModifyGiftQuantityP(String o)
    {
        // On rejection GiftQuantityP is clamped to oldGiftQuantity % ConvertFactor and
        // GiftQuantity is rebuilt from it and the current GiftQuantityT. Unlike the success path,
        // setGiftQuantity is not called, so the stored parts are used as they are.
        boolean result = false;

        int newInquantity = 0;
        try
        {
            newInquantity = Integer.parseInt(o);
        } catch (Exception e)
        {
            newInquantity = 0;
        }

        //控制实际销售量
        if (GiftQuantityT * ConvertFactor + newInquantity + SPQuantity + SP2Quantity + SP2GiftQuantity > oldGiftQuantity)
        {
            GiftQuantityP = oldGiftQuantity % ConvertFactor;
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;
        } else
        {
            GiftQuantityP = newInquantity;
            GiftQuantity = GiftQuantityT * ConvertFactor + GiftQuantityP;
            setGiftQuantity(GiftQuantity);
            result = true;
        }
        return result;
    }
}
