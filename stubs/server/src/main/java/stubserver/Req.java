// Backend stand-in for the app (the real backend cannot be had): one request, its parameters
// (path, query, form or JSON body, multipart parts) and who is calling.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** A multipart file part. */
    static final class Part {
        final String filename;
        final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    final StubServer server;
    final HttpExchange exchange;
    final String method;
    final String path;
    /** The path as sent, its segments still percent-encoded (a "/" inside a segment stays "%2F"). */
    final String rawPath;
    final Map<String, String> pathParams = new HashMap<>();
    private final Map<String, String> query;
    private final Map<String, String> form = new HashMap<>();
    private final Map<String, Part> parts = new HashMap<>();
    private JsonObject json = new JsonObject();
    /** Set-Cookie values of the answer. */
    final List<String> setCookies = new ArrayList<>();

    Req(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getPath();
        this.rawPath = exchange.getRequestURI().getRawPath();
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("application/json")) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) json = e.getAsJsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        } else {
            form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
    }

    Store store() {
        return server.store();
    }

    // ------------------------------------------------------------------ parameters

    /** A parameter from the path, the JSON body, the form body or the query; null when absent or empty. */
    String str(String name) {
        String v = pathParams.get(name);
        if (v == null && Json.has(json, name)) {
            JsonElement e = json.get(name);
            v = e.isJsonPrimitive() ? e.getAsString() : null;
        }
        if (v == null) v = form.get(name);
        if (v == null) v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null ? def : v;
    }

    /** A required parameter. */
    String need(String name) {
        String v = str(name);
        if (v == null) throw new Fail("缺少参数：" + name);
        return v;
    }

    long lng(String name) {
        try {
            return Long.parseLong(need(name).trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误：" + name);
        }
    }

    int integer(String name, int def) {
        String v = str(name);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误：" + name);
        }
    }

    /** A JSON array parameter (["a","b"] or [3,5]) or a comma list, as texts. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        if (Json.has(json, name) && json.get(name).isJsonArray()) {
            JsonArray a = json.getAsJsonArray(name);
            for (JsonElement e : a) out.add(e.getAsString());
        } else if (str(name) != null) {
            out.addAll(Arrays.asList(str(name).split(",")));
        }
        return out;
    }

    Part file(String name) {
        return parts.get(name);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** "127.0.0.1:8089": the address the caller used, for absolute URLs. */
    String host() {
        String host = header("Host");
        return host == null || host.isEmpty() ? "127.0.0.1:" + server.port() : host;
    }

    String cookie(String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ caller

    /** The token from the "token" header, else from the query. */
    String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) t = query.get("token");
        return t == null || t.isEmpty() ? null : t;
    }

    /** The logged-in user; refuses with "请先登录", or code 2 for a token replaced by a newer login. */
    JsonObject user() {
        String token = token();
        Long id = token == null ? null : server.auth().user(token);
        JsonObject user = id == null ? null : store().byId("users", id);
        if (user == null) throw new Fail("请先登录");
        return user;
    }

    /** The caller if known: the token's user, else the session cookie's user; null for a guest. */
    JsonObject userOrNull() {
        Long id = null;
        String token = token();
        if (token != null) {
            try {
                id = server.auth().user(token);
            } catch (Fail replaced) {
                id = null;
            }
        }
        if (id == null) id = server.auth().sessionUser(cookie(Auth.COOKIE));
        return id == null ? null : store().byId("users", id);
    }

    long userId() {
        return Json.lng(user(), "id");
    }

    // ------------------------------------------------------------------ parsing

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Splits the body on the boundary; file parts go to parts, text parts to form. */
    private void parseMultipart(byte[] body, String contentType) {
        int b = contentType.toLowerCase().indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null && filename != null) parts.put(name, new Part(filename, content));
            else if (name != null) form.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String item : line.split(";")) {
                item = item.trim();
                if (item.startsWith(key + "=")) return item.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
