/*
 * Serializable record of one organizational node: its ID, parent SuperID, Name, Level and
 * OwnerClient. The constructor zeroes the four ints but leaves Name null, so getName returns null
 * until setName is called. The accessors store and return values without checks.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class OrganizeCity implements Serializable {
    public OrganizeCity(){
        ID=0;
        SuperID=0;
        Level=0;
        OwnerClient=0;
    }
    private int ID;
    private int SuperID;
    private String Name;
    private int Level;
    private int OwnerClient;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public int getOwnerClient() {
        return OwnerClient;
    }

    public void setOwnerClient(int value){
        OwnerClient=value;
    }
}
