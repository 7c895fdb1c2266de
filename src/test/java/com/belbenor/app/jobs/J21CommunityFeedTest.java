package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.belbenor.app.R;
import com.belbenor.app.entity.response.InformationEntity;
import com.belbenor.app.entity.response.LikeEntity;
import com.belbenor.app.helper.TideJapanHelper;
import com.belbenor.app.module.impl.InformationModuleImpl;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21 community feed: the Japan Trends tab lists the featured posts, then each topic's; a card opens
 * the post with its related posts; like, favourite and share on the post. Logged in as 13800138000,
 * who likes Sakura's post 1 (one like); post 4 shares its topic and is not featured.
 */
@RunWith(ShopServerRunner.class)
public class J21CommunityFeedTest {
    private static final String POST_1 = "红腰子精华用了一个月，皮肤稳定多了。";
    private static final String POST_4 = "安耐晒金瓶去海边实测。";

    /** The server's answer to a like reaches the card of that post only, count and state. */
    @Test
    public void likeResultUpdatesOnlyTheCardOfItsPost() {
        showAnActivity();
        ItemTideJapanCardVModel liked = new ItemTideJapanCardVModel(post("1", 3), null);
        ItemTideJapanCardVModel other = new ItemTideJapanCardVModel(post("2", 7), null);

        TideJapanHelper.Companion.getInstance().sendLikeEvent(new LikeEntity(4, true, "1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4", liked.getLikeNum().get());
        assertTrue(liked.isLike().get());
        assertEquals("7", other.getLikeNum().get());
        assertFalse(other.isLike().get());
    }

    /** A card names its author by nickname, or by phone number when the nickname is empty. */
    @Test
    public void cardNamesAuthorByNicknameElsePhone() {
        showAnActivity();
        InformationEntity named = post("1", 0);
        named.getAuthor().setNickname("sakura");
        named.getAuthor().setPhone("13900139000");
        InformationEntity unnamed = post("2", 0);
        unnamed.getAuthor().setPhone("13800138000");

        assertEquals("sakura", new ItemTideJapanCardVModel(named, null).getName().get());
        assertEquals("13800138000", new ItemTideJapanCardVModel(unnamed, null).getName().get());
    }

    /** A card sizes its picture from the activity on screen. */
    private static void showAnActivity() {
        Robolectric.buildActivity(Activity.class).setup();
    }

    private static InformationEntity post(String id, int likes) {
        InformationEntity post = new InformationEntity();
        post.setId(id);
        post.setLikeCount(likes);
        return post;
    }

    /** The post as the server keeps it, seen by the logged-in user. */
    private static InformationEntity onServer(String id) {
        return InformationModuleImpl.Companion.getInstance().getInformationDetail(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst().getResult();
    }

    /** The footer's like count: beside "Share", the first item holds the heart and its count. */
    private static TextView likeCount() {
        View share = find("Share");
        ViewGroup footer = (ViewGroup) share.getParent().getParent();
        return (TextView) ((ViewGroup) footer.getChildAt(0)).getChildAt(1);
    }

    /** The icon at the header's right end. */
    private static View favouriteButton(Activity detail) {
        View v = ((ViewGroup) detail.findViewById(R.id.slot_1)).getChildAt(0);
        while (!v.isClickable() && v instanceof ViewGroup) {
            v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        }
        return v;
    }

    /** The user swipes the post up to its end. */
    private static void scrollToEnd(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.fly_content).findViewById(R.id.include_recycler);
        Screen.waitUntil("the post's rows", 15_000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screen.step();
    }

    /** Taps the last view showing the text (a tab below a page title like it). */
    private static void tapLast(String text) {
        Screen.waitForText(text);
        Screen.tap(find(text));
    }

    private static View find(String text) {
        List<View> found = new ArrayList<>();
        for (View w : Screen.windows()) {
            collect(w, text, found);
        }
        assertFalse("no view shows " + text, found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static void collect(View v, String text, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }
}
