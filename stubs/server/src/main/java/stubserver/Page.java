// Backend stand-in for the app (the real backend cannot be had): 1-based paging answered as
// {records, total, size, current, pages}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class Page {

    private Page() {
    }

    static JsonObject of(List<JsonObject> all, long current, long size) {
        if (size < 1) size = 10;
        if (current < 1) current = 1;
        long total = all.size();
        int from = (int) Math.min(total, (current - 1) * size);
        int to = (int) Math.min(total, from + size);
        JsonArray records = new JsonArray();
        for (JsonObject row : all.subList(from, to)) records.add(row);
        return Json.obj("records", records, "total", total, "size", size, "current", current,
                "pages", (total + size - 1) / size);
    }

    /** Paging read from the path parameters {p} and {s}. */
    static JsonObject of(List<JsonObject> all, Req req) {
        return of(all, req.lng("p"), req.lng("s"));
    }
}
