package com.jm.core.common.tools.num;

import java.text.DecimalFormat;

/**
 * Description : double保留两位之类返回String
 */

public class DoubleUtil {
    private DoubleUtil() {

    }

    public static String toFormatString(double value) {
        // Values of 1 or more keep up to two decimals by "#.##" (9.9 gives "9.9", 99.0 gives "99").
        // DecimalFormat rounds half-even by default. Smaller values, including negatives, keep a
        // leading zero by "0.##", e.g. 0.25 gives "0.25" and 0.0 gives "0".
        if (value>=1){
            return toFormatString(value, "#.##");
        }
        return toFormatString(value, "0.##");
    }

    /**
     * Throws on null or non-numeric text.
     */
    public static String toFormatString(String strValue) throws Exception {
        return toFormatString(Double.parseDouble(strValue));
    }

    public static String toFormatString(double value,String type) {
        // An invalid pattern is caught and yields an empty string.
        try {
            DecimalFormat decimalFormat = new DecimalFormat(type);
            String s = decimalFormat.format(value);
            return toFormatStringChangeFormat(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String toFormatString(String strValue,String type) {
        try {return toFormatString(Double.parseDouble(strValue),type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 修改格式
     */

    public static String toFormatStringChangeFormat(String value) {
        // Patterns such as ".##" give ".5" for 0.5; this turns it into "0.5", and "-.5" into
        // "-0.5".
        if (value.startsWith(".")) value = "0" + value;
        return value.replace("-.", "-0.");
    }
}
