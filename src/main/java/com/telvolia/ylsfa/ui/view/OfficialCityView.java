/*
 * Does not extend BaseView; shows a message with an int id, and an OfficialCity.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.OfficialCity;

public interface OfficialCityView {
    void showMessage(CharSequence message,int id);
    void showOfficialCity(OfficialCity officialCity);
}
