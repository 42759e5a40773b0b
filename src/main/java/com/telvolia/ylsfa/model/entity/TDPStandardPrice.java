/*
 * Serializable price-list header that holds a list of TDPStandardPriceDetail rows, plus
 * FitSalesArea, FitRTChannel and FitRTLevel integers, each with a matching name string, begin and
 * end dates as text, an IsDefault flag and a Classify number. Nothing in the class ties the
 * integers to their names or checks the date range, so the code that fills the header has to keep
 * them in step. No serialVersionUID is declared, so any field change alters the one Java derives.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 标准价格表
 */
public class TDPStandardPrice implements Serializable{

	
	private int ID;
	private int Client;
	private String Name;
	private int FitSalesArea;
	private String FitSalesAreaName;
	private int FitRTChannel;
	private String FitRTChannelName;
	private String Remark;
	private ArrayList<TDPStandardPriceDetail> Items;
	private int FitRTLevel;
	private String FitRTLevelName;
	/**
	 * Dates are strings, and nothing here checks that BeginDate is not later than EndDate.
	 */
	private String BeginDate;
	private String EndDate;
	/**
	 * IsDefault is a text flag rather than a boolean and the constructor sets it to N, so any test
	 * of it has to compare strings.
	 */
	private String IsDefault;
	private int Classify;
	
	/**
	 * Both dates start as 1900-01-01, so a new list begins and ends on that same day until the
	 * setters change them.
	 */
	public TDPStandardPrice(){
		this.ID=0;
		this.Client=0;
		this.Name="";
		this.FitSalesArea=0;
		this.FitSalesAreaName="";
		this.FitRTChannel=0;
		this.FitRTChannelName="";
		this.Remark="";
		this.Items=new ArrayList<TDPStandardPriceDetail>();
		this.FitRTLevel=0;
		this.FitRTLevelName="";
		this.BeginDate="1900-01-01";
		this.EndDate="1900-01-01";
		this.IsDefault="N";
		this.Classify=0;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getClient() {
		return Client;
	}

	public void setClient(int client) {
		Client = client;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getFitSalesArea() {
		return FitSalesArea;
	}

	public void setFitSalesArea(int fitSalesArea) {
		FitSalesArea = fitSalesArea;
	}

	public String getFitSalesAreaName() {
		return FitSalesAreaName;
	}

	public void setFitSalesAreaName(String fitSalesAreaName) {
		FitSalesAreaName = fitSalesAreaName;
	}

	public int getFitRTChannel() {
		return FitRTChannel;
	}

	public void setFitRTChannel(int fitRTChannel) {
		FitRTChannel = fitRTChannel;
	}

	public String getFitRTChannelName() {
		return FitRTChannelName;
	}

	public void setFitRTChannelName(String fitRTChannelName) {
		FitRTChannelName = fitRTChannelName;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	/**
	 * Returns the list itself, so detail rows added through it become part of this header.
	 */
	public ArrayList<TDPStandardPriceDetail> getItems() {
		return Items;
	}

	public void setItems(ArrayList<TDPStandardPriceDetail> items) {
		Items = items;
	}

	public int getFitRTLevel() {
		return FitRTLevel;
	}

	public void setFitRTLevel(int fitRTLevel) {
		FitRTLevel = fitRTLevel;
	}

	public String getFitRTLevelName() {
		return FitRTLevelName;
	}

	public void setFitRTLevelName(String fitRTLevelName) {
		FitRTLevelName = fitRTLevelName;
	}

	public String getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public String getIsDefault() {
		return IsDefault;
	}

	public void setIsDefault(String isDefault) {
		IsDefault = isDefault;
	}

	public int getClassify() {
		return Classify;
	}

	public void setClassify(int classify) {
		Classify = classify;
	}

	
}
