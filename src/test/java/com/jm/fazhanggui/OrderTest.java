/*
 * Drives the order screens of the mine tab under Robolectric, each test on a freshly registered
 * user except one that logs into a seeded account. Orders are created and moved through their
 * states with http, which sends the request as the app does with the current token, and with
 * TestApp.server().markPaid. The screens are then opened from MainAct and read through tab and
 * row, which turn a tab's laid-out rows into text whose parts the assertions expect joined by " |
 * ". My orders tabs are 0 all, 1 to pay, 2 in progress, 3 to evaluate, 4 completed; After-sale has
 * 0 all, 1 in review, 2 refused, 3 refunded. The static token, null unless refusedTransitions sets
 * it, decides whose requests call and http send.
 */
package com.jm.fazhanggui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.ui.common.act.FileAct;
import com.jm.fazhanggui.ui.home.PayDefeatedAct;
import com.jm.fazhanggui.ui.home.PayServiceAct;
import com.jm.fazhanggui.ui.home.PayServiceAgainAct;
import com.jm.fazhanggui.ui.home.PaySucceedAct;
import com.jm.fazhanggui.ui.main.act.MainAct;
import com.jm.fazhanggui.ui.mine.act.ApplyForRefundAct;
import com.jm.fazhanggui.ui.mine.act.ApplyForRefundDetailsAct;
import com.jm.fazhanggui.ui.mine.act.BillDetailAct;
import com.jm.fazhanggui.ui.mine.act.CommonIndentDetailsAct;
import com.jm.fazhanggui.ui.mine.act.GoEvaluateAct;
import com.jm.fazhanggui.ui.mine.act.IndentDetailsCheckDataAct;
import com.jm.fazhanggui.ui.mine.act.InputInvoiceDataAct;
import com.jm.fazhanggui.ui.mine.act.InvoiceDetailsAct;
import com.jm.fazhanggui.ui.mine.act.InvoiceHistoryAct;
import com.jm.fazhanggui.ui.mine.act.MyAfterSaleAct;
import com.jm.fazhanggui.ui.mine.act.MyBillAct;
import com.jm.fazhanggui.ui.mine.act.MyEvaluationListAct;
import com.jm.fazhanggui.ui.mine.act.MyIndentAct;
import com.jm.fazhanggui.ui.mine.act.MyInvoiceAct;
import com.jm.fazhanggui.ui.mine.act.ReserveInformationAct;
import com.jm.stubs.billing.PayProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * My orders (mine tab): list by status, details, cancel, pay, buy again, confirm, template files, evaluate,
 * refund and after-sale, invoices, bills. Orders are made through the server's endpoints as the app calls them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h3000dp")
public class OrderTest {

    /**
     * My orders: the five tabs filter by status (in progress also lists reservations and negotiated orders, which
     * show no price and no refund); a row opens the details
     * with the contact data, times and lawyer, the ordered content and the reservation data.
     */
    @Test
    public void ordersByTabAndDetails() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        // The content is JSON text inside the JSON body, hence the escaped quotes; its desc is
        // what IndentDetailsCheckDataAct shows later.
        order(1, "王小二", "{\\\"desc\\\":\\\"请审查租房合同\\\"}");
        // A paid order(3) is in progress and shows its assigned lawyer.
        String paid = order(3, "李四", "{}");
        assertTrue(TestApp.server().markPaid(paid));
        String phone = Robot.newPhone();
        http("POST", "user/sendSms", "phone=" + phone);
        // buyWay 1 with an appointment time in content is a reservation; it needs a phone checked
        // by code, so a fresh phone gets one.
        http("POST", "user/order", "{\"businessId\":\"5\",\"orderType\":\"0\",\"buyWay\":\"1\",\"name\":\"赵六\","
                + "\"phone\":\"" + phone + "\",\"code\":\"" + TestApp.server().lastSmsCode(phone) + "\","
                + "\"content\":\"{\\\"appointmentTime\\\":\\\"2030-01-02 09:30\\\"}\"}");
        String custom = Robot.newPhone();
        http("POST", "user/sendSms", "phone=" + custom);
        // buyWay 2 on service 10 makes a negotiated order, listed without a price.
        http("POST", "user/order", "{\"businessId\":\"10\",\"orderType\":\"0\",\"buyWay\":\"2\",\"phone\":\"" + custom + "\","
                + "\"code\":\"" + TestApp.server().lastSmsCode(custom) + "\",\"content\":\"{}\"}");

