/*
 * Being a class rather than an interface lets an anonymous subclass override just one callback,
 * such as onPageSelected, and inherit empty bodies for the other two.
 */
package core.base.widget.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener with empty callbacks, so a caller overrides only the ones it needs.
 */
public class ScrollPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
