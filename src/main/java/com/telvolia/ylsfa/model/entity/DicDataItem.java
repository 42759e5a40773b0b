/*
 * Holds one dictionary entry (id, name, value, table name and remark) shown as a child row of an
 * expandable list. It parses extra key-value data out of Remark as a JSON object. getGroupName
 * groups rows by the first two levels of the CategoryName entry in that data. IsCheck and ExtInfo
 * are transient, so a restored item comes back unchecked and parses Remark again on first use.
 */
package com.telvolia.ylsfa.model.entity;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolia.mcsappframework.expandable.ExpandableChild;

import java.io.Serializable;

public class DicDataItem implements ExpandableChild,Serializable {
    private int ID = 0;
    private String Name = "";
    private String Value = "";

    @NonNull
    private String DicTableName = "";
    private String Remark = "";
    public transient  boolean IsCheck;

    private transient ArrayMap<String,String> ExtInfo;

    public DicDataItem(){
    }

    /**
     * Fields that are not passed keep their defaults, so Value stays an empty string.
     */
    public DicDataItem(int id, String name){
        ID = id;
        Name = name;
    }

    public DicDataItem(int id, String name, String value){
        ID = id;
        Name = name;
        Value = value;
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

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDicTableName() {
        return DicTableName;
    }

    public void setDicTableName(String dicTableName) {
        DicTableName = dicTableName;
    }

    /**
     * 将Remark中的JSON解析为扩展信息
     */
    public ArrayMap<String,String> getExtInfo(){
        // Parsed once and cached, so later changes to Remark are not picked up while ExtInfo is
        // set. For a null or empty Remark Gson returns null, so this returns an empty map and
        // reparses on the next call.
        if(ExtInfo == null)
            ExtInfo = new Gson().fromJson(Remark, new TypeToken<ArrayMap<String,String>>(){}.getType());
        // The fallback map is a new object on each call, so entries put into it are not kept.
        return ExtInfo == null ? new ArrayMap<String,String>() : ExtInfo;
    }

    /**
     * 取类别名称的前两级作为分组名
     */
    @Override
    public String getGroupName(){
        String value = getExtInfo().get("CategoryName");
        if(value == null) value = "";
        else{
            // "A->B->C" becomes "A->B", "A->B" stays as it is, and "A" stays "A". A missing key
            // gives an empty string.
            String[] arr = value.split("->");
            if(arr.length >= 2)
                value= arr[0] + "->" + arr[1];
        }
        return value;
    }

    /**
     * 检查结果
     */
    private InspectResult result = new InspectResult();

    public InspectResult getResult() {
        return result;
    }

    public void setResult(InspectResult result) {
        this.result = result;
    }

}