        MyIndentAct list = myOrders(main, R.id.ll_all_order_form);
        String all = tab(list, 0);
        // The all tab lists every order; the unpaid row carries its price and both the cancel and
        // pay actions.
        assertTrue(all, all.contains("在线法律咨询 | 99元 | 取消订单 | 立即支付") && all.contains("律师函") && all.contains("调查取证"));
        String toPay = tab(list, 1);
        assertTrue(toPay, toPay.contains("在线法律咨询") && !toPay.contains("律师函") && !toPay.contains("调查取证"));
        String going = tab(list, 2);
        assertTrue(going, going.contains("律师函") && going.contains("张明") && going.contains("预约资料") && !going.contains("在线法律咨询"));
        // Nothing waits for evaluation or is finished, so both tabs show the empty placeholder and
        // tab returns "".
        assertEquals("", tab(list, 3));
        assertEquals("", tab(list, 4));
        // A negotiated row shows neither a price nor the refund action.
        String negotiated = Robot.text(row(list, 2, "定制服务"));
        assertTrue(negotiated, negotiated.contains("协商议价") && !negotiated.contains("元") && !negotiated.contains("申请退款"));

        // The reservation row's action opens ReserveInformationAct with the appointment time.
        Robot.clickText(row(list, 2, "调查取证"), "预约资料");
        ReserveInformationAct reserve = Robot.follow(ReserveInformationAct.class);
        Robot.waitUntil("the reservation", () -> Robot.screen(reserve).contains("2030-01-02 09:30"));

        Robot.click(row(list, 2, "律师函").findViewById(R.id.cardView_parent));
        CommonIndentDetailsAct details = Robot.follow(CommonIndentDetailsAct.class);
        Robot.waitUntil("the details", () -> Robot.screen(details).contains("订单编号：" + paid));
        String shown = Robot.screen(details);
        // Paid details show the contact given with the order, the payment time, and the lawyer
        // with the office.
        assertTrue(shown, shown.contains("李四") && shown.contains("13700000001") && shown.contains("订单支付时间：")
                && shown.contains("张明") && shown.contains("北京市明德律师事务所"));

