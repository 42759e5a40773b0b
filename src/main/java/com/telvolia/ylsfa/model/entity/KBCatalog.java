/*
 * Serializable record of an id and a name that defaults to empty.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class KBCatalog implements Serializable {
    private int ID;
    private String Name = "";

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
