/*
 * Holds one inspection result record for a client as plain serializable data. It records who was
 * inspected and who inspected, the template and visit job it came from, the inspection and
 * improvement text with planned and actual improvement dates, the state and its display name, and
 * who entered it and when. It also holds the lists of result items and issues. Every accessor
 * reads or writes one field directly, and no field is computed from another.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectResultTemp implements Serializable {
	private int ID;
	private int Client;
	/**
	 * Most text fields start as empty strings or fixed strings, so a new instance returns non-null
	 * text before any setter runs. InspectTemplateName is the one String field here without an
	 * initializer, so it stays null until set.
	 */
	private String ClientName = "";
	private String ClientImageGUID = "00000000-0000-0000-0000-000000000000";
	private int Promotor;
	private String PromotorName = "";
	private int InspectTemplate;
	private String InspectTemplateName;
	private int VisitJob;
	private String NoticeRole = "";
	private String InspectText = "";
	/**
	 * Dates are kept as text, not parsed. The default "1900-01-01" is the same value that Notice
	 * and KBArticle in this package turn into an empty display string.
	 */
	private String PreImproveDate = "1900-01-01";
	/**
	 * State and StateName are set separately, so changing one does not update the other.
	 */
	private int State;
	private String StateName = "";
	private String ImproveText = "";
	private String ActImproveDate = "1900-01-01";
	private int ActImproveStaff;
	private String ActImproveStaffName = "";
	private String Remark = "";
	private String InsertTime = "1900-01-01";
	private int InsertStaff;
	private String InsertStaffName = "";
	private String PhotosGUID = "00000000-0000-0000-0000-000000000000";
	/**
	 * Both lists start empty rather than null. A caller can add to them straight away, and a
	 * result with no items or issues still iterates cleanly.
	 */
	private ArrayList<InspectResultItem> Items = new ArrayList<>();
	private ArrayList<InspectResult_Issue> Issues = new ArrayList<>();
	/**
	 * The explicit 0 matches Java's int default, so an instance that never gets a task set reads 0
	 * here.
	 */
	private int InspectTask = 0;
	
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
	public String getClientName() {
		return ClientName;
	}
	public void setClientName(String clientName) {
		ClientName = clientName;
	}
	public String getClientImageGUID() {
		return ClientImageGUID;
	}
	public void setClientImageGUID(String clientImageGUID) {
		ClientImageGUID = clientImageGUID;
	}
	public int getPromotor() {
		return Promotor;
	}
	public void setPromotor(int promotor) {
		Promotor = promotor;
	}
	public String getPromotorName() {
		return PromotorName;
	}
	public void setPromotorName(String promotorName) {
		PromotorName = promotorName;
	}
	public int getInspectTemplate() {
		return InspectTemplate;
	}
	public void setInspectTemplate(int inspectTemplate) {
		InspectTemplate = inspectTemplate;
	}
	public String getInspectTemplateName() {
		return InspectTemplateName;
	}
	public void setInspectTemplateName(String inspectTemplateName) {
		InspectTemplateName = inspectTemplateName;
	}
	public int getVisitJob() {
		return VisitJob;
	}
	public void setVisitJob(int visitJob) {
		VisitJob = visitJob;
	}
	public String getNoticeRole() {
		return NoticeRole;
	}
	public void setNoticeRole(String noticeRole) {
		NoticeRole = noticeRole;
	}
	public String getInspectText() {
		return InspectText;
	}
	public void setInspectText(String inspectText) {
		InspectText = inspectText;
	}
	public String getPreImproveDate() {
		return PreImproveDate;
	}
	public void setPreImproveDate(String preImproveDate) {
		PreImproveDate = preImproveDate;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
	}
	public String getStateName() {
		return StateName;
	}
	public void setStateName(String stateName) {
		StateName = stateName;
	}
	public String getImproveText() {
		return ImproveText;
	}
	public void setImproveText(String improveText) {
		ImproveText = improveText;
	}
	public String getActImproveDate() {
		return ActImproveDate;
	}
	public void setActImproveDate(String actImproveDate) {
		ActImproveDate = actImproveDate;
	}
	public int getActImproveStaff() {
		return ActImproveStaff;
	}
	public void setActImproveStaff(int actImproveStaff) {
		ActImproveStaff = actImproveStaff;
	}
	public String getActImproveStaffName() {
		return ActImproveStaffName;
	}
	public void setActImproveStaffName(String actImproveStaffName) {
		ActImproveStaffName = actImproveStaffName;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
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
	public String getInsertStaffName() {
		return InsertStaffName;
	}
	public void setInsertStaffName(String insertStaffName) {
		InsertStaffName = insertStaffName;
	}
	/**
	 * Returns the live list rather than a copy, so callers that add or remove items change this
	 * record directly.
	 */
	public ArrayList<InspectResultItem> getItems() {
		return Items;
	}
	/**
	 * Replaces the list reference outright. Whatever the caller passes, including null, is what
	 * getItems returns afterwards.
	 */
	public void setItems(ArrayList<InspectResultItem> items) {
		Items = items;
	}
	public ArrayList<InspectResult_Issue> getIssues() {
		return Issues;
	}
	/**
	 * Same replacement rule as setItems: the passed list becomes the stored list, with no copy
	 * made.
	 */
	public void setIssues(ArrayList<InspectResult_Issue> issues) {
		Issues = issues;
	}
	public String getPhotosGUID() {
		return PhotosGUID;
	}
	public void setPhotosGUID(String photosGUID) {
		PhotosGUID = photosGUID;
	}
	public int getInspectTask() {
		return InspectTask;
	}
	public void setInspectTask(int inspectTask) {
		InspectTask = inspectTask;
	}
	
	
}
