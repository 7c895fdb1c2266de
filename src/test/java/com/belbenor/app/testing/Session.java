package com.belbenor.app.testing;

import com.belbenor.app.entity.request.PhoneLoginParam;
import com.belbenor.app.entity.request.SmsParam;
import com.belbenor.app.entity.response.UserEntity;
import com.belbenor.app.helper.PhoneSigner;
import com.belbenor.app.module.impl.AuthModuleImpl;
import com.belbenor.app.module.impl.VerifyCodeModuleImpl;
import com.belbenor.app.repository.LocalUser;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * Logs a seed account in the way the phone login page does (ItemPhoneLoginVModel): a signed SMS
 * code request, the code the server sent, the login call, and LocalUser.onLoginSuccess with the
 * user it returns. Use it where a job starts logged in; J01PhoneLoginTest drives the page itself.
 */
public final class Session {
    private Session() {
    }

    /** Logs the account with this phone (area +86) in; returns the user the server sent. */
    public static UserEntity logIn(String phone) {
        long time = System.currentTimeMillis();
        SmsParam sms = new SmsParam();
        sms.setPhone(phone);
        sms.setSign(PhoneSigner.Companion.signPhone(phone, time));
        sms.setTimestamp(time);
        sms.setCountryCode("86");
        await("SMS code for " + phone, VerifyCodeModuleImpl.Companion.getInstance().fetchLoginSmsCode(sms));

        String code = ShopServerRunner.server().smsCode(phone);
        UserEntity user = await("login of " + phone,
                AuthModuleImpl.Companion.getInstance().loginByPhone(new PhoneLoginParam(code, "", phone, "86")));
        LocalUser.Companion.getInstance().onLoginSuccess(user);
        Screen.waitUntil("logged in as " + phone, 5_000, () -> LocalUser.Companion.getInstance().isLoggedIn());
        return user;
    }

    /** Runs the call on the Rx threads the app uses and steps the main looper until it answers. */
    public static <T> T await(String what, io.reactivex.Observable<T> call) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Disposable d = call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(value::set, error::set);
        try {
            Screen.waitUntil(what, 15_000, () -> value.get() != null || error.get() != null);
        } finally {
            d.dispose();
        }
        if (error.get() != null) {
            throw new AssertionError(what + " failed", error.get());
        }
        return value.get();
    }

    /**
     * Registers a new account with this phone (area +86) the way the phone register page does
     * (ItemPhoneRegisterVModel) and logs it in; returns the user the server sent.
     */
    public static UserEntity register(String phone) {
        long time = System.currentTimeMillis();
        SmsParam sms = new SmsParam();
        sms.setPhone(phone);
        sms.setSign(PhoneSigner.Companion.signPhone(phone, time));
        sms.setTimestamp(time);
        sms.setCountryCode("86");
        await("register SMS code for " + phone, VerifyCodeModuleImpl.Companion.getInstance().fetchRegisterSmsCode(sms));

        String code = ShopServerRunner.server().smsCode(phone);
        UserEntity user = await("register of " + phone, AuthModuleImpl.Companion.getInstance()
                .registerByPhone(new com.belbenor.app.entity.request.RegisterParam(code, "", "", phone, "86")));
        LocalUser.Companion.getInstance().onLoginSuccess(user);
        Screen.waitUntil("logged in as " + phone, 5_000, () -> LocalUser.Companion.getInstance().isLoggedIn());
        return user;
    }

    /**
     * A partner certification of this identity type sent for the logged-in account with this
     * phone (once a class: the server keeps it), which the shop's staff then approved.
     */
    public static void approvedCertification(String phone, String type) {
        if (ShopServerRunner.server().certification(phone) != null) {
            return;
        }
        reviewedCertification(phone, type, "idcard", "11010519491231002X", true);
    }

    /**
     * A partner certification of this identity type and document, with its photos and referral
     * code, sent for the logged-in account with this phone, which the shop's staff then approved
     * or refused.
     */
    public static void reviewedCertification(String phone, String type, String documentType, String number, boolean approved) {
        com.belbenor.app.entity.request.CertificationParam c = new com.belbenor.app.entity.request.CertificationParam();
        c.setType(type);
        c.setRealname("张三");
        c.setDocumentType(documentType);
        c.setDocumentNumber(number);
        c.setPhone(phone);
        c.setMemo("BEL10001");
        c.setDocumentApic("/img/id-front.png");
        c.setDocumentBpic("/img/id-back.png");
        c.setCertificationPic("/img/id-front.png");
        await("the certification sent", com.belbenor.app.module.impl.CertificationModuleImpl.Companion.getInstance().applyCertification2(c));
        ShopServerRunner.server().reviewCertification(phone, approved);
    }
}
