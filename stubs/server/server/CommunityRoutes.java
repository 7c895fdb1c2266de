package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the Belbenor shop server: topics, community posts (list, detail, related, like,
 * favourite, create, edit, delete) and product reviews (TopicApi, InformationApi,
 * InformationPageApi, AccountInformationApi's post lists, EvaluateApi, ProductApi's review calls).
 */
final class CommunityRoutes {
    private CommunityRoutes() {
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.get("/api/topic/list", req -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Topic t : shop.topics.values()) {
                out.add(shop.topicJson(t));
            }
            return out;
        });

        r.get("/api/thread/page", req -> {
            Shop.User viewer = req.userOrNull();
            String topicId = req.query("topic_id");
            boolean choice = req.queryBool("choice");
            String brandId = req.query("brand_id");
            String productNumber = req.query("product_number");
            List<Object> out = new ArrayList<>();
            for (Shop.Post p : shop.postsNewestFirst()) {
                if (choice && !p.featured) {
                    continue;
                }
                if (topicId != null && !topicId.isEmpty() && (p.topic == null || !p.topic.id.equals(topicId))) {
                    continue;
                }
                if (brandId != null && !brandId.isEmpty() && !CatalogRoutes.mentionsBrand(p, parse(brandId))) {
                    continue;
                }
                if (productNumber != null && !productNumber.isEmpty() && !mentionsProduct(p, productNumber)) {
                    continue;
                }
                out.add(shop.postJson(p, viewer));
            }
            return Json.page(req, out);
        });
        r.get("/api/account/thread/page", req -> {
            Shop.User u = req.user();
            return Json.page(req, postsOf(shop, u, u));
        });
        r.get("/api/user/thread/page", req -> {
            Shop.User author = shop.userByNumber(req.needQuery("user_number"));
            if (author == null || author.writtenOff) {
                throw ApiError.bad("用户不存在");
            }
            return Json.page(req, postsOf(shop, author, req.userOrNull()));
        });
        r.get("/api/account/favorite/thread/page", req -> {
            Shop.User u = req.user();
            List<String> ids = new ArrayList<>(u.favouriteThreads);
            List<Object> out = new ArrayList<>();
            for (int i = ids.size() - 1; i >= 0; i--) {
                Shop.Post p = shop.posts.get(ids.get(i));
                if (p != null && !p.deleted) {
                    out.add(shop.postJson(p, u));
                }
            }
            return Json.page(req, out);
        });
        r.get("/api/thread/detail", req -> shop.postJson(post(shop, req.query("id")), req.userOrNull()));
        r.get("/api/thread/relate", req -> {
            Shop.Post base = post(shop, req.query("thread_id"));
            Shop.User viewer = req.userOrNull();
            List<Object> out = new ArrayList<>();
            for (Shop.Post p : shop.postsNewestFirst()) {
                if (p == base || out.size() >= 5) {
                    continue;
                }
                boolean sameTopic = p.topic != null && p.topic == base.topic;
                boolean sharesProduct = false;
                for (Shop.Product pr : p.products) {
                    sharesProduct |= base.products.contains(pr);
                }
                if (sameTopic || sharesProduct) {
                    out.add(shop.postJson(p, viewer));
                }
            }
            return out;
        });
        r.get("/api/thread/recommended", req -> {
            Shop.User viewer = req.userOrNull();
            List<Shop.Post> list = shop.postsNewestFirst();
            list.sort(Comparator.comparingInt((Shop.Post p) -> p.likes.size()).reversed());
            List<Object> out = new ArrayList<>();
            for (Shop.Post p : list) {
                if (out.size() < 6 && (viewer == null || !viewer.favouriteThreads.contains(p.id))) {
                    out.add(shop.postJson(p, viewer));
                }
            }
            return out;
        });
        r.post("/api/thread/like", req -> {
            Shop.User u = req.user();
            Shop.Post p = post(shop, String.valueOf(req.needInt("id")));
            boolean liked = !p.likes.remove(u.id);
            if (liked) {
                p.likes.add(u.id);
            }
            return Json.obj("count", p.likes.size(), "status", liked);
        });
        r.post("/api/thread/favorite", req -> {
            Shop.User u = req.user();
            Shop.Post p = post(shop, String.valueOf(req.needInt("id")));
            u.favouriteThreads.remove(p.id);
            u.favouriteThreads.add(p.id);
            return null;
        });
        r.post("/api/thread/cancel-favorite", req -> {
            Shop.User u = req.user();
            for (String id : CatalogRoutes.ids(req)) {
                post(shop, id);
                u.favouriteThreads.remove(id);
            }
            return null;
        });
        r.post("/api/thread/create", req -> {
            Shop.User u = req.user();
            Shop.Post p = new Shop.Post();
            p.id = String.valueOf(shop.newId());
            p.author = u;
            p.createdAt = Shop.now();
            fillPost(shop, req, p);
            shop.posts.put(p.id, p);
            return shop.postJson(p, u);
        });
        r.post("/api/thread/update", req -> {
            Shop.User u = req.user();
            Shop.Post p = own(shop, u, String.valueOf(req.needInt("id")));
            fillPost(shop, req, p);
            return shop.postJson(p, u);
        });
        r.post("/api/thread/delete", req -> {
            Shop.User u = req.user();
            own(shop, u, String.valueOf(req.needInt("id"))).deleted = true;
            return null;
        });

        r.get("/api/evaluate/list", req -> {
            Shop.Product p = shop.product(req.query("number"));
            List<Object> out = new ArrayList<>();
            for (Shop.Evaluation e : shop.evaluationsOf(p)) {
                out.add(shop.evaluationJson(e));
            }
            return Json.page(req, out);
        });
        r.get("/api/evaluate/all", req -> {
            Shop.User u = req.user();
            List<Shop.Evaluation> mine = new ArrayList<>();
            for (Shop.Evaluation e : shop.evaluations) {
                if (e.user == u) {
                    mine.add(e);
                }
            }
            mine.sort(Comparator.comparingLong((Shop.Evaluation e) -> e.createdAt).reversed());
            List<Object> out = new ArrayList<>();
            for (Shop.Evaluation e : mine) {
                out.add(shop.evaluationJson(e));
            }
            return Json.page(req, out);
        });
        r.post("/api/evaluate/add", req -> {
            Shop.User u = req.user();
            Shop.Order o = shop.order(u, req.need("order_number"));
            if (o.status != Shop.ORDER_COMPLETE) {
                throw ApiError.bad("确认收货后才能评价");
            }
            if (o.evaluated) {
                throw ApiError.bad("该订单已评价");
            }
            JsonArray items = Json.array(req.body(), "product_evaluates");
            if (items.size() == 0) {
                throw ApiError.bad("请填写评价");
            }
            List<Shop.Evaluation> added = new ArrayList<>();
            long now = Shop.now();
            for (JsonElement item : items) {
                JsonObject it = item.getAsJsonObject();
                Shop.OrderLine line = null;
                for (Shop.OrderLine l : o.lines) {
                    if (l.sku.number.equals(Json.str(it, "sku_number"))) {
                        line = l;
                    }
                }
                if (line == null) {
                    throw ApiError.bad("订单中没有该商品");
                }
                int star = Json.integer(it, "star", 0);
                if (star < 1 || star > 5) {
                    throw ApiError.bad("请为商品评分");
                }
                String message = Json.str(it, "message", "").trim();
                if (message.isEmpty()) {
                    throw ApiError.bad("请输入评价内容");
                }
                Shop.Evaluation e = new Shop.Evaluation();
                e.id = shop.newId();
                e.user = u;
                e.orderNumber = o.number;
                e.sku = line.sku;
                e.star = star;
                e.message = message;
                e.anonymous = Json.bool(it, "is_anonymous", false);
                e.createdAt = now;
                for (JsonElement ph : Json.array(it, "photos")) {
                    String path = ph.isJsonObject() ? Json.str(ph.getAsJsonObject(), "pic_path") : null;
                    if (path != null && !path.isEmpty()) {
                        e.photos.add(path);
                    }
                }
                added.add(e);
            }
            shop.evaluations.addAll(added);
            o.evaluated = true;
            o.updatedAt = now;
            List<Object> out = new ArrayList<>();
            for (Shop.Evaluation e : added) {
                out.add(shop.evaluationJson(e));
            }
            return out;
        });
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 brand_id 格式错误");
        }
    }

    private static boolean mentionsProduct(Shop.Post p, String number) {
        for (Shop.Product pr : p.products) {
            if (pr.number.equals(number)) {
                return true;
            }
        }
        return false;
    }

    private static List<Object> postsOf(Shop shop, Shop.User author, Shop.User viewer) {
        List<Object> out = new ArrayList<>();
        for (Shop.Post p : shop.postsNewestFirst()) {
            if (p.author == author) {
                out.add(shop.postJson(p, viewer));
            }
        }
        return out;
    }

    private static Shop.Post post(Shop shop, String id) {
        Shop.Post p = id == null ? null : shop.posts.get(id);
        if (p == null || p.deleted) {
            throw ApiError.bad("帖子不存在或已删除");
        }
        return p;
    }

    private static Shop.Post own(Shop shop, Shop.User u, String id) {
        Shop.Post p = post(shop, id);
        if (p.author != u) {
            throw ApiError.bad("只能操作自己发布的帖子");
        }
        return p;
    }

    /** Reads an InformationParam: content, topic_id, photos or video, related products. */
    private static void fillPost(Shop shop, Req req, Shop.Post p) {
        JsonObject b = req.body();
        String content = req.opt("content");
        if (content.isEmpty()) {
            throw ApiError.bad("请输入内容");
        }
        Shop.Topic topic = shop.topics.get(String.valueOf(Json.integer(b, "topic_id", -1)));
        if (topic == null) {
            throw ApiError.bad("请选择话题");
        }
        JsonArray photos = new JsonArray();
        for (JsonElement e : Json.array(b, "photos")) {
            JsonObject ph = e.getAsJsonObject();
            String url = Json.str(ph, "url");
            if (url != null && !url.isEmpty()) {
                photos.add(Json.obj("url", url, "width", Json.integer(ph, "width", 0), "height", Json.integer(ph, "height", 0)));
            }
        }
        String video = req.opt("video_url");
        if (photos.size() == 0 && video.isEmpty()) {
            throw ApiError.bad("请添加图片或视频");
        }
        if (photos.size() > 9) {
            throw ApiError.bad("最多上传 9 张图片");
        }
        List<Shop.Product> products = new ArrayList<>();
        for (JsonElement e : Json.array(b, "relate_product_numbers")) {
            products.add(shop.product(e.getAsString()));
        }
        p.content = content;
        p.topic = topic;
        p.photos = photos;
        p.videoUrl = video.isEmpty() ? null : video;
        JsonObject thumb = Json.object(b, "video_thumbnail");
        p.videoThumbnail = video.isEmpty() || thumb == null || Json.str(thumb, "url") == null ? null
                : Json.obj("url", Json.str(thumb, "url"), "width", Json.integer(thumb, "width", 0), "height", Json.integer(thumb, "height", 0));
        p.products.clear();
        p.products.addAll(products);
    }
}
