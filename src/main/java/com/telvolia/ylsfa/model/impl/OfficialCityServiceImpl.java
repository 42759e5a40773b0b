/*
 * Singleton gateway for city lookups: all official cities, and organize cities filtered by
 * manufacturer, optionally also by one official city. Every call reports its list through the
 * given callback.
 */
package com.telvolia.ylsfa.model.impl;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.OfficialCity;
import com.telvolia.ylsfa.model.entity.OrganizeCity;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;

public class OfficialCityServiceImpl {

    private static volatile OfficialCityServiceImpl instance = null;

    public static OfficialCityServiceImpl getInstance() {
        if (instance == null) {
            synchronized (OfficialCityServiceImpl.class) {
                if (instance == null) {
                    instance = new OfficialCityServiceImpl();
                }
            }
        }
        return instance;
    }

    private OfficialCityServiceImpl() {
    }

    //获取所有行政市区列表
    public void GetAllOfficialCitys(UiResultCallback<ArrayList<OfficialCity>> result) {
        // Takes no parameters, so it calls sendRequest with an empty string instead of building a
        // map.
        ApiClient.getInstance().sendRequest(result, 0, "OfficialCityService.GetAllOfficialCitys", "");
    }

    //按所属公司获取我的行政单位
    public void GetMyOrganizeCitys(int manufacturer, UiResultCallback<ArrayList<OrganizeCity>> result) {
        ArrayMap dicParas = new ArrayMap();
        // The manufacturer id is sent as text, so 3 becomes "3".
        dicParas.put("Manufacturer", "" + manufacturer);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "OfficialCityService.GetMyOrganizeCitys", new Gson().toJson(dicParas), true);
    }

    //根据所属公司及所属市区获取行政单位
    public void GetLocalOrganizeCitys(int manufacturer, int officialCity, UiResultCallback<ArrayList<OrganizeCity>> result) {
        // Both ids go as text in one map. For example, manufacturer 3 and officialCity 10 give
        // Manufacturer "3" and OfficialCity "10".
        ArrayMap dicParas = new ArrayMap();
        dicParas.put("Manufacturer", "" + manufacturer);
        dicParas.put("OfficialCity", "" + officialCity);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "OfficialCityService.GetLocalOrganizeCitys", new Gson().toJson(dicParas), true);
    }


}
