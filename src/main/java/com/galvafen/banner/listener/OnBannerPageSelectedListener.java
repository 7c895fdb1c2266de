/*
 * Callback interface; implementers receive the index of the newly selected banner page.
 */
package com.galvafen.banner.listener;

/**
 * Told which banner page is showing each time the page changes.
 */
public interface OnBannerPageSelectedListener {

    void onBannerPageSelected(int position);
}
