/*
 * Bound service that hands out AMap location clients. requestLocation builds a client with
 * high-accuracy, repeating, address-returning options, starts it and attaches the caller's
 * listener, and onDestroy releases every client recorded in clients. locationClient and
 * locationOption hold the objects from the latest configure call until onDestroy clears them.
 * onStartCommand also runs configure, which creates a client that is recorded but not started
 * there.
 */
package com.telvolia.ylsfa.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;

public class LocationService extends Service {
    private AMapLocationClientOption locationOption;
    private AMapLocationClient locationClient;
    /** Every client configure has built, each still serving its caller's listener until onDestroy. */
    private final ArrayList<AMapLocationClient> clients = new ArrayList<>();
    /**
     * Binders reach this instance through getService, so callers can call requestLocation
     * directly.
     */
    private IBinder binder=new LocationBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        configure();
        return super.onStartCommand(intent, flags, startId);
    }

    private void configure(){
        //初始化定位
        locationClient = new AMapLocationClient(this);
        clients.add(locationClient);
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否只定位一次
        locationOption.setOnceLocation(false);
        //已开启获取最近定位结果时保持开启
        if(locationOption.isOnceLocationLatest()){
            locationOption.setOnceLocationLatest(true);
        }
        //设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        /**
         * 设置是否允许模拟位置
         */
        locationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(10000);
    }

    /**
     * Each call builds a new client through configure, so callers never share a client or a
     * listener. The options include a 10000 ms interval, which gives one fix every 10 seconds.
     */
    public void requestLocation(AMapLocationListener listener){
        configure();
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();

        locationClient.setLocationListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clients are released only when locationClient is set, which is true once configure has
        // run at least once since the last onDestroy.
        if (null != locationClient) {
            /**
             * 释放定位客户端
             */
            for (AMapLocationClient client : clients) {
                client.onDestroy();
            }
            clients.clear();
            locationClient = null;
            locationOption = null;
        }
    }

    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;

        }
    }
}
