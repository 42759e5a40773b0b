/*
 * Serializable step of a VisitTemplate that links one VisitProcess with a sort number, a skip
 * flag, an executed flag, a remark and a reason number, all set through plain accessors.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 模板明细
 *
 */
public class VisitTemplateDetail implements Serializable {
	
	private VisitProcess Process;
	private int SortID;
	private boolean CanSkip;
	/**
	 * Marked transient, so Java serialization does not store it and a deserialized detail always
	 * comes back with Exec false.
	 */
	private transient boolean Exec;
	private String Remark;
	private int UnScanIDCardReason;

	/**
	 * Process starts null, so callers have to set it before using the process; SortID and
	 * UnScanIDCardReason keep 0.
	 */
	public VisitTemplateDetail() {
		this.Process = null;
		this.CanSkip = false;
		this.Exec = false;
		this.Remark = "";
	}

	/**
	 * 流程
	
	 */
	public VisitProcess getProcess() {
		return Process;
	}

	/**
	 * 流程
	 
	 */
	public void setProcess(VisitProcess value) {
		this.Process = value;
	}

	/**
	 * 排序号
	
	 */
	public int getSortID() {
		return SortID;
	}

	/**
	 * 排序号
	
	 */
	public void setSortID(int value) {
		this.SortID = value;
	}

	/**
	 * 能否跳过执行
	
	 */
	public boolean isCanSkip() {
		return CanSkip;
	}

	/**
	 * 能否跳过执行
	
	 */
	public void setCanSkip(boolean value) {
		this.CanSkip = value;
	}

	/**
	 * 是否执行过
	
	 */
	public boolean isExec() {
		return Exec;
	}

	/**
	 * 是否执行过
	
	 */
	public void setExec(boolean value) {
		this.Exec = value;
	}

	/**
	 * 备注
	 * 
	
	 */
	public String getRemark() {
		return Remark;
	}

	/**
	 * 备注
	 
	 */
	public void setRemark(String value) {
		this.Remark = value;
	}

	/**
	 * 未扫描身份证的原因
	 
	 */
	public int getUnScanIDCardReason() {
		return UnScanIDCardReason;
	}

	/**
	 * 未扫描身份证的原因
	
	 */
	public void setUnScanIDCardReason(int value) {
		this.UnScanIDCardReason = value;
	}

}
