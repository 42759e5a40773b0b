/*
 * Process-wide service that builds parameter maps for app menu, module and home-screen calls and
 * hands them to ApiClient. Each method puts its arguments into an ArrayMap, turns the map into a
 * JSON string with Gson, and calls sendRequestCompressed with 0, a method name and true. The
 * outcome reaches the caller only through the UiResultCallback it passed in. The class keeps no
 * state besides its singleton.
 */
package com.telvolia.ylsfa.model.impl;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.AppMenu;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;

public class AppModuleServiceImpl {
    /**
     * volatile makes the fully built instance visible to other threads once it is published.
     * getInstance checks it both outside and inside the class lock, so at most one instance is
     * made.
     */
    private static volatile AppModuleServiceImpl instance = null;

    public static AppModuleServiceImpl getInstance() {
        if (instance == null) {
            synchronized (AppModuleServiceImpl.class) {
                if (instance == null) {
                    instance = new AppModuleServiceImpl();
                }
            }
        }
        return instance;
    }

    private AppModuleServiceImpl() {
    }

    /**
     * SuperID goes in as a string while Role is the integer 12, so Gson writes a JSON string and a
     * JSON number. For superID 5 the params hold SuperID "5" and Role 12.
     */
    public void GetAppMenuList(int superID, UiResultCallback<ArrayList<AppMenu>> result) {
        ArrayMap dicParas = new ArrayMap();
        dicParas.put("SuperID", String.valueOf(superID));
        dicParas.put("Role", 12);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "AppModuleIF.GetAppMenuListJson", new Gson().toJson(dicParas), true);
    }

    /**
     * Same shape as GetAppMenuList but keyed by Menu. menuID 7 sends Menu "7" and Role 12.
     */
    public void GetActivityModuleList(int menuID, UiResultCallback<ArrayList<AppModule>> result) {
        ArrayMap dicParas = new ArrayMap();
        dicParas.put("Menu", String.valueOf(menuID));
        dicParas.put("Role", 12);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "AppModuleIF.GetActivityModuleListJson", new Gson().toJson(dicParas), true);
    }

    public void GetWebSiteURL(String appName, UiResultCallback<String> result) {
        ArrayMap dicParas = new ArrayMap();
        dicParas.put("AppName", appName);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "AppModuleIF.GetWebSiteURLJson", new Gson().toJson(dicParas), true);
    }

    /**
     * modules is passed through as one string and is not split or checked here.
     */
    public void UserHomeAddJson(String modules,UiResultCallback<ArrayList<AppModule>> result){
        ArrayMap dicParas=new ArrayMap();
        dicParas.put("Modules",modules);
        ApiClient.getInstance().sendRequestCompressed(result,0,"AppModuleIF.UserHomeAddJson",new Gson().toJson(dicParas),true);
    }


    public void UserHomeRemoveJson(String modules,UiResultCallback<ArrayList<AppModule>> result){
        ArrayMap dicParas=new ArrayMap();
        dicParas.put("Modules",modules);
        ApiClient.getInstance().sendRequestCompressed(result,0,"AppModuleIF.UserHomeRemoveJson",new Gson().toJson(dicParas),true);
    }

    /**
     * Unlike GetAppMenuList and GetActivityModuleList, Role here is the string "12", which Gson
     * writes as a JSON string, not a number.
     */
    public void UserHomeEditJson(String addModules,String removeModules,UiResultCallback<ArrayList<AppModule>> result){
        ArrayMap dicParas=new ArrayMap();
        dicParas.put("AddModules",addModules);
        dicParas.put("RemoveModules",removeModules);
        dicParas.put("Role","12");
        ApiClient.getInstance().sendRequestCompressed(result,0,"AppModuleIF.UserHomeEditJson",new Gson().toJson(dicParas),true);
    }
}
