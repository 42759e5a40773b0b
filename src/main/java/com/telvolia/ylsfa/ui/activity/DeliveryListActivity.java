/*
 * Lists a client's deliveries between two dates, either those awaiting sign-in or those already
 * signed, depending on the checked radio button. beginLoad empties the shared deliveries list and
 * asks SignInDeliveryPresenter for the chosen set. The presenter answers through showDeliveries,
 * which refills that same list behind the adapter. Tapping a row either asks the presenter to
 * create a sign-in (state 3) or opens DeliveryActivity with the delivery. showDelivery, the
 * presenter's other callback, also opens DeliveryActivity for a non-null delivery whose state is
 * not 1.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DeliveryAdapter;
import com.telvolia.ylsfa.data.SignInDeliveryPresenter;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Delivery;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.DeliveryView;

import java.util.ArrayList;
import java.util.Calendar;

public class DeliveryListActivity extends BaseActivity implements DeliveryView {
    private TextView titleView;
    private Button funButton;
    private TextView beginDateView;
    private TextView endDateView;
    private ListView listView;

    /**
     * Replaced with today's date each time a date picker opens; the picker's callback writes the
     * chosen day into it before formatting.
     */
    private Calendar calendar;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter always reads the same list object.
     */
    private ArrayList<Delivery> deliveries;
    private DeliveryAdapter adapter;
    private SignInDeliveryPresenter presenter;
    /**
     * Its ID is sent with every presenter call, for loading and for creating a sign-in.
     */
    private ClientInfo clientInfo;
    private RadioGroup filterGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliverylist;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.txtTitle);
        funButton = (Button) findViewById(R.id.funBtn);
        beginDateView = (TextView) findViewById(R.id.tv_BeginDate);
        endDateView = (TextView) findViewById(R.id.tv_EndDate);
        listView = (ListView) findViewById(R.id.lv_delivery);
        filterGroup = (RadioGroup) findViewById(R.id.rg_top);
    }

    @Override
    protected void initData() {
        presenter = new SignInDeliveryPresenter(this);
        // Read from appStore under "ClientInfo" and cast, so a value of another type there fails
        // here.
        clientInfo = (ClientInfo) appStore.getObject("ClientInfo");
        titleView.setText("到货确认");
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.bt_Search).setOnClickListener(this);
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.rbt_needsignin).setOnClickListener(this);
        findViewById(R.id.rbt_signed).setOnClickListener(this);

        beginDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        // The default range covers the last 30 days, from 30 days ago to today in datePattern;
        // these texts go to the presenter exactly as shown.
        beginDateView.setText(DateUtil.formatDaysAgo(30));
        endDateView.setText(DateUtil.formatNow(DateUtil.datePattern));
        deliveries = new ArrayList<>();
        adapter = new DeliveryAdapter(this, R.layout.activity_deliverylist_item, deliveries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // State 3 rows go to the presenter to create a sign-in, whose result arrives in
                // showDelivery; every other row opens DeliveryActivity directly, passing the row
                // as a Serializable under "Delivery".
                if (deliveries.get(position).getState() == 3) {
                    presenter.createSignInDelivery(clientInfo.getID(), deliveries.get(position)
                            .getDMSID());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Delivery", deliveries.get(position));
                    startActivityWithExtras(DeliveryActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every onStart also refreshes the list when the user returns from
        // DeliveryActivity.
        beginLoad();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Search and both radio buttons trigger the same reload; beginLoad reads the checked
            // filter itself, so the filter change is picked up.
            case R.id.bt_Search:
                beginLoad();
                break;
            case R.id.rbt_needsignin:
                beginLoad();
                break;
            case R.id.rbt_signed:
                beginLoad();
                break;
            case R.id.tv_BeginDate:
                // The picker opens on today's date, not on the date already shown. The picker's
                // month is zero-based like Calendar.MONTH, so it is stored unchanged; picking
                // March 5 stores month 2 and shows the formatted date.
                this.calendar = Calendar.getInstance();
                DatePickerDialog beginDateDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        beginDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH),
                        this.calendar.get(Calendar.DAY_OF_MONTH));
                beginDateDialog.show();
                break;
            case R.id.tv_EndDate:
                // Same flow as the begin date, but writes to the end date view; the begin and end
                // dates are not checked against each other.
                this.calendar = Calendar.getInstance();
                DatePickerDialog endDateDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH),
                        this.calendar.get(Calendar.DAY_OF_MONTH));
                endDateDialog.show();
                break;
            default:
                break;
        }
    }

    private void beginLoad() {
        // Clearing and notifying first blanks the list at once, so rows from the previous query
        // don't stay visible while the new one loads.
        deliveries.clear();
        adapter.notifyDataSetChanged();
        // If neither radio button is checked, no request is made and the list stays empty.
        switch (filterGroup.getCheckedRadioButtonId()) {
            case R.id.rbt_needsignin:
                presenter.loadNeedSignInDeliveries(clientInfo.getID(), 0, beginDateView.getText()
                        .toString(), endDateView.getText().toString());
                break;
            case R.id.rbt_signed:
                presenter.loadSignInedDeliveries(clientInfo.getID(), beginDateView.getText()
                        .toString(), endDateView.getText().toString());
                break;
        }
    }


    @Override
    public void showDeliveries(ArrayList<Delivery> data) {
        // Null data leaves the list as beginLoad cleared it. Non-null data replaces the contents
        // of that list.
        if (data != null) {
            deliveries.clear();
            deliveries.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDelivery(Delivery delivery) {
        // Opens the detail only for a non-null delivery whose state is not 1; any other result is
        // ignored without a message.
        if (delivery != null && delivery.getState() != 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Delivery", delivery);
            startActivityWithExtras(DeliveryActivity.class, bundle);
        }
    }
}
