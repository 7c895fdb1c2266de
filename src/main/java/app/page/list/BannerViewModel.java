/*
 * A pager view model whose pages are other view models, each bound into its own FrameLayout when
 * the view attaches. Autoplay uses a Runnable that reposts itself on a main-looper Handler.
 * startPlay schedules it, each run turns one page and reposts, and onPause and onDestroy remove
 * it. The playing flag, together with removeCallbacks before every post, keeps at most one post
 * pending. The Builder holds the configuration and is read on every attach and resume.
 */
package app.page.list;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.belbenor.app.R;
import com.galvafen.banner.listener.OnBannerPageSelectedListener;
import com.galvafen.tab.view.ControlScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BindingView;
import app.ui.binding.BannerViewModelBinding;
import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;

/**
 * Banner: a pager of view models that, when asked to, turns to the next page on a timer and
 * back to the first after the last. Built with {@link Builder}.
 */
public class BannerViewModel extends BaseViewModel<BindingView<BannerViewModelBinding>> {

    private final Builder builder;
    /**
     * Rebuilt on each attach. Its size decides the wrap-around point and whether autoplay turns
     * pages at all.
     */
    private final List<FrameLayout> frames = new ArrayList<>();
    /**
     * Bound to the main looper, so page changes always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            ControlScrollViewPager pager = getPager();
            // Ends the loop without reposting when playing is off, the view is detached, or there
            // are fewer than two pages.
            if (!playing || pager == null || frames.size() < 2) {
                return;
            }
            // Example: with 3 pages and current page 2, next is (2 + 1) % 3 = 0.
            int next = (pager.getCurrentItem() + 1) % frames.size();
            // Scrolls smoothly except on the jump back to page 0, which is instant.
            pager.setCurrentItem(next, next != 0);
            // Reposting itself lets a single post keep the banner turning until the post is
            // removed.
            handler.postDelayed(this, builder.interval);
        }
    };

    /**
     * A single kept instance lets re-attachment remove and re-add it without registering
     * duplicates.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (builder.listener != null) {
                builder.listener.onBannerPageSelected(position);
            }
        }
    };

    private BannerViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_banner_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        ControlScrollViewPager pager = getPager();
        // A heightRes of 0 keeps the height the layout gives the pager.
        if (builder.heightRes != 0) {
            ViewGroup.LayoutParams params = pager.getLayoutParams();
            params.height = getDimensionPixelOffset(builder.heightRes);
            pager.setLayoutParams(params);
        }
        // Clearing first stops frames from piling up when the view attaches more than once.
        frames.clear();
        for (BaseViewModel<?> item : builder.items) {
            FrameLayout frame = new FrameLayout(getContext());
            // Each page view model gets a fresh frame, and the frames keep the order in which the
            // items were added.
            ViewModelBinder.bind(frame, this, item);
            frames.add(frame);
        }
        pager.setAdapter(new PageFrameAdapter(frames));
        // Removing before adding leaves exactly one registration after repeated attaches.
        pager.removeOnPageChangeListener(pageChangeListener);
        pager.addOnPageChangeListener(pageChangeListener);
        startPlay();
    }

    private ControlScrollViewPager getPager() {
        // Returns null while detached, which nextPage checks before touching the pager.
        return isAttach() ? getView().getBinding().bannerPager : null;
    }

    private void startPlay() {
        // Cancels any pending post first, so calling startPlay twice never runs two loops.
        handler.removeCallbacks(nextPage);
        // Example: autoPlay true with an interval of 0 leaves playing false, and nothing is
        // posted.
        playing = builder.autoPlay && builder.interval > 0;
        if (playing) {
            handler.postDelayed(nextPage, builder.interval);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when attached. Otherwise onViewAttached starts the loop later.
        if (isAttach()) {
            startPlay();
        }
    }

    @Override
    public void onPause() {
        // Clears both the flag and the pending post, so no page turns while paused.
        playing = false;
        handler.removeCallbacks(nextPage);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        playing = false;
        handler.removeCallbacks(nextPage);
        super.onDestroy();
    }

    public static class Builder {
        private final List<BaseViewModel<?>> items = new ArrayList<>();
        /**
         * Zero by default, so autoplay stays off until a positive interval is set.
         */
        private long interval;
        private boolean autoPlay;
        private int heightRes;
        private OnBannerPageSelectedListener listener;

        /**
         * @param parent the view model the banner is shown in
         */
        public Builder(BaseViewModel<?> parent) {
        }

        /**
         * @param millis time each page shows while playing
         */
        public Builder setInterval(long millis) {
            interval = millis;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * @param dimenRes height of the banner
         */
        public Builder setHeight(int dimenRes) {
            heightRes = dimenRes;
            return this;
        }

        public Builder setOnPageSelectedListener(OnBannerPageSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Pages keep the order in which they are added.
         */
        public Builder addItem(BaseViewModel<?> item) {
            items.add(item);
            return this;
        }

        /**
         * @param items the pages, replacing those added before
         */
        public Builder setViewModels(List<? extends BaseViewModel<?>> items) {
            // Copies the given list, so later changes to that list do not reach the banner.
            this.items.clear();
            this.items.addAll(items);
            return this;
        }

        /**
         * The view model keeps this builder itself rather than a copy, so builder changes made
         * later are seen on the next attach or resume.
         */
        public BannerViewModel build() {
            return new BannerViewModel(this);
        }
    }
}
