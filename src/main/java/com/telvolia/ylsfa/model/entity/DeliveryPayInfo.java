/*
 * Holds one payment entry of a delivery: server id, pay mode id and name, amount, remark, approval
 * flag and expected payment date. Each is read and written directly, with no checks.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * DeliveryPayInfo实体
 */
public class DeliveryPayInfo implements Serializable {

	/**
	 * A fixed id, so older serialized payments still load; missing fields come back as Java
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 服务端ID
	 */
	private int ID = 0;

	/**
	 * 支付方式
	 */
	private int PayMode = 1;

	/**
	 * 支付方式
	 */
	private String PayModeName = "";

	/**
	 * 支付金额
	 */
	private double Amount = 0.0;

	/**
	 * 备注
	 */
	private String Remark = "";

	/**
	 * 审核标志
	 */
	private int ApproveFlag = 2;

	/**
	 * 预计到款日期
	 */
	private String PrePaymentDate = "1900-01-01";


	/**
	 * 服务端ID
	 */
	public int getID() {
		return ID;
	}
	/**
	 * 服务端ID
	 */
	public void setID(int value) {
		ID = value;
	}

	/**
	 * 支付方式
	 */
	public int getPayMode() {
		// Starts at 1 while ApproveFlag starts at 2. Neither value is checked against a known set
		// here.
		return PayMode;
	}
	/**
	 * 支付方式
	 */
	public void setPayMode(int value) {
		PayMode = value;
	}

	/**
	 * 支付方式
	 */
	public String getPayModeName() {
		return PayModeName;
	}
	/**
	 * 支付方式
	 */
	public void setPayModeName(String value) {
		PayModeName = value;
	}

	/**
	 * 支付金额
	 */
	public double getAmount() {
		return Amount;
	}
	/**
	 * 支付金额
	 */
	public void setAmount(double value) {
		Amount = value;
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
	 * 审核标志
	 */
	public int getApproveFlag() {
		return ApproveFlag;
	}
	/**
	 * 审核标志
	 */
	public void setApproveFlag(int value) {
		ApproveFlag = value;
	}

	/**
	 * 预计到款日期
	 */
	public String getPrePaymentDate() {
		// A plain string that defaults to 1900-01-01; no date format is enforced.
		return PrePaymentDate;
	}
	/**
	 * 预计到款日期
	 */
	public void setPrePaymentDate(String value) {
		PrePaymentDate = value;
	}

}
