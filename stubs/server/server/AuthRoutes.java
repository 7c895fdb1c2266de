/*
 * Registers the account endpoints against one in-memory Shop. Codes are six random digits stored
 * in shop.codes under channel:purpose:target and also under channel:last:target, which lastCode
 * reads back; nothing here delivers them, and consume removes both keys so a code works once. SMS
 * sends need a phone of 5 to 15 digits, a known country code, a timestamp within ten minutes of
 * the server clock and a SHA-256 hex sign of phone, timestamp and shop.signSalt. Logins and
 * registrations end in login, which refuses written-off users and maps a fresh random token to the
 * user; cancellation drops all of that user's tokens.
 */
package server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stands in for the Belbenor shop server: SMS and e-mail codes, login, registration, password
 * reset, logout and account cancellation (AuthApi, VerificationCodeApi).
 */
final class AuthRoutes {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PHONE = Pattern.compile("^\\d{5,15}$");

    private AuthRoutes() {
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.get("/api/country/list", req -> Json.arr(jsonList(Json.array(shop.seed, "countries"))));

        r.post("/api/sms/login", req -> {
            String phone = smsPhone(shop, req);
            if (shop.userByPhone(phone) == null) {
                throw ApiError.bad("该手机号未注册，请先注册");
            }
            issue(shop, "sms", "login", phone);
            return null;
        });
        r.post("/api/sms/register", req -> {
            String phone = smsPhone(shop, req);
            if (shop.userByPhone(phone) != null) {
                throw ApiError.bad("该手机号已注册，请直接登录");
            }
            issue(shop, "sms", "register", phone);
            return null;
        });
        r.post("/api/send/email/register", req -> {
            String email = email(req);
            if (shop.userByEmail(email) != null) {
                throw ApiError.bad("该邮箱已注册，请直接登录");
            }
            issue(shop, "email", "register", email);
            return null;
        });
        r.post("/api/send/email/edit/password", req -> {
            String email = email(req);
            if (shop.userByEmail(email) == null) {
                throw ApiError.bad("该邮箱未注册");
            }
            issue(shop, "email", "password", email);
            return null;
        });

        r.post("/api/auth/login", req -> {
            String phone = req.need("phone");
            String code = req.need("code");
            Shop.User u = shop.userByPhone(phone);
            if (u == null) {
                throw ApiError.bad("该手机号未注册，请先注册");
            }
            if (!u.countryCode.equals(countryCode(req))) {
                throw ApiError.bad("国家或地区区号与账号不符");
            }
            consume(shop, "sms", "login", phone, code);
            return login(shop, u);
        });
        r.post("/api/auth/email/login", req -> {
            String email = email(req);
            String password = req.need("password");
            Shop.User u = shop.userByEmail(email);
            if (u == null || !password.equals(u.password)) {
                throw ApiError.bad("邮箱或密码错误");
            }
            return login(shop, u);
        });
        r.post("/api/auth/wx/login", req -> {
            req.need("code");
            // Exchanging a WeChat authorisation code needs WeChat's own server.
            throw ApiError.bad("微信授权失败，请使用手机号或邮箱登录");
        });

        r.post("/api/auth/register", req -> {
            String phone = req.need("phone");
            String code = req.need("code");
            if (!PHONE.matcher(phone).matches()) {
                throw ApiError.bad("手机号格式错误");
            }
            if (shop.userByPhone(phone) != null) {
                throw ApiError.bad("该手机号已注册，请直接登录");
            }
            Shop.User recommender = recommender(shop, req.opt("invite_code"));
            consume(shop, "sms", "register", phone, code);
            Shop.User u = newUser(shop, recommender);
            u.phone = phone;
            u.countryCode = countryCode(req);
            u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            return login(shop, u);
        });
        r.post("/api/auth/email/register", req -> {
            String email = email(req);
            String code = req.need("code");
            String password = password(req);
            if (shop.userByEmail(email) != null) {
                throw ApiError.bad("该邮箱已注册，请直接登录");
            }
            Shop.User recommender = recommender(shop, req.opt("invite_code"));
            consume(shop, "email", "register", email, code);
            Shop.User u = newUser(shop, recommender);
            u.email = email;
            u.password = password;
            u.nickname = email.substring(0, email.indexOf('@'));
            return login(shop, u);
        });
        r.post("/api/auth/email/password/edit", req -> {
            String email = email(req);
            String code = req.need("code");
            String password = password(req);
            Shop.User u = shop.userByEmail(email);
            if (u == null) {
                throw ApiError.bad("该邮箱未注册");
            }
            consume(shop, "email", "password", email, code);
            u.password = password;
            return null;
        });

        r.post("/api/auth/logout", req -> {
            req.user();
            shop.tokens.remove(req.token());
            return null;
        });
        r.post("/api/auth/cancellation", req -> {
            Shop.User u = req.user();
            u.writtenOff = true;
            shop.tokens.values().removeIf(x -> x == u);
            return null;
        });
    }

