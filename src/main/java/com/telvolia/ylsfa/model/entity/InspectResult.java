/*
 * Carries one inspection record for a client: the promotor, the template and visit job, the
 * finding, the planned and actual improvement, insert audit data, and two child lists, Items and
 * Issues. The constructor gives most fields default text or 0, so they are non-null from the
 * start. isFillComplete is the only logic: it walks Items, stops with a toast at the first
 * required item that is incomplete or out of range, and otherwise reports whether any item counts
 * as filled.
 */
package com.telvolia.ylsfa.model.entity;

import android.text.TextUtils;

import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.NumberUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectResult implements Serializable {


    /**
     * Dates are held as text with a fixed default string, not as date types, and both child lists
     * start empty.
     */
    public InspectResult() {
        ID = 0;
        Client = 0;
        ClientName = "";
        ClientImageGUID = "00000000-0000-0000-0000-000000000000";
        Promotor = 0;
        PromotorName = "";
        InspectTemplate = 0;
        VisitJob = 0;
        NoticeRole = "";
        InspectText = "";
        PreImproveDate = "1900-01-01";
        State = 0;
        StateName = "";
        ImproveText = "";
        ActImproveDate = "1900-01-01";
        ActImproveStaff = 0;
        ActImproveStaffName = "";
        Remark = "";
        InsertTime = "1900-01-01";
        InsertStaff = 0;
        InsertStaffName = "";
        Dim2KeyMode = 0;
        PhotosGUID = "00000000-0000-0000-0000-000000000000";
        Items = new ArrayList<>();
        Issues = new ArrayList<>();
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getClient() {
        return Client;
    }

    public void setClient(int client) {
        Client = client;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getClientImageGUID() {
        return ClientImageGUID;
    }

    public void setClientImageGUID(String clientImageGUID) {
        ClientImageGUID = clientImageGUID;
    }

    public int getPromotor() {
        return Promotor;
    }

    public void setPromotor(int promotor) {
        Promotor = promotor;
    }

    public String getPromotorName() {
        return PromotorName;
    }

    public void setPromotorName(String promotorName) {
        PromotorName = promotorName;
    }

    public int getInspectTemplate() {
        return InspectTemplate;
    }

    public void setInspectTemplate(int inspectTemplate) {
        InspectTemplate = inspectTemplate;
    }

    public String getInspectTemplateName() {
        return InspectTemplateName;
    }

    public void setInspectTemplateName(String inspectTemplateName) {
        InspectTemplateName = inspectTemplateName;
    }

    public int getVisitJob() {
        return VisitJob;
    }

    public void setVisitJob(int visitJob) {
        VisitJob = visitJob;
    }

    public String getNoticeRole() {
        return NoticeRole;
    }

    public void setNoticeRole(String noticeRole) {
        NoticeRole = noticeRole;
    }

    public String getInspectText() {
        return InspectText;
    }

    public void setInspectText(String inspectText) {
        InspectText = inspectText;
    }

    public String getPreImproveDate() {
        return PreImproveDate;
    }

    public void setPreImproveDate(String preImproveDate) {
        PreImproveDate = preImproveDate;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getImproveText() {
        return ImproveText;
    }

    public void setImproveText(String improveText) {
        ImproveText = improveText;
    }

    public String getActImproveDate() {
        return ActImproveDate;
    }

    public void setActImproveDate(String actImproveDate) {
        ActImproveDate = actImproveDate;
    }

    public int getActImproveStaff() {
        return ActImproveStaff;
    }

    public void setActImproveStaff(int actImproveStaff) {
        ActImproveStaff = actImproveStaff;
    }

    public String getActImproveStaffName() {
        return ActImproveStaffName;
    }

    public void setActImproveStaffName(String actImproveStaffName) {
        ActImproveStaffName = actImproveStaffName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public int getInsertStaff() {
        return InsertStaff;
    }

    public void setInsertStaff(int insertStaff) {
        InsertStaff = insertStaff;
    }

    public String getInsertStaffName() {
        return InsertStaffName;
    }

    public void setInsertStaffName(String insertStaffName) {
        InsertStaffName = insertStaffName;
    }

    public int getDim2KeyMode() {
        return Dim2KeyMode;
    }

    public void setDim2KeyMode(int dim2KeyMode) {
        Dim2KeyMode = dim2KeyMode;
    }

    public ArrayList<InspectResult_Detail> getItems() {
        return Items;
    }

    /**
     * Items must be non-null when isFillComplete runs, since it calls size() on this list.
     */
    public void setItems(ArrayList<InspectResult_Detail> items) {
        Items = items;
    }

    public ArrayList<InspectResult_Issue> getIssues() {
        return Issues;
    }

    public void setIssues(ArrayList<InspectResult_Issue> issues) {
        Issues = issues;
    }

    public String getPhotosGUID() {
        return PhotosGUID;
    }

    public void setPhotosGUID(String photosGUID) {
        PhotosGUID = photosGUID;
    }

    /**
     * Client, Promotor, ActImproveStaff and InsertStaff each have a paired name field that this
     * class never derives or checks against the ID; State and StateName work the same way.
     */
    private int ID;
    private int Client;
    private String ClientName;
    private String ClientImageGUID;
    private int Promotor;
    private String PromotorName;
    private int InspectTemplate;
    private String InspectTemplateName;
    private int VisitJob;
    private String NoticeRole;
    private String InspectText;
    private String PreImproveDate;
    private int State;
    private String StateName;
    private String ImproveText;
    private String ActImproveDate;
    private int ActImproveStaff;
    private String ActImproveStaffName;
    private String Remark;
    private String InsertTime;
    private int InsertStaff;
    private String InsertStaffName;
    private int Dim2KeyMode;
    private ArrayList<InspectResult_Detail> Items;
    private ArrayList<InspectResult_Issue> Issues;
    private String PhotosGUID;

    /**
     * Returns false at the first required item that fails, after a toast built around its name,
     * and leaves later items unchecked. Otherwise it counts each required item that passed plus
     * each optional item with both FillValue and FillName, and returns true when that count is not
     * zero. Examples: three optional items with two empty gives 1, so true; an empty Items list,
     * or only empty optional items, gives 0, so false.
     */
    public boolean isFillComplete() {
        boolean flag = false;
        // Starts at the full size and drops once for each empty optional item, so it never goes
        // below 0 and required items that pass stay counted.
        int detailCount = Items.size();
        for (InspectResult_Detail item : Items) {
            // Only an IsMustFill of exactly 1 marks an item as required; any other value takes the
            // optional branch.
            if (item.getIsMustFill() == 1) {
                // A required item needs both a value and a display name. A FillMode 5 item answered
                // Y whose NeedExtRemark is Y also needs a Remark.
                if (TextUtils.isEmpty(item.getFillValue()) || TextUtils.isEmpty(item.getFillName())
                        || (item.getFillMode() == 5 && item.getFillValue().equals("Y") && item.getNeedExtRemark().equals("Y") && TextUtils.isEmpty(item.getRemark()))) {
                    DialogUtil.showToast("\u3010" + item.getInspectItemName() + "\u3011\u4e3a\u5fc5\u586b\u9879\uff0c\u8bf7\u586b\u5199\u5b8c\u6574");
                    return false;
                }
                // The range check applies to modes 1 and 8 only, and only when both bounds are
                // non-empty, so a single bound is ignored. Bounds are inclusive: with MinValue 0
                // and MaxValue 100, 100 passes and 120 fails.
                if (item.getFillMode() == 1 || item.getFillMode() == 8) {

                    if (!TextUtils.isEmpty(item.getMinValue()) && !TextUtils.isEmpty(item.getMaxValue())) {
                        double maxValue = NumberUtil.toDouble(item.getMaxValue());
                        double minValue = NumberUtil.toDouble(item.getMinValue());
                        double value = NumberUtil.toDouble(item.getFillValue());
                        if (value < minValue || value > maxValue) {
                            DialogUtil.showToast("\u3010" + item.getInspectItemName() + "\u3011\u586b\u5199\u7684\u6570\u636e\u6709\u8bef\uff0c\u8bf7\u786e\u8ba4");
                            return false;
                        }
                    }
                }

            } else {
                // An optional item counts as filled only when both value and name are non-empty;
                // TextUtils.isEmpty treats null as empty.
                if (TextUtils.isEmpty(item.getFillValue()) || TextUtils.isEmpty(item.getFillName())) {
                    detailCount--;
                }
            }
        }
        if (detailCount != 0) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
