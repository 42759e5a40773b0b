/*
 * Wraps the SalesVolumeService add, delete, update and lookup calls. Each packs its arguments into
 * an ArrayMap, serializes that with Gson and sends it through sendRequestCompressed with the
 * trailing true. Unlike the PBM and login wrappers, every method here takes reportId as its first
 * argument and forwards it instead of fixing it at 0. The shared singleton is the only state.
 */
package com.telvolia.ylsfa.model.impl;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.SalesVolume;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;

public class SalesVolumeServiceImpl {

    /**
     * Set once under the class lock in getInstance; volatile makes the finished object visible to
     * the unlocked first check.
     */
    private static volatile SalesVolumeServiceImpl instance = null;

    public static SalesVolumeServiceImpl getInstance() {
        if (instance == null) {
            synchronized (SalesVolumeServiceImpl.class) {
                if (instance == null) {
                    instance = new SalesVolumeServiceImpl();
                }
            }
        }
        return instance;
    }

    private SalesVolumeServiceImpl() {
    }

    //region 销量管理
    public void AddSalesVolumeJson(int reportId, SalesVolume salesVolume, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // The record is turned into a JSON string and embedded as a string value, the same double
        // encoding UpdateSalesVolumeJson uses.
        ps.put("SalesVolume", new Gson().toJson(salesVolume));
        String url = "SalesVolumeService.AddSalesVolumeJson";
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void DeleteSalesVolumeJson(int reportId, String volumeID, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("VolumeID", volumeID);
        String url = "SalesVolumeService.DeleteSalesVolumeJson";
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void UpdateSalesVolumeJson(int reportId, SalesVolume salesVolume, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("SalesVolume", new Gson().toJson(salesVolume));
        String url = "SalesVolumeService.UpdateSalesVolumeJson";
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetSalesVolumeBySupplierJson(int reportId, int supplierID, int month, UiResultCallback<ArrayList<SalesVolume>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // Both ints are turned into strings, so supplierID 7 and month 3 are written as
        // "Supplier":"7" and "Month":"3".
        ps.put("Supplier", "" + supplierID);
        ps.put("Month", "" + month);
        String url = "SalesVolumeService.GetSalesVolumeBySupplierJson";
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * Looks up by the same string VolumeID that DeleteSalesVolumeJson takes, and the callback
     * expects one SalesVolume rather than a list.
     */
    public void GetSalesVolumeByVolumeIDJson(int reportId, String volumeID, UiResultCallback<SalesVolume> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("VolumeID", volumeID);
        String url = "SalesVolumeService.GetSalesVolumeByVolumeIDJson";
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }
    //endregion

}
