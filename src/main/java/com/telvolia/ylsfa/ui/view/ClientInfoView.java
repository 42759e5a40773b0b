/*
 * View contract for client screens: an int status, a client list, and begin and end load signals.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.ClientInfo;

import java.util.ArrayList;

public interface ClientInfoView extends BaseView {
    void showClientStatus(int status);
    void showClients(ArrayList<ClientInfo> clients);
    void beginLoad();
    void endLoad();
}
