/*
 * Serializable entry stored in RotateAdv's list, carrying a name, an image URL, a NoticeID and a
 * URL through getters and setters that check nothing.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class RotateAdvcsItem implements Serializable{
	/**
	 * Strings start empty and NoticeID at 0, so no field is null unless a setter is given null.
	 */
	public RotateAdvcsItem() {
		this.Name = "";
		this.ImageURL = "";
		this.NoticeID = 0;
		this.URL = "";
	}

	private String Name;
	private String ImageURL;
	private int NoticeID;
	private String URL;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getImageURL() {
		return ImageURL;
	}

	public void setImageURL(String imageURL) {
		ImageURL = imageURL;
	}

	public int getNoticeID() {
		return NoticeID;
	}

	public void setNoticeID(int noticeID) {
		NoticeID = noticeID;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String url) {
		URL = url;
	}

}
