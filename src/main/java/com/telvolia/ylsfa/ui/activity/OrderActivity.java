/*
 * Shows one order from the intent extra "Order": its detail lines, an arrival date the user can
 * pick, and an editable remark. initData reads the order and the mode code. initListeners fills
 * the views from the order and decides whether the action button shows. onClick either saves the
 * edited order through OrderPresenter.addOrders (code 3) or cancels it by ID (code 4). The
 * presenter then calls back into beginLoad, which closes this screen and a
 * RetailerSuggestsActivity on the activity stack.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.ActivityStack;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.OrderPresenter;
import com.telvolia.ylsfa.model.entity.Order;
import com.telvolia.ylsfa.model.entity.OrderDetail;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.OrderView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 订单详细页
 */
public class OrderActivity extends BaseActivity  implements OrderView{

    /**
     * 3 makes the save button save this order through addOrders; 4 makes it cancel the order by
     * ID. Any other value leaves the button with no action.
     */
    private int mCode;   //3:来自建议量，4:来自订单列表

    /**
     * Created in initData with this activity as its view; the presenter reports back through
     * showOrders and beginLoad.
     */
    private OrderPresenter presenter;
    /**
     * Deserialized from the intent, so edits made in onClick are written onto this object before
     * it is handed to the presenter.
     */
    private Order order;

    private ListView listView;
    private TextView arriveTimeView;
    private EditText remarkView;
    private Button saveButton;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_retailersuggests;
    }

    @Override
    protected void initViews() {
        listView=(ListView)findViewById(R.id.lv_list);
        arriveTimeView=(TextView)findViewById(R.id.tv_OrderArriveTime);
        remarkView=(EditText)findViewById(R.id.et_remark);
        saveButton=(Button)findViewById(R.id.bt_Save);
    }

    @Override
    protected void initData() {
        // Returns null when the caller put no "Order" extra, which the branch below handles.
        order=(Order)getIntent().getSerializableExtra("Order");
        presenter = new OrderPresenter(this);
        // Without an order there is nothing to show, so the screen shows a toast and finishes
        // instead of reading the mode.
        if(order==null)
        {
            showToast("数据错误，请重试！");
            finishScreen();
        }else
            mCode=getIntent().getIntExtra("mCode", 0);
    }

    @Override
    protected void initListeners() {
        ((TextView)findViewById(R.id.txtTitle)).setText("订单明细");
        findViewById(R.id.navBack).setOnClickListener(this);
        // Only state 2 keeps the button visible. Only mode 4 relabels it; mode 3 keeps the
        // layout's own label.
        if(order.getState()== 2) {
            if(mCode==4){
                saveButton.setText("取消订单");
            }
        }else {
            saveButton.setVisibility(View.GONE);
        }
        // Attached in every case; when the button is GONE it receives no clicks.
        saveButton.setOnClickListener(this);

        listView.setAdapter(new SingleLayoutAdapter<OrderDetail>(this, R.layout.activity_order_item,order.getItems()) {
            @Override
            protected void convert(ViewHolder holder, OrderDetail item, int position) {
                holder.setText(R.id.tv_PDTName, item.getProductName());
                holder.setText(R.id.tv_Book, item.getQuantityT() + item.getQuantityP());
            }
        });

        // The picker opened from this view only changes the text; the value reaches the order when
        // mode 3 saves.
        arriveTimeView.setText(order.getArriveTime());
        arriveTimeView.setOnClickListener(this);

        remarkView.setText(order.getRemark());
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first, including navBack, which this switch has no case
        // for.
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.bt_Save:
            switch (mCode){
                case 3:
                    // Copies the edited arrival time and remark onto the order before saving,
                    // since the views hold the user's changes.
                    order.setArriveTime(arriveTimeView.getText().toString());
                    order.setRemark(remarkView.getText().toString());
                    // addOrders takes a list, so the single order is wrapped in a one-element
                    // list.
                    ArrayList<Order> ordersToSave=new ArrayList<Order>();
                    ordersToSave.add(order);
                    presenter.addOrders(ordersToSave);
                    break;
                case 4:
                    // Cancelling sends only the order ID and the current remark text; an edited
                    // arrival time is not sent.
                    presenter.cancelOrder(order.getID(),remarkView.getText().toString());
                    break;
            }
                break;
            case R.id.tv_OrderArriveTime:
                // The picker opens at today's date, not at the order's current arrival time.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(System.currentTimeMillis()));
                new DatePickerDialog(this,AlertDialog.THEME_HOLO_LIGHT,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String aa = year + "-";
                        // DatePicker months are 0-based, so 1 is added before zero-padding: month
                        // index 0 becomes "01", and day 9 becomes "09", giving year-MM-dd text.
                        if (String.valueOf(month + 1).length() == 1) {
                            aa += "0" + String.valueOf(month + 1);
                        } else {
                            aa += String.valueOf(month + 1);
                        }

                        if (String.valueOf(day).length() == 1) {
                            aa += "-" + "0" + String.valueOf(day);
                        } else {
                            aa += "-" + String.valueOf(day);
                        }

                        arriveTimeView.setText(aa);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
        }
    }

    /**
     * This screen never receives an order list, so the callback does nothing.
     */
    @Override
    public void showOrders(ArrayList<Order> data) {

    }

    @Override
    public void beginLoad() {
        // Runs as the presenter's completion callback: it shows the success message through
        // showError and removes the first RetailerSuggestsActivity from the stack before finishing
        // itself.
        showError("操作成功");
        ActivityStack.getInstance().finishFirstMatching("RetailerSuggestsActivity");
        finishScreen();
    }
}
