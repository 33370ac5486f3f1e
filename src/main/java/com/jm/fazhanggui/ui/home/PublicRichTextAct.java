/*
 * Shows a titled page of HTML content. actionStart packs a title and an HTML string into a bundle,
 * and initData reads them back. initTitle puts the title in the bar, and initViewAndUtil sets up
 * the WebView and loads the content. initData has to run before the other two, because they read
 * the fields it fills.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;

public class PublicRichTextAct extends MyTitleBarActivity {
    @BindView(R.id.webView)
    WebView webView;
    private String title;
    private String content;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The bundle must be non-null; a missing key leaves the matching field null.
        title = savedInstanceState.getString("title");
        content = savedInstanceState.getString("content");
    }


    @Override
    protected int layoutResID() {
        return R.layout.activity_public_rich_text;
    }

    @Override
    public void initViewAndUtil() {
        initWebView();
        loadHtml(content);
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void initTitle() {
        setTitle(true, title);
    }

    private void initWebView() {
        WebViewUtil.setWebViewSetting(webView);
    }

    private void loadHtml(String content) {
        WebViewUtil.loadHtml(content, webView);
    }
    public static void actionStart(Context context, String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        IntentUtil.intentToActivity(context, PublicRichTextAct.class, bundle);
    }


}
