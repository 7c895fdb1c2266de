/*
 * Runs a partner through writing, editing and deleting a photo post, and through writing a video
 * post from an empty "My posts". Both tests reach the partner page through partnerPage. That
 * method passes the password dialog by cancelling it and then opens the certification page
 * directly. Each step's screen is followed from the one before it. What the UI did is then
 * confirmed by reading the account's posts back from the server through myPosts, which always
 * takes the first page, newest first.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.entity.request.LikeParam;
import com.belbenor.app.entity.response.InformationEntity;
import com.belbenor.app.helper.page.PageHelper;
import com.belbenor.app.module.impl.InformationModuleImpl;
import com.belbenor.app.module.impl.UserModuleImpl;
import com.belbenor.app.testing.Gallery;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.QualificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J22: a partner writes a photo post (photo, topic, text, a linked product) from the partner page,
 * finds it under "My posts", edits its text and deletes it; from an empty "My posts" a partner
 * writes a video post with a video file on the device, and the list shows it. The partner page lies
 * behind the VIP password dialog (Me, settings, Feedback, "Urgent"): the run starts behind it, as
 * the dialog does once passed, and never types the password.
 */
@RunWith(ShopServerRunner.class)
public class J22MyPostsTest {

    @Test
    public void photoPostIsWrittenEditedAndDeleted() {
        Session.logIn("13800138000");
        // An approved certification lets the partner page offer "Write a post" and "My posts".
        Session.approvedCertification("13800138000", "client");
        ActivityController<? extends Activity> partner = partnerPage();
        Screen.waitForText("Write a post");
        Screen.tapText("Write a post");
        Screen.tapText("Photo post");
        ActivityController<? extends Activity> post = Screen.followNext(partner.get());
        Screen.waitForText("Add photos");
        Forms.tapIcon("Add photos");
        Gallery.pick(post.get(), Gallery.putPhoto("breakfast"));
        Screen.tapText("#Choose a topic");
        Screen.tapText("日本美食");
        ((EditText) post.get().findViewById(R.id.et_post_content)).setText("Granola with yoghurt");
        Screen.tapText("Link a product");
        ActivityController<? extends Activity> link = Screen.followNext(post.get());
        Forms.type("Please enter a keyword", "Calbee");
        // Sends the keyboard's search action to the first EditText on the link screen, which
        // starts the product search.
        editText(link.get().getWindow().getDecorView()).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitForText("卡乐比 Calbee 水果麦片 Granola");
        Screen.tapText("卡乐比 Calbee 水果麦片 Granola");
        // returnResult hands the link screen's result back to the post screen, which then shows
        // the linked product.
        Screen.returnResult(link, post.get());
        Screen.tapText("Post");
        Screen.waitUntil("the post screen closes", 15_000, () -> post.get().isFinishing());

        // The server lists newest first, so index 0 is the post just written.
        InformationEntity mine = myPosts().get(0);
        assertEquals("Granola with yoghurt", mine.getContent());
        assertEquals("日本美食", mine.getTopic().getName());
        assertEquals(1, mine.getPhotoUrls().size());
        assertEquals("P1006", mine.getProducts().get(0).getNumber());

        // The post screen has closed, so its controller is destroyed before "My posts" opens from
        // the partner page.
        post.pause().stop().destroy();
        Screen.tapText("My posts");
        ActivityController<? extends Activity> list = Screen.followNext(partner.get());
        Screen.tapText("Granola with yoghurt");
        ActivityController<? extends Activity> detail = Screen.followNext(list.get());
        Screen.scrollToText("Edit");
        Screen.tapText("Edit");
        ActivityController<? extends Activity> edit = Screen.followNext(detail.get());
        Screen.waitForText("Save");
        ((EditText) edit.get().findViewById(R.id.et_post_content)).setText("Granola with yoghurt and honey");
        Screen.tapText("Save");
        // The test waits for the edit screen to close before reading the server, so the save has
        // finished by then.
        Screen.waitUntil("the edit screen closes", 15_000, () -> edit.get().isFinishing());
        edit.pause().stop().destroy();
        Screen.waitForText("Granola with yoghurt and honey");
        assertEquals("Granola with yoghurt and honey", myPosts().get(0).getContent());

        Screen.scrollToText("Delete");
        Screen.tapText("Delete");
        Screen.waitForText("Delete this post?");
        Screen.tapText("Log out");
        Screen.waitUntil("the post screen closes", 15_000, () -> detail.get().isFinishing());
        // After deleting, the newest post on the server must no longer carry the edited text.
        assertFalse("the server still keeps the post",
                "Granola with yoghurt and honey".equals(myPosts().get(0).getContent()));
        detail.pause().stop().destroy();
        // The list on screen must drop the post as well.
        Screen.waitUntil("my posts drop it", 15_000, () -> !Screen.isShown("Granola with yoghurt and honey"));
    }

