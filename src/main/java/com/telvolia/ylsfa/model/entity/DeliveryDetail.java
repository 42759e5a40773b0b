/*
 * Holds one line of a delivery: product id and name, lot number, price, delivered and signed-in
 * quantities, discount rate, promotion, packing names and a ConvertFactor. All but four accessors
 * read or write a field directly. The four package getters split a quantity into whole large
 * packages and leftover small packages by dividing it by ConvertFactor. They then append
 * PackingName_T or PackingName_P, so ConvertFactor must be positive before any of them is called.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * DeliveryDetail实体
 */
public class DeliveryDetail implements Serializable {

	/**
	 * A fixed id, so lines serialized before fields were added still load; missing fields then
	 * come back as Java defaults rather than the initializers here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 明细ID
	 */
	private int DetailID = 0;
	/**
	 * 产品
	 */
	private int Product = 0;

	/**
	 * 产品
	 */
	private String ProductName = "";

	/**
	 * 生产批号
	 */
	private String LotNumber = "";

	/**
	 * 交易价格
	 */
	private double Price = 0.0;

	/**
	 * 实发数采
	 */
	private int DeliveryQuantity = 0;

	/**
	 * 实收数采
	 */
	private int SignInQuantity = 0;

	/**
	 * 存货包装量
	 */
	private int InventoryQuantity = 0;

	/**
	 * 销售形式
	 */
	private int SalesMode = 0;

	/**
	 * 销售形式
	 */
	private String SalesModeName = "";

	/**
	 * 折扣率
	 */
	private double DiscountRate = 1.0;

	/**
	 * 促销政策
	 */
	private int SalesPromotion = 0;

	/**
	 * 促销政策
	 */
	private String SalesPromotionName = "";

	/**
	 * 备注
	 */
	private String Remark = "";

	/**
	 * 大包装名称
	 */
	private String PackingName_T = "";
	/**
	 * 小包装名称
	 */
	private String PackingName_P = "";
	/**
	 * 转化系数
	 */
	private int ConvertFactor = 0;
	/**
	 * DMS类别
	 */
	private String CategoryName = "";

	/**
	 * DMSDETAILID
	 */
	private String DMSDETAILID = "";

	/**
	 * 明细ID
	 */
	public int getDetailID() { return DetailID; }
	/**
	 * 明细ID
	 */
	public void setDetailID(int value) { DetailID = value; }

	/**
	 * 产品
	 */
	public int getProduct() {
		return Product;
	}
	/**
	 * 产品
	 */
	public void setProduct(int value) {
		Product = value;
	}

	/**
	 * 产品
	 */
	public String getProductName() {
		return ProductName;
	}
	/**
	 * 产品
	 */
	public void setProductName(String value) {
		ProductName = value;
	}

	/**
	 * 生产批号
	 */
	public String getLotNumber() {
		return LotNumber;
	}
	/**
	 * 生产批号
	 */
	public void setLotNumber(String value) {
		LotNumber = value;
	}

	/**
	 * 交易价格
	 */
	public double getPrice() {
		return Price;
	}
	/**
	 * 交易价格
	 */
	public void setPrice(double value) {
		Price = value;
	}

	/**
	 * 实发数采
	 */
	public int getDeliveryQuantity() {
		// Counted in small packages, since the package getters divide it by ConvertFactor to get
		// large packages. SignInQuantity is split the same way.
		return DeliveryQuantity;
	}
	/**
	 * 实发数采
	 */
	public void setDeliveryQuantity(int value) {
		DeliveryQuantity = value;
	}

	/**
	 * 实收数采
	 */
	public int getSignInQuantity() {
		return SignInQuantity;
	}
	/**
	 * 实收数采
	 */
	public void setSignInQuantity(int value) {
		SignInQuantity = value;
	}

	/**
	 * 存货包装量
	 */
	public int getInventoryQuantity() {
		return InventoryQuantity;
	}
	/**
	 * 存货包装量
	 */
	public void setInventoryQuantity(int value) {
		InventoryQuantity = value;
	}

