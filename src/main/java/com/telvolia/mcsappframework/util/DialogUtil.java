/*
 * Wraps toasts and Holo-light AlertDialogs whose buttons read 确定 and 取消. Toasts use the
 * application context, so they can be shown without an activity. Dialogs need the caller's
 * context. The buttons in these wrappers close the dialog when clicked. Empty listeners therefore
 * act as plain dismiss buttons, while supplied listeners run before the dialog closes.
 */
package com.telvolia.mcsappframework.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.telvolia.mcsappframework.BaseApplication;

public class DialogUtil {

	public static void showToast(String msg) {
		// A null message shows nothing; an empty one still shows a blank toast.
		if (msg != null) {
			Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showLongToast(String msg) {
		if (msg != null) {
			Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
		}
	}

	public static void showMessage(Context context, String title) {
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setMessage(title)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	public static void showLogoutConfirm(Context context, String title) {
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setMessage(title)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The stored AK entry is deleted before exitApp, because exitApp kills the
						// process and nothing after it runs.
						PreferenceCache.getInstance().remove("AK");
						ActivityStack.getInstance().exitApp();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	public static void showTitledDialog(Context context, String title, String message,
			DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setMessage(message).setTitle(title)
				.setPositiveButton("确定", listener).show();
	}

	public static void showConfirm(Context context, String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setMessage(message)
				.setPositiveButton("确定", listener).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	public static void showChoice(Context context, String message, DialogInterface.OnClickListener listener1,
			DialogInterface.OnClickListener listener2) {
		// setCancelable(false) blocks the back key and outside taps, so one of the two listeners
		// decides the outcome.
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setMessage(message)
				.setPositiveButton("确定", listener1).setNegativeButton("取消", listener2).setCancelable(false).show();
	}

	public static void showNonCancelableChoice(Context context, String message, DialogInterface.OnClickListener listener1,
			DialogInterface.OnClickListener listener2) {
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setMessage(message)
				.setPositiveButton("确定", listener1).setNegativeButton("取消", listener2).setCancelable(false).show();
	}
}
