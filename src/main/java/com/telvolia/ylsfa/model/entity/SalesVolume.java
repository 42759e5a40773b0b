/*
 * Serializable record that groups a list of SalesVolumeDetail lines under header values: integer
 * Supplier, Promotor and InsertStaff values with their name strings, an account month, date and
 * time text, and a sheet code. Nothing here is computed or validated; callers fill it through the
 * setters and read it back through the getters. No serialVersionUID is declared, so Java derives
 * one from the class shape, and any field change makes older serialized copies unreadable.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 销量业态
 */
public class SalesVolume implements Serializable {

	private String VolumeID;
	private int Supplier;
	private int Promotor;
	private int AccountMonth;
	/**
	 * Dates are kept as strings, not date types, so their format and parsing are left to the
	 * caller.
	 */
	private String SalesDate;
	private String InsertTime;
	private int InsertStaff;
	private String SupplierName;
	private String PromotorName;
	private String SheetCode;
	private ArrayList<SalesVolumeDetail> Items;

	public SalesVolume() {
		this.VolumeID="";
		this.Supplier=0;
		this.Promotor=0;
		this.AccountMonth=0;
		// Both date strings start as 1900-01-01 instead of null, so code that reads them before
		// any set gets that text.
		this.SalesDate="1900-01-01";
		this.InsertTime="1900-01-01";
		this.InsertStaff=0;
		this.SupplierName="";
		this.PromotorName="";
		// SheetCode starts as the literal text SheetCode, not as an empty string.
		this.SheetCode="SheetCode";
		this.Items=new ArrayList<SalesVolumeDetail>();
	}

	public String getVolumeID() {
		return VolumeID;
	}

	public void setVolumeID(String volumeID) {
		VolumeID = volumeID;
	}

	public int getSupplier() {
		return Supplier;
	}

	public void setSupplier(int supplier) {
		Supplier = supplier;
	}

	public int getPromotor() {
		return Promotor;
	}

	public void setPromotor(int promotor) {
		Promotor = promotor;
	}

	public int getAccountMonth() {
		return AccountMonth;
	}

	public void setAccountMonth(int accountMonth) {
		AccountMonth = accountMonth;
	}

	public String getSalesDate() {
		return SalesDate;
	}

	public void setSalesDate(String salesDate) {
		SalesDate = salesDate;
	}

	public String getInsertTime() {
		return InsertTime;
	}

	public void setInsertTime(String insertTime) {
		InsertTime = insertTime;
	}

	public int getInsertStaff() {
		return InsertStaff;
	}

	public void setInsertStaff(int insertStaff) {
		InsertStaff = insertStaff;
	}

	public String getSupplierName() {
		return SupplierName;
	}

	public void setSupplierName(String supplierName) {
		SupplierName = supplierName;
	}

	public String getPromotorName() {
		return PromotorName;
	}

	public void setPromotorName(String promotorName) {
		PromotorName = promotorName;
	}

	public String getSheetCode() {
		return SheetCode;
	}

	public void setSheetCode(String sheetCode) {
		SheetCode = sheetCode;
	}

	public ArrayList<SalesVolumeDetail> getItems() {
		return Items;
	}

	public void setItems(ArrayList<SalesVolumeDetail> items) {
		Items = items;
	}
}
