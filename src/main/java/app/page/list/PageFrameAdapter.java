/*
 * Feeds a ViewPager from a fixed list of frames. The count is the list size, and each position's
 * page object is the frame itself, so isViewFromObject compares by identity.
 */
package app.page.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over frames that already hold their bound page view models: a frame is added to
 * the pager when its page comes into reach and taken out when it leaves, its page staying bound.
 */
class PageFrameAdapter extends PagerAdapter {

    private final List<FrameLayout> frames;

    PageFrameAdapter(List<FrameLayout> frames) {
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout frame = frames.get(position);
        // A frame may still hang under another parent, and addView throws when a view already has
        // one, so it is detached first.
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        container.addView(frame);
        return frame;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only taken out of the pager; the frame stays in the list and is added again when its
        // position comes back into reach.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
