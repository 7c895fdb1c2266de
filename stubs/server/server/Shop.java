package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Belbenor shop server: the shop's state (catalogue, users, carts, orders,
 * posts, ...) seeded from stubs/server/shop.json, and the JSON views of it that the app's entities
 * read. All access happens under the lock of this object.
 */
final class Shop {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    // ---- order states (com.belbenor.app.enumerate.OrderStatus)
    static final int ORDER_COMPLETE = 1;
    static final int ORDER_CLOSED = 2;
    static final int ORDER_WAIT_PAY = 3;
    static final int ORDER_WAIT_SHIPMENTS = 4;
    static final int ORDER_SHIPPED = 5;
    static final int ORDER_CANCELED = 7;
    static final int ORDER_DELETED = 8;

    // ---- after-sale states (com.belbenor.app.enumerate.AfterSaleStatus)
    static final int AFTER_SALE_CANCEL = 3;
    static final int AFTER_SALE_BUYER_HANDLING = 101;
    static final int AFTER_SALE_ADMIN_HANDLING = 102;

    // ---- coupon states as /api/coupon/page filters them
    static final int COUPON_UNUSED = 0;
    static final int COUPON_EXPIRED = 1;
    static final int COUPON_USED = 2;
    static final int COUPON_MONEY_OFF = 1;
    static final int COUPON_REDUCED_RATE = 2;

    // ---- certification states
    static final int CERT_REVIEWING = 0;
    static final int CERT_REJECTED = 1;
    static final int CERT_APPROVED = 2;

    static final class Category {
        int id;
        Integer parentId;
        String cnName;
        String jpName;
        String pic;
    }

    static final class Brand {
        int id;
        String name;
        String logo;
        String pic;
        String promote;
    }

    static final class PropValue {
        int id;
        String key;
        String content;
    }

    static final class Property {
        String key;
        final List<PropValue> values = new ArrayList<>();
    }

    static final class Product {
        int id;
        String number;
        String name;
        String introduction;
        String details;
        int categoryId;
        int brandId;
        int expressType;
        boolean onShelf;
        boolean hot;
        boolean recommend;
        long sold;
        long createdAt;
        final List<Property> properties = new ArrayList<>();
        final List<Sku> skus = new ArrayList<>();
    }

    static final class Sku {
        int id;
        String number;
        Product product;
        final List<PropValue> values = new ArrayList<>();
        BigDecimal rmb;
        String jpy;
        BigDecimal crossOutRmb;
        String crossOutJpy;
        long stock;
        long maxPayCount;
        String weight;
        boolean isDefault;
    }

    static final class Seckill {
        String id;
        Product product;
        Sku sku;
        BigDecimal rmb;
        String jpy;
        long stock;
        long totalStock;
        int limit;
        long beginAt;
        long endAt;
    }

    static final class Special {
        String id;
        String title;
        String cover;
        String rawContent;
        final List<String> productNumbers = new ArrayList<>();
        final Set<Integer> favouredBy = new HashSet<>();
    }

    static final class Topic {
        String id;
        String name;
    }

    static final class CartLine {
        int id;
        Sku sku;
        long count;
        boolean selected = true;
        long createdAt;
        long updatedAt;
    }

    static final class Address {
        int id;
        String receiverName;
        String receiverMobile;
        String provinceId;
        String cityId;
        String areaId;
        String addr;
        String zipCode;
        boolean isDefault;
        long createdAt;
    }

    static final class UserCoupon {
        int id;
        JsonObject template;
        long beginAt;
        long endAt;
        boolean used;
        long createdAt;
    }

    static final class Commission {
        BigDecimal amount;
        long time;
        User from;
    }

    static final class Withdrawal {
        int id;
        BigDecimal amount;
        int status;
        long time;
        String method;
        String account;
        String realName;
    }

    static final class Certification {
        int id;
        JsonObject fields = new JsonObject();
        int status;
        long createdAt;
        long updatedAt;
    }

    static final class OrderMessage {
        int id;
        String orderNumber;
        String title;
        String content;
        String pic;
        long time;
        boolean read;
    }

    static final class PartnerCode {
        String code;
        long createdAt;
    }

    static final class User {
        int id;
        String number;
        String phone = "";
        String countryCode = "86";
        String email = "";
        String password = "";
        String nickname = "";
        String realName = "";
        String avatar = "";
        int sex;
        String birthday = "";
        int level = 1;
        String inviteCode;
        boolean writtenOff;
        User recommender;
        long createdAt;
        final List<CartLine> cart = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final List<UserCoupon> coupons = new ArrayList<>();
        final LinkedHashSet<String> favouriteProducts = new LinkedHashSet<>();
        final LinkedHashSet<String> favouriteThreads = new LinkedHashSet<>();
        final LinkedList<String> searchHistory = new LinkedList<>();
        final List<PartnerCode> partnerCodes = new ArrayList<>();
        Certification certification;
        final List<Commission> commissions = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        final Set<Integer> readSystemMessages = new HashSet<>();
        final List<OrderMessage> orderMessages = new ArrayList<>();
        String lastPurchaserName = "";
        String lastPurchaserId = "";
    }

    static final class Track {
        long time;
        String message;
    }

    static final class OrderLine {
        int id;
        Sku sku;
        long count;
        BigDecimal price;
        String jpy;
        AfterSale afterSale;
    }

    static final class Order {
        int id;
        String number;
        User user;
        int status;
        Seckill seckill;
        final List<OrderLine> lines = new ArrayList<>();
        JsonObject address;
        String purchaserName = "";
        String purchaserId = "";
        UserCoupon coupon;
        Charge charge;
        long createdAt;
        long updatedAt;
        long payDeadline;
        long payTime;
        long expressTime;
        long endTime;
        boolean evaluated;
        String expressCompanyName = "";
        String expressNumber = "";
        final List<Track> tracking = new ArrayList<>();
    }

    static final class Operate {
        int id;
        String title;
        String content;
        long time;
    }

    static final class AfterSale {
        int id;
        String number;
        Order order;
        OrderLine line;
        int type;
        int reason;
        String reasonDesc = "";
        final List<String> pics = new ArrayList<>();
        int status;
        BigDecimal refundFee;
        long createdAt;
        long updatedAt;
        final List<Operate> operates = new ArrayList<>();
        String expressCompanyId = "";
        String expressCompanyName = "";
        String expressNumber = "";
        long expressAt;
    }

