/*
 * Holds at most one StateViewManager per provider and forwards page-state requests to it, turning
 * a numeric state into the matching manager call. Every forwarding method does nothing until
 * createManager has run, so calls made before then are dropped.
 */
package ui.helper.state;

import android.view.ViewGroup;

import core.databinding.BaseViewModel;
import app.page.contract.ViewModelHost;

public class StateViewManagerProvider {
    private StateViewManager manager = null;

    /**
     * Instances come only from create().
     */
    private StateViewManagerProvider() {
    }

    /**
     * 创建 provider
     *
     * @return viewManagerHolder
     */
    public static StateViewManagerProvider create() {
        return new StateViewManagerProvider();
    }

    /**
     * 获取当前的 viewManager
     *
     * @return viewManager
     */
    public StateViewManager getManager() {
        return manager;
    }

    /**
     * 创建 StateViewManager
     *
     * @param container  每个页面的 container
     * @param rootModel  container 的 model
     * @return stateViewManager
     */
    public StateViewManager createManager(ViewGroup container, BaseViewModel rootModel) {
        // Replaces any earlier manager; the earlier one is not released here.
        manager = new StateViewManager(container, rootModel);
        return manager;
    }

    /**
     * 切换页面状态
     *
     * @param state 状态: 0 加载, 1 内容, 2 空, 3 隐藏
     */
    public void switchState(int state) {
        switchState(state, false);
    }

    public void switchState(int state, boolean animationEnabled) {
        StateViewManager manager = getManager();
        if (manager == null) return;

        // The flag is stored on the manager and stays set for later calls made directly on it.
        manager.setAnimationEnabled(animationEnabled);
        // Numbers outside 0 to 3 match no case and change nothing beyond the animation flag.
        switch (state) {
            case 1:
                manager.showContent();
                break;
            case 2:
                manager.showEmpty();
                break;
            case 0:
                manager.showLoading();
                break;
            // 隐藏
            case 3:
                // Hiding uses the manager's container fade and leaves its recorded state
                // unchanged.
                manager.hideContainer();
                break;
        }
    }

    public void setLoadingListener(ViewModelHost listener) {
        StateViewManager manager = getManager();
        if (manager != null) manager.setLoadingListener(listener);
    }

    public void setContentModel(BaseViewModel contentModel) {
        StateViewManager manager = getManager();
        if (manager != null) manager.setContentModel(contentModel);
    }

    public void setEmptyModel(BaseViewModel emptyModel) {
        StateViewManager manager = getManager();
        if (manager != null) manager.setEmptyModel(emptyModel);
    }

    public void release() {
        StateViewManager manager = getManager();
        if (manager != null) manager.release();
    }
}
