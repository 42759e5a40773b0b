/*
 * Shows the line items of one delivery passed in the intent and lets the user confirm the received
 * quantities. A delivery with state below 4 is editable: each sign-in quantity starts at the
 * delivered quantity and the submit button stays. Any other delivery is shown read-only with
 * submit hidden. Submitting asks for confirmation and passes the delivery to the presenter;
 * beginLoad then confirms the sign-in, and endLoad reports success and goes back.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DeliveryDetailAdapter;
import com.telvolia.ylsfa.data.DeliveryConfirmPresenter;
import com.telvolia.ylsfa.model.entity.Delivery;
import com.telvolia.ylsfa.model.entity.DeliveryDetail;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.ListLoadView;

public class DeliveryActivity extends BaseActivity implements ListLoadView {

    private Delivery delivery;
    private DeliveryConfirmPresenter deliveryPresenter;

    private ListView deliveryListView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery;
    }

    @Override
    protected void initViews() {
        deliveryListView = (ListView) findViewById(R.id.lv_list);
    }

    @Override
    protected void initData() {
        deliveryPresenter = new DeliveryConfirmPresenter(this);
        // The delivery arrives as a serializable extra under "Delivery"; without it the screen
        // closes at once.
        delivery = (Delivery) getIntent().getSerializableExtra("Delivery");

        if (delivery == null) {
            showToast("数据获取失败，请重试！");
            finish();
        } else {
            if (delivery.getState() < 4) {
                for (DeliveryDetail d : delivery.getItems()) {
                    // Pre-fills each row, so an untouched row signs in the full delivered amount,
                    // e.g. 10 delivered becomes 10 signed in.
                    d.setSignInQuantity(d.getDeliveryQuantity());
                }
            } else {
                findViewById(R.id.bt_submit).setVisibility(View.GONE);
            }

            // The last argument tells the adapter whether rows are editable, using the same state
            // test as above.
            deliveryListView.setAdapter(new DeliveryDetailAdapter(this, R.layout.activity_delivery_item, delivery.getItems(), delivery.getState() < 4));
        }

    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("到货商品明细");
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_submit:
                DialogUtil.showConfirm(this, "确认之后数量不可修改，确定继续？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliveryPresenter.syncProductSignIn(delivery);
                    }
                });
                break;
        }
    }

    @Override
    public void beginLoad() {
        // Confirms the sign-in for the same delivery that submit passed to syncProductSignIn.
        deliveryPresenter.confirmSignIn(delivery);
    }

    @Override
    public void endLoad() {
        showError("操作成功");
        onBackPressed();
    }
}
