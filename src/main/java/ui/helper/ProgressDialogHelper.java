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

    public static void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public static void showLoading(Context context, int resId) {
        showLoadingMessage(context, ResHelper.getString(resId));
    }

    /**
     * The context is used only when no dialog exists yet; later calls keep the first one until
     * dismissDialog clears it.
     */
    public static void showLoadingMessage(Context context, String msg) {
        if (loadingDialog == null) {
            loadingDialog = new MessageDialog(context);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }
}
