package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The constructor leaves ID at 0 and InspectTemplate null. Every other reference field gets a
 * non-null default.
 */
public class VisitProcess implements Serializable{
	public VisitProcess() {
		this.Code = "";
		this.Name = "";
		this.Classify = 0;
		this.IsMustRelateClient=false;
		this.ActivityName = "";
		this.ActivityParams = "";
		// Null is the starting state, so callers of getInspectTemplate must check for null.
		this.InspectTemplate = null;
		this.CanDirectCall=false;
		this.Remark = "";
		// Hashtable throws NullPointerException on null keys or values. Stored values must also be
		// Serializable, or serializing this object fails.
		this.ExtParams = new Hashtable<String, Object>();
	}

	private int ID;
	private String Code;
	private String Name;
	private int Classify;
	private boolean IsMustRelateClient;
	/**
	 * Activity名称
	 */
	private String ActivityName;
	/**
	 * Activity参数
	 */
	private String ActivityParams;
	/**
	 * 关联的调查模板
	 */
	private InspectTemplate InspectTemplate;
	/**
	 * 能否被直接呼叫
	 */
	private boolean CanDirectCall;
	private String Remark;
	/**
	 * 扩展参数
	 */
	private Hashtable<String, Object> ExtParams;

	/**
	 * 编号
	 * 
	 * @return
	 */
	public int getID() {
		return ID;
	}

	/**
	 * 编号
	 * 
	 * @param value
	 */
	public void setID(int value) {
		this.ID = value;
	}

	/**
	 * 代号
	 * 
	 * @return
	 */
	public String getCode() {
		return Code;
	}

	/**
	 * 代号
	 * 
	 * @param value
	 */
	public void setCode(String value) {
		this.Code = value;
	}

	/**
	 * 名称
	 * 
	 * @return
	 */
	public String getName() {
		return Name;
	}

	/**
	 * 名称
	 * 
	 * @param value
	 */
	public void setName(String value) {
		this.Name = value;
	}

	/**
	 * 分类
	 * 
	 * @return
	 */
	public int getClassify() {
		return Classify;
	}

	/**
	 * 分类
	 * 
	 * @param value
	 */
	public void setClassify(int value) {
		this.Classify = value;
	}

	/**
	 * IsMustRelateClient
	 * 
	 * @return
	 */
	public boolean isMustRelateClient() {
		// The accessor pair isMustRelateClient/setMustRelateClient gives bean tools a property
		// named mustRelateClient, not isMustRelateClient.
		return IsMustRelateClient;
	}

	/**
	 * IsMustRelateClient
	 * 
	 * @param value
	 */
	public void setMustRelateClient(boolean value) {
		this.IsMustRelateClient = value;
	}

	/**
	 * Activity名称
	 * @return
	 */
	public String getActivityName() {
		return ActivityName;
	}

	/**
	 * Activity名称
	 * @param value
	 */
	public void setActivityName(String value) {
		this.ActivityName = value;
	}

	/**
	 * Activity参数
	 * 
	 * @return
	 */
	public String getActivityParams() {
		return ActivityParams;
	}

	/**
	 * Activity参数
	 * 
	 * @param value
	 */
	public void setActivityParams(String value) {
		this.ActivityParams = value;
	}

	/**
	 * 关联的调查模板
	 * 
	 * @return
	 */
	public InspectTemplate getInspectTemplate() {
		return InspectTemplate;
	}

	/**
	 * 关联的调查模板
	 * 
	 * @param value
	 */
	public void setInspectTemplate(InspectTemplate value) {
		this.InspectTemplate = value;
	}

	/**
	 * 能否被直接呼叫
	 * 
	 * @return
	 */
	public boolean isCanDirectCall() {
		return CanDirectCall;
	}

	/**
	 * 能否被直接呼叫
	 * 
	 * @param value
	 */
	public void setCanDirectCall(boolean value) {
		this.CanDirectCall = value;
	}

	/**
	 * remark
	 * 
	 * @return
	 */
	public String getRemark() {
		return Remark;
	}

	/**
	 * remark
	 * 
	 * @param value
	 */
	public void setRemark(String value) {
		this.Remark = value;
	}

	/**
	 * 扩展参数
	 * 
	 * @return
	 */
	public Hashtable<String, Object> getExtParams() {
		// Returns the live table, so puts through it change this object.
		return ExtParams;
	}

	/**
	 * 扩展参数
	 * 
	 * @param value
	 */
	public void setExtParams(Hashtable<String, Object> value) {
		this.ExtParams = value;
	}
}
