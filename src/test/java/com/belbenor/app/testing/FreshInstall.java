package com.belbenor.app.testing;

import android.content.SharedPreferences;

import com.belbenor.app.repository.helper.RxPreferenceHelper;

import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Lazy;

/**
 * Each test runs on a fresh install. Robolectric gives every test a new application and new
 * preference files, but the app's preference helper is a singleton that keeps the store of the
 * first test for the whole run; after each test that store is emptied, as uninstalling would, so
 * the next test's start reads no user, token or first-launch mark of an earlier one; the requests
 * the test started are let finish first. The permission library's request queue, process state
 * too, starts empty again, and so does the animation clock of the main thread, which would
 * otherwise hold the last frame time of a test that let hours pass and stall every scroll of the
 * next one until the clock caught up.
 */
public class FreshInstall extends DefaultTestLifecycle {
    @Override
    public void afterTest(Method method) {
        try {
            // The requests this test started answer within it, from its own server: an answer that
            // came later would land its error toast or its login jump on the next test's screen.
            Screen.awaitAnswers();
            Field store = RxPreferenceHelper.class.getDeclaredField("preference$delegate");
            store.setAccessible(true);
            Lazy<?> preference = (Lazy<?>) store.get(RxPreferenceHelper.Companion.getInstance());
            if (preference.isInitialized()) {
                // Key by key: a clear() reaches the store's listeners with no key.
                SharedPreferences prefs = (SharedPreferences) preference.getValue();
                SharedPreferences.Editor editor = prefs.edit();
                for (String key : prefs.getAll().keySet()) {
                    editor.remove(key);
                }
                editor.commit();
            }
            Field assent = com.afollestad.assent.internal.Assent.class.getDeclaredField("instance");
            assent.setAccessible(true);
            assent.set(null, null);
            Field animationState = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
            animationState.setAccessible(true);
            ((ThreadLocal<?>) animationState.get(null)).remove();
            // the server's page addresses are fetched once a process
            Field urlsFetched = com.belbenor.app.helper.UrlHelper.class.getDeclaredField("urlRefreshed");
            urlsFetched.setAccessible(true);
            urlsFetched.set(com.belbenor.app.helper.UrlHelper.Companion.getInstance(), false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.afterTest(method);
    }
}
