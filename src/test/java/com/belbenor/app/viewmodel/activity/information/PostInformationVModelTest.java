/*
 * Logs in and opens the post screen with "PHOTO" as its "data" extra and an empty "information"
 * extra. At each stage it taps Post and waits for the message that names the next thing missing.
 * The photo goes in by tapping the icon found through its content description and picking a stored
 * photo with Gallery. The topic is chosen by text, and the content is set directly to blanks. At
 * the end the activity must still be open.
 */
package com.belbenor.app.viewmodel.activity.information;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belbenor.app.R;
import com.belbenor.app.testing.Gallery;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.information.PostInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;

/**
 * The post form's checks before it posts, in order: a photo, then a topic, then text that is not
 * only blanks; nothing reaches the server until all hold.
 */
@RunWith(ShopServerRunner.class)
public class PostInformationVModelTest {

    @Test
    public void postNeedsAPhotoATopicAndText() {
        Session.logIn("13800138000");
        ActivityController<PostInformationActivity> post = Screen.launch(PostInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostInformationActivity.class).putExtra("data", "PHOTO").putExtra("information", ""));
        // The form must be drawn before the first Post tap can find anything.
        Screen.waitForText("Add photos");
        Screen.tapText("Post");
        Screen.waitForText("Please add at least one photo");

        // The add-photo icon shows no text, so it is found by content description rather than with
        // tapText.
        Screen.tap(described(post.get().getWindow().getDecorView(), "Add photos"));
        Gallery.pick(post.get(), Gallery.putPhoto("breakfast"));
        Screen.tapText("Post");
        Screen.waitForText("Please choose a topic");

        Screen.tapText("#Choose a topic");
        Screen.tapText("日本美食");
        ((EditText) post.get().findViewById(R.id.et_post_content)).setText("   ");
        Screen.tapText("Post");
        Screen.waitForText("Please write something");
        // Not finishing shows that the blank text stopped the post, rather than the screen closing
        // after sending it.
        assertFalse(post.get().isFinishing());
    }

    /** The view (an icon with no text) that carries this description. */
    private static View described(View v, String description) {
        // contentEquals compares the String with the description, and a null description becomes
        // "null". isShown also fails when any ancestor is hidden.
        if (description.contentEquals(String.valueOf(v.getContentDescription())) && v.isShown()) {
            return v;
        }
        // The loop condition checks for ViewGroup on every pass, so a plain view has no children
        // to visit.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = described(((ViewGroup) v).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
