/*
 * Reads facts about the running app and device: the current process name, the package name, a
 * performance tier from total memory and core count, and a manifest meta-data value. It also
 * copies text to the clipboard. getAppSecret reads through BaseApplication's stored context, so it
 * works only after BaseApplication.onCreate has run.
 */
package io.galvafen.utils.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import lib.base.app.BaseApplication;

/**
 * Process, package and device facts.
 */
public class Systems {

    /**
     * Name of the manifest meta-data that holds the app secret sent with each request.
     */
    private static final String APP_SECRET = "APP_SECRET";

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip carries only the plain text, with no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * @return the name of the process this code runs in, null when it cannot be found
     */
    public static String getProcessName(Context context) {
        // From Android P the process name is available directly. Earlier versions search the
        // running processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The running-process list can be null, in which case no name is found and null is
        // returned.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Rates the device by memory and processor count: "HIGH" from 6 GB and 8 cores, "LOW" below
     * 2 GB or 4 cores, otherwise "MIDDLE".
     */
    public static String getDevicePerformance(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long totalMem = 0;
        // Without an activity service, totalMem stays 0, which always rates the device LOW.
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            totalMem = info.totalMem;
        }
        int cores = Runtime.getRuntime().availableProcessors();
        // Example: 4 GB with 8 cores misses HIGH on memory and passes both LOW checks, giving
        // MIDDLE. 8 GB with 2 cores is LOW, because failing one minimum is enough.
        long gb = 1024L * 1024L * 1024L;
        if (totalMem >= 6 * gb && cores >= 8) {
            return "HIGH";
        }
        if (totalMem < 2 * gb || cores < 4) {
            return "LOW";
        }
        return "MIDDLE";
    }

    /**
     * @return the app secret from the manifest meta-data APP_SECRET, "" when none is set
     */
    public static String getAppSecret() {
        // This is null until BaseApplication.onCreate runs, so an earlier call fails with a
        // NullPointerException on the next line.
        Context context = BaseApplication.getAppContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // An app with no meta-data at all has a null bundle. Both that case and a missing key
            // end in the empty string.
            String secret = metaData == null ? null : metaData.getString(APP_SECRET);
            return secret == null ? "" : secret;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
