/*
 * A 2D AMap MapView that is also its own map's LocationSource. Call setUpMap first: it runs
 * MapView.onCreate, styles the my-location layer and registers this view, after which the map
 * calls activate. activate starts an AMapLocationClient that reports every 5 seconds to
 * onLocationChanged. Each successful fix either moves the map's own location dot or redraws a
 * custom marker, and is then forwarded to the caller's Converter. The view also keeps id-keyed
 * markers, a lazily built tip banner and a measure pass that takes the spec sizes; destroyMap
 * releases the map and the client.
 */
package com.telvolia.ylsfa.component;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.ScreenUtil;
import com.telvolia.ylsfa.R;

public class LocationView extends MapView implements AMapLocationListener,
        LocationSource {
    private AMap aMap;
    private TextView tipView;
    // 地图定位监听器
    private OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Only markers added through addMarker are stored here, keyed by the caller's id, so only they
     * can be removed with removeMarker. The array is created on first use.
     */
    private SparseArray<Marker> markers;
    /**
     * A custom position marker used when realtime display is off. It is destroyed and recreated on
     * every fix.
     */
    private Marker locationMarker;
    /**
     * 是否实时显示定位位置
     */
    private boolean realtimeShowLocation = true;
    /**
     * 定位回调函数
     */
    private Converter locationCallback;
    /**
     * 定位次数
     */
    private int locationCount = 0;
    /**
     * Counts activate calls. From the second activation onward, realtimeShowLocation is forced
     * back to true, so setRealtimeShowlocation(false) lasts only until the map activates again.
     */
    private int activateCount = 0;

    public LocationView(Context context) {
        super(context);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stored as a raw Converter and called with every fix whose error code is 0.
     */
    public void setOnLocationChangedListener(Converter<Void, AMapLocation> callback) {
        this.locationCallback = callback;
    }

    /**
     * Wraps the text in a full-size RelativeLayout so it sits at the bottom centre, 20 pixels
     * above the map's bottom edge.
     */
    private void initTipView(Context context) {
        RelativeLayout rl = new RelativeLayout(context);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rl.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipView = new TextView(context);
        tipView.setTextColor(Color.RED);
        tipView.setBackgroundResource(R.color.yellow);
        // An alpha of 150 out of 255 makes the yellow background partly transparent.
        tipView.getBackground().setAlpha(150);
        tipView.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = ScreenUtil.dpToPx(5);
        tipView.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rp.setMargins(0, 0, 0, 20);
        rl.addView(tipView, rp);
        addView(rl);
    }

    /**
     * 显示提示信息
     */
    public void showTip(Context context, String message) {
        // The context is used only on the first call, when the banner is built.
        if (tipView == null) {
            initTipView(context);
        }
        tipView.setText(message);
    }

    /**
     * 设置地图
     */
    public void setUpMap(Bundle bundle) {
        // Forwards the saved state to MapView.onCreate. Call this before addMarker or
        // addTitledMarker: those methods assign aMap themselves, and then the styling and
        // location-source block below is skipped.
        this.onCreate(bundle);
        if (aMap == null) {
            aMap = getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.mipmap.location_marker));
            myLocationStyle.strokeColor(Color.TRANSPARENT);
            myLocationStyle.radiusFillColor(Color.TRANSPARENT);
            myLocationStyle.strokeWidth(1);
            aMap.setMyLocationStyle(myLocationStyle);
            // Registering this view as the source is what makes the map call activate and
            // deactivate.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        }
    }

    /**
     * Requires aMap to be set by setUpMap or addMarker first; otherwise this throws a
     * NullPointerException.
     */
    public void setMarkerClickListener(AMap.OnMarkerClickListener onMarkerClickListener) {
        aMap.setOnMarkerClickListener(onMarkerClickListener);
    }

    public void addMarker(double lat, double lon, float markerColor, int id) {
        if (aMap == null) {
            aMap = this.getMap();
        }
        if (markers == null) {
            markers = new SparseArray<>();
        }
        // A markerColor of 0 selects the default red hue, and anchor 0.5 centres the icon on the
        // coordinate.
        Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(new LatLng(lat, lon)).zIndex(1).draggable(true)
                .icon(BitmapDescriptorFactory.defaultMarker(markerColor == 0? BitmapDescriptorFactory.HUE_RED : markerColor)));
        markers.append(id, marker);
        // Each added marker also recentres the camera on itself at zoom 15.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15f));
    }


    /**
     * Titled markers are not stored in markers, so removeMarker cannot remove them, and the camera
     * does not move.
     */
    public void addTitledMarker(double lat, double lon, float markerColor, String title, String subject) {
        if (aMap == null) {
            aMap = this.getMap();
        }
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(new LatLng(lat, lon)).title(title).draggable(true)
                .snippet(subject).zIndex(1)
                .icon(BitmapDescriptorFactory.defaultMarker(markerColor == 0 ? BitmapDescriptorFactory.HUE_RED : markerColor)));
    }

    /**
     * 是否实时显示定位位置
     */
    public void setRealtimeShowlocation(boolean realtimeShowlocation) {
        this.realtimeShowLocation = realtimeShowlocation;
    }


    /**
     * The size comes from the specs alone, not from content. Children are measured with the same
     * specs so the tip overlay can fill the view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * AT_MOST and EXACTLY both return the spec size, so a spec of AT_MOST 1080 yields 1080.
     * UNSPECIFIED yields 0.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 0;
                break;
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 0;
                break;
        }
        return result;
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // Fixes are handled only while activated, because deactivate clears locationListener, and
        // only when the error code is 0.
        if (locationListener != null && aLocation != null) {
            if (aLocation != null
                    && aLocation.getErrorCode() == 0) {
                locationCount++;
                // In realtime mode the fix goes to the map's listener, which moves the built-in
                // location dot. Otherwise a custom marker is drawn at the fix with the same icon.
                if (realtimeShowLocation) {
                    if (locationMarker != null)
                        locationMarker.destroy();
                    locationListener.onLocationChanged(aLocation);// 显示系统小蓝点
                } else {
                    if (locationMarker != null)
                        locationMarker.destroy();
                    MarkerOptions markerOption = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(new LatLng(aLocation.getLatitude(), aLocation.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker));
                    locationMarker = aMap.addMarker(markerOption);
                }
                if (locationCallback != null) {
                    locationCallback.apply(aLocation);
                }
                // locationCount is reset in activate, so only the first fix after each activation
                // resets the zoom to 15. At count 2 and later, the user's zoom is left alone.
                if (locationCount < 2) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                }
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationCount = 0;
        activateCount++;
        if (activateCount > 1) {
            realtimeShowLocation = true;
        }
        locationListener = listener;
        // A client is built only when none exists. deactivate nulls it so the next activate builds
        // a fresh one, while a repeated activate just swaps the listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext());
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            // 设置是否返回地址信息（默认返回地址信息）
            locationOption.setNeedAddress(true);
            // 设置是否只定位一次,默认为false
            locationOption.setOnceLocation(false);
            if (locationOption.isOnceLocationLatest()) {
                locationOption.setOnceLocationLatest(true);
            }
            // 设置是否允许模拟位置,默认为false，不允许模拟位置
            locationOption.setMockEnable(false);
            // Continuous updates every 5000 ms, since once-only location is turned off above.
            locationOption.setInterval(5000 * 1L);

            // 设置是否开启wifi扫描，默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
            locationOption.setWifiActiveScan(true);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore any fix delivered late.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    public void removeMarker(int id) {
        // An unknown id, or a call before any marker was added, is a silent no-op.
        if (markers == null || markers.size() == 0 || markers.get(id) == null)
            return;
        // The marker is removed from the map first, then its id is dropped from the array.
        markers.get(id).remove();
        markers.remove(id);
    }

    public void destroyMap() {
        // MapView.onDestroy releases the map, and the location client is destroyed as well if one
        // exists.
        this.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

}
