/*
 * Lets the user pick which client store to work at and keeps the choice under "ClientInfo" in
 * appStore. initData makes sure a stored choice exists and points at an object from the stored
 * client list. Each row shows a checked radio for the stored client and replaces the stored choice
 * when tapped. The next button compares the final choice with the one held at start before opening
 * the main tabs.
 */
package com.telvolia.ylsfa.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.util.ArrayList;

/**
 * 选择上班门店
 */
public class ClientChoiceActivity extends BaseActivity {

    private ListView clientListView;
    private ArrayList<ClientInfo> clients;
    /**
     * Client stored when the screen opened; it is never reassigned, so onClick can tell whether
     * the choice changed.
     */
    private ClientInfo currentClient;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_clientchoice;
    }

    @Override
    protected void initViews() {
        clientListView = (ListView)findViewById(R.id.lv_client);
    }

    @Override
    protected void initData() {
        clients = (ArrayList<ClientInfo>) appStore.getObject("ClientInfos");
        currentClient = (ClientInfo) appStore.getObject("ClientInfo");

        if (clients != null && clients.size() > 0) {
            if (currentClient == null) {
                // With no earlier choice, the first client becomes the default.
                appStore.putObject("ClientInfo", clients.get(0));
            } else {
                for (ClientInfo c : clients) {
                    if (c.getID() == currentClient.getID()) {
                        // Replaces the stored client with the list's object of the same ID; if
                        // none matches, the old one stays.
                        appStore.putObject("ClientInfo", c);
                    }
                }
            }
        }
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("选择上班门店");
        findViewById(R.id.navBack).setVisibility(View.INVISIBLE);
        findViewById(R.id.bt_next).setOnClickListener(this);
        clientListView.setAdapter(new SingleLayoutAdapter<ClientInfo>(this, R.layout.activity_clientchoice_item, clients) {

            @Override
            protected void convert(ViewHolder holder, final ClientInfo item, int position) {
                holder.setText(R.id.tv_clientName, item.getFullName());
                // Reads appStore on each bind, so the radio follows the latest tap after
                // notifyDataSetChanged.
                holder.setChecked(R.id.rbtn_chose, item.getID() == ((ClientInfo) appStore.getObject("ClientInfo")).getID());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appStore.putObject("ClientInfo", item);
                        notifyDataSetChanged();
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_next:
                if (currentClient == null || currentClient.getID() != ((ClientInfo) appStore.getObject("ClientInfo")).getID()) {
                    // A new or changed client drops the last update time; e.g. switching from ID 3
                    // to ID 5 removes it, while reselecting ID 3 keeps it.
                    appStore.remove("LastUpdateTime");
                }
                startActivity(MainTabActivity.class);
                break;
        }
    }
}
