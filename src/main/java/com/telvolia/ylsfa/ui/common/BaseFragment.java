/*
 * Base for the app's fragments, mirroring BaseActivity. onCreate loads the preference cache and
 * the AK key. onCreateView inflates the layout (or a blank View for id 0), binds ButterKnife and
 * then runs initViews, initData and initListeners, so these run again each time the view is
 * recreated. BaseView calls go through the host activity, which must be attached. onClick only
 * debounces, and onDestroyView releases the ButterKnife bindings.
 */
package com.telvolia.ylsfa.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvolia.mcsappframework.dialog.ProgressDialog2;
import com.telvolia.mcsappframework.util.ActivityStack;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.ui.view.BaseView;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener,
        BaseView {
    protected PreferenceCache appStore;
    /**
     * Set in onCreateView; findView searches it, so it works only after that call.
     */
    private View rootView;
    private ProgressDialog2 loadingDialog;
    private Unbinder unbinder;
    protected String appKey = "";

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appStore = PreferenceCache.getInstance();
        appKey = (String) appStore.getCachedObject("AK");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            // A plain View keeps the return value non-null when no layout is given.
            rootView = new View(getActivity());
        }
        // Binding comes before initViews so bound fields are set when it runs; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        initViews();
        initData();
        // Unlike BaseActivity there is no listenersEnabled switch, so listeners are always
        // registered.
        initListeners();
        return rootView;
    }

    @Override
    public void showAlertRes(int resId) {
        // Non-cancelable here, unlike BaseActivity's cancelable variant.
        showAlert(getResources().getString(resId), false);
    }

    @Override
    public void showAlert(String message, boolean canBeCanceled) {
        // 判断Activity是否已经结束了
        if (getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog2(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(canBeCanceled);
    }

    @Override
    public void hideLoading() {
        // Once the fragment is no longer added, the dismiss is skipped.
        if (isAdded()&&loadingDialog != null) {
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
        // The intent's context is the host activity, so the fragment must be attached.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void startActivityAndFinish(Class<?> clazz) {
        startActivityWithExtras(clazz, null);
        // Finishes the host activity's stack entry, matched by its local class name, not the
        // fragment itself.
        ActivityStack.getInstance().finishFirstMatching(getActivity().getLocalClassName());
    }

    @Override
    public void finishScreen() {
        ActivityStack.getInstance().finishFirstMatching(getActivity().getLocalClassName());
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findView(int id) {
        try {
            return (T) rootView.findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    @Override
    public void onClick(final View v) {
        // Same 1500 ms debounce as BaseActivity, but a navBack click gets no back handling from
        // this base.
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
    }

    /**
     * Releases the ButterKnife bindings along with the view; relies on onCreateView having set
     * unbinder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //ButterKnife
        unbinder.unbind();
    }

}
