/*
 * Holds one equipment record given to an owner. The fields are the equipment id, code, name and
 * identifying code; a class id and name; a display mode id and name; a remark; an owner id and
 * name; and the given date. Each accessor reads or writes its field directly, with no checks or
 * derived values. Each id is stored apart from its name, so changing one leaves the other as it
 * was. Unlike the other entities here it declares no serialVersionUID, so Java computes one from
 * the class structure, and changing the members makes earlier serialized forms fail to load.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * EquipmentGiven实体
 */
public class EquipmentGiven implements Serializable {

    /**
     * 设备ID
     */
    private int EquipmentID = 0;
    /**
     * 设备编码
     */
    private String EquipmentCode = "";
    /**
     * 设备名称
     */
    private String EquipmentName = "";
    /**
     * 识别码
     */
    private String EquipmentIDCode = "";
    /**
     * 设备分类
     */
    private int EquipmentClassify = 0;
    /**
     * 设备分类
     */
    private String EquipmentClassifyName = "";
    /**
     * 联动展示方式
     */
    private int RelateDisplayMode = 0;
    /**
     * 联动展示方式
     */
    private String RelateDisplayModeName = "";
    /**
     * 设备备注
     */
    private String EquipmentRemark = "";
    /**
     * 拥有者编码
     */
    private int Client = 0;
    /**
     * 拥有者名称
     */
    private String ClientName = "";
    /**
     * 设备日期
     */
    private String GivenDate = "1900-01-01";


    /**
     * 设备ID
     */
    public int getEquipmentID() {
        return EquipmentID;
    }

    /**
     * 设备ID
     */
    public void setEquipmentID(int value) {
        // Starts at 0; any int is accepted.
        EquipmentID = value;
    }

    /**
     * 设备编码
     */
    public String getEquipmentCode() {
        return EquipmentCode;
    }

    /**
     * 设备编码
     */
    public void setEquipmentCode(String value) {
        EquipmentCode = value;
    }

    /**
     * 设备名称
     */
    public String getEquipmentName() {
        return EquipmentName;
    }

    /**
     * 设备名称
     */
    public void setEquipmentName(String value) {
        EquipmentName = value;
    }

    /**
     * 识别码
     */
    public String getEquipmentIDCode() {
        return EquipmentIDCode;
    }

    /**
     * 识别码
     */
    public void setEquipmentIDCode(String value) {
        // Kept separate from EquipmentCode; this class does not relate the two.
        EquipmentIDCode = value;
    }

    /**
     * 设备分类
     */
    public int getEquipmentClassify() {
        return EquipmentClassify;
    }

    /**
     * 设备分类
     */
    public void setEquipmentClassify(int value) {
        EquipmentClassify = value;
    }

    /**
     * 设备分类
     */
    public String getEquipmentClassifyName() {
        return EquipmentClassifyName;
    }

    /**
     * 设备分类
     */
    public void setEquipmentClassifyName(String value) {
        EquipmentClassifyName = value;
    }

    /**
     * 联动展示方式
     */
    public int getRelateDisplayMode() {
        return RelateDisplayMode;
    }

    /**
     * 联动展示方式
     */
    public void setRelateDisplayMode(int value) {
        RelateDisplayMode = value;
    }

    /**
     * 联动展示方式
     */
    public String getRelateDisplayModeName() {
        return RelateDisplayModeName;
    }

    /**
     * 联动展示方式
     */
    public void setRelateDisplayModeName(String value) {
        RelateDisplayModeName = value;
    }

    /**
     * 设备备注
     */
    public String getEquipmentRemark() {
        return EquipmentRemark;
    }

    /**
     * 设备备注
     */
    public void setEquipmentRemark(String value) {
        EquipmentRemark = value;
    }

    /**
     * 拥有者编码
     */
    public int getClient() {
        // The owner is identified by this int alone. ClientName is set separately and is not
        // derived from it.
        return Client;
    }

    /**
     * 拥有者编码
     */
    public void setClient(int value) {
        Client = value;
    }

    /**
     * 拥有者名称
     */
    public String getClientName() {
        return ClientName;
    }

    /**
     * 拥有者名称
     */
    public void setClientName(String value) {
        ClientName = value;
    }

    /**
     * 设备日期
     */
    public String getGivenDate() {
        // GivenDate is a plain string that starts as 1900-01-01. The setter stores any string,
        // including null, without a format check.
        return GivenDate;
    }

    /**
     * 设备日期
     */
    public void setGivenDate(String value) {
        GivenDate = value;
    }

}
