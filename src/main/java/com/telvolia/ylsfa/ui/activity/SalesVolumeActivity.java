/*
 * Shows the sales-volume records of the client stored in appStore and opens
 * SalesVolumeDetailActivity for viewing or creating one. initData builds the presenter, the shared
 * list and its adapter; initListeners binds that adapter and the clicks; onStart and refreshData
 * ask the presenter to load, and the presenter answers through showSalesVolumes, which refills the
 * list in place. Taps on the function button, the save button and the rows all go through the
 * overridden onClick or the item listener.
 */
package com.telvolia.ylsfa.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.SalesVolumeAdapter;
import com.telvolia.ylsfa.data.SalesVolumePresenter;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.SalesVolume;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.SalesVolumeView;

import java.util.ArrayList;

public class SalesVolumeActivity extends BaseActivity implements SalesVolumeView {

    private ListView listView;
    private Button saveButton;
    /**
     * Created once in initData and handed to the adapter, so it must be refilled in place, never
     * replaced, for the list view to track it.
     */
    private ArrayList<SalesVolume> salesVolumes;
    private SalesVolumeAdapter adapter;
    private SalesVolumePresenter presenter;
    private UserInfo userInfo;
    private ClientInfo client;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salevolume;
    }

    @Override
    protected void initViews() {
        listView = (ListView) findView(R.id.lv_list);
        saveButton = (Button) findView(R.id.bt_save);
    }

    @Override
    protected void initData() {
        presenter = new SalesVolumePresenter(this);
        client = (ClientInfo) appStore.getObject("ClientInfo");
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        salesVolumes = new ArrayList<>();
        adapter = new SalesVolumeAdapter(this, R.layout.activity_salesvolume_item, salesVolumes);
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("销量提报列表");
        ((TextView) findViewById(R.id.funBtn)).setText("提报");
        listView.setAdapter(adapter);
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.funBtn).setOnClickListener(this);
        saveButton.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Position indexes salesVolumes directly because it is the list the adapter
                // displays.
                bundle.putSerializable("SalesVolume", salesVolumes.get(position));
                startActivityWithExtras(SalesVolumeDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start refreshes the list when the user comes back from the detail
        // screen.
        loadSalesVolumes();
    }

    private void loadSalesVolumes() {
        // Passes 0 while the save button is visible and -1 once it has been hidden; the second
        // argument follows only that visibility.
        presenter.loadSalesVolumes(client.getID(), saveButton.getVisibility() == View.VISIBLE ? 0 : -1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_save:
                // Hiding the button first matters: loadSalesVolumes reads its visibility, so this
                // and every later load pass -1.
                saveButton.setVisibility(View.GONE);
                loadSalesVolumes();
                break;
            case R.id.funBtn:
                Bundle bundle = new Bundle();
                // With no match, or an empty list, the bundle stays empty and the detail screen
                // treats the missing extra as a new record.
                if (salesVolumes.size() > 0) {
                    // 今天自己已提报的记录直接打开
                    for (SalesVolume volume : salesVolumes) {
                        // Picks the first record whose promotor equals the current staff ID and
                        // whose insert time, formatted with datePattern, equals today's date in
                        // the same pattern.
                        if (volume.getPromotor() == userInfo.getStaffID() && DateUtil.formatNow(DateUtil.datePattern).equals(DateUtil.convertFormat(volume.getInsertTime(), DateUtil.datePattern))) {
                            bundle.putSerializable("SalesVolume", volume);
                            break;
                        }
                    }
                }
                startActivityWithExtras(SalesVolumeDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showSalesVolumes(ArrayList<SalesVolume> list) {
        // Clears then copies the presenter's list so the adapter keeps the same backing instance.
        salesVolumes.clear();
        salesVolumes.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSalesProducts(ArrayList<Product> list) {
    }

    @Override
    public void beginLoad() {
    }

    @Override
    public void endLoad() {
    }

    @Override
    public void clearData() {
    }

    @Override
    public void refreshData() {
        loadSalesVolumes();
    }
}
