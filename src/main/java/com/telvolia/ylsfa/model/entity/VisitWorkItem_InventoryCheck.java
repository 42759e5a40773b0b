/*
 * Holds the stock count for a visit: the client and job ids, a remark and the counted lines. The
 * class keeps no totals and checks nothing.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 终端进场日志-盘点
 */
public class VisitWorkItem_InventoryCheck implements Serializable {
    private int Client = 0;
    //工作项工作活动ID
    private int Job = 0;
    //其他说明
    private String Remark = "";

    public int getClient() {
        return Client;
    }

    public void setClient(int client) {
        Client = client;
    }

    public int getJob() {
        return Job;
    }

    public void setJob(int job) {
        Job = job;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Starts empty; getItems returns this list itself, so lines added through it belong to this
     * count, and setItems swaps the reference.
     */
    private ArrayList<VisitWorkItem_InventoryCheckDetail> Items = new ArrayList<>();

    public ArrayList<VisitWorkItem_InventoryCheckDetail> getItems() {
        return Items;
    }

    public void setItems(ArrayList<VisitWorkItem_InventoryCheckDetail> items) {
        Items = items;
    }
}
