// Backend stand-in for the app (the real backend cannot be had): the in-memory store, tables of
// JSON rows loaded from seed.json at start; whatever the app creates is added here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();

    /**
     * A store holding the seed: each array becomes a table of rows, each object a table of one row
     * (sysConfig, appVersion). Keys listed in skip (e.g. "files") are not tables.
     */
    static Store of(JsonObject seed, String... skip) {
        Store store = new Store();
        outer:
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            for (String s : skip) if (s.equals(entry.getKey())) continue outer;
            if (entry.getValue().isJsonObject()) {
                store.all(entry.getKey()).add(entry.getValue().getAsJsonObject());
            } else if (entry.getValue().isJsonArray()) {
                for (JsonElement e : entry.getValue().getAsJsonArray()) store.all(entry.getKey()).add(e.getAsJsonObject());
            } else {
                continue; // a comment
            }
            List<JsonObject> rows = store.all(entry.getKey());
            for (JsonObject row : rows) store.seen(entry.getKey(), Json.lng(row, "id"));
        }
        return store;
    }

    private void seen(String table, long id) {
        Long last = lastIds.get(table);
        if (last == null || id > last) lastIds.put(table, id);
    }

    /** The live rows of a table (created empty when missing). */
    List<JsonObject> all(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** Adds the row with the next id and, unless set, createdTime = now; returns it. */
    JsonObject insert(String table, JsonObject row) {
        long id = (lastIds.containsKey(table) ? lastIds.get(table) : 0) + 1;
        lastIds.put(table, id);
        row.addProperty("id", id);
        if (!Json.has(row, "createdTime")) row.addProperty("createdTime", Domain.now());
        all(table).add(row);
        return row;
    }

    JsonObject byId(String table, long id) {
        for (JsonObject row : all(table)) if (Json.lng(row, "id") == id) return row;
        return null;
    }

    JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject row : all(table)) if (test.test(row)) return row;
        return null;
    }

    /** Matching rows in table order (a new list). */
    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(table)) if (test.test(row)) out.add(row);
        return out;
    }

    boolean remove(String table, Predicate<JsonObject> test) {
        return all(table).removeIf(test);
    }

    /** The single row of a one-row table such as sysConfig. */
    JsonObject one(String table) {
        List<JsonObject> rows = all(table);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
