/*
 * Static helpers used across the app: Base64 text for Java-serialised objects, number formatting,
 * package, device and network queries, a process name lookup, a check for garbled text, reflective
 * fragment creation and view ids. Helpers that catch failures print the stack trace and return
 * null, or an empty PackageInfo, instead of throwing.
 */
package com.telvolia.mcsappframework.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.telvolia.mcsappframework.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;

public class CommonUtils {

    /**
     * Java serialisation of obj as Base64 text.
     */
    public static String serialize(Object obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            // NO_WRAP writes no line breaks, so the text fits in a single stored value. An object
            // that is not Serializable throws before this line and yields null.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The inverse of serialize; null for null, "" or unreadable text.
     */
    public static Object deserialize(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            Object obj = in.readObject();
            in.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatDecimal(double value) {
        // Keeps at most two decimals and drops trailing zeros: 3.456 gives 3.46, 2.50 gives 2.5,
        // and 4.0 gives 4.
        return new DecimalFormat("#.##").format(value);
    }

    public static PackageInfo getAppPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty PackageInfo lets callers read fields without a null check; its versionName
            // is null and its versionCode is 0.
            return new PackageInfo();
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // Gives NONE when there is no active network, otherwise the platform's type name such as
        // WIFI or MOBILE.
        return info == null ? "NONE" : info.getTypeName();
    }

    public static String getProcessName(int pid) {
        // Uses the application context, so callers need no context of their own. It returns null
        // when no running process has this pid.
        ActivityManager manager = (ActivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * True when more than half of the characters are neither letters nor digits, as text
     * decrypted with a wrong key is.
     */
    public static boolean isMostlyPunctuation(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int other = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Whitespace counts toward the length but not as "other": "a, b!" has 2 others out of
            // 5 characters, and 2 * 2 > 5 is false.
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) {
                other++;
            }
        }
        return other * 2 > str.length();
    }

    public static Fragment newFragment(String className) {
        try {
            // className must name a Fragment with a public no-argument constructor. A missing
            // class, the wrong type or a failing constructor gives null.
            return (Fragment) Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int nextId() {
        // generateViewId returns ids that do not clash with resource ids, and it needs API 17 or
        // later.
        return View.generateViewId();
    }
}
