/*
 * Serializable row that pairs a ProductID and a ClientID with CaseCode, PieceCode, State and
 * LotNumber strings, all set and read through plain accessors.
 */
package com.telvolia.ylsfa.model.entity;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 追溯码明细表
 */
public class TraceCodeLib implements Serializable {

    /**
     * All strings start empty and both IDs start at 0, so PieceCode meets its NonNull mark once
     * the object is built.
     */
    public TraceCodeLib() {
        ProductID = 0;
        CaseCode = "";
        PieceCode = "";
        State = "";
        LotNumber = "";
        ClientID = 0;
    }

    /**
     * 产品ID
     */
    private int ProductID;
    /**
     * 箱码
     */
    private String CaseCode;
    /**
     * 件码
     */
    @NonNull
    private String PieceCode;
    /**
     * 状态
     */
    private String State;
    /**
     * 批次
     */
    private String LotNumber;

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        this.ProductID = productID;
    }

    public String getCaseCode() {
        return CaseCode;
    }

    public void setCaseCode(String caseCode) {
        this.CaseCode = caseCode;
    }

    public String getPieceCode() {
        return PieceCode;
    }

    /**
     * Nothing here checks the argument, so a null passed in is stored even though the field is
     * marked NonNull; that annotation is only read by tooling.
     */
    public void setPieceCode(String pieceCode) {
        this.PieceCode = pieceCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getLotNumber() {
        return LotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.LotNumber = lotNumber;
    }

    public int getClientID() {
        return ClientID;
    }

    /**
     * ClientID is declared at the end of the class, but the constructor initialises it along with
     * the other fields.
     */
    public void setClientID(int clientID) {
        this.ClientID = clientID;
    }

    /**
     * 货主ID
     */
    private int ClientID;
}
