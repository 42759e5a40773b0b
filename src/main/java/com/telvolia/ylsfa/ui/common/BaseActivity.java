/*
 * Base for the app's activities. onCreate registers the activity in ActivityStack, loads the
 * preference cache and the cached AK key, and sets the layout. It then calls initViews, initData
 * and, unless listenersEnabled is false, initListeners, in that order. It implements BaseView with
 * one lazily created progress dialog, long toasts and helpers that start or finish screens through
 * ActivityStack. onClick debounces each clicked view and handles navBack, so subclasses get both
 * by calling super; onDestroy hides the dialog and removes the stack entry.
 */
package com.telvolia.ylsfa.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telvolia.mcsappframework.dialog.ProgressDialog2;
import com.telvolia.mcsappframework.util.ActivityStack;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.ui.view.BaseView;

/**
 * Activity基类
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener,
        BaseView {
    private ProgressDialog2 loadingDialog;
    public PreferenceCache appStore;

    /**
     * 获取布局的id
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();



    protected String appKey = "";

    /**
     * Read only after initData, so a subclass must clear it by then to skip initListeners.
     */
    public boolean listenersEnabled = true;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBase();
        // A layout id of 0 skips setContentView, and initViews then runs with no content view set.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initViews();
        initData();
        if (listenersEnabled)
            initListeners();
    }

    private void initBase() {
        //加入BaseActvity到Stack
        ActivityStack.getInstance().pushActivity(this);
        appStore = PreferenceCache.getInstance();
        // Replaces the empty default with whatever the cache holds under AK.
        appKey = (String) appStore.getCachedObject("AK");
    }

    @Override
    public void showAlertRes(int resId) {
        // Messages from resources are cancelable here, whereas BaseFragment's version makes them
        // non-cancelable.
        showAlert(getResources().getString(resId), true);
    }

    @Override
    public void showAlert(String message, boolean canBeCanceled) {
        // 判断Activity是否已经结束了
        if (isFinishing()) {
            return;
        }
        // One dialog is reused: repeated calls update its message and cancelable flag instead of
        // stacking new dialogs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog2(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(canBeCanceled);
    }

    @Override
    public void hideLoading() {
        // Does nothing if no alert was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        DialogUtil.showLongToast(message);
    }

    @Override
    public void showError(String message) {
        DialogUtil.showLongToast(message);
    }

    @Override
    public void startActivity(Class<?> clazz) {
        startActivityWithExtras(clazz, null);
    }

    @Override
    public void startActivityWithExtras(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Resolves to Activity.startActivity(Intent), not the Class overload above.
        startActivity(intent);
    }

    @Override
    public void startActivityAndFinish(Class<?> clazz) {
        startActivityWithExtras(clazz, null);
        // ActivityStack matches by local class name only, so when several instances of one class
        // are stacked, the stack decides which entry is finished.
        ActivityStack.getInstance().finishFirstMatching(getLocalClassName());
    }

    @Override
    public void finishScreen() {
        ActivityStack.getInstance().finishFirstMatching(getLocalClassName());
    }

    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus() is null when nothing has focus; the resulting exception is
            // swallowed, so the call then does nothing.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
    public void toggleKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findView(int id) {
        try {
            // Erasure leaves this cast unchecked, so a wrong type throws where the caller assigns
            // the result; the catch only rethrows.
            return (T) super.findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    @Override
    public void onClick(final View v) {
        // Disables the view for 1500 ms. The tick interval equals the total, so only onFinish
        // matters, and it re-enables the same view.
        v.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(1500, 1500) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                v.setEnabled(true);
            }
        };
        timer.start();

        if(v.getId() == R.id.navBack){
            onBackPressed();
        }
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and the stack entry for this class
        // name is removed.
        this.hideLoading();
        ActivityStack.getInstance().finishFirstMatching(getLocalClassName());
        super.onDestroy();
    }

}
