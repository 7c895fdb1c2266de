/*
 * Exercises the community feed against the test server. The UI test walks the Japan Trends tabs, a
 * card's avatar, a post's detail with like, favourite and share, and a related video post. Two
 * further UI tests check that brand and product pages link to the posts that name them, checking
 * both the list and the query the server received. The last two tests build card view models
 * directly to check like events and author naming. All UI lookups go through the private helpers
 * at the bottom. Those helpers find shown TextViews by exact text and take the last match, and
 * they climb from a found view to the row under its RecyclerView.
 */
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
import org.robolectric.annotation.Config;

import com.belbenor.app.R;
import com.belbenor.app.entity.response.InformationEntity;
import com.belbenor.app.entity.response.LikeEntity;
import com.belbenor.app.helper.TideJapanHelper;
import com.belbenor.app.module.impl.InformationModuleImpl;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.widget.video.BelbeNorVideoPlayer;
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21 community feed: the Japan Trends tab lists the featured posts, then each topic's; a card's
 * avatar opens its author's posts; a card opens the post with its related posts; like, favourite
 * and share on the post; a related video post shows its player. Logged in as 13800138000,
 * who likes Sakura's post 1 (one like); post 4 shares its topic and is not featured.
 */
@RunWith(ShopServerRunner.class)
public class J21CommunityFeedTest {
    /**
     * The posts' texts as the server's fixture holds them; collect matches a whole TextView text
     * exactly, so these must equal what the cards show.
     */
    private static final String POST_1 = "红腰子精华用了一个月，皮肤稳定多了。";
    private static final String POST_2 = "宝宝一直喝明治 1 段，不上火。";
    private static final String POST_3 = "卡乐比麦片加酸奶，早餐五分钟搞定。";
    private static final String POST_4 = "安耐晒金瓶去海边实测。";

    @Test
    public void readLikeFavouriteAndShareAPost() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        // tapLast is used because the tab title can also appear higher on the screen, and the tab
        // is the last match.
        tapLast(main.get(), "Japan Trends");
        // "All" (the featured posts) first, then the server's topics
        waitIn(main.get(), "护肤心得");
        waitIn(main.get(), POST_1);
        List<String> texts = Screen.texts();
        // Screen.texts lists the shown texts in order, so a lower index means the "All" tab comes
        // before the topic tab.
        assertTrue(texts.indexOf("All") < texts.indexOf("护肤心得"));
        // Post 4 is not featured, so it must be absent while the "All" tab is shown.
        assertTrue(all(main.get(), POST_4).isEmpty());
        tapLast(main.get(), "护肤心得");
        waitIn(main.get(), POST_4);

        // the author's avatar on a card: her posts
        Screen.tap(card(main.get(), POST_4).findViewById(R.id.slot_3));
        ActivityController<? extends Activity> hers = Screen.followNext(main.get());
        waitIn(hers.get(), POST_2);
        // Post 3 is by another author, so it must not appear on this author's page.
        assertTrue("another's post among hers", all(hers.get(), POST_3).isEmpty());
        hers.pause().stop().destroy();

        tapLast(main.get(), POST_1);
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        // the header names the author beside the back arrow
        Screen.waitUntil("the header names Sakura", 15_000, () -> !all(detail.get().findViewById(R.id.slot_1), "Sakura").isEmpty());
        // getGlobalVisibleRect returns true only when part of the name is actually on screen.
        assertTrue(all(detail.get().findViewById(R.id.slot_1), "Sakura").get(0).getGlobalVisibleRect(new android.graphics.Rect()));
        scrollTo(detail.get(), POST_1);
        // related: the other post of its topic
        scrollTo(detail.get(), POST_4);

        // The like button is the count's parent, so the tap lands on the whole heart-and-count
        // item.
        View like = (ViewGroup) likeCount(detail.get()).getParent();
        // The post starts with one like from this account, so the first tap must lower the count
        // to 0 and the second must raise it back to 1.
        assertEquals("1", likeCount(detail.get()).getText().toString());
        Screen.tap(like);
        Screen.waitUntil("the like count drops", 5_000, () -> "0".equals(likeCount(detail.get()).getText().toString()));
        // onServer reads the post back from the server, so the toggle is checked there as well as
        // on screen.
        assertEquals(0, onServer("1").getLikeCount());
        assertFalse(onServer("1").getLiked());
        Screen.tap(like);
        Screen.waitUntil("the like count is back", 5_000, () -> "1".equals(likeCount(detail.get()).getText().toString()));
        assertTrue(onServer("1").getLiked());

