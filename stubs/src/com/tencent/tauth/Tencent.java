// Stands in for the QQ Connect SDK's Tencent (com.tencent.tauth), a sign-in and share service that no registry here serves.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * QQ is never installed here: sharing reports that through the listener's onError, and no
 * activity result belongs to QQ.
 */
public class Tencent {

    /** The code the SDK gives when the QQ app is missing. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        // The context is ignored here.
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "appId " + appId));
        }
    }

    public void releaseResource() {
    }
}
