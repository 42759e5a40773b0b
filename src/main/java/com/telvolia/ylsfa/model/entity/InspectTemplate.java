/*
 * Describes an inspection template: its identity, classification, enabled flag and remark, how
 * second-dimension keys are offered, and the ordered list of template items. isFillComplete walks
 * those items to find the first required one that still lacks an answer, and it relies on
 * InspectTemplate_Item filling defaults lazily when its value or name is read.
 */
package com.telvolia.ylsfa.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectTemplate implements Serializable {
	private int ID;
	private String Name = "";
	/**
	 * Code has no initializer and is null until set, while Name, ClassifyName, EnabledFlag and
	 * Remark start empty.
	 */
	private String Code;
	private int Classify;
	private String ClassifyName = "";
	private String EnabledFlag = "";
	private String Remark = "";
	/**
	 * These two fields are public as well as having accessors, so they can be changed directly
	 * without going through the setters.
	 */
	public int Dim2KeyMode ;
	public ArrayList<DicDataItem> Dim2KeyItems = new ArrayList<DicDataItem>();
	private ArrayList<InspectTemplate_Item> Items = new ArrayList<InspectTemplate_Item>();
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public int getClassify() {
		return Classify;
	}
	public void setClassify(int classify) {
		Classify = classify;
	}
	public String getClassifyName() {
		return ClassifyName;
	}
	public void setClassifyName(String classifyName) {
		ClassifyName = classifyName;
	}
	public String getEnabledFlag() {
		return EnabledFlag;
	}
	public void setEnabledFlag(String enabledFlag) {
		EnabledFlag = enabledFlag;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public int getDim2KeyMode() {
		return Dim2KeyMode;
	}
	public void setDim2KeyMode(int dim2KeyMode) {
		Dim2KeyMode = dim2KeyMode;
	}
	public ArrayList<DicDataItem> getDim2KeyItems() {
		return Dim2KeyItems;
	}
	public void setDim2KeyItems(ArrayList<DicDataItem> dim2KeyItems) {
		Dim2KeyItems = dim2KeyItems;
	}
	public ArrayList<InspectTemplate_Item> getItems() {
		return Items;
	}
	public void setItems(ArrayList<InspectTemplate_Item> items) {
		Items = items;
	}
	/**
	 * Returns the name of the first item, in list order, that has IsMustFill equal to 1 and is
	 * incomplete; later items are not checked. It returns null when every required item is
	 * complete, when no item is required, or when the list is empty. For example, take an optional
	 * empty item A, then a required item B with value "Y" and name "是", whose InspectItem has
	 * NeedExtRemark "Y", with an empty remark: A is skipped and B's name is returned.
	 */
	public String isFillComplete () {
		for (InspectTemplate_Item item : Items) {
			if (item.getIsMustFill() == 1) {
				// An item is incomplete when its value or display name is empty, or when it is
				// answered Y, its NeedExtRemark is Y and no remark is given. Reading the value may
				// fill in defaults as a side effect.
				if (TextUtils.isEmpty(item.getFillValue())
					|| TextUtils.isEmpty(item.getFillName())
					|| (item.getFillValue().equals("Y") && item.getItem().getNeedExtRemark().equals("Y") && TextUtils.isEmpty(item.getRemark()))) {
					return item.getItem().getName();
				}
			}
		}
		// Null is the "all filled" result, so callers must test for null, not for an empty string.
		return null;
	} 
}
