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
import com.belbenor.app.testing.Gallery;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.willy.ratingbar.BaseRatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * J20: review the products of a completed order on the screen its "Review" button opens (Me, "To
 * review"), then find the review under Me, "My reviews", and in the product's "View all".
 */
@RunWith(ShopServerRunner.class)
public class J20ProductReviewTest {

    @Test
    public void reviewOfACompletedOrderIsSubmitted() {
        Session.logIn("13800138000");
        int toReview = OrderGetStatus.ORDER_GET_WAIT_COMMENT.getValue();
        String number = Orders.list(toReview).get(0).getNumber();
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.waitForText("To review");
        Screen.tapText("To review");
        ActivityController<? extends Activity> orders = Screen.followNext(main.get());
        Screen.scrollToText("Review");
        Screen.tapText("Review");
        ActivityController<? extends Activity> review = Screen.followNext(orders.get());

        Screen.waitForText("Submit");
        Screen.tapText("Submit");
        Screen.waitForText("Please write a review");
        List<View> rows = views(review.get().getWindow().getDecorView(), EditText.class);
        assertFalse("no comment fields", rows.isEmpty());
        for (View field : rows) {
            ((EditText) field).setText("Fits well, fast delivery");
        }
        rate((BaseRatingBar) views(review.get().getWindow().getDecorView(), BaseRatingBar.class).get(0), 4);
        // the first product's "Add photos"
        Screen.tap(views(review.get().getWindow().getDecorView(), ImageView.class).stream()
                .filter(v -> "Add photos".contentEquals(String.valueOf(v.getContentDescription()))).findFirst().get());
        Gallery.pick(review.get(), Gallery.putPhoto("bottle"), Gallery.putPhoto("box"));
        Screen.tapText("Submit");
        Screen.waitForText("Review submitted");
        Screen.waitUntil("the review screen closes", 5_000, () -> review.get().isFinishing());
        for (OrderEntity o : Orders.list(toReview)) {
            assertNotEquals("the order still waits for its review", number, o.getNumber());
        }

        review.pause().stop().destroy();
        orders.pause().stop().destroy();
        Screen.scrollToText("My reviews");
        Screen.tapText("My reviews");
        ActivityController<? extends Activity> mine = Screen.followNext(main.get());
        Screen.waitForText("Fits well, fast delivery");
        // newest first: the first product with its 4 stars and the 2 photos the server keeps, the second with 5
        View root = mine.get().getWindow().getDecorView();
        List<View> bars = views(root, BaseRatingBar.class);
        assertEquals(4f, ((BaseRatingBar) bars.get(0)).getRating(), 0f);
        assertEquals(5f, ((BaseRatingBar) bars.get(1)).getRating(), 0f);
        List<View> photos = views((View) bars.get(0).getParent(), RecyclerView.class);
        assertEquals(2, ((RecyclerView) photos.get(0)).getAdapter().getItemCount());

        // the second product's "View all", from the home page, lists the review too
        mine.pause().stop().destroy();
        Screen.tapText("Home");
        Screen.scrollToText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        Screen.tapText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        Screen.scrollToText("View all");
        Screen.tapText("View all");
        ActivityController<? extends Activity> reviews = Screen.followNext(detail.get());
        Screen.waitUntil("the product's reviews list it", 15_000,
                () -> texts(reviews.get()).containsAll(Arrays.asList("Fits well, fast delivery", "Demo")));
    }

    private static void rate(BaseRatingBar bar, int stars) {
        float x = bar.getWidth() / 5f * (stars - 0.5f);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        Screen.step();
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        for (View v : views(a.getWindow().getDecorView(), TextView.class)) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        return out;
    }

    private static List<View> views(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        collect(root, type::isInstance, out);
        return out;
    }

    private static void collect(View v, Predicate<View> match, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (match.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, out);
            }
        }
    }
}