    @Test
    public void videoPostFromMyPosts() {
        Session.logIn("13800138000");
        Session.approvedCertification("13800138000", "client");
        // the partner's only post is gone: My posts is empty and offers to write one
        Session.await("the server's answer", InformationModuleImpl.Companion.getInstance().removeLike(new LikeParam(3)));
        ActivityController<? extends Activity> partner = partnerPage();
        Screen.waitForText("My posts");
        Screen.tapText("My posts");
        ActivityController<? extends Activity> list = Screen.followNext(partner.get());
        Screen.waitForText("Write a post");
        Screen.tapText("Write a post");
        Screen.tapText("Video post");
        ActivityController<? extends Activity> post = Screen.followNext(list.get());
        Screen.waitForText("Add a video");
        // the add tile, the same in both kinds of post
        Forms.tapIcon("Add photos");
        Gallery.pick(post.get(), Gallery.putVideo("beach"));
        Screen.tapText("#Choose a topic");
        Screen.tapText("护肤心得");
        ((EditText) post.get().findViewById(R.id.et_post_content)).setText("Sunscreen at the beach");
        Screen.tapText("Post");
        // Returning the post screen's result to the list lets the list show the new post.
        Screen.returnResult(post, list.get());

        Screen.waitForText("Sunscreen at the beach");
        InformationEntity mine = myPosts().get(0);
        assertEquals("Sunscreen at the beach", mine.getContent());
        // The assertion message is the URL itself, so a failure shows what the server stored.
        assertTrue(mine.getVideoUrl(), mine.getVideoUrl().endsWith(".mp4"));
        assertFalse(mine.getThumbnail().getUrl().isEmpty());
    }

    /**
     * Me, settings, Feedback, "Urgent" (the VIP password dialog, left with Cancel), then the partner
     * certification page as the passed dialog opens it, and "Verify now": the partner page.
     */
    private static ActivityController<? extends Activity> partnerPage() {
        // openFeedback yields the feedback activity, from which the dialog is reached through
        // "Urgent".
        Activity feedback = Forms.openFeedback();
        Screen.tapText("Urgent");
        Screen.waitForText("Confirm");
        Screen.tapText("Cancel");
        // The certification page is started from the feedback activity, as the passed dialog does,
        // so no password is ever typed.
        feedback.startActivity(new Intent(feedback, QualificationActivity.class));
        ActivityController<? extends Activity> certification = Screen.followNext(feedback);
        Screen.waitForText("Verify now");
        Screen.tapText("Verify now");
        return Screen.followNext(certification.get());
    }

    /** My posts as the server keeps them, newest first. */
    private static List<InformationEntity> myPosts() {
        // A new PageHelper on each call means every read starts from the first page.
        PageHelper pages = new PageHelper();
        return Session.await("the server's answer", UserModuleImpl.Companion.getInstance().fetchMineInformation(() -> pages));
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        // Depth-first search returning the first EditText found, or null if there is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