        // the header's star: favourite
        Screen.tap(favouriteButton(detail.get()));
        Screen.waitForText("Added to favourites");
        assertTrue(onServer("1").getFavorite());

        // the dialog offers the apps and the link
        Screen.tap(last(detail.get(), "Share"));
        Screen.waitForText("WeChat");
        Screen.waitForText("QQ");
        Screen.tapText("Copy link");
        Screen.waitForText("Copied to clipboard");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server's base URL plus /h5/thread/ and the post id, here 1.
        assertEquals(ShopServerRunner.server().url() + "/h5/thread/1",
                String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // WeChat is not on the device and QQ has no app id: the share ends there
        Screen.tap(last(detail.get(), "Share"));
        Screen.tapText("WeChat");
        Screen.waitUntil("WeChat reports", 5_000, () -> Forms.logged("WeChat is not installed"));
        // Reopens the share dialog if it closed after the first app's attempt, so the second app's
        // option can still be tapped.
        if (!Screen.isShown("QQ")) {
            Screen.tap(last(detail.get(), "Share"));
        }
        Screen.tapText("QQ");
        Screen.waitUntil("QQ reports", 5_000, () -> Forms.logged("QQ is not set up"));

        // a related post with a video: the player at its top
        scrollTo(detail.get(), POST_4);
        Screen.tap(last(detail.get(), POST_4));
        ActivityController<? extends Activity> video = Screen.followNext(detail.get());
        waitIn(video.get(), POST_4);
        // The player sits at the top of the list, so the list is scrolled to position 0 first.
        list(video.get()).scrollToPosition(0);
        Screen.waitUntil("the player shows", 15_000, () -> {
            View player = player(video.get().getWindow().getDecorView());
            // A height above 1 pixel means the player has been laid out, not merely added.
            return player != null && player.isShown() && player.getHeight() > 1;
        });
    }

