/*
 * Pairs an option code with a display name and an optional remark.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class InspectItemOption implements Serializable {

    private String Code;
    private String Name;
    private String Remark;

    /**
     * All three fields are first set to empty text, then Code and Name take the arguments, so only
     * Remark keeps the empty default and a null argument is stored as null.
     */
    public InspectItemOption(String code, String name) {
        Code = "";
        Name = "";
        Remark = "";
        setCode(code);
        setName(name);
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
