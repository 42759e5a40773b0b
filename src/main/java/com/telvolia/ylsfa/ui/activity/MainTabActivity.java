/*
 * Builds the main screen from the menu list stored under "mu": a bottom tab bar, a ViewPager with
 * one fragment per tab, and an end-side drawer of account actions. initData loads the shared state
 * (menus, badge map, image options), seeds default time windows, sends a heartbeat and checks for
 * pending uploads. initListeners then runs initTabs, which filters the menus and creates each tab
 * view and fragment in the same order, so menu index, tab child index, view tag and pager page all
 * match. Swiping re-colours the tabs through highlightTab, and tapping a tab reaches onClick's
 * default branch, which moves the pager.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvolia.mcsappframework.util.ActivityStack;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.widget.BadgeView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.SafeFragmentPagerAdapter;
import com.telvolia.ylsfa.data.ClientPresenter;
import com.telvolia.ylsfa.data.MenuModuleFilter;
import com.telvolia.ylsfa.data.VersionCheckPresenter;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.db.BaseDbObserver;
import com.telvolia.ylsfa.model.entity.AppMenu;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.service.UPLoadServices;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.fragment.HomeFragment;
import com.telvolia.ylsfa.ui.fragment.LoadModuleFragment;
import com.telvolia.ylsfa.ui.fragment.NoticeFragment;
import com.telvolia.ylsfa.ui.fragment.UrlFragment;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;

public class MainTabActivity extends BaseActivity {

    private TextView titleView;
    private LinearLayout bottomBar;

    private ViewPager viewPager;

    private DrawerLayout drawerLayout;

    /**
     * One fragment per filtered menu, in tab order; the pager adapter takes this list, so initTabs
     * must fill it before the adapter is built.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Badge per tab, keyed by menu name; two menus with the same name share one entry and the
     * later one wins.
     */
    private ArrayMap<String, BadgeView> badgeViews;
    private String[] icons, descriptions, names;
    /**
     * Filtered in place by initTabs; after that, entry i describes bottom-bar child i, which
     * highlightTab relies on.
     */
    private ArrayList<AppMenu> menus;
    private ClientPresenter syncManager;
    private DisplayImageOptions imageOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintab;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        bottomBar = (LinearLayout) findViewById(R.id.ll_bottom);
        viewPager = (ViewPager) findViewById(R.id.vp_container);
        drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
    }

    @Override
    protected void initData() {
        // Closes every other activity on the stack so this screen is left alone; onResume repeats
        // it for activities opened meanwhile.
        ActivityStack.getInstance().finishAllExcept(getLocalClassName());
        CrashReport.setUserId(((UserInfo) appStore.getObject("USERINFO")).getUserName());
        badgeViews = new ArrayMap<>();

        // Each default window is written only when absent, so a stored window survives; Morning
        // defaults to 07:00 to 15:00 and AllDay to 07:00 to 22:00.
        if (appStore.getObject("Morning") == null)
            appStore.putObject("Morning", new String[]{"07:00", "15:00"});
        if (appStore.getObject("Afternoon") == null)
            appStore.putObject("Afternoon", new String[]{"10:00", "17:00"});
        if (appStore.getObject("evening") == null)
            appStore.putObject("evening", new String[]{"15:00", "22:00"});
        if (appStore.getObject("AllDay") == null)
            appStore.putObject("AllDay", new String[]{"07:00", "22:00"});
        // Tab icons show emptyphoto while loading, for an empty URL and on failure, and are cached
        // in memory and on disk; RGB_565 takes two bytes per pixel instead of four.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.emptyphoto).showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true)
                .build();
        menus = (ArrayList) appStore.getObject("mu");

        syncManager = new ClientPresenter(this);
        sendBroadcast(new Intent("com.telvolia.ylsfa.intent.HEARTBEAT"));//心跳包
        // When the count of rows waiting for upload arrives, a positive count triggers the upload
        // broadcast and zero stops the upload service.
        AppDatabase.getInstance().uploadInfoDao().getNeedUploadCount().subscribe(new BaseDbObserver<Integer>() {

            @Override
            public void onData(Integer integer) {
                if (integer > 0) {
                    sendBroadcast(new Intent("com.telvolia.ylsfa.intent.UPLoadInfo"));
                } else {
                    stopService(new Intent(MainTabActivity.this, UPLoadServices.class));
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        titleView.setText(getResources().getString(R.string.app_name));
        // The content is not dimmed, since onDrawerSlide moves it aside instead.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        initTabs();

        SafeFragmentPagerAdapter fragmentPagerAdapter =
            new SafeFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);
        // Page selection keeps the bar's colours in step whether the page changed by swipe or by
        // tab tap.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }
        });

        bindClickListeners();
        UserInfo info = (UserInfo) appStore.getObject("USERINFO");
        ((TextView)findViewById(R.id.tv_userName)).setText(info.getStaffName());
    }

    /**
     * The person button and all drawer entries share this activity's onClick, which tells them
     * apart by view id.
     */
    private void bindClickListeners() {
        findViewById(R.id.ibt_peron).setOnClickListener(this);
        findViewById(R.id.ll_changepwd).setOnClickListener(this);
        findViewById(R.id.ll_notice).setOnClickListener(this);
        findViewById(R.id.ll_sync).setOnClickListener(this);
        findViewById(R.id.ll_getversion).setOnClickListener(this);
        findViewById(R.id.ll_kbcatalog).setOnClickListener(this);
        findViewById(R.id.ll_configschedule).setOnClickListener(this);
        findViewById(R.id.ll_exit).setOnClickListener(this);
        findViewById(R.id.ll_setgesturelock).setOnClickListener(this);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Slide the main content along with the drawer
                View mContent = drawerLayout.getChildAt(0);
                // The drawer opens from the end, so content moves left by drawer width times slide
                // fraction: a 300px drawer half open shifts it by -150px, fully open by -300px.
                mContent.setTranslationX(-drawerView.getMeasuredWidth() * (slideOffset));
                mContent.invalidate();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        });
    }

    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    private void initTabs() {
        // Drops the "根目录" menu and any menu whose IsMustRelateVehicle is "Y"; i steps back after a
        // removal because the next entry shifts into slot i, e.g. removing index 2 moves old index
        // 3 there and it must be checked next.
        for (int i = 0; i < menus.size(); i++) {
            if ("根目录".equals(menus.get(i).getName()) || menus.get(i).getIsMustRelateVehicle().equals("Y")) {
                menus.remove(i);
                i--;
            }
        }

        int count = menus.size();
        // Two or more tabs show the bar and exactly one hides it; with no menus left its layout
        // visibility is kept and no pages are made.
        if (count > 1)
            bottomBar.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        descriptions = new String[count];
        icons = new String[count];
        names = new String[count];

        MenuModuleFilter filter = new MenuModuleFilter();
        if (count == 1) {
            bottomBar.setVisibility(View.GONE);
        }
        // j equals i on every pass; it becomes the view's tag, which onClick passes to selectTab,
        // and its id, which none of onClick's drawer cases match, so tab clicks fall to the
        // default branch.
        int j = 0;
        for (int i = 0; i < count; i++) {
            icons[i] = menus.get(i).getDefaultIcon();
            descriptions[i] = menus.get(i).getDescription();
            names[i] = menus.get(i).getName();
            ArrayList<AppModule> modules = filter.getMenuModules(menus.get(i).getID());
            View v = LayoutInflater.from(this).inflate(R.layout.layout_bottom_item, bottomBar, false);
            badgeViews.put(menus.get(i).getName(), BadgeView.attachTo(MainTabActivity.this, v.findViewById(R.id.imageview)));
            // Only the "首页" tab starts highlighted; later changes come from highlightTab.
            bindTabItem(menus.get(i), v, Boolean.valueOf(menus.get(i).getName().equals("首页")));
            v.setOnClickListener(this);
            v.setTag(j);
            v.setId(j);
            j++;
            bottomBar.addView(v);
            // Each pass adds exactly one fragment: "首页" gets HomeFragment, "公告" gets
            // NoticeFragment, one module gets a page for that module, any other count gets
            // LoadModuleFragment; so fragments.get(i) below is the one just added.
            if (menus.get(i).getName().equals("首页")) {
                fragments.add(HomeFragment.newInstance(modules, menus.get(i).getID()));
            } else if (menus.get(i).getName().equals("公告")) {
                fragments.add(NoticeFragment.newInstance());
            } else if (modules.size() == 1) {
                Bundle bundle = new Bundle();
                // With IsHttp "Y" the module opens in a UrlFragment at its PageUrl, or, when that
                // is empty, at a URL built on the stored ws address.
                if (modules.get(0).getIsHttp().equals("Y")) {
                    fragments.add(new UrlFragment());
                    bundle.putSerializable("Module", modules);
                    if (TextUtils.isEmpty(modules.get(0).getPageUrl())) {
                        // For ws W, module name N, ID 7 and key K this gives
                        // W?titleinfo={'MiddleTitle':'N','RightTitle':'首页'}&PageID=7&AuthKey=K.
                        bundle.putString("TOURL", appStore.getString("ws") + "?titleinfo={'MiddleTitle':'"
                            + modules.get(0).getName() + "','RightTitle':'首页'}&PageID="
                            + modules.get(0).getID() + "&AuthKey=" + appKey);
                    } else {
                        bundle.putString("TOURL", modules.get(0).getPageUrl());
                    }
                    fragments.get(i).setArguments(bundle);
                } else {
                    // Otherwise the fragment is created from the class named by ActivityName under
                    // this package's ui.activity and receives the module's Params.
                    fragments.add(CommonUtils.newFragment(getPackageName() + ".ui.activity." +
                        modules.get(0).getActivityName()));
                    bundle.putString("Params", modules.get(0).getParams());
                    fragments.get(i).setArguments(bundle);
                }
            } else {
                fragments.add(new LoadModuleFragment());
                Bundle bundle = new Bundle();
                bundle.putSerializable("AppModule", modules);
                fragments.get(i).setArguments(bundle);//复用fragment传入不同数据就行了
            }

        }
    }

    /**
     * Drawer entries close the drawer before acting; any other view is a tab, whose Integer tag is
     * its page index.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_peron:
                toggleDrawer();
                break;
            case R.id.ll_changepwd:
                toggleDrawer();
                startActivity(ChangePasswordActivity.class);
                break;
            case R.id.ll_setgesturelock:
                toggleDrawer();
                startActivity(GestureLockActivity.class);
                break;
            case R.id.ll_notice:
                toggleDrawer();
                startActivity(NoticeListActivity.class);
                break;
            case R.id.ll_sync:
                toggleDrawer();
                syncManager.initData();
                break;
            case R.id.ll_kbcatalog:
                toggleDrawer();
                startActivity(KBCatalogsActivity.class);
                break;
            case R.id.ll_configschedule:
                toggleDrawer();
                startActivity(ConfigScheduleActivity.class);
                break;
            case R.id.ll_exit:
                // AL is removed before the dialog, so it stays removed even if the user cancels.
                appStore.remove("AL");
                DialogUtil.showLogoutConfirm(this, "请确认是否退出应用？");
                break;
            case R.id.ll_getversion:
                toggleDrawer();
                VersionCheckPresenter checkPresenter = new VersionCheckPresenter(this);
                checkPresenter.checkVersion();
                break;
            default:
                selectTab((Integer) v.getTag());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        DialogUtil.showLogoutConfirm(this, "请确认是否退出应用？");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStack.getInstance().finishAllExcept(getLocalClassName());
        // A stored ACG message is shown once and removed at once, so the next resume skips it; the
        // dialog button opens ChangePasswordActivity.
        if (!TextUtils.isEmpty(appStore.getString("ACG"))) {
            DialogUtil.showTitledDialog(this, "请修改密码", appStore.getString("ACG"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(ChangePasswordActivity.class);
                    }
                });
            appStore.remove("ACG");
        }
    }

    /**
     * A count of "0" hides the badge, any other text is shown; names without a registered tab are
     * ignored.
     */
    public void setBadge(String moduleName, String count) {
        if (badgeViews.get(moduleName) != null) {
            if ("0".equals(count))
                badgeViews.get(moduleName).setBadgeVisible(false);
            else
                badgeViews.get(moduleName).setBadgeText(count);
        }
    }

    /**
     * A selected tab's label is light blue and its description URL replaces the default icon; with
     * no description it keeps the default icon.
     */
    private void bindTabItem(AppMenu item, View v, Boolean selected) {
        ImageView imageView = (ImageView) v.findViewById(R.id.imageview);
        TextView textView = (TextView) v.findViewById(R.id.textview);
        textView.setText(item.getName());
        textView.setTextColor(selected ? getResources().getColor(R.color.light_blue) : getResources().getColor(R.color.dark_gray));
        if (!TextUtils.isEmpty(item.getDefaultIcon()))
            ImageLoader.getInstance().displayImage(item.getDefaultIcon(), imageView, imageOptions);
        // The selected tab shows the icon stored in the description
        if (selected && !TextUtils.isEmpty(item.getDescription()))
            ImageLoader.getInstance().displayImage(item.getDescription(), imageView, imageOptions);
    }

    /**
     * Tab i is bound with menu i, so menus and bar children must stay in the same order.
     */
    private void highlightTab(int index) {
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            bindTabItem(menus.get(i), bottomBar.getChildAt(i), Boolean.valueOf(i == index));
        }
    }

    /**
     * Any exception from setCurrentItem is swallowed and the page stays as it was.
     */
    private void selectTab(int index) {
        try {
            viewPager.setCurrentItem(index);
        } catch (Exception ex) {
        }
    }
}
