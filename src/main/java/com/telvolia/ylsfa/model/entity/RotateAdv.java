/*
 * Serializable holder for a page code, a name, Width, Height and Timespan integers, and a list of
 * RotateAdvcsItem entries; each field is read and written through getters and setters that check
 * nothing.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RotateAdv implements Serializable {
	/**
	 * Strings start empty, numbers at 0 and the list empty, so a new instance has no null fields.
	 */
	public RotateAdv() {
		this.PageCode = "";
		this.Name = "";
		this.Width = 0;
		this.Height = 0;
		this.Timespan = 0;
		this.Items = new ArrayList<RotateAdvcsItem>();
	}

	private String PageCode;
	private String Name;
	private int Width;
	private int Height;
	private int Timespan;
	private ArrayList<RotateAdvcsItem> Items;

	public String getPageCode() {
		return PageCode;
	}

	public void setPageCode(String pageCode) {
		PageCode = pageCode;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getWidth() {
		return Width;
	}

	public void setWidth(int width) {
		Width = width;
	}

	public int getHeight() {
		return Height;
	}

	public void setHeight(int height) {
		Height = height;
	}

	public int getTimespan() {
		return Timespan;
	}

	public void setTimespan(int timespan) {
		Timespan = timespan;
	}

	/**
	 * Returns the list itself rather than a copy, so adding to it changes this object.
	 */
	public ArrayList<RotateAdvcsItem> getItems() {
		return Items;
	}

	public void setItems(ArrayList<RotateAdvcsItem> items) {
		Items = items;
	}

}
