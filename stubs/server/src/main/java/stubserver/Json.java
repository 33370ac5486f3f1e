// Backend stand-in for the app (the real backend cannot be had): JSON helpers over Gson.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collection;

final class Json {

    /** Nulls are written (data:null), HTML characters are left as they are. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    /** obj("id", 1, "name", "x") */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** The value as text (null when missing); objects and arrays give their JSON text. */
    static String str(JsonObject o, String key) {
        if (!has(o, key)) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsNumber().longValue() : 0;
    }

    static int integer(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsNumber().intValue() : 0;
    }

    static double dbl(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsDouble() : 0;
    }

    /** A deep copy of o without the given keys. */
    static JsonObject copy(JsonObject o, String... without) {
        JsonObject c = o.deepCopy();
        for (String key : without) c.remove(key);
        return c;
    }

    /** Only the given keys of o (missing ones as null). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String key : keys) c.add(key, has(o, key) ? o.get(key).deepCopy() : JsonNull.INSTANCE);
        return c;
    }
}
