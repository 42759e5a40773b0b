/*
 * Gson helpers for single visit work-item objects rather than lists. Each plain class is not
 * generic, so a Class literal is enough for fromJson and no TypeToken is needed. Null or empty
 * input gives null, and toJson of null gives "null".
 */
package com.telvolia.ylsfa.db.converter;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_InventoryCheck;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_IssueLog;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_JD;

public class VisitWorkItemJson {

    public static VisitWorkItem_JD parseJd(String value){
        // JSON fields with no matching Java field are ignored, and Java fields missing from the
        // JSON keep their defaults.
        return new Gson().fromJson(value,VisitWorkItem_JD.class);
    }

    public static String toJsonJd(VisitWorkItem_JD jd){
        return new Gson().toJson(jd);
    }

    public static VisitWorkItem_InventoryCheck parseInventoryCheck(String value){
        return new Gson().fromJson(value,VisitWorkItem_InventoryCheck.class);
    }

    public static String toJsonInventoryCheck(VisitWorkItem_InventoryCheck inventoryCheck){
        return new Gson().toJson(inventoryCheck);
    }

    public static VisitWorkItem_IssueLog parseIssueLog(String value){
        return new Gson().fromJson(value,VisitWorkItem_IssueLog.class);
    }

    public static String toJsonIssueLog(VisitWorkItem_IssueLog issueLog){
        return new Gson().toJson(issueLog);
    }
}
