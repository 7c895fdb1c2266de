package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the Belbenor shop server: the shopping cart, fee queries and coupons (CartApi,
 * FeeApi, CouponApi).
 */
final class CartRoutes {
    private CartRoutes() {
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.get("/api/cart/all", req -> {
            Shop.User u = req.user();
            List<Shop.CartLine> lines = new ArrayList<>(u.cart);
            lines.sort(Comparator.comparingLong((Shop.CartLine l) -> l.createdAt).thenComparingInt(l -> l.id).reversed());
            List<Object> out = new ArrayList<>();
            for (Shop.CartLine l : lines) {
                out.add(shop.cartJson(l));
            }
            return out;
        });
        r.get("/api/cart/count", req -> {
            long count = 0;
            for (Shop.CartLine l : req.user().cart) {
                count += l.count;
            }
            return count;
        });
        r.get("/api/cart/skus", req -> {
            Shop.Product p = shop.product(req.query("product_number"));
            List<Object> skus = new ArrayList<>();
            for (Shop.Sku s : p.skus) {
                // each SKU with its product, as the cart lines carry it: the cart row shows the product of the SKU chosen
                JsonObject e = shop.skusEntity(s, null);
                e.add("sku", shop.skuJson(s, null, true));
                skus.add(e);
            }
            return Json.obj("skus", skus, "properties", shop.propertiesJson(p));
        });
        r.post("/api/cart/update", req -> {
            Shop.User u = req.user();
            JsonObject b = req.body();
            long count = Json.lng(b, "count", 1);
            if (count < 1) {
                throw ApiError.bad("商品数量至少为 1");
            }
            String skuNumber = Json.str(b, "sku_number");
            if (skuNumber == null || skuNumber.isEmpty()) {
                skuNumber = Json.str(b, "number");
            }
            if (skuNumber == null || skuNumber.isEmpty()) {
                throw ApiError.bad("请选择商品规格");
            }
            Shop.Sku sku = shop.skus.get(skuNumber);
            if (sku == null) {
                throw ApiError.bad("商品规格不存在");
            }
            String productNumber = Json.str(b, "product_number");
            if (productNumber != null && !productNumber.isEmpty() && !productNumber.equals(sku.product.number)) {
                throw ApiError.bad("商品规格不存在");
            }
            buyable(sku, count);
            long now = Shop.now();
            if (b.has("id") && !b.get("id").isJsonNull()) {
                Shop.CartLine line = line(u, b.get("id").getAsInt());
                if (line.sku.product != sku.product) {
                    throw ApiError.bad("商品规格不存在");
                }
                Shop.CartLine same = find(u, sku);
                if (same != null && same != line) {
                    u.cart.remove(line);
                    line = same;
                }
                line.sku = sku;
                line.count = count;
                line.updatedAt = now;
                return null;
            }
            Shop.CartLine line = find(u, sku);
            if (line != null) {
                buyable(sku, line.count + count);
                line.count += count;
                line.updatedAt = now;
                return null;
            }
            line = new Shop.CartLine();
            line.id = shop.newId();
            line.sku = sku;
            line.count = count;
            line.createdAt = now;
            line.updatedAt = now;
            u.cart.add(line);
            return null;
        });
        r.post("/api/cart/batch-update/cart-select", req -> {
            Shop.User u = req.user();
            List<Object[]> changes = new ArrayList<>();
            for (JsonElement e : Json.array(req.body(), "items")) {
                JsonObject o = e.getAsJsonObject();
                changes.add(new Object[]{line(u, Json.integer(o, "id", -1)), Json.bool(o, "is_selected", false)});
            }
            if (changes.isEmpty()) {
                throw ApiError.bad("请选择商品");
            }
            for (Object[] c : changes) {
                ((Shop.CartLine) c[0]).selected = (Boolean) c[1];
            }
            return null;
        });
        r.post("/api/cart/update/product-count", req -> {
            Shop.User u = req.user();
            Shop.CartLine line = line(u, req.needInt("id"));
            long count = req.needInt("count");
            if (count < 1) {
                throw ApiError.bad("商品数量至少为 1");
            }
            buyable(line.sku, count);
            line.count = count;
            line.updatedAt = Shop.now();
            return null;
        });
        r.post("/api/cart/batch-delete", req -> {
            Shop.User u = req.user();
            List<Shop.CartLine> gone = new ArrayList<>();
            for (String id : CatalogRoutes.ids(req)) {
                try {
                    gone.add(line(u, Integer.parseInt(id)));
                } catch (NumberFormatException e) {
                    throw ApiError.bad("购物车商品不存在");
                }
            }
            u.cart.removeAll(gone);
            return null;
        });

        r.post("/api/charges/order-fee", req -> {
            Shop.User u = req.user();
            JsonObject b = req.body();
            List<Shop.LineRequest> lines = OrderRoutes.skuLines(shop, Json.array(b, "skus"), false);
            Shop.UserCoupon coupon = null;
            JsonObject marketing = Json.object(b, "marketing");
            // the app sends 0 when no coupon is chosen (MarketingParam's default)
            if (marketing != null && marketing.has("coupon_duplicate_number") && !marketing.get("coupon_duplicate_number").isJsonNull()
                    && marketing.get("coupon_duplicate_number").getAsInt() != 0) {
                coupon = OrderRoutes.coupon(u, marketing.get("coupon_duplicate_number").getAsInt());
            }
            return shop.feeJson(shop.charge(lines, null, coupon));
        });

        r.get("/api/coupon/page", req -> {
            Shop.User u = req.user();
            int status = req.queryInt("status", Shop.COUPON_UNUSED);
            List<Shop.UserCoupon> list = new ArrayList<>();
            for (Shop.UserCoupon c : u.coupons) {
                if (shop.couponStatus(c) == status) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparingLong((Shop.UserCoupon c) -> c.endAt));
            List<Object> out = new ArrayList<>();
            for (Shop.UserCoupon c : list) {
                out.add(shop.couponJson(c, u));
            }
            return Json.page(req, out);
        });
        r.get("/api/coupon/order-available-list", req -> {
            Shop.User u = req.user();
            BigDecimal fee;
            try {
                fee = new BigDecimal(req.needQuery("total_product_fee"));
            } catch (NumberFormatException e) {
                throw ApiError.bad("参数 total_product_fee 格式错误");
            }
            List<Object> out = new ArrayList<>();
            for (Shop.UserCoupon c : u.coupons) {
                if (shop.couponApplies(c, fee)) {
                    out.add(shop.couponJson(c, u));
                }
            }
            return out;
        });
    }

    /** Refuses a SKU that can't be bought in this quantity. */
    static void buyable(Shop.Sku sku, long count) {
        if (!sku.product.onShelf) {
            throw ApiError.bad("商品已下架");
        }
        if (sku.stock <= 0) {
            throw ApiError.bad("商品已售罄");
        }
        if (count > sku.stock) {
            throw ApiError.bad("库存不足，仅剩 " + sku.stock + " 件");
        }
        if (sku.maxPayCount > 0 && count > sku.maxPayCount) {
            throw ApiError.bad("每单限购 " + sku.maxPayCount + " 件");
        }
    }

    static Shop.CartLine line(Shop.User u, int id) {
        for (Shop.CartLine l : u.cart) {
            if (l.id == id) {
                return l;
            }
        }
        throw ApiError.bad("购物车商品不存在");
    }

    private static Shop.CartLine find(Shop.User u, Shop.Sku sku) {
        for (Shop.CartLine l : u.cart) {
            if (l.sku == sku) {
                return l;
            }
        }
        return null;
    }
}
