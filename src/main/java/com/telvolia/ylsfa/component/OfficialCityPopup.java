/*
 * Shows a bottom popup with three linked wheels for picking a province, a city and an area from
 * the official city table, then reports the picked names and IDs to a listener. The constructor
 * inflates the wheels and starts loadData. loadData fills all three lists on a pool thread, then
 * in the task's onMainThread step binds adapters, attaches the shared scroll listener and moves
 * each wheel to the loaded IDs. When a scroll finishes on one wheel, its ID is updated and the
 * levels below it are reloaded the same way. The list and ID fields are shared by all these tasks,
 * and later reloads apply their results only in onMainThread.
 */
package com.telvolia.ylsfa.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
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
import com.telvolia.ylsfa.model.entity.OfficialCity;

import java.util.ArrayList;

public class OfficialCityPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private OnCitySelectedListener listener;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private ArrayList<OfficialCity> provinceList;
    private ArrayList<OfficialCity> cityList;
    private ArrayList<OfficialCity> areaList;
    /**
     * IDs of the current selection at each level; 0 marks a level that was left empty. areaId
     * starts as the constructor argument, and loadData resolves upward from it.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    private boolean cyclic = false;
    /**
     * Package-visible names read only by loadData's fallback branch, to preselect the first entry
     * with an equal name; when a name is empty, the middle entry is taken instead.
     */
    String provinceName;
    String cityName;
    String areaName;

    public OfficialCityPopup(Context context, int id, OnCitySelectedListener listener) {
        this.context = context;
        this.listener = listener;
        areaId = id;

        initView(context);
        // Full screen width and a fixed 240 dp height. The wheels are still empty here, since the
        // lists arrive later from loadData's task.
        setWidth(ScreenUtil.getScreenWidth());
        setHeight(ScreenUtil.dpToPx(240.0F));

        setFocusable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_citychoice_popview, null);
        setContentView(root);

        root.findViewById(R.id.bt_ok).setOnClickListener(this);

        provinceWheel = (WheelView) root.findViewById(R.id.wv_province);
        cityWheel = (WheelView) root.findViewById(R.id.wv_city);
        areaWheel = (WheelView) root.findViewById(R.id.wv_area);

        // Each wheel shows five rows and stops at its ends, because cyclic is false.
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
                // First path: treat areaId as a known area and walk up. The city ID is the parent
                // of the first area row and the province ID is the parent of the first city row,
                // with each level queried by findByCur. An empty result makes get(0) throw, which
                // lands in the fallback below.
                try {
                    areaList = (ArrayList<OfficialCity>) AppDatabase.getInstance().officialCityDao().findByCur(areaId);
                    cityId = areaList.get(0).getSuperID();
                    cityList = (ArrayList<OfficialCity>) AppDatabase.getInstance().officialCityDao().findByCur(cityId);
                    provinceId = cityList.get(0).getSuperID();
                    provinceList = (ArrayList<OfficialCity>) AppDatabase.getInstance().officialCityDao().findByCur(provinceId);
                } catch (Exception ex) {
                    // Fallback: start again from the level-1 rows and choose one entry per level,
                    // top down, by stored name or else the middle entry, e.g. 9 provinces gives
                    // index 4.
                    provinceList = (ArrayList<OfficialCity>) AppDatabase.getInstance().officialCityDao().findByLevel(1);
                    // No provinces: leave empty, non-null lists so later size checks and clear
                    // calls work.
                    if (provinceList.size() == 0) {
                        cityList = new ArrayList<>();
                        areaList = new ArrayList<>();
                        return;
                    } else {
                        if (!TextUtils.isEmpty(provinceName)) {
                            for (int i = 0; i < provinceList.size(); i++) {
                                if (provinceName.equals(provinceList.get(i).getName())) {
                                    provinceId = provinceList.get(i).getID();
                                    break;
                                }
                            }
                        } else {
                            provinceId = provinceList.get(provinceList.size() / 2).getID();
                        }
                        cityList = (ArrayList<OfficialCity>) AppDatabase.getInstance().officialCityDao().findBySuperID(provinceId);
                        // A province with no cities ends the walk with an empty area list; cityId
                        // and areaId are not reassigned here.
                        if (cityList.size() == 0) {
                            areaList = new ArrayList<>();
                        } else {
                            if (!TextUtils.isEmpty(cityName)) {
                                for (int i = 0; i < cityList.size(); i++) {
                                    if (cityName.equals(cityList.get(i).getName())) {
                                        cityId = cityList.get(i).getID();
                                        break;
                                    }
                                }
                            } else {
                                cityId = cityList.get(cityList.size() / 2).getID();
                            }
                            areaList = (ArrayList<OfficialCity>) AppDatabase.getInstance().officialCityDao().findBySuperID(cityId);
                            if (areaList.size() == 0) {
                                return;
                            } else {
                                if (!TextUtils.isEmpty(areaName)) {
                                    for (int i = 0; i < areaList.size(); i++) {
                                        if (areaName.equals(areaList.get(i).getName())) {
                                            areaId = areaList.get(i).getID();
                                            break;
                                        }
                                    }
                                } else {
                                    areaId = areaList.get(areaList.size() / 2).getID();
                                }

                            }
                        }

                    }

                }

            }

            @Override
            protected void onMainThread() {
                // Adapters are bound before the wheels are positioned, so selectById searches the
                // loaded lists. A wheel whose ID isn't found keeps its default position.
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

    /**
     * Runs after a province change. The list is replaced on the main thread once the background
     * query returns. On the main thread the middle city is selected and the areas are reloaded, so
     * the change cascades down.
     */
    private void reloadCities() {
        // Snapshot the province this reload is for. The onMainThread step compares it with the
        // live provinceId to drop results that a newer scroll has overtaken.
        final int superId = provinceId;
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private ArrayList<OfficialCity> result;

            @Override
            protected void onBackground() {
                // Copied into a fresh ArrayList, so the field ends up holding a list of its own
                // whatever List type the DAO returns.
                result = new ArrayList<>(AppDatabase.getInstance().officialCityDao().findBySuperID(superId));
            }

            @Override
            protected void onMainThread() {
                // Stale result: e.g. the user stops on province 11, then on 12 before 11's query
                // returns. When 11's result arrives provinceId is 12, so it is ignored and 12's
                // reload applies.
                if (superId != provinceId) {
                    return;
                }
                cityList = result;
                bindAdapter(cityWheel);
                if (cityList.size() == 0) {
                    // No cities: zero both IDs and empty the area wheel. Zeroing cityId also makes
                    // any area reload still in flight stale, unless that reload was started for ID
                    // 0.
                    cityId = 0;
                    areaId = 0;
                    resetList(areaList, areaWheel);
                } else {
                    // Land on the middle city (5 cities gives index 2) and cascade into its areas.
                    cityWheel.setCurrentItem(cityList.size() / 2);
                    cityId = cityList.get(cityList.size() / 2).getID();
                    reloadAreas();
                }
            }
        });
    }

    private void reloadAreas() {
        // Same staleness guard as reloadCities, keyed on cityId.
        final int superId = cityId;
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private ArrayList<OfficialCity> result;

            @Override
            protected void onBackground() {
                result = new ArrayList<>(AppDatabase.getInstance().officialCityDao().findBySuperID(superId));
            }

            @Override
            protected void onMainThread() {
                if (superId != cityId) {
                    return;
                }
                areaList = result;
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
     * Clears the list object in place and rebinds the wheel, so the object the field holds is now
     * empty.
     */
    private void resetList(ArrayList<OfficialCity> list, WheelView wheelView) {
        list.clear();
        bindAdapter(wheelView);
    }

    /**
     * Picks the list for a wheel by its view ID and installs a new adapter over it with the "Name"
     * key and text size 16. A null list or an unknown ID leaves the wheel as it was.
     */
    private void bindAdapter(WheelView wheelView) {
        ArrayList<OfficialCity> tmpList = null;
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
     * Shared by all three wheels; it acts only when a scroll finishes, branching on the wheel's
     * view ID.
     */
    private WheelScrollListener wheelListener = new WheelScrollListener() {
        @Override
        public void onScrollStarted(WheelView wheel) {

        }

        @Override
        public void onScrollFinished(WheelView wheel) {
            switch (wheel.getId()) {
                case R.id.wv_province:
                    // An empty province list clears both lower wheels at once, with no query.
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
                // A city change reloads only the areas; an area change just records the ID. Each
                // ID is read at the wheel's current row.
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
     * Moves the wheel to the first row with the given ID; if none matches, or the list is null or
     * empty, the wheel is not moved.
     */
    private void selectById(WheelView wheelView, int id) {
        ArrayList<OfficialCity> tmpList = null;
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
        // Dismisses on any click before acting; only bt_ok reports a result.
        dismiss();
        switch (view.getId()) {
            case R.id.bt_ok:
                // Values are read from each wheel's current row, not from the ID fields. Each
                // non-empty level appends its name and a space, so three levels give e.g. "A B C "
                // with a trailing space. An empty or null level adds no name and reports ID 0.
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
     * Receives the space-joined names and the IDs picked at confirm time, with 0 for any level
     * that had no rows.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(CharSequence cityName, int provinceId, int cityId, int areaId);
    }
}
