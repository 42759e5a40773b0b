/*
 * Holds one saved answer inside a user template: the inspection item it applies to, the stored
 * value and display name, a remark, and a second-dimension key id. The field set mirrors the fill
 * fields of InspectResult_Detail.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class InspectResult_UserTemplateDetail  implements Serializable{
	private int ID;
	private int InspectItem;
	/**
	 * Unlike in InspectResult_Detail, FillValue and FillName start as empty strings here, not
	 * null.
	 */
	private String FillValue = "";
	private String FillName = "";
	private String Remark = "";
	/**
	 * The id is 0 when no second-dimension key has been set.
	 */
	private int Dim2KeyID;
	
	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getInspectItem() {
		return InspectItem;
	}

	public void setInspectItem(int inspectItem) {
		InspectItem = inspectItem;
	}

	public String getFillValue() {
		return FillValue;
	}

	public void setFillValue(String fillValue) {
		FillValue = fillValue;
	}

	public String getFillName() {
		return FillName;
	}

	public void setFillName(String fillName) {
		FillName = fillName;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getDim2KeyID() {
		return Dim2KeyID;
	}

	public void setDim2KeyID(int dim2KeyID) {
		Dim2KeyID = dim2KeyID;
	}
	
}
