/*
 * Registers a fresh account, edits its nickname, real name, gender, birthday and avatar on the
 * profile screen reached through settings, and checks the result in three places: the locally
 * stored user, a fresh login against the test server, and the screens after the main activity is
 * destroyed and started again. A second test checks that saving an untouched form only shows a
 * message and keeps the screen open. The helpers set edit texts by id, turn the date dialog's
 * number pickers, and write a 400 by 300 JPEG for the gallery pick.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.belbenor.app.R;
import com.belbenor.app.entity.response.UserEntity;
import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J26: edit my profile on the screen Settings' "Profile" opens, for a new account that has set
 * neither a real name nor a birthday yet.
 */
@RunWith(ShopServerRunner.class)
public class J26EditProfileTest {
    private static final String PHONE = "13700137001";

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void profileAndAvatarAreSavedAndShownAfterARestart() throws IOException {
        Session.register(PHONE);
        ActivityController<? extends Activity> main = Screen.startApp();
        ActivityController<? extends Activity> person = openProfile(main);
        // Waiting for the new account's shown nickname makes sure the profile has loaded before
        // anything is typed.
        Screen.waitUntil("the nickname on screen", 5_000, () -> "用户7001".equals(text(person, R.id.et_person_nickname)));

        type(person, R.id.et_person_nickname, "Momo");
        type(person, R.id.et_person_username, "王五");
        Screen.tapText("Choose gender");
        Screen.tapText("Female");
        Screen.tapText("Please choose");
        // The birthday row still reads Please choose because the account has none; pickDate fills
        // it through the dialog's wheels.
        pickDate(1995, 6, 15);

        // slot_2 opens the avatar source choice. The album path is taken so that the file from
        // image() is what gets cropped.
        Screen.tap(person.get().findViewById(R.id.slot_2));
        Screen.tapText("Choose from album");
        Screen.pickFromGallery(person.get(), image());
        // The crop screen is the activity started from the profile screen after the pick; Confirm
        // there and returnResult hand the crop back to the profile screen.
        ActivityController<? extends Activity> crop = Screen.followNext(person.get());
        Screen.tapText("Confirm");
        Screen.returnResult(crop, person.get());

        Screen.tapText("Save");
        Screen.waitForText("Profile saved");
        // After a successful save the screen closes itself; waitClosed fails the test if it does
        // not.
        Screen.waitClosed(person);
        UserEntity saved = LocalUser.Companion.getInstance().getUserEntity().get();
        // The fields are joined as nickname, real name, sex and birthday; Female is stored as sex
        // 2, and the month wheel set to 6 comes back as 06.
        assertEquals("Momo|王五|2|1995-06-15", profile(saved));
        // The stored avatar must point under the test server's /files/ path; on failure the
        // assertion message prints that value.
        assertTrue(saved.getAvatar(), saved.getAvatar().startsWith(ShopServerRunner.server().url() + "/files/"));
        // the server keeps the same profile: a new login gets it back
        UserEntity onServer = Session.logIn(PHONE);
        // Each side joins its profile fields and avatar, so one assertEquals compares all five
        // values and prints them all on a mismatch.
        assertEquals(profile(saved) + saved.getAvatar(), profile(onServer) + onServer.getAvatar());

        // a restart: the app comes up again and reads the profile back
        main.pause().stop().destroy();
        // main was first taken through pause, stop and destroy, so this new start reads the
        // profile from stored state and not from the old activity's views.
        main = Screen.startApp();
        Screen.tapText("Me");
        Screen.waitForText("Momo");
        // A final copy of main, because the lambda below cannot capture the reassigned variable.
        ActivityController<? extends Activity> home = main;
        Screen.waitUntil("the new avatar in the Me header", 15_000, () -> isThePhoto(
                ((ViewGroup) home.get().findViewById(R.id.rl_avatar)).getChildAt(0)));
        ActivityController<? extends Activity> again = openProfile(main);
        Screen.waitForText("王五");
        Screen.waitForText("Female");
        Screen.waitForText("1995-06-15");
        // Read straight from the edit text by id, so the check sees the exact value and not just
        // any shown text that contains it.
        assertEquals("Momo", text(again, R.id.et_person_nickname));
    }

    /** Saving with no edit sends nothing and keeps the screen. */
    @Test
    public void saveWithoutChangesSaysSo() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> person = openProfile(Screen.startApp());
        Screen.waitUntil("the nickname on screen", 5_000, () -> "Demo".equals(text(person, R.id.et_person_nickname)));
        Screen.tapText("Save");
        Screen.waitForText("Nothing changed");
        // The screen is not finishing, unlike the first test, where waitClosed confirms the close
        // after a real save.
        assertFalse(person.get().isFinishing());
    }

    private static String profile(UserEntity u) {
        // String concatenation writes a null field as null, so an unset value still shows up in
        // the joined text.
        return u.getNickname() + "|" + u.getRealName() + "|" + u.getSex() + "|" + u.getBirthday();
    }

    /** Me, the gear icon (settings), then "Profile". */
    private static ActivityController<? extends Activity> openProfile(ActivityController<? extends Activity> main) {
        // The settings path is shared with other tests through Forms; the profile screen is the
        // activity the Profile row starts from settings.
        ActivityController<? extends Activity> settings = Forms.openSettings(main);
        Screen.tapText("Profile");
        return Screen.followNext(settings.get());
    }

    private static String text(ActivityController<? extends Activity> a, int id) {
        // Throws ClassCastException if the view with that id is not an EditText, and
        // NullPointerException if the activity has no such view.
        return ((EditText) a.get().findViewById(id)).getText().toString();
    }

    private static void type(ActivityController<? extends Activity> a, int id, String text) {
        ((EditText) a.get().findViewById(id)).setText(text);
        // One step after setText, so the next action sees the screen after the change.
        Screen.step();
    }

    /** Turns the picker's year, month and day wheels, then confirms. */
    private static void pickDate(int year, int month, int day) {
        List<NumberPicker> wheels = new ArrayList<>();
        // Polls because the date dialog opens after the tap. Each round clears the list and walks
        // the topmost window again, so wheels never keeps views from an earlier round.
        Screen.waitUntil("the date wheels", 5_000, () -> {
            List<View> ws = Screen.windows();
            wheels.clear();
            collect(ws.get(ws.size() - 1), wheels);
            return wheels.size() >= 3;
        });
        // The wheels are taken in tree order as year, month and day, and the month wheel counts
        // from 1, as the saved 06 shows.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        Screen.tapText("OK");
    }

    private static void collect(View v, List<NumberPicker> out) {
        // Only shown pickers count, so hidden ones neither raise the count toward three nor take a
        // position.
        if (v instanceof NumberPicker && v.isShown()) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The image view shows the uploaded crop of the 4:3 photo (the placeholder is a 24 px square). */
    private static boolean isThePhoto(View image) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) image).getDrawable();
        if (!(d instanceof android.graphics.drawable.BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
        // A 4:3 check: the 400 by 300 photo gives 400 × 3 = 1200 = 300 × 4. The width above 24
        // also rules out the 24 px square placeholder.
        return b.getWidth() > 24 && b.getWidth() * 3 == b.getHeight() * 4;
    }

    /** A photo in the gallery. */
    private static File image() throws IOException {
        // A solid-colour 400 by 300 bitmap saved as a JPEG at quality 90 in the app's cache
        // directory; isThePhoto later looks for this 4:3 shape.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 60));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-photo.jpg");
        // try-with-resources closes the stream even if compress throws, so the file is complete
        // before the gallery pick uses it.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
