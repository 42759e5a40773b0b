/*
 * Shows a bottom popup with three linked wheels for picking from the organize city table, scoped
 * by a root ID, then reports the picked names and IDs to a listener. The constructor starts
 * loadData, which fills the province, city and area lists on a pool thread. Its onMainThread step
 * then binds adapters, attaches the shared scroll listener and positions each wheel on the loaded
 * IDs. When a scroll finishes, that wheel's ID is updated and the levels below it are reloaded.
 * The reloads refill the existing city and area list objects in place and read provinceId and
 * cityId at the time their query runs.
 */
package com.telvolia.ylsfa.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.mcsappframework.util.ScreenUtil;
import com.telvolia.mcsappframework.wheel.WheelScrollListener;
import com.telvolia.mcsappframework.wheel.WheelView;
import com.telvolia.mcsappframework.wheel.adapter.ListWheelAdapter;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.OrganizeCity;

import java.util.ArrayList;

public class OrganizeCityPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private OnCitySelectedListener listener;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private ArrayList<OrganizeCity> provinceList;
    private ArrayList<OrganizeCity> cityList;
    private ArrayList<OrganizeCity> areaList;
    private int rootId;// 起始层级ID
    private int areaId;// 默认展示层级ID
    private int provinceId;
    private int cityId;
    private boolean cyclic = false;// 是否循环滚动

    /**
     * areaId is the area to show first; rootId scopes the province query in the fallback path.
     */
    public OrganizeCityPopup(Context context, int areaId, int rootId, OnCitySelectedListener listener) {
        this.context = context;
        this.listener = listener;
        this.areaId = areaId;
        this.rootId = rootId;
        initView(context);
        // Same popup setup as a bottom sheet: full width, 240 dp high, focusable and dismissed by
        // a touch outside.
        setWidth(ScreenUtil.getScreenWidth());
        setHeight(ScreenUtil.dpToPx(240.0F));

        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
    }

    private void initView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_citychoice_popview, null);
        setContentView(mView);

        mView.findViewById(R.id.bt_ok).setOnClickListener(this);
        provinceWheel = (WheelView) mView.findViewById(R.id.wv_province);
        cityWheel = (WheelView) mView.findViewById(R.id.wv_city);
        areaWheel = (WheelView) mView.findViewById(R.id.wv_area);

        provinceWheel.setVisibleItems(5);
        provinceWheel.setCyclic(cyclic);
        cityWheel.setVisibleItems(5);
        cityWheel.setCyclic(cyclic);
        areaWheel.setVisibleItems(5);
        areaWheel.setCyclic(cyclic);

        loadData();
    }

    private void loadData() {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            @Override
            protected void onBackground() {
                // First path: walk up from areaId. The city ID is taken two steps above the first
                // area row: find loads that row's parent, and the parent's SuperID is used. The
                // province ID is the parent of the first city row. An empty list, or a null from
                // find, throws and falls through to the fallback.
                try {
                    areaList = queryByPPId(5, areaId);
                    cityId = AppDatabase.getInstance().organizeCityDao().find(areaList.get(0).getSuperID()).getSuperID();
                    cityList = queryByLevelAndParent(3, cityId);
                    provinceId = cityList.get(0).getSuperID();
                    provinceList = queryByLevelAndParent(2, provinceId);
                } catch (Exception ex) {
                    // Fallback: take the level-2 rows under rootId, then the middle entry of each
                    // level going down, e.g. 6 provinces gives index 3. Empty levels get empty
                    // lists so later code can size and clear them.
                    provinceList = (ArrayList<OrganizeCity>) AppDatabase.getInstance().organizeCityDao().findByLevel(2, rootId);
                    if (provinceList.size() == 0) {
                        cityList = new ArrayList<>();
                        areaList = new ArrayList<>();
                        return;
                    } else {
                        provinceId = provinceList.get(provinceList.size() / 2).getID();
                        cityList = (ArrayList<OrganizeCity>) AppDatabase.getInstance().organizeCityDao().findByLS(3, provinceId);
                        if (cityList.size() == 0) {
                            areaList = new ArrayList<>();
                        } else {
                            cityId = cityList.get(cityList.size() / 2).getID();
                            areaList = (ArrayList<OrganizeCity>) AppDatabase.getInstance().organizeCityDao().findByL4S(5, cityId);
                            if (areaList.size() == 0) {
                                return;
                            } else {
                                areaId = areaList.get(areaList.size() / 2).getID();
                            }
                        }

                    }

                }

            }

            @Override
            protected void onMainThread() {
                // Binding comes before positioning, so selectById searches the loaded lists. A
                // wheel whose ID isn't found keeps its default position.
                bindAdapter(provinceWheel);
                bindAdapter(cityWheel);
                bindAdapter(areaWheel);
                provinceWheel.addScrollListener(wheelListener);
                cityWheel.addScrollListener(wheelListener);
                areaWheel.addScrollListener(wheelListener);

                selectById(provinceWheel, provinceId);
                selectById(cityWheel, cityId);
                selectById(areaWheel, areaId);
            }
        });
    }

    // 根据层级和父级ID查询
    private ArrayList<OrganizeCity> queryByLevelAndParent(int level, int superId) {
        // Both helpers are called only inside loadData's try block, so any failure here, including
        // a failed ArrayList cast, sends loading to the fallback path.
        return (ArrayList<OrganizeCity>) AppDatabase.getInstance().organizeCityDao().findByLSI(level, superId);
    }

    private ArrayList<OrganizeCity> queryByPPId(int level, int superId) {
        return (ArrayList<OrganizeCity>) AppDatabase.getInstance().organizeCityDao().findByPPID(level, superId);
    }

    /**
     * Runs after a province change. The city list is cleared in place, then refilled on the main
     * thread once the background query returns. The middle city is then selected, and the area
     * reload cascades from it.
     */
    private void reloadCities() {
        // Emptied at once, so while the query runs onClick reports city ID 0 and a city scroll
        // just sets cityId to 0.
        cityList.clear();
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private ArrayList<OrganizeCity> loaded;

            @Override
            protected void onBackground() {
                // Reads provinceId when the query runs, not when the reload was started.
                loaded = (ArrayList<OrganizeCity>) AppDatabase.getInstance().organizeCityDao().findByLS(3, provinceId);
            }

            @Override
            protected void onMainThread() {
                // Clearing again before addAll means that when two reloads overlap, the list holds
                // only the rows of whichever finishes last, not both.
                cityList.clear();
                cityList.addAll(loaded);
                bindAdapter(cityWheel);
                if (cityList.size() == 0) {
                    // No cities: zero cityId and areaId and empty the area wheel in place.
                    cityId = 0;
                    areaId = 0;
                    resetList(areaList, areaWheel);
                } else {
                    cityWheel.setCurrentItem(cityList.size() / 2);
                    cityId = cityList.get(cityList.size() / 2).getID();
                    reloadAreas();
                }
            }
        });
    }

    private void reloadAreas() {
        // Same in-place pattern as reloadCities. The area list is emptied now and refilled with
        // the rows for cityId as read when the query runs. It is cleared again before addAll, so
        // the last reload to finish wins.
        areaList.clear();
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private ArrayList<OrganizeCity> loaded;

            @Override
            protected void onBackground() {
                loaded = (ArrayList<OrganizeCity>) AppDatabase.getInstance().organizeCityDao().findByL4S(5, cityId);
            }

            @Override
            protected void onMainThread() {
                areaList.clear();
                areaList.addAll(loaded);
                bindAdapter(areaWheel);
                if (areaList.size() == 0) {
                    areaId = 0;
                } else {
                    // Middle area by default, e.g. 4 areas gives index 2.
                    areaWheel.setCurrentItem(areaList.size() / 2);
                    areaId = areaList.get(areaList.size() / 2).getID();
                }
            }
        });
    }

    /**
     * Clears the list object in place, which is the same object the field holds, then rebinds the
     * wheel.
     */
    private void resetList(ArrayList<OrganizeCity> list, WheelView wheelView) {
        list.clear();
        bindAdapter(wheelView);
    }

    /**
     * Chooses the list by the wheel's view ID and installs a new adapter with the "Name" key and
     * text size 16; a null list leaves the wheel unchanged.
     */
    private void bindAdapter(WheelView wheelView) {
        ArrayList<OrganizeCity> tmpList = null;
        switch (wheelView.getId()) {
            case R.id.wv_province:
                tmpList = provinceList;
                break;
            case R.id.wv_city:
                tmpList = cityList;
                break;
            case R.id.wv_area:
                tmpList = areaList;
                break;
        }
        if (tmpList != null) {
            ListWheelAdapter adapter = new ListWheelAdapter<>(context, tmpList, "Name");
            adapter.setTextSize(16);
            wheelView.setViewAdapter(adapter);
        }
    }

    /**
     * One listener for all three wheels, acting only when a scroll finishes. A province change
     * cascades through reloadCities and reloadAreas, a city change reloads areas, and an area
     * change records the ID at the wheel's current row.
     */
    private WheelScrollListener wheelListener = new WheelScrollListener() {
        @Override
        public void onScrollStarted(WheelView wheel) {

        }

        @Override
        public void onScrollFinished(WheelView wheel) {
            switch (wheel.getId()) {
                case R.id.wv_province:
                    // No provinces: zero every ID and empty both lower wheels without a query.
                    if (provinceList.size() == 0) {
                        provinceId = 0;
                        cityId = 0;
                        areaId = 0;
                        resetList(cityList, cityWheel);
                        resetList(areaList, areaWheel);
                    } else {
                        provinceId = provinceList.get(provinceWheel.getCurrentItem()).getID();
                        reloadCities();
                    }
                    break;
                case R.id.wv_city:
                    if (cityList.size() == 0) {
                        cityId = 0;
                    } else {
                        cityId = cityList.get(cityWheel.getCurrentItem()).getID();
                        reloadAreas();
                    }
                    break;
                case R.id.wv_area:
                    if (areaList.size() == 0) {
                        areaId = 0;
                    } else {
                        areaId = areaList.get(areaWheel.getCurrentItem()).getID();
                    }
                    break;
            }
        }
    };

    /**
     * Moves the wheel to the first row with the given ID; no match, or a null or empty list,
     * leaves it where it is.
     */
    private void selectById(WheelView wheelView, int id) {
        ArrayList<OrganizeCity> tmpList = null;
        switch (wheelView.getId()) {
            case R.id.wv_province:
                tmpList = provinceList;
                break;
            case R.id.wv_city:
                tmpList = cityList;
                break;
            case R.id.wv_area:
                tmpList = areaList;
                break;
        }
        if (tmpList != null && tmpList.size() != 0) {
            for (int i = 0; i < tmpList.size(); i++) {
                if (tmpList.get(i).getID() == id) {
                    wheelView.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, whichever view was clicked; only bt_ok reports.
        dismiss();
        switch (view.getId()) {
            case R.id.bt_ok:
                // Reads each wheel's current row rather than the ID fields and joins names with a
                // trailing space. For example, "A B " results when the area list is empty, with 0
                // as that level's ID.
                StringBuilder sb = new StringBuilder();
                int p = 0;
                int c = 0;
                int a = 0;
                if (provinceList != null && provinceList.size() > 0) {
                    p = provinceList.get(provinceWheel.getCurrentItem()).getID();
                    sb.append(provinceList.get(provinceWheel.getCurrentItem()).getName()).append(" ");
                }
                if (cityList != null && cityList.size() > 0) {
                    c = cityList.get(cityWheel.getCurrentItem()).getID();
                    sb.append(cityList.get(cityWheel.getCurrentItem()).getName()).append(" ");
                }
                if (areaList != null && areaList.size() > 0) {
                    a = areaList.get(areaWheel.getCurrentItem()).getID();
                    sb.append(areaList.get(areaWheel.getCurrentItem()).getName()).append(" ");
                }

                listener.onCitySelected(sb, p, c, a);
                break;
        }
    }

    /**
     * Called with the joined names and the picked IDs; 0 stands for a level with no rows.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(CharSequence cityName, int provinceId, int cityId, int areaId);
    }

}
