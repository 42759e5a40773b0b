/*
 * Links one InspectItem into a template with its sort position, a required flag, a group label,
 * and the answer being filled in. The value and display name load lazily: reading either one while
 * it is null fills both from the item's default value and options. For that reason, the item must
 * be set before either getter is first called.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class InspectTemplate_Item implements Serializable {
	/**
	 * The item starts as an empty InspectItem rather than null, so setDefaultValue can always call
	 * methods on it.
	 */
	private InspectItem Item = new InspectItem();
	private int SortID;
	private int IsMustFill;
	private String ItemGroup = "";
	private String FillValue;
	private String FillName;
	private String Remark = "";
	
	public InspectItem getItem() {
		return Item;
	}
	public void setItem(InspectItem item) {
		Item = item;
	}
	public int getSortID() {
		return SortID;
	}
	public void setSortID(int sortID) {
		SortID = sortID;
	}
	public int getIsMustFill() {
		return IsMustFill;
	}
	public void setIsMustFill(int isMustFill) {
		IsMustFill = isMustFill;
	}
	public String getItemGroup() {
		return ItemGroup;
	}
	public void setItemGroup(String itemGroup) {
		ItemGroup = itemGroup;
	}

	/**
	 * Calling this while FillValue is null runs setDefaultValue, which overwrites FillName too.
	 * The same happens from getFillName when FillName alone is null: a value set earlier is then
	 * replaced by the default.
	 */
	public String getFillValue() {
		if (FillValue == null) setDefaultValue();
		return FillValue;
	}
	public void setFillValue(String fillValue) {
		FillValue = fillValue;
	}
	public String getFillName() {
		if (FillName == null) setDefaultValue();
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
	
	/**
	 * Sets the value to the item's default and the name to the same text. For a mode-5 item with a
	 * non-empty default, the value becomes "Y" only when the default is exactly "Y" and "N"
	 * otherwise, and the name becomes "是" or "否" to match. For example, a default of "1" gives "N"
	 * and "否". Any other mode, or an empty default, looks for the first option whose code equals
	 * the value and uses that option's name; if none matches, the name stays equal to the value.
	 */
	private void setDefaultValue() {
		FillValue = Item.getDefaultValue();
		FillName = FillValue;
		// fill mode 5 is a yes/no check
		if (Item.getFillMode() == 5 && !Item.getDefaultValue().equals("")) { 
			FillValue = "Y".equals(FillValue) ? "Y" : "N";
			FillName = "Y".equals(FillValue) ? "是" : "否";
			return;
		}
	
		for (InspectItemOption option : Item.getOptions()) {
			if (FillValue.equals(option.getCode())) {
				FillName = option.getName();
				break;
				}
			}
	}
	
}
