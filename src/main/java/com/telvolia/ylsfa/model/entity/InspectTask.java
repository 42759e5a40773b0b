/*
 * Describes one supervision task as serializable data. It holds its schedule dates,
 * classification, target city and city level, purpose, state, related product line, template,
 * remark, who entered the result and when, and the required and actual visit counts. Every field
 * starts as 0 or empty text, and every accessor reads or writes one field with no checks.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 督导任务
 * 
 */
public class InspectTask implements Serializable {

	/**
	 * A newly built task reads ID 0 and an empty Name until the setters run.
	 */
	private int ID = 0;
	private String Name = "";
	/**
	 * 开始日期
	 */
	private String BeginDate = "";

	/**
	 * 结束日期
	 */
	private String EndDate = "";

	/**
	 * 完成日期
	 */
	private String CloseDate = "";

	/**
	 * 分类
	 */
	private int Classify = 0;

	/**
	 * 地市
	 */
	private int City = 0;

	/**
	 * 地市名称
	 */
	private String CityName = "";

	/**
	 * 地市级别
	 */
	private int CityLevel = 0;

	/**
	 * 目的
	 */
	private String Content = "";

	/**
	 * 状态
	 */
	private int State = 0;

	/**
	 * 状态名称
	 */
	private String StateName = "";

	/**
	 * 相关产品线
	 */
	private int RelateProduct = 0;

	/**
	 * 相关产品线名称
	 */
	private String RelateProductName = "";

	/**
	 * 督导模版
	 */
	private int Template = 0;

	/**
	 * Remark has no Chinese label like the neighbouring fields, but it follows the same
	 * empty-string default.
	 */
	private String Remark = "";

	/**
	 * 结果填写时间
	 */
	private String InsertTime = "";

	/**
	 * 结果填写人
	 */
	private int InsertStaff = 0;

	/**
	 * 结果填写人
	 */
	private String InsertStaffName = "";

	/**
	 * 要求访问执行数
	 */
	private int TargetQty = 0;

	/**
	 * 实际访问执行数
	 */
	private int ActCount = 0;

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

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	/**
	 * The template is stored as an int id only. No InspectTemplate object is kept on the task.
	 */
	public int getTemplate() {
		return Template;
	}

	public void setTemplate(int template) {
		Template = template;
	}

	/**
	 * Dates here default to an empty string rather than the "1900-01-01" used by other entities in
	 * this package. Code that reads both kinds must handle both forms of "no date".
	 */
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

	/**
	 * CloseDate is plain text and is not derived from State. Setting one does not change the
	 * other.
	 */
	public String getCloseDate() {
		return CloseDate;
	}

	public void setCloseDate(String closeDate) {
		CloseDate = closeDate;
	}

	public int getClassify() {
		return Classify;
	}

	public void setClassify(int classify) {
		Classify = classify;
	}

	public int getCity() {
		return City;
	}

	public void setCity(int city) {
		City = city;
	}

	/**
	 * CityName is stored apart from City and is not looked up from it, so the two can disagree if
	 * only one is set.
	 */
	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public int getCityLevel() {
		return CityLevel;
	}

	public void setCityLevel(int cityLevel) {
		CityLevel = cityLevel;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	/**
	 * State and StateName are independent fields. A caller that changes State must set StateName
	 * as well for the two to match.
	 */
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

	public int getRelateProduct() {
		return RelateProduct;
	}

	public void setRelateProduct(int relateProduct) {
		RelateProduct = relateProduct;
	}

	public String getRelateProductName() {
		return RelateProductName;
	}

	public void setRelateProductName(String relateProductName) {
		RelateProductName = relateProductName;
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
	 * No relation between TargetQty and ActCount is enforced. For example, a target of 5 with 7
	 * actual visits is stored as is, and any completion ratio must be computed by the caller.
	 */
	public int getTargetQty() {
		return TargetQty;
	}

	public void setTargetQty(int targetQty) {
		TargetQty = targetQty;
	}

	public int getActCount() {
		return ActCount;
	}

	public void setActCount(int actCount) {
		ActCount = actCount;
	}

}
