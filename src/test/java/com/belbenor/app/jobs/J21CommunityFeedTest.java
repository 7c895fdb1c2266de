package com.belbenor.app.jobs;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.belbenor.app.entity.response.InformationEntity;
import com.belbenor.app.entity.response.LikeEntity;
import com.belbenor.app.helper.TideJapanHelper;
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel;

import framework.core.common.AppManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21 community feed: the rules the post cards rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class J21CommunityFeedTest {

    @Before
    public void showAnActivity() {
        // A card sizes its picture from the activity on screen.
        AppManager.register(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
    }

    /** The server's answer to a like reaches the card of that post only, count and state. */
    @Test
    public void likeResultUpdatesOnlyTheCardOfItsPost() {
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
        InformationEntity named = post("1", 0);
        named.getAuthor().setNickname("sakura");
        named.getAuthor().setPhone("13900139000");
        InformationEntity unnamed = post("2", 0);
        unnamed.getAuthor().setPhone("13800138000");

        assertEquals("sakura", new ItemTideJapanCardVModel(named, null).getName().get());
        assertEquals("13800138000", new ItemTideJapanCardVModel(unnamed, null).getName().get());
    }

    private static InformationEntity post(String id, int likes) {
        InformationEntity post = new InformationEntity();
        post.setId(id);
        post.setLikeCount(likes);
        return post;
    }
}
