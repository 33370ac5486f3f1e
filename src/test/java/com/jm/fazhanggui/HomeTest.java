/*
 * Drives the app's home-tab purchase flows end to end under Robolectric. Each test clicks through
 * the real activities, then reads the resulting order back from the test server with authenticated
 * GET calls and checks its status, amount, service name and JSON content. The private helpers
 * chain together in a fixed order: openHotService or openUpload reach a screen; fill, addPhoto and
 * addWord populate it; fillContactAndPay or commitUpload submit it through the confirm dialog;
 * latestOrder and assertOrder check the outcome. The shared state is homeMain, which loggedInHome
 * sets, so myOrders and the homeMain-based calls only work after a login in the same test. The
 * static PayProvider switch decides whether payment succeeds, so tests flip it mid-flow and the
 * @After hook resets it.
 */
package com.jm.fazhanggui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.ui.common.act.FileAct;
import com.jm.fazhanggui.ui.common.act.PhotoViewAct;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.home.BuyServiceAct;
import com.jm.fazhanggui.ui.home.ConfirmIndentAct;
import com.jm.fazhanggui.ui.home.ConfirmIndentModelAct;
import com.jm.fazhanggui.ui.home.ConfirmReservationAct;
import com.jm.fazhanggui.ui.home.CustomizedServiceAct;
import com.jm.fazhanggui.ui.home.CustomizedServiceConfirmDataAct;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.home.ModelAgreementListAct;
import com.jm.fazhanggui.ui.home.PayDefeatedAct;
import com.jm.fazhanggui.ui.home.PayServiceAct;
import com.jm.fazhanggui.ui.home.PayServiceAgainAct;
import com.jm.fazhanggui.ui.home.PaySucceedAct;
import com.jm.fazhanggui.ui.home.PaySucceedModelAct;
import com.jm.fazhanggui.ui.home.PublicRichTextAct;
import com.jm.fazhanggui.ui.home.ReservationSucceedAct;
import com.jm.fazhanggui.ui.home.ServiceListMoreAct;
import com.jm.fazhanggui.ui.home.ServiceListSingleAct;
import com.jm.fazhanggui.ui.home.UploadFilesAwaitAct;
import com.jm.fazhanggui.ui.home.UploadFilesCallOnAct;
import com.jm.fazhanggui.ui.home.UploadFilesCollectMoneyAct;
import com.jm.fazhanggui.ui.home.UploadFilesContractReviewAct;
import com.jm.fazhanggui.ui.home.UploadFilesInvestigateAct;
import com.jm.fazhanggui.ui.main.act.MainAct;
import com.jm.fazhanggui.ui.mine.act.MyIndentAct;
import com.jm.stubs.billing.PayProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab and buying services, from the home tab against the backend stand-in: browse, open a category, view a
 * service, buy (plain, with delivery, with uploaded documents, contract templates), reserve, customise, consult, pay
 * again and buy again, protocols, photo preview and delivered files. Payments are unpaid unless a test sets the
 * billing stand-in to pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // As on a device, the public folders lie in the external storage (Robolectric puts them apart), and the
        // file provider finds its roots anew in each test's folders (it keeps them for the process).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is a private static field, so it is read with a null receiver after
        // setAccessible. If the support library has no field of that name, getDeclaredField throws
        // NoSuchFieldException and every test in the class fails in setUp.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * JUnit runs this after every test, including failed ones. A test that switched payments on
     * therefore cannot leak success into the next test, whose first orders all expect status 0
     * (unpaid).
     */
    @After
    public void payNoMore() {
        PayProvider.setPays(false);
    }

    // ------------------------------------------------------------------ jobs

    /** Home tab: the type grid in pages of 9 with a dot each, the hot services with their prices; a hot row opens it. */
    @Test
    public void browseHomeTab() {
        // This test does not go through loggedInHome, so homeMain stays null here, and myOrders
        // must not be called from it.
        MainAct main = StartTest.startToMain(true);
        View home = Robot.tab(main, 0);
        RecyclerView hot = home.findViewById(R.id.recyclerView_hot_service);
        // The hot list is filled from a server response. Reading it before this wait would see an
        // empty adapter and fail the counts below.
        Robot.waitUntil("hot services", () -> Robot.texts(hot).contains("合同审查"));
        ViewPager grid = home.findViewById(R.id.viewPager);
        // Two grid pages at nine types per page means between 10 and 18 types, and the dot row
        // must match the page count. For example, 10 types gives ceil(10 / 9) = 2 pages and 2
        // dots.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.ll_guide_index)).getChildCount());
        // This checks the first page's nine labels in order, which fixes which type sits in which
        // cell. openUpload relies on that to find the document types on page 0.
        assertEquals("[法律咨询, 文书服务, 调查取证, 清收债款, 探监服务, 取保候审, 合同审查, 定制服务, 企业顾问]",
                Robot.texts(grid.getChildAt(0)).toString());
        grid.setCurrentItem(1);
        // This gives the pager time to settle after the programmatic page change before its second
        // page is read.
        Robot.idleFor(100);
        assertTrue(Robot.texts(grid).contains("知识产权"));
        assertEquals(5, hot.getAdapter().getItemCount());
        String rows = Robot.text(hot);
        // The row text is matched as a whole, so the order of name, description, price label and
        // price inside a row is part of what is checked.
        assertTrue(rows, rows.contains("在线法律咨询 | 执业律师一对一解答您的法律问题，30分钟内响应。 | 价格： | 99元/次"));
        assertTrue(rows, rows.contains("合同模板 | 律师起草的常用合同范本，购买后即可下载Word文件。 | 20元/份"));
        Robot.clickText(hot, "律师函");
        BuyServiceAct buy = Robot.follow(BuyServiceAct.class);
        assertTrue(Robot.screen(buy).contains("律师函 | 399元/份"));
        // The template row opens a different screen from the other rows. The home view is still
        // reachable while the purchase screen is open, so the list can be clicked again without
        // going back.
        Robot.clickText(hot, "合同模板");
        assertTrue(Robot.screen(Robot.follow(ModelAgreementListAct.class)).contains("房屋租赁合同"));
    }

    /**
     * A category of several services opens their list with its banner, one of a single service opens that
     * service with its appendix; opening a service while logged in adds it to the user's browse records.
     */
    @Test
    public void openCategory() {
        MainAct main = loggedInHome();
        View home = Robot.tab(main, 0);
        // A type with several services opens the list screen. A type with one service opens the
        // single-service screen, as shown further down.
        Robot.clickText(home, "法律咨询");
        ServiceListMoreAct more = Robot.await(ServiceListMoreAct.class);
        Robot.waitUntil("the services of the type", () -> Robot.screen(more).contains("私人律师"));
        assertTrue(Robot.screen(more).startsWith("法律咨询"));
        // the banner: its pages and a dot for each of the type's two images
        assertEquals(2, ((ViewGroup) ((ViewGroup) more.findViewById(R.id.banner)).getChildAt(1)).getChildCount());
        Robot.clickText(more.getWindow().getDecorView(), "私人律师");
        assertTrue(Robot.screen(Robot.follow(BuyServiceAct.class)).contains("私人律师 | 1999元/年"));
        // The browse record is written by a separate request, so the test waits for it on the
        // server instead of asserting at once.
        Robot.waitUntil("a browse record", () -> get("user/serviceLog").toString().contains("私人律师"));

        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(0);
        Robot.clickText(home, "企业顾问");
        ServiceListSingleAct single = Robot.await(ServiceListSingleAct.class);
        assertTrue(Robot.screen(single), Robot.screen(single).contains("企业法律顾问 | 价格： | 4999元/年 | 服务介绍 | 附：《法律顾问服务协议》"));
        // The appendix link under the price opens the agreement text in the shared rich-text
        // screen. Its title comes from the appendix, not from the service.
        Robot.click(single, R.id.tv_link);
        PublicRichTextAct appendix = Robot.follow(PublicRichTextAct.class);
        assertEquals("法律顾问服务协议", Robot.text(appendix, R.id.tv_api_title));
        assertTrue(Robot.html(appendix.findViewById(R.id.webView)).contains("常年法律顾问"));
        Robot.click(single, R.id.btn_buy_service);
        assertTrue(Robot.screen(Robot.follow(BuyServiceAct.class)).contains("企业法律顾问"));
    }

    /** A service's two tabs; help by phone (the service phone, then the dialer) or by message; the home icon. */
    @Test
    public void viewServiceAndAskForHelp() {
        BuyServiceAct buy = openHotService("律师函");
        assertTrue(Robot.text(tab(buy, 0)).startsWith("律师函 | 399元/份 | 服务范围"));
        assertTrue(Robot.html(tab(buy, 0).findViewById(R.id.webView_scope)).contains("催告还款、停止侵权、解除合同等各类律师函。"));
        // This label switches the service's pager to its second tab, index 1. The tab helper then
        // reads the fragment at that same index.
        Robot.clickText(buy.getWindow().getDecorView(), "预约面谈");
        assertEquals(1, ((ViewPager) buy.findViewById(R.id.viewPager)).getCurrentItem());
        // The address is loaded into the WebView after the tab shows, so the test waits for it.
        Robot.waitUntil("the address", () -> Robot.html(tab(buy, 1).findViewById(R.id.webView_site)).contains("北京市朝阳区"));

        Robot.click(buy, R.id.iv_api_title_right);
        Robot.clickText(dialogShowing("电话咨询"), "电话咨询");
        // The confirm dialog is found through its button, and getRootView gives the whole dialog
        // so its message can be read. The phone number in the message comes from the server, hence
        // the wait.
        View call = dialogButton(R.id.tv_confirm).getRootView();
        Robot.waitUntil("the service phone", () -> Robot.text(call).contains("请问是否呼叫400-800-1234？"));
        Robot.click(call.findViewById(R.id.tv_confirm));
        // Confirming the call starts an intent whose data is a tel: URI built from the number
        // shown in the dialog.
        Intent dial = Robot.nextStarted();
        assertEquals("tel:400-800-1234", dial.getData().toString());

        Robot.click(buy, R.id.iv_api_title_right);
        Robot.clickText(dialogShowing("留言咨询"), "留言咨询");
        LeaveConsultAct consult = Robot.follow(LeaveConsultAct.class);
        // The message screen receives the current service's name as the serviceName extra.
        assertEquals("律师函", consult.getIntent().getStringExtra("serviceName"));

        Robot.click(buy, R.id.iv_api_title_left2);
        assertTrue("the home icon closes the purchase screens", buy.isFinishing());
    }

    /**
     * A plain service: unpaid, the failure screen and an unpaid order of the service's price on the server;
     * paid, the success screen with the lawyer the order got.
     */
    @Test
    public void buyPlainService() {
        BuyServiceAct buy = openHotService("在线法律咨询");
        ConfirmIndentAct confirm = next(buy, ConfirmIndentAct.class);
        assertTrue(Robot.screen(confirm).contains("在线法律咨询 | 99元"));
        // Payments are off at this point, so paying by WeChat ends on the failure screen. The
        // order is still created and stays at status 0.
        fillContactAndPay(confirm, R.id.ll_wechat_pay, R.id.btn_pay);
        PayDefeatedAct failed = Robot.await(PayDefeatedAct.class);
        assertTrue(Robot.screen(failed).contains("订单未支付成功，请重新支付"));
        JsonObject order = latestOrder();
        assertOrder(order, 0, 99, "在线法律咨询");
        assertEquals("{\"serviceName\":\"在线法律咨询\"}", order.get("content").getAsString());
        // payWay is 1 for the WeChat row here and 2 for the Alipay row further down. Contact
        // fields are stored exactly as typed.
        assertEquals("李雷 13711112222 lilei@example.com 1", order.get("name").getAsString() + " " + order.get("phone").getAsString()
                + " " + order.get("email").getAsString() + " " + order.get("payWay").getAsInt());

        PayProvider.setPays(true);
        // PayProvider is switched on before going home, so the second purchase, made from the new
        // MainAct, is the one that succeeds.
        Robot.click(failed, R.id.btn_home);
        buy = openHotService(Robot.follow(MainAct.class), "在线法律咨询", BuyServiceAct.class);
        confirm = next(buy, ConfirmIndentAct.class);
        fillContactAndPay(confirm, R.id.ll_ali_pay, R.id.btn_pay);
        PaySucceedAct done = Robot.await(PaySucceedAct.class);
        // The assigned lawyer reaches the success screen after it opens, so the test waits for it.
        Robot.waitUntil("the lawyer", () -> Robot.screen(done).contains("张明 | 北京市明德律师事务所"));
        assertOrder(latestOrder(), 1, 99, "在线法律咨询");
        assertEquals(2, latestOrder().get("payWay").getAsInt());
    }

    /**
     * A service with delivery: a way must be chosen; by mail (unpaid) sends only the way; by express (paid) the
     * recipient too.
     */
    @Test
    public void buyWithDelivery() {
        BuyServiceAct buy = openHotService("律师函");
        ConfirmIndentAct confirm = next(buy, ConfirmIndentAct.class);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_delivery_method).getVisibility());
        fillContact(confirm);
        Robot.click(confirm, R.id.btn_pay);
        // With contacts filled but no delivery way chosen, the delivery check refuses the payment
        // before any request is made.
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        Robot.click(confirm, R.id.ll_mail);
        fillContactAndPay(confirm, R.id.ll_wechat_pay, R.id.btn_pay);
        Robot.await(PayDefeatedAct.class);
        JsonObject order = latestOrder();
        assertOrder(order, 0, 399, "律师函");
        // Mail gives delivery_type 0 and no receiver fields. Express further down gives
        // delivery_type 1 plus receiver_name, receiver_phone and receiver_address, in that key
        // order.
        assertEquals("{\"delivery_type\":0,\"serviceName\":\"律师函\"}", order.get("content").getAsString());

        PayProvider.setPays(true);
        // The purchase screen is still open behind the failure screen, so the second order starts
        // from the same buy screen without going home.
        confirm = next(buy, ConfirmIndentAct.class);
        Robot.click(confirm, R.id.ll_express);
        // Choosing express reveals the recipient block. Those fields only enter the order content
        // when express is chosen.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_recipients).getVisibility());
        Robot.type(confirm, R.id.edit_recipients_name, "韩梅梅");
        Robot.type(confirm, R.id.edit_recipients_number, "13622223333");
        Robot.type(confirm, R.id.edt_recipients_site, "上海市浦东新区世纪大道1号");
        fillContactAndPay(confirm, R.id.ll_ali_pay, R.id.btn_pay);
        Robot.await(PaySucceedAct.class);
        order = latestOrder();
        assertOrder(order, 1, 399, "律师函");
        assertEquals("{\"delivery_type\":1,\"receiver_name\":\"韩梅梅\",\"receiver_phone\":\"13622223333\","
                + "\"receiver_address\":\"上海市浦东新区世纪大道1号\",\"serviceName\":\"律师函\"}", order.get("content").getAsString());
    }

    /**
     * The five document-based services: each form with photos from the gallery and the camera and a Word file,
     * each uploaded; the order holds the form; the last one is paid.
     */
    @Test
    public void buyDocumentServices() throws Exception {
        // All five document services are bought by one user. Each commitUpload checks the newest
        // order before the next service is opened.
        MainAct main = loggedInHome();

        UploadFilesInvestigateAct investigate = openUpload(main, "调查取证", UploadFilesInvestigateAct.class);
        addPhoto(investigate, false);
        addWord(investigate);
        fill(investigate, R.id.edit_name, "王五", R.id.edit_number, "110101199001011234", R.id.edit_demand, "查明对方财产");
        // The investigation form maps the demand text to both data_desc and other_desc, and the
        // Word file's name travels as wordName next to its uploaded URL.
        JsonObject form = commitUpload(investigate, "调查取证", 1500);
        assertEquals(1, form.get("image").getAsString().split(",").length);
        assertTrue(form.get("word").getAsString().endsWith(".docx"));
        assertEquals("合同.docx 王五 查明对方财产 查明对方财产", form.get("wordName").getAsString() + " " + form.get("name").getAsString()
                + " " + form.get("data_desc").getAsString() + " " + form.get("other_desc").getAsString());
        // Fetching the first image URL proves the photo was stored on the server, not only named
        // in the form.
        assertTrue(Robot.fetch(form.get("image").getAsString().split(",")[0]).length() > 0);

        UploadFilesCollectMoneyAct collect = openUpload(main, "清收债款", UploadFilesCollectMoneyAct.class);
        addPhoto(collect, true);
        fill(collect, R.id.edit_name, "赵六", R.id.edit_number, "110101198001011234", R.id.edit_mobile, "13533334444",
                R.id.edit_site, "北京市海淀区", R.id.edit_money, "50000", R.id.edit_demand, "催收借款");
        // Each date row opens a picker that is confirmed with its default value. The resulting
        // borrow_date has four digits for the year and two each for the month and day, joined by
        // 年, 月 and 日.
        pickDate(collect, R.id.ll_start);
        pickDate(collect, R.id.ll_end);
        // This row sets is_disappear to 1 in the form. Leaving it untouched is not exercised.
        Robot.click(collect, R.id.ll_not_found);
        form = commitUpload(collect, "清收债款", 2000);
        assertEquals("13533334444 北京市海淀区 50000 1 催收借款", form.get("phone").getAsString() + " " + form.get("address").getAsString()
                + " " + form.get("arrearage").getAsString() + " " + form.get("is_disappear").getAsInt()
                + " " + form.get("data_desc").getAsString());
        assertTrue(form.get("borrow_date").getAsString().matches("\\d{4}年\\d{2}月\\d{2}日"));

        UploadFilesCallOnAct callOn = openUpload(main, "探监服务", UploadFilesCallOnAct.class);
        addPhoto(callOn, false);
        fill(callOn, R.id.edit_name, "孙七", R.id.edit_number, "110101197001011234", R.id.edit_site, "北京市第一看守所",
                R.id.edit_relation, "父子", R.id.edit_charge, "盗窃", R.id.edit_demand, "尽快安排会见");
        // Each document service has its own price: 1500, 2000, 800 and 3000 for the unpaid ones,
        // and 299 for contract review.
        form = commitUpload(callOn, "探监服务", 800);
        assertEquals("北京市第一看守所 父子 盗窃 尽快安排会见", form.get("detain_address").getAsString() + " " + form.get("relation").getAsString()
                + " " + form.get("detain_reson").getAsString() + " " + form.get("data_desc").getAsString());

        UploadFilesAwaitAct await = openUpload(main, "取保候审", UploadFilesAwaitAct.class);
        addWord(await);
        fill(await, R.id.edit_name, "周八", R.id.edit_number, "110101196001011234", R.id.edit_site, "北京市第二看守所",
                R.id.edit_relation, "夫妻");
        form = commitUpload(await, "取保候审", 3000);
        // Without any photo the image field is an empty string, not absent. getAsString therefore
        // succeeds and compares equal to "".
        assertEquals("", form.get("image").getAsString());
        assertEquals("合同.docx", form.get("wordName").getAsString());

        // Only contract review is paid, so only its order reaches status 1. The other four stay
        // unpaid.
        PayProvider.setPays(true);
        UploadFilesContractReviewAct review = openUpload(main, "合同审查", UploadFilesContractReviewAct.class);
        addPhoto(review, false);
        addPhoto(review, true);
        Robot.click(review, R.id.btn_commit);
        Robot.click(dialogButton(R.id.tv_confirm));
        ConfirmIndentAct confirm = Robot.follow(ConfirmIndentAct.class);
        fillContactAndPay(confirm, R.id.ll_wechat_pay, R.id.btn_pay);
        Robot.await(PaySucceedAct.class);
        JsonObject order = latestOrder();
        assertOrder(order, 1, 299, "合同审查");
        JsonObject content = new JsonParser().parse(order.get("content").getAsString()).getAsJsonObject();
        // One gallery photo plus one camera photo gives two comma-separated image URLs.
        assertEquals(2, content.get("image").getAsString().split(",").length);
    }

    /**
     * Contract templates: select one by one, select all, reset; the total is the count times the price; the
     * order keeps the chosen templates; unpaid the failure screen, paid the templates' success screen.
     */
    @Test
    public void buyContractTemplates() throws Exception {
        ModelAgreementListAct list = openHotService(loggedInHome(), "合同模板", ModelAgreementListAct.class);
        View grid = list.findViewById(R.id.recyclerView_content);
        selectTemplate(grid, 0);
        // totals reads "共N项 price total". Selecting template 0 gives 1 × 20 = 20, and adding
        // template 2 gives 2 × 20 = 40.
        assertEquals("共1项 20 20", totals(list));
        selectTemplate(grid, 2);
        assertEquals("共2项 20 40", totals(list));
        // The select-all box picks all three templates: 3 × 20 = 60. Resetting through the title
        // button and its confirm dialog brings the count and total back to 0.
        Robot.click(list, R.id.cb_protocol);
        assertEquals("共3项 20 60", totals(list));
        Robot.click(list, R.id.tv_api_title_right);
        Robot.click(dialogButton(R.id.tv_confirm));
        assertEquals("共0项 20 0", totals(list));
        Robot.click(list, R.id.tv_close_account);
        // Checkout with nothing selected is refused with a toast and opens no screen.
        assertEquals("请选择合同范本", ShadowToast.getTextOfLatestToast());
        selectTemplate(grid, 0);
        selectTemplate(grid, 1);
        Robot.click(list, R.id.tv_close_account);

        ConfirmIndentModelAct confirm = Robot.follow(ConfirmIndentModelAct.class);
        assertTrue(Robot.screen(confirm), Robot.screen(confirm).contains("房屋租赁合同 | 移除 | 借款合同 | 移除"));
        assertEquals("共2项 20 40", totals(confirm));
        fillContactAndPay(confirm, R.id.ll_wechat_pay, R.id.tv_pay);
        Robot.await(PayDefeatedAct.class);
        JsonObject order = latestOrder();
        assertOrder(order, 0, 40, "合同模板");
        JsonArray chosen = new JsonParser().parse(order.get("content").getAsString()).getAsJsonArray();
        // The content is a JSON array of the chosen templates in selection order. Templates 0 and
        // 1 were chosen, so entry 1 is 借款合同, with its file URL under accessory.
        assertEquals("借款合同", chosen.get(1).getAsJsonObject().get("name").getAsString());
        assertTrue(chosen.get(1).getAsJsonObject().get("accessory").getAsString().endsWith("contract-loan.docx"));

        PayProvider.setPays(true);
        // The list keeps its earlier two selections, so adding template 2 makes three. Removing
        // one on the confirm screen leaves 2 × 20 = 40.
        selectTemplate(grid, 2);
        Robot.click(list, R.id.tv_close_account);
        confirm = Robot.follow(ConfirmIndentModelAct.class);
        Robot.clickText(confirm.findViewById(R.id.recyclerView_content), "移除");
        assertEquals("共2项 20 40", totals(confirm));
        fillContactAndPay(confirm, R.id.ll_ali_pay, R.id.tv_pay);
        Robot.await(PaySucceedModelAct.class);
        order = latestOrder();
        // A paid template order has status 4, not the 1 used for other paid services.
        assertOrder(order, 4, 40, "合同模板");
        assertEquals(2, new JsonParser().parse(order.get("content").getAsString()).getAsJsonArray().size());
    }

    /** A reservation: demand and time, then contacts and the SMS code; the order goes on at once, unpaid. */
    @Test
    public void reserve() {
        BuyServiceAct buy = openHotService("在线法律咨询");
        Robot.clickText(buy.getWindow().getDecorView(), "预约面谈");
        View tab = tab(buy, 1);
        // The reservation tab checks the demand before the time. The time picker's default value
        // is accepted and then read back from the row.
        Robot.click(tab.findViewById(R.id.btn_next));
        assertEquals("请输入您的需求（200字以内）", ShadowToast.getTextOfLatestToast());
        ((TextView) tab.findViewById(R.id.edit_demand)).setText("劳动合同纠纷面谈");
        Robot.click(tab.findViewById(R.id.ll_select_time));
        Robot.clickText(dialogShowing("确定"), "确定");
        String time = ((TextView) tab.findViewById(R.id.tv_select_time)).getText().toString();
        Robot.click(tab.findViewById(R.id.btn_next));
        ConfirmReservationAct confirm = Robot.follow(ConfirmReservationAct.class);
        fillContact(confirm);
        Robot.click(confirm, R.id.btn_reservation);
        // The reservation checks the SMS code before the agreement, and both checks come after the
        // contacts.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        typeSmsCode(confirm);
        Robot.click(confirm, R.id.btn_reservation);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        Robot.click(confirm, R.id.cb_agreement);
        Robot.click(confirm, R.id.btn_reservation);
        Robot.click(dialogButton(R.id.tv_confirm));
        ReservationSucceedAct done = Robot.await(ReservationSucceedAct.class);
        Robot.waitUntil("the address", () -> Robot.html(done.findViewById(R.id.webView_site)).contains("北京市朝阳区"));
        assertTrue(Robot.screen(done), Robot.screen(done).contains(time));
        JsonObject order = latestOrder();
        // The reservation is stored at status 1 with the service price, although no payment was
        // made. buyWay is 1 here and 2 for a customised service.
        assertOrder(order, 1, 99, "在线法律咨询");
        assertEquals(1, order.get("buyWay").getAsInt());
        // The regex assumes demand appears before appointmentTime in the content string. If it
        // does not match, replaceAll returns the whole string and the assertion fails.
        assertEquals("劳动合同纠纷面谈 " + time, order.get("content").getAsString().replaceAll(".*\"demand\":\"([^\"]*)\".*"
                + "\"appointmentTime\":\"([^\"]*)\".*", "$1 $2"));
    }

    /** A customised service: the demand, then contacts and the SMS code; a negotiated order without a price. */
    @Test
    public void customiseService() {
        MainAct main = loggedInHome();
        Robot.clickText(Robot.tab(main, 0), "定制服务");
        CustomizedServiceAct form = Robot.await(CustomizedServiceAct.class);
        assertTrue(Robot.html(form.findViewById(R.id.webView_content)).contains("请尽量详细地描述您的需求"));
        Robot.click(form, R.id.btn_commit);
        assertEquals("请描述您的需求（200字以内）", ShadowToast.getTextOfLatestToast());
        Robot.type(form, R.id.edit_demand, "公司股权架构设计");
        Robot.click(form, R.id.btn_commit);
        CustomizedServiceConfirmDataAct confirm = Robot.follow(CustomizedServiceConfirmDataAct.class);
        fillContact(confirm);
        typeSmsCode(confirm);
        Robot.click(confirm, R.id.btn_pay);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        Robot.click(confirm, R.id.cb_agreement);
        Robot.click(confirm, R.id.btn_pay);
        Robot.click(dialogButton(R.id.tv_confirm));
        PaySucceedAct done = Robot.await(PaySucceedAct.class);
        Robot.waitUntil("the lawyer", () -> Robot.screen(done).contains("张明"));
        JsonObject order = latestOrder();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(2, order.get("buyWay").getAsInt());
        // A customised order has no amount field at all, which is why assertOrder, which reads
        // amount, is not used here.
        assertFalse(order.has("amount"));
        assertEquals("{\"serviceName\":\"定制服务\",\"demand\":\"公司股权架构设计\"}", order.get("content").getAsString());
    }

    /** A consultation message with a photo and the SMS code; a wrong code is refused. */
    @Test
    public void leaveConsultation() throws Exception {
        BuyServiceAct buy = openHotService("私人律师");
        Robot.click(buy, R.id.iv_api_title_right);
        Robot.clickText(dialogShowing("留言咨询"), "留言咨询");
        LeaveConsultAct consult = Robot.follow(LeaveConsultAct.class);
        addPhoto(consult, false);
        Robot.type(consult, R.id.edit_name, "李雷");
        Robot.type(consult, R.id.edit_mobile, PHONE);
        Robot.type(consult, R.id.edit_demand, "想了解私人律师的服务范围");
        String code = smsCode(consult);
        // The wrong code is 000000, unless the real code happens to be 000000, in which case
        // 111111 is used. This guarantees the typed code differs from the real one.
        Robot.type(consult, R.id.edit_code, "000000".equals(code) ? "111111" : "000000");
        Robot.click(consult, R.id.btn_commit);
        Robot.click(dialogButton(R.id.tv_confirm));
        // The code is checked by the server after confirmation, so the refusal toast arrives later
        // and is waited for. The screen stays open after a refusal.
        Robot.waitUntil("refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(consult.isFinishing());
        Robot.type(consult, R.id.edit_code, code);
        Robot.click(consult, R.id.btn_commit);
        Robot.click(dialogButton(R.id.tv_confirm));
        Robot.waitUntil("sent", consult::isFinishing);
        // The first record on page 1 (size 10) is expected to be the message just sent. Its
        // imageUrl points under /files/, which shows the photo was uploaded.
        JsonObject word = get("user/leaveWord/1/10").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("私人律师 想了解私人律师的服务范围", word.get("serviceName").getAsString() + " " + word.get("content").getAsString());
        assertTrue(word.get("imageUrl").getAsString().contains("/files/"));
    }

    /**
     * Paying again: an unpaid order retried from the failure screen stays unpaid, then paid from "my orders";
     * a cancelled order bought again becomes a new order, paid.
     */
    @Test
    public void payAgainAndBuyAgain() {
        BuyServiceAct buy = openHotService("在线法律咨询");
        fillContactAndPay(next(buy, ConfirmIndentAct.class), R.id.ll_wechat_pay, R.id.btn_pay);
        PayDefeatedAct failed = Robot.await(PayDefeatedAct.class);
        String first = latestOrder().get("orderNumber").getAsString();
        // Retrying from the failure screen opens the pay screen for the same order. That screen
        // checks the pay method before the agreement.
        Robot.click(failed, R.id.btn_pay);
        PayServiceAct pay = Robot.follow(PayServiceAct.class);
        assertTrue(Robot.screen(pay).contains("在线法律咨询 | 99元"));
        Robot.click(pay, R.id.btn_pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        Robot.click(pay, R.id.ll_wechat_pay);
        Robot.click(pay, R.id.btn_pay);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        Robot.click(pay, R.id.cb_agreement);
        Robot.click(pay, R.id.btn_pay);
        Robot.click(dialogButton(R.id.tv_confirm));
        Robot.await(PayDefeatedAct.class);
        assertOrder(latestOrder(), 0, 99, "在线法律咨询");

        // The order list is opened from the mine tab of homeMain, which loggedInHome set through
        // openHotService.
        MyIndentAct orders = myOrders();
        PayProvider.setPays(true);
        Robot.clickText(orders.getWindow().getDecorView(), "立即支付");
        pay = Robot.follow(PayServiceAct.class);
        Robot.click(pay, R.id.ll_ali_pay);
        Robot.click(pay, R.id.cb_agreement);
        Robot.click(pay, R.id.btn_pay);
        Robot.click(dialogButton(R.id.tv_confirm));
        Robot.await(PaySucceedAct.class);
        assertOrder(latestOrder(), 1, 99, "在线法律咨询");
        // Paying from the order list settles the existing order, so its orderNumber is unchanged.
        assertEquals(first, latestOrder().get("orderNumber").getAsString());

        // Payments are switched off again so the second purchase stays unpaid and can be
        // cancelled. The buy screen is still open for it.
        PayProvider.setPays(false);
        fillContactAndPay(next(buy, ConfirmIndentAct.class), R.id.ll_wechat_pay, R.id.btn_pay);
        Robot.await(PayDefeatedAct.class);
        String closed = latestOrder().get("orderNumber").getAsString();
        View list = myOrders().getWindow().getDecorView();
        // Only the unpaid order offers cancel, because the first order is now paid. The dialog's
        // right button confirms the cancel, and the order moves to status 3.
        Robot.clickText(list, "取消订单");
        Robot.click(dialogButton(R.id.tv_api_dialog_right));
        Robot.waitUntil("closed", () -> latestOrder().get("status").getAsInt() == 3);
        // The list refreshes after the cancel, so the buy-again entry appears only later.
        Robot.waitUntil("再次购买 shown", () -> Robot.find(list, "再次购买") != null);
        PayProvider.setPays(true);
        Robot.clickText(list, "再次购买");
        PayServiceAgainAct again = Robot.follow(PayServiceAgainAct.class);
        assertTrue(Robot.screen(again).contains("在线法律咨询 | 99元"));
        Robot.click(again, R.id.ll_wechat_pay);
        Robot.click(again, R.id.cb_agreement);
        Robot.click(again, R.id.btn_pay);
        Robot.click(dialogButton(R.id.tv_confirm));
        Robot.await(PaySucceedAct.class);
        JsonObject order = latestOrder();
        assertOrder(order, 1, 99, "在线法律咨询");
        // Buying a cancelled order again creates a new order with a new number instead of
        // reopening the closed one.
        assertFalse(closed.equals(order.get("orderNumber").getAsString()));
    }

    /** The service guide from a confirm screen, a photo preview on an upload screen, delivered template files. */
    @Test
    public void protocolPhotosAndFiles() throws Exception {
        BuyServiceAct buy = openHotService("在线法律咨询");
        ConfirmIndentAct confirm = next(buy, ConfirmIndentAct.class);
        Robot.click(confirm, R.id.tv_link);
        ProtocolAct guide = Robot.follow(ProtocolAct.class);
        assertTrue(Robot.screen(guide).contains("服务指引"));
        assertTrue(Robot.html(guide.findViewById(R.id.webView)).contains("支付成功后，平台将在2小时内为您指派律师"));

        // homeMain here is the MainAct from the login that openHotService(String) performed above.
        UploadFilesContractReviewAct review = openUpload(homeMain, "合同审查", UploadFilesContractReviewAct.class);
        addPhoto(review, false);
        addPhoto(review, false);
        RecyclerView photos = review.findViewById(R.id.recyclerView_photo);
        // Tile 1 is the second photo because the add tile is always last. The preview opens on
        // that page, out of two.
        Robot.click(photos.getChildAt(1).findViewById(R.id.iv_pic));
        PhotoViewAct preview = Robot.follow(PhotoViewAct.class);
        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        PayProvider.setPays(true);
        ModelAgreementListAct list = openHotService(homeMain, "合同模板", ModelAgreementListAct.class);
        // Select-all buys all three templates, and all three are listed in the delivered-files
        // screen.
        Robot.click(list, R.id.cb_protocol);
        Robot.click(list, R.id.tv_close_account);
        fillContactAndPay(Robot.follow(ConfirmIndentModelAct.class), R.id.ll_wechat_pay, R.id.tv_pay);
        Robot.await(PaySucceedModelAct.class);
        MyIndentAct orders = myOrders();
        Robot.clickText(orders.getWindow().getDecorView(), "查看文件");
        Robot.idleFor(3000);
        FileAct files = Robot.await(FileAct.class);
        assertEquals("文件列表 | 房屋租赁合同 | 借款合同 | 劳动合同", Robot.screen(files));
        Robot.clickText(files.getWindow().getDecorView(), "借款合同");
        Intent open = null;
        // The viewer intent may take a while to start after the tap. This polls for up to 10
        // seconds of wall-clock time, idling the looper 50 ms between checks.
        for (long end = System.currentTimeMillis() + 10000; open == null && System.currentTimeMillis() < end; ) {
            Robot.idleFor(50);
            open = Robot.nextStarted();
        }
        assertNotNull("the Word file opened", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("contract-loan.docx"));
    }

    /**
     * The confirm screen's rules: contacts, pay method and agreement are checked in turn before any request; an
     * express delivery needs its recipient.
     */
    @Test
    public void confirmChecksBeforeAnyRequest() {
        BuyServiceAct buy = openHotService("律师函");
        ConfirmIndentAct confirm = next(buy, ConfirmIndentAct.class);
        // expected[i] and fixes[i] are paired. Each click should fail on expected[i], then
        // fixes[i] removes that cause, so the next click reaches the next check. For example, at i
        // = 3 the recipient toast appears because express was chosen before the loop.
        String[] expected = {"请输入姓名", "请输入联系电话", "请输入电子邮箱", "请输入收件人姓名", "请选择支付方式", "请同意协议"};
        Runnable[] fixes = {
            () -> Robot.type(confirm, R.id.edit_name, "李雷"),
            () -> Robot.type(confirm, R.id.edit_mobile, "13711112222"),
            () -> Robot.type(confirm, R.id.edt_mail, "lilei@example.com"),
            () -> {
                Robot.type(confirm, R.id.edit_recipients_name, "韩梅梅");
                Robot.type(confirm, R.id.edit_recipients_number, "13622223333");
                Robot.type(confirm, R.id.edt_recipients_site, "上海市");
            },
            () -> Robot.click(confirm, R.id.ll_ali_pay),
            () -> Robot.click(confirm, R.id.cb_agreement),
        };
        Robot.click(confirm, R.id.ll_express);
        for (int i = 0; i < expected.length; i++) {
            Robot.click(confirm, R.id.btn_pay);
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            // At no failed step may a confirm dialog be showing, which proves every check runs
            // before the payment dialog.
            for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.tv_confirm) != null);
            fixes[i].run();
        }
        Robot.click(confirm, R.id.btn_pay);
        View ok = dialogButton(R.id.tv_confirm);
        // After all six fixes the Alipay confirmation dialog shows. It is not clicked, so the
        // server must still hold no orders for this user.
        assertEquals("“法掌柜”想要打开“支付宝”", ((TextView) ok.getRootView().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(0, get("user/mine/order/1/10").getAsJsonObject("data").getAsJsonArray("records").size());
    }

    // ------------------------------------------------------------------ steps

    private static final String PHONE = "13711112222";
    /**
     * This is null until loggedInHome runs in the current test. myOrders and the homeMain-based
     * calls depend on it.
     */
    private MainAct homeMain;

    /**
     * Each call registers an account under Robot.newPhone() and replaces homeMain, so a test
     * should log in only once if it later lists its own orders.
     */
    private MainAct loggedInHome() {
        homeMain = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        Robot.showTab(homeMain, 0);
        return homeMain;
    }

    /**
     * This logs in a new user on every call, which is why each test uses it at most once.
     */
    private BuyServiceAct openHotService(String name) {
        return openHotService(loggedInHome(), name, BuyServiceAct.class);
    }

    /** A row of the home tab's hot services and the screen it opens. */
    private static <T extends Activity> T openHotService(MainAct main, String name, Class<T> expected) {
        View hot = Robot.tab(main, 0).findViewById(R.id.recyclerView_hot_service);
        Robot.waitUntil("hot services", () -> Robot.texts(hot).contains(name));
        Robot.clickText(hot, name);
        return Robot.follow(expected);
    }

    /** The "buy now" button of the online tab, then the screen it opens. */
    private static <T extends Activity> T next(BuyServiceAct buy, Class<T> expected) {
        // This is the button on the first tab of a service screen. openUpload also uses it to get
        // from a document service to its upload screen.
        Robot.click(tab(buy, 0).findViewById(R.id.btn_next));
        return Robot.follow(expected);
    }

    private static View tab(BuyServiceAct buy, int index) {
        // This assumes the fragment manager lists the tab fragments in tab order. Index 0 is the
        // online tab and index 1 is the reservation tab.
        return buy.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Home grid → the service of a document-based type → its upload screen. */
    private static <T extends Activity> T openUpload(MainAct main, String type, Class<T> expected) {
        ((ViewPager) Robot.tab(main, 0).findViewById(R.id.viewPager)).setCurrentItem(0);
        // The document types are on the grid's first page, so the grid is set to page 0 just
        // before the tap in case an earlier step left it on page 1.
        Robot.clickText(Robot.tab(main, 0), type);
        return next(Robot.await(BuyServiceAct.class), expected);
    }

    /**
     * Arguments alternate between an Integer view id and its String text. An odd count throws
     * ArrayIndexOutOfBoundsException, and a swapped pair throws ClassCastException.
     */
    private static void fill(Activity form, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) Robot.type(form, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
    }

    /** Commit, confirm, then on the confirm screen pay unpaid: returns the form the order holds. */
    private static JsonObject commitUpload(Activity upload, String service, double amount) throws Exception {
        Robot.click(upload, R.id.btn_commit);
        Robot.click(dialogButton(R.id.tv_confirm));
        ConfirmIndentAct confirm = Robot.follow(ConfirmIndentAct.class);
        fillContactAndPay(confirm, R.id.ll_wechat_pay, R.id.btn_pay);
        // Each upload ends back on the main screen, so the next openUpload can start from the home
        // tab again.
        Robot.click(Robot.await(PayDefeatedAct.class), R.id.btn_home);
        Robot.follow(MainAct.class);
        JsonObject order = latestOrder();
        assertOrder(order, 0, amount, service);
        // content is a JSON string inside the order, so it is parsed a second time to reach the
        // form's fields.
        JsonObject form = new JsonParser().parse(order.get("content").getAsString()).getAsJsonObject();
        assertEquals(service, form.get("serviceName").getAsString());
        return form;
    }

    /** The photo tile → camera or gallery, answered with a small picture; waits until it is uploaded. */
    private static void addPhoto(Activity activity, boolean camera) throws Exception {
        RecyclerView photos = activity.findViewById(R.id.recyclerView_photo);
        int count = photos.getAdapter().getItemCount();
        // The last tile in the photo list is the add tile. After a successful upload the count
        // grows by one, as the final wait expects.
        Robot.click(photos.getChildAt(count - 1).findViewById(R.id.iv_pic));
        Robot.click(dialogButton(camera ? R.id.tv_camera : R.id.tv_photo));
        ShadowActivity shadow = shadowOf(activity);
        // This takes the camera or gallery request that the dialog choice started for a result.
        // Its intent is what receiveResult must answer.
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        Robot.nextStarted();
        Intent answer = new Intent();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
            // the camera writes where the app's file provider (res/xml/file_paths.xml) points the output uri
            Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            List<String> segments = out.getPathSegments();
            // The output URI's first path segment names the provider root. External storage and
            // the cache are mapped, and any other root falls back to the files directory.
            File root = "external".equals(segments.get(0)) ? Environment.getExternalStorageDirectory()
                    : "cache".equals(segments.get(0)) ? activity.getCacheDir() : activity.getFilesDir();
            // The root segment and its two slashes are cut from the path. For example,
            // "/external/Pictures/a.jpg" with "external" (8 characters) gives substring(10), which
            // is "Pictures/a.jpg".
            try (OutputStream o = new FileOutputStream(new File(root, out.getPath().substring(segments.get(0).length() + 2)))) {
                picture().compress(Bitmap.CompressFormat.JPEG, 90, o);
            }
        } else {
            assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
            // nanoTime keeps file names distinct when a test picks two gallery photos, as contract
            // review does.
            File file = new File(activity.getCacheDir(), "gallery-" + System.nanoTime() + ".jpg");
            try (OutputStream o = new FileOutputStream(file)) {
                picture().compress(Bitmap.CompressFormat.JPEG, 90, o);
            }
            answer.setData(Uri.fromFile(file));
        }
        // The result goes back to the same intent with RESULT_OK. A camera answer carries no data,
        // because the picture was already written to the output URI.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, answer);
        Robot.waitUntil("the photo uploaded", () -> photos.getAdapter().getItemCount() == count + 1);
    }

    private static Bitmap picture() {
        // This is a small 40 × 30 ARGB bitmap filled with one colour, encoded as JPEG at quality
        // 90 by the callers.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8B5A2B);
        return bitmap;
    }

    /** The "no file" tile → the file picker, answered with a Word file; waits until it is uploaded. */
    private static void addWord(Activity activity) throws Exception {
        Robot.click(activity, R.id.iv_not_file);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        Robot.nextStarted();
        // The file name is what the form later reports as wordName and what tv_file_name shows.
        File file = new File(activity.getCacheDir(), "合同.docx");
        try (OutputStream o = new FileOutputStream(file)) {
            o.write("PK word".getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The file row becomes visible only once the upload has finished, so it serves as the
        // completion signal.
        Robot.waitUntil("the Word file uploaded",
                () -> activity.findViewById(R.id.ll_file).getVisibility() == View.VISIBLE);
        assertEquals("合同.docx", Robot.text(activity, R.id.tv_file_name));
    }

    private static void pickDate(Activity activity, int row) {
        // The picker is confirmed with its default date. The date value itself is only checked for
        // its format.
        Robot.click(activity, row);
        Robot.clickText(dialogShowing("确定"), "确定");
    }

    private static void selectTemplate(View grid, int index) {
        // getChildAt counts only laid-out children, so the index is a visible position in the
        // template grid.
        Robot.click(((RecyclerView) grid).getChildAt(index).findViewById(R.id.iv_select));
    }

    /** Count, price per template and total as the screen shows them. */
    private static String totals(Activity screen) {
        // This joins the three TextViews with single spaces, for example "共2项 20 40" for two
        // templates at 20 each.
        return ((TextView) screen.findViewById(R.id.tv_count)).getText() + " "
                + ((TextView) screen.findViewById(R.id.tv_price_per_unit)).getText() + " "
                + ((TextView) screen.findViewById(R.id.tv_total_prices)).getText();
    }

    private static void fillContact(Activity form) {
        Robot.type(form, R.id.edit_name, "李雷");
        Robot.type(form, R.id.edit_mobile, PHONE);
        Robot.type(form, R.id.edt_mail, "lilei@example.com");
    }

    /** Asks for an SMS code (the phone is used by other tests too) and returns it. */
    private static String smsCode(Activity form) {
        // The previous code may be null when the phone has none yet. Objects.equals treats that as
        // different from any new code.
        String before = TestApp.server().lastSmsCode(PHONE);
        Robot.click(form, R.id.btn_get_code);
        // Both a changed code and the success toast are required, so a stale code from an earlier
        // request is never returned.
        Robot.waitUntil("an SMS code", () -> !java.util.Objects.equals(before, TestApp.server().lastSmsCode(PHONE))
                && "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        return TestApp.server().lastSmsCode(PHONE);
    }

    private static void typeSmsCode(Activity form) {
        Robot.type(form, R.id.edit_code, smsCode(form));
    }

    /** Contacts, a pay method, the agreement, the pay button and the confirm dialog. */
    private static void fillContactAndPay(Activity confirm, int payMethod, int payButton) {
        TestApp.leaveFinishedScreens();
        fillContact(confirm);
        Robot.click(confirm, payMethod);
        Robot.click(confirm, R.id.cb_agreement);
        // The pay button only opens the confirm dialog. The request is made when its confirm
        // button is clicked.
        Robot.click(confirm, payButton);
        Robot.click(dialogButton(R.id.tv_confirm));
    }

    /** Mine tab → "my orders". */
    private MyIndentAct myOrders() {
        // Tab 4 of homeMain is the mine tab. The list is awaited until either service name shows,
        // because rows load from the server.
        Robot.showTab(homeMain, 4);
        Robot.click(homeMain, R.id.ll_all_order_form);
        MyIndentAct orders = Robot.follow(MyIndentAct.class);
        Robot.waitUntil("the orders", () -> Robot.screen(orders).contains("在线法律咨询") || Robot.screen(orders).contains("合同模板"));
        return orders;
    }

    /** The button of the newest showing dialog that has one (a loading dialog may show after it). */
    private static View dialogButton(int id) {
        // Dialogs are searched from the newest one back. Hidden dialogs and dialogs without the id
        // are skipped, so a loading dialog shown afterwards does not hide the target.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View button = shown.get(i).findViewById(id);
            if (shown.get(i).isShowing() && button != null) return button;
        }
        // The failure message uses the resource entry name so a missing button is identifiable.
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** The newest showing dialog that shows the text. */
    private static View dialogShowing(String text) {
        // Returns the decor view of the newest showing dialog containing the text, so the caller
        // can click inside it.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View root = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && Robot.find(root, text) != null) return root;
        }
        throw new AssertionError("no dialog showing " + text);
    }

    /**
     * The order JSON is the failure message for easier diagnosis. The amount uses a 0.001 delta,
     * so 99 and 99.0 compare equal.
     */
    private static void assertOrder(JsonObject order, int status, double amount, String service) {
        assertEquals(order.toString(), status, order.get("status").getAsInt());
        assertEquals(order.toString(), amount, order.get("amount").getAsDouble(), 0.001);
        assertEquals(service, order.get("serviceName").getAsString());
    }

    /** The logged-in user's newest order as the server holds it. */
    private static JsonObject latestOrder() {
        // This relies on page 1 listing the newest order first, then fetches its detail by
        // orderNumber. With no orders, get(0) throws IndexOutOfBoundsException.
        JsonObject page = get("user/mine/order/1/10").getAsJsonObject("data");
        String no = page.getAsJsonArray("records").get(0).getAsJsonObject().get("orderNumber").getAsString();
        return get("user/mine/order/" + no).getAsJsonObject("data");
    }

    /** A GET to the backend stand-in with the logged-in user's token. */
    private static JsonObject get(String path) {
        // The token is the one UserData holds for the current login, so all reads see only that
        // user's orders and records.
        return Robot.call("GET", path, UserData.getInstance().getToken(), null);
    }
}
