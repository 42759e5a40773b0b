/*
 * Changes the user's password through three fields, each with a checkbox that toggles plain-text
 * display. The confirm button validates the input, then sends the old and new passwords to a
 * PasswordPresenter. When the presenter calls back through beginLoad, the "P" entry is removed
 * from appStore, the login screen opens if the intent asked for a relogin, and the screen closes.
 */
package com.telvolia.ylsfa.ui.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.PasswordPresenter;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.ReloadView;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity implements ReloadView {
    private Button confirmButton;
    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private CheckBox showOldPwdCheck;
    private CheckBox showNewPwdCheck;
    private CheckBox showConfirmPwdCheck;
    private String oldPassword;
    private String newPassword;
    /**
     * Read from the NeedRelogin intent extra and false when the extra is absent; it decides
     * whether beginLoad opens the login screen.
     */
    private boolean needRelogin = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepassword;
    }

    @Override
    protected void initViews() {
        confirmButton = (Button) findViewById(R.id.funBtn);
        oldPasswordEdit = (EditText) findViewById(R.id.et_oldpassword);
        newPasswordEdit = (EditText) findViewById(R.id.et_newpassword);
        confirmPasswordEdit = (EditText) findViewById(R.id.et_confirmUserPwd);
        showOldPwdCheck = (CheckBox) findViewById(R.id.cb_showoldPwd);
        showNewPwdCheck = (CheckBox) findViewById(R.id.cb_showPwd);
        showConfirmPwdCheck = (CheckBox) findViewById(R.id.cb_confirmPwd);
    }

    @Override
    protected void initData() {
        needRelogin = getIntent().getBooleanExtra("NeedRelogin", false);
    }

    @Override
    protected void initListeners() {
        confirmButton.setText("确认");
        ((TextView) findViewById(R.id.txtTitle)).setText("修改密码");
        showOldPwdCheck.setOnCheckedChangeListener(passwordVisibilityListener);
        showNewPwdCheck.setOnCheckedChangeListener(passwordVisibilityListener);
        showConfirmPwdCheck.setOnCheckedChangeListener(passwordVisibilityListener);
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.funBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.funBtn: // 提交修改
                submitPasswordChange();
                break;
        }
    }

    /**
     * Shared by all three checkboxes, with the checkbox id choosing the field. Checked switches
     * the field to visible-password input; unchecked masks it again.
     */
    public CompoundButton.OnCheckedChangeListener passwordVisibilityListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            EditText editText = null;

            switch (buttonView.getId()) {
                case R.id.cb_showoldPwd:
                    editText = oldPasswordEdit;
                    break;
                case R.id.cb_showPwd:
                    editText = newPasswordEdit;
                    break;
                case R.id.cb_confirmPwd:
                    editText = confirmPasswordEdit;
                    break;
            }
            if (isChecked) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    };

    /**
     * Fields are trimmed first, so whitespace-only input counts as empty. Checks run in order:
     * old, new, confirm, then match. The first failure shows a toast and stops, and the change is
     * sent only when all of them pass.
     */
    private void submitPasswordChange() {
        oldPassword = oldPasswordEdit.getText().toString().trim();
        newPassword = newPasswordEdit.getText().toString().trim();
        String confirmPassword = confirmPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            DialogUtil.showToast("请输入原密码!");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            DialogUtil.showToast("请输入新密码!");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            DialogUtil.showToast("请输入确认密码!");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            DialogUtil.showToast("密码不一致，请重新输入!");
            return;
        } else {
            new PasswordPresenter(this).changePassword(oldPassword, newPassword);
        }
    }

    @Override
    public void beginLoad() {
        // Runs when the presenter reports back. The stored entry is removed before the optional
        // login screen starts, and this screen finishes in either case.
        appStore.remove("P");
        if (needRelogin) {
            startActivity(LoginActivity.class);
        }
        finishScreen();
    }
}