    static final class Post {
        String id;
        User author;
        Topic topic;
        String content;
        boolean featured;
        long createdAt;
        JsonArray photos = new JsonArray();
        String videoUrl;
        JsonObject videoThumbnail;
        final List<Product> products = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        boolean deleted;
    }

    static final class Evaluation {
        int id;
        User user;
        String orderNumber;
        Sku sku;
        int star;
        String message;
        boolean anonymous;
        final List<String> photos = new ArrayList<>();
        long createdAt;
    }

    static final class Upload {
        String id;
        byte[] bytes;
        String contentType;
    }

    static final class Code {
        String code;
        long expiresAt;
    }

    /** The money of an order or a fee query. */
    static final class Charge {
        BigDecimal productFee = BigDecimal.ZERO;
        BigDecimal postFee = BigDecimal.ZERO;
        BigDecimal taxFee = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal received = BigDecimal.ZERO;
        BigDecimal crossBorderReceived = BigDecimal.ZERO;
        BigDecimal weight = BigDecimal.ZERO;
        long count;
    }

    /** A line of a fee, pre-order or order request. */
    static final class LineRequest {
        Sku sku;
        long count;
        CartLine cartLine;
    }

    // ---------------------------------------------------------------- state

    final JsonObject seed;
    final long startedAt;
    String baseUrl = "";
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;
    private int orderSeq = 1;

    // rules
    final Map<Integer, BigDecimal> postFee = new HashMap<>();
    final Map<Integer, BigDecimal> taxRate = new HashMap<>();
    final Set<Integer> crossBorderTypes = new HashSet<>();
    final BigDecimal freePostOver;
    final BigDecimal singleOrderLimit;
    final BigDecimal yearlyLimit;
    final String jpyRate;
    final int paymentMinutes;
    final int afterSaleDays;
    final int codeMinutes;
    final String signSalt;

    // catalogue
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Brand> brands = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<String, Seckill> seckills = new LinkedHashMap<>();
    final Map<String, Special> specials = new LinkedHashMap<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, JsonObject> couponTemplates = new LinkedHashMap<>();
    final Map<String, Integer> keyCounts = new LinkedHashMap<>();

    // people and their things
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, AfterSale> afterSales = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();

