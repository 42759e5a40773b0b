/*
 * Serializable visit template holding an ID, code, name, remark, OwnerClient and Classify, a list
 * of VisitTemplateDetail steps, and the flags CanTempVisit, CanRepetitionCall,
 * IsMustRelateVehicel, IsMustRelateRoute and IsMustSequenceCall. The class stores these flags but
 * applies none of them; the code that reads the template decides what each flag does. No
 * serialVersionUID is declared, so Java derives one from the class shape.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitTemplate implements Serializable  {

	private int ID;
	private String Code;
	private String Name;
	private String Remark;
	private boolean CanTempVisit;
	private boolean CanRepetitionCall;
	private ArrayList<VisitTemplateDetail> Items;
	private boolean IsMustRelateVehicel;
	private int OwnerClient;
	private int Classify;
	private boolean IsMustRelateRoute;
	private boolean IsMustSequenceCall;
	
	/**
	 * Every flag starts false and Items starts empty; OwnerClient and Classify are not set here
	 * and keep Java's default of 0.
	 */
	public VisitTemplate(){
		this.ID =0;
		this.Code="";
		this.Name="";
		this.Remark="";
		this.CanTempVisit=false;
		this.CanRepetitionCall=false;
		this.Items=new ArrayList<VisitTemplateDetail>();
		this.IsMustRelateVehicel=false;
		this.IsMustRelateRoute=false;
		this.CanTempVisit=false;
		this.IsMustSequenceCall=false;
		this.CanRepetitionCall=false;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public boolean isCanTempVisit() {
		return CanTempVisit;
	}

	public void setCanTempVisit(boolean canTempVisit) {
		CanTempVisit = canTempVisit;
	}

	public boolean isCanRepetitionCall() {
		return CanRepetitionCall;
	}

	public void setCanRepetitionCall(boolean canRepetitionCall) {
		CanRepetitionCall = canRepetitionCall;
	}

	/**
	 * Returns the list itself, and this class never sorts it by SortID, so the order is whatever
	 * the filler added.
	 */
	public ArrayList<VisitTemplateDetail> getItems() {
		return Items;
	}

	public void setItems(ArrayList<VisitTemplateDetail> items) {
		Items = items;
	}

	/**
	 * Three boolean getters use get rather than is, so bean tooling names their properties
	 * isMustRelateVehicel and so on, while the other two flags come out as canTempVisit and
	 * canRepetitionCall.
	 */
	public boolean getIsMustRelateVehicel() {
		return IsMustRelateVehicel;
	}

	public void setIsMustRelateVehicel(boolean isMustRelateVehicel) {
		IsMustRelateVehicel = isMustRelateVehicel;
	}

	public boolean getIsMustRelateRoute() {
		return IsMustRelateRoute;
	}

	public void setIsMustRelateRoute(boolean isMustRelateRoute) {
		IsMustRelateRoute = isMustRelateRoute;
	}
	
	public boolean getIsMustSequenceCall() {
		return IsMustSequenceCall;
	}

	public void setIsMustSequenceCall(boolean isMustSequenceCall) {
		IsMustSequenceCall = isMustSequenceCall;
	}

	public int getOwnerClient() {
		return OwnerClient;
	}

	public void setOwnerClient(int ownerClient) {
		OwnerClient = ownerClient;
	}

	public int getClassify() {
		return Classify;
	}

	public void setClassify(int classify) {
		Classify = classify;
	}
}
