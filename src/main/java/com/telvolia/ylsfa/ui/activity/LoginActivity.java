/*
 * Login screen with a ViewFlipper holding a gesture-lock pane as child 0 and an account and
 * password form as child 1. When a stored gesture and a prefilled user name both exist, the
 * gesture is verified and a toggle button allows switching to the form; otherwise the form is
 * shown. A completed gesture and a valid form submission both call SplashPresenter.start. The
 * SettingsView methods expose the trimmed credentials and checkbox states, and fillCredentials
 * writes them into the form. Repeated wrong gestures start a 60-second lockout countdown, which
 * onDestroy cancels.
 */
package com.telvolia.ylsfa.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.telvolia.mcsappframework.gesturelockview.CustomLockView;
import com.telvolia.mcsappframework.util.ActivityStack;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.SplashPresenter;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.SettingsView;

public class LoginActivity extends BaseActivity implements View.OnClickListener, SettingsView {

    private CheckBox keepPwdCheck;
    private CheckBox autoLoginCheck;
    private EditText userNameInput;
    private EditText passwordInput;
    private TextView hintView;
    private CustomLockView lockView;
    private ViewFlipper flipper;
    private Button toggleButton;
    private SplashPresenter presenter;
    /**
     * Kept so onDestroy can cancel it; a new timer is created on each lockout.
     */
    private CountDownTimer lockTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        userNameInput = (EditText) findViewById(R.id.user_name);
        passwordInput = (EditText) findViewById(R.id.user_pwd);
        keepPwdCheck = (CheckBox) findViewById(R.id.cb_keepPwd);
        autoLoginCheck = (CheckBox) findViewById(R.id.cb_loginauto);
        hintView = (TextView) findViewById(R.id.tv_hint);
        lockView = (CustomLockView) findViewById(R.id.lv_lock);
        toggleButton = (Button) findViewById(R.id.bt_toggle);
        flipper = (ViewFlipper) findViewById(R.id.vf_ViewFlipper);
        // Marks test builds whose server address points at the test environment
        if ("https://sfa.example/pbmif/".startsWith("https://t-sfa")) {
            TextView tvAddr = (TextView) findViewById(R.id.tv_addr);
            tvAddr.setTextColor(Color.RED);
            tvAddr.setTextSize(25);
            tvAddr.setText("当前为测试版");
        }
    }

    @Override
    protected void initData() {
        // Both entries are cleared every time this screen starts, so no earlier values survive
        // into the next login.
        appStore.remove("AK");
        appStore.remove("ACG");
        presenter = new SplashPresenter(this);
        // Leaves this screen as the only open activity, so pressing back from here exits.
        ActivityStack.getInstance().finishAllExcept(getLocalClassName());
    }

    @Override
    protected void initListeners() {
        hideKeyboard();
        // Relies on the user name already being filled, so the gesture pane is offered only when
        // both a stored pattern and a user name exist.
        if (TextUtils.isEmpty(lockView.getPassWord()) || TextUtils.isEmpty(userNameInput.getText().toString())) {
            flipper.clearAnimation();
            // clearAnimation first, so the form appears without a running flip animation.
            flipper.setDisplayedChild(1);
        } else {
            lockView.setMode(CustomLockView.Mode.VERIFY_PASSWORD);
            toggleButton.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.bt_login).setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        setupLockListeners();
    }

    private void setupLockListeners() {
        CheckBox cb = (CheckBox) findViewById(R.id.cb_showPwd);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Both variations keep TYPE_CLASS_TEXT; only the variation flag switches
                    // between masked and plain text.
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        lockView.setOnCompleteListener(new CustomLockView.OnCompleteListener() {
            @Override
            public void onStartNewPassword() {
            }

            @Override
            public void onPasswordTooShort(int len) {

            }

            @Override
            public void onPasswordMismatch() {
            }

            @Override
            public void onLockedOut() {
                hintView.setText("错误次数超过限制，请使用账号登录");
                // Counts down 60 seconds in one-second ticks; integer division shows whole seconds
                // left, so 42700 ms displays 42.
                lockTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUnt) {
                        hintView.setText("错误次数超过限制，请" + millisUnt / 1000 + "秒后再试");
                    }

                    @Override
                    public void onFinish() {
                        hintView.setText("绘制您的解锁图案");
                        // After the wait, the hint returns to the drawing prompt and the lock view
                        // is reset so gestures are accepted again.
                        lockView.reset();
                    }
                }.start();
            }

            @Override
            public void onRepeatInput(CustomLockView.Mode mode, String password, int[] result) {

            }

            @Override
            public void onComplete(CustomLockView.Mode mode) {
                // A verified gesture starts the same presenter flow as a valid form login.
                presenter.start();
            }

            @Override
            public void onError(String remaining) {
                hintView.setText("绘制错误，还可尝试" + remaining + "次");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.bt_toggle:
                // Switches between the gesture pane (child 0) and the form pane (child 1).
                if (flipper.getDisplayedChild() == 0) {
                    flipper.setDisplayedChild(1);
                } else {
                    flipper.setDisplayedChild(0);
                }
                break;
        }
    }

    private void login() {
        // Trimmed checks treat input that is only spaces as empty, matching the trimmed values
        // returned by getCredentials.
        if (TextUtils.isEmpty(userNameInput.getText().toString().trim())) {
            Toast.makeText(this, "账户不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            presenter.start();
        }
    }

    @Override
    public void fillCredentials(String userName, String password, boolean autoLogin) {
        userNameInput.setText(userName);
        passwordInput.setText(password);
        // The keep-password checkbox is not set here; only the text fields and the auto-login box
        // are filled.
        autoLoginCheck.setChecked(autoLogin);
    }

    @Override
    public String[] getCredentials() {
        return new String[]{
                userNameInput.getText().toString().trim(),
                passwordInput.getText().toString().trim()
        };
    }

    @Override
    public boolean isKeepPasswordChecked() {
        return keepPwdCheck.isChecked();
    }

    @Override
    public boolean isAutoLoginChecked() {
        return autoLoginCheck.isChecked();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no further ticks or the finish callback touch views after the activity is
        // gone.
        if (lockTimer != null) {
            lockTimer.cancel();
            lockTimer = null;
        }
        super.onDestroy();
    }
}
