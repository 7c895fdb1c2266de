/*
 * Binds a fixed list of page view models into frames and shows them in a pager. The scroll switch,
 * off-screen limit, page listener and current page can be set at any time. Each setter stores its
 * value and, when getViewPager() is non-null, also applies it to the pager at once. onViewAttached
 * replays every stored value after building the frames, so the order of binding and setting does
 * not matter.
 */
package app.page.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.belbenor.app.R;
import com.galvafen.tab.view.ControlScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BindingView;
import app.ui.binding.ScrollPagerBaseBinding;
import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;

/**
 * Pager whose pages are view models. Every page is bound, each into its own frame, as soon as the
 * pager is bound, so a page can be used before the user first turns to it. Settings made before
 * the pager is bound are applied when it is.
 */
public class ScrollPagerModel extends BaseViewModel<BindingView<ScrollPagerBaseBinding>> {

    /**
     * Copied in the constructor, so later changes to the caller's list neither add nor drop pages.
     */
    private final List<BaseViewModel<?>> pages;
    /**
     * One frame per page, in page order; the list is rebuilt on every attach.
     */
    private final List<FrameLayout> frames = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int currentItem;
    private boolean scrollEnabled = true;
    /**
     * 0 means not set: onViewAttached then leaves the pager's own limit alone.
     */
    private int offscreenPageLimit;

    public ScrollPagerModel(List<? extends BaseViewModel<?>> pages) {
        this.pages = new ArrayList<>(pages);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_resuse_view_pager;
    }

    @Override
    public void onViewAttached(View view) {
        // Cleared first, so a second attach does not leave the earlier binding's frames in the new
        // adapter.
        frames.clear();
        for (BaseViewModel<?> page : pages) {
            FrameLayout frame = new FrameLayout(getContext());
            ViewModelBinder.bind(frame, this, page);
            frames.add(frame);
        }
        ControlScrollViewPager viewPager = getViewPager();
        viewPager.setScrollEnabled(scrollEnabled);
        if (offscreenPageLimit > 0) {
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
        viewPager.setAdapter(new PageFrameAdapter(frames));
        if (pageChangeListener != null) {
            // Removing before adding keeps the listener registered only once if this pager already
            // has it from an earlier attach or from setPageChangeListener.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        // No smooth scroll here, so the pager opens on the stored page without sliding to it.
        viewPager.setCurrentItem(currentItem, false);
    }

    /**
     * @return the pager view, null until the view model is bound
     */
    public ControlScrollViewPager getViewPager() {
        return isAttach() ? getView().getBinding().scrollPager : null;
    }

    /**
     * @return the view model of the page at position
     */
    public BaseViewModel<?> getPageVModel(int position) {
        return pages.get(position);
    }

    /**
     * @return position of the page showing
     */
    public int getCurrentPage() {
        ControlScrollViewPager viewPager = getViewPager();
        // Before binding, this reports the last position set, or 0 if none was set.
        return viewPager == null ? currentItem : viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        // Stored even while bound, so a later attach also opens on this page.
        currentItem = position;
        ControlScrollViewPager viewPager = getViewPager();
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
    }

    /**
     * @param enabled false keeps the user from swiping between pages
     */
    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
        ControlScrollViewPager viewPager = getViewPager();
        if (viewPager != null) {
            viewPager.setScrollEnabled(enabled);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        ControlScrollViewPager viewPager = getViewPager();
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(limit);
        }
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        ControlScrollViewPager viewPager = getViewPager();
        if (viewPager != null) {
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            viewPager.addOnPageChangeListener(listener);
        }
        pageChangeListener = listener;
    }
}
