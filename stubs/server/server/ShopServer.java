package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the Belbenor shop's REST server: an in-memory server on 127.0.0.1 for the
 * endpoints of com.belbenor.app.api that the app's jobs call, seeded from stubs/server/shop.json.
 * Every answer is the envelope {"code": 200, "message": "...", "data": ...}; errors carry the
 * code the app handles (401, 400, 4001, 4002, 4003) and a message it shows.
 *
 * <pre>
 *   ShopServer server = ShopServer.start();      // free port on 127.0.0.1
 *   String url = server.url();                    // e.g. http://127.0.0.1:41234
 *   String code = server.smsCode("13800138000");  // the last SMS code issued to a phone
 *   server.stop();
 * </pre>
 */
public final class ShopServer {
    /** Answers one API call with the envelope's data. */
    interface Handler {
        Object handle(Req req);
    }

    /** The route table the area classes fill. */
    static final class Routes {
        private final Map<String, Handler> exact = new HashMap<>();
        private final Map<String, Handler> prefix = new HashMap<>();

        void get(String path, Handler h) {
            exact.put("GET " + path, h);
        }

        void post(String path, Handler h) {
            exact.put("POST " + path, h);
        }

        /** A GET whose path ends with a parameter, e.g. /api/after-sale/express/info/{number}. */
        void getPrefix(String path, Handler h) {
            prefix.put("GET " + path, h);
        }

        Handler find(String method, String path) {
            Handler h = exact.get(method + " " + path);
            if (h != null) {
                return h;
            }
            for (Map.Entry<String, Handler> e : prefix.entrySet()) {
                String key = e.getKey();
                int space = key.indexOf(' ');
                if (key.substring(0, space).equals(method) && path.startsWith(key.substring(space + 1))
                        && path.length() > key.length() - space - 1) {
                    return e.getValue();
                }
            }
            return null;
        }
    }

    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;

    private final Shop shop;
    private final Routes routes = new Routes();
    private final Pages pages;
    private final HttpServer http;
    private final ExecutorService executor;
    /** The query strings of the API calls answered so far, by path, oldest first. */
    private final Map<String, List<String>> queries = new ConcurrentHashMap<>();

