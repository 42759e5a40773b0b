/*
 * Holds a saved, named set of answers for one inspection template and visit process as
 * serializable data. Its detail list holds prefilled values per inspection item. The accessors
 * only read and write fields.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectResult_UserTemplate implements Serializable{
	private int ID;
	private String Name = "";
	private int InspectTemplate;
	private int VisitProcess;
	private String Remark = "";
	/**
	 * The list starts empty rather than null, so a template with no saved answers iterates as zero
	 * entries. getItems returns this same list instance, so additions through it change the
	 * template.
	 */
	private ArrayList<InspectResult_UserTemplateDetail> Items = new ArrayList<InspectResult_UserTemplateDetail>();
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
	public int getInspectTemplate() {
		return InspectTemplate;
	}
	public void setInspectTemplate(int inspectTemplate) {
		InspectTemplate = inspectTemplate;
	}
	public int getVisitProcess() {
		return VisitProcess;
	}
	public void setVisitProcess(int visitProcess) {
		VisitProcess = visitProcess;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public ArrayList<InspectResult_UserTemplateDetail> getItems() {
		return Items;
	}
	public void setItems(ArrayList<InspectResult_UserTemplateDetail> items) {
		Items = items;
	}
}
