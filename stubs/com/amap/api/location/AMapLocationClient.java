package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for AMapLocationClient of the AMap location SDK 6.5.1 (whose other classes stay in use).
 * The SDK locates through its own servers and service, so here each fix is the host's position:
 * the newest last known location of LocationManager's enabled providers, stamped with the time of
 * the fix, with the host geocoder's address when the option asks for one, every interval of the
 * option until stopped.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (listener != null) listener.onLocationChanged(hostLocation());
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation hostLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (last == null) {
            AMapLocation none = new AMapLocation("");
            none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            none.setErrorInfo("no position");
            return none;
        }
        AMapLocation fix = new AMapLocation(last);
        fix.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) address(fix);
        return fix;
    }

    /** The address the SDK adds on request, here from the host's geocoder. */
    private void address(AMapLocation fix) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found == null || found.isEmpty()) return;
            Address a = found.get(0);
            fix.setProvince(a.getAdminArea());
            fix.setCity(a.getLocality());
            fix.setDistrict(a.getSubLocality());
            fix.setAddress(a.getAddressLine(0));
        } catch (IOException e) {
            // no address, as when the SDK's lookup fails
        }
    }
}