        Robot.click(row(list, 1, "在线法律咨询").findViewById(R.id.cardView_parent));
        CommonIndentDetailsAct unpaid = Robot.follow(CommonIndentDetailsAct.class);
        Robot.waitUntil("the details", () -> Robot.screen(unpaid).contains("王小二"));
        // An unpaid order has no payment time line.
        assertTrue(Robot.screen(unpaid), !Robot.screen(unpaid).contains("订单支付时间："));
        // tv_check_data shows the content sent with the order.
        Robot.click(unpaid, R.id.tv_check_data);
        IndentDetailsCheckDataAct content = Robot.follow(IndentDetailsCheckDataAct.class);
        assertTrue(Robot.screen(content), Robot.screen(content).contains("请审查租房合同"));
    }

    /** An unpaid order is cancelled (0 → 3); the closed order is bought again: a new unpaid order. */
    @Test
    public void cancelThenBuyAgain() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        order(1, "王小二", "{}");
        MyIndentAct list = myOrders(main, R.id.ll_obligation);
        // Cancelling asks for a confirmation; the dialog's right button sends it.
        Robot.clickText(row(list, 1, "在线法律咨询"), "取消订单");
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_api_dialog_right));
        Robot.waitUntil("the order left the unpaid tab", () -> tab(list, 1).isEmpty());
        // The closed order stays in the all tab, its closed status shown first.
        Robot.waitUntil("the order closed", () -> tab(list, 0).contains("已关闭 | 在线法律咨询"));

        Robot.clickText(row(list, 0, "在线法律咨询"), "再次购买");
        PayServiceAgainAct again = Robot.follow(PayServiceAgainAct.class);
        // PayProvider is not set to pay here, so the payment ends on PayDefeatedAct.
        pay(again);
        Robot.follow(PayDefeatedAct.class);
        // Buying again already made a new unpaid order, though paying it failed, next to the
        // closed one.
        String all = tab(myOrders(main, R.id.ll_all_order_form), 0);
        assertTrue(all, all.contains("待付款 | 在线法律咨询") && all.contains("已关闭 | 在线法律咨询"));
    }

    /** An unpaid order is paid from My orders (billing stand-in pays): in progress, paid by Alipay. */
    @Test
    public void payUnpaidOrder() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        order(3, "王小二", "{}");
        MyIndentAct list = myOrders(main, R.id.ll_obligation);
        Robot.clickText(row(list, 1, "律师函"), "立即支付");
        PayServiceAct pay = Robot.follow(PayServiceAct.class);
        // setPays(true) makes the payment succeed; finally puts back false, the setting other
        // tests pay under.
        PayProvider.setPays(true);
        try {
            pay(pay);
        } finally {
            PayProvider.setPays(false);
        }
        Robot.follow(PaySucceedAct.class);
        // A paid order moves from to pay to in progress.
        Robot.waitUntil("the order is in progress", () -> tab(list, 2).contains("律师函"));
        Robot.click(row(list, 2, "律师函").findViewById(R.id.cardView_parent));
        CommonIndentDetailsAct details = Robot.follow(CommonIndentDetailsAct.class);
        // The details name the payment option chosen in pay.
        Robot.waitUntil("the details", () -> Robot.screen(details).contains("支付宝支付"));
    }

    /** An order in progress is confirmed finished (1 → 2): it moves to "to evaluate". */
    @Test
    public void confirmFinished() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        assertTrue(TestApp.server().markPaid(order(3, "王小二", "{}")));
        MyIndentAct list = myOrders(main, R.id.ll_going);
        Robot.clickText(row(list, 2, "律师函"), "确认完成");
        // The row in to evaluate shows the lawyer, the price and the evaluate action; the
        // in-progress tab then empties.
        Robot.waitUntil("the order waits for evaluation", () -> tab(list, 3).contains("律师函 | 张明 | 399元 | 去评价"));
        Robot.waitUntil("the order left the in-progress tab", () -> tab(list, 2).isEmpty());
    }

    /** A paid template order is done at once; "view files" downloads its templates and lists them. */
    @Test
    public void filesOfTemplateOrder() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        // Service 4 with model contract ids 1 and 2 orders those templates; no contact data is
        // sent.
        String no = http("POST", "user/order", "{\"businessId\":\"4\",\"orderType\":\"0\",\"buyWay\":\"0\","
                + "\"modelContractIds\":[1,2],\"content\":\"{}\"}").get("data").getAsString();
        // Once paid it is completed at once, hence tab 4 below.
        assertTrue(TestApp.server().markPaid(no));
        MyIndentAct list = myOrders(main, R.id.ll_all_order_form);
        Robot.clickText(row(list, 4, "合同模板"), "查看文件");
        // 3.1 s idle gives the file download time before FileAct is followed.
        Robot.idleFor(3100);
        FileAct files = Robot.follow(FileAct.class);
        Robot.waitUntil("the files", () -> Robot.screen(files).contains("房屋租赁合同 | 借款合同"));
    }

    /** A finished order is evaluated (2 → 4); the text is required; the comment shows in my evaluations. */
    @Test
    public void evaluate() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        String no = order(3, "王小二", "{}");
        assertTrue(TestApp.server().markPaid(no));
        http("POST", "user/order/affirmFinish", "orderNumber=" + no);
        MyIndentAct list = myOrders(main, R.id.ll_unEvaluate);
        Robot.clickText(row(list, 3, "律师函"), "去评价");
        GoEvaluateAct evaluate = Robot.follow(GoEvaluateAct.class);
        // Only the like is chosen, so committing without text leaves the screen open.
        Robot.click(evaluate, R.id.iv_like);
        Robot.click(evaluate, R.id.btn_commit);
        Robot.idleFor(500);
        assertFalse(evaluate.isFinishing());
        Robot.type(evaluate, R.id.edit_content, "律师很负责");
        Robot.click(evaluate, R.id.btn_commit);
        Robot.waitUntil("evaluated", evaluate::isFinishing);
        // After evaluating, the order sits in the completed tab.
        Robot.waitUntil("the order is done", () -> tab(list, 4).contains("律师函"));

        open(main, R.id.tv_my_evaluate);
        MyEvaluationListAct evaluations = Robot.follow(MyEvaluationListAct.class);
        Robot.waitUntil("my evaluation", () -> Robot.screen(evaluations).contains("律师很负责"));
    }

    /**
     * A refund is asked for an order in progress (1 → 6), the reason required; it shows in the after-sale list
     * under "in review" and in its details with the reason.
     */
    @Test
    public void applyForRefund() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        assertTrue(TestApp.server().markPaid(order(3, "王小二", "{}")));
        MyIndentAct list = myOrders(main, R.id.ll_going);
        Robot.clickText(row(list, 2, "律师函"), "申请退款");
        ApplyForRefundAct refund = Robot.follow(ApplyForRefundAct.class);
        // The dialog showing before commit; submitting without a reason must not open a new one.
        android.app.Dialog before = Robot.latestDialog();
        Robot.click(refund, R.id.btn_commit);
        assertSame("no confirmation without a reason", before, Robot.latestDialog());
        Robot.type(refund, R.id.edit_content, "律师一直联系不上");
        Robot.click(refund, R.id.btn_commit);
        // With a reason a confirmation opens; the refund is sent after tv_confirm.
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Robot.waitUntil("refund asked", refund::isFinishing);
        Robot.waitUntil("in review", () -> tab(list, 0).contains("审核中 | 律师函"));

        open(main, R.id.ll_after_sale);
        MyAfterSaleAct afterSale = Robot.follow(MyAfterSaleAct.class);
        // After-sale tab 1 holds refunds under review; tab 3, refunded ones, is still empty.
        assertTrue(tab(afterSale, 1), tab(afterSale, 1).contains("律师函"));
        assertEquals("", tab(afterSale, 3));
        Robot.click(row(afterSale, 1, "律师函").findViewById(R.id.cardView_parent));
        ApplyForRefundDetailsAct details = Robot.follow(ApplyForRefundDetailsAct.class);
        Robot.waitUntil("the refund details", () -> Robot.screen(details).contains("律师一直联系不上"));
        assertTrue(Robot.screen(details), Robot.screen(details).contains("审核中") && Robot.screen(details).contains("申请退款时间："));
    }

    /**
     * Invoices: paid orders are chosen (select all, total), the company form is checked and sent; the orders
     * leave the list; the history shows the request and its details its orders.
     */
    @Test
    public void requestInvoice() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        // Paid orders (1) and (3) cost 99 and 399; order(9) stays unpaid and is not offered for an
        // invoice.
        String first = order(1, "王小二", "{}");
        String second = order(3, "王小二", "{}");
        order(9, "王小二", "{}");
        assertTrue(TestApp.server().markPaid(first) && TestApp.server().markPaid(second));
        open(main, R.id.tv_my_invoice);
        MyInvoiceAct invoices = Robot.follow(MyInvoiceAct.class);
        Robot.waitUntil("the paid orders", () -> Robot.screen(invoices).contains("律师函") && Robot.screen(invoices).contains("在线法律咨询"));
        assertFalse(Robot.screen(invoices).contains("合同审查"));
        // cb_protocol selects every order: 2 items, 99 + 399 = 498.
        Robot.click(invoices, R.id.cb_protocol);
        assertEquals("共2项", Robot.text(invoices, R.id.tv_count));
        assertEquals("498", Robot.text(invoices, R.id.tv_total_prices));
        Robot.click(invoices, R.id.tv_next);

        InputInvoiceDataAct form = Robot.follow(InputInvoiceDataAct.class);
        // ll_unit picks the company form; committing before the rest is filled leaves the form
        // open.
        Robot.click(form, R.id.ll_unit);
        Robot.type(form, R.id.edit_invoice_head, "北京星辰科技有限公司");
        Robot.type(form, R.id.edit_invoice_num, "91110105MA01ABCD2X");
        Robot.type(form, R.id.edit_invoice_site, "北京市朝阳区建国路88号");
        Robot.click(form, R.id.btn_commit);
        Robot.idleFor(500);
        assertFalse(form.isFinishing());
        Robot.type(form, R.id.edit_invoice_mobile, "010-65001234");
        Robot.type(form, R.id.edit_remark, "请开专票");
        Robot.type(form, R.id.edit_name, "王小二");
        Robot.type(form, R.id.edit_mobile, "13700000001");
        Robot.type(form, R.id.edit_address, "北京市朝阳区建国路88号");
        Robot.click(form, R.id.btn_commit);
        Robot.waitUntil("invoice requested", form::isFinishing);
        // Invoiced orders leave the list of orders to invoice.
        Robot.waitUntil("the orders left the list", () -> !Robot.screen(invoices).contains("律师函"));

        // The title's right text opens the invoice history.
        Robot.click(invoices.getRightTextView());
        InvoiceHistoryAct history = Robot.follow(InvoiceHistoryAct.class);
        Robot.waitUntil("the request", () -> Robot.screen(history).contains("498元"));
        // A new request shows the sum and a not-yet-issued status.
        assertTrue(Robot.screen(history), Robot.screen(history).contains("未开具"));
        Robot.click(((ViewGroup) history.findViewById(R.id.recyclerView)).getChildAt(0));
        InvoiceDetailsAct details = Robot.follow(InvoiceDetailsAct.class);
        Robot.waitUntil("its orders", () -> Robot.screen(details).contains("律师函") && Robot.screen(details).contains("在线法律咨询"));
        assertTrue(Robot.screen(details), Robot.screen(details).contains("北京星辰科技有限公司") && Robot.screen(details).contains("91110105MA01ABCD2X"));
    }

    /** A payment makes a bill entry: My bill shows this year's spending and the entry's details. */
    @Test
    public void billOfPayment() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        assertTrue(TestApp.server().markPaid(order(3, "王小二", "{}")));
        open(main, R.id.tv_my_bill);
        MyBillAct bills = Robot.follow(MyBillAct.class);
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        // The year header gives this year's spending and income, 399 and 0, followed by the entry.
        Robot.waitUntil("the bill", () -> Robot.screen(bills).contains(year + " | 支出 399元 | 收入 0元 | 律师函"));
        tapItem(bills, "律师函");
        BillDetailAct detail = Robot.follow(BillDetailAct.class);
        Robot.waitUntil("the detail", () -> Robot.screen(detail).contains("支出"));
        // A payment entry has no refund time line, unlike the refund entry in the seed test.
        assertTrue(Robot.screen(detail), Robot.screen(detail).contains("399") && !Robot.screen(detail).contains("退款成功时间"));
    }

    /**
     * What the back office decides shows from the seed (user 13800000011): the after-sale tabs with a refunded and
     * a refused order, the refund details with the refund time and Alipay, a refused refund still in progress, an
     * issued invoice, and the bills by year with the refund as income.
     */
    @Test
    public void seedUserRefundsInvoiceAndBills() {
        // A seeded account whose orders the back office already decided.
        MainAct main = Robot.startAndLogin("13800000011", "123456");

        open(main, R.id.ll_after_sale);
        MyAfterSaleAct afterSale = Robot.follow(MyAfterSaleAct.class);
        String all = tab(afterSale, 0);
        // The all tab lists both after-sale orders with their outcome first.
        assertTrue(all, all.contains("退款失败 | 在线法律咨询") && all.contains("退款成功 | 律师函"));
        // Nothing of the seed is under review.
        assertEquals("", tab(afterSale, 1));
        assertTrue(tab(afterSale, 2), tab(afterSale, 2).contains("在线法律咨询") && !tab(afterSale, 2).contains("律师函"));
        assertTrue(tab(afterSale, 3), tab(afterSale, 3).contains("律师函") && !tab(afterSale, 3).contains("在线法律咨询"));
        // pages swiped through before their lists answer: the answers reach pages whose views are gone
        android.support.v4.view.ViewPager pager = afterSale.findViewById(R.id.viewpager);
        // setCurrentItem with false skips the scroll animation; row then selects tab 3 again and
        // reads it once loaded.
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(3, false);
        Robot.click(row(afterSale, 3, "律师函").findViewById(R.id.cardView_parent));
        ApplyForRefundDetailsAct refunded = Robot.follow(ApplyForRefundDetailsAct.class);
        // Refund details give the refund time, the payment option and the reason.
        Robot.waitUntil("the refund details", () -> Robot.screen(refunded).contains("退款成功时间：2023-05-13 15:00:00"));
        assertTrue(Robot.screen(refunded), Robot.screen(refunded).contains("支付宝支付") && Robot.screen(refunded).contains("律师未按期出具律师函"));

        MyIndentAct list = myOrders(main, R.id.ll_going);
        // The order whose refund was refused is still in progress.
        assertTrue(tab(list, 2), tab(list, 2).contains("进行中 | 在线法律咨询"));

        open(main, R.id.tv_my_invoice);
        MyInvoiceAct invoices = Robot.follow(MyInvoiceAct.class);
        Robot.click(invoices.getRightTextView());
        InvoiceHistoryAct history = Robot.follow(InvoiceHistoryAct.class);
        // The issued invoice with its sum, date and issued status.
        Robot.waitUntil("the issued invoice", () -> Robot.screen(history).contains("299元 | 2024-03-05 09:00 | 已开具"));

        open(main, R.id.tv_my_bill);
        MyBillAct bills = Robot.follow(MyBillAct.class);
        // Bills are grouped by year; the refund counts as income in its year.
        Robot.waitUntil("the bills", () -> Robot.screen(bills).contains("2024 | 支出 398元 | 收入 0元"));
        assertTrue(Robot.screen(bills), Robot.screen(bills).contains("2023 | 支出 399元 | 收入 399元 | 律师函 | 2023-05-13 | 收入 399元"));
        // tapItem climbs from the date text to its row.
        tapItem(bills, "2023-05-13");
        BillDetailAct refund = Robot.follow(BillDetailAct.class);
        Robot.waitUntil("the refund", () -> Robot.screen(refund).contains("退款成功时间：2023-05-13 15:00:00"));
    }

    /**
     * The order state machine refuses what the screens never offer: cancel, pay or buy again out of turn, confirm an
     * unpaid order, evaluate before it is finished, refund an unpaid or negotiated order or twice, invoice an unpaid
     * or already invoiced order; another user's order is unknown.
     */
    @Test
    public void refusedTransitions() {
        Robot.registerAndLogin(Robot.newPhone(), "secret1");
        // One unpaid and one paid order, plus a negotiated one made with a fresh phone's code.
        String unpaid = order(1, "王小二", "{}");
        String paid = order(3, "王小二", "{}");
        assertTrue(TestApp.server().markPaid(paid));
        long paidId = id(paid);
        String phone = Robot.newPhone();
        http("POST", "user/sendSms", "phone=" + phone);
        String negotiated = http("POST", "user/order", "{\"businessId\":\"10\",\"orderType\":\"0\",\"buyWay\":\"2\","
                + "\"phone\":\"" + phone + "\",\"code\":\"" + TestApp.server().lastSmsCode(phone) + "\",\"content\":\"{}\"}")
                .get("data").getAsString();

        // Each call tries one transition the screens never offer; refused needs ret false and a
        // message starting with the given text.
        refused("PUT", "user/order", "orderNumber=" + paid, "只能取消待付款的订单");
        refused("POST", "user/pay", "orderNumber=" + paid + "&type=2", "该订单不是待付款状态");
        refused("POST", "user/order/buyAgain", "orderNumber=" + unpaid, "只有已关闭的订单可以再次购买");
        refused("POST", "user/order/affirmFinish", "orderNumber=" + unpaid, "订单当前状态不能确认完成");
        refused("POST", "user/commentOrder", "like=1&orderId=" + paidId + "&content=好", "该订单不是待评价状态");
        refused("POST", "user/order/refund", "orderId=" + id(unpaid) + "&reason=不要了", "该订单不能申请退款");
        refused("POST", "user/order/refund", "orderId=" + id(negotiated) + "&reason=不要了", "该订单不能申请退款");
        refused("POST", "user/invoice", "{\"title\":\"王小二\",\"type\":\"1\",\"orderNumbers\":[\"" + unpaid + "\"]}", "订单不能开票");

        // The first invoice of the paid order succeeds, so the second is refused.
        http("POST", "user/invoice", "{\"title\":\"王小二\",\"type\":\"1\",\"orderNumbers\":[\"" + paid + "\"]}");
        refused("POST", "user/invoice", "{\"title\":\"王小二\",\"type\":\"1\",\"orderNumbers\":[\"" + paid + "\"]}", "订单不能开票");
        // The refund is accepted once; a second is refused, and the order can no longer be
        // confirmed finished.
        http("POST", "user/order/refund", "orderId=" + paidId + "&reason=不要了");
        refused("POST", "user/order/refund", "orderId=" + paidId + "&reason=不要了", "该订单不能申请退款");
        refused("POST", "user/order/affirmFinish", "orderNumber=" + paid, "订单当前状态不能确认完成");

        String other = Robot.newPhone();
        http("POST", "user/sendSms", "phone=" + other);
        http("POST", "user/register", "{\"phone\":\"" + other + "\",\"password\":\"secret1\",\"code\":\""
                + TestApp.server().lastSmsCode(other) + "\"}");
        // Registers and logs in another user through the API; its token replaces the logged-in
        // user's for the calls below.
        token = http("POST", "user/login", "phone=" + other + "&password=secret1").getAsJsonObject("data").get("token").getAsString();
        try {
            // To this user the first user's orders do not exist, for cancel and for details alike.
            refused("PUT", "user/order", "orderNumber=" + unpaid, "订单不存在");
            refused("GET", "user/mine/order/" + paid + "?orderNumber=" + paid, null, "订单不存在");
        } finally {
            // Resetting in finally keeps the static token from reaching later tests.
            token = null;
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Chooses Alipay, agrees and pays on a pay screen. */
    private static void pay(Activity pay) {
        // Picks the ll_ali_pay option, ticks the agreement, pays and confirms; the screen finishes
        // whether the payment succeeded or failed, and callers follow the result screen.
        Robot.click(pay, R.id.ll_ali_pay);
        Robot.click(pay, R.id.cb_agreement);
        Robot.click(pay, R.id.btn_pay);
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_confirm));
        Robot.waitUntil("paid or not", pay::isFinishing);
    }

    /** Taps an entry of the mine tab once the user's card is shown. */
    private static void open(MainAct main, int id) {
        // The tab's entries may not exist or be shown yet; waiting for both keeps the click on a
        // real view.
        Robot.waitUntil("the mine tab", () -> main.findViewById(id) != null && main.findViewById(id).isShown());
        Robot.click(main, id);
    }

    private static MyIndentAct myOrders(MainAct main, int entry) {
        // The entry decides which tab MyIndentAct opens; tests still select tabs through tab.
        open(main, entry);
        return Robot.follow(MyIndentAct.class);
    }

    /** The row of tab i that shows the text. */
    private static View row(FragmentActivity list, int index, String text) {
        // tab selects the page and waits for it to load before its rows are searched.
        tab(list, index);
        ViewGroup rows = rows(Robot.page(list, index));
        // Only laid-out children are searched, not every adapter position; the tall screen of the
        // config leaves room for more of them.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Robot.texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + Robot.text(rows));
    }

    /** Taps the list item (of the innermost list) that shows the text. */
    private static void tapItem(Activity activity, String text) {
        View view = Robot.find(activity.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" in " + Robot.screen(activity), view);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        Robot.click(view);
    }

    /** The rows of tab i of My orders or After-sale, after it loaded ("" when empty). */
    private static String tab(FragmentActivity list, int index) {
        // MyIndentAct has five tabs, After-sale four; index is the position in the array.
        int[] tabs = list instanceof MyIndentAct
                ? new int[]{R.id.ll_all, R.id.ll_pay, R.id.ll_processing, R.id.ll_comment, R.id.ll_completed}
                : new int[]{R.id.ll_all, R.id.ll_processing, R.id.ll_comment, R.id.ll_completed};
        Robot.click(list, tabs[index]);
        Fragment page = Robot.page(list, index);
        // Loaded means rows are laid out or the fl_not_find placeholder is visible; 100 ms more
        // idle lets all rows bind.
        Robot.waitUntil("tab " + index + " loaded", () -> rows(page).getChildCount() > 0
                || page.getView().findViewById(R.id.fl_not_find).getVisibility() == View.VISIBLE);
        Robot.idleFor(100);
        return rows(page).getChildCount() == 0 ? "" : Robot.text(rows(page));
    }

    private static ViewGroup rows(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView_content);
    }

    /** POST user/order of a service bought online as the logged-in user; the order number. */
    private static String order(long serviceId, String name, String content) {
        // Content is inserted raw into the JSON, so callers pass it escaped; the contact phone and
        // email are fixed.
        return http("POST", "user/order", "{\"businessId\":\"" + serviceId + "\",\"orderType\":\"0\",\"buyWay\":\"0\","
                + "\"name\":\"" + name + "\",\"phone\":\"13700000001\",\"email\":\"a@example.com\",\"content\":\"" + content + "\"}")
                .get("data").getAsString();
    }

    /** The order's id, as the details give it. */
    private static long id(String orderNumber) {
        // The order number goes in both the path and the query.
        return http("GET", "user/mine/order/" + orderNumber + "?orderNumber=" + orderNumber, null)
                .getAsJsonObject("data").get("id").getAsLong();
    }

    private static void refused(String method, String path, String body, String message) {
        JsonObject answer = call(method, path, body);
        // ret must be false; the path and body name the failing call.
        assertFalse(path + " " + body, answer.get("ret").getAsBoolean());
        // Only the start of msg is compared.
        assertTrue(answer.toString(), answer.get("msg").getAsString().startsWith(message));
    }

    /** Another user's token for the requests, null for the logged-in user's. */
    private static String token;

    /** A request as the app makes it (a JSON "{…}" or form body) with the token; the answer. */
    private static JsonObject call(String method, String path, String body) {
        // call returns any answer; http goes through callOk, which also requires ret true.
        return Robot.call(method, path, token != null ? token : UserData.getInstance().getToken(), body);
    }

    /** As call; the answer must be ret:true. */
    private static JsonObject http(String method, String path, String body) {
        return Robot.callOk(method, path, token != null ? token : UserData.getInstance().getToken(), body);
    }
}
