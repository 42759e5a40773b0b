/*
 * Serializable record of user details: an aspnetUserId, a user name, role names, staff ID, name,
 * position and mobile, client ID, name and type, RelateVehicle and RelateVehicleWareHouse numbers,
 * an OrganizeCity number, an owner type and an account type. Every field starts non-null and is
 * read and written through accessors that check nothing.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    /**
     * Fixing the version at 1 lets copies serialized before fields were added still load; a field
     * missing from the stream gets Java's default of null or 0, not the constructor's value,
     * because deserialization does not run the constructor.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Role names are held as an array, and the constructor supplies an empty one, so iterating it
     * straight after construction cannot throw.
     */
    private String[] UserInRoles;

    private int OwnerType;
    private int StaffID;
    private String StaffName;
    private int StaffPosition;
    private int ClientID;
    private String ClientName;
    private int ClientType;
    private int RelateVehicle;
    private int RelateVehicleWareHouse;
    private int OrganizeCity;

    private int AccountType;// 账户类别

    private String aspnetUserId;//标识用户唯一身份的id值
    private String UserName;
    private String StaffMobile;

    public UserInfo() {
        this.aspnetUserId = "";
        this.UserName = "";
        // AccountType alone starts at 1; every other int field starts at 0.
        this.AccountType = 1;
        this.UserInRoles = new String[]{};
        this.StaffID = 0;
        this.OwnerType = 0;
        this.StaffName = "";
        this.StaffPosition = 0;
        this.ClientID = 0;
        this.ClientName = "";
        this.ClientType = 0;
        this.RelateVehicle = 0;
        this.RelateVehicleWareHouse = 0;
        this.OrganizeCity = 0;
        this.StaffMobile = "";
    }

    /**
     * Returns the array itself, so changing one of its elements changes this object's roles.
     */
    public String[] getUserInRoles() {
        return UserInRoles;
    }

    public void setUserInRoles(String[] userInRoles) {
        UserInRoles = userInRoles;
    }

    public int getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(int ownerType) {
        OwnerType = ownerType;
    }

    public int getStaffID() {
        return StaffID;
    }

    public void setStaffID(int staffID) {
        StaffID = staffID;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public int getStaffPosition() {
        return StaffPosition;
    }

    public void setStaffPosition(int staffPosition) {
        StaffPosition = staffPosition;
    }

    public int getClientID() {
        return ClientID;
    }

    public void setClientID(int clientID) {
        ClientID = clientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public int getClientType() {
        return ClientType;
    }

    public void setClientType(int clientType) {
        ClientType = clientType;
    }

    public int getRelateVehicle() {
        return RelateVehicle;
    }

    public void setRelateVehicle(int relateVehicle) {
        RelateVehicle = relateVehicle;
    }

    public int getRelateVehicleWareHouse() {
        return RelateVehicleWareHouse;
    }

    public void setRelateVehicleWareHouse(int relateVehicleWareHouse) {
        RelateVehicleWareHouse = relateVehicleWareHouse;
    }

    public int getOrganizeCity() {
        return OrganizeCity;
    }

    public void setOrganizeCity(int organizeCity) {
        OrganizeCity = organizeCity;
    }

    public int getAccountType() {
        return AccountType;
    }

    public void setAccountType(int accountType) {
        AccountType = accountType;
    }

    /**
     * These accessors are spelled getaspnetUserId and setaspnetUserId, unlike Staff's
     * getAspnetUserId, so code that copies the value between the two classes must call each by its
     * own name.
     */
    public String getaspnetUserId() {
        return aspnetUserId;
    }

    public void setaspnetUserId(String aspnetUserId) {
        this.aspnetUserId = aspnetUserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getStaffMobile() {
        return StaffMobile;
    }

    public void setStaffMobile(String staffMobile) {
        StaffMobile = staffMobile;
    }
}
