package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Belbenor shop server: one request as the stand-in reads it (query, JSON
 * body or multipart parts, and the caller's token).
 */
final class Req {
    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    private final Shop shop;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final String authorization;
    private JsonObject body = new JsonObject();
    private final List<Part> parts = new ArrayList<>();

    Req(Shop shop, HttpExchange exchange) throws IOException {
        this.shop = shop;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        byte[] bytes = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(type, bytes);
        } else if (bytes.length > 0) {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (!e.isJsonObject()) {
                        throw ApiError.bad("请求格式错误");
                    }
                    body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    if (e instanceof ApiError) {
                        throw e;
                    }
                    throw ApiError.bad("请求格式错误");
                }
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- query

    String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> queryAll(String name) {
        List<String> v = query.get(name);
        return v == null ? Collections.emptyList() : v;
    }

    /** A query value that must be present and not empty. */
    String needQuery(String name) {
        String v = query(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.bad("缺少参数 " + name);
        }
        return v.trim();
    }

    int queryInt(String name, int def) {
        String v = query(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 " + name + " 格式错误");
        }
    }

    boolean queryBool(String name) {
        return "true".equalsIgnoreCase(query(name));
    }

    // ---- body

    JsonObject body() {
        return body;
    }

    /** A body string that must be present and not blank. */
    String need(String key) {
        String v = Json.str(body, key);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.bad("缺少参数 " + key);
        }
        return v.trim();
    }

    String opt(String key) {
        String v = Json.str(body, key);
        return v == null ? "" : v.trim();
    }

    int needInt(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            throw ApiError.bad("缺少参数 " + key);
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw ApiError.bad("参数 " + key + " 格式错误");
        }
    }

    // ---- multipart

    /** The uploaded files (parts with a file name, or any part named "file"). */
    List<Part> files() {
        List<Part> files = new ArrayList<>();
        for (Part p : parts) {
            if (p.fileName != null || "file".equals(p.name)) {
                files.add(p);
            }
        }
        if (files.isEmpty()) {
            throw ApiError.bad("请选择要上传的文件");
        }
        return files;
    }

    private void parseMultipart(String contentType, byte[] bytes) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw ApiError.bad("请求格式错误");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(bytes, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < bytes.length && bytes[start] == '-' && bytes[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(bytes, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(bytes, start, headerEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(bytes, headerEnd + 4, content, 0, content.length);
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            parts.add(new Part(name, fileName, type, content));
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- caller

    /** The token the caller sent ("Authorization: Bearer <token>"), or null. */
    String token() {
        if (authorization == null) {
            return null;
        }
        String a = authorization.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) {
            a = a.substring(7).trim();
        }
        return a.isEmpty() ? null : a;
    }

    /** The logged-in caller; a missing or unknown token is answered with 401. */
    Shop.User user() {
        Shop.User u = userOrNull();
        if (u == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "登录已失效，请重新登录");
        }
        return u;
    }

    Shop.User userOrNull() {
        String t = token();
        return t == null ? null : shop.userByToken(t);
    }
}
