/*
 * Describes one inspection item as plain data: name, FillMode, unit, remark, option list, text
 * bounds, default, a pattern string, subtitle, extra-remark flag and code. The constructor sets
 * every String to empty text and Options to a new empty list, so a fresh item has no null fields,
 * while ID and FillMode start at 0. Setters store whatever they receive, null included.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectItem implements Serializable {

    public InspectItem() {
        Name = "";
        Unit = "";
        Remark = "";
        Options = new ArrayList<>();
        MaxValue = "";
        MinValue = "";
        DefaultValue = "";
        RegularExpression = "";
        SubTitle = "";
        NeedExtRemark = "";
        Code = "";
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getFillMode() {
        return FillMode;
    }

    public void setFillMode(int fillMode) {
        FillMode = fillMode;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Returns the held list itself, so adding to it changes this item's options.
     */
    public ArrayList<InspectItemOption> getOptions() {
        return Options;
    }

    /**
     * Replaces the list reference, so passing null undoes the empty list the constructor set.
     */
    public void setOptions(ArrayList<InspectItemOption> options) {
        Options = options;
    }

    /**
     * Bounds and the default are kept as text; this class never parses or compares them.
     */
    public String getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public String getMinValue() {
        return MinValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    /**
     * The pattern is only stored; nothing here applies it.
     */
    public String getRegularExpression() {
        return RegularExpression;
    }

    public void setRegularExpression(String regularExpression) {
        RegularExpression = regularExpression;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getNeedExtRemark() {
        return NeedExtRemark;
    }

    public void setNeedExtRemark(String needExtRemark) {
        NeedExtRemark = needExtRemark;
    }

    private int ID;
    private String Name;
    private int FillMode;
    private String Unit;
    private String Remark;
    private ArrayList<InspectItemOption> Options;
    private String MaxValue;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    private String MinValue;
    private String DefaultValue;
    private String RegularExpression;
    private String SubTitle;
    private String NeedExtRemark;
    private String Code;
}