    private ShopServer(JsonObject seed) throws IOException {
        shop = new Shop(seed);
        AuthRoutes.register(routes, shop);
        CatalogRoutes.register(routes, shop);
        CartRoutes.register(routes, shop);
        OrderRoutes.register(routes, shop);
        AfterSaleRoutes.register(routes, shop);
        CommunityRoutes.register(routes, shop);
        AccountRoutes.register(routes, shop);
        Pages.register(routes, shop);
        pages = new Pages(shop);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        shop.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server seeded from stubs/server/shop.json (or the file named by belbenor.shopData). */
    public static ShopServer start() {
        return start(defaultData());
    }

    /** Starts the server seeded from the given data file, on 127.0.0.1 on a free port. */
    public static ShopServer start(Path data) {
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
            return new ShopServer(seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path defaultData() {
        String named = System.getProperty("belbenor.shopData");
        if (named != null && !named.isEmpty()) {
            return Paths.get(named);
        }
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server/shop.json");
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/server/shop.json not found from " + System.getProperty("user.dir"));
    }

    /** The base URL the app should use, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return shop.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last unexpired SMS code (login or register) issued to this phone number, or null. */
    public String smsCode(String phone) {
        synchronized (shop) {
            return AuthRoutes.lastCode(shop, "sms", phone);
        }
    }

    /** The last unexpired e-mail code (register or password reset) sent to this address, or null. */
    public String emailCode(String email) {
        synchronized (shop) {
            return AuthRoutes.lastCode(shop, "email", email.toLowerCase());
        }
    }

    /**
     * What the shop's staff do in their back office: approve (status 2) or reject (status 1) the
     * partner certification of the user with this phone number.
     */
    public void reviewCertification(String phone, boolean approve) {
        synchronized (shop) {
            Shop.User u = shop.userByPhone(phone);
            if (u == null || u.certification == null) {
                throw new IllegalStateException("no certification for " + phone);
            }
            u.certification.status = approve ? Shop.CERT_APPROVED : Shop.CERT_REJECTED;
            u.certification.updatedAt = Shop.now();
        }
    }

    /** What the shop's staff do in their back office: set the stock left in the flash sale with this id; returns the stock it had. */
    public long setSaleStock(String id, long stock) {
        synchronized (shop) {
            long before = shop.seckills.get(id).stock;
            shop.seckills.get(id).stock = stock;
            return before;
        }
    }

    /**
     * The favourites of the user with this phone number: products as "P:<number>", flash sales as
     * "S:<seckill id>", specials as "special:<id>".
     */
    public List<String> favourites(String phone) {
        synchronized (shop) {
            Shop.User u = shop.userByPhone(phone);
            List<String> out = new ArrayList<>(u.favouriteProducts);
            for (Shop.Special s : shop.specials.values()) {
                if (s.favouredBy.contains(u.id)) {
                    out.add("special:" + s.id);
                }
            }
            return out;
        }
    }

    /** The cart of the user with this phone number: each SKU number with its count, in the cart's order. */
    public Map<String, Long> cart(String phone) {
        synchronized (shop) {
            Map<String, Long> out = new java.util.LinkedHashMap<>();
            for (Shop.CartLine line : shop.userByPhone(phone).cart) {
                out.put(line.sku.number, line.count);
            }
            return out;
        }
    }

    /** The status of the order with this number (com.belbenor.app.enumerate.OrderStatus values), or null. */
    public Integer orderStatus(String number) {
        synchronized (shop) {
            Shop.Order o = shop.orders.get(number);
            return o == null ? null : o.status;
        }
    }

    /** The numbers of the orders of the user with this phone number with this status, oldest first. */
    public java.util.List<String> orders(String phone, int status) {
        synchronized (shop) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (Shop.Order o : shop.orders.values()) {
                if (o.user == shop.userByPhone(phone) && o.status == status) {
                    out.add(o.number);
                }
            }
            return out;
        }
    }

    /** How many calls to this API path (e.g. /api/index/home) the server has answered. */
    public int calls(String path) {
        return queries.getOrDefault(path, Collections.emptyList()).size();
    }

    /** The decoded query string of the last call to this API path ("" without one), or null before any. */
    public String lastQuery(String path) {
        List<String> list = queries.get(path);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The addresses of the user with this phone number as "name phone street", the default marked with a leading "*". */
    public java.util.List<String> addresses(String phone) {
        synchronized (shop) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (Shop.Address a : shop.userByPhone(phone).addresses) {
                out.add((a.isDefault ? "*" : "") + a.receiverName + " " + a.receiverMobile + " " + a.addr);
            }
            return out;
        }
    }

    /**
     * What the shop's staff do in their back office: approve the return request with this
     * after-sale number, which then waits for the buyer's parcel.
     */
    public void approveAfterSale(String number) {
        synchronized (shop) {
            Shop.AfterSale a = shop.afterSales.get(number);
            if (a == null || a.status != Shop.AFTER_SALE_BUYER_HANDLING) {
                throw new IllegalStateException("no request to approve: " + number);
            }
            a.status = Shop.AFTER_SALE_ADMIN_HANDLING;
            a.updatedAt = Shop.now();
            AfterSaleRoutes.operate(shop, a, "商家同意退货", "请寄回商品并填写退货物流单号", a.updatedAt);
        }
    }

    /** The after-sale with this number as "status carrier tracking-number" (the carrier and number empty before the parcel), or null. */
    public String afterSale(String number) {
        synchronized (shop) {
            Shop.AfterSale a = shop.afterSales.get(number);
            return a == null ? null : (a.status + " " + a.expressCompanyName + " " + a.expressNumber).trim();
        }
    }

    /** Runs the server until the process is stopped and prints its URL. */
    public static void main(String[] args) throws InterruptedException {
        ShopServer server = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (Pages.serves(path)) {
                Pages.Answer a;
                synchronized (shop) {
                    a = pages.answer(path, ex.getRequestURI().getRawQuery());
                }
                send(ex, a.status, a.contentType, a.bytes);
                return;
            }
            JsonObject envelope;
            String query = ex.getRequestURI().getQuery();
            queries.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>()))
                    .add(query == null ? "" : query);
            try {
                Handler h = routes.find(ex.getRequestMethod(), path);
                if (h == null) {
                    throw new ApiError(ApiError.NOT_FOUND, "接口不存在");
                }
                Object data;
                synchronized (shop) {
                    Req req = new Req(shop, ex);
                    shop.closeExpiredOrders();
                    data = h.handle(req);
                }
                envelope = Json.obj("code", 200, "message", "success", "data", data);
            } catch (ApiError e) {
                envelope = Json.obj("code", e.code, "message", e.getMessage(), "data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope = Json.obj("code", 500, "message", "服务器错误：" + e, "data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson((JsonElement) envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.getResponseHeaders().set("Date", HTTP_DATE.format(ZonedDateTime.now(ZoneOffset.UTC)));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The search history of the user with this phone number, latest first. */
    public List<String> searchHistory(String phone) {
        synchronized (shop) {
            return new ArrayList<>(shop.userByPhone(phone).searchHistory);
        }
    }

    /** The SKU numbers of the lines of the cart of the user with this phone number that are selected for checkout. */
    public List<String> selectedCart(String phone) {
        synchronized (shop) {
            List<String> out = new ArrayList<>();
            for (Shop.CartLine line : shop.userByPhone(phone).cart) {
                if (line.selected) {
                    out.add(line.sku.number);
                }
            }
            return out;
        }
    }
    /**
     * The partner certification of the user with this phone number as the server keeps it: its
     * fields (type, realname, document_number, document_apic_path, ...) and "status", or null.
     */
    public Map<String, String> certification(String phone) {
        synchronized (shop) {
            Shop.Certification c = shop.userByPhone(phone).certification;
            if (c == null) {
                return null;
            }
            Map<String, String> out = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : c.fields.entrySet()) {
                out.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
            out.put("status", String.valueOf(c.status));
            return out;
        }
    }

    /** The withdrawals of the user with this phone number, oldest first, as "amount method account name status". */
    public List<String> withdrawals(String phone) {
        synchronized (shop) {
            List<String> out = new ArrayList<>();
            for (Shop.Withdrawal w : shop.userByPhone(phone).withdrawals) {
                out.add(Json.money(w.amount) + " " + w.method + " " + w.account + " " + w.realName + " " + w.status);
            }
            return out;
        }
    }
    /** The partner invite codes the user with this phone number created, oldest first. */
    public List<String> partnerCodes(String phone) {
        synchronized (shop) {
            List<String> out = new ArrayList<>();
            for (Shop.PartnerCode pc : shop.userByPhone(phone).partnerCodes) {
                out.add(pc.code);
            }
            return out;
        }
    }
}
