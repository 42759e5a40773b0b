/*
 * Links an inspection result to one issue by id, with the issue's display name and a free-text
 * remark. InspectResultTemp keeps a list of these.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class InspectResult_Issue implements Serializable {
	private int Issue;
	/**
	 * The name and remark start empty, so they are never null unless a setter is passed null.
	 */
	private String IssueName = "";
	private String Remark = "";

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getIssueName() {
		return IssueName;
	}

	public void setIssueName(String issueName) {
		IssueName = issueName;
	}

	public int getIssue() {
		return Issue;
	}

	public void setIssue(int issue) {
		Issue = issue;
	}
}
