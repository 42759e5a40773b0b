/*
 * Renders template rows of fill mode 11 as a city field that fills itself from the device location
 * and can also be set by hand. Each convert call records the row and its TextView, and while
 * locating is still true it binds to LocationService. The connection callback requests a location,
 * and the AMap listener writes the formatted place into that recorded row, clears locating and
 * unbinds. A click on the city text opens OfficialCityPopup, whose selection is written into the
 * item stored in the view tag. The location path depends on convert having run before the fix
 * arrives, since it writes through tv_template_city and itemPosition.
 */
package com.telvolia.ylsfa.displaycheck;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.component.OfficialCityPopup;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;
import com.telvolia.ylsfa.service.LocationService;

import java.util.ArrayList;

public class InspectCityDelegate implements View.OnClickListener, ItemViewDelegate<InspectTemplate_Item> {

    /**
     * One connection object serves every bind, so the unbindService call in the listener releases
     * the connection with the same instance that bindService used.
     */
    private ServiceConnection locationConnection;
    private LocationService locationService;
    private Intent serviceIntent;
    /**
     * Set to false after the first fix with error code 0; convert reads it to decide whether to
     * bind, and the listener reads it to ignore any further fixes.
     */
    private boolean locating = true;
    private ArrayList<InspectTemplate_Item> items;
    private Context context;
    /**
     * These two fields hold only the most recently bound row. Location results are written into
     * that row.
     */
    private TextView tv_template_city;
    private int itemPosition;

    public InspectCityDelegate(Context context, ArrayList<InspectTemplate_Item> items) {
        this.locationConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder must be a LocationService.LocationBinder; any other binder type makes
                // this cast throw.
                locationService = ((LocationService.LocationBinder) service).getService();
                if (locationService != null) {
                    locationService.requestLocation(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation amapLocation) {
                            // Only the first successful location fix fills the item, then the service is released
                            if (locating && amapLocation.getErrorCode() == 0) {
                                // The place string is province, city and district joined by single
                                // spaces, for example "P C D"; the same string goes to the view,
                                // the fill name and the fill value.
                                tv_template_city.setText(amapLocation.getProvince() + " " + amapLocation.getCity() + " " + amapLocation.getDistrict());
                                InspectCityDelegate.this.items.get(itemPosition).setFillName(amapLocation.getProvince() + " " + amapLocation.getCity() + " " + amapLocation.getDistrict());
                                InspectCityDelegate.this.items.get(itemPosition).setFillValue(amapLocation.getProvince() + " " + amapLocation.getCity() + " " + amapLocation.getDistrict());
                                locating = false;
                                if (locationService != null) {
                                    // Nulling locationService after unbinding marks the connection
                                    // as released, so the guard above skips a second unbind.
                                    InspectCityDelegate.this.context.unbindService(locationConnection);
                                    locationService = null;
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the reference is cleared; locating keeps its value, so if no fix was
                // received the next convert binds again.
                locationService = null;
            }
        };
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_city_item;
    }

    // Fill mode 11: city
    @Override
    public boolean isForViewType(InspectTemplate_Item item, int position) {
        return item.getItem().getFillMode() == 11;
    }

    @Override
    public void convert(ViewHolder holder, InspectTemplate_Item item, int position) {
        // Stored for the asynchronous location listener, which has no other way to know the target
        // row; each later convert overwrites both values.
        this.itemPosition = position;
        tv_template_city = (TextView) holder.getView(R.id.tv_template_city);
        tv_template_city.setText(item.getFillName());
        tv_template_city.setTag(R.id.tv_template_city, item);
        // The question label is numbered from 1, then gives the name, the unit in parentheses when
        // present, a red asterisk when isMustFill is 1, and a small grey subtitle on a new line
        // when present; for example position 0, name N, unit kg and required gives "1. N(kg) *".
        holder.setText(R.id.tv_question, Html.fromHtml((position + 1) + ". " + item.getItem().getName() +
                (!TextUtils.isEmpty(item.getItem().getUnit()) ? "(" + item.getItem().getUnit() + ")" : "") +
                (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") +
                (TextUtils.isEmpty(item.getItem().getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getItem().getSubTitle() + "</small></font>")));
        // Binds on convert until the first fix. BIND_AUTO_CREATE starts the service if it is not already
        // running.
        if (locating) {
            bindLocationService();
        }
        tv_template_city.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_template_city:
                final TextView cityView = (TextView) v;
                // The item comes from the tag rather than from itemPosition, so the selection
                // lands in the row that was tapped even after other rows were bound.
                final InspectTemplate_Item clickedItem = (InspectTemplate_Item) v.getTag(R.id.tv_template_city);
                new OfficialCityPopup(context, 0, new OfficialCityPopup.OnCitySelectedListener() {
                    @Override
                    public void onCitySelected(CharSequence cityName, int provinceId, int cityId, int areaId) {
                        // The chosen city name becomes both fill name and fill value; the
                        // province, city and area ids passed to the listener are not stored.
                        cityView.setText(cityName);
                        clickedItem.setFillName(cityName.toString());
                        clickedItem.setFillValue(cityName.toString());
                    }
                }).showAtLocation(cityView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 1);
                break;
            default:
                break;
        }
    }

    private void bindLocationService() {
        // A new Intent is built on each call, while the connection passed to bindService is always
        // the same locationConnection.
        serviceIntent = new Intent(context, LocationService.class);
        context.bindService(serviceIntent, locationConnection, Context.BIND_AUTO_CREATE);
    }
}