    /** A brand's page links to the posts that name its products: posts 1 and 4 for 资生堂 (brand 1). */
    @Test
    public void aBrandPageListsTheBrandsPosts() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Categories");
        Screen.waitForText("Popular brands");
        // the first brand logo under 美妆 is 资生堂 SHISEIDO
        Screen.tap(firstBrand(last(main.get(), "Popular brands")));
        ActivityController<? extends Activity> brand = Screen.followNext(main.get());
        // the newest of its posts shows on the page
        waitIn(brand.get(), POST_4);
        // the skeleton over the page goes once the brand has loaded
        Screen.waitUntil("the brand page loaded", 5_000, () -> !brand.get().findViewById(R.id.fl_loading).isShown());
        Screen.tap(last(brand.get(), "View all"));
        ActivityController<? extends Activity> posts = Screen.followNext(brand.get());
        waitIn(posts.get(), POST_1);
        waitIn(posts.get(), POST_4);
        assertTrue(all(posts.get(), POST_2).isEmpty());
        // lastQuery returns the query string of the latest page request, so this checks that the
        // list was filtered by brand 1.
        assertTrue(ShopServerRunner.server().lastQuery("/api/thread/page").contains("brand_id=1"));
    }

    /** A product's page links to the posts that name it: post 1 for the serum (P1001). */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void aProductPageListsTheProductsPosts() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.scrollToText("资生堂 红腰子精华 Ultimune Serum");
        Screen.tapText("资生堂 红腰子精华 Ultimune Serum");
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        Screen.waitForText("Shopping bag");
        Screen.scrollToText(POST_1);
        Screen.tap(last(detail.get(), "View all"));
        ActivityController<? extends Activity> posts = Screen.followNext(detail.get());
        waitIn(posts.get(), POST_1);
        assertTrue(all(posts.get(), POST_4).isEmpty());
        assertTrue(ShopServerRunner.server().lastQuery("/api/thread/page").contains("product_number=P1001"));
    }

    /** The server's answer to a like reaches the card of that post only, count and state. */
    @Test
    public void likeResultUpdatesOnlyTheCardOfItsPost() {
        showAnActivity();
        // The second argument is left null; the view model is built only from the post entity.
        ItemTideJapanCardVModel liked = new ItemTideJapanCardVModel(post("1", 3), null);
        ItemTideJapanCardVModel other = new ItemTideJapanCardVModel(post("2", 7), null);

        TideJapanHelper.Companion.getInstance().sendLikeEvent(new LikeEntity(4, true, "1"));
        // Idling the main looper delivers the posted like event before the values are read.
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
        // setup takes the activity to resumed, so a card can size its picture from it.
        Robolectric.buildActivity(Activity.class).setup();
    }

    /**
     * Builds a bare post with only an id and a like count, enough for the card view model tests.
     */
    private static InformationEntity post(String id, int likes) {
        InformationEntity post = new InformationEntity();
        post.setId(id);
        post.setLikeCount(likes);
        return post;
    }

    /** The post as the server keeps it, seen by the logged-in user. */
    private static InformationEntity onServer(String id) {
        // The request runs on the io scheduler and blockingFirst waits for its first answer, so
        // the test thread gets the detail synchronously.
        return InformationModuleImpl.Companion.getInstance().getInformationDetail(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst().getResult();
    }

    /** The footer's like count: beside "Share", the first item holds the heart and its count. */
    private static TextView likeCount(Activity detail) {
        // From "Share", two levels up is the footer; its child 0 is the like item, and that item's
        // child 1 is the count text.
        ViewGroup footer = (ViewGroup) last(detail, "Share").getParent().getParent();
        return (TextView) ((ViewGroup) footer.getChildAt(0)).getChildAt(1);
    }

    /** The icon at the header's right end. */
    private static View favouriteButton(Activity detail) {
        View v = ((ViewGroup) detail.findViewById(R.id.slot_1)).getChildAt(0);
        // Descends into the last child of each group until a clickable view is reached, which is
        // the header's right-end icon.
        while (!v.isClickable() && v instanceof ViewGroup) {
            v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        }
        return v;
    }

    /** The user swipes the post up, half a screen at a time, until the text shows. */
    private static void scrollTo(Activity detail, String text) {
        RecyclerView list = list(detail);
        // Waits until the list has more than two rows, so the post's body and related posts have
        // loaded before scrolling.
        Screen.waitUntil("the post's rows", 15_000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        // The loop also stops at the bottom of the list, so a missing text cannot loop forever;
        // waitIn then fails after 15 s.
        while (all(detail, text).isEmpty() && list.canScrollVertically(1)) {
            // Scrolls by half the list's height per step, and Screen.step lets the new rows bind
            // before the next search.
            list.scrollBy(0, list.getHeight() / 2);
            Screen.step();
        }
        waitIn(detail, text);
    }

    private static RecyclerView list(Activity detail) {
        // The list is looked up inside R.id.fly_content, so a same-id list elsewhere on the screen
        // is not picked.
        return detail.findViewById(R.id.fly_content).findViewById(R.id.include_recycler);
    }

    /** The video player stand-in on the screen, if any. */
    private static BelbeNorVideoPlayer player(View v) {
        if (v instanceof BelbeNorVideoPlayer) {
            return (BelbeNorVideoPlayer) v;
        }
        // Depth-first search that returns the first player found; the loop condition also stops it
        // at views that are not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            BelbeNorVideoPlayer found = player(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first logo in the row after the brands' header. */
    private static View firstBrand(View header) {
        View row = card(header);
        ViewGroup list = (ViewGroup) row.getParent();
        // The logo row is the next sibling after the header's row in the same parent.
        View logo = list.getChildAt(list.indexOfChild(row) + 1);
        // If that row is a group, its first child is taken as the first logo.
        return logo instanceof ViewGroup ? ((ViewGroup) logo).getChildAt(0) : logo;
    }

    /** The feed card (the view under the list) that shows this text. */
    private static View card(Activity screen, String text) {
        return card(last(screen, text));
    }

    private static View card(View v) {
        // Climbs until the parent is a RecyclerView, so the result is the whole card or row rather
        // than the text inside it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Waits until this screen (not one under or over it) shows the text. */
    private static void waitIn(Activity screen, String text) {
        // The failure message names both the text and the activity, so a timeout shows which
        // screen lacked it.
        Screen.waitUntil("\"" + text + "\" on " + screen.getClass().getSimpleName(), 15_000,
                () -> !all(screen, text).isEmpty());
    }

    /** Taps the last view of this screen showing the text (a tab below a page title like it). */
    private static void tapLast(Activity screen, String text) {
        waitIn(screen, text);
        Screen.tap(last(screen, text));
    }

    private static View last(Activity screen, String text) {
        List<View> found = all(screen, text);
        // An empty match fails with a message naming the text, instead of an index error.
        assertFalse("no view shows " + text, found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static List<View> all(Activity screen, String text) {
        return all(screen.getWindow().getDecorView(), text);
    }

    private static List<View> all(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View v, String text, List<View> out) {
        // A null root (such as a missing findViewById result) or a hidden view adds nothing, and
        // hidden subtrees are skipped.
        if (v == null || !v.isShown()) {
            return;
        }
        // Only an exact match of the whole text counts, so a longer text containing it is not
        // found.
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
