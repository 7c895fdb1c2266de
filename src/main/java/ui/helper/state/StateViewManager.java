/*
 * Swaps a container between loading, content and empty views. Each view is built lazily by binding
 * a view model into the container and is cached per state by weak reference. switchState records
 * the new state, shows that state's view while hiding the others, shows or hides the whole
 * container, and tells the loading listener to stop; showLoading then restarts it. Hide
 * transitions happen either at once or as a fade, as animationEnabled decides. release drops the
 * models, listener, cache and container, and must come last.
 */
package ui.helper.state;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;
import app.page.list.CommonLoadingItem;
import app.page.contract.ViewModelHost;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 显示状态管理
 * 1. 加载页, 空页面, 正常页面的 View 切换
 * 2. viewModel 加载, 切换
 * 3. 加载时隐藏原有 View，显示 loadingView, 加载完成后隐藏 LoadingView, 显示 contentView
 */

public class StateViewManager {
    private ViewGroup container;
    private BaseViewModel rootModel;
    protected BaseViewModel contentModel;
    protected BaseViewModel emptyModel;
    /**
     * This is the default loading host: its view model becomes the loading view, and it receives
     * the start and stop callbacks.
     */
    protected ViewModelHost loadingListener = new CommonLoadingItem();
    /**
     * Keyed by state number. The weak values let showState rebuild a view after it has been
     * collected.
     */
    private HashMap<Integer, WeakReference<View>> viewCache = new HashMap<>();
    // 状态: 0 加载, 1 内容, 2 空, 3 隐藏, 4 初始
    protected int currentState = 4;

    private boolean animationEnabled = false; // 动画状态切换特效

    public StateViewManager(ViewGroup container, BaseViewModel rootModel) {
        this.container = container;
        this.rootModel = rootModel;
    }

    public StateViewManager setLoadingListener(ViewModelHost loadingListener) {
        // The old listener gets a final stop callback before it is replaced.
        releaseLoadingListener();
        this.loadingListener = loadingListener;
        return this;
    }


    public StateViewManager setContentModel(BaseViewModel contentModel) {
        clearContentModel();
        this.contentModel = contentModel;
        return this;
    }

    public StateViewManager setEmptyModel(BaseViewModel emptyModel) {
        clearEmptyModel();
        this.emptyModel = emptyModel;
        return this;
    }

    public StateViewManager setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        return this;
    }

    public void release() {
        clearContentModel();
        clearEmptyModel();
        releaseLoadingListener();
        // The second call returns at once, because the first one sets viewCache to null.
        clearViewCache();
        clearViewCache();
        clearContainer();
    }

    private void clearViewCache() {
        if (viewCache == null) return;

        for (Map.Entry<Integer, WeakReference<View>> entry : viewCache.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().clear();
            }
        }
        viewCache.clear();
        viewCache = null;
    }

    private void clearContainer() {
        if (container != null) {
            container = null;
        }
    }


    private void clearContentModel() {
        this.contentModel = null;
    }

    private void clearEmptyModel() {
        this.emptyModel = null;
    }

    private void releaseLoadingListener() {
        if (loadingListener != null) loadingListener.onStopLoading();
        loadingListener = null;
    }


    /*---------- 具体流程 ----------*/

    /**
     * 显示内容页面
     */
    public void showContent() {
        switchState(1, contentModel);
    }

    /**
     * 显示空页面
     */
    public void showEmpty() {
        switchState(2, emptyModel);
    }

    /**
     * 显示加载页面并回调开始加载
     */
    public void showLoading() {
        // Needs a non-null loadingListener. switchState ends with stopLoading, so startLoading
        // must follow it for the listener to end up started.
        switchState(0, loadingListener.getViewModel());
        startLoading();
    }

    /**
     * 隐藏容器
     */
    public void hideContainer() {
        // Hides only the container; currentState and the cached state views stay as they were.
        animateVisibility(true, container, 1000);
    }

    public void switchState(int newState, BaseViewModel viewModel) {
        // Repeating the current state skips the rebuild, but the container visibility and the stop
        // callback below still run. The state is recorded even when viewModel is null; for
        // example, showEmpty with no emptyModel records 2 and builds no view.
        if (currentState != newState) {
            showState(newState, viewModel);
            currentState = newState;
        }
        // A null model hides the whole container, so a state without a model shows nothing.
        animateVisibility(viewModel == null, container, 1000);
        stopLoading();
    }

    /**
     * 开始加载回调方法
     */
    public void startLoading() {
        if (this.loadingListener != null) this.loadingListener.onStartLoading();
    }


    /**
     * 停止加载回调方法
     */
    public void stopLoading() {
        if (this.loadingListener != null) this.loadingListener.onStopLoading();
    }


    /*---------- 内部处理方法 ----------*/

    /**
     * 是否隐藏 viewItem
     *
     * @param hide      是否隐藏
     * @param view      需要添加隐藏特效的 View
     * @param duration  隐藏时长
     */
    private void animateVisibility(boolean hide, View view, long duration) {
        // Visibility and alpha are set directly; stopLoading is called only on hide.
        if (!hide) {// 显示
            // Cancelling the animation and dropping its listener keeps a pending fade-out from
            // setting the view GONE after it has been shown.
            view.animate().setListener(null).cancel();
            view.setAlpha(1);
            view.setVisibility(View.VISIBLE);
            return;
        }

        // 隐藏
        if (!animationEnabled) {
            view.setVisibility(View.GONE);
            view.setAlpha(0);
            stopLoading();
            return;
        }

        view.animate()
                .alpha(hide ? 0 : 1)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(hide ? View.GONE : View.VISIBLE);
                        // While the state is loading, the end of the fade leaves the loading
                        // callback running.
                        if (currentState != 0) stopLoading();
                    }
                }).start();
    }

    /**
     * 显示指定状态
     *
     * @param state     状态
     * @param viewModel model
     */
    private void showState(final int state, BaseViewModel viewModel) {
        if (viewModel == null) return;

        // A missing or collected view is rebuilt from the model and cached under this state.
        WeakReference<View> stateViewRef = viewCache.get(state);
        if (stateViewRef == null || stateViewRef.get() == null) {
            View stateView = createStateView(viewModel);
            stateViewRef = new WeakReference<>(stateView);
            viewCache.put(state, stateViewRef);
        }

        // Every cached state view except the target is hidden, and the target is shown. For
        // example, switching from 0 to 1 hides the loading view and shows the content view.
        for (Integer viewState : viewCache.keySet()) {
            final boolean hide = viewState != state;
            WeakReference<View> viewRef = viewCache.get(viewState);
            if (viewRef != null && viewRef.get() != null) {
                animateVisibility(hide, viewRef.get(), 1000);
            }
        }
    }

    /**
     * 绑定 View, 获取 viewModel 的 View
     *
     * @param viewModel model
     */
    private View createStateView(BaseViewModel viewModel) {
        if (viewModel == null) return null;
        return ViewModelBinder.bind(container,rootModel, viewModel).getRootView();
    }
}
