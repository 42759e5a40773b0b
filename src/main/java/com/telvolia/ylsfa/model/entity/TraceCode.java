/*
 * Holds a code string and a VerfiyQuantity count; unlike the entities around it, it does not
 * implement Serializable, so Java serialization of it fails.
 */
package com.telvolia.ylsfa.model.entity;

public class TraceCode {
    private String Code;
    private int VerfiyQuantity;
    public TraceCode() {
        Code = "";
        VerfiyQuantity = 0;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public int getVerfiyQuantity() {
        return VerfiyQuantity;
    }

    public void setVerfiyQuantity(int verfiyQuantity) {
        this.VerfiyQuantity = verfiyQuantity;
    }
}
