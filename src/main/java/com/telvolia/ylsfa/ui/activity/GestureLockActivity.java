/*
 * Sets, verifies, redraws or turns off a gesture unlock pattern, with account login as the way
 * back in when the pattern is forgotten. A ViewFlipper switches between the login form (child 0)
 * and the lock view (child 1); the lock view shows at start only when appStore holds a value under
 * "P". CustomLockView reports each step through lockListener, which updates hintView. After a
 * successful verify, lockListener offers to redraw or turn off the pattern. LoginPresenter calls
 * back beginLoad, which flips to the lock view in setting mode so a new pattern can be drawn.
 */
package com.telvolia.ylsfa.ui.activity;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telvolia.mcsappframework.dialog.ChoiceDialog;
import com.telvolia.mcsappframework.gesturelockview.CustomLockView;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.LoginPresenter;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.ReloadView;

import java.util.ArrayList;

public class GestureLockActivity extends BaseActivity implements ReloadView {

    TextView titleView;
    TextView hintView;
    Button cancelButton;
    Button okButton;
    CustomLockView lockView;
    EditText userNameEdit;
    EditText passwordEdit;
    CheckBox showPwdCheck;
    Button loginButton;
    ViewFlipper viewFlipper;
    Button funButton;
    Button toggleButton;
    ImageButton backButton;
    LoginPresenter presenter;
    /**
     * The two choices offered after a successful verify; their order matters, since the dialog
     * treats position 0 as redraw and any other position as turn off.
     */
    private ArrayList<String> hints = new ArrayList<>();
    /**
     * Lockout countdown, kept so that onDestroy can cancel it.
     */
    private CountDownTimer lockTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_lock;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.txtTitle);
        hintView = (TextView) findViewById(R.id.tv_hint);
        lockView = (CustomLockView) findViewById(R.id.lv_lock);
        viewFlipper = (ViewFlipper) findViewById(R.id.vf_ViewFlipper);

        showPwdCheck = (CheckBox) findViewById(R.id.cb_showPwd);
        backButton = (ImageButton) findViewById(R.id.navBack);
        cancelButton = (Button) findViewById(R.id.bt_Cancel);
        okButton = (Button) findViewById(R.id.bt_OK);
        userNameEdit = (EditText) findViewById(R.id.user_name);
        passwordEdit = (EditText) findViewById(R.id.user_pwd);
        loginButton = (Button) findViewById(R.id.bt_login);
        funButton = (Button) findViewById(R.id.funBtn);
        toggleButton = (Button) findViewById(R.id.bt_toggle);
    }

    @Override
    protected void initData() {
        hints.add("重绘解锁图案");
        hints.add("关闭图案解锁");
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initListeners() {
        titleView.setText("设置手势密码");
        // An empty stored pattern means first-time setup: the toggle to account login is hidden
        // and the view keeps its starting mode. Otherwise the view is switched to verify the
        // existing pattern.
        if (TextUtils.isEmpty(lockView.getPassWord())) {
            hintView.setText("绘制解锁图案");
            toggleButton.setVisibility(View.GONE);
        } else {
            hintView.setText("绘制您的解锁图案");
            lockView.setMode(CustomLockView.Mode.VERIFY_PASSWORD);
        }

        // Without a value under "P", the login form (child 0) stays shown and its hint replaces
        // the one set above.
        if (!TextUtils.isEmpty(appStore.getString("P"))) {
            viewFlipper.setDisplayedChild(1);
        } else {
            hintView.setText("请输入账号验证");
        }
        lockView.setPasswordMinLength(4);
        //挂载监听器，绘制完成后会进行回调
        lockView.setOnCompleteListener(lockListener);
        showPwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The visible-password variation shows the typed characters; the plain
                    // password variation masks them again.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        funButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.funBtn:

                // funBtn falls through into the navBack case. With text set ("完成" after a new
                // pattern is completed), it leaves the screen like back; with empty text the click
                // does nothing.
                if (TextUtils.isEmpty(funButton.getText().toString()))
                    return;
            case R.id.navBack:
                onBackPressed();
                break;
            case R.id.bt_Cancel:
                lockView.clearPassword();
                onBackPressed();
                break;
            case R.id.bt_login:
                // Both fields must be non-empty; the same toast covers a missing user name and a
                // missing password.
                if (!TextUtils.isEmpty(userNameEdit.getText().toString())
                        && !TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    presenter.login(userNameEdit.getText().toString(), passwordEdit
                            .getText().toString());
                } else {
                    showToast("请先输入登录账号");
                }
                break;
            case R.id.bt_toggle:
                // Returns to the login form so the user can sign in with the account instead of
                // drawing the pattern.
                hintView.setText("请输入账号验证");
                viewFlipper.setDisplayedChild(0);
                DialogUtil.showMessage(this, "使用账号登录之后，即可重新设定手势密码");
                break;
            default:
                break;
        }
    }

    /**
     * Receives every drawing outcome from the lock view and turns each one into a hint text or a
     * screen action.
     */
    CustomLockView.OnCompleteListener lockListener = new CustomLockView.OnCompleteListener() {

        @Override
        public void onStartNewPassword() {
            hintView.setText("绘制解锁图案");
        }

        @Override
        public void onLockedOut() {
            GestureLockActivity.this.hintView.setText("错误次数超过限制，请稍后再试");
            //倒计时
            lockTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    GestureLockActivity.this.hintView.setText("错误次数超过限制，请" + millisUntilFinished / 1000 + "秒后再试");
                }

                @Override
                public void onFinish() {
                    hintView.setText("绘制您的解锁图案");
                    lockView.reset();
                }
            }.start();
        }

        @Override
        public void onPasswordTooShort(int minLength) {
            hintView.setText("至少需连接" + minLength + "个点，请重试");
        }

        @Override
        public void onRepeatInput(CustomLockView.Mode step, String msg, int[] password) {
            hintView.setText("请再次绘制图案");
        }

        @Override
        public void onError(String restTimes) {
            hintView.setText("绘制错误，还可尝试" + restTimes + "次");
        }

        @Override
        public void onPasswordMismatch() {
            hintView.setText("两次绘制不一致");
        }

        @Override
        public void onComplete(CustomLockView.Mode mode) {
            // SETTING_PASSWORD and EDIT_PASSWORD both set funButton's text, which lets its click
            // leave the screen; VERIFY_PASSWORD offers the choice dialog; CLEAR_PASSWORD clears
            // the pattern and leaves.
            switch (mode) {

                case SETTING_PASSWORD:
                    hintView.setText("您的新解锁图案");
                    funButton.setText("完成");
                    break;
                case EDIT_PASSWORD:
                    hintView.setText("您的新解锁图案");
                    funButton.setText("完成");
                    break;
                case VERIFY_PASSWORD:
                    new ChoiceDialog<String>(GestureLockActivity.this, "请选择", "", hints, new ChoiceDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(Object item, int position) {
                            // Position 0 switches to setting mode and resets the view for a fresh
                            // drawing; any other position clears the pattern and closes the
                            // screen.
                            if (position == 0) {
                                lockView.setMode(CustomLockView.Mode.SETTING_PASSWORD);
                                hintView.setText("绘制解锁图案");
                                lockView.reset();
                            } else {
                                lockView.clearPassword();
                                showToast("已关闭");
                                onBackPressed();
                            }
                        }
                    }).show();
                    break;
                case CLEAR_PASSWORD:
                    lockView.clearPassword();
                    showToast("已清除");
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    public void beginLoad() {
        // Flips to the lock view before setting the animations, so the animations apply only to
        // later flips. Setting mode makes the next completed drawing the new pattern.
        viewFlipper.setDisplayedChild(1);
        viewFlipper.setInAnimation(this, R.anim.vf_right_in);
        viewFlipper.setOutAnimation(this, R.anim.vf_right_out);
        lockView.setMode(CustomLockView.Mode.SETTING_PASSWORD);
        hintView.setText("绘制解锁图案");
        showToast("请重新绘制解锁图案");
        lockView.reset();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending countdown callbacks that would otherwise write to views of the
        // destroyed activity.
        if (lockTimer != null) {
            lockTimer.cancel();
            lockTimer = null;
        }
        super.onDestroy();
    }
}
