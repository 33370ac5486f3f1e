/*
 * Drives the app's law-library, whole-library search, judgment-document, news and law-talk screens
 * under Robolectric. Each test taps views and asserts on what each screen shows and on what the
 * server then reports. Each test starts from the main screen, either as a guest through
 * StartTest.startToMain or as a newly registered user through Robot.registerAndLogin. It reaches
 * deeper screens by tapping and then taking the started activity with Robot.follow or Robot.await.
 * Collections and shares are checked by calling the API with the current user's token and scanning
 * the returned records. Payment outcomes depend on PayProvider.setPays, which tests needing
 * success switch on and always switch back off.
 */
package com.jm.fazhanggui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.http.HttpTool;
import com.jm.fazhanggui.ui.lawLibrary.ChargeDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.GuideDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.LawDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.LawEncyclopediaAct;
import com.jm.fazhanggui.ui.lawLibrary.LawSubitemAct;
import com.jm.fazhanggui.ui.lawLibrary.LawsuitFingerpostAct;
import com.jm.fazhanggui.ui.lawLibrary.SearchChargeAct;
import com.jm.fazhanggui.ui.main.act.MainAct;
import com.jm.fazhanggui.ui.search.JudgmentDocumentDetailsAct;
import com.jm.fazhanggui.ui.search.SearchAct;
import com.jm.fazhanggui.ui.search.SearchJudgmentDocumentAct;
import com.jm.fazhanggui.ui.newInformation.InFormationDetailsAct;
import com.jm.fazhanggui.ui.LawParlance.act.LawParlanceDetailAct;
import com.jm.fazhanggui.ui.LawParlance.act.LawParlancePayingAct;
import com.jm.fazhanggui.ui.home.PayLawParlanceAct;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.home.PayDefeatedAct;
import com.jm.fazhanggui.ui.home.PaySucceedAct;
import com.jm.stubs.billing.PayProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Law library, search, judgment documents, news and law talks (issue 9). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LawTest {

    /** The law-library tab lists the five modules, each opening its screen by position. */
    @Test
    public void lawLibraryTabOpensTheFiveModules() {
        // Tab index 1 holds the law-library module list; every module is opened here from a guest
        // session, so none of them needs a login just to open.
        View tab = Robot.showTab(StartTest.startToMain(true), 1);
        String[] names = {"常见罪名", "常用法律", "法律大全", "诉讼指南", "判决文书"};
        // The first two modules open the same screen class, so only their titles tell them apart;
        // names and screens are paired by index and must keep the list's order.
        List<Class<? extends Activity>> screens = Arrays.asList(SearchChargeAct.class, SearchChargeAct.class,
                LawEncyclopediaAct.class, LawsuitFingerpostAct.class, SearchJudgmentDocumentAct.class);
        RecyclerView list = tab.findViewById(R.id.recyclerView_content);
        // The adapter fills after the tab shows, so clicking waits until all five modules are
        // bound.
        Robot.waitUntil("modules", () -> list.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            // Scrolling to each position first keeps the target row laid out, since a RecyclerView
            // only holds views for rows on screen.
            list.scrollToPosition(i);
            Robot.idleFor(100);
            Robot.clickText(list, names[i]);
            // Each module's screen title is expected to equal the module name it was opened from.
            assertEquals(names[i], title(Robot.follow(screens.get(i))));
        }
    }

    /**
     * A hot tag or a keyword finds a charge; its detail downloads, opens and shares it; one without an
     * attachment has nothing to open.
     */
    @Test
    public void lookUpAChargeThenDownloadAndShareIt() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        SearchChargeAct search = openModule(main, "常见罪名", SearchChargeAct.class);
        // Hot tags load after the screen opens, so the test waits for the tag text before tapping
        // it.
        Robot.waitUntil("hot tags", () -> Robot.texts(search.findViewById(R.id.ll_common_charge)).contains("诈骗罪"));
        Robot.clickText(search.findViewById(R.id.ll_common_charge), "诈骗罪");
        // A hot tag opens the charge detail directly, titled with the tag's name.
        assertEquals("诈骗罪", title(Robot.await(ChargeDetailsAct.class)));

        search(search, "盗窃");
        Robot.waitUntil("results", () -> Robot.texts(search.findViewById(R.id.recyclerView)).contains("盗窃罪"));
        Robot.clickText(search.findViewById(R.id.recyclerView), "盗窃罪");
        ChargeDetailsAct detail = Robot.follow(ChargeDetailsAct.class);
        assertEquals("盗窃罪", title(detail));
        // The open button only appears once the file is saved, so its visibility marks that the
        // download finished.
        Robot.click(detail, R.id.ivb_download);
        Robot.waitUntil("downloaded", () -> detail.findViewById(R.id.ivb_open).getVisibility() == View.VISIBLE);
        // on a device the public directories lie in the external storage that the FileProvider serves
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        Robot.click(detail, R.id.ivb_open);
        // Opening the saved file starts a VIEW intent whose data ends with the downloaded file's
        // name.
        Intent open = Robot.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString(), open.getData().toString().endsWith("charge-theft.docx"));

        // On the charge detail the title bar's right icon opens the share sheet that shareToWeChat
        // then taps.
        Robot.click(detail.findViewById(R.id.iv_api_title_right));
        shareToWeChat();
        // A charge share is expected to be recorded as type 3 with business id 1.
        assertShared(3, 1);

        search(search, "故意伤害");
        Robot.waitUntil("results", () -> Robot.texts(search.findViewById(R.id.recyclerView)).contains("故意伤害罪"));
        Robot.clickText(search.findViewById(R.id.recyclerView), "故意伤害罪");
        ChargeDetailsAct noFile = Robot.follow(ChargeDetailsAct.class);
        // The open button is read right after the detail opens, with no download step, so it must
        // start out hidden for a charge that has no attachment.
        assertEquals("without an attachment nothing opens", View.GONE, noFile.findViewById(R.id.ivb_open).getVisibility());
    }

    /** A common law, collected, shared, downloaded, and asked about by phone or by message. */
    @Test
    public void lookUpALawThenCollectShareAndAsk() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        SearchChargeAct search = openModule(main, "常用法律", SearchChargeAct.class);
        search(search, "劳动");
        Robot.waitUntil("results", () -> Robot.texts(search.findViewById(R.id.recyclerView)).contains("中华人民共和国劳动合同法"));
        Robot.clickText(search.findViewById(R.id.recyclerView), "中华人民共和国劳动合同法");
        LawDetailsAct detail = Robot.follow(LawDetailsAct.class);
        assertEquals("中华人民共和国劳动合同法", Robot.text(detail, R.id.tv_title));
        // The star state arrives from the server, so the test waits for it to show empty before
        // toggling it.
        Robot.waitUntil("star empty", () -> !starred(detail.findViewById(R.id.iv_star)));
        Robot.click(detail, R.id.ll_star);
        Robot.waitUntil("star filled", () -> starred(detail.findViewById(R.id.iv_star)));
        // A law's collection (type 4) is checked on the law's own record rather than in the
        // collection list; see assertCollected.
        assertCollected(4, 3, true);
        Robot.click(detail, R.id.ll_share);
        shareToWeChat();
        assertShared(4, 3);
        Robot.click(detail, R.id.ivb_download);
        Robot.waitUntil("downloaded", () -> detail.findViewById(R.id.ivb_open).getVisibility() == View.VISIBLE);

        // Here the title bar's right icon opens a consult dialog offering a call or a message,
        // unlike the charge detail where it shares.
        Robot.click(detail.findViewById(R.id.iv_api_title_right));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_call));
        Dialog call = Robot.latestDialog();
        // The confirm text must name the same number that the dial intent carries next, so both
        // expected strings change together.
        assertEquals("请问是否呼叫400-800-1234？", ((TextView) call.findViewById(R.id.tv_content)).getText().toString());
        Robot.click(call.findViewById(R.id.tv_confirm));
        Intent dial = Robot.nextStarted();
        // Confirming starts ACTION_DIAL, which fills in the dialer rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        Robot.click(detail.findViewById(R.id.iv_api_title_right));
        // The message option opens the consult form, passing the law's name as its serviceName
        // extra.
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_text));
        LeaveConsultAct ask = Robot.follow(LeaveConsultAct.class);
        assertEquals("中华人民共和国劳动合同法", ask.getIntent().getStringExtra("serviceName"));
    }

    /** The encyclopedia's group pages lead to a group's laws and to a law. */
    @Test
    public void browseTheEncyclopediaToALaw() {
        LawEncyclopediaAct groups = openModule(StartTest.startToMain(true), "法律大全", LawEncyclopediaAct.class);
        ViewPager pager = groups.findViewById(R.id.viewPager);
        // The pager's adapter is set once the groups load; exactly one page is expected, holding
        // all four groups.
        Robot.waitUntil("group pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        Robot.idleFor(100);
        // The page is taken as the pager's first child and cast to RecyclerView, so a different
        // page view type would break this cast.
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        Robot.waitUntil("4 groups", () -> page.getChildCount() == 4);
        // The first group row is expected to be the one titled below, and its law list must match
        // exactly and in order.
        Robot.click(page.getChildAt(0));
        LawSubitemAct laws = Robot.follow(LawSubitemAct.class);
        assertEquals("民商法", title(laws));
        Robot.waitUntil("the group's laws", () -> Robot.texts(laws.findViewById(R.id.recyclerView_content))
                .equals(Arrays.asList("中华人民共和国民法典", "中华人民共和国公司法")));
        Robot.clickText(laws.findViewById(R.id.recyclerView_content), "中华人民共和国公司法");
        LawDetailsAct law = Robot.follow(LawDetailsAct.class);
        assertEquals("中华人民共和国公司法", Robot.text(law, R.id.tv_title));
        Robot.click(law, R.id.ll_star); // collecting needs a login
        // As a guest, tapping the star shows a login prompt dialog instead of changing the star.
        assertEquals("请先登录", ((TextView) Robot.latestDialog().findViewById(R.id.tv_api_dialog_message)).getText().toString());
    }

    /** A litigation guide is read, collected and shared. */
    @Test
    public void readCollectAndShareAGuide() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        LawsuitFingerpostAct guides = openModule(main, "诉讼指南", LawsuitFingerpostAct.class);
        Robot.waitUntil("guides", () -> Robot.texts(guides.findViewById(R.id.recyclerView)).contains("劳动仲裁指南"));
        Robot.clickText(guides.findViewById(R.id.recyclerView), "劳动仲裁指南");
        GuideDetailsAct guide = Robot.follow(GuideDetailsAct.class);
        // The guide detail has a fixed screen title, with the guide's own name shown in the body.
        assertEquals("指南详情", title(guide));
        assertEquals("劳动仲裁指南", Robot.text(guide, R.id.tv_title));
        Robot.click(guide, R.id.ll_star);
        Robot.waitUntil("star filled", () -> starred(guide.findViewById(R.id.iv_star)));
        // A guide is collected as type 3 with business id 2, while its share below is recorded as
        // type 5, so collection and share types differ for the same item.
        assertCollected(3, 2, true);
        Robot.click(guide, R.id.ll_share);
        shareToWeChat();
        assertShared(5, 2);
    }

    /** The whole-library search: suggestions, two result tabs, the detail by type, the history. */
    @Test
    public void searchTheWholeLibrary() {
        SearchAct search = openSearch(StartTest.startToMain(true));
        TextView edit = search.findViewById(R.id.edit_search);
        // Typing alone, without the search action, fills the suggestion list, which mixes laws and
        // guides.
        edit.setText("劳动");
        View suggestions = search.findViewById(R.id.recyclerView_complement_module);
        Robot.waitUntil("suggestions", () -> Robot.texts(suggestions).equals(Arrays.asList("中华人民共和国劳动合同法", "劳动仲裁指南")));
        search(search, "劳动");
        // Results are split over a two-tab pager: laws on the first tab, guides after switching
        // with the other-tab button.
        ViewPager results = search.findViewById(R.id.viewPager_result);
        Robot.waitUntil("laws found", () -> Robot.texts(results).contains("中华人民共和国劳动合同法"));
        Robot.clickText(results, "中华人民共和国劳动合同法");
        assertEquals("中华人民共和国劳动合同法", Robot.text(Robot.await(LawDetailsAct.class), R.id.tv_title));
        Robot.click(search, R.id.tv_other_search_tab);
        Robot.waitUntil("guides found", () -> Robot.texts(results).contains("劳动仲裁指南"));
        Robot.clickText(results, "劳动仲裁指南");
        assertEquals("劳动仲裁指南", Robot.text(Robot.await(GuideDetailsAct.class), R.id.tv_title));
        // Clearing the box brings back the history panel, whose first text is its heading, so
        // index 1 holds the newest keyword.
        edit.setText("");
        Robot.idleFor(100);
        assertEquals("劳动", Robot.texts(search.findViewById(R.id.ll_history_search_module)).get(1));
    }

    /** Judgment documents found by keyword and opened. */
    @Test
    public void searchAndReadAJudgmentDocument() {
        SearchJudgmentDocumentAct writs = openModule(StartTest.startToMain(true), "判决文书", SearchJudgmentDocumentAct.class);
        View list = writs.findViewById(R.id.recyclerView_content);
        // Before any keyword the full list shows, so one document from it serves as the sign that
        // loading finished.
        Robot.waitUntil("all documents", () -> Robot.texts(list).contains("陈某危险驾驶一审刑事判决书"));
        search(writs, "盗窃");
        // The test waits for the unrelated document to vanish rather than for the match to appear,
        // because the match was already in the full list.
        Robot.waitUntil("one document", () -> !Robot.texts(list).contains("陈某危险驾驶一审刑事判决书"));
        // The first four texts belong to the first row: title, court, case number and date, in
        // that order.
        assertEquals(Arrays.asList("张某盗窃一审刑事判决书", "广州市天河区人民法院", "（2023）粤0106刑初678号", "2023-09-02"),
                Robot.texts(list).subList(0, 4));
        Robot.clickText(list, "张某盗窃一审刑事判决书");
        JudgmentDocumentDetailsAct detail = Robot.follow(JudgmentDocumentDetailsAct.class);
        assertEquals("判决文书详情", title(detail));
        // Robot.screen(detail) serves as the failure message; on the detail the date carries a
        // label prefix, unlike in the list.
        assertTrue(Robot.screen(detail), Robot.texts(detail.getWindow().getDecorView())
                .containsAll(Arrays.asList("张某盗窃一审刑事判决书", "时间：2023-09-02", "广州市天河区人民法院", "（2023）粤0106刑初678号")));
    }

    /** News from the banner and the list; a news item collected and shared. */
    @Test
    public void readCollectAndShareNews() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        // Tab index 3 is the news tab, whose banner view wraps a ViewPager as its first child.
        View tab = Robot.showTab(main, 3);
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        Robot.waitUntil("banner", () -> banner.getChildCount() > 0);
        // The pager may keep neighbouring pages laid out off screen, so only the child whose left
        // edge equals the scroll offset is the page shown.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) Robot.click(banner.getChildAt(i)); // the page shown
        }
        InFormationDetailsAct first = Robot.follow(InFormationDetailsAct.class);
        Robot.waitUntil("the banner's news", () -> Robot.texts(first.getWindow().getDecorView()).contains("最高法发布民法典合同编通则司法解释"));
        // The news list is read through the tab view found before the banner detail was opened.
        Robot.waitUntil("news", () -> Robot.texts(tab.findViewById(R.id.recyclerView)).contains("劳动者被违法辞退，如何维权？"));
        Robot.clickText(tab.findViewById(R.id.recyclerView), "劳动者被违法辞退，如何维权？");
        InFormationDetailsAct news = Robot.follow(InFormationDetailsAct.class);
        Robot.waitUntil("the news", () -> Robot.texts(news.getWindow().getDecorView()).contains("劳动者被违法辞退，如何维权？"));
        Robot.click(news, R.id.ll_star);
        Robot.waitUntil("star filled", () -> starred(news.findViewById(R.id.iv_star)));
        // News is collected and shared as type 1 with business id 2.
        assertCollected(1, 2, true);
        Robot.click(news, R.id.ll_share);
        shareToWeChat();
        assertShared(1, 2);
    }

    /** The law-talk list: collect, share, buy, then the talk among the purchased ones. */
    @Test
    public void collectShareAndBuyALawTalk() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        // talks waits until no request is running, so the reload triggered by logging in cannot
        // overwrite the star tapped next.
        RecyclerView list = talks(main);
        // Row 0 is the first talk; its star, share and buy buttons are all taken from that row
        // view.
        Robot.click(list.getChildAt(0).findViewById(R.id.ll_star));
        Robot.waitUntil("star filled", () -> starred(list.getChildAt(0).findViewById(R.id.iv_star)));
        assertCollected(2, 1, true);
        Robot.click(list.getChildAt(0).findViewById(R.id.ll_share));
        shareToWeChat();
        assertShared(2, 1);

        Robot.click(list.getChildAt(0).findViewById(R.id.btn_buy));
        PayLawParlanceAct pay = Robot.follow(PayLawParlanceAct.class);
        // The confirm-order screen starts with its heading, the talk's title and the price, in
        // that order.
        assertEquals(Arrays.asList("确认订单", "离婚时房产如何分割？", "9.9元"), Robot.texts(pay.getWindow().getDecorView()).subList(0, 3));
        // Payments succeed only while setPays is on; the finally block switches it off even if
        // paying throws, because other tests expect a declined payment by default.
        PayProvider.setPays(true);
        try {
            payWeChat(pay);
        } finally {
            PayProvider.setPays(false);
        }
        // A paid order ends on the success screen, after which the list row swaps its buy button
        // for the bought one.
        Robot.follow(PaySucceedAct.class);
        Robot.waitUntil("bought", () -> list.getChildAt(0).findViewById(R.id.btn_buying).getVisibility() == View.VISIBLE);
        // Tab index 2's title-bar right button opens the list of purchased talks.
        Robot.click(Robot.showTab(main, 2).findViewById(R.id.tv_api_title_right));
        LawParlancePayingAct bought = Robot.follow(LawParlancePayingAct.class);
        View boughtList = bought.findViewById(R.id.recyclerView);
        Robot.waitUntil("the bought talk", () -> Robot.texts(boughtList).contains("离婚时房产如何分割？"));
        // The purchased list holds exactly one row's texts: title, lawyer, date, summary, the
        // collect and share labels and the bought label, so only this talk was bought.
        assertEquals(Arrays.asList("离婚时房产如何分割？", "张明律师", "2024-02-25",
                "婚前买房、婚后还贷的房子离婚时怎么分？父母出资买的房子归谁？本期为您逐一讲清。", "收藏", "分享", "已购买"),
                Robot.texts(boughtList));
    }

    /** A talk's page with its JavaScript bridge: buy from the page, collect from the page. */
    @Test
    public void aLawTalksPage() throws Exception {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        RecyclerView list = talks(main);
        Robot.clickText(list, "欠钱不还，起诉前要做哪些准备？");
        LawParlanceDetailAct talk = Robot.follow(LawParlanceDetailAct.class);
        WebView web = findWebView(talk.findViewById(R.id.ll_parent));
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL carries the talk id and the user's token as query parameters, so the page
        // is served per user.
        assertTrue(url, url.endsWith("/collection.html?id=2&token=" + UserData.getInstance().getToken()));
        // Fetching the same URL directly reads the server's HTML, which shows the buy button and
        // price while the talk is unbought.
        String page = Robot.fetch(url);
        assertTrue(page, page.contains("立即购买") && page.contains("19.90元"));
        // The page reaches the app through the JavaScript interface registered as android; its
        // methods are called by reflection below, so they must stay public.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Robot.waitUntil("the talk", () -> "欠钱不还，起诉前要做哪些准备？".equals(Robot.text(talk, R.id.tv_title)));

        // the page's collect button: the page posts the collect call, then tells the app
        Robot.call("POST", "shopkeeperSaid/collection", UserData.getInstance().getToken(), "id=2");
        // With the server call already made, collect lets the app update its stars and read the
        // collected state.
        bridge.getClass().getMethod("collect").invoke(bridge);
        Robot.idleFor(600);
        // The list row at index 1, the talk opened here, must then show a filled star.
        Robot.waitUntil("list star filled", () -> starred(list.getChildAt(1).findViewById(R.id.iv_star)));

        // buyService opens the confirm-order screen for this talk, whose price drops the page's
        // trailing zero.
        bridge.getClass().getMethod("buyService").invoke(bridge);
        PayLawParlanceAct pay = Robot.follow(PayLawParlanceAct.class);
        assertEquals(Arrays.asList("确认订单", "欠钱不还，起诉前要做哪些准备？", "19.9元"), Robot.texts(pay.getWindow().getDecorView()).subList(0, 3));
    }

    // ------------------------------------------------------------------ rules

    /** Keyword search: an empty box, no match, the hot tags back; a keyword with a slash in the suggestion path. */
    @Test
    public void keywordSearchesAndTheirEmptyResults() {
        MainAct main = StartTest.startToMain(true);
        SearchChargeAct charges = openModule(main, "常见罪名", SearchChargeAct.class);
        search(charges, "");
        // An empty keyword is rejected with a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(charges, "抢劫");
        TextView notFound = charges.findViewById(R.id.tv_not_find);
        Robot.waitUntil("not found", () -> notFound.getVisibility() == View.VISIBLE);
        // The not-found text quotes the keyword, and the hot tags hide while it shows.
        assertEquals("没有搜索到“抢劫”相关内容", notFound.getText().toString());
        assertEquals(View.GONE, charges.findViewById(R.id.ll_common_charge).getVisibility());
        ((TextView) charges.findViewById(R.id.edit_search)).setText("");
        // Clearing the box alone, with no search action, restores the hot tags and hides the
        // not-found text.
        assertEquals(View.VISIBLE, charges.findViewById(R.id.ll_common_charge).getVisibility());
        assertEquals(View.GONE, notFound.getVisibility());

        SearchAct search = openSearch(main);
        TextView edit = search.findViewById(R.id.edit_search);
        View suggestions = search.findViewById(R.id.recyclerView_complement_module);
        edit.setText("劳动");
        Robot.waitUntil("suggestions", () -> !Robot.texts(suggestions).isEmpty());
        // The toast record is reset so the later null check sees only toasts raised by the slash
        // keyword.
        ShadowToast.reset();
        // A slash in the text ends up in the suggestion request path; the test expects no
        // suggestions and no error toast.
        edit.setText("劳动/合同");
        Robot.waitUntil("no suggestion for the whole text", () -> Robot.texts(suggestions).isEmpty());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        search(search, "抢劫");
        ViewPager results = search.findViewById(R.id.viewPager_result);
        // Both result tabs show the same not-found text, so the pager's texts hold it twice.
        Robot.waitUntil("nothing in either tab", () -> Robot.texts(results).equals(
                Arrays.asList("没有搜索到“抢劫”相关内容", "没有搜索到“抢劫”相关内容")));
    }

    /** Judgment documents filtered by year, region (province → city) and court, together; all filters cleared. */
    @Test
    public void judgmentDocumentFilters() {
        SearchJudgmentDocumentAct writs = openModule(StartTest.startToMain(true), "判决文书", SearchJudgmentDocumentAct.class);
        View list = writs.findViewById(R.id.recyclerView_content);
        // Four documents in all before filtering; each filter below narrows the previous result
        // rather than the full list.
        Robot.waitUntil("all four", () -> ((RecyclerView) list).getAdapter().getItemCount() == 4);
        Robot.click(writs, R.id.tv_year);
        // Years are offered newest first.
        Robot.waitUntil("years", () -> Robot.texts(writs.findViewById(R.id.rv_year)).equals(Arrays.asList("2024", "2023")));
        Robot.clickText(writs.findViewById(R.id.rv_year), "2023");
        // names keeps only document titles, so the court, number and date rows don't enter the
        // comparison.
        Robot.waitUntil("2023", () -> names(list).equals(Arrays.asList("张某盗窃一审刑事判决书", "王某与李某民间借贷纠纷一审民事判决书")));

        Robot.click(writs, R.id.tv_state);
        // Choosing a province loads its cities, and choosing a city applies the region filter
        // together with the year.
        Robot.clickText(writs.findViewById(R.id.rv_region_province), "广东省");
        Robot.waitUntil("cities", () -> Robot.texts(writs.findViewById(R.id.rv_region_city)).equals(Arrays.asList("广州市", "深圳市")));
        Robot.clickText(writs.findViewById(R.id.rv_region_city), "广州市");
        Robot.waitUntil("2023 in Guangzhou", () -> names(list).equals(Arrays.asList("张某盗窃一审刑事判决书")));

        // The court filter has its own province and city pickers; a court on top of the year and
        // city filters leaves nothing, so the not-found frame shows.
        Robot.click(writs, R.id.tv_court);
        Robot.clickText(writs.findViewById(R.id.rv_writ_province), "北京市");
        Robot.waitUntil("cities", () -> Robot.texts(writs.findViewById(R.id.rv_writ_city)).equals(Arrays.asList("北京市")));
        Robot.clickText(writs.findViewById(R.id.rv_writ_city), "北京市");
        Robot.waitUntil("courts", () -> Robot.texts(writs.findViewById(R.id.rv_writ)).equals(
                Arrays.asList("北京市朝阳区人民法院", "北京市海淀区人民法院")));
        Robot.clickText(writs.findViewById(R.id.rv_writ), "北京市朝阳区人民法院");
        Robot.waitUntil("none in that court and city", () -> writs.findViewById(R.id.fl_not_find).getVisibility() == View.VISIBLE);

        // The all button clears year, region and court at once, bringing back all four documents
        // and hiding the not-found frame.
        Robot.click(writs, R.id.tv_all);
        Robot.waitUntil("all four again", () -> ((RecyclerView) list).getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, writs.findViewById(R.id.fl_not_find).getVisibility());
    }

    /**
     * Collecting toggles; the stars of details fetched without a token show the caller's
     * collection (known from the session cookie); a talk's star in its page and in the list follow each other.
     */
    @Test
    public void collectingTogglesAndEveryScreenKnowsIt() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        LawDetailsAct law = openLaw(main, "刑法", "中华人民共和国刑法");
        Robot.waitUntil("star empty", () -> !starred(law.findViewById(R.id.iv_star)));
        Robot.click(law, R.id.ll_star);
        Robot.waitUntil("star filled", () -> starred(law.findViewById(R.id.iv_star)));
        // For type 4 this reads isCollect on the law's record, expected here under business id 4.
        assertCollected(4, 4, true);
        SearchAct search = openSearch(main);
        search(search, "刑法");
        View results = search.findViewById(R.id.viewPager_result);
        Robot.waitUntil("found", () -> Robot.texts(results).contains("中华人民共和国刑法"));
        // Reopening the law through the whole-library search fetches a fresh detail, whose star
        // must already be filled from the earlier collect.
        Robot.clickText(results, "中华人民共和国刑法");
        LawDetailsAct again = Robot.await(LawDetailsAct.class);
        Robot.waitUntil("star filled", () -> starred(again.findViewById(R.id.iv_star)));
        Robot.click(again, R.id.ll_star);
        Robot.waitUntil("star empty", () -> !starred(again.findViewById(R.id.iv_star)));
        // Tapping again removes the collection, and the server's isCollect must then differ from
        // 1.
        assertCollected(4, 4, false);

        RecyclerView talks = talks(main);
        // The list star is filled first, and the talk's page must then open with its star filled
        // too.
        Robot.click(talks.getChildAt(0).findViewById(R.id.ll_star));
        Robot.waitUntil("list star filled", () -> starred(talks.getChildAt(0).findViewById(R.id.iv_star)));
        Robot.clickText(talks, "离婚时房产如何分割？");
        LawParlanceDetailAct talk = Robot.follow(LawParlanceDetailAct.class);
        Robot.waitUntil("page star filled", () -> starred(talk.findViewById(R.id.iv_star)));
        Robot.click(talk, R.id.ll_star);
        Robot.waitUntil("page star empty", () -> !starred(talk.findViewById(R.id.iv_star)));
        // Uncollecting on the page must also empty the list row's star, since both show the same
        // talk.
        Robot.waitUntil("list star empty", () -> !starred(talks.getChildAt(0).findViewById(R.id.iv_star)));
        assertCollected(2, 1, false);
    }

    /** The search history is kept per user: shown newest first, folded, searched again, cleared after confirming. */
    @Test
    public void searchHistoryIsKeptPerUser() {
        MainAct main = StartTest.startToMain(true);
        SearchAct asGuest = openSearch(main);
        // Three searches as a guest, stored from oldest to newest.
        for (String keyword : new String[]{"盗窃罪", "劳动合同", "交通事故索赔"}) search(asGuest, keyword);
        ((TextView) asGuest.findViewById(R.id.edit_search)).setText("");
        Robot.idleFor(100);
        View history = asGuest.findViewById(R.id.ll_history_search_module);
        // History lists its heading, then keywords newest first.
        assertEquals(Arrays.asList("历史搜索", "交通事故索赔", "劳动合同", "盗窃罪"), Robot.texts(history).subList(0, 4));
        // The more button unfolds the history, whose last text then becomes the fold label.
        Robot.click(asGuest, R.id.ll_more_history_search);
        Robot.idleFor(100);
        assertEquals("收起", Robot.texts(history).get(Robot.texts(history).size() - 1));
        // Tapping a history entry runs that search again and fills the result pager.
        Robot.clickText(history, "盗窃罪");
        Robot.waitUntil("searched again", () -> Robot.texts(asGuest.findViewById(R.id.viewPager_result)).contains("盗窃罪"));

        // Logging in on the same main screen switches to the new user's history, which starts with
        // only the heading.
        Robot.registerAndLogin(main, Robot.newPhone(), "secret1");
        SearchAct user = openSearch(main);
        View userHistory = user.findViewById(R.id.ll_history_search_module);
        assertEquals(Arrays.asList("历史搜索"), Robot.texts(userHistory));
        search(user, "诈骗");
        ((TextView) user.findViewById(R.id.edit_search)).setText("");
        Robot.idleFor(100);
        assertEquals(Arrays.asList("历史搜索", "诈骗"), Robot.texts(userHistory));
        Robot.click(user, R.id.iv_clear_history_search);
        // Cancelling the confirm dialog leaves the history as it was.
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_cancel));
        assertEquals(Arrays.asList("历史搜索", "诈骗"), Robot.texts(userHistory));
        Robot.click(user, R.id.iv_clear_history_search);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Robot.idleFor(100);
        assertEquals(Arrays.asList("历史搜索"), Robot.texts(userHistory));
        // A new search screen also shows an empty history, so the clearing was stored, not only
        // removed from the view.
        assertEquals(Arrays.asList("历史搜索"), Robot.texts(openSearch(main).findViewById(R.id.ll_history_search_module)));
    }

    /** A declined payment buys nothing; a paid one shows the whole talk in its page, which reloads. */
    @Test
    public void boughtVersusNotBought() throws Exception {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        RecyclerView list = talks(main);
        Robot.clickText(list, "欠钱不还，起诉前要做哪些准备？");
        LawParlanceDetailAct talk = Robot.follow(LawParlanceDetailAct.class);
        WebView web = findWebView(talk.findViewById(R.id.ll_parent));
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Robot.waitUntil("the talk", () -> "欠钱不还，起诉前要做哪些准备？".equals(Robot.text(talk, R.id.tv_title)));
        String preview = Robot.fetch(shadowOf(web).getLastLoadedUrl());
        // The unbought page hides the talk's body and offers the buy button.
        assertTrue(preview, preview.contains("立即购买") && !preview.contains("一、证据：借条或欠条是核心证据"));

        bridge.getClass().getMethod("buyService").invoke(bridge);
        // setPays is off here, so the payment is declined and the failure screen follows.
        payWeChat(Robot.follow(PayLawParlanceAct.class));
        Robot.follow(PayDefeatedAct.class);
        // A declined payment leaves the page's HTML unchanged, and the list row still offers the
        // buy button.
        assertEquals(preview, Robot.fetch(shadowOf(web).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.btn_buy).getVisibility());

        bridge.getClass().getMethod("buyService").invoke(bridge);
        PayProvider.setPays(true);
        try {
            payWeChat(Robot.follow(PayLawParlanceAct.class));
        } finally {
            PayProvider.setPays(false);
        }
        Robot.follow(PaySucceedAct.class);
        // After a paid order the WebView reloads exactly once; the URL stays the same, but the
        // server now returns the full body.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        String full = Robot.fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(full, !full.contains("立即购买") && full.contains("一、证据：借条或欠条是核心证据"));
        Robot.waitUntil("bought in the list", () -> list.getChildAt(1).findViewById(R.id.btn_buying).getVisibility() == View.VISIBLE);
    }

    // ------------------------------------------------------------------ helpers

    /** Pays on the confirm-order screen with WeChat and waits for the answer. */
    private static void payWeChat(PayLawParlanceAct pay) {
        // The WeChat option and the agreement box are both set before the pay button, and the last
        // tap confirms in a dialog.
        Robot.click(pay, R.id.ll_wechat_pay);
        Robot.click(pay, R.id.cb_agreement);
        Robot.click(pay, R.id.btn_pay);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        // The pay screen finishes once the payment is answered, paid or declined; the caller then
        // takes the outcome screen.
        Robot.waitUntil("payment answered", pay::isFinishing);
    }

    /** Opens a law found by keyword in the common-laws module. */
    private static LawDetailsAct openLaw(MainAct main, String keyword, String name) {
        SearchChargeAct search = openModule(main, "常用法律", SearchChargeAct.class);
        search(search, keyword);
        // The law is matched in the results by its full name, which need not equal the keyword.
        Robot.waitUntil("found", () -> Robot.texts(search.findViewById(R.id.recyclerView)).contains(name));
        Robot.clickText(search.findViewById(R.id.recyclerView), name);
        return Robot.follow(LawDetailsAct.class);
    }

    /**
     * Opens the whole-library search from the search bar on the law-library tab and returns the
     * started search screen.
     */
    private static SearchAct openSearch(MainAct main) {
        Robot.click(Robot.showTab(main, 1).findViewById(R.id.ll_search));
        return Robot.follow(SearchAct.class);
    }

    /** The names of the judgment documents listed. */
    private static List<String> names(View list) {
        List<String> names = new ArrayList<>();
        // Only texts ending in the judgment suffix count, which drops the court, case number and
        // date rows between titles.
        for (String text : Robot.texts(list)) if (text.endsWith("判决书")) names.add(text);
        return names;
    }

    /**
     * The law-talk tab's list, once the app has no request in flight: logging in reloads it, and a reload
     * answered late would replace what the test does next.
     */
    private static RecyclerView talks(MainAct main) {
        RecyclerView list = Robot.showTab(main, 2).findViewById(R.id.recyclerView);
        // Both more than one laid-out row and no running OkHttp call are required; the client is
        // read from HttpTool's static field okHttpClient by reflection, so renaming that field
        // breaks this helper.
        Robot.waitUntil("talks", () -> list.getChildCount() > 1 && ((OkHttpClient) ReflectionHelpers
                .getStaticField(HttpTool.class, "okHttpClient")).dispatcher().runningCallsCount() == 0);
        // A short idle lets the last response bind before the list is returned.
        Robot.idleFor(100);
        return list;
    }

    /** Opens a module of the law-library tab. */
    private static <T extends Activity> T openModule(MainAct main, String name, Class<T> screen) {
        View tab = Robot.showTab(main, 1);
        RecyclerView list = tab.findViewById(R.id.recyclerView_content);
        Robot.waitUntil("modules", () -> list.getAdapter().getItemCount() == 5);
        // Scrolls through positions 0 to 4 until the named row is laid out, at most five times;
        // clickText runs even if it was never found, so a wrong name fails there.
        for (int i = 0; Robot.find(list, name) == null && i < 5; i++) {
            list.scrollToPosition(i);
            Robot.idleFor(100);
        }
        Robot.clickText(list, name);
        return Robot.follow(screen);
    }

    /** Whether the star shows "collected" (orange) rather than "not collected" (grey). */
    private static boolean starred(ImageView star) {
        Drawable drawable = star.getDrawable();
        // A star with no drawable counts as not collected.
        if (drawable == null) return false;
        // The drawable is drawn into a 48 by 48 bitmap and the centre pixel (24, 24) is sampled.
        // Red 255 with blue 0 gives 255 > 0 + 80, starred; a grey of 153 in every channel gives
        // 153 > 233, false, so greys never pass.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(24, 24);
        return Color.red(pixel) > Color.blue(pixel) + 80;
    }

    private static String title(Activity activity) {
        // Reads the shared title-bar view tv_api_title.
        return Robot.text(activity, R.id.tv_api_title);
    }

    private static void search(Activity activity, String keyword) {
        TextView edit = activity.findViewById(R.id.edit_search);
        // Sets the keyword and fires the IME search action as the keyboard would, then idles
        // briefly; callers still wait for the results themselves.
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Robot.idleFor(50);
    }

    /** Taps WeChat in the share sheet just opened: the share stand-in reports success. */
    private static void shareToWeChat() {
        // The latest dialog must be the share sheet and showing, and the success toast is expected
        // right after the tap with no wait.
        Dialog sheet = Robot.latestDialog();
        assertTrue(sheet.isShowing());
        Robot.click(sheet.findViewById(R.id.ll_wechat));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** The server holds the share (type, business id) among the user's share records. */
    private static void assertShared(int type, long businessId) {
        // Waits until the share log returns a record with that type and business id.
        Robot.waitUntil("share recorded", () -> holds("user/shareLog/1/100", type, businessId));
    }

    /** The server holds (or not) the user's collection of the item; a law's (type 4) is on the law's own page. */
    private static void assertCollected(int type, long businessId, boolean collected) {
        // Type 4 queries the law's own record and counts isCollect equal to 1 as collected; other
        // types scan the collection list with holds. The wait ends when that answer equals
        // collected, so with false it waits for the record to go away.
        Robot.waitUntil("collected " + collected, () -> (type == 4
                ? Robot.call("GET", "lawLibrary/laws/" + businessId, UserData.getInstance().getToken(), null)
                .getAsJsonObject("data").get("isCollect").getAsInt() == 1
                : holds("user/collector/1/100", type, businessId)) == collected);
    }

    /** Whether the user's records of that list have one of the type and business id. */
    private static boolean holds(String list, int type, long businessId) {
        // Every call sends the current user's token; only the records this list call returns are
        // scanned.
        JsonArray records = Robot.call("GET", list, UserData.getInstance().getToken(), null)
                .getAsJsonObject("data").getAsJsonArray("records");
        for (JsonElement record : records) {
            JsonObject r = record.getAsJsonObject();
            // A record must match both type and businessId; the first match returns true, and an
            // empty array yields false.
            if (r.get("type").getAsInt() == type && r.get("businessId").getAsLong() == businessId) return true;
        }
        return false;
    }

    private static WebView findWebView(View view) {
        // Depth-first search through view groups in child order, returning the first WebView
        // found, or null when the tree has none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
