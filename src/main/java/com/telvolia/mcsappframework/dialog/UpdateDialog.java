/*
 * Non-cancelable dialog that compares the installed version with a server AppVersion and labels
 * itself as a forced update, an optional update or already current. On confirmation it downloads
 * the package with DownloadDialog and starts an ACTION_VIEW intent for the package file. Declining
 * dismisses the dialog and calls the listener with null. With a null AppVersion, only default
 * texts are shown and the update button just closes the dialog.
 */
package com.telvolia.mcsappframework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvolia.mcsappframework.R;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.mcsappframework.entity.AppVersion;

import java.io.File;

public class UpdateDialog extends Dialog {

    private AppVersion appVersion;
    private Converter<Void, Void> listener;
    private TextView tvCurrentVersion, tvServerVersion, tvAbout, tvTitle;
    private Button btnNoUpdate, btnUpdate;

    public UpdateDialog(Context context, AppVersion appVersion, Converter<Void, Void> listener) {
        super(context, R.style.Appupdatedialog);
        this.listener = listener;
        this.appVersion = appVersion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_versioninfo);
        setCancelable(false);

        tvCurrentVersion = (TextView) findViewById(R.id.tv_Cversion);
        tvServerVersion = (TextView) findViewById(R.id.tv_Sversion);
        tvAbout = (TextView) findViewById(R.id.txt_about);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        btnUpdate = (Button) findViewById(R.id.bt_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // This dialog is dismissed first, so it is gone before the download dialog opens.
                if (appVersion != null)
                    downloadApk(appVersion.getAppDownloadURL());
            }
        });

        btnNoUpdate = (Button) findViewById(R.id.bt_noupdate);
        btnNoUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.apply(null);
            }
        });

        showVersionInfo();
    }

    private void showVersionInfo() {
        PackageInfo pi = CommonUtils.getAppPackageInfo(getContext());
        // These fallbacks apply when package info cannot be read, so an unreadable install
        // compares as version code 1.
        int versionCode = 1;
        String versionName = "1.0";
        if (pi != null) {
            versionCode = pi.versionCode;
            versionName = pi.versionName;
        }
        tvCurrentVersion.setText("v" + versionName);
        if (appVersion != null) {
            tvServerVersion.setText("v" + appVersion.getVersionName());
            if (appVersion.getCurrentVersion() > versionCode) {
                tvServerVersion.setTextColor(Color.RED);
            }
            tvAbout.setText(appVersion.getPublishRemark());
            // The update is forced only when both the minimum and the current server codes exceed
            // the local code: with local 5 and current 7, a minimum of 6 is forced and hides the
            // decline button, while a minimum of 4 is optional.
            if (appVersion.getMiniVersion() > versionCode && appVersion.getCurrentVersion() > versionCode) {
                tvTitle.setText(R.string.appupdate_Message1);
                btnUpdate.setText(R.string.appupdate_update1);
                btnUpdate.setTextColor(Color.RED);
                btnNoUpdate.setVisibility(View.GONE);
            } else if (appVersion.getCurrentVersion() > versionCode) {
                tvTitle.setText(R.string.appupdate_Message2);
                btnUpdate.setText(R.string.appupdate_update2);
                btnNoUpdate.setText(R.string.appupdate_update3);
            }
            // Covers the remaining case, where the local code is at least the server's current
            // code, e.g. both 5; the branches above both require current > local, so they never
            // overlap with this one.
            if (versionCode >= appVersion.getCurrentVersion()) {
                tvTitle.setText(R.string.appupdate_Message3);
                btnUpdate.setText(R.string.appupdate_update4);
                btnNoUpdate.setText(R.string.appupdate_update3);
            }
        } else {
            tvServerVersion.setText(R.string.appupdate_Sversion);
            tvAbout.setText(R.string.appupdate_about);
            tvTitle.setText(R.string.appupdate_Message4);
        }
    }

    protected void downloadApk(String url) {
        // The file is saved as update.apk in the download dialog's directory and handed on here
        // once complete.
        DownloadDialog dDialog = new DownloadDialog(getContext(), url, "update.apk", new Converter<Void, File>() {
            @Override
            public Void apply(File file) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri fileUri;
                // From Android N on, file URIs cannot be shared with other apps, so a FileProvider
                // content URI under the authority packageName + ".fileprovider" is used with read
                // permission granted; a provider with that authority must be declared in the
                // manifest.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fileUri = FileProvider.getUriForFile(getContext(),
                            getContext().getPackageName() + ".fileprovider", file);
                } else {
                    // setFlags replaces rather than adds flags, so only this older branch carries
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fileUri = Uri.fromFile(file);
                }
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                getContext().startActivity(intent);
                return null;
            }
        });
        dDialog.show();
        // This is stored as soon as the download dialog is shown, before the download has finished
        // or succeeded.
        PreferenceCache.getInstance().putInt("IsShowUPdateDialog", 1);
    }
}
