package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stands in for the Belbenor shop server: home page, categories, brands, product search and
 * detail, favourite products, flash sales and specials (HomeApi, CategoryApi, BrandApi,
 * ProductApi, SeckillApi, SpecialApi, FavoriteApi, SettingUrlApi).
 */
final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.get("/api/setting/url", req -> {
            JsonObject urls = Json.object(Json.object(shop.seed, "settings"), "urls").deepCopy();
            for (Map.Entry<String, JsonElement> e : urls.entrySet()) {
                e.setValue(Json.el(shop.abs(e.getValue().getAsString())));
            }
            return urls;
        });

        r.get("/api/index/home", req -> {
            Shop.User viewer = req.userOrNull();
            List<Object> banners = new ArrayList<>();
            for (JsonElement e : Json.array(shop.seed, "banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("pic_path", shop.abs(Json.str(b, "pic_path")));
                b.addProperty("created_at", shop.startedAt);
                b.addProperty("updated_at", shop.startedAt);
                banners.add(b);
            }
            List<Object> recommends = new ArrayList<>();
            List<Shop.Product> newest = new ArrayList<>(shop.products.values());
            newest.sort(Comparator.comparingLong((Shop.Product p) -> p.createdAt).reversed());
            for (Shop.Product p : newest) {
                if (p.onShelf && p.recommend) {
                    // a card's cart icon picks the SKU from the card's own product
                    recommends.add(shop.productFull(p, viewer, null));
                }
            }
            List<Object> specials = new ArrayList<>();
            for (Shop.Special s : shop.specials.values()) {
                specials.add(shop.specialJson(s, viewer));
            }
            List<Object> seckills = new ArrayList<>();
            for (Shop.Seckill s : seckillsByStatus(shop, 0)) {
                seckills.add(shop.seckillJson(s, viewer, false));
            }
            return Json.obj("banners", banners, "new_recommends", recommends, "specials", specials, "seckills", seckills);
        });

        r.get("/api/category/all", req -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Category c : shop.categories.values()) {
                if (c.parentId == null) {
                    out.add(categoryJson(shop, c));
                }
            }
            return out;
        });
        r.get("/api/category", req -> {
            int id = req.queryInt("id", -1);
            Shop.Category c = shop.categories.get(id);
            if (c == null) {
                throw ApiError.bad("分类不存在");
            }
            Set<Integer> ids = subtree(shop, id);
            List<Object> children = new ArrayList<>();
            for (Shop.Category child : shop.categories.values()) {
                if (child.parentId != null && child.parentId == id) {
                    children.add(categoryJson(shop, child));
                }
            }
            Set<Integer> brandIds = new LinkedHashSet<>();
            for (Shop.Product p : shop.products.values()) {
                if (p.onShelf && ids.contains(p.categoryId)) {
                    brandIds.add(p.brandId);
                }
            }
            List<Object> brands = new ArrayList<>();
            for (int b : brandIds) {
                brands.add(brandJson(shop, shop.brands.get(b), req.userOrNull(), false));
            }
            return Json.obj("categories", children, "brands", brands);
        });

        r.get("/api/brand/all", req -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Brand b : shop.brands.values()) {
                out.add(brandJson(shop, b, null, false));
            }
            return out;
        });
        r.get("/api/brand/detail", req -> {
            Shop.Brand b = brand(shop, req.needQuery("id"));
            return brandJson(shop, b, req.userOrNull(), true);
        });

        r.get("/api/product/keys", req -> {
            Shop.User u = req.userOrNull();
            List<String> hots = new ArrayList<>(shop.keyCounts.keySet());
            hots.sort(Comparator.comparingInt((String k) -> shop.keyCounts.get(k)).reversed());
            return Json.obj(
                    "histories", u == null ? new ArrayList<String>() : new ArrayList<>(u.searchHistory),
                    "hots", hots.subList(0, Math.min(10, hots.size())));
        });
        r.post("/api/product/key/delete-all", req -> {
            req.user().searchHistory.clear();
            return null;
        });

        r.get("/api/product/list", req -> {
            Shop.User viewer = req.userOrNull();
            List<Shop.Product> found = search(shop, req, viewer);
            List<Object> out = new ArrayList<>();
            for (Shop.Product p : found) {
                // a card's cart icon picks the SKU from the card's own product
                out.add(shop.productFull(p, viewer, null));
            }
            return Json.page(req, out);
        });
        r.get("/api/product/detail", req -> {
            Shop.Product p = shop.product(req.query("product_number"));
            return shop.productFull(p, req.userOrNull(), null);
        });
        r.get("/api/product/express/type", req -> {
            Set<Integer> types = new TreeSet<>();
            for (Shop.Product p : shop.products.values()) {
                if (p.onShelf) {
                    types.add(p.expressType);
                }
            }
            List<Object> out = new ArrayList<>();
            // the names of the delivery types: 1 e-commerce, 2 repacked e-commerce, 3 direct mail from Japan
            String[] names = {"", "电商商品", "电商重新包装", "日采直邮"};
            for (int t : types) {
                out.add(Json.obj("type", t, "name", t > 0 && t < names.length ? names[t] : String.valueOf(t)));
            }
            return out;
        });

        r.get("/api/product/collection/status", req -> {
            Shop.User u = req.user();
            String seckillId = req.query("seckill_id");
            if (seckillId != null && !seckillId.isEmpty()) {
                return u.favouriteProducts.contains("S:" + seckill(shop, seckillId).id);
            }
            return u.favouriteProducts.contains("P:" + shop.product(req.query("product_number")).number);
        });
        r.get("/api/product/collection/list", req -> {
            Shop.User u = req.user();
            List<String> keys = new ArrayList<>(u.favouriteProducts);
            List<Object> out = new ArrayList<>();
            for (int i = keys.size() - 1; i >= 0; i--) {
                String key = keys.get(i);
                if (key.startsWith("S:")) {
                    Shop.Seckill s = shop.seckills.get(key.substring(2));
                    out.add(shop.productBrief(s.product, u, s));
                } else {
                    out.add(shop.productBrief(shop.products.get(key.substring(2)), u, null));
                }
            }
            return Json.page(req, out);
        });
        r.post("/api/product/collection/collect", req -> {
            Shop.User u = req.user();
            for (String key : productKeys(shop, req)) {
                u.favouriteProducts.remove(key);
                u.favouriteProducts.add(key);
            }
            return null;
        });
        r.post("/api/product/collection/cancel", req -> {
            Shop.User u = req.user();
            for (String key : productKeys(shop, req)) {
                u.favouriteProducts.remove(key);
            }
            return null;
        });

        r.get("/api/seckill/list", req -> {
            int status = req.queryInt("status", 0);
            if (status != 0 && status != 1) {
                throw ApiError.bad("参数 status 格式错误");
            }
            List<Object> out = new ArrayList<>();
            for (Shop.Seckill s : seckillsByStatus(shop, status)) {
                out.add(shop.seckillJson(s, req.userOrNull(), false));
            }
            return out;
        });
        r.get("/api/seckill/detail", req -> shop.seckillJson(seckill(shop, req.query("id")), req.userOrNull(), true));
        r.get("/api/seckill/simple-detail", req -> shop.seckillJson(seckill(shop, req.query("id")), req.userOrNull(), false));

        r.get("/api/special/page", req -> {
            Shop.User viewer = req.userOrNull();
            List<Object> out = new ArrayList<>();
            for (Shop.Special s : shop.specials.values()) {
                out.add(shop.specialJson(s, viewer));
            }
            return Json.page(req, out);
        });
        r.get("/api/special/detail", req -> shop.specialJson(special(shop, req.query("id")), req.userOrNull()));
        r.post("/api/special/favorite", req -> {
            Shop.User u = req.user();
            special(shop, String.valueOf(req.needInt("id"))).favouredBy.add(u.id);
            return null;
        });
        r.post("/api/special/cancel-favorite", req -> {
            Shop.User u = req.user();
            for (String id : ids(req)) {
                special(shop, id).favouredBy.remove(u.id);
            }
            return null;
        });
        r.get("/api/special/recommended", req -> {
            Shop.User viewer = req.userOrNull();
            List<Object> out = new ArrayList<>();
            for (Shop.Special s : shop.specials.values()) {
                if (viewer == null || !s.favouredBy.contains(viewer.id)) {
                    out.add(shop.specialJson(s, viewer));
                }
            }
            return out;
        });
        r.get("/api/account/favorite/special/page", req -> {
            Shop.User u = req.user();
            List<Object> out = new ArrayList<>();
            for (Shop.Special s : shop.specials.values()) {
                if (s.favouredBy.contains(u.id)) {
                    out.add(shop.specialJson(s, u));
                }
            }
            return Json.page(req, out);
        });
    }

    static List<String> ids(Req req) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : Json.array(req.body(), "ids")) {
            out.add(e.getAsString());
        }
        if (out.isEmpty()) {
            throw ApiError.bad("请选择要操作的内容");
        }
        return out;
    }

    private static List<String> productKeys(Shop shop, Req req) {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : Json.array(req.body(), "products")) {
            JsonObject o = e.getAsJsonObject();
            String seckillId = Json.str(o, "seckill_id", "");
            if (!seckillId.isEmpty()) {
                keys.add("S:" + seckill(shop, seckillId).id);
            } else {
                keys.add("P:" + shop.product(Json.str(o, "product_number")).number);
            }
        }
        if (keys.isEmpty()) {
            throw ApiError.bad("请选择商品");
        }
        return keys;
    }

    static Shop.Seckill seckill(Shop shop, String id) {
        Shop.Seckill s = id == null ? null : shop.seckills.get(id);
        if (s == null) {
            throw ApiError.bad("秒杀活动不存在");
        }
        return s;
    }

    private static Shop.Special special(Shop shop, String id) {
        Shop.Special s = id == null ? null : shop.specials.get(id);
        if (s == null) {
            throw ApiError.bad("专题不存在");
        }
        return s;
    }

    private static Shop.Brand brand(Shop shop, String id) {
        try {
            Shop.Brand b = shop.brands.get(Integer.parseInt(id));
            if (b != null) {
                return b;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the refusal
        }
        throw ApiError.bad("品牌不存在");
    }

    /** In progress (status 0: begun, not ended) or upcoming (status 1), by start time. */
    static List<Shop.Seckill> seckillsByStatus(Shop shop, int status) {
        long now = Shop.now();
        List<Shop.Seckill> out = new ArrayList<>();
        for (Shop.Seckill s : shop.seckills.values()) {
            boolean running = s.beginAt <= now && now <= s.endAt;
            boolean upcoming = s.beginAt > now;
            if (status == 0 ? running : upcoming) {
                out.add(s);
            }
        }
        out.sort(Comparator.comparingLong(s -> s.beginAt));
        return out;
    }

    private static JsonObject categoryJson(Shop shop, Shop.Category c) {
        return Json.obj("id", c.id, "cn_name", c.cnName, "jp_name", c.jpName, "pic_path", shop.abs(c.pic));
    }

    private static JsonObject brandJson(Shop shop, Shop.Brand b, Shop.User viewer, boolean withThreads) {
        int selling = 0;
        for (Shop.Product p : shop.products.values()) {
            if (p.onShelf && p.brandId == b.id) {
                selling++;
            }
        }
        List<Object> threads = new ArrayList<>();
        if (withThreads) {
            for (Shop.Post post : shop.postsNewestFirst()) {
                if (mentionsBrand(post, b.id)) {
                    threads.add(shop.postJson(post, viewer));
                }
            }
        }
        return Json.obj(
                "id", b.id,
                "name", b.name,
                "logo_pic_path", shop.abs(b.logo),
                "pic_path", shop.abs(b.pic),
                "promote_pic_path", shop.abs(b.promote),
                "selling_product_count", selling,
                "relate_threads", threads,
                "created_at", shop.startedAt,
                "updated_at", shop.startedAt);
    }

    static boolean mentionsBrand(Shop.Post post, int brandId) {
        for (Shop.Product p : post.products) {
            if (p.brandId == brandId) {
                return true;
            }
        }
        return false;
    }

    private static Set<Integer> subtree(Shop shop, int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Shop.Category c : shop.categories.values()) {
                if (c.parentId != null && ids.contains(c.parentId) && ids.add(c.id)) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    /**
     * The on-shelf products matching the query: key (name, introduction, brand or category),
     * category_id (with its sub-categories), repeated brand_id and express_types, min_price /
     * max_price on the default SKU, is_hot_product, is_recommend_product; sorted by price_asc,
     * sell_asc or weight_asc ("true" ascending, "false" descending), newest first otherwise. A
     * key is remembered in the caller's history and counted for the hot keys.
     */
    private static List<Shop.Product> search(Shop shop, Req req, Shop.User viewer) {
        String key = req.query("key");
        key = key == null ? "" : key.trim();
        Set<Integer> category = null;
        String categoryId = req.query("category_id");
        if (categoryId != null && !categoryId.isEmpty()) {
            category = subtree(shop, req.queryInt("category_id", -1));
        }
        Set<Integer> brandIds = ints(req, "brand_id");
        Set<Integer> express = ints(req, "express_types");
        BigDecimal min = decimal(req, "min_price");
        BigDecimal max = decimal(req, "max_price");
        boolean hot = req.queryBool("is_hot_product");
        boolean recommend = req.queryBool("is_recommend_product");
        String lowerKey = key.toLowerCase(Locale.ROOT);
        List<Shop.Product> out = new ArrayList<>();
        for (Shop.Product p : shop.products.values()) {
            if (!p.onShelf) {
                continue;
            }
            if (!lowerKey.isEmpty() && !matches(shop, p, lowerKey)) {
                continue;
            }
            if (category != null && !category.contains(p.categoryId)) {
                continue;
            }
            if (!brandIds.isEmpty() && !brandIds.contains(p.brandId)) {
                continue;
            }
            if (!express.isEmpty() && !express.contains(p.expressType)) {
                continue;
            }
            BigDecimal price = shop.defaultSku(p).rmb;
            if (min != null && price.compareTo(min) < 0 || max != null && price.compareTo(max) > 0) {
                continue;
            }
            if (hot && !p.hot || recommend && !p.recommend) {
                continue;
            }
            out.add(p);
        }
        Comparator<Shop.Product> order = Comparator.comparingLong((Shop.Product p) -> p.createdAt).reversed();
        if (req.query("price_asc") != null) {
            order = Comparator.comparing((Shop.Product p) -> shop.defaultSku(p).rmb);
            if (!req.queryBool("price_asc")) {
                order = order.reversed();
            }
        } else if (req.query("sell_asc") != null) {
            order = Comparator.comparingLong((Shop.Product p) -> p.sold);
            if (!req.queryBool("sell_asc")) {
                order = order.reversed();
            }
        } else if (req.query("weight_asc") != null) {
            order = Comparator.comparing((Shop.Product p) -> Json.dec(shop.defaultSku(p).weight));
            if (!req.queryBool("weight_asc")) {
                order = order.reversed();
            }
        }
        out.sort(order);
        if (!key.isEmpty() && req.queryInt("page", 1) <= 1) {
            shop.keyCounts.merge(key, 1, Integer::sum);
            if (viewer != null) {
                viewer.searchHistory.remove(key);
                viewer.searchHistory.addFirst(key);
                while (viewer.searchHistory.size() > 10) {
                    viewer.searchHistory.removeLast();
                }
            }
        }
        return out;
    }

    private static boolean matches(Shop shop, Shop.Product p, String lowerKey) {
        StringBuilder text = new StringBuilder(p.name).append(' ').append(p.introduction);
        Shop.Brand b = shop.brands.get(p.brandId);
        if (b != null) {
            text.append(' ').append(b.name);
        }
        Shop.Category c = shop.categories.get(p.categoryId);
        while (c != null) {
            text.append(' ').append(c.cnName).append(' ').append(c.jpName);
            c = c.parentId == null ? null : shop.categories.get(c.parentId);
        }
        return text.toString().toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    private static Set<Integer> ints(Req req, String name) {
        Set<Integer> out = new HashSet<>();
        for (String v : req.queryAll(name)) {
            for (String piece : v.split(",")) {
                if (!piece.trim().isEmpty()) {
                    try {
                        out.add(Integer.parseInt(piece.trim()));
                    } catch (NumberFormatException e) {
                        throw ApiError.bad("参数 " + name + " 格式错误");
                    }
                }
            }
        }
        return out;
    }

    private static BigDecimal decimal(Req req, String name) {
        String v = req.query(name);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 " + name + " 格式错误");
        }
    }
}
