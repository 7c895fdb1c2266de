package ui.helper;

import android.content.Context;

import ui.dialog.base.MessageDialog;
import core.util.resource.ResHelper;

/**
 * Dialog 的工具类
 * 全局唯一
 */
public class ProgressDialogHelper {
    /**
     * Shared across callers, so at most one loading dialog exists at a time; a second showLoading
     * reuses it and only swaps the message.
     */
    static MessageDialog loadingDialog;

    private static Context loadingContext;

    public static void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        loadingContext = null;
    }

    public static void showLoading(Context context, int resId) {
        showLoadingMessage(context, ResHelper.getString(resId));
    }

    /**
     * Later calls with the same context keep the existing dialog until dismissDialog clears it;
     * a call with a different context replaces it with a new one.
     */
    public static void showLoadingMessage(Context context, String msg) {
        if (loadingDialog != null && loadingContext != context) {
            try {
                dismissDialog();
            } catch (IllegalArgumentException e) {
                loadingDialog = null;
            }
        }
        if (loadingDialog == null) {
            loadingDialog = new MessageDialog(context);
            loadingContext = context;
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }
}
