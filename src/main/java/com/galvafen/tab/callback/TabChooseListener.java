package com.galvafen.tab.callback;

/**
 * Asked before a tab is switched to, and told after it was chosen.
 */
public interface TabChooseListener {

    /**
     * @param position position of the tab that was tapped
     * @return true to switch to it, false to stay on the current tab
     */
    boolean isSwitchTab(int position);

    /**
     * The tab at position is now the chosen one.
     */
    void onChooseTab(int position);
}
