/*
 * Non-cancelable dialog that downloads a URL into the app's external Downloads directory through
 * DownManager and shows percentage progress. When the download finishes, it closes and passes the
 * File to a Converter callback. The confirm button's label doubles as its state: while it shows
 * the background-download text, a tap hides the dialog. After an error the label reads retry, and
 * a tap restores the label and restarts the download.
 */
package com.telvolia.mcsappframework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvolia.mcsappframework.R;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.http.download.DownLoadCallBack;
import com.telvolia.mcsappframework.http.download.DownManager;

import java.io.File;

public class DownloadDialog extends Dialog {
    private String url;
    private String fileName;
    private String title;
    private Converter<Void, File> callback;
    private TextView tvTitle;
    private TextView tvMessage;
    private Button btnConfirm;
    private int retryCount;

    public DownloadDialog(Context context, String url, String fileName, Converter<Void, File> callback) {
        this(context, url, fileName, "文件下载", callback);
    }

    public DownloadDialog(Context context, String url, String fileName, String title, Converter<Void, File> callback) {
        super(context, R.style.Appupdatedialog);
        this.url = url;
        this.fileName = fileName;
        this.title = title;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        setCancelable(false);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMessage = (TextView) findViewById(R.id.tv_msg);
        btnConfirm = (Button) findViewById(R.id.bt_confirm);
        btnConfirm.setText("后台下载");

        tvTitle.setText(title);
        // Reset on every create, so a recreated dialog numbers its failures afresh.
        retryCount = 0;
        findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownManager.getInstance().cancel(url);
                dismiss();

            }
        });
        findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("后台下载" .equals(btnConfirm.getText().toString())) {
                    // Hide rather than dismiss keeps the dialog alive; isShowing then turns false,
                    // so the progress text stops updating.
                    hide();
                } else {
                    btnConfirm.setText("后台下载");
                    startDownload();
                }
            }
        });
        startDownload();
    }

    private void startDownload() {
        // The directory is the app-specific external files Downloads folder, and the file is
        // written there as fileName.
        String directory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        DownManager.getInstance().download(url, directory, fileName, new DownLoadCallBack() {
            @Override
            public void inProgress(int progress, long total) {
                if (isShowing() && tvMessage != null) {
                    tvMessage.setText("文件下载中... " + progress + "%");
                }
            }

            @Override
            public void onResponse(File file) {
                dismiss();
                callback.apply(file);
            }

            @Override
            public void onError(Throwable ex) {
                // retryCount counts earlier failures: the first error shows no number and sets it
                // to 1, the second shows "(1)", the third "(2)", each followed by the exception
                // message on a new line.
                tvMessage.setText((retryCount == 0 ? "下载失败\n" : "下载失败(" + retryCount + ")\n") + ex.getMessage());
                btnConfirm.setText("重试");
                retryCount++;
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
    }
}
