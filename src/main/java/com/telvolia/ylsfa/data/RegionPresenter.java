/*
 * Resolves places for an official city view: a city found locally by name, and a region name built
 * from organization cities fetched from the server. The server list is first stored locally. A
 * level-5 entry is then found and its chain of parents is walked through the database to form the
 * name, which goes to the view together with that entry's id.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.OfficialCity;
import com.telvolia.ylsfa.model.entity.OrganizeCity;
import com.telvolia.ylsfa.model.impl.OfficialCityServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.OfficialCityView;

import java.util.ArrayList;

public class RegionPresenter {

    private OfficialCityView view;

    public RegionPresenter(OfficialCityView view) {
        this.view = view;
    }

    public void loadCityByName(final String name) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private ArrayList<OfficialCity> cities;
            private OfficialCity city;

            @Override
            protected void onBackground() {
                // The query takes the fixed value 3 along with the name; only the first match is
                // shown, and with no match city stays null and null is passed to the view.
                cities = (ArrayList<OfficialCity>) AppDatabase.getInstance().officialCityDao().find(3, name);
                if (cities.size() > 0) {
                    city = cities.get(0);
                }
            }

            @Override
            protected void onMainThread() {
                if (view != null)
                    view.showOfficialCity(city);
            }
        });
    }

    public void loadOrganizeCitys(int manufacturer, int officialCity) {
        OfficialCityServiceImpl.getInstance().GetLocalOrganizeCitys(manufacturer, officialCity, new UiResultCallback<ArrayList<OrganizeCity>>(null) {
            @Override
            protected void onSuccess(int code, ArrayList<OrganizeCity> data, String message, int tag) {
                // A null or empty reply is dropped, so the view hears nothing.
                if (data != null && data.size() > 0) {
                    resolveRegionName(data);
                }
            }
        });
    }

    private void resolveRegionName(final ArrayList<OrganizeCity> organizeCity) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            // These defaults, 0 and an empty name, are what the view gets if resolving fails
            // before they are set.
            private int cityId = 0;
            private CharSequence regionName = "";

            @Override
            protected void onBackground() {
                // The reply rows are kept locally, so the parent lookups below can find them.
                AppDatabase.getInstance().organizeCityDao().insert(organizeCity);
                OrganizeCity vcode = null;
                // Only the first entry with level 5 is used.
                for (OrganizeCity city : organizeCity) {
                    if (city.getLevel() == 5) {
                        vcode = city;
                        break;
                    }
                }
                try {
                    // If no entry had level 5, this throws and the catch keeps both defaults; if a
                    // later parent lookup fails, cityId is already set but the name stays empty.
                    cityId = vcode.getID();
                    OrganizeCity villageCode = vcode;
                    OrganizeCity zhenPost = AppDatabase.getInstance().organizeCityDao().find(villageCode.getSuperID());
                    OrganizeCity xianPost = AppDatabase.getInstance().organizeCityDao().find(zhenPost.getSuperID());
                    OrganizeCity shengPost = AppDatabase.getInstance().organizeCityDao().find(xianPost.getSuperID());
                    // The code climbs three levels but names only the second and third parents:
                    // for village V whose parents are T, then C, then P, the result is "P C V".
                    regionName = shengPost.getName() + " " + xianPost.getName() + " " + villageCode.getName();
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }

            @Override
            protected void onMainThread() {
                if (view != null)
                    view.showMessage(regionName, cityId);
            }
        });
    }
}
