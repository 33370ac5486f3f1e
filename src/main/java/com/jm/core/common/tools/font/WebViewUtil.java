package com.jm.core.common.tools.font;

import android.text.Html;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Description : WebView 显示富文本
 */
public class WebViewUtil {

    private WebViewUtil() {
    }

    /**
     * 常用设置后加载 html 片段
     */
    public static void setWebViewSettingWithLoadData(WebView webView, String html) {
        setWebViewSetting(webView);
        loadHtml(html, webView);
    }

    /**
     * 常用设置
     */
    public static void setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Ignores the system font size, so the content looks the same everywhere.
        settings.setTextZoom(100);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * 加载 html 片段（图片按屏幕宽度缩放）
     */
    public static void loadHtml(String html, WebView webView) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    /**
     * html 转纯文本
     */
    public static String getTextByHtml(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }
}
