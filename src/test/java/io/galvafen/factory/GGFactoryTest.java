/*
 * Registers a WeChat login service with GGFactory and looks it up again by class. The test binds
 * the service to an activity and runs login in an environment with no WeChat app. It expects an
 * OpenServiceException that names the missing target.
 */
package io.galvafen.factory;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.image.result.OpenResult;
import core.social.wechat.WxLoginProvider;
import core.social.wechat.WxLoginService;
import io.galvafen.open.sdk.exception.OpenServiceException;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GGFactoryTest {

    @Test
    public void registeredWeChatLoginIsFoundAndReportsWeChatMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registration is by instance; the lookup below is by that instance's class.
        GGFactory.registerMethod(new WxLoginService("wx0000000000000000"));

        // asService binds the registered service to the activity and gives the provider that runs
        // the login.
        WxLoginProvider provider = GGFactory.getMethod(WxLoginService.class).asService(activity);
        TestObserver<OpenResult<String>> login = provider.login().test();

        login.assertNoValues();
        // No WeChat app is present here, so login ends in an error without emitting a value.
        login.assertError(OpenServiceException.class);
        // The exception's target name identifies the app that was missing.
        assertEquals("wechat", ((OpenServiceException) login.errors().get(0)).getTargetName());
    }
}
