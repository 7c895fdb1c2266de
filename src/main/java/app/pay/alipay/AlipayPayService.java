/*
 * Runs one Alipay payment off the calling thread and routes its result to a handler that reports
 * to the callback. pay() submits a task that blocks in PayTask.payV2 and posts the result map as
 * message 1. release() cancels the task, detaches the callback and marks the instance unusable,
 * after which pay() throws.
 */
package app.pay.alipay;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.galvafen.pay.core.PayService;
import io.galvafen.pay.core.PayCallback;

/**
 * <pre>
 *      desc   : 阿里支付服务实现
 * </pre>
 */

final class AlipayPayService implements PayService {
    private Future payFuture;
    private WeakReference<Activity> activityRef;
    private PayCallback payInfo;
    private PayResultHandler resultHandler;
    private String orderInfo;
    private boolean released = false;

    AlipayPayService(Activity activity, PayCallback payInfo, String orderInfo) {
        this.activityRef = new WeakReference<>(activity);
        this.payInfo = payInfo;
        // The handler is created here, so it binds to this thread's Looper, and results arrive on
        // the thread that constructed the service.
        this.resultHandler = new PayResultHandler(payInfo, this);
        this.orderInfo = orderInfo;
    }

    @Override
    public boolean isRelease() {
        return released;
    }

    @Override
    public boolean pay() {
        if (released) {
            throw new IllegalStateException("IPayService already release, you can not reuse a IPayService");
        }
        if (activityRef.get() == null) return false;
        //防止二次调用pay方法
        if (payFuture != null && !payFuture.isDone()) {
            payFuture.cancel(true);
        }
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activityRef.get());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            resultHandler.sendMessage(msg);
        };

        //使用线程池
        payFuture = Executors.newSingleThreadExecutor().submit(payRunnable);
        return true;
    }

    @Override
    public void release() {
        synchronized (this) {
            if (payFuture != null) payFuture.cancel(true);
            if (resultHandler != null) {
                resultHandler.clearCallback();
                resultHandler = null;
            }
            this.orderInfo = null;
            this.payInfo = null;
            this.activityRef.clear();
            // Set last, inside the lock, so isRelease reports true only once every field has been
            // cleared.
            this.released = true;
        }
    }
}
