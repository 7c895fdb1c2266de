package com.belbenor.app.jobs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenor.app.entity.response.OrderEntity;
import com.belbenor.app.enumerate.OrderGetStatus;
import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.testing.Gallery;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.product.ProductCommitCommentActivity;
import com.willy.ratingbar.BaseRatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * J20: review the products of a completed order on the screen its "Review" button opens (Me, "To
 * review"), then find the review under Me, "My reviews", and in the product's "View all".
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J20ProductReviewTest {
    private static final String TEXT = "Fits well, fast delivery";

    @Test
    public void reviewOfACompletedOrderIsSubmitted() {
        Session.logIn("13800138000");
        String number = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_COMPLETE.getValue()).get(0);
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Me");
        Forms.tap("To review");
        ActivityController<? extends Activity> orders = Screen.followNext(main.get());
        Forms.see(number);
        Screen.scrollToText("Review");
        Forms.tap("Review");
        ActivityController<? extends Activity> review = Screen.followNext(orders.get());
        assertEquals(ProductCommitCommentActivity.class, review.get().getClass());

        // the Submit button is tall enough for its text
        TextView submit = (TextView) Screen.find(review.get().getWindow().getDecorView(), "Submit");
        assertTrue(submit.getHeight() + " px", submit.getHeight() >= submit.getLineHeight());
        // an empty review asks for its text
        Forms.tap("Submit");
        Forms.see("Please write a review");
        List<View> fields = views(review.get().getWindow().getDecorView(), EditText.class);
        assertEquals("one field a product", 2, fields.size());
        // each product needs its text: the first one's alone asks again
        ((EditText) fields.get(0)).setText(TEXT);
        int toasts = ShadowToast.shownToastCount();
        Forms.tap("Submit");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Please write a review", ShadowToast.getTextOfLatestToast());
        ((EditText) fields.get(1)).setText(TEXT);
        List<View> bars = views(review.get().getWindow().getDecorView(), BaseRatingBar.class);
        // an untouched bar shows the 5 stars that are sent for it
        assertEquals(5f, ((BaseRatingBar) bars.get(1)).getRating(), 0f);
        rate((BaseRatingBar) bars.get(0), 4);
        // the first product's "Add photos"
        Screen.tap(views(review.get().getWindow().getDecorView(), ImageView.class).stream()
                .filter(v -> "Add photos".contentEquals(String.valueOf(v.getContentDescription()))).findFirst().get());
        Gallery.pick(review.get(), Gallery.putPhoto("bottle"), Gallery.putPhoto("box"));
        Forms.tap("Submit");
        Forms.see("Review submitted");
        Screen.waitClosed(review);
        for (OrderEntity o : Orders.list(OrderGetStatus.ORDER_GET_WAIT_COMMENT.getValue())) {
            assertNotEquals("the order still waits for its review", number, o.getNumber());
        }
        // the list of orders to review drops it
        Forms.gone(number);
        orders.get().finish();
        orders.pause().stop().destroy();

        Screen.scrollToText("My reviews");
        Forms.tap("My reviews");
        ActivityController<? extends Activity> mine = Screen.followNext(main.get());
        Forms.see(TEXT);
        assertTrue(ShopServerRunner.server().lastQuery("/api/evaluate/all").contains("page=1"));
        // newest first: the first product with its 4 stars and the 2 photos the server keeps, the second with 5
        bars = views(mine.get().getWindow().getDecorView(), BaseRatingBar.class);
        assertEquals(4f, ((BaseRatingBar) bars.get(0)).getRating(), 0f);
        assertEquals(5f, ((BaseRatingBar) bars.get(1)).getRating(), 0f);
        RecyclerView photos = (RecyclerView) views((View) bars.get(0).getParent(), RecyclerView.class).get(0);
        assertEquals(2, photos.getAdapter().getItemCount());
        mine.get().finish();
        mine.pause().stop().destroy();

        // the second product's "View all", from the home page, lists the review with its author
        Forms.tap("Home");
        Screen.scrollToText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        Screen.tapText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        Screen.scrollToText("View all");
        Screen.tapText("View all");
        Screen.followNext(detail.get());
        Forms.see(TEXT);
        assertTrue(ShopServerRunner.server().lastQuery("/api/evaluate/list").contains("page=1"));
        assertTrue(Forms.shown().contains("Demo"));
    }

    /** A finger's tap on the bar at the given star. */
    private static void rate(BaseRatingBar bar, int stars) {
        float x = bar.getWidth() / 5f * (stars - 0.5f);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        Screen.step();
    }

    /** The views of this type shown under the root, in layout order. */
    private static List<View> views(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (root.isShown()) {
            if (type.isInstance(root)) {
                out.add(root);
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.addAll(views(((ViewGroup) root).getChildAt(i), type));
                }
            }
        }
        return out;
    }
}
