/*
 * Four setup hooks a screen part implements, run in declaration order.
 */
package app.view;

/**
 * The steps a screen part runs, in this order, to set up its views.
 */
public interface ViewInitializer {

    void beforeInitView();

    void initView();

    void initListener();

    void initData();
}
