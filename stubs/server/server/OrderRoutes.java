package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stands in for the Belbenor shop server: shipping addresses and orders, from the pre-order
 * through creation (with the cross-border limits), payment requests, the list and detail,
 * cancel, delete, confirm and logistics (AddressApi, AfterSaleOrderApi's order calls). Payment
 * never completes here: an order stays unpaid until it is cancelled or its payment time runs out.
 */
final class OrderRoutes {
    private static final Pattern MOBILE = Pattern.compile("^\\d{5,15}$");
    private static final int PAY_ALIPAY = 1;
    private static final int PAY_WECHAT = 2;

    private OrderRoutes() {
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.get("/api/supplier/district", req -> Json.array(shop.seed, "districts"));
        r.get("/api/address/list", req -> {
            Shop.User u = req.user();
            List<Shop.Address> list = new ArrayList<>(u.addresses);
            list.sort(Comparator.comparing((Shop.Address a) -> !a.isDefault).thenComparing(Comparator.comparingLong((Shop.Address a) -> a.createdAt).reversed()));
            List<Object> out = new ArrayList<>();
            for (Shop.Address a : list) {
                out.add(shop.addressJson(a));
            }
            return out;
        });
        r.post("/api/address/add", req -> {
            Shop.User u = req.user();
            Shop.Address a = new Shop.Address();
            a.id = shop.newId();
            a.createdAt = Shop.now();
            fillAddress(shop, req, a);
            u.addresses.add(a);
            makeDefaultIfNeeded(u, a);
            return shop.addressJson(a);
        });
        r.post("/api/address/edit", req -> {
            Shop.User u = req.user();
            Shop.Address a = address(u, req.needInt("id"));
            fillAddress(shop, req, a);
            makeDefaultIfNeeded(u, a);
            return shop.addressJson(a);
        });
        r.post("/api/address/delete", req -> {
            Shop.User u = req.user();
            Shop.Address a = address(u, req.needInt("id"));
            u.addresses.remove(a);
            if (a.isDefault && !u.addresses.isEmpty()) {
                u.addresses.get(0).isDefault = true;
            }
            return null;
        });

        r.post("/api/order/pre-order", req -> {
            Shop.User u = req.user();
            Draft d = draft(shop, u, req.body());
            Shop.Address address = d.address != null ? d.address : shop.defaultAddress(u);
            List<Object> skus = new ArrayList<>();
            for (Shop.LineRequest l : d.lines) {
                JsonObject s = shop.skuJson(l.sku, d.seckill, true);
                s.addProperty("count", l.count);
                skus.add(s);
            }
            boolean firstBuy = true;
            for (Shop.Order o : shop.orders.values()) {
                firstBuy &= o.user != u;
            }
            String name = Json.str(req.body(), "purchaser_real_name", "");
            String id = Json.str(req.body(), "purchaser_real_id", "");
            return Json.obj(
                    "total_product_fee", d.charge.productFee,
                    "total_discount_fee", d.charge.discount,
                    "post_fee", d.charge.postFee,
                    "tax_fee", d.charge.taxFee,
                    "total_received_fee", d.charge.received,
                    "total_product_weight", Json.money(d.charge.weight),
                    "skus", skus,
                    "purchaser_real_name", name.isEmpty() ? u.lastPurchaserName : name,
                    "purchaser_real_id", id.isEmpty() ? u.lastPurchaserId : id,
                    "address", address == null ? null : shop.addressJson(address),
                    "is_first_buy", firstBuy);
        });
        r.post("/api/order/create", req -> {
            Shop.User u = req.user();
            Draft d = draft(shop, u, req.body());
            if (d.address == null) {
                throw ApiError.bad("请添加收货地址");
            }
            String name = Json.str(req.body(), "purchaser_real_name", "").trim();
            String id = Json.str(req.body(), "purchaser_real_id", "").trim().toUpperCase();
            boolean crossBorder = d.charge.crossBorderReceived.signum() > 0;
            if (crossBorder) {
                if (name.isEmpty()) {
                    throw ApiError.bad("跨境商品需填写购买人真实姓名");
                }
                if (!idCardValid(id)) {
                    throw ApiError.bad("购买人身份证号码格式错误");
                }
                if (d.charge.crossBorderReceived.compareTo(shop.singleOrderLimit) > 0) {
                    throw new ApiError(ApiError.ORDER_LIMIT, "跨境商品单笔订单金额不能超过 " + Json.money(shop.singleOrderLimit)
                            + " 元，请分开下单");
                }
                BigDecimal used = yearlyCrossBorder(shop, id);
                if (used.add(d.charge.crossBorderReceived).compareTo(shop.yearlyLimit) > 0) {
                    throw new ApiError(ApiError.TRADING_LIMIT, "该购买人本年度跨境消费额度不足：已用 " + Json.money(used)
                            + " 元，年度额度 " + Json.money(shop.yearlyLimit) + " 元");
                }
            }
            long now = Shop.now();
            Shop.Order o = shop.newOrder(u, d.lines, d.seckill, d.coupon, d.address, now);
            o.purchaserName = name;
            o.purchaserId = id;
            for (Shop.LineRequest l : d.lines) {
                l.sku.stock -= l.count;
                l.sku.product.sold += l.count;
                if (d.seckill != null && d.seckill.sku == l.sku) {
                    d.seckill.stock -= l.count;
                }
                if (l.cartLine != null) {
                    u.cart.remove(l.cartLine);
                }
            }
            if (d.coupon != null) {
                d.coupon.used = true;
            }
            if (crossBorder) {
                u.lastPurchaserName = name;
                u.lastPurchaserId = id;
            }
            shop.addOrderMessage(u, o, "订单已提交", "订单 " + o.number + " 已提交，请在 " + shop.paymentMinutes + " 分钟内完成付款。", now);
            return shop.orderJson(o);
        });
        r.post("/api/order/pay", req -> {
            Shop.User u = req.user();
            Shop.Order o = shop.order(u, req.need("order_number"));
            int type = req.needInt("payment_type");
            if (o.status != Shop.ORDER_WAIT_PAY) {
                throw ApiError.bad("订单当前状态不可付款");
            }
            String amount = Json.money(o.charge.received);
            if (type == PAY_ALIPAY) {
                JsonObject biz = Json.obj("out_trade_no", o.number, "total_amount", amount,
                        "subject", o.lines.get(0).sku.product.name, "product_code", "QUICK_MSECURITY_PAY",
                        "timeout_express", Math.max(1, (o.payDeadline - Shop.now()) / 60) + "m");
                // app_id and sign are left empty in this stub, and the string is not signed.
                // Alipay's app payment needs both filled, with the sign made by RSA2 over the
                // other parameters, so a payment cannot start from this string.
                return "app_id=&biz_content=" + Json.GSON.toJson((JsonElement) biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&sign_type=RSA2&timestamp=" + Shop.now() + "&version=1.0&sign=";
            }
            if (type == PAY_WECHAT) {
                // appid, partnerid and sign are empty in this stub, and prepayid is built from the
                // order number. WeChat Pay's app payment needs a prepay id from WeChat's own order
                // call and a filled, signed request, so no payment can start from this.
                return Json.GSON.toJson((JsonElement) Json.obj(
                        "appid", "",
                        "partnerid", "",
                        "prepayid", "wx" + o.number,
                        "package", "Sign=WXPay",
                        "noncestr", shop.randomDigits(16),
                        "timestamp", String.valueOf(Shop.now()),
                        "sign", "",
                        "total_fee", amount));
            }
            throw ApiError.bad("不支持的支付方式");
        });
        r.post("/api/order/check-pay-result", req -> {
            Shop.User u = req.user();
            Shop.Order o = shop.order(u, req.need("order_number"));
            return o.payTime > 0;
        });

        r.get("/api/order/list", req -> {
            Shop.User u = req.user();
            int filter = req.queryInt("status", 1);
            List<Shop.Order> list = new ArrayList<>();
            for (Shop.Order o : shop.orders.values()) {
                if (o.user == u && o.status != Shop.ORDER_DELETED && listed(o, filter)) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingLong((Shop.Order o) -> o.createdAt).reversed());
            List<Object> out = new ArrayList<>();
            for (Shop.Order o : list) {
                out.add(shop.orderJson(o));
            }
            return Json.page(req, out);
        });
        r.get("/api/order/detail", req -> shop.orderJson(shop.order(req.user(), req.query("number"))));
        r.get("/api/order/express", req -> {
            Shop.Order o = shop.order(req.user(), req.query("number"));
            if (o.expressTime == 0) {
                throw ApiError.bad("订单尚未发货");
            }
            List<Object> messages = new ArrayList<>();
            for (int i = o.tracking.size() - 1; i >= 0; i--) {
                Shop.Track t = o.tracking.get(i);
                messages.add(Json.obj("message", t.message, "created_at", t.time, "updated_at", t.time));
            }
            List<String> pics = new ArrayList<>();
            int weight = 0;
            for (Shop.OrderLine l : o.lines) {
                pics.add(shop.abs(shop.picOf(l.sku.product)));
                weight += Json.dec(l.sku.weight).multiply(BigDecimal.valueOf(l.count * 1000)).intValue();
            }
            List<Object> out = new ArrayList<>();
            out.add(Json.obj(
                    "express_company_id", companyId(shop, o.expressCompanyName),
                    "express_company_name", o.expressCompanyName,
                    "express_number", o.expressNumber,
                    "outer_number", o.number,
                    "status", o.status,
                    "messages", messages,
                    "sku_pic_path", pics,
                    "total_product_count", o.charge.count,
                    "total_product_weight", weight));
            return out;
        });
        r.get("/api/order/status/orderCount", req -> {
            Shop.User u = req.user();
            int unpaid = 0;
            int toShip = 0;
            int toReceive = 0;
            int toReview = 0;
            for (Shop.Order o : shop.orders.values()) {
                if (o.user != u) {
                    continue;
                }
                unpaid += o.status == Shop.ORDER_WAIT_PAY ? 1 : 0;
                toShip += o.status == Shop.ORDER_WAIT_SHIPMENTS ? 1 : 0;
                toReceive += o.status == Shop.ORDER_SHIPPED ? 1 : 0;
                toReview += o.status == Shop.ORDER_COMPLETE && !o.evaluated ? 1 : 0;
            }
            return Json.obj("payment_incomplete_count", unpaid, "deliver_incomplete_count", toShip,
                    "receive_incomplete_count", toReceive, "success_count", toReview);
        });
        r.post("/api/order/cancel", req -> {
            Shop.User u = req.user();
            Shop.Order o = shop.order(u, req.need("order_number"));
            if (o.status != Shop.ORDER_WAIT_PAY) {
                throw ApiError.bad("只有待付款的订单可以取消");
            }
            shop.releaseOrder(o, Shop.ORDER_CANCELED);
            shop.addOrderMessage(u, o, "订单已取消", "订单 " + o.number + " 已取消。", Shop.now());
            return null;
        });
        r.post("/api/order/delete", req -> {
            Shop.User u = req.user();
            Shop.Order o = shop.order(u, req.need("order_number"));
            if (o.status != Shop.ORDER_COMPLETE && o.status != Shop.ORDER_CLOSED && o.status != Shop.ORDER_CANCELED) {
                throw ApiError.bad("该订单当前不可删除");
            }
            o.status = Shop.ORDER_DELETED;
            o.updatedAt = Shop.now();
            return null;
        });
        r.post("/api/order/confirm", req -> {
            Shop.User u = req.user();
            Shop.Order o = shop.order(u, req.need("order_number"));
            if (o.status != Shop.ORDER_SHIPPED) {
                throw ApiError.bad("只有已发货的订单可以确认收货");
            }
            long now = Shop.now();
            o.status = Shop.ORDER_COMPLETE;
            o.endTime = now;
            o.updatedAt = now;
            shop.addOrderMessage(u, o, "交易成功", "订单 " + o.number + " 已确认收货。", now);
            return null;
        });
    }

    /** OrderGetStatus: 1 all, 2 unpaid, 3 to ship, 4 shipped, 5 complete, 6 closed, 7 to review, 9 cancelled. */
    private static boolean listed(Shop.Order o, int filter) {
        switch (filter) {
            case 1:
                return true;
            case 2:
                return o.status == Shop.ORDER_WAIT_PAY;
            case 3:
                return o.status == Shop.ORDER_WAIT_SHIPMENTS;
            case 4:
                return o.status == Shop.ORDER_SHIPPED;
            case 5:
                return o.status == Shop.ORDER_COMPLETE;
            case 6:
                return o.status == Shop.ORDER_CLOSED;
            case 7:
                return o.status == Shop.ORDER_COMPLETE && !o.evaluated;
            case 8:
                return false;
            case 9:
                return o.status == Shop.ORDER_CANCELED;
            default:
                throw ApiError.bad("参数 status 格式错误");
        }
    }

    private static String companyId(Shop shop, String name) {
        for (JsonElement e : Json.array(shop.seed, "logistics_companies")) {
            if (name.equals(Json.str(e.getAsJsonObject(), "company_name"))) {
                return Json.str(e.getAsJsonObject(), "company_id");
            }
        }
        return "";
    }

    /** An order being priced: its lines, flash sale, coupon and address. */
    private static final class Draft {
        List<Shop.LineRequest> lines;
        Shop.Seckill seckill;
        Shop.UserCoupon coupon;
        Shop.Address address;
        Shop.Charge charge;
    }

    /** Reads an AdvanceOrderParam: cart_ids or skus, seckill_id, user_coupon_id, address_id. */
    private static Draft draft(Shop shop, Shop.User u, JsonObject b) {
        Draft d = new Draft();
        JsonArray cartIds = Json.array(b, "cart_ids");
        if (cartIds.size() > 0) {
            d.lines = new ArrayList<>();
            for (JsonElement e : cartIds) {
                Shop.CartLine line = CartRoutes.line(u, e.getAsInt());
                Shop.LineRequest l = new Shop.LineRequest();
                l.sku = line.sku;
                l.count = line.count;
                l.cartLine = line;
                d.lines.add(l);
            }
        } else {
            d.lines = skuLines(shop, Json.array(b, "skus"), true);
        }
        for (Shop.LineRequest l : d.lines) {
            CartRoutes.buyable(l.sku, l.count);
        }
        String seckillId = Json.str(b, "seckill_id", "");
        if (!seckillId.isEmpty()) {
            d.seckill = CatalogRoutes.seckill(shop, seckillId);
            checkSeckill(shop, u, d.seckill, d.lines);
        }
        if (b.has("user_coupon_id") && !b.get("user_coupon_id").isJsonNull()) {
            d.coupon = coupon(u, b.get("user_coupon_id").getAsInt());
        }
        if (b.has("address_id") && !b.get("address_id").isJsonNull()) {
            d.address = address(u, b.get("address_id").getAsInt());
        }
        d.charge = shop.charge(d.lines, d.seckill, d.coupon);
        return d;
    }

    /** Reads SkuParam items ({count, number}); the SKU number names what is bought. */
    static List<Shop.LineRequest> skuLines(Shop shop, JsonArray skus, boolean required) {
        List<Shop.LineRequest> lines = new ArrayList<>();
        for (JsonElement e : skus) {
            JsonObject o = e.getAsJsonObject();
            Shop.LineRequest l = new Shop.LineRequest();
            l.sku = shop.skus.get(Json.str(o, "number", ""));
            if (l.sku == null) {
                throw ApiError.bad("商品规格不存在");
            }
            l.count = Json.lng(o, "count", 0);
            if (l.count < 1) {
                throw ApiError.bad("商品数量至少为 1");
            }
            lines.add(l);
        }
        if (required && lines.isEmpty()) {
            throw ApiError.bad("请选择商品");
        }
        return lines;
    }

    private static void checkSeckill(Shop shop, Shop.User u, Shop.Seckill s, List<Shop.LineRequest> lines) {
        long now = Shop.now();
        if (now < s.beginAt) {
            throw ApiError.bad("秒杀活动尚未开始");
        }
        if (now > s.endAt) {
            throw ApiError.bad("秒杀活动已结束");
        }
        if (lines.size() != 1 || lines.get(0).sku != s.sku) {
            throw ApiError.bad("秒杀商品规格不符");
        }
        long count = lines.get(0).count;
        if (count > s.stock) {
            throw ApiError.bad(s.stock <= 0 ? "秒杀商品已抢光" : "秒杀库存不足，仅剩 " + s.stock + " 件");
        }
        long bought = 0;
        for (Shop.Order o : shop.orders.values()) {
            if (o.user == u && o.seckill == s && o.status != Shop.ORDER_CLOSED && o.status != Shop.ORDER_CANCELED) {
                for (Shop.OrderLine l : o.lines) {
                    bought += l.count;
                }
            }
        }
        if (bought + count > s.limit) {
            throw ApiError.bad("秒杀商品每人限购 " + s.limit + " 件");
        }
    }

    static Shop.UserCoupon coupon(Shop.User u, int id) {
        for (Shop.UserCoupon c : u.coupons) {
            if (c.id == id) {
                return c;
            }
        }
        throw ApiError.bad("优惠券不存在");
    }

    private static Shop.Address address(Shop.User u, int id) {
        for (Shop.Address a : u.addresses) {
            if (a.id == id) {
                return a;
            }
        }
        throw ApiError.bad("收货地址不存在");
    }

    private static void fillAddress(Shop shop, Req req, Shop.Address a) {
        String name = req.need("receiver_name");
        String mobile = req.need("receiver_mobile");
        String province = req.need("province_id");
        String city = req.need("city_id");
        String area = req.need("area_id");
        String addr = req.need("addr");
        if (!MOBILE.matcher(mobile).matches()) {
            throw ApiError.bad("手机号格式错误");
        }
        if (!shop.regionPath(province, city, area)) {
            throw ApiError.bad("所在地区不存在");
        }
        a.receiverName = name;
        a.receiverMobile = mobile;
        a.provinceId = province;
        a.cityId = city;
        a.areaId = area;
        a.addr = addr;
        a.zipCode = req.opt("zip_code");
        a.isDefault = Json.bool(req.body(), "is_default", false);
    }

    /** One default address: a new default clears the others; a user's only address is the default. */
    private static void makeDefaultIfNeeded(Shop.User u, Shop.Address a) {
        if (a.isDefault) {
            for (Shop.Address other : u.addresses) {
                other.isDefault = other == a;
            }
        } else if (u.addresses.stream().noneMatch(other -> other.isDefault)) {
            a.isDefault = true;
        }
    }

    /** What this purchaser's cross-border orders of this calendar year came to (not closed or cancelled). */
    private static BigDecimal yearlyCrossBorder(Shop shop, String purchaserId) {
        int year = LocalDate.now(Shop.ZONE).getYear();
        BigDecimal used = BigDecimal.ZERO;
        for (Shop.Order o : shop.orders.values()) {
            if (purchaserId.equals(o.purchaserId) && o.status != Shop.ORDER_CLOSED && o.status != Shop.ORDER_CANCELED
                    && java.time.Instant.ofEpochSecond(o.createdAt).atZone(Shop.ZONE).getYear() == year) {
                used = used.add(o.charge.crossBorderReceived);
            }
        }
        return used;
    }

    /** A mainland resident ID: 17 digits and a check character (GB 11643). */
    static boolean idCardValid(String id) {
        if (id == null || !id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == id.charAt(17);
    }
}
