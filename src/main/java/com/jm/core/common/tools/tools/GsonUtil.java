/*
 * Converts JSON into beans and lists with one shared Gson instance. The JSONArray overload
 * serialises its input to text and reuses the string overload, which parses the array and maps
 * each element separately.
 */
package com.jm.core.common.tools.tools;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : Gson 解析
 */
public class GsonUtil {

    /**
     * A Gson instance holds no per-call state, so one shared instance serves every call.
     */
    private static final Gson gson = new Gson();

    private GsonUtil() {
    }

    /**
     * JSONObject 转 bean；null 返回 null
     */
    public static <T> T gsonToBean(JSONObject json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json.toString(), clazz);
    }

    /**
     * JSON 数组字符串转 List；null 或空串返回 null
     */
    public static <T> List<T> gsonToList(String json, Class<T> clazz) {
        // Null or blank input returns null, while "[]" returns an empty list.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        // Input that is not a JSON array makes getAsJsonArray throw IllegalStateException.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is mapped on its own, because the element class is only known at
            // runtime and a generic List type token cannot be built from it.
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    /**
     * JSONArray 转 List；null 返回 null
     */
    public static <T> List<T> gsonToList(JSONArray json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return gsonToList(json.toString(), clazz);
    }
}