    Shop(JsonObject seed) {
        this.seed = seed;
        this.startedAt = now();
        JsonObject rules = Json.object(seed, "rules");
        for (Map.Entry<String, JsonElement> e : Json.object(rules, "post_fee").entrySet()) {
            postFee.put(Integer.parseInt(e.getKey()), Json.dec(e.getValue().getAsString()));
        }
        for (Map.Entry<String, JsonElement> e : Json.object(rules, "tax_rate").entrySet()) {
            taxRate.put(Integer.parseInt(e.getKey()), Json.dec(e.getValue().getAsString()));
        }
        for (JsonElement e : Json.array(rules, "cross_border_express_types")) {
            crossBorderTypes.add(e.getAsInt());
        }
        freePostOver = Json.dec(Json.str(rules, "free_post_over"));
        singleOrderLimit = Json.dec(Json.str(rules, "single_order_limit"));
        yearlyLimit = Json.dec(Json.str(rules, "yearly_limit"));
        jpyRate = Json.str(rules, "rmb_to_jpy_rate");
        paymentMinutes = Json.integer(rules, "payment_minutes", 30);
        afterSaleDays = Json.integer(rules, "after_sale_days", 7);
        codeMinutes = Json.integer(rules, "code_minutes", 5);
        signSalt = Json.str(rules, "sign_salt");
        loadCatalogue();
        loadPeople();
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    int newId() {
        return ++nextId;
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    /** An absolute URL for a path served by this stand-in; other values pass unchanged. */
    String abs(String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }
        return path.startsWith("/") ? baseUrl + path : path;
    }

    // ---------------------------------------------------------------- seeding

    private void loadCatalogue() {
        for (JsonElement e : Json.array(seed, "categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = Json.integer(o, "id", 0);
            c.parentId = o.get("parent_id") == null || o.get("parent_id").isJsonNull() ? null : o.get("parent_id").getAsInt();
            c.cnName = Json.str(o, "cn_name");
            c.jpName = Json.str(o, "jp_name");
            c.pic = Json.str(o, "pic_path");
            categories.put(c.id, c);
        }
        for (JsonElement e : Json.array(seed, "brands")) {
            JsonObject o = e.getAsJsonObject();
            Brand b = new Brand();
            b.id = Json.integer(o, "id", 0);
            b.name = Json.str(o, "name");
            b.logo = Json.str(o, "logo_pic_path");
            b.pic = Json.str(o, "pic_path");
            b.promote = Json.str(o, "promote_pic_path");
            brands.put(b.id, b);
        }
        int valueId = 0;
        for (JsonElement e : Json.array(seed, "products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = Json.integer(o, "id", 0);
            p.number = Json.str(o, "number");
            p.name = Json.str(o, "name");
            p.introduction = Json.str(o, "introduction", "");
            p.details = Json.str(o, "details", "");
            p.categoryId = Json.integer(o, "category_id", 0);
            p.brandId = Json.integer(o, "brand_id", 0);
            p.expressType = Json.integer(o, "express_type", 1);
            p.onShelf = Json.bool(o, "on_shelf", true);
            p.hot = Json.bool(o, "hot", false);
            p.recommend = Json.bool(o, "recommend", false);
            p.sold = Json.lng(o, "sold", 0);
            p.createdAt = startedAt + Json.lng(o, "created_offset", 0);
            for (JsonElement pe : Json.array(o, "properties")) {
                Property prop = new Property();
                prop.key = Json.str(pe.getAsJsonObject(), "key");
                for (JsonElement v : Json.array(pe.getAsJsonObject(), "values")) {
                    PropValue pv = new PropValue();
                    pv.id = ++valueId;
                    pv.key = prop.key;
                    pv.content = v.getAsString();
                    prop.values.add(pv);
                }
                p.properties.add(prop);
            }
            for (JsonElement se : Json.array(o, "skus")) {
                JsonObject so = se.getAsJsonObject();
                Sku s = new Sku();
                s.id = Json.integer(so, "id", 0);
                s.number = Json.str(so, "number");
                s.product = p;
                s.rmb = Json.dec(Json.str(so, "rmb"));
                s.jpy = Json.str(so, "jpy", "0");
                s.crossOutRmb = Json.dec(Json.str(so, "cross_out_rmb"));
                s.crossOutJpy = Json.str(so, "cross_out_jpy", "0");
                s.stock = Json.lng(so, "stock", 0);
                s.maxPayCount = Json.lng(so, "max_pay_count", 0);
                s.weight = Json.str(so, "weight", "0");
                s.isDefault = Json.bool(so, "default", false);
                JsonArray values = Json.array(so, "values");
                for (int i = 0; i < values.size() && i < p.properties.size(); i++) {
                    for (PropValue pv : p.properties.get(i).values) {
                        if (pv.content.equals(values.get(i).getAsString())) {
                            s.values.add(pv);
                        }
                    }
                }
                p.skus.add(s);
                skus.put(s.number, s);
            }
            products.put(p.number, p);
        }
        for (JsonElement e : Json.array(seed, "seckills")) {
            JsonObject o = e.getAsJsonObject();
            Seckill s = new Seckill();
            s.id = Json.str(o, "id");
            s.product = products.get(Json.str(o, "product_number"));
            s.sku = skus.get(Json.str(o, "sku_number"));
            s.rmb = Json.dec(Json.str(o, "rmb"));
            s.jpy = Json.str(o, "jpy", "0");
            s.stock = Json.lng(o, "stock", 0);
            s.totalStock = s.stock;
            s.limit = Json.integer(o, "limit", 1);
            s.beginAt = startedAt + Json.lng(o, "begin_offset", 0);
            s.endAt = startedAt + Json.lng(o, "end_offset", 0);
            seckills.put(s.id, s);
        }
        for (JsonElement e : Json.array(seed, "specials")) {
            JsonObject o = e.getAsJsonObject();
            Special s = new Special();
            s.id = Json.str(o, "id");
            s.title = Json.str(o, "title");
            s.cover = Json.str(o, "cover_pic_path");
            s.rawContent = Json.str(o, "raw_content", "");
            for (JsonElement n : Json.array(o, "product_numbers")) {
                s.productNumbers.add(n.getAsString());
            }
            specials.put(s.id, s);
        }
        for (JsonElement e : Json.array(seed, "topics")) {
            Topic t = new Topic();
            t.id = Json.str(e.getAsJsonObject(), "id");
            t.name = Json.str(e.getAsJsonObject(), "name");
            topics.put(t.id, t);
        }
        for (JsonElement e : Json.array(seed, "coupons")) {
            couponTemplates.put(Json.integer(e.getAsJsonObject(), "coupon_id", 0), e.getAsJsonObject());
        }
        JsonObject hot = Json.object(seed, "hot_keys");
        if (hot != null) {
            for (Map.Entry<String, JsonElement> e : hot.entrySet()) {
                keyCounts.put(e.getKey(), e.getValue().getAsInt());
            }
        }
    }

    private void loadPeople() {
        Map<String, User> byNumber = new HashMap<>();
        for (JsonElement e : Json.array(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = Json.integer(o, "id", newId());
            u.number = Json.str(o, "number");
            u.phone = Json.str(o, "phone", "");
            u.countryCode = Json.str(o, "country_code", "86");
            u.email = Json.str(o, "email", "");
            u.password = Json.str(o, "password", "");
            u.nickname = Json.str(o, "nickname", "");
            u.realName = Json.str(o, "real_name", "");
            u.sex = Json.integer(o, "sex", 0);
            u.birthday = Json.str(o, "birthday", "");
            u.level = Json.integer(o, "level", 1);
            u.inviteCode = Json.str(o, "invite_code");
            u.avatar = "/img/avatar-" + u.number + ".png";
            u.createdAt = startedAt - 90L * 86400;
            users.put(u.id, u);
            byNumber.put(u.number, u);
        }
        for (JsonElement e : Json.array(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = byNumber.get(Json.str(o, "number"));
            String rec = Json.str(o, "recommender");
            if (rec != null) {
                u.recommender = byNumber.get(rec);
            }
            for (JsonElement ce : Json.array(o, "coupons")) {
                JsonObject co = ce.getAsJsonObject();
                UserCoupon c = grantCoupon(u, Json.integer(co, "coupon_id", 0), startedAt + Json.lng(co, "granted_offset", 0));
                c.used = Json.bool(co, "used", false);
            }
            for (JsonElement ae : Json.array(o, "addresses")) {
                JsonObject ao = ae.getAsJsonObject();
                Address a = new Address();
                a.id = newId();
                a.receiverName = Json.str(ao, "receiver_name", "");
                a.receiverMobile = Json.str(ao, "receiver_mobile", "");
                a.provinceId = Json.str(ao, "province_id", "");
                a.cityId = Json.str(ao, "city_id", "");
                a.areaId = Json.str(ao, "area_id", "");
                a.addr = Json.str(ao, "addr", "");
                a.zipCode = Json.str(ao, "zip_code", "");
                a.isDefault = Json.bool(ao, "is_default", false);
                a.createdAt = startedAt - 30L * 86400;
                u.addresses.add(a);
            }
            for (JsonElement oe : Json.array(o, "orders")) {
                seedOrder(u, oe.getAsJsonObject());
            }
            for (JsonElement ce : Json.array(o, "commissions")) {
                JsonObject co = ce.getAsJsonObject();
                Commission c = new Commission();
                c.amount = Json.dec(Json.str(co, "amount"));
                c.time = startedAt + Json.lng(co, "offset", 0);
                c.from = byNumber.get(Json.str(co, "from"));
                u.commissions.add(c);
            }
            for (JsonElement we : Json.array(o, "withdrawals")) {
                JsonObject wo = we.getAsJsonObject();
                Withdrawal w = new Withdrawal();
                w.id = newId();
                w.amount = Json.dec(Json.str(wo, "amount"));
                w.status = Json.integer(wo, "status", 0);
                w.time = startedAt + Json.lng(wo, "offset", 0);
                w.method = Json.str(wo, "method", "");
                w.account = Json.str(wo, "account", "");
                w.realName = Json.str(wo, "account_realname", "");
                u.withdrawals.add(w);
            }
        }
        for (JsonElement e : Json.array(seed, "posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = Json.str(o, "id");
            p.author = byNumber.get(Json.str(o, "author"));
            p.topic = topics.get(Json.str(o, "topic_id"));
            p.content = Json.str(o, "content", "");
            p.featured = Json.bool(o, "featured", false);
            p.createdAt = startedAt + Json.lng(o, "offset", 0);
            for (JsonElement ph : Json.array(o, "photos")) {
                p.photos.add(ph.getAsJsonObject().deepCopy());
            }
            p.videoUrl = Json.str(o, "video_url");
            p.videoThumbnail = Json.object(o, "video_thumbnail");
            for (JsonElement n : Json.array(o, "products")) {
                Product pr = products.get(n.getAsString());
                if (pr != null) {
                    p.products.add(pr);
                }
            }
            for (JsonElement n : Json.array(o, "likes")) {
                User liker = byNumber.get(n.getAsString());
                if (liker != null) {
                    p.likes.add(liker.id);
                }
            }
            posts.put(p.id, p);
        }
        for (JsonElement e : Json.array(seed, "evaluations")) {
            JsonObject o = e.getAsJsonObject();
            Evaluation ev = new Evaluation();
            ev.id = newId();
            ev.user = byNumber.get(Json.str(o, "user"));
            ev.sku = skus.get(Json.str(o, "sku_number"));
            ev.star = Json.integer(o, "star", 5);
            ev.message = Json.str(o, "message", "");
            ev.anonymous = Json.bool(o, "is_anonymous", false);
            ev.createdAt = startedAt + Json.lng(o, "offset", 0);
            ev.orderNumber = "";
            for (JsonElement ph : Json.array(o, "photos")) {
                ev.photos.add(ph.getAsString());
            }
            evaluations.add(ev);
        }
    }

    private void seedOrder(User u, JsonObject o) {
        List<LineRequest> lines = new ArrayList<>();
        for (JsonElement le : Json.array(o, "lines")) {
            LineRequest lr = new LineRequest();
            lr.sku = skus.get(Json.str(le.getAsJsonObject(), "sku_number"));
            lr.count = Json.lng(le.getAsJsonObject(), "count", 1);
            lines.add(lr);
        }
        Address address = defaultAddress(u);
        Order order = newOrder(u, lines, null, null, address, startedAt + Json.lng(o, "placed_offset", 0));
        order.purchaserName = Json.str(o, "purchaser_real_name", "");
        order.purchaserId = Json.str(o, "purchaser_real_id", "");
        order.status = Json.integer(o, "status", ORDER_WAIT_PAY);
        if (o.has("paid_offset")) {
            order.payTime = startedAt + Json.lng(o, "paid_offset", 0);
            addOrderMessage(u, order, "付款成功", "订单 " + order.number + " 已付款，等待发货。", order.payTime);
        }
        if (o.has("shipped_offset")) {
            order.expressTime = startedAt + Json.lng(o, "shipped_offset", 0);
            addOrderMessage(u, order, "订单已发货", "订单 " + order.number + " 已发货。", order.expressTime);
        }
        if (o.has("completed_offset")) {
            order.endTime = startedAt + Json.lng(o, "completed_offset", 0);
            addOrderMessage(u, order, "交易成功", "订单 " + order.number + " 已确认收货。", order.endTime);
        }
        order.expressCompanyName = Json.str(o, "express_company_name", "");
        order.expressNumber = Json.str(o, "express_number", "");
        for (JsonElement te : Json.array(o, "tracking")) {
            Track t = new Track();
            t.time = startedAt + Json.lng(te.getAsJsonObject(), "offset", 0);
            t.message = Json.str(te.getAsJsonObject(), "message", "");
            order.tracking.add(t);
        }
        for (OrderMessage m : u.orderMessages) {
            m.read = true;
        }
        if (!order.purchaserName.isEmpty()) {
            u.lastPurchaserName = order.purchaserName;
            u.lastPurchaserId = order.purchaserId;
        }
    }

    UserCoupon grantCoupon(User u, int couponId, long at) {
        JsonObject t = couponTemplates.get(couponId);
        UserCoupon c = new UserCoupon();
        c.id = newId();
        c.template = t;
        c.beginAt = at;
        c.endAt = at + Json.lng(t, "days", 30) * 86400L;
        c.createdAt = at;
        u.coupons.add(c);
        return c;
    }

    // ---------------------------------------------------------------- lookups

    User userByToken(String token) {
        User u = tokens.get(token);
        return u == null || u.writtenOff ? null : u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (email.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    User userByNumber(String number) {
        for (User u : users.values()) {
            if (u.number.equals(number)) {
                return u;
            }
        }
        return null;
    }

    /** The owner of an invite code: a user's own code or a partner code a user created. */
    User inviteCodeOwner(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.writtenOff) {
                continue;
            }
            if (code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
            for (PartnerCode pc : u.partnerCodes) {
                if (code.equalsIgnoreCase(pc.code)) {
                    return u;
                }
            }
        }
        return null;
    }

    Product product(String number) {
        Product p = number == null ? null : products.get(number);
        if (p == null) {
            throw ApiError.bad("商品不存在");
        }
        return p;
    }

    Address defaultAddress(User u) {
        for (Address a : u.addresses) {
            if (a.isDefault) {
                return a;
            }
        }
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    Order order(User u, String number) {
        Order o = number == null ? null : orders.get(number);
        if (o == null || o.user != u || o.status == ORDER_DELETED) {
            throw ApiError.bad("订单不存在");
        }
        return o;
    }

    long stock(Product p) {
        long s = 0;
        for (Sku sku : p.skus) {
            s += sku.stock;
        }
        return s;
    }

    Sku defaultSku(Product p) {
        for (Sku s : p.skus) {
            if (s.isDefault) {
                return s;
            }
        }
        return p.skus.get(p.skus.size() - 1);
    }

    /** 1 normal, 2 sold out, 3 invalid (com.belbenor.app.enumerate.AppStatus). */
    int appStatus(Product p) {
        if (!p.onShelf) {
            return 3;
        }
        return stock(p) <= 0 ? 2 : 1;
    }

    int appStatus(Sku s) {
        if (!s.product.onShelf) {
            return 3;
        }
        return s.stock <= 0 ? 2 : 1;
    }

    int couponStatus(UserCoupon c) {
        if (c.used) {
            return COUPON_USED;
        }
        return c.endAt < now() ? COUPON_EXPIRED : COUPON_UNUSED;
    }

    BigDecimal balance(User u) {
        BigDecimal b = BigDecimal.ZERO;
        for (Commission c : u.commissions) {
            b = b.add(c.amount);
        }
        for (Withdrawal w : u.withdrawals) {
            if (w.status != 1) {
                b = b.subtract(w.amount);
            }
        }
        return b;
    }

    boolean isFavouriteProduct(User u, Product p, Seckill s) {
        return u != null && u.favouriteProducts.contains(s != null ? "S:" + s.id : "P:" + p.number);
    }

    // ---------------------------------------------------------------- orders and money

    /**
     * Prices the lines: product fee, post fee per express type (free over the threshold), the
     * coupon, and the cross-border tax on what is left after the discount. What the cross-border
     * lines cost in all (goods, tax, post) is what the customs limits count.
     */
    Charge charge(List<LineRequest> lines, Seckill seckill, UserCoupon coupon) {
        Charge c = new Charge();
        Map<Integer, BigDecimal> feeByType = new LinkedHashMap<>();
        for (LineRequest l : lines) {
            BigDecimal unit = unitPrice(l.sku, seckill);
            BigDecimal fee = unit.multiply(BigDecimal.valueOf(l.count));
            c.productFee = c.productFee.add(fee);
            c.count += l.count;
            c.weight = c.weight.add(Json.dec(l.sku.weight).multiply(BigDecimal.valueOf(l.count)));
            feeByType.merge(l.sku.product.expressType, fee, BigDecimal::add);
        }
        Map<Integer, BigDecimal> postByType = new HashMap<>();
        for (Map.Entry<Integer, BigDecimal> e : feeByType.entrySet()) {
            BigDecimal post = e.getValue().compareTo(freePostOver) < 0 ? postFee.getOrDefault(e.getKey(), BigDecimal.ZERO) : BigDecimal.ZERO;
            postByType.put(e.getKey(), post);
            c.postFee = c.postFee.add(post);
        }
        if (coupon != null) {
            if (!couponApplies(coupon, c.productFee)) {
                throw ApiError.bad("该优惠券不可用");
            }
            c.discount = couponDiscount(coupon, c.productFee);
        }
        BigDecimal share = c.productFee.signum() == 0 ? BigDecimal.ONE
                : c.productFee.subtract(c.discount).divide(c.productFee, 10, RoundingMode.HALF_UP);
        BigDecimal crossBorderFee = BigDecimal.ZERO;
        for (Map.Entry<Integer, BigDecimal> e : feeByType.entrySet()) {
            BigDecimal paid = e.getValue().multiply(share);
            BigDecimal tax = paid.multiply(taxRate.getOrDefault(e.getKey(), BigDecimal.ZERO));
            c.taxFee = c.taxFee.add(tax);
            if (crossBorderTypes.contains(e.getKey())) {
                crossBorderFee = crossBorderFee.add(paid).add(tax).add(postByType.get(e.getKey()));
            }
        }
        c.taxFee = c.taxFee.setScale(2, RoundingMode.HALF_UP);
        c.discount = c.discount.setScale(2, RoundingMode.HALF_UP);
        c.received = c.productFee.subtract(c.discount).add(c.postFee).add(c.taxFee);
        c.crossBorderReceived = crossBorderFee.setScale(2, RoundingMode.HALF_UP);
        return c;
    }

    BigDecimal unitPrice(Sku sku, Seckill seckill) {
        return seckill != null && seckill.sku == sku ? seckill.rmb : sku.rmb;
    }

    boolean couponApplies(UserCoupon c, BigDecimal productFee) {
        if (couponStatus(c) != COUPON_UNUSED || c.beginAt > now()) {
            return false;
        }
        return productFee.compareTo(Json.dec(Json.str(c.template, "limit"))) >= 0;
    }

    BigDecimal couponDiscount(UserCoupon c, BigDecimal productFee) {
        if (Json.integer(c.template, "type", COUPON_MONEY_OFF) == COUPON_REDUCED_RATE) {
            BigDecimal pct = BigDecimal.valueOf(Json.integer(c.template, "percentage", 100));
            return productFee.multiply(BigDecimal.valueOf(100).subtract(pct)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        }
        BigDecimal reduce = Json.dec(Json.str(c.template, "reduce"));
        return reduce.min(productFee);
    }

    Order newOrder(User u, List<LineRequest> lines, Seckill seckill, UserCoupon coupon, Address address, long at) {
        Order o = new Order();
        o.id = newId();
        o.number = "B" + LocalDate.now(ZONE).toString().replace("-", "") + String.format("%05d", orderSeq++);
        o.user = u;
        o.status = ORDER_WAIT_PAY;
        o.seckill = seckill;
        o.coupon = coupon;
        o.createdAt = at;
        o.updatedAt = at;
        o.payDeadline = at + paymentMinutes * 60L;
        for (LineRequest l : lines) {
            OrderLine ol = new OrderLine();
            ol.id = newId();
            ol.sku = l.sku;
            ol.count = l.count;
            ol.price = unitPrice(l.sku, seckill);
            ol.jpy = seckill != null && seckill.sku == l.sku ? seckill.jpy : l.sku.jpy;
            o.lines.add(ol);
        }
        o.charge = charge(lines, seckill, coupon);
        o.address = address == null ? null : addressJson(address);
        orders.put(o.number, o);
        return o;
    }

    /** Unpaid orders past their payment time are closed: stock, seckill stock and coupon return. */
    void closeExpiredOrders() {
        long now = now();
        for (Order o : orders.values()) {
            if (o.status == ORDER_WAIT_PAY && o.payDeadline <= now) {
                releaseOrder(o, ORDER_CLOSED);
                addOrderMessage(o.user, o, "订单已关闭", "订单 " + o.number + " 超时未付款，已自动关闭。", now);
            }
        }
    }

    void releaseOrder(Order o, int status) {
        o.status = status;
        o.updatedAt = now();
        for (OrderLine l : o.lines) {
            l.sku.stock += l.count;
            if (o.seckill != null && o.seckill.sku == l.sku) {
                o.seckill.stock += l.count;
            }
        }
        if (o.coupon != null) {
            o.coupon.used = false;
        }
    }

    void addOrderMessage(User u, Order o, String title, String content, long at) {
        OrderMessage m = new OrderMessage();
        m.id = newId();
        m.orderNumber = o.number;
        m.title = title;
        m.content = content;
        m.pic = o.lines.isEmpty() ? "" : picOf(o.lines.get(0).sku.product);
        m.time = at;
        u.orderMessages.add(m);
    }

    long afterSaleCloseTime(Order o) {
        return o.status == ORDER_COMPLETE && o.endTime > 0 ? o.endTime + afterSaleDays * 86400L : 0;
    }

    // ---------------------------------------------------------------- JSON views

    String picOf(Product p) {
        return "/img/product-" + p.number + ".png";
    }

    JsonObject price(BigDecimal rmb, String jpy) {
        return Json.obj("rmb", Json.money(rmb), "jpy", jpy);
    }

    /** UserEntity of the caller (with the token the app keeps). */
    JsonObject userJson(User u, String token) {
        return Json.obj(
                "id", u.id,
                "user_number", u.number,
                "token", token,
                "phone", u.phone,
                "email", u.email,
                "nickname", u.nickname,
                "real_name", u.realName,
                "avatar", abs(u.avatar),
                "sex", u.sex,
                // No birthday set yet is null: the profile page lets the user choose one only then.
                "birthday", u.birthday.isEmpty() ? null : u.birthday,
                "level", u.level);
    }

    /** UserEntity of someone else (a post's author): no token, phone or e-mail. */
    JsonObject authorJson(User u) {
        return Json.obj(
                "id", u.id,
                "user_number", u.number,
                "nickname", u.nickname,
                "avatar", abs(u.avatar),
                "sex", u.sex,
                "level", u.level);
    }

    JsonArray propertyValues(List<PropValue> values, Product p) {
        List<JsonObject> out = new ArrayList<>();
        for (PropValue v : values) {
            out.add(Json.obj(
                    "id", v.id,
                    "key_content", v.key,
                    "value_content", v.content,
                    "pic_path", abs(picOf(p)),
                    "product_number", p.number,
                    "created_at", p.createdAt,
                    "updated_at", p.createdAt));
        }
        return Json.arr(out);
    }

    JsonArray propertiesJson(Product p) {
        List<JsonObject> out = new ArrayList<>();
        for (Property prop : p.properties) {
            out.add(Json.obj("key", prop.key, "values", propertyValues(prop.values, p)));
        }
        return Json.arr(out);
    }

    /** SkuEntity; with the product's brief view when asked. */
    JsonObject skuJson(Sku s, Seckill seckill, boolean withProduct) {
        BigDecimal rate = taxRate.getOrDefault(s.product.expressType, BigDecimal.ZERO);
        BigDecimal unit = unitPrice(s, seckill);
        JsonObject o = Json.obj(
                "id", s.id,
                "number", s.number,
                "outer_number", s.number,
                "price", price(s.rmb, s.jpy),
                "cross_out_price", price(s.crossOutRmb, s.crossOutJpy),
                "seckill_price", seckill != null && seckill.sku == s ? price(seckill.rmb, seckill.jpy) : null,
                "tax_fee", Json.obj("rmb", Json.money(unit.multiply(rate)), "jpy", "0"),
                "post_fee", Json.obj("rmb", Json.money(postFee.getOrDefault(s.product.expressType, BigDecimal.ZERO)), "jpy", "0"),
                "stock_count", s.stock,
                "max_pay_count", seckill != null && seckill.sku == s ? (long) seckill.limit : s.maxPayCount,
                "is_default", s.isDefault,
                "express_type", s.product.expressType,
                "weight", s.weight,
                "status", s.product.onShelf ? 1 : 0,
                "type", seckill != null ? 1 : 0,
                "sell", s.product.sold,
                "properties", propertyValues(s.values, s.product),
                "created_at", s.product.createdAt,
                "updated_at", s.product.createdAt);
        if (withProduct) {
            o.add("product", productBrief(s.product, null, seckill));
        }
        return o;
    }

    JsonObject skusEntity(Sku s, Seckill seckill) {
        List<Integer> ids = new ArrayList<>();
        for (PropValue v : s.values) {
            ids.add(v.id);
        }
        return Json.obj("id", s.id, "property_ids", ids, "sku", skuJson(s, seckill, false));
    }

    /** ProductEntity as lists show it. */
    JsonObject productBrief(Product p, User viewer, Seckill seckill) {
        Sku d = seckill != null ? seckill.sku : defaultSku(p);
        long stock = stock(p);
        List<String> photos = new ArrayList<>();
        photos.add(abs(picOf(p)));
        photos.add(abs("/img/product-" + p.number + "-2.png"));
        return Json.obj(
                "id", p.id,
                "number", p.number,
                "outer_number", p.number,
                "name", p.name,
                "introduction", p.introduction,
                "share_introduction", p.introduction,
                "major_pic_path", abs(picOf(p)),
                "photos", photos,
                "price", price(d.rmb, d.jpy),
                "cross_out_price", price(d.crossOutRmb, d.crossOutJpy),
                "seckill_id", seckill != null ? seckill.id : null,
                "seckill_price", seckill != null ? price(seckill.rmb, seckill.jpy) : null,
                "express_type", p.expressType,
                "unity_express_price", Json.money(postFee.getOrDefault(p.expressType, BigDecimal.ZERO)),
                "sum_sell", p.sold,
                "sum_stock_count", stock,
                "status", p.onShelf ? 1 : 0,
                "app_status", appStatus(p),
                "is_valid", p.onShelf,
                "is_sell_out", stock <= 0,
                "is_collected", isFavouriteProduct(viewer, p, seckill),
                "type", seckill != null ? 1 : 0,
                "details_url", abs("/h5/product/" + p.number),
                "url", abs("/h5/product/" + p.number),
                "created_at", p.createdAt,
                "updated_at", p.createdAt);
    }

    /** ProductEntity of the detail page: SKUs, properties, reviews and related posts. */
    JsonObject productFull(Product p, User viewer, Seckill seckill) {
        JsonObject o = productBrief(p, viewer, seckill);
        o.addProperty("details", p.details);
        o.add("properties", propertiesJson(p));
        List<JsonObject> list = new ArrayList<>();
        for (Sku s : p.skus) {
            if (seckill == null || seckill.sku == s) {
                list.add(skusEntity(s, seckill));
            }
        }
        o.add("skus", Json.arr(list));
        o.add("default_sku", skuJson(seckill != null ? seckill.sku : defaultSku(p), seckill, false));
        List<JsonObject> evals = new ArrayList<>();
        int total = 0;
        for (Evaluation e : evaluationsOf(p)) {
            if (evals.size() < 2) {
                evals.add(evaluationJson(e));
            }
            total++;
        }
        o.addProperty("evaluate_total_count", total);
        o.add("evaluates", Json.arr(evals));
        List<JsonObject> threads = new ArrayList<>();
        for (Post post : postsNewestFirst()) {
            if (post.products.contains(p) && threads.size() < 3) {
                threads.add(postJson(post, viewer));
            }
        }
        o.add("threads", Json.arr(threads));
        return o;
    }

    List<Evaluation> evaluationsOf(Product p) {
        List<Evaluation> out = new ArrayList<>();
        for (Evaluation e : evaluations) {
            if (e.sku != null && e.sku.product == p) {
                out.add(e);
            }
        }
        out.sort(Comparator.comparingLong((Evaluation e) -> e.createdAt).reversed());
        return out;
    }

    JsonObject seckillJson(Seckill s, User viewer, boolean full) {
        return Json.obj(
                "id", s.id,
                "begin_at", s.beginAt,
                "end_at", s.endAt,
                "limit", s.limit,
                "seckill_stock", s.stock,
                "seckill_total_stock", s.totalStock,
                "sold_count", s.totalStock - s.stock,
                "url", abs("/h5/seckill/" + s.id),
                "product", full ? productFull(s.product, viewer, s) : productBrief(s.product, viewer, s));
    }

    JsonObject specialJson(Special s, User viewer) {
        return Json.obj(
                "id", s.id,
                "title", s.title,
                "cover_pic_path", abs(s.cover),
                "url", abs("/h5/special/" + s.id),
                "raw_content", s.rawContent,
                "is_favorite", viewer != null && s.favouredBy.contains(viewer.id));
    }

    JsonObject topicJson(Topic t) {
        return Json.obj("id", t.id, "name", t.name, "choice", false);
    }

    List<Post> postsNewestFirst() {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.deleted) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingLong((Post p) -> p.createdAt).reversed());
        return out;
    }

    JsonObject postJson(Post p, User viewer) {
        JsonArray photos = new JsonArray();
        for (JsonElement e : p.photos) {
            JsonObject ph = e.getAsJsonObject().deepCopy();
            ph.addProperty("url", abs(Json.str(ph, "url")));
            photos.add(ph);
        }
        // a post without a video has an empty thumbnail, not none
        JsonObject thumb = Json.obj("url", "", "width", 0, "height", 0);
        if (p.videoThumbnail != null) {
            thumb = p.videoThumbnail.deepCopy();
            thumb.addProperty("url", abs(Json.str(thumb, "url")));
        }
        List<JsonObject> prods = new ArrayList<>();
        for (Product pr : p.products) {
            prods.add(productBrief(pr, viewer, null));
        }
        return Json.obj(
                "id", p.id,
                "author", authorJson(p.author),
                "content", p.content,
                "created_at", p.createdAt,
                "is_featured", p.featured,
                "like_count", p.likes.size(),
                "is_liked", viewer != null && p.likes.contains(viewer.id),
                "is_favorite", viewer != null && viewer.favouriteThreads.contains(p.id),
                "video_url", p.videoUrl == null ? null : abs(p.videoUrl),
                "video_thumbnail", thumb,
                "photos", photos,
                "products", prods,
                "topic", p.topic == null ? null : topicJson(p.topic),
                "url", abs("/h5/thread/" + p.id));
    }

    JsonObject addressJson(Address a) {
        return Json.obj(
                "id", a.id,
                "receiver_name", a.receiverName,
                "receiver_mobile", a.receiverMobile,
                "province_id", a.provinceId,
                "province_name", regionName(a.provinceId),
                "city_id", a.cityId,
                "city_name", regionName(a.cityId),
                "area_id", a.areaId,
                "area_name", regionName(a.areaId),
                "addr", a.addr,
                "zip_code", a.zipCode,
                "is_default", a.isDefault,
                "created_at", a.createdAt);
    }

    /** The name of a province, city or district id in the district tree, or null. */
    String regionName(String id) {
        return regionName(Json.array(seed, "districts"), id);
    }

    private String regionName(JsonArray level, String id) {
        for (JsonElement e : level) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(Json.str(o, "id"))) {
                return Json.str(o, "fullname");
            }
            String inner = regionName(Json.array(o, "children"), id);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** True when province, city and district are a path of the district tree. */
    boolean regionPath(String provinceId, String cityId, String areaId) {
        for (JsonElement p : Json.array(seed, "districts")) {
            if (!provinceId.equals(Json.str(p.getAsJsonObject(), "id"))) {
                continue;
            }
            for (JsonElement c : Json.array(p.getAsJsonObject(), "children")) {
                if (!cityId.equals(Json.str(c.getAsJsonObject(), "id"))) {
                    continue;
                }
                for (JsonElement a : Json.array(c.getAsJsonObject(), "children")) {
                    if (areaId.equals(Json.str(a.getAsJsonObject(), "id"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    JsonObject couponJson(UserCoupon c, User u) {
        JsonObject t = c.template;
        return Json.obj(
                "id", c.id,
                "coupon_id", Json.integer(t, "coupon_id", 0),
                "name", Json.str(t, "name"),
                "type", Json.integer(t, "type", COUPON_MONEY_OFF),
                "limit", Json.str(t, "limit"),
                "reduce", Json.str(t, "reduce"),
                "percentage", Json.integer(t, "percentage", 0),
                "status", couponStatus(c),
                "begin_at", c.beginAt,
                "end_at", c.endAt,
                "user_number", u.number,
                "created_at", c.createdAt,
                "updated_at", c.createdAt,
                "deleted_at", null);
    }

    JsonObject cartJson(CartLine l) {
        return Json.obj(
                "id", l.id,
                "count", l.count,
                "is_selected", l.selected,
                "product_number", l.sku.product.number,
                "sku_number", l.sku.number,
                "sku", skuJson(l.sku, null, true),
                "app_status", appStatus(l.sku),
                "created_at", l.createdAt,
                "updated_at", l.updatedAt);
    }

    JsonObject feeJson(Charge c) {
        return Json.obj(
                "total_product_fee", c.productFee,
                "coupon_discount_fee", c.discount,
                "total_discount_fee", c.discount,
                "total_discount_product_fee", c.productFee.subtract(c.discount),
                "post_fee", c.postFee,
                "tax_fee", c.taxFee,
                "total_received_fee", c.received,
                "rmb_to_jpy_rate", jpyRate);
    }

    JsonObject orderLineJson(Order o, OrderLine l) {
        JsonObject s = skuJson(l.sku, o.seckill, true);
        s.addProperty("id", l.id);
        s.addProperty("count", l.count);
        s.add("price", price(l.price, l.jpy));
        s.add("after_sale_status", l.afterSale == null ? null : Json.el(l.afterSale.status));
        s.addProperty("after_sale_order_number", l.afterSale == null ? "" : l.afterSale.number);
        return s;
    }

    JsonObject orderJson(Order o) {
        List<JsonObject> lines = new ArrayList<>();
        for (OrderLine l : o.lines) {
            lines.add(orderLineJson(o, l));
        }
        long remain = o.status == ORDER_WAIT_PAY ? Math.max(0, o.payDeadline - now()) : 0;
        return Json.obj(
                "id", o.id,
                "number", o.number,
                "outer_number", o.number,
                "outer_trade_number", "",
                "title", o.lines.isEmpty() ? "" : o.lines.get(0).sku.product.name,
                "type", o.seckill != null ? 1 : 0,
                "status", o.status,
                "order_status", o.status,
                "user_number", o.user.number,
                "skus", lines,
                "receiver_address", o.address,
                "total_product_count", o.charge.count,
                "total_product_fee", o.charge.productFee,
                "total_discount_fee", o.charge.discount,
                "post_fee", o.charge.postFee,
                "tax_fee", o.charge.taxFee,
                "total_received_fee", o.charge.received,
                "total_product_weight", o.charge.weight.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "remain_payment_time", remain,
                "evaluate_status", o.evaluated ? 1 : 0,
                "cancelable", o.status == ORDER_WAIT_PAY,
                "deletable", o.status == ORDER_COMPLETE || o.status == ORDER_CLOSED || o.status == ORDER_CANCELED,
                "is_split", false,
                "user_memo", "",
                "admin_memo", "",
                "created_at", o.createdAt,
                "updated_at", o.updatedAt,
                "pay_time", o.payTime,
                "express_time", o.expressTime,
                "end_time", o.endTime,
                "after_sale_close_time", afterSaleCloseTime(o));
    }

    JsonObject afterSaleJson(AfterSale a) {
        List<JsonObject> ops = new ArrayList<>();
        for (int i = a.operates.size() - 1; i >= 0; i--) {
            Operate op = a.operates.get(i);
            ops.add(Json.obj("id", op.id, "title", op.title, "content", op.content, "created_at", op.time, "updated_at", op.time));
        }
        List<String> pics = new ArrayList<>();
        for (String p : a.pics) {
            pics.add(abs(p));
        }
        return Json.obj(
                "id", a.id,
                "number", a.number,
                "order_number", a.order.number,
                "outer_number", a.order.number,
                "user_number", a.order.user.number,
                "type", a.type,
                "status", a.status,
                "reason", a.reason,
                "reason_content", reasonText(a.reason),
                "reason_desc", a.reasonDesc,
                "pic_paths", pics,
                "refund_fee", a.refundFee,
                "total_count", a.line.count,
                "express_number", a.expressNumber,
                "operates", ops,
                "created_at", a.createdAt,
                "updated_at", a.updatedAt);
    }

    String reasonText(int id) {
        for (JsonElement e : Json.array(seed, "reasons")) {
            if (Json.integer(e.getAsJsonObject(), "id", -1) == id) {
                return Json.str(e.getAsJsonObject(), "reason");
            }
        }
        return "";
    }

    JsonObject evaluationJson(Evaluation e) {
        List<JsonObject> photos = new ArrayList<>();
        for (String p : e.photos) {
            photos.add(Json.obj("id", photos.size() + 1, "pic_path", abs(p), "created_at", e.createdAt, "updated_at", e.createdAt));
        }
        Product p = e.sku.product;
        return Json.obj(
                "id", e.id,
                "order_number", e.orderNumber,
                "product_number", p.number,
                "product_name", p.name,
                "product_major_pic_path", abs(picOf(p)),
                "sku_number", e.sku.number,
                "properties", propertyValues(e.sku.values, p),
                "star", e.star,
                "level", e.user.level,
                "message", e.message,
                "is_anonymous", e.anonymous,
                "photos", photos,
                "user_number", e.user.number,
                "user_nickname", e.anonymous ? "匿名用户" : e.user.nickname,
                "user_avatar", e.anonymous ? "" : abs(e.user.avatar),
                "phone", maskPhone(e.user.phone),
                "created_at", e.createdAt,
                "updated_at", e.createdAt);
    }

    static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    JsonObject certificationJson(Certification c) {
        JsonObject o = c.fields.deepCopy();
        o.addProperty("id", c.id);
        o.addProperty("status", c.status);
        o.addProperty("created_at", c.createdAt);
        o.addProperty("updated_at", c.updatedAt);
        for (String key : new String[]{"certification_pic_path", "document_apic_path", "document_bpic_path"}) {
            if (o.has(key) && !o.get(key).isJsonNull()) {
                o.addProperty(key, abs(o.get(key).getAsString()));
            }
        }
        return o;
    }

    /** The role a referred user has in the partner programme: the certified type, else "client". */
    String roleOf(User u) {
        if (u.certification != null && u.certification.status == CERT_APPROVED) {
            String t = Json.str(u.certification.fields, "type");
            if (t != null && !t.isEmpty()) {
                return t;
            }
        }
        return "client";
    }

    /** Money of a user's orders that were paid and not closed or cancelled. */
    BigDecimal paidOrderTotal(User u, long since) {
        BigDecimal total = BigDecimal.ZERO;
        for (Order o : orders.values()) {
            if (o.user == u && o.payTime > 0 && o.payTime >= since
                    && o.status != ORDER_CLOSED && o.status != ORDER_CANCELED) {
                total = total.add(o.charge.received);
            }
        }
        return total;
    }

    JsonObject recommendUserJson(User u, User me) {
        BigDecimal commission = BigDecimal.ZERO;
        if (me != null) {
            for (Commission c : me.commissions) {
                if (c.from == u) {
                    commission = commission.add(c.amount);
                }
            }
        }
        int invitees = 0;
        for (User other : users.values()) {
            if (other.recommender == u) {
                invitees++;
            }
        }
        return Json.obj(
                "user_number", u.number,
                "nickname", u.nickname,
                "real_name", u.realName,
                "avatar", abs(u.avatar),
                "phone", maskPhone(u.phone),
                "level", u.level,
                "invite_code", u.inviteCode,
                "role_type", roleOf(u),
                "invitee_count", invitees,
                "order_total_amount", paidOrderTotal(u, 0),
                "commission_total_amount", commission);
    }

    JsonObject cooperationJson(User owner, String code) {
        return Json.obj(
                "code", code,
                "url", abs("/h5/invite?code=" + code),
                "real_name", owner.realName);
    }
}
