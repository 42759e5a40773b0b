/*
 * Fills the city field of an inspection template list, handling rows whose item fill mode is 10
 * with a button that shows a city name. Until the first successful location fix arrives, each bind
 * shows a loading dialog and binds LocationService. That fix's district name goes to
 * RegionPresenter, which calls back into showOfficialCity and showMessage on this delegate.
 * showMessage writes the name into a row and closes the dialog. Tapping the button opens an
 * OrganizeCityPopup, and the chosen name is stored on the tapped row's item as both fill name and
 * fill value.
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
import android.widget.Button;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.dialog.ProgressDialog2;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.component.OrganizeCityPopup;
import com.telvolia.ylsfa.data.RegionPresenter;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;
import com.telvolia.ylsfa.model.entity.OfficialCity;
import com.telvolia.ylsfa.service.LocationService;
import com.telvolia.ylsfa.ui.view.OfficialCityView;

import java.util.ArrayList;

/**
 * A single instance holds one button, one position and one city ID, so each bind overwrites them.
 * Location results go to the row bound most recently; a selection goes to the row whose button was tapped.
 */
public class CityPickerItemDelegate implements View.OnClickListener,ItemViewDelegate<InspectTemplate_Item>,OfficialCityView {
    /**
     * Created in the constructor with this delegate as its view, so the presenter's results come
     * back through showOfficialCity and showMessage.
     */
    private RegionPresenter cityPresenter;
    private ProgressDialog2 loadingDialog;
    private Button cityButton;
    private Context context;
    private ArrayList<InspectTemplate_Item> items;
    /**
     * Last city ID set by a location lookup or by a popup selection; it is passed to each new
     * OrganizeCityPopup.
     */
    private int cityId;
    /**
     * Position of the row bound most recently; showMessage writes into items at this index.
     */
    private int position;
    private LocationService locationService;
    /**
     * Stays true until the first successful location fix; only that fix is used.
     */
    private boolean locating=true;

    /**
     * 构造函数
     *
     * @param context            当前对象
     */
    public CityPickerItemDelegate(Context context, ArrayList<InspectTemplate_Item> items) {
        this.items=items;
        this.context = context;
        cityPresenter = new RegionPresenter(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_city_item;
    }

    @Override
    public boolean isForViewType(InspectTemplate_Item item, int position) {
        // Only items with fill mode 10 are rendered by this delegate.
        return item.getItem().getFillMode() == 10;
    }

    @Override
    public void convert(ViewHolder holder, final InspectTemplate_Item inspectTemplate, final int position) {
        this.position=position;
        //获取控件
        cityButton = (Button) holder.getView(R.id.tv_template_city);
        cityButton.setText(inspectTemplate.getFillName());
        // The label numbers rows from 1, adds the unit in parentheses when present, adds a red
        // asterisk when IsMustFill is 1, and puts the subtitle in small grey text on a new line;
        // e.g. position 2, name Area, unit km gives "3. Area(km)".
        holder.setText(R.id.tv_question,Html.fromHtml(String.valueOf(position + 1) + ". " + inspectTemplate.getItem().getName() + (!TextUtils.isEmpty(inspectTemplate.getItem().getUnit()) ? ("(" + inspectTemplate.getItem().getUnit() + ")") : "")
                + (inspectTemplate.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "")
                + (!TextUtils.isEmpty(inspectTemplate.getItem().getSubTitle()) ? ("<br/> <font color=\"#8D8D8D\" ><small>" + inspectTemplate.getItem().getSubTitle() + "</small></font>") : "")));
        //设置显示
        if (locating) {
            showLoading("正在加载...", true);
            // Until the first fix, every bind shows the loading dialog and binds the service. The
            // dialog is dismissed only in showMessage.
            bindLocationService();
        }
        //设置点击事件
        cityButton.setTag(R.id.tv_template_city, position);
        // The tag read back in onClick is set from this bind's position, because the shared
        // position field may point at another row by the time the user taps.
        cityButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_template_city:
                final Button clickedButton = (Button) v;
                final int clickedPosition = (Integer) v.getTag(R.id.tv_template_city);
                final OrganizeCityPopup cityPopup = new OrganizeCityPopup(context, cityId, 1002, new OrganizeCityPopup.OnCitySelectedListener() {
                    @Override
                    public void onCitySelected(CharSequence cityString, int cityID, int superCityID, int superareaID) {
                        // Picks superareaID if nonzero, else superCityID if nonzero, else cityID;
                        // e.g. cityID 5, superCityID 3, superareaID 0 gives 3.
                        cityId = superareaID == 0 ? (superCityID == 0 ? cityID : superCityID) : superareaID;
                        clickedButton.setText(cityString.toString());
                        items.get(clickedPosition).setFillName(cityString.toString());
                        items.get(clickedPosition).setFillValue(cityString.toString());
                    }
                });
                cityPopup.showAtLocation(clickedButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 1);
                break;
        }

    }

    /**
     * 绑定服务
     */
    private void bindLocationService() {
        //绑定service
        Intent intent=new Intent(context, LocationService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the location request is made
        // only when serviceConnection reports the connection.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    public void showOfficialCity(OfficialCity city) {
        // Loads organize cities under the official city's parent ID, using the same 1002 value
        // that onClick passes to the popup.
        cityPresenter.loadOrganizeCitys(1002, city.getSuperID());
    }

    @Override
    public void showMessage(CharSequence txt, int officialCityID) {
        // Writes to the row at the stored position, the last row bound when the result arrives,
        // and records the ID for the next popup.
        cityButton.setText(txt);
        items.get(position).setFillName(txt.toString());
        items.get(position).setFillValue(txt.toString());
        cityId = officialCityID;
        //关闭Loading页面
        dismissLoading();
    }

    /**
     * Builds the dialog once and reuses it; show is called only when it is hidden, so repeated
     * binds just update the message and cancel flag.
     */
    public void showLoading(String msg, boolean cancelable) {
        if (loadingDialog == null)
            loadingDialog = new ProgressDialog2(context);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * One connection object is shared by every bind, and the first fix unbinds through this same
     * object.
     */
    private ServiceConnection serviceConnection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            locationService =((LocationService.LocationBinder)service).getService();
            if(locationService !=null)
            {
                locationService.requestLocation(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Only a fix with error code 0 is used, and only while locating is still
                        // true; failed fixes are ignored and the dialog stays up until a later
                        // success.
                        if(locating && aMapLocation.getErrorCode() == 0){
                            locating=false;
                            cityPresenter.loadCityByName(aMapLocation.getDistrict());
                            if(locationService !=null){
                                // Unbinds only while locationService is still set, then clears it
                                // so a later callback cannot unbind again.
                                context.unbindService(serviceConnection);
                                locationService =null;
                            }
                        }
                    }
                });

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationService =null;
        }
    };
}
