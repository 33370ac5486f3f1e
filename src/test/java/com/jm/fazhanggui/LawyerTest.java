/*
 * Drives the app's lawyer features end to end under Robolectric against the test server that
 * TestApp provides. Each test registers or logs in through the real screens or over the API via
 * Robot, walks the activities in the order a user would, and checks the texts, toasts and started
 * intents they show. Back-office decisions are made through TestApp.server(): certification
 * review, photo wall review and marking orders paid. The tests then reopen the main screen to see
 * how the app reacts to them. The seed lawyer account behind LAWYER_PHONE is shared by several
 * tests, so tests that change it restore it in a finally block.
 */
package com.jm.fazhanggui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.home.BuyServiceAct;
import com.jm.fazhanggui.ui.home.ConfirmIndentAct;
import com.jm.fazhanggui.ui.home.PaySucceedAct;
import com.jm.fazhanggui.ui.main.act.MainAct;
import com.jm.fazhanggui.ui.mine.act.BillDetailAct;
import com.jm.fazhanggui.ui.mine.act.IndentDetailsCheckDataAct;
import com.jm.fazhanggui.ui.mine.act.LawyerAlterIntroductionAct;
import com.jm.fazhanggui.ui.mine.act.LawyerAlterWeChatAct;
import com.jm.fazhanggui.ui.mine.act.LawyerCertificationAct;
import com.jm.fazhanggui.ui.mine.act.LawyerCertificationResultAct;
import com.jm.fazhanggui.ui.mine.act.LawyerDetailAct;
import com.jm.fazhanggui.ui.mine.act.LawyerInfoAct;
import com.jm.fazhanggui.ui.mine.act.LawyerOrderDetailAct;
import com.jm.fazhanggui.ui.mine.act.LawyerOrderListAct;
import com.jm.fazhanggui.ui.mine.act.MyBillAct;
import com.jm.fazhanggui.ui.mine.act.PrivateLawyerAct;
import com.jm.fazhanggui.ui.mine.act.SetBindingMobileAct;
import com.jm.fazhanggui.ui.mine.act.SetRealNameAct;
import com.jm.stubs.billing.PayProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lawyers: certification, private lawyer, the lawyer's dashboard, profile, orders and bill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LawyerTest {

    /**
     * Phone of the seed lawyer account. It is used to log in as that lawyer with password
     * "123456", and it is also the number the private-lawyer screens show and dial, so tel:
     * intents are compared against it.
     */
    private static final String LAWYER_PHONE = "13800000001";

    /** A user applies to be certified: form, code, three photos, the rules → "in review"; the entry follows. */
    @Test
    public void applyForCertification() throws Exception {
        // A fresh phone per test keeps each registration independent of the other tests sharing
        // the same server.
        String phone = Robot.newPhone();
        MainAct main = Robot.registerAndLogin(phone, "secret1");
        // Tab 4 shows the user's phone only once the dashboard has been filled, so the
        // certification entry is tapped only after that.
        Robot.waitUntil("the user dashboard", () -> Robot.text(Robot.tab(main, 4)).contains(phone));
        Robot.click(Robot.tab(main, 4).findViewById(R.id.ll_authentication));
        LawyerCertificationAct form = Robot.follow(LawyerCertificationAct.class);

        // The rules link opens ProtocolAct; both the web view's HTML and the visible screen text
        // are checked before the test returns to the form.
        Robot.click(form, R.id.tv_link);
        ProtocolAct rules = Robot.follow(ProtocolAct.class);
        Robot.waitUntil("the rules", () -> Robot.html(rules.findViewById(R.id.webView)).contains("律师认证规则"));
        assertTrue(Robot.screen(rules).contains("认证注册规则"));

        // All three photos are added here, so the submit below passes every check that
        // certificationRulesAndReview walks one by one.
        fillCertification(form, phone, 3);
        Robot.click(form, R.id.btn_submit);
        // The result screen appears only after the submission is answered, so it is awaited; the
        // form finishing shows the result replaces it rather than stacking on it.
        LawyerCertificationResultAct result = Robot.await(LawyerCertificationResultAct.class);
        assertTrue(form.isFinishing());
        assertTrue(Robot.screen(result).contains("认证中"));
        // The still-open MainAct must switch its label to the in-review text without a restart.
        Robot.waitUntil("the label follows", () -> Robot.text(Robot.tab(main, 4)).contains("认证中"));

        // Once a request is in review, the same entry leads straight to the result screen instead
        // of the form.
        Robot.click(Robot.tab(main, 4).findViewById(R.id.ll_authentication));
        assertTrue(Robot.screen(Robot.follow(LawyerCertificationResultAct.class)).contains("认证中"));
    }

    /** Required fields, code, photos and agreement; then the back office's decisions as the user sees them. */
    @Test
    public void certificationRulesAndReview() throws Exception {
        String phone = Robot.newPhone();
        MainAct main = Robot.registerAndLogin(phone, "secret1");
        Robot.waitUntil("the user dashboard", () -> Robot.text(Robot.tab(main, 4)).contains(phone));
        Robot.click(Robot.tab(main, 4).findViewById(R.id.ll_authentication));
        LawyerCertificationAct form = Robot.follow(LawyerCertificationAct.class);
        // The empty form must stop at the first required field: the expected toast is the name
        // field's hint, so the check follows the hint if it changes.
        Robot.click(form, R.id.btn_submit);
        assertEquals(((EditText) form.findViewById(R.id.edit_name)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        // With 0 photos every text field and the SMS code are filled but no picture, so the loop
        // below can hit each photo check in turn.
        fillCertification(form, phone, 0);
        String[] missing = {"请上传手持身份证照片", "请上传身份证正面照片", "请上传律师执业证照片"};
        int[] tiles = {R.id.iv_photo1, R.id.iv_photo2, R.id.iv_photo3};
        // Each pass submits, expects the toast for the first missing photo, then adds that photo:
        // i=0 fails on tile 1, i=1 on tile 2, i=2 on tile 3. The order of missing and tiles must
        // match the form's own order of checks.
        for (int i = 0; i < 3; i++) {
            Robot.click(form, R.id.btn_submit);
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            addPhoto(form, tiles[i]);
        }
        // fillCertification already ticked the agreement, so this click unticks it to reach the
        // agreement check, and the second click ticks it again.
        Robot.click(form, R.id.cb_agreement);
        Robot.click(form, R.id.btn_submit);
        assertEquals("请同意并接受《认证注册规则》", ShadowToast.getTextOfLatestToast());
        Robot.click(form, R.id.cb_agreement);
        Robot.click(form, R.id.btn_submit);
        Robot.await(LawyerCertificationResultAct.class);
        // The review calls below change server state for this phone; the finally block leaves it
        // rejected whatever happens.
        try {
            // The decision is made on the server, not through the screens, so reopenMineTab
            // restarts the app to see the rejected label.
            TestApp.server().reviewLawyer(phone, false, "执业证照片不清晰");
            MainAct again = reopenMineTab("认证失败");
            Robot.click(Robot.tab(again, 4).findViewById(R.id.ll_authentication));
            form = Robot.follow(LawyerCertificationAct.class);
            // After a rejection the entry leads back to the form, which must accept a complete new
            // submission.
            fillCertification(form, phone, 3);
            Robot.click(form, R.id.btn_submit);
            assertTrue(Robot.screen(Robot.await(LawyerCertificationResultAct.class)).contains("认证中"));

            TestApp.server().reviewLawyer(phone, true, null);
            again = reopenMineTab("认证成功");
            Robot.click(Robot.tab(again, 4).findViewById(R.id.ll_authentication));
            String passed = Robot.screen(Robot.follow(LawyerCertificationResultAct.class));
            // The passed screen must show both the success label and the contact message; the
            // screen text is the assertion message so a mismatch shows what was displayed.
            assertTrue(passed, passed.contains("认证成功") && passed.contains("请联系客服"));
        } finally {
            // the seed lawyer stays the only one orders are assigned to
            TestApp.server().reviewLawyer(phone, false, "");
        }
    }

    /** A user buys the private-lawyer service: the lawyer from the payment's success screen, then from the dashboard entry; call them. */
    @Test
    public void privateLawyer() {
        String phone = Robot.newPhone();
        MainAct main = Robot.registerAndLogin(phone, "secret1");
        View home = Robot.showTab(main, 0);
        // The hot services list is filled from the server, so the test waits for the
        // private-lawyer item before scanning the rows.
        Robot.waitUntil("the hot services", () -> Robot.texts(home).contains("私人律师"));
        RecyclerView hot = home.findViewById(R.id.recyclerView_hot_service);
        // Only the rows currently laid out as children are searched, and the item's ll_parent is
        // clicked when its texts match.
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (Robot.texts(hot.getChildAt(i)).contains("私人律师")) {
                Robot.click(hot.getChildAt(i).findViewById(R.id.ll_parent));
            }
        }
        BuyServiceAct buy = Robot.follow(BuyServiceAct.class);
        Robot.click(buy, R.id.btn_next);
        ConfirmIndentAct confirm = Robot.follow(ConfirmIndentAct.class);
        // Name, phone and mail are the contact details the order carries; WeChat pay and the
        // agreement are chosen before paying.
        Robot.type(confirm, R.id.edit_name, "赵六");
        Robot.type(confirm, R.id.edit_mobile, phone);
        Robot.type(confirm, R.id.edt_mail, "zhao@example.com");
        Robot.click(confirm, R.id.ll_wechat_pay);
        Robot.click(confirm, R.id.cb_agreement);
        // setPays(true) makes the stubbed payment go through; the finally block sets it back to
        // false whatever happens, so the setting does not leak into other tests.
        PayProvider.setPays(true);
        try {
            Robot.click(confirm, R.id.btn_pay);
            Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
            PaySucceedAct paid = Robot.await(PaySucceedAct.class);
            // The lawyer card on the success screen is filled after it opens, so the test waits
            // for the seed lawyer's name before tapping the details button.
            Robot.waitUntil("the lawyer's card", () -> Robot.texts(paid.getWindow().getDecorView()).contains("张明"));
            Robot.click(paid, R.id.btn_details);
        } finally {
            PayProvider.setPays(false);
        }
        // This follows the btn_details click made inside the try block.
        PrivateLawyerAct fromPayment = Robot.follow(PrivateLawyerAct.class);
        List<String> shown = Robot.texts(fromPayment.getWindow().getDecorView());
        // containsAll over all visible texts: only presence counts, not order or position.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("律师详情", "张明", "北京市明德律师事务所", LAWYER_PHONE,
                "zhangming_law")));

        // Restarting makes the dashboard reload, after which the private-lawyer entry must become
        // visible for a user who bought the service.
        MainAct again = reopenMineTab(phone);
        Robot.waitUntil("the private-lawyer entry",
                () -> Robot.tab(again, 4).findViewById(R.id.tv_private_lawyer).getVisibility() == View.VISIBLE);
        Robot.click(Robot.tab(again, 4).findViewById(R.id.tv_private_lawyer));
        PrivateLawyerAct lawyer = Robot.follow(PrivateLawyerAct.class);
        Robot.waitUntil("the lawyer", () -> Robot.texts(lawyer.getWindow().getDecorView()).contains("张明"));
        shown = Robot.texts(lawyer.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("私人律师", "北京市明德律师事务所", LAWYER_PHONE,
                "张明，北京市明德律师事务所合伙人，执业十年。\n擅长合同纠纷、债权债务、劳动争议及婚姻家事案件，累计代理案件三百余件。")));
        // Two items match the seed lawyer's two photos, which lawyerProfile counts as three with
        // the add tile.
        assertEquals(2, ((RecyclerView) lawyer.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Robot.click(lawyer, R.id.btn_details);
        // Calling asks for confirmation naming the number first; only after tv_confirm is a dial
        // intent started, and its tel: URI must carry the same number.
        assertTrue(Robot.texts(Robot.latestDialog().getWindow().getDecorView()).contains("请问是否呼叫" + LAWYER_PHONE + "？"));
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        assertEquals("tel:" + LAWYER_PHONE, Robot.nextStarted().getData().toString());
    }

    /** While the lawyer's intro and photo wall are in review, the private lawyer shows a notice instead of them. */
    @Test
    public void privateLawyerHiddenWhileInReview() throws Exception {
        String phone = Robot.newPhone();
        Robot.registerAndLogin(phone, "secret1");
        // user has the {token, phone} layout newUser returns, so the order can be posted over the
        // API with this session's token.
        String[] user = {UserData.getInstance().getToken(), phone};
        // The content value is itself JSON text and is nested as a string inside the order object,
        // as newOrder does too.
        String order = json("payWay", "1", "buyWay", "0", "orderType", "0", "businessId", "2", "name", "赵六", "phone", phone,
                "email", "zhao@example.com", "content", "{\"serviceName\":\"私人律师\"}");
        // user/order answers with the order number in data; markPaid must report true before the
        // private-lawyer entry can rest on this order.
        assertTrue(TestApp.server().markPaid(Robot.callOk("POST", "user/order", user[0], order).get("data").getAsString()));
        // The lawyer's own token from an API login is needed to send the profile update.
        String lawyerToken = token(LAWYER_PHONE, "123456");
        JsonObject law = law(lawyerToken);
        // Sending the current intro and photo wall back unchanged is enough to put them in review,
        // without any screen.
        Robot.callOk("PUT", "user/law", lawyerToken, json("intro", law.get("intro").getAsString(),
                "photoWall", law.get("photoWall").getAsString()));
        // The finally block passes the photo wall review, so the seed lawyer's details show again
        // for later tests.
        try {
            MainAct main = reopenMineTab(phone);
            Robot.waitUntil("the private-lawyer entry",
                    () -> Robot.tab(main, 4).findViewById(R.id.tv_private_lawyer).getVisibility() == View.VISIBLE);
            Robot.click(Robot.tab(main, 4).findViewById(R.id.tv_private_lawyer));
            PrivateLawyerAct lawyer = Robot.follow(PrivateLawyerAct.class);
            Robot.waitUntil("the notice", () -> Robot.texts(lawyer.getWindow().getDecorView()).contains("正在处理中稍后再查看"));
            // The details block is hidden entirely, not only left empty.
            assertEquals(View.GONE, lawyer.findViewById(R.id.ll_lawyer_detail).getVisibility());
        } finally {
            TestApp.server().reviewPhotoWall(LAWYER_PHONE, true, null);
        }
    }

    /** The lawyer's dashboard: profile card and the counts of the orders assigned to them, which follow the orders. */
    @Test
    public void lawyerDashboard() throws Exception {
        // The paid order exists before the lawyer logs in, so the dashboard's first load already
        // counts it.
        String[] order = paidOrder();
        MainAct main = loginAsLawyer();
        Robot.waitUntil("the lawyer dashboard", () -> Robot.texts(Robot.tab(main, 4)).contains(LAWYER_PHONE));
        List<String> shown = Robot.texts(Robot.tab(main, 4));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张明", "北京市明德律师事务所", "zhangming_law",
                "执业十年，专注合同纠纷、债权债务与劳动争议。")));
        // The counts are read as baselines, not fixed numbers, because other tests add orders for
        // the same lawyer; in progress must at least include this order.
        int inProgress = count(main, R.id.tv_processing);
        int toEvaluate = count(main, R.id.tv_comment);
        assertTrue(inProgress >= 1);

        // The customer confirms completion with their own token: order[1] is that token and
        // order[0] the order number from paidOrder.
        Robot.callOk("POST", "user/order/affirmFinish", order[1], "orderNumber=" + order[0]);
        MainAct again = reopenMineTab(LAWYER_PHONE);
        // For example, baselines 3 and 1 must become 2 and 2 after the restart: one order moves
        // from in progress to the to-evaluate count.
        Robot.waitUntil("the counts follow", () -> count(again, R.id.tv_processing) == inProgress - 1
                && count(again, R.id.tv_comment) == toEvaluate + 1);
    }

    /** The lawyer's orders: the list by status, an order's details with the customer's data and content, call the customer. */
    @Test
    public void lawyerOrders() throws Exception {
        String[] order = paidOrder();
        MainAct main = loginAsLawyer();
        Robot.waitUntil("the lawyer dashboard", () -> Robot.texts(Robot.tab(main, 4)).contains(LAWYER_PHONE));
        // The in-progress count opens the order list; tab 1 of that list is the one read below.
        Robot.click(Robot.tab(main, 4).findViewById(R.id.tv_processing));
        LawyerOrderListAct list = Robot.follow(LawyerOrderListAct.class);
        // The first row is taken to be the order paidOrder just created; its service name and mail
        // come from newOrder's body.
        View row = firstRow(list, 1);
        List<String> shown = Robot.texts(row);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("进行中", "调查取证", "1500元", "北京市明德律师事务所")));
        Robot.click(row);
        LawyerOrderDetailAct detail = Robot.follow(LawyerOrderDetailAct.class);
        // The details load after the screen opens; the order number line is the sign that it has
        // been filled.
        Robot.waitUntil("the order's details", () -> Robot.texts(detail.getWindow().getDecorView()).contains("订单编号：" + order[0]));
        shown = Robot.texts(detail.getWindow().getDecorView());
        // order[2] is the customer's phone; the name and mail come from the order body newOrder
        // posts.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("进行中", "调查取证", "1500元/次", "李四", order[2],
                "lisi@example.com", "查看资料")));
        Robot.click(detail, R.id.ll_check_info);
        List<String> content = Robot.texts(Robot.follow(IndentDetailsCheckDataAct.class).getWindow().getDecorView());
        // The data screen shows the content's data_desc and the count of the single image in it.
        assertTrue(content.toString(), content.containsAll(Arrays.asList("调查张三名下房产", "（共1张）")));
        // Tapping the customer's phone asks for confirmation first; the dial intent must carry the
        // phone from paidOrder.
        Robot.click(detail, R.id.tv_data_mobile);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Intent dial = Robot.nextStarted();
        assertEquals("tel:" + order[2], dial.getData().toString());
    }

    /** A lawyer sees only the orders assigned to them: a newer order not assigned (unpaid) is not listed; "to evaluate" lists it once finished. */
    @Test
    public void lawyerSeesOnlyAssignedOrders() throws Exception {
        String[] assigned = paidOrder();
        // Finishing the order right away moves it into the to-evaluate tab checked at the end.
        Robot.callOk("POST", "user/order/affirmFinish", assigned[1], "orderNumber=" + assigned[0]);
        // A second order is left unpaid and is newer than the assigned one; it must not appear
        // first in the lawyer's list.
        newOrder(newUser());
        MainAct main = loginAsLawyer();
        Robot.waitUntil("the lawyer dashboard", () -> Robot.texts(Robot.tab(main, 4)).contains(LAWYER_PHONE));
        Robot.click(Robot.tab(main, 4).findViewById(R.id.ll_my_order));
        LawyerOrderListAct list = Robot.follow(LawyerOrderListAct.class);
        // Tab 0 still starts with the assigned order despite the newer one; orderNumberOf opens
        // the row's details to read the number.
        assertEquals(assigned[0], orderNumberOf(firstRow(list, 0)));
        // Switches the list to the to-evaluate status; tab 2 is read afterwards.
        Robot.click(list, R.id.ll_comment);
        assertTrue(Robot.texts(firstRow(list, 2)).contains("待评价"));
        assertEquals(assigned[0], orderNumberOf(firstRow(list, 2)));
    }

    /** The lawyer's bill: this year's income holds the paid order; its details. */
    @Test
    public void lawyerBill() throws Exception {
        String[] order = paidOrder();
        MainAct main = loginAsLawyer();
        Robot.waitUntil("the lawyer dashboard", () -> Robot.texts(Robot.tab(main, 4)).contains(LAWYER_PHONE));
        Robot.click(Robot.tab(main, 4).findViewById(R.id.tv_my_order));
        MyBillAct bill = Robot.follow(MyBillAct.class);
        RecyclerView years = bill.findViewById(R.id.recyclerView);
        Robot.waitUntil("the bill", () -> years.getChildCount() > 0);
        // The expected header is the device clock's year formatted as yyyy only, so the first
        // group's first text must be the four-digit current year.
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        List<String> group = Robot.texts(years.getChildAt(0));
        assertEquals(year, group.get(0));
        assertTrue(group.toString(), group.containsAll(Arrays.asList("调查取证", "收入 1500元")));
        assertTrue(bill.findViewById(R.id.tv_empty).getVisibility() != View.VISIBLE);
        // Rows are nested: each year group holds its own RecyclerView, and the click goes to the
        // first entry of that inner list.
        Robot.click(((RecyclerView) years.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0));
        BillDetailAct detail = Robot.follow(BillDetailAct.class);
        Robot.waitUntil("the bill's details", () -> Robot.texts(detail.getWindow().getDecorView()).contains("订单编号：" + order[0]));
        List<String> shown = Robot.texts(detail.getWindow().getDecorView());
        // The detail screen shows the amount, the service, the price and the payment way the order
        // was posted with (payWay 1 in newOrder).
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("¥1500", "调查取证", "1500元", "微信支付")));
    }

    /** The lawyer edits the profile: card intro, WeChat, real name, sex, avatar, phone entry, intro and photo wall (→ in review). */
    @Test
    public void lawyerProfile() throws Exception {
        MainAct main = loginAsLawyer();
        Robot.waitUntil("the lawyer dashboard", () -> Robot.texts(Robot.tab(main, 4)).contains(LAWYER_PHONE));
        // The app session's token, used to read the profile straight from the server while the
        // screens change it.
        String token = UserData.getInstance().getToken();
        // before is the snapshot restoreLawyer writes back in finally, so later tests find the
        // original profile.
        JsonObject before = law(token);
        try {
            Robot.click(Robot.tab(main, 4).findViewById(R.id.btn_details));
            LawyerInfoAct info = Robot.follow(LawyerInfoAct.class);
            RecyclerView wall = info.findViewById(R.id.recyclerView);
            assertEquals(3, wall.getAdapter().getItemCount()); // two photos and the add tile

            // Each editOn waits for its edit screen to finish before the next starts, so the three
            // edits never overlap.
            editOn(info, R.id.ll_introduction, LawyerAlterIntroductionAct.class, "专注婚姻家事十年");
            editOn(info, R.id.cv_wechat, LawyerAlterWeChatAct.class, "zm_family_law");
            editOn(info, R.id.cv_real_name, SetRealNameAct.class, "张明远");
            // Only the latest toast can be read, so this confirms the last of the three edits.
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            Robot.click(info, R.id.cv_sex);
            // The wait below expects gender 0 on the server after this choice is confirmed.
            Robot.click(Robot.latestDialog().findViewById(R.id.fl_women));
            Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
            Robot.click(info, R.id.cv_avatar);
            pickFromGallery(info);
            // Avatar and sex are checked on the server; the avatar URL must differ from the
            // snapshot's, which needs the upload to have completed.
            Robot.waitUntil("the new avatar and sex kept", () -> {
                JsonObject law = law(token);
                return law.get("gender").getAsInt() == 0
                        && !law.get("avatarUrl").getAsString().equals(before.get("avatarUrl").getAsString());
            });
            List<String> shown = Robot.texts(info.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("专注婚姻家事十年", "zm_family_law", "张明远", "女")));
            Robot.click(info, R.id.cv_alter_mobile);
            assertTrue(Robot.texts(Robot.follow(SetBindingMobileAct.class).getWindow().getDecorView()).contains(LAWYER_PHONE));

            // Intro and photo wall are saved together by btn_commit below, unlike the earlier
            // fields, which save on their own screens.
            Robot.type(info, R.id.edit_content, "新的个人介绍：专注婚姻家事。");
            // Child 2 is the add tile behind the two existing photos; picking adds a third photo,
            // so the count rises from 3 to 4.
            Robot.click(wall.getChildAt(2).findViewById(R.id.iv_pic));
            pickFromGallery(info);
            Robot.waitUntil("the third photo", () -> wall.getAdapter().getItemCount() == 4);
            Robot.click(info, R.id.btn_commit);
            Robot.waitUntil("in review", () -> info.findViewById(R.id.ll_state).getVisibility() == View.VISIBLE);
            assertTrue(Robot.texts(info.findViewById(R.id.ll_state)).contains("审核中"));
            // 4 before the commit, 3 in review: the three photos stay and the add tile is gone.
            assertEquals(3, wall.getAdapter().getItemCount()); // no add tile while in review
            assertTrue(!info.findViewById(R.id.edit_content).isEnabled());

            // The same MainAct already shows the card intro, WeChat and name edits without a
            // restart.
            List<String> dashboard = Robot.texts(Robot.tab(main, 4));
            assertTrue(dashboard.toString(), dashboard.containsAll(Arrays.asList("专注婚姻家事十年", "zm_family_law", "张明远")));
            Robot.click(Robot.tab(main, 4).findViewById(R.id.ll_lawyer));
            // While in review, the details screen shows the processing notice instead of the new
            // intro.
            assertTrue(Robot.texts(Robot.follow(LawyerDetailAct.class).getWindow().getDecorView()).contains("正在处理中稍后再查看"));

            // A rejection's reason is what the details screen shows in tv_lawyer_none.
            TestApp.server().reviewPhotoWall(LAWYER_PHONE, false, "照片不清晰");
            MainAct rejected = reopenMineTab("张明远");
            Robot.click(Robot.tab(rejected, 4).findViewById(R.id.ll_lawyer));
            assertEquals("照片不清晰", Robot.text(Robot.follow(LawyerDetailAct.class), R.id.tv_lawyer_none));

            // Once passed, the details show the new intro and the three photos.
            TestApp.server().reviewPhotoWall(LAWYER_PHONE, true, null);
            MainAct again = reopenMineTab("张明远");
            Robot.click(Robot.tab(again, 4).findViewById(R.id.ll_lawyer));
            LawyerDetailAct detail = Robot.follow(LawyerDetailAct.class);
            assertTrue(Robot.texts(detail.getWindow().getDecorView()).contains("新的个人介绍：专注婚姻家事。"));
            assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        } finally {
            // Runs even if an assertion fails, so the seed lawyer's profile never stays edited or
            // in review.
            restoreLawyer(before);
        }
    }

    // ------------------------------------------------------------------ steps

    /** Fills the certification form for the phone (with its SMS code) and uploads the first photos. */
    private static void fillCertification(LawyerCertificationAct form, String phone, int photos) throws Exception {
        // The identity data is fixed; only the phone varies, and the SMS code is requested for
        // that phone and typed straight in.
        Robot.type(form, R.id.edit_name, "王律");
        Robot.type(form, R.id.edit_id_number, "110101199001011234");
        Robot.type(form, R.id.edit_practicing, "11101201910000001");
        Robot.type(form, R.id.edit_label, "婚姻家事");
        Robot.type(form, R.id.edit_office, "北京市正义律师事务所");
        Robot.type(form, R.id.edit_mobile, phone);
        Robot.type(form, R.id.edit_code, Robot.smsCode(form, phone));
        Robot.type(form, R.id.edt_mail, "wang@example.com");
        int[] tiles = {R.id.iv_photo1, R.id.iv_photo2, R.id.iv_photo3};
        // photos ranges from 0 to 3, one tile each in order, and is bounded by the three tiles.
        for (int i = 0; i < photos; i++) {
            addPhoto(form, tiles[i]);
        }
        // Leaves the agreement ticked; callers that need it unticked click it once more.
        Robot.click(form, R.id.cb_agreement);
    }

    /** Taps a photo tile of the certification form, picks a picture and waits until the tile shows it (uploaded). */
    private static void addPhoto(Activity form, int tileId) throws Exception {
        ImageView tile = form.findViewById(tileId);
        // The drawable before the pick is kept so the wait can tell a new picture from the
        // placeholder; the comparison is by identity, not content.
        Drawable empty = tile.getDrawable();
        Robot.click(form, tileId);
        pickFromGallery(form);
        Robot.waitUntil("the tile shows the picture", () -> tile.getDrawable() != null && tile.getDrawable() != empty);
    }

    /** Starts the app again (logged in) and opens tab 4 until it shows the text. */
    private static MainAct reopenMineTab(String shown) {
        // A new MainAct makes tab 4 load the server's current state; waiting on the text confirms
        // that state has arrived.
        MainAct main = StartTest.startToMain(false);
        Robot.showTab(main, 4);
        Robot.waitUntil("tab 4 shows " + shown, () -> Robot.text(Robot.tab(main, 4)).contains(shown));
        return main;
    }

    /** A fresh user's order of the investigation service, as the app sends it, paid: {number, user's token, phone}. */
    private static String[] paidOrder() {
        String[] user = newUser();
        String number = newOrder(user);
        // markPaid must succeed; the paid state is what lets the order reach the seed lawyer's
        // list, unlike newOrder's unpaid order.
        assertTrue(TestApp.server().markPaid(number));
        // The layout {number, token, phone} is what the tests index as order[0], order[1] and
        // order[2].
        return new String[]{number, user[0], user[1]};
    }

    /** A fresh user logged in over the API: {token, phone}. */
    private static String[] newUser() {
        String phone = Robot.newPhone();
        // The SMS code is read from the test server right after sending it, then used for the code
        // login.
        Robot.callOk("POST", "user/sendSms", null, "phone=" + phone);
        String code = TestApp.server().lastSmsCode(phone);
        return new String[]{data("POST", "user/smsLogin", null, "phone=" + phone + "&code=" + code).get("token").getAsString(), phone};
    }

    /**
     * Posts the investigation-service order for a user given as {token, phone} and returns the
     * order number from data; it does not mark the order paid.
     */
    private static String newOrder(String[] user) {
        // content is nested JSON text with the ID data, one seed image path and the descriptions
        // the data screen shows.
        String content = json("name", "张三", "number", "110101199001011234", "image", "/files/seed/lawyer-photo-1.png",
                "word", "", "wordName", "", "data_desc", "调查张三名下房产", "other_desc", "调查张三名下房产", "serviceName", "调查取证");
        String order = json("payWay", "1", "buyWay", "0", "orderType", "0", "businessId", "5", "name", "李四", "phone", user[1],
                "email", "lisi@example.com", "content", content);
        return Robot.callOk("POST", "user/order", user[0], order).get("data").getAsString();
    }

    /** The first row of a tab of the lawyer's order list, once loaded. */
    private static View firstRow(LawyerOrderListAct list, int tab) {
        // The one-element array lets the lambda hand the found list out, because locals a lambda
        // captures must be effectively final.
        RecyclerView[] rows = new RecyclerView[1];
        Robot.waitUntil("tab " + tab + " loaded", () -> {
            Fragment page = Robot.page(list, tab);
            // The page or its list may not exist yet; null is retried until both exist and at
            // least one row is laid out.
            rows[0] = page == null ? null : page.getView().findViewById(R.id.recyclerView);
            return rows[0] != null && rows[0].getChildCount() > 0;
        });
        return rows[0].getChildAt(0);
    }

    /** Opens the row's details and reads the order number there. */
    private static String orderNumberOf(View row) {
        Robot.click(row);
        LawyerOrderDetailAct detail = Robot.follow(LawyerOrderDetailAct.class);
        TextView number = detail.findViewById(R.id.tv_indent_num);
        // Waits until the text is longer than the prefix, meaning the number has arrived, then
        // strips it: prefix plus 12345 returns 12345.
        Robot.waitUntil("the order number", () -> number.getText().length() > "订单编号：".length());
        return number.getText().toString().substring("订单编号：".length());
    }

    /** The number a dashboard count shows ("进行中(3)"; 0 when only the label). */
    private static int count(MainAct main, int id) {
        String text = ((TextView) Robot.tab(main, 4).findViewById(id)).getText().toString();
        // Parses between the first '(' and the first ')': a label ending in (3) gives 3, a bare
        // label gives 0, and non-digits there throw NumberFormatException.
        return text.contains("(") ? Integer.parseInt(text.substring(text.indexOf('(') + 1, text.indexOf(')'))) : 0;
    }

    /** Taps the entry, edits the one text field of the screen it opens and commits. */
    private static void editOn(Activity from, int entryId, Class<? extends Activity> screen, String text) {
        Robot.click(from, entryId);
        Activity edit = Robot.follow(screen);
        Robot.type(edit, R.id.edit_content, text);
        Robot.click(edit, R.id.btn_commit);
        // The edit screen finishing is the sign that the commit went through before the caller
        // moves on.
        Robot.waitUntil(screen.getSimpleName() + " done", edit::isFinishing);
    }

    /** Puts back the seed lawyer's profile as it was (PUT user/law, then the back office passes the photo wall). */
    private static void restoreLawyer(JsonObject law) {
        JsonObject body = new JsonObject();
        // The string fields are copied from the snapshot as they were read from user/mineLaw.
        for (String key : new String[]{"realName", "avatarUrl", "cartIntro", "wechatId", "intro", "photoWall"}) {
            body.addProperty(key, law.get(key).getAsString());
        }
        // gender is sent as the string of its int value, like the other fields.
        body.addProperty("gender", String.valueOf(law.get("gender").getAsInt()));
        // The token comes from a fresh API login, independent of the app's current session.
        Robot.callOk("PUT", "user/law", token(LAWYER_PHONE, "123456"), body.toString());
        // Putting the fields back puts the profile in review again, as
        // privateLawyerHiddenWhileInReview shows, so the back office passes it right away.
        TestApp.server().reviewPhotoWall(LAWYER_PHONE, true, null);
    }

    /** A new token of the account (as user/login gives it). */
    private static String token(String phone, String password) {
        return data("POST", "user/login", null, "phone=" + phone + "&password=" + password).get("token").getAsString();
    }

    /** The lawyer's profile as the server holds it. */
    private static JsonObject law(String token) {
        // user/mineLaw answers with a law object whose fields the tests compare and restore.
        return data("GET", "user/mineLaw", token, null).getAsJsonObject("law");
    }

    /** The data of a successful answer. */
    private static JsonObject data(String method, String path, String token, String body) {
        return Robot.callOk(method, path, token, body).getAsJsonObject("data");
    }

    /** The JSON text of the keys and values. */
    private static String json(String... keysAndValues) {
        JsonObject json = new JsonObject();
        // Pairs are read two at a time and every value is added as a string; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return json.toString();
    }

    /** Chooses "from the gallery" in the photo dialog and answers the gallery with a small image. */
    private static void pickFromGallery(Activity activity) throws Exception {
        // Picks the gallery option in the dialog; the pending request for a result is taken from
        // the activity's shadow and must be a pick.
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_photo));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // The same pick must also be the next started activity that Robot reports.
        assertEquals(Intent.ACTION_PICK, Robot.nextStarted().getAction());
        File file = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        // A 40 by 30 RGB PNG in the cache dir; the nanoTime name keeps repeated picks in one test
        // as distinct files.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        // Answers the request with its own intent, RESULT_OK and a file URI, as a gallery would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Gives the app time to handle the result and start its upload before the caller waits on
        // the outcome.
        Robot.idleFor(500);
    }

    /** The seed lawyer logged in through the app's screens; the main screen on tab 4. */
    private static MainAct loginAsLawyer() {
        // Logs in through the app's screens with the seed lawyer's password.
        return Robot.startAndLogin(LAWYER_PHONE, "123456");
    }
}
