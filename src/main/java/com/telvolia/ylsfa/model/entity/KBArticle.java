/*
 * Holds a knowledge-base article for display: its title, keywords, source, body, author, remark,
 * read count, upload time, image identifier and attachments. The one piece of logic is in
 * setUploadTime, which trims timestamps to their date part and turns the "1900-01-01" value into
 * an empty string.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class KBArticle implements Serializable {

	private int ID = 0;
	private String Title = "";
	private String KeyWord = "";
	private String Source = "";
	private String Content = "";
	private String Author = "";
	private String Remark = "";
	private int ReadCount = 0;
	private String UploadTime = "1900-01-01";
	/**
	 * ImageGUID and Atts are public and also have accessors, so they can be changed with or
	 * without the setters.
	 */
	public String ImageGUID = "";
	public ArrayList<Attachment> Atts = new ArrayList<Attachment>();

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getKeyWord() {
		return KeyWord;
	}

	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}

	public String getSource() {
		return Source;
	}

	public void setSource(String source) {
		Source = source;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String author) {
		Author = author;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	/**
	 * Returns whatever setUploadTime stored. If the setter was never called, this is the raw field
	 * default "1900-01-01", because that default is not passed through the setter's blanking rule.
	 */
	public String getUploadTime() {
		return UploadTime;
	}

	/**
	 * Any input containing "1900-01-01" anywhere is stored as an empty string. Other input is cut
	 * to its first 10 characters, so a "yyyy-MM-ddTHH:mm:ss" timestamp keeps only the "yyyy-MM-dd"
	 * part. Apart from that case, the input must be non-null and at least 10 characters long for
	 * substring to succeed.
	 */
	public void setUploadTime(String uploadTime) {
		if (uploadTime.indexOf("1900-01-01") >= 0)
			this.UploadTime = "";
		else
			this.UploadTime = uploadTime.substring(0, 10);
	}

	public int getReadCount() {
		return ReadCount;
	}

	public void setReadCount(int readCount) {
		ReadCount = readCount;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getImageGUID() {
		return ImageGUID;
	}

	public void setImageGUID(String imageGUID) {
		ImageGUID = imageGUID;
	}

	public ArrayList<Attachment> getAtts() {
		return Atts;
	}

	public void setAtts(ArrayList<Attachment> atts) {
		Atts = atts;
	}
}
