/*
 * Holds one menu group's name, icon, description and vehicle-binding flag as a plain serializable
 * bean, with one getter and setter per field and no logic linking them.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's members, and adding or
 * removing a member changes it.
 */
public class AppMenu implements Serializable {
    private int ID = 0;
    private String Name;
    private String DefaultIcon;
    private String Description;
    /**
     * The flag is kept as text and starts as "N" rather than null.
     */
    private String IsMustRelateVehicle = "N";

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
    /// 是否需要绑定车辆
    /// </summary>
    public String getIsMustRelateVehicle() {
        return IsMustRelateVehicle;
    }

    public void setIsMustRelateVehicle(String isMustRelateVehicle) {
        IsMustRelateVehicle = isMustRelateVehicle;
    }
}