	/**
	 * 销售形式
	 */
	public int getSalesMode() {
		return SalesMode;
	}
	/**
	 * 销售形式
	 */
	public void setSalesMode(int value) {
		SalesMode = value;
	}

	/**
	 * 销售形式
	 */
	public String getSalesModeName() {
		return SalesModeName;
	}
	/**
	 * 销售形式
	 */
	public void setSalesModeName(String value) {
		SalesModeName = value;
	}

	/**
	 * 折扣率
	 */
	public double getDiscountRate() {
		// Starts at 1.0, not 0.0. The class only stores the rate and never applies it to Price.
		return DiscountRate;
	}
	/**
	 * 折扣率
	 */
	public void setDiscountRate(double value) {
		DiscountRate = value;
	}

	/**
	 * 促销政策
	 */
	public int getSalesPromotion() {
		return SalesPromotion;
	}
	/**
	 * 促销政策
	 */
	public void setSalesPromotion(int value) {
		SalesPromotion = value;
	}

	/**
	 * 促销政策
	 */
	public String getSalesPromotionName() {
		return SalesPromotionName;
	}
	/**
	 * 促销政策
	 */
	public void setSalesPromotionName(String value) {
		SalesPromotionName = value;
	}

	/**
	 * 备注
	 */
	public String getRemark() {
		return Remark;
	}
	/**
	 * 备注
	 */
	public void setRemark(String value) {
		Remark = value;
	}

	/**
	 * 大包装名称
	 */
	public String getPackingName_T() {
		return PackingName_T;
	}
	/**
	 * 大包装名称
	 */
	public void setPackingName_T(String value) {
		PackingName_T = value;
	}
	/**
	 * 小包装名称
	 */
	public String getPackingName_P() {
		return PackingName_P;
	}

	/**
	 * 小包装名称
	 */
	public void setPackingName_P(String value) {
		PackingName_P = value;
	}
	/**
	 * 转化系数
	 */
	public int getConvertFactor() {
		// The package getters use integer division and remainder by this factor. With factor 12, a
		// quantity of 25 gives "2" plus PackingName_T and "1" plus PackingName_P. A quantity of 24
		// gives an empty small part, and 5 gives an empty large part. Any part that comes out zero
		// or negative is returned as an empty string.
		return ConvertFactor;
	}
	/**
	 * 转化系数
	 */
	public void setConvertFactor(int value) {
		// Any int is stored. The default 0 makes every package getter throw ArithmeticException
		// from the integer division.
		ConvertFactor = value;
	}

	/**
	 * DMS类别
	 */
	public String getCategoryName() {
		return CategoryName;
	}
	/**
	 * DMS类别
	 */
	public void setCategoryName(String value) {
		CategoryName = value;
	}

	/**
	 * DMSDETAILID
	 */
	public String getDMSDETAILID() {
		return DMSDETAILID;
	}

	/**
	 * DMSDETAILID
	 */
	public void setDMSDETAILID(String value) {
		DMSDETAILID = value;
	}

	/**
	 * 实发数量大包装数
	 */
	public String getDeliveryQuantityT() { return DeliveryQuantity / ConvertFactor > 0 ? String.valueOf(DeliveryQuantity / ConvertFactor) + PackingName_T : ""; }

	/**
	 * 实发数量小包装数
	 */
	public String getDeliveryQuantityP() { return (DeliveryQuantity % ConvertFactor) > 0 ? String.valueOf(DeliveryQuantity % ConvertFactor) + PackingName_P : ""; }

	/**
	 * 实收数量大包装数
	 */
	public String getSignInQuantityT() { return SignInQuantity / ConvertFactor > 0 ? String.valueOf(SignInQuantity / ConvertFactor) + PackingName_T : ""; }

	/**
	 * 实收数量小包装数
	 */
	public String getSignInQuantityP() { return (SignInQuantity % ConvertFactor) > 0 ? String.valueOf(SignInQuantity % ConvertFactor) + PackingName_P : ""; }
}