    private static List<Object> jsonList(Iterable<JsonElement> items) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : items) {
            out.add(e);
        }
        return out;
    }

    private static String countryCode(Req req) {
        String cc = req.opt("country_code");
        return cc.isEmpty() ? "86" : cc.replace("+", "");
    }

    /** The phone of an SMS request, checked against its signature and the known area codes. */
    private static String smsPhone(Shop shop, Req req) {
        String phone = req.need("phone");
        String sign = req.need("sign");
        long timestamp;
        try {
            timestamp = req.body().get("timestamp").getAsLong();
        } catch (RuntimeException e) {
            throw ApiError.bad("缺少参数 timestamp");
        }
        if (!PHONE.matcher(phone).matches()) {
            throw ApiError.bad("手机号格式错误");
        }
        boolean known = false;
        for (JsonElement c : Json.array(shop.seed, "countries")) {
            known |= countryCode(req).equals(Json.str(c.getAsJsonObject(), "code"));
        }
        if (!known) {
            throw ApiError.bad("暂不支持该国家或地区");
        }
        if (Math.abs(System.currentTimeMillis() - timestamp) > 10 * 60 * 1000L) {
            throw ApiError.bad("请求已过期，请校准手机时间");
        }
        if (!sha256(phone + timestamp + shop.signSalt).equalsIgnoreCase(sign)) {
            throw ApiError.bad("签名错误");
        }
        return phone;
    }

    private static String email(Req req) {
        String email = req.need("email").toLowerCase();
        if (!EMAIL.matcher(email).matches()) {
            throw ApiError.bad("邮箱格式错误");
        }
        return email;
    }

    private static String password(Req req) {
        String password = req.need("password");
        String confirm = req.need("confirm_password");
        if (password.length() < 6 || password.length() > 20) {
            throw ApiError.bad("密码长度为 6-20 位");
        }
        if (!password.equals(confirm)) {
            throw ApiError.bad("两次输入的密码不一致");
        }
        return password;
    }

    private static Shop.User recommender(Shop shop, String inviteCode) {
        if (inviteCode.isEmpty()) {
            return null;
        }
        Shop.User owner = shop.inviteCodeOwner(inviteCode);
        if (owner == null) {
            throw ApiError.bad("邀请码不存在");
        }
        return owner;
    }

    private static Shop.User newUser(Shop shop, Shop.User recommender) {
        Shop.User u = new Shop.User();
        u.id = shop.newId();
        u.number = "U" + u.id;
        u.inviteCode = "BEL" + u.id;
        u.avatar = "/img/avatar-" + u.number + ".png";
        u.createdAt = Shop.now();
        u.recommender = recommender;
        shop.users.put(u.id, u);
        for (JsonElement id : Json.array(shop.seed, "register_coupons")) {
            shop.grantCoupon(u, id.getAsInt(), u.createdAt);
        }
        return u;
    }

    private static Object login(Shop shop, Shop.User u) {
        if (u.writtenOff) {
            throw new ApiError(ApiError.WRITTEN_OFF, "该账号已注销，如有疑问请联系客服");
        }
        String token = shop.randomToken();
        shop.tokens.put(token, u);
        return shop.userJson(u, token);
    }

    private static void issue(Shop shop, String channel, String purpose, String target) {
        Shop.Code c = new Shop.Code();
        c.code = shop.randomDigits(6);
        c.expiresAt = Shop.now() + shop.codeMinutes * 60L;
        shop.codes.put(channel + ":" + purpose + ":" + target, c);
        shop.codes.put(channel + ":last:" + target, c);
    }

    /** Checks a code and uses it up; a wrong or expired code is refused. */
    private static void consume(Shop shop, String channel, String purpose, String target, String code) {
        String key = channel + ":" + purpose + ":" + target;
        Shop.Code c = shop.codes.get(key);
        if (c == null || c.expiresAt < Shop.now()) {
            throw ApiError.bad("验证码已失效，请重新获取");
        }
        if (!c.code.equals(code)) {
            throw ApiError.bad("验证码错误");
        }
        shop.codes.remove(key);
        if (shop.codes.get(channel + ":last:" + target) == c) {
            shop.codes.remove(channel + ":last:" + target);
        }
    }

    static String lastCode(Shop shop, String channel, String target) {
        Shop.Code c = shop.codes.get(channel + ":last:" + target);
        return c == null || c.expiresAt < Shop.now() ? null : c.code;
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
