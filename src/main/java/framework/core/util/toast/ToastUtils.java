/*
 * Shows short toasts with the application context, posting to the main thread when called from
 * another thread.
 */
package framework.core.util.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import lib.base.app.BaseApplication;

/**
 * Short toasts from any thread; they are always shown on the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(@StringRes int resId) {
        // getText keeps any styling of the string resource.
        show(BaseApplication.getAppContext().getText(resId));
    }

    public static void show(final CharSequence text) {
        // Comparing loopers tells the main thread from the others. A background thread without a
        // looper also takes the post branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
