/*
 * Record of an id and a name, which defaults to empty.
 */
package com.telvolia.ylsfa.model.entity;

public class PBM_Month445 {
    private int ID;
    private String Name = "";

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
