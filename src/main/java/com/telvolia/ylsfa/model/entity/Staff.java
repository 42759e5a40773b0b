/*
 * Serializable staff record holding an integer ID, real name, sex, mobile, Position and
 * PositionName, address, Dimission, OwnerType and OwnerClient, a remark, an aspnetUserId string
 * and a StaffCode, each with its own getter and setter. No method derives or checks anything; the
 * object is only filled and then read.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 员工表
 */
public class Staff implements Serializable {
	
	private int ID;
	private String RealName;
	private int Sex;
	private String Mobile;
	private int Position;
	private String PositionName;
	private String Address;
	private int Dimission;
	private int OwnerType;
	private int OwnerClient;
	private String Remark;
	private String aspnetUserId;
	private String StaffCode;
	
	/**
	 * Only StaffCode is set here, so the other string fields stay null and the int fields stay 0
	 * until their setters run; callers that read RealName, Mobile, Address and similar fields must
	 * allow for null.
	 */
	public Staff() {
		this.StaffCode = "";		
	}
	
	public int getID() {
		return ID;
	}
	/**
	 * Like every setter here, this one takes any value with no check, and the string setters
	 * accept null as well.
	 */
	public void setID(int iD) {
		ID = iD;
	}
	public String getRealName() {
		return RealName;
	}
	public void setRealName(String realName) {
		RealName = realName;
	}
	public int getSex() {
		return Sex;
	}
	public void setSex(int sex) {
		Sex = sex;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public int getPosition() {
		return Position;
	}
	public void setPosition(int position) {
		Position = position;
	}
	public String getPositionName() {
		return PositionName;
	}
	public void setPositionName(String positionName) {
		PositionName = positionName;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public int getDimission() {
		return Dimission;
	}
	public void setDimission(int dimission) {
		Dimission = dimission;
	}
	public int getOwnerType() {
		return OwnerType;
	}
	public void setOwnerType(int ownerType) {
		OwnerType = ownerType;
	}
	public int getOwnerClient() {
		return OwnerClient;
	}
	public void setOwnerClient(int ownerClient) {
		OwnerClient = ownerClient;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getAspnetUserId() {
		return aspnetUserId;
	}
	public void setAspnetUserId(String aspnetUserId) {
		this.aspnetUserId = aspnetUserId;
	}
	public String getStaffCode() {
		return StaffCode;
	}
	public void setStaffCode(String staffCode) {
		StaffCode = staffCode;
	}

}
