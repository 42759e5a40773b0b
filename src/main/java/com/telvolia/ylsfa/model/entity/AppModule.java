/*
 * Describes one module: its display data, the menu group it belongs to, and the fields used to
 * open it (page address, http flag, associated activity name and two free parameter strings). Each
 * field has a plain getter and setter except MessageCount, which is public and read or written
 * directly. Yes/no flags are strings, not booleans, and nothing here checks their values.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class AppModule implements Serializable{
    /**
     * Fixed at 1, so Java serialization keeps reading stored copies after compatible field
     * changes. Change it only when old copies must be rejected.
     */
    private static final long serialVersionUID = 1L;
    private int ID;
    private String Name;
    /**
     * Holds the integer ID of the owning AppMenu group, not an object reference. Finding the group
     * means looking up the AppMenu whose getID equals this value.
     */
    private int Menu;
    private String DefaultIcon;
    private String Description;
    private String IsAnonymous;
    private String IsHttp;
    private String PageUrl;
    private String ActivityName;
    private String Params2;
    private String Params;
    private String IsMustRelateVehicle = "N";
    /**
     * Public with no accessors, so callers read and write it directly. It is a string starting at
     * "0", not a number, so any count arithmetic needs parsing first.
     */
    public String MessageCount = "0";
    private String Remark = "";
    /**
     * BackFlag has no initializer and starts null, unlike Remark and IsMustRelateVehicle, which
     * start non-null.
     */
    private String BackFlag;

    public String getBackFlag() {
        return BackFlag;
    }

    public void setBackFlag(String backFlag) {
        this.BackFlag = backFlag;
    }

    public String getIsMustRelateVehicle() {
        return IsMustRelateVehicle;
    }

    public void setIsMustRelateVehicle(String isMustRelateVehicle) {
        IsMustRelateVehicle = isMustRelateVehicle;
    }

    /// <summary>
    /// ID
    /// </summary>
    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        ID = iD;
    }

    /// <summary>
    /// 名称
    /// </summary>
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /// <summary>
    /// 模块分组
    /// </summary>
    public int getMenu() {
        return Menu;
    }

    public void setMenu(int menu) {
        Menu = menu;
    }

    /// <summary>
    /// 默认菜单图标
    /// </summary>
    public String getDefaultIcon() {
        return DefaultIcon;
    }

    public void setDefaultIcon(String defaultIcon) {
        DefaultIcon = defaultIcon;
    }

    /// <summary>
    /// 功能描述
    /// </summary>
    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /// <summary>
    /// 是否允许匿名访问
    /// </summary>
    public String getIsAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        IsAnonymous = isAnonymous;
    }

    /// <summary>
    /// 是否是http外部链接
    /// </summary>
    public String getIsHttp() {
        return IsHttp;
    }

    public void setIsHttp(String isHttp) {
        IsHttp = isHttp;
    }

    /// <summary>
    /// 页面地址
    /// </summary>
    public String getPageUrl() {
        return PageUrl;
    }

    public void setPageUrl(String pageUrl) {
        PageUrl = pageUrl;
    }

    /// <summary>
    /// 模块所关联的Activity名称
    /// </summary>
    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    /// <summary>
    /// 参数2
    /// </summary>
    public String getParams2() {
        return Params2;
    }

    public void setParams2(String params2) {
        Params2 = params2;
    }

    /// <summary>
    /// 参数
    /// </summary>
    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
