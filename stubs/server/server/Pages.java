package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the Belbenor shop server's uploads and the content it links to: the upload
 * endpoints (avatar, review, after-sale, post, video and certification pictures), the uploaded
 * files (/files/...), placeholder pictures for the catalogue (/img/..., one plain colour each)
 * and the web pages the app opens (/h5/...: product details, specials, agreement, FAQ, ...).
 */
final class Pages {
    /** A non-envelope answer. */
    static final class Answer {
        final int status;
        final String contentType;
        final byte[] bytes;

        Answer(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Shop shop;

    Pages(Shop shop) {
        this.shop = shop;
    }

    static boolean serves(String path) {
        return path.startsWith("/h5/") || path.startsWith("/img/") || path.startsWith("/files/");
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.post("/api/upload/avatar", req -> media(shop, req, true, null));
        r.post("/api/upload/evaluate", req -> media(shop, req, true, req.needQuery("unique")));
        r.post("/api/upload/after/sale", req -> media(shop, req, true, null));
        r.post("/api/upload/certification", req -> media(shop, req, true, null));
        r.post("/api/upload/video", req -> media(shop, req, false, null));
        r.post("/api/upload/thread", req -> {
            req.user();
            List<Object> out = new ArrayList<>();
            for (Req.Part p : req.files()) {
                int[] size = imageSize(p.bytes);
                if (size == null) {
                    throw ApiError.bad("请上传图片");
                }
                out.add(Json.obj("url", store(shop, p), "width", size[0], "height", size[1]));
            }
            return out;
        });
    }

    private static JsonObject media(Shop shop, Req req, boolean image, String unique) {
        req.user();
        List<String> urls = new ArrayList<>();
        for (Req.Part p : req.files()) {
            if (image && imageSize(p.bytes) == null) {
                throw ApiError.bad("请上传图片");
            }
            urls.add(store(shop, p));
        }
        return Json.obj("unique", unique == null ? "" : unique, "url", urls.get(0), "urls", urls);
    }

    private static String store(Shop shop, Req.Part p) {
        Shop.Upload u = new Shop.Upload();
        String ext = "";
        if (p.fileName != null && p.fileName.lastIndexOf('.') >= 0) {
            ext = p.fileName.substring(p.fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
        }
        u.id = shop.randomToken().substring(0, 16) + ext;
        u.bytes = p.bytes;
        u.contentType = p.contentType == null ? "application/octet-stream" : p.contentType;
        shop.uploads.put(u.id, u);
        return shop.abs("/files/" + u.id);
    }

    /** Width and height of a PNG, JPEG or GIF picture; null when the bytes are no such picture. */
    static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{be32(b, 16), be32(b, 20)};
        }
        if (b.length > 10 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        }
        if (b.length > 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 9 < b.length) {
                if ((b[i] & 0xff) != 0xFF) {
                    i++;
                    continue;
                }
                int marker = b[i + 1] & 0xff;
                int length = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
                boolean sof = marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC;
                if (sof) {
                    int height = (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff);
                    int width = (b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff);
                    return new int[]{width, height};
                }
                i += 2 + length;
            }
            return new int[]{0, 0};
        }
        return null;
    }

    private static int be32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    // ---------------------------------------------------------------- GET pages

    Answer answer(String path, String rawQuery) {
        if (path.startsWith("/img/")) {
            return new Answer(200, "image/png", png(path.substring(5)));
        }
        if (path.startsWith("/files/")) {
            Shop.Upload u = shop.uploads.get(path.substring(7));
            return u == null ? notFound() : new Answer(200, u.contentType, u.bytes);
        }
        String[] parts = path.substring("/h5/".length()).split("/", 2);
        String kind = parts[0];
        String id = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
        switch (kind) {
            case "page": {
                JsonObject page = Json.object(Json.object(shop.seed, "pages"), id);
                if (page == null) {
                    return notFound();
                }
                // the login agreement answers the app through its "belbenor" bridge
                String controls = !"login".equals(id) ? ""
                        : "<p><button onclick=\"belbenor.agreeRule()\">Agree</button> "
                        + "<button onclick=\"belbenor.disagreeRule()\">Disagree</button></p>";
                return html(Json.str(page, "title"), "<p>" + esc(Json.str(page, "content")) + "</p>" + controls);
            }
            case "product": {
                Shop.Product p = shop.products.get(id);
                return p == null ? notFound() : html(p.name, img(shop.picOf(p)) + p.details);
            }
            case "special": {
                Shop.Special s = shop.specials.get(id);
                if (s == null) {
                    return notFound();
                }
                StringBuilder body = new StringBuilder(img(s.cover)).append(s.rawContent).append("<ul>");
                for (String number : s.productNumbers) {
                    Shop.Product p = shop.products.get(number);
                    if (p != null) {
                        body.append("<li><a href=\"javascript:belbenor.openProductDetail('").append(p.number).append("')\">")
                                .append(esc(p.name)).append(" ¥").append(Json.money(shop.defaultSku(p).rmb)).append("</a></li>");
                    }
                }
                return html(s.title, body.append("</ul>").toString());
            }
            case "seckill": {
                Shop.Seckill s = shop.seckills.get(id);
                return s == null ? notFound() : html(s.product.name, img(shop.picOf(s.product)) + "<p>秒杀价 ¥" + Json.money(s.rmb) + "</p>");
            }
            case "thread": {
                Shop.Post p = shop.posts.get(id);
                return p == null || p.deleted ? notFound() : html(p.author.nickname, "<p>" + esc(p.content) + "</p>");
            }
            case "faq": {
                for (JsonElement e : Json.array(shop.seed, "faq")) {
                    JsonObject f = e.getAsJsonObject();
                    if (String.valueOf(Json.integer(f, "id", 0)).equals(id)) {
                        return html(Json.str(f, "question"), "<p>" + esc(Json.str(f, "answer")) + "</p>");
                    }
                }
                return notFound();
            }
            case "invite": {
                String code = "";
                if (rawQuery != null) {
                    for (String pair : rawQuery.split("&")) {
                        if (pair.startsWith("code=")) {
                            code = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                        }
                    }
                }
                return shop.inviteCodeOwner(code) == null ? notFound()
                        : html("Belbenor 邀请", "<p>邀请码 " + esc(code) + "，下载 Belbenor 注册即可使用。</p>");
            }
            default:
                return notFound();
        }
    }

    private String img(String path) {
        return "<img style=\"width:100%\" src=\"" + shop.abs(path) + "\"/>";
    }

    private static Answer html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        return new Answer(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Answer notFound() {
        return new Answer(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 64x64 PNG of one colour picked from the name. */
    private static byte[] png(String name) {
        int h = name.hashCode();
        int rgb = 0x808080 | (h & 0x7f7f7f);
        int side = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < side; y++) {
            raw.write(0);
            for (int x = 0; x < side; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) side, 0, 0, 0, (byte) side, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        writeInt(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xff);
        out.write(v >>> 8 & 0xff);
        out.write(v & 0xff);
    }
}
