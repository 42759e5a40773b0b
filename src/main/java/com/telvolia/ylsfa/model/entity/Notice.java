/*
 * Holds a notice shown to users: its topic, keywords, body, whether comments are allowed, whether
 * it has been read, the insert time, an image identifier and attachments. getInsertTime formats
 * the stored time for display, and every other accessor is a plain field read or write.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Notice implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across builds, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private int ID = 0;
	private String Topic = "";
	private String KeyWord = "";
	private String Content = "";
	private boolean CanComment = false;
	private String InsertTime = "1900-01-01";
	private boolean HasRead = false;
	/**
	 * ImageGUID has no initializer and is null until set, unlike the other text fields.
	 */
	private String ImageGUID;
	private ArrayList<Attachment> Atts = new ArrayList<Attachment>();

	public String getImageGUID() {
		return ImageGUID;
	}

	public void setImageGUID(String imageGUID) {
		ImageGUID = imageGUID;
	}

	public void setID(int iD) {
		this.ID = iD;
	}

	public int getID() {
		return this.ID;
	}

	public void setTopic(String topic) {
		this.Topic = topic;
	}

	public String getTopic() {
		return this.Topic;
	}

	public void setKeyWord(String keyWord) {
		this.KeyWord = keyWord;
	}

	public String getKeyWord() {
		return this.KeyWord;
	}

	public void setContent(String content) {
		this.Content = content;
	}

	public String getContent() {
		return this.Content;
	}

	public void setCanComment(boolean canComment) {
		this.CanComment = canComment;
	}

	public boolean getCanComment() {
		return this.CanComment;
	}

	public void setInsertTime(String insertTime) {
		this.InsertTime = insertTime;
	}

	/**
	 * Text shorter than 10 characters returns an empty string. Text whose first 10 characters are
	 * "1900-01-01" also returns an empty string, and that covers the field's own default. Any
	 * other text is returned with every "T" replaced by a space, so "yyyy-MM-ddTHH:mm:ss" becomes
	 * "yyyy-MM-dd HH:mm:ss".
	 */
	public String getInsertTime() {
		if (InsertTime.length() >= 10)
			return "1900-01-01".equals(InsertTime.substring(0, 10)) ? "" : InsertTime.replace("T", " ");
		else
			return "";
	}

	public void setHasRead(boolean hasRead) {
		this.HasRead = hasRead;
	}

	public boolean getHasRead() {
		return this.HasRead;
	}

	public void setAtts(ArrayList<Attachment> atts) {
		this.Atts = atts;
	}

	public ArrayList<Attachment> getAtts() {
		return this.Atts;
	}
}
