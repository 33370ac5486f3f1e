package com.jm.core.common.tools.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 内存缓存（key -> value，记录存入时间）
 */
public class CacheMapUtil {

    private static final Map<String, String> valueMap = new HashMap<>();
    private static final Map<String, Long> timeMap = new HashMap<>();

    private CacheMapUtil() {
    }

    public static synchronized void putValue(String key, String value) {
        valueMap.put(key, value);
        timeMap.put(key, System.currentTimeMillis());
    }

    /**
     * 取缓存，不论存入多久；没有时返回 ""
     */
    public static synchronized String getValue(String key) {
        String value = valueMap.get(key);
        return value == null ? "" : value;
    }

    /**
     * 取 effectiveTime 秒内存入的缓存；没有或已过期时返回 ""
     */
    public static synchronized String getValue(String key, int effectiveTime) {
        Long time = timeMap.get(key);
        if (time == null || System.currentTimeMillis() - time > effectiveTime * 1000L) {
            return "";
        }
        return getValue(key);
    }
}
