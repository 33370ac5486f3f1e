/*
 * Drives the app's screens under Robolectric to check the user's own area: the dashboard tab of
 * MainAct, profile and phone edits, settings, messages, records, evaluations and customer service.
 * Every test first calls logIn, which registers a fresh user and sets the shared fields main and
 * mine. restart replaces both fields, so views taken before a restart belong to the old activity.
 * Assertions read the screens through Robot, then check the backend's state through api, which
 * sends the token UserData holds and so acts as whoever the app is logged in as. Work from other
 * areas, such as paid orders, is set up through api and TestApp.server() before the screens are
 * reloaded.
 */
package com.jm.fazhanggui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.ui.LawParlance.act.LawParlanceDetailAct;
import com.jm.fazhanggui.ui.home.BuyServiceAct;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.lawLibrary.ChargeDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.GuideDetailsAct;
import com.jm.fazhanggui.ui.login.act.LoginAct;
import com.jm.fazhanggui.ui.main.act.MainAct;
import com.jm.fazhanggui.ui.mine.act.AboutAppUsAct;
import com.jm.fazhanggui.ui.mine.act.AlterUserPswAct;
import com.jm.fazhanggui.ui.mine.act.AppSettingAct;
import com.jm.fazhanggui.ui.mine.act.ChangeBindingMobileAct;
import com.jm.fazhanggui.ui.mine.act.CommonIndentDetailsAct;
import com.jm.fazhanggui.ui.mine.act.LawyerCertificationAct;
import com.jm.fazhanggui.ui.mine.act.LawyerCertificationResultAct;
import com.jm.fazhanggui.ui.mine.act.MyAfterSaleAct;
import com.jm.fazhanggui.ui.mine.act.MyBillAct;
import com.jm.fazhanggui.ui.mine.act.MyDataAct;
import com.jm.fazhanggui.ui.mine.act.MyEvaluationListAct;
import com.jm.fazhanggui.ui.mine.act.MyIndentAct;
import com.jm.fazhanggui.ui.mine.act.MyInvoiceAct;
import com.jm.fazhanggui.ui.mine.act.MyMessageAct;
import com.jm.fazhanggui.ui.mine.act.MyRecordingListAct;
import com.jm.fazhanggui.ui.mine.act.SetBindingMobileAct;
import com.jm.fazhanggui.ui.mine.act.SetNickAct;
import com.jm.fazhanggui.ui.mine.fgm.AdvisoryRecordingFgm;
import com.jm.fazhanggui.ui.mine.fgm.BrowseRecordingFgm;
import com.jm.fazhanggui.ui.mine.fgm.CollectionRecordingFgm;
import com.jm.fazhanggui.ui.mine.fgm.ShareRecordingFgm;
import com.jm.fazhanggui.ui.newInformation.InFormationDetailsAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "mine" tab for users: one test per job, from the screen a user starts it on, then the rule the dashboard rests
 * on. What a job needs from other areas (orders, payments, records) is made through the app's screens where that is
 * short, else through the backend's endpoints as the app calls them ({@link #api}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MineTest {

    /**
     * The MainAct of the current session; logIn and restart reassign it, and logOut leaves it
     * running with the mine tab masked.
     */
    private MainAct main;
    /**
     * Root view of tab 4 of main, the dashboard; most assertions and the unread and assertCounters
     * helpers read it, so it must be refreshed together with main.
     */
    private View mine;

    /** The dashboard shows the account and its counters, each entry opens its screen; logged out it is masked. */
    @Test
    public void dashboard() {
        String phone = logIn();
        // The default nickname is the prefix followed by the phone from index 7 on; for an
        // 11-digit phone that is its last four digits.
        assertTrue(Robot.texts(mine).containsAll(Arrays.asList("用户" + phone.substring(7), "男", phone)));
        // A new account starts with one unread message; the messages test finds it on the system
        // tab.
        assertEquals("1", unread(mine, R.id.tv_my_message_count));
        // Empty text on each order counter and on the lawyer state means nothing to count yet;
        // countersFollowTheStore shows the "(n)" form they take otherwise.
        for (int id : new int[]{R.id.tv_obligation_count, R.id.tv_going_count, R.id.tv_unEvaluate_count,
                R.id.tv_after_sale_count, R.id.tv_authentication_state}) {
            assertEquals("", ((TextView) mine.findViewById(id)).getText().toString());
        }
        // Hidden for a fresh account; countersFollowTheStore waits for it to become visible.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_private_lawyer).getVisibility());

        // Pairs of entry view id and the screen it must start; the four order entries all start
        // MyIndentAct, whose tab is then chosen inside it.
        Object[][] entries = {{R.id.fl_user_data, MyDataAct.class}, {R.id.ll_all_order_form, MyIndentAct.class},
                {R.id.ll_obligation, MyIndentAct.class}, {R.id.ll_going, MyIndentAct.class},
                {R.id.ll_unEvaluate, MyIndentAct.class},
                {R.id.ll_after_sale, MyAfterSaleAct.class}, {R.id.ll_my_message, MyMessageAct.class},
                {R.id.tv_my_invoice, MyInvoiceAct.class}, {R.id.tv_my_bill, MyBillAct.class},
                {R.id.tv_my_evaluate, MyEvaluationListAct.class}, {R.id.tv_my_record, MyRecordingListAct.class},
                {R.id.ll_authentication, LawyerCertificationAct.class}, {R.id.tv_set, AppSettingAct.class}};
        // The screens are only started, not followed, so the dashboard stays current and every
        // click is made on the same mine view.
        for (Object[] entry : entries) {
            Robot.click(mine.findViewById((Integer) entry[0]));
            // nextScreen takes the intent off the queue, so each pass sees only the intent its own
            // click started.
            assertEquals(((Class<?>) entry[1]).getName(), nextScreen());
        }

        // logOut itself checks the mask and the return to tab 0.
        logOut();
        // Showing the masked tab again brings up a dialog whose right button leads to LoginAct
        // instead of the tab.
        Robot.showTab(main, 4);
        assertTrue(Robot.latestDialog().isShowing());
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_api_dialog_right));
        assertEquals(LoginAct.class.getName(), nextScreen());
    }

    /** The avatar from the camera and from the gallery, the nickname and the sex; the dashboard follows. */
    @Test
    public void editProfile() throws Exception {
        String phone = logIn();
        Robot.click(mine.findViewById(R.id.fl_user_data));
        MyDataAct data = Robot.follow(MyDataAct.class);
        assertTrue(Robot.screen(data).contains(phone));

        Robot.click(data, R.id.ll_head);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_camera));
        // The camera option starts ACTION_IMAGE_CAPTURE for a result; the test plays the camera by
        // writing the file and sending back the result.
        Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The image is written where the result handler reads it: the external cache directory
        // when one exists, else the internal cache, under the fixed name photo_camera.jpg.
        File cache = data.getExternalCacheDir() != null ? data.getExternalCacheDir() : data.getCacheDir();
        image(new File(cache, "photo_camera.jpg"));
        // RESULT_OK with null data: the camera answer carries no Uri, so the photo is found by its
        // path.
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload is done once the backend's avatarUrl points under "/files/"; the value is
        // kept to tell the next upload apart.
        Robot.waitUntil("the photo is the avatar", () -> avatar().contains("/files/"));
        String photo = avatar();

        Robot.click(data, R.id.ll_head);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_photo));
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery answer carries the picked file as a file Uri in the result data, unlike the
        // camera path above.
        File picked = image(new File(data.getCacheDir(), "picked.png"));
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Requiring a value different from photo proves the second upload replaced the first,
        // rather than the old URL still matching.
        Robot.waitUntil("the picture is the avatar", () -> avatar().contains("/files/") && !avatar().equals(photo));

        Robot.click(data, R.id.ll_name);
        SetNickAct nick = Robot.follow(SetNickAct.class);
        Robot.type(nick, R.id.edit_content, "小法");
        Robot.click(nick, R.id.btn_commit);
        // SetNickAct finishes once the backend accepted the nickname.
        Robot.waitUntil("nickname saved", nick::isFinishing);

        Robot.click(data, R.id.ll_sex);
        // fl_women picks the option and tv_confirm sends it; nothing is saved before the confirm.
        Robot.click(Robot.latestDialog().findViewById(R.id.fl_women));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        // The backend stores the women option as gender 0; waiting on the store first makes the
        // screen checks below read a saved value.
        Robot.waitUntil("sex saved", () -> mineInfo().getAsJsonObject("user").get("gender").getAsInt() == 0);
        assertTrue(Robot.texts(data.getWindow().getDecorView()).containsAll(Arrays.asList("小法", "女")));
        // The dashboard is refreshed from the same data, so it shows the new nickname and sex
        // without a restart.
        Robot.waitUntil("the dashboard follows", () -> Robot.texts(mine).containsAll(Arrays.asList("小法", "女")));
    }

    /** A code to the current phone, then the new phone and its code; the new phone logs in afterwards. */
    @Test
    public void changeBoundPhone() {
        String phone = logIn();
        Robot.click(mine.findViewById(R.id.fl_user_data));
        MyDataAct data = Robot.follow(MyDataAct.class);
        Robot.click(data, R.id.ll_mobile);
        // The first step proves ownership of the current phone: its screen shows that number and
        // takes a code sent to it.
        SetBindingMobileAct check = Robot.follow(SetBindingMobileAct.class);
        assertTrue(Robot.texts(check.getWindow().getDecorView()).contains(phone));
        Robot.type(check, R.id.edit_code, Robot.smsCode(check, phone));
        Robot.click(check, R.id.btn_next);
        Robot.waitUntil("the current phone checked", check::isFinishing);

        ChangeBindingMobileAct change = Robot.follow(ChangeBindingMobileAct.class);
        // Two fresh numbers: the code is requested for newPhone, then the field is switched to
        // otherPhone before submitting.
        String newPhone = Robot.newPhone();
        String otherPhone = Robot.newPhone();
        Robot.type(change, R.id.edit_mobile, newPhone);
        String code = Robot.smsCode(change, newPhone);
        Robot.type(change, R.id.edit_mobile, otherPhone);
        Robot.type(change, R.id.edit_code, code);
        Robot.click(change, R.id.btn_done);
        // A code fetched for another number is refused with the toast asking for a code first, and
        // ChangeBindingMobileAct stays open.
        Robot.waitUntil("the code of another phone refused", () -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        // Restoring newPhone makes the earlier code valid again, without asking for a new one.
        Robot.type(change, R.id.edit_mobile, newPhone);
        Robot.click(change, R.id.btn_done);
        Robot.waitUntil("phone changed", change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The profile screen left underneath and the dashboard both show the new number.
        assertTrue(Robot.texts(data.getWindow().getDecorView()).contains(newPhone));
        assertTrue(Robot.texts(mine).contains(newPhone));

        // Changing the phone leaves the password alone, so the new phone logs in with the one
        // logIn registered.
        logOutAndIn(newPhone, "secret1");
        Robot.waitUntil("the new phone logged in", () -> Robot.text(mine).contains(newPhone));
    }

    /** Change the password with a code, the cache size and clearing it, about. */
    @Test
    public void settings() throws Exception {
        String phone = logIn();
        // A 3 KB file in the cache directory makes the cache size non-zero, so the label reads in
        // kilobytes.
        try (OutputStream out = new FileOutputStream(new File(main.getCacheDir(), "cached.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        AppSettingAct settings = openSettings();
        assertTrue(Robot.text(settings, R.id.tv_cache_num).endsWith("KB"));
        Robot.click(settings, R.id.tv_clear_cache);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_api_dialog_right));
        // Clearing is given 1.5 s of idle time before the label is read; an emptied cache shows
        // "0K", not "0KB".
        Robot.idleFor(1500);
        assertEquals("0K", Robot.text(settings, R.id.tv_cache_num));

        Robot.click(settings, R.id.tv_alter_psw);
        AlterUserPswAct password = Robot.follow(AlterUserPswAct.class);
        assertTrue(Robot.screen(password).contains(phone));
        // The change needs a code sent to the logged-in phone and the new password typed twice the
        // same.
        Robot.type(password, R.id.edit_code, Robot.smsCode(password, phone));
        Robot.type(password, R.id.edit_psw, "newpass1");
        Robot.type(password, R.id.edit_psw2, "newpass1");
        Robot.click(password, R.id.btn_save);
        Robot.waitUntil("password changed", password::isFinishing);

        Robot.click(settings, R.id.tv_about_us);
        AboutAppUsAct about = Robot.follow(AboutAppUsAct.class);
        Robot.waitUntil("about shown", () -> Robot.texts(about.getWindow().getDecorView())
                .containsAll(Arrays.asList("1.0.0", "Copyright © 2024 法掌柜 版权所有")));
        // The introduction lives in the web view's HTML, not in a TextView, so Robot.html reads
        // it.
        assertTrue(Robot.html(about.findViewById(R.id.webView)).contains("法掌柜是一个便捷的在线法律服务平台"));
        // The server is told a newer version exists, with a download address on its own port, so
        // tv_update has something to offer.
        TestApp.server().releaseVersion("1.1.0", "https://127.0.0.1:" + TestApp.server().port() + "/app.apk", "修复问题");
        try {
            Robot.click(about, R.id.tv_update);
            // The dialog must name the new version and its notes in one text; "以后再说" closes it
            // without downloading.
            Robot.waitUntil("update offered", () -> Robot.latestDialog() != null
                    && Robot.texts(Robot.latestDialog().getWindow().getDecorView()).contains("发现新版本 V1.1.0\n修复问题"));
            Robot.clickText(Robot.latestDialog().getWindow().getDecorView(), "以后再说");
        } finally {
            // Restoring the released version in finally keeps a failure here from showing an
            // update to later tests.
            TestApp.server().releaseVersion("1.0.0", "", "首个版本");
        }

        // Logging in with newpass1 afterwards proves the password changed in the store.
        logOutAndIn(phone, "newpass1");
        Robot.waitUntil("logged in with the new password", () -> Robot.text(mine).contains(phone));
    }

    /**
     * Two tabs with their unread counts; opening a message marks it read, deleting an unread one or all
     * of a tab lowers the counts of the tab and of the dashboard, as the store does.
     */
    @Test
    public void messages() throws Exception {
        logIn();
        // Each payment adds one service notice, so two paid orders plus the account's system
        // message give 3 unread.
        TestApp.server().markPaid(order(1));
        TestApp.server().markPaid(order(3));
        // The dashboard reads its count when loaded, so a restart is needed to see the server's
        // new notices.
        restart();
        Robot.waitUntil("3 unread on the dashboard", () -> "3".equals(unread(mine, R.id.tv_my_message_count)));
        Robot.click(mine.findViewById(R.id.ll_my_message));
        MyMessageAct messages = Robot.follow(MyMessageAct.class);
        View screen = messages.getWindow().getDecorView();
        Robot.waitUntil("the counts per tab", () -> "2".equals(unread(screen, R.id.tv_service_count))
                && "1".equals(unread(screen, R.id.tv_system_count)));
        // Fragment 0 holds the service notices, fragment 1 the system messages.
        RecyclerView services = list(messages, 0);
        Robot.waitUntil("2 service notices", () -> services.getAdapter().getItemCount() == 2);
        assertTrue(Robot.text(services).contains("已支付成功"));

        // Opening a notice marks it read: its dot hides and the service and total counts drop by
        // one, to 1 and 2.
        Robot.click(services.getChildAt(0).findViewById(R.id.ll_parent));
        Robot.waitUntil("read", () -> services.getChildAt(0).findViewById(R.id.view_hint).getVisibility() == View.GONE);
        assertUnread(messages, 1, 1, 2);

        // The second notice is still unread, so deleting it lowers the service count to 0 and the
        // total to 1.
        Robot.click(services.getChildAt(1).findViewById(R.id.tv_del));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Robot.waitUntil("deleted", () -> services.getAdapter().getItemCount() == 1);
        assertUnread(messages, 0, 1, 1);

        Robot.click(messages, R.id.fl_system);
        RecyclerView system = list(messages, 1);
        Robot.waitUntil("the system message", () -> Robot.text(system).contains("欢迎使用法掌柜"));
        // The title's right icon deletes every system message of this tab after a confirmation
        // naming them.
        Robot.click(messages, R.id.iv_api_title_right);
        assertTrue(Robot.text(Robot.latestDialog().getWindow().getDecorView()).contains("确定删除所有系统消息？"));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Robot.waitUntil("all system messages deleted", () -> system.getAdapter().getItemCount() == 0);
        assertUnread(messages, 0, 0, 0);
        // In the store type 1 lists system messages and type 2 service ones; only the read service
        // notice remains.
        assertEquals(0, api("GET", "user/message/1/10?type=1", null).getAsJsonObject("data").get("total").getAsInt());
        assertEquals(1, api("GET", "user/message/1/10?type=2", null).getAsJsonObject("data").get("total").getAsInt());
    }

    /**
     * Browse history from opening a service, consultations, collections and shares; each opens its item
     * and a record deleted is gone from the list and the store.
     */
    @Test
    public void records() throws Exception {
        String phone = logIn();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Tab 0 is the home page; opening a hot service there is what creates the browse record.
        pager.setCurrentItem(0);
        RecyclerView hot = Robot.tab(main, 0).findViewById(R.id.recyclerView_hot_service);
        Robot.click(hot.getChildAt(0).findViewById(R.id.ll_parent));
        assertEquals(BuyServiceAct.class.getName(), nextScreen());
        // A leave-word request needs a fresh SMS code, read back from the test server.
        api("POST", "user/sendSms", "phone=" + phone);
        api("POST", "services/leaveWord", "name=张三&phone=" + phone + "&code=" + TestApp.server().lastSmsCode(phone)
                + "&content=房屋租赁纠纷&serviceName=无");
        api("POST", "news/collection", "id=1");
        api("POST", "shopkeeperSaid/collection", "id=1");
        api("POST", "lawLibrary/legalTeam/collection", "id=1");
        api("POST", "lawLibrary/laws/collection", "id=1"); // stays on the law's own page, not among the records
        // Share types 1 and 3 show later as a charge and a news item.
        api("POST", "user/shareLog", "businessId=1&type=1");
        api("POST", "user/shareLog", "businessId=1&type=3");
        pager.setCurrentItem(4);
        Robot.click(mine.findViewById(R.id.tv_my_record));
        MyRecordingListAct records = Robot.follow(MyRecordingListAct.class);

        RecyclerView browse = tab(records, BrowseRecordingFgm.class);
        Robot.waitUntil("the browsed service", () -> Robot.text(browse).contains("在线法律咨询"));
        // Browse records are grouped under a date header that includes the current year.
        assertTrue(Robot.texts(browse).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        // Each browse row holds an inner RecyclerView of entries; the service is the first entry
        // of the first group.
        View service = ((RecyclerView) browse.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0);
        Robot.click(service.findViewById(R.id.ll_content));
        // Tapping ll_content reopens the record's item, here BuyServiceAct again.
        Robot.waitUntil("the service opened", () -> BuyServiceAct.class.getName().equals(nextScreen()));
        delete(service);
        Robot.waitUntil("browse record gone", () -> !Robot.text(browse).contains("在线法律咨询"));
        // The deletion reaches the store: the service log is empty.
        assertEquals(0, api("GET", "user/serviceLog", null).getAsJsonArray("data").size());

        Robot.click(records, R.id.ll_advisory);
        RecyclerView advisory = tab(records, AdvisoryRecordingFgm.class);
        Robot.waitUntil("the consultation", () -> Robot.texts(advisory).contains("咨询内容：房屋租赁纠纷"));
        delete(advisory.getChildAt(0));
        Robot.waitUntil("consultation gone", () -> advisory.getAdapter().getItemCount() == 0);
        assertEquals(0, total("user/leaveWord/1/10"));

        Robot.click(records, R.id.ll_collection);
        RecyclerView collected = tab(records, CollectionRecordingFgm.class);
        // With the law's collection left out, the news, shopkeeperSaid and team collections make
        // 3.
        Robot.waitUntil("3 collections", () -> collected.getAdapter().getItemCount() == 3);
        assertOpens(collected, "民事诉讼流程", GuideDetailsAct.class);
        assertOpens(collected, "离婚时房产如何分割？", LawParlanceDetailAct.class);
        assertOpens(collected, "最高法发布民法典合同编通则司法解释", InFormationDetailsAct.class);
        delete(row(collected, "离婚时房产如何分割？"));
        Robot.waitUntil("collection gone", () -> collected.getAdapter().getItemCount() == 2
                && !Robot.text(collected).contains("离婚时房产"));
        // Two collections remain in the store after one deletion.
        assertEquals(2, total("user/collector/1/10"));

        Robot.click(records, R.id.ll_share);
        RecyclerView shared = tab(records, ShareRecordingFgm.class);
        Robot.waitUntil("2 shares", () -> shared.getAdapter().getItemCount() == 2);
        assertOpens(shared, "盗窃罪", ChargeDetailsAct.class);
        assertOpens(shared, "最高法发布民法典合同编通则司法解释", InFormationDetailsAct.class);
        delete(row(shared, "盗窃罪"));
        Robot.waitUntil("share gone", () -> shared.getAdapter().getItemCount() == 1);
        assertEquals(1, total("user/shareLog/1/10"));
    }

    /** The comments this user wrote, with their orders. */
    @Test
    public void myEvaluations() throws Exception {
        logIn();
        // order(3) is paid and then confirmed finished, the state commentOrder accepts.
        String no = order(3);
        TestApp.server().markPaid(no);
        api("POST", "user/order/affirmFinish", "orderNumber=" + no);
        // commentOrder takes the order id, which only the order details give.
        long id = api("GET", "user/mine/order/" + no, null).getAsJsonObject("data").get("id").getAsLong();
        api("POST", "user/commentOrder", "like=1&orderId=" + id + "&content=律师很专业");
        Robot.click(mine.findViewById(R.id.tv_my_evaluate));
        MyEvaluationListAct evaluations = Robot.follow(MyEvaluationListAct.class);
        RecyclerView list = evaluations.findViewById(R.id.recyclerView);
        Robot.waitUntil("the evaluation", () -> Robot.texts(list).containsAll(Arrays.asList("律师函", "评价：律师很专业")));
        // like=1 is shown as the dp_good drawable, checked by the resource it was created from.
        assertEquals(R.drawable.dp_good, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_status)).getDrawable())
                .getCreatedFromResId());
        Robot.click(list.getChildAt(0).findViewById(R.id.tv_order_detail));
        // The details screen gets the order as a parcelable under "mineOrderBean", whose number
        // must be the evaluated order's.
        Intent detail = Robot.nextStarted();
        assertEquals(CommonIndentDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(no, ((MineOrderBean) detail.getExtras().getParcelable("mineOrderBean")).getOrderNumber());
    }

    /** The mine tab's "?" calls the service phone or leaves a message. */
    @Test
    public void customerService() throws Exception {
        String phone = logIn();
        // ll_api_title_right is the "?" of the dashboard title, opening a dialog with call and
        // message options.
        Robot.click(mine.findViewById(R.id.ll_api_title_right));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_call));
        // A confirmation names the service number before anything is dialed.
        Robot.waitUntil("the service phone asked", () -> Robot.text(Robot.latestDialog().getWindow().getDecorView())
                .contains("请问是否呼叫400-800-1234？"));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Intent dial = Robot.nextStarted();
        // ACTION_DIAL only opens the dialer with the tel: number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        Robot.click(mine.findViewById(R.id.ll_api_title_right));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_text));
        LeaveConsultAct leave = Robot.follow(LeaveConsultAct.class);
        Robot.type(leave, R.id.edit_name, "张三");
        Robot.type(leave, R.id.edit_mobile, phone);
        Robot.type(leave, R.id.edit_code, Robot.smsCode(leave, phone));
        Robot.type(leave, R.id.edit_demand, "公司拖欠工资怎么办");
        Robot.click(leave, R.id.btn_commit);
        // Submitting shows a confirmation; the message is sent only after tv_confirm.
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Robot.waitUntil("message left", leave::isFinishing);
        // The newest leave-word record must hold the demand typed; one left from this entry has
        // "无" as service name, the value records passes explicitly.
        JsonObject word = api("GET", "user/leaveWord/1/10", null).getAsJsonObject("data").getAsJsonArray("records").get(0)
                .getAsJsonObject();
        assertEquals("公司拖欠工资怎么办", word.get("content").getAsString());
        assertEquals("无", word.get("serviceName").getAsString());
    }

    /**
     * The counters follow the store: orders to pay, in progress, to evaluate and in after-sale, unread messages
     * (a notice per payment) and the lawyer application; the private-lawyer entry as the code decides it.
     */
    @Test
    public void countersFollowTheStore() throws Exception {
        String phone = logIn();
        // Counter effects of the setup: unpaid stays to pay (1); order(1) and order(2) paid are in
        // progress (2); done is paid and finished, to evaluate (1); refunded is paid then
        // refunded, after-sale (1).
        String unpaid = order(1);
        TestApp.server().markPaid(order(1));
        String done = order(3);
        TestApp.server().markPaid(done);
        api("POST", "user/order/affirmFinish", "orderNumber=" + done);
        String refunded = order(9);
        TestApp.server().markPaid(refunded);
        long id = api("GET", "user/mine/order/" + refunded, null).getAsJsonObject("data").get("id").getAsLong();
        api("POST", "user/order/refund", "orderId=" + id + "&reason=不需要了");
        TestApp.server().markPaid(order(2));
        // The lawyer application needs the SMS code just sent; it sets the authentication state
        // text shown below.
        api("POST", "user/sendSms", "phone=" + phone);
        api("POST", "user/applyLawyer", "realName=李四&idCard=110101199001011234&practicingCertificate=11101201910000001"
                + "&label=婚姻家庭&office=北京某律师事务所&phone=" + phone + "&code=" + TestApp.server().lastSmsCode(phone)
                + "&email=li@example.com&handIdCard=h.png&backIdCard=b.png&practiceLicense=p.png");
        // Four payments make four service notices, which with the account's system message give 5
        // unread.
        restart();
        assertCounters("(1)", "(2)", "(1)", "(1)", "5");
        assertEquals("认证中", ((TextView) mine.findViewById(R.id.tv_authentication_state)).getText().toString());
        Robot.waitUntil("the private-lawyer entry", () -> mine.findViewById(R.id.tv_private_lawyer).getVisibility() == View.VISIBLE);
        // With an application pending the entry opens LawyerCertificationResultAct, not the
        // application form.
        Robot.click(mine.findViewById(R.id.ll_authentication));
        assertEquals(LawyerCertificationResultAct.class.getName(), nextScreen());

        // PUT user/order cancels the unpaid order; after a restart only the to-pay counter
        // changes, to empty.
        api("PUT", "user/order", "orderNumber=" + unpaid);
        restart();
        assertCounters("", "(2)", "(1)", "(1)", "5");
    }

    // ------------------------------------------------------------------ helpers

    /** A new user logged in through the app's screens, on the mine tab showing its data; returns the phone. */
    private String logIn() {
        // Each call makes a new phone, so tests never share an account.
        String phone = Robot.newPhone();
        main = Robot.registerAndLogin(phone, "secret1");
        mine = Robot.tab(main, 4);
        Robot.waitUntil("the mine tab shows the user", () -> Robot.text(mine).contains(phone));
        // 1.1 s more idle time after the phone shows, before tests read the counters.
        Robot.idleFor(1100);
        return phone;
    }

    private AppSettingAct openSettings() {
        Robot.click(mine.findViewById(R.id.tv_set));
        return Robot.follow(AppSettingAct.class);
    }

    /** Logs out in the settings; the tab is masked and the app goes back to the first tab. */
    private void logOut() {
        AppSettingAct settings = openSettings();
        Robot.click(settings, R.id.btn_logout);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_api_dialog_right));
        Robot.waitUntil("logged out", settings::isFinishing);
        // view_no_login is the mask over the tab; logout also returns the pager to item 0.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_no_login).getVisibility());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Logs out and logs in again from tab 4. */
    private void logOutAndIn(String phone, String password) {
        logOut();
        // Logging in from the login screen unmasks tab 4 of the same main, so mine stays valid.
        Robot.login(Robot.openLogin(main), phone, password);
        Robot.waitUntil("the tab shows the user again",
                () -> mine.findViewById(R.id.view_no_login).getVisibility() == View.GONE);
    }

    /**
     * The four counters and the badge are joined as "a/b/c/d/e" and compared as one string, so a
     * failure shows all five, e.g. "(1)/(2)/(1)/(1)/5".
     */
    private void assertCounters(String toPay, String inProgress, String toEvaluate, String afterSale, String unread) {
        int[] ids = {R.id.tv_obligation_count, R.id.tv_going_count, R.id.tv_unEvaluate_count, R.id.tv_after_sale_count};
        StringBuilder shown = new StringBuilder();
        for (int id : ids) shown.append(((TextView) mine.findViewById(id)).getText()).append('/');
        assertEquals(toPay + "/" + inProgress + "/" + toEvaluate + "/" + afterSale + "/" + unread,
                shown + unread(mine, R.id.tv_my_message_count));
    }

    /** The app started again from its launcher (still logged in), on the mine tab. */
    private void restart() {
        // A new MainAct from the launcher; main and mine now point at it.
        main = StartTest.startToMain(false);
        mine = Robot.showTab(main, 4);
        // The tab is filled once the user card exists and the lawyer entry's text shows; then 1.1
        // s more idle time, as in logIn.
        Robot.waitUntil("the mine tab filled", () -> mine.findViewById(R.id.fl_user_data) != null
                && Robot.text(mine).contains("律师认证"));
        Robot.idleFor(1100);
    }

    /** A new unpaid order of the logged-in user for the service, made as the app does; its number. */
    private static String order(long serviceId) {
        // buyWay 0 with a fixed contact and no content; the answer's data is the new order number,
        // left unpaid.
        return api("POST", "user/order", "{\"businessId\":\"" + serviceId + "\",\"orderType\":\"0\",\"buyWay\":\"0\","
                + "\"name\":\"张三\",\"phone\":\"13900009999\"}").get("data").getAsString();
    }

    /** An unread badge: its number, "0" when hidden. */
    private static String unread(View root, int id) {
        TextView badge = root.findViewById(id);
        // A hidden badge counts as "0", so zero compares the same hidden or shown.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "0";
    }

    private void assertUnread(MyMessageAct messages, int service, int system, int total) {
        View root = messages.getWindow().getDecorView();
        // The screen's two tab badges and the dashboard badge are compared as
        // "service/system/total", then each against the store: int/2 service, int/1 system, and
        // messageInt of user/mine the total.
        assertEquals(service + "/" + system + "/" + total, unread(root, R.id.tv_service_count) + "/"
                + unread(root, R.id.tv_system_count) + "/" + unread(mine, R.id.tv_my_message_count));
        assertEquals(service, api("GET", "user/message/int/2", null).get("data").getAsInt());
        assertEquals(system, api("GET", "user/message/int/1", null).get("data").getAsInt());
        assertEquals(total, mineInfo().get("messageInt").getAsInt());
    }

    /** The list of a tab of a screen with a pager of fragments. */
    private static RecyclerView list(FragmentActivity activity, int tab) {
        // Taken by position in the fragment manager's list, not by class as tab does.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView()
                .findViewById(R.id.recyclerView_content);
    }

    /** The list of a tab of the records screen. */
    private static RecyclerView tab(MyRecordingListAct records, Class<? extends Fragment> tab) {
        // 100 ms idle lets the records pager attach its fragments before they are searched by
        // class.
        Robot.idleFor(100);
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            // The first fragment of the given class wins; a missing class fails with its name.
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The row of the list showing the text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows in view have views: each position is scrolled to and given 50 ms before
            // its holder is read.
            list.scrollToPosition(i);
            Robot.idleFor(50);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (Robot.texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row " + text + " in " + Robot.text(list));
    }

    /** Tapping the row showing the text opens the screen. */
    private static void assertOpens(RecyclerView list, String text, Class<? extends Activity> screen) {
        Robot.click(row(list, text).findViewById(R.id.ll_content));
        Robot.waitUntil(text + " opens " + screen.getSimpleName(), () -> screen.getName().equals(nextScreen()));
    }

    /** Deletes the record of the row after confirming. */
    private static void delete(View row) {
        Robot.click(row.findViewById(R.id.tv_del));
        // The confirm dialog with this text must appear before the deletion is sent.
        assertTrue(Robot.text(Robot.latestDialog().getWindow().getDecorView()).contains("确认删除该记录吗?"));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
    }

    /** The class name of the screen the app started last (taken off the queue), null if none. */
    private static String nextScreen() {
        Intent intent = Robot.nextStarted();
        // Null when the app started nothing since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static int total(String path) {
        // data.total of a paged listing counts records in the store, not rows on screen.
        return api("GET", path, null).getAsJsonObject("data").get("total").getAsInt();
    }

    /** A small picture written to the file. */
    private static File image(File file) throws Exception {
        // 40 by 30 pixels of one colour, written as PNG whatever the extension, so
        // photo_camera.jpg holds PNG bytes.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String avatar() {
        return mineInfo().getAsJsonObject("user").get("avatarUrl").getAsString();
    }

    private static JsonObject mineInfo() {
        return api("GET", "user/mine", null).getAsJsonObject("data");
    }

    /** Calls the backend as the app does, as the logged-in user, and returns its answer. */
    private static JsonObject api(String method, String path, String form) {
        // The token comes from UserData, so api acts as the user the app is logged in as.
        return Robot.call(method, path, UserData.getInstance().getToken(), form);
    }
}
