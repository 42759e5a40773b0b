/*
 * Lists the current client's orders between a begin date and an end date, both shown as text and
 * defaulting to today. onResume and the search button both call presenter.loadOrders with the
 * client ID, "ALL" and the two date texts. Results arrive in showOrders, which refills the orders
 * list that the adapter wraps. Tapping a row opens OrderActivity in mode 4 with that order. Either
 * date field opens a picker that writes a formatted date back into its text view.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.OrderAdapter;
import com.telvolia.ylsfa.data.OrderPresenter;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Order;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.OrderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity implements OrderView {

    private TextView beginDateView;
    private TextView endDateView;

    /**
     * The adapter holds this same list instance, so it is changed in place (clear/addAll) and
     * never reassigned.
     */
    private ArrayList<Order> orders=new ArrayList<>();
    private ClientInfo client;
    private OrderPresenter presenter;
    private OrderAdapter adapter;
    /**
     * Holds the date shown in the current picker and receives the chosen date; each date click
     * replaces it with a fresh instance.
     */
    private Calendar calendar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_withdate;
    }

    @Override
    protected void initViews() {
        beginDateView=(TextView)findViewById(R.id.tv_BeginDate);
        endDateView=(TextView)findViewById(R.id.tv_EndDate);
    }

    @Override
    protected void initData() {
        // Client read from the app store; its ID is sent with every loadOrders call.
        client = (ClientInfo) appStore.getObject("ClientInfo");
        calendar=Calendar.getInstance();
        presenter = new OrderPresenter(this);
        // Built on the orders list, so showOrders only has to refill that list and notify.
        adapter=new OrderAdapter(this,R.layout.activity_orderlist_item,orders);
    }

    @Override
    protected void initListeners() {
        ((TextView)findViewById(R.id.txtTitle)).setText("订单");
        // Both fields start at today in datePattern format, so the first load covers only today's
        // orders.
        beginDateView.setText(DateUtil.formatNow(DateUtil.datePattern));
        endDateView.setText(DateUtil.formatNow(DateUtil.datePattern));

        ListView listView=(ListView)findViewById(R.id.lv_list);
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.bt_Search).setOnClickListener(this);
        beginDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Mode 4 makes OrderActivity's button cancel this order instead of saving it.
                bundle.putInt("mCode",4);
                // The position indexes orders directly because the adapter wraps the same list.
                bundle.putSerializable("Order", (Serializable) orders.get(position));
                startActivityWithExtras(OrderActivity.class,bundle);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from OrderActivity shows the current state. The
        // date range comes from the text views, so a chosen range is kept.
        presenter.loadOrders(client.getID(),"ALL",beginDateView.getText().toString(),endDateView.getText().toString());
    }

    @Override
    public void showOrders(ArrayList<Order> data) {
        // Clearing first means a null or empty result empties the list rather than leaving old
        // rows.
        orders.clear();
        if(data!=null&&data.size()>0) {
            orders.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void beginLoad() {

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.bt_Search:
                // Shows the loading message, then runs the same query as onResume with the dates
                // now in the fields.
                showAlertRes(R.string.loading);
                presenter.loadOrders(client.getID(),"ALL",beginDateView.getText().toString(),endDateView.getText().toString());
                break;
            case R.id.tv_BeginDate:
                // A fresh Calendar makes the picker open at today rather than the last picked
                // date.
                calendar=Calendar.getInstance();
                new DatePickerDialog(this,AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Picker months and Calendar.MONTH are both 0-based, so the month is
                        // stored unchanged before formatting.
                        calendar.set(Calendar.YEAR,year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        beginDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_EndDate:
                // Same steps as the begin date, but the result goes to the end-date field.
                calendar=Calendar.getInstance();
                new DatePickerDialog(this,AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(Calendar.YEAR,year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        endDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

        }
    }
}
