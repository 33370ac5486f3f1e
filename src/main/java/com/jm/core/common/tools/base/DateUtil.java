package com.jm.core.common.tools.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Description : 日期
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getStrDataSecond(Calendar calendar) {
        return format(calendar, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getStrDataMin(Calendar calendar) {
        return format(calendar, "yyyy-MM-dd HH:mm");
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1 - 12
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 按 pattern 解析日期字符串
     */
    public static Calendar getCalander(String date, String pattern) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
        return calendar;
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }
}
