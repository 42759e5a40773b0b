/*
 * Holds one node of a city hierarchy: its id, its parent's id, its name and its level in the
 * hierarchy.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class OfficialCity implements Serializable {
	
	private int ID;
	
	/**
	 * SuperID holds the parent node's id, and it defaults to 0 when no parent is set.
	 */
	private int SuperID;
	
	/**
	 * Name has no initializer, so it is null until set.
	 */
	private String Name;
	
	private int Level;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getSuperID() {
		return SuperID;
	}

	public void setSuperID(int superID) {
		SuperID = superID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}
}
