/*
 * Tests that a QQ share fails with an OpenServiceException carrying the str_qq_not_install text
 * when QQ is not installed. The service is registered in GGFactory and looked up again by its
 * class, and the stream from resolveResult is observed through a TestObserver, which must see no
 * value and only that error.
 */
package app.qq.service;

import android.app.Activity;

import com.belbenor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.image.result.OpenResult;
import app.qq.entity.QQShareEntity;
import io.galvafen.factory.GGFactory;
import io.galvafen.open.sdk.exception.OpenServiceException;
import io.reactivex.observers.TestObserver;
import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QQAuthServiceTest {

    @Test
    public void shareWithoutQQFailsWithNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registration comes before getMethod, which finds the service by its class.
        GGFactory.registerMethod(new QQAuthService("1101000000"));

        TestObserver<OpenResult<Object>> share = GGFactory.getMethod(QQAuthService.class)
                .resolveResult(activity, QQShareEntity.Companion.create(
                        "https://app.mall.example/product/1", "Tea set", "Handmade", "https://app.mall.example/1.png"))
                .test();

        share.assertNoValues();
        share.assertError(OpenServiceException.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_qq_not_install),
                share.errors().get(0).getMessage());
    }
}
