// Backend stand-in for the app (the real backend cannot be had): what goes back, either the JSON
// envelope {"ret","code","msg","data"} or raw bytes (HTML pages, served files).
package stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;

final class Reply {

    final int status;
    final String contentType;
    /** The envelope of a JSON answer, else null. */
    final JsonElement json;
    /** The body of a raw answer, else null. */
    final byte[] body;

    private Reply(int status, String contentType, JsonElement json, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.json = json;
        this.body = body;
    }

    static Reply ok(Object data) {
        return envelope(200, true, 1, "", data);
    }

    static Reply fail(int status, String msg, int code) {
        return envelope(status, false, code, msg, null);
    }

    /** The data is copied, so the answer no longer shares rows with the store. */
    static Reply envelope(int status, boolean ret, int code, String msg, Object data) {
        return new Reply(status, "application/json; charset=utf-8",
                Json.obj("ret", ret, "code", code, "msg", msg, "data", Json.tree(data).deepCopy()), null);
    }

    static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", null, html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, null, body);
    }

    /**
     * The bytes to send. Seed data keeps its own files as "/files/…"; in JSON answers they become
     * absolute URLs on the address the caller used ("https://host/files/…"), also inside strings
     * that hold JSON, HTML or comma lists of URLs.
     */
    byte[] bytes(String host) {
        if (json == null) return body;
        String text = Json.GSON.toJson(json).replaceAll("([\"',(])/files/",
                "$1" + Matcher.quoteReplacement("https://" + host + "/files/"));
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
