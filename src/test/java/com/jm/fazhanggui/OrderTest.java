package com.jm.fazhanggui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.ui.main.act.MainAct;
import com.jm.fazhanggui.ui.mine.act.CommonIndentDetailsAct;
import com.jm.fazhanggui.ui.mine.act.IndentDetailsCheckDataAct;
import com.jm.fazhanggui.ui.mine.act.MyIndentAct;
import com.jm.fazhanggui.ui.mine.act.ReserveInformationAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * My orders (mine tab): list by status, details, cancel, pay, buy again, confirm, template files, evaluate,
 * refund and after-sale, invoices, bills. Orders are made through the server's endpoints as the app calls them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h3000dp")
public class OrderTest {

    /**
     * My orders: the five tabs filter by status (in progress also lists reservations); a row opens the details
     * with the contact data, times and lawyer, the ordered content and the reservation data.
     */
    @Test
    public void ordersByTabAndDetails() {
        MainAct main = Robot.registerAndLogin(Robot.newPhone(), "secret1");
        order(1, "王小二", "{\\\"desc\\\":\\\"请审查租房合同\\\"}");
        String paid = order(3, "李四", "{}");
        assertTrue(TestApp.server().markPaid(paid));
        String phone = Robot.newPhone();
        http("POST", "user/sendSms", "{\"phone\":\"" + phone + "\"}");
        http("POST", "user/order", "{\"businessId\":\"5\",\"orderType\":\"0\",\"buyWay\":\"1\",\"name\":\"赵六\","
                + "\"phone\":\"" + phone + "\",\"code\":\"" + TestApp.server().lastSmsCode(phone) + "\","
                + "\"content\":\"{\\\"appointmentTime\\\":\\\"2030-01-02 09:30\\\"}\"}");

        MyIndentAct list = myOrders(main, R.id.ll_all_order_form);
        String all = tab(list, 0);
        assertTrue(all, all.contains("在线法律咨询 | 99元 | 取消订单 | 立即支付") && all.contains("律师函") && all.contains("调查取证"));
        String toPay = tab(list, 1);
        assertTrue(toPay, toPay.contains("在线法律咨询") && !toPay.contains("律师函") && !toPay.contains("调查取证"));
        String going = tab(list, 2);
        assertTrue(going, going.contains("律师函") && going.contains("张明") && going.contains("预约资料") && !going.contains("在线法律咨询"));
        assertEquals("", tab(list, 3));
        assertEquals("", tab(list, 4));

        tap(row(list, 2, "调查取证"), "预约资料");
        ReserveInformationAct reserve = Robot.follow(ReserveInformationAct.class);
        Robot.waitUntil("the reservation", () -> screen(reserve).contains("2030-01-02 09:30"));

        Robot.click(row(list, 2, "律师函").findViewById(R.id.cardView_parent));
        CommonIndentDetailsAct details = Robot.follow(CommonIndentDetailsAct.class);
        Robot.waitUntil("the details", () -> screen(details).contains("订单编号：" + paid));
        String shown = screen(details);
        assertTrue(shown, shown.contains("李四") && shown.contains("13700000001") && shown.contains("订单支付时间：")
                && shown.contains("张明") && shown.contains("北京市明德律师事务所"));

        Robot.click(row(list, 1, "在线法律咨询").findViewById(R.id.cardView_parent));
        CommonIndentDetailsAct unpaid = Robot.follow(CommonIndentDetailsAct.class);
        Robot.waitUntil("the details", () -> screen(unpaid).contains("王小二"));
        assertTrue(screen(unpaid), !screen(unpaid).contains("订单支付时间："));
        Robot.click(unpaid, R.id.tv_check_data);
        IndentDetailsCheckDataAct content = Robot.follow(IndentDetailsCheckDataAct.class);
        assertTrue(screen(content), screen(content).contains("请审查租房合同"));
    }

    // ------------------------------------------------------------------ helpers

    /** Taps an entry of the mine tab once the user's card is shown. */
    private static void open(MainAct main, int id) {
        Robot.waitUntil("the mine tab", () -> main.findViewById(id) != null && main.findViewById(id).isShown());
        Robot.click(main, id);
    }

    private static MyIndentAct myOrders(MainAct main, int entry) {
        open(main, entry);
        return Robot.follow(MyIndentAct.class);
    }

    private static String screen(Activity activity) {
        return Robot.text(activity.getWindow().getDecorView());
    }

    /** The row of tab i that shows the text. */
    private static View row(FragmentActivity list, int index, String text) {
        tab(list, index);
        ViewGroup rows = rows(page(list, index));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Robot.texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + Robot.text(rows));
    }

    /** Taps the visible view under root that shows exactly the text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("\"" + text + "\" in " + Robot.text(root), view);
        Robot.click(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows of tab i of My orders or After-sale, after it loaded ("" when empty). */
    private static String tab(FragmentActivity list, int index) {
        int[] tabs = list instanceof MyIndentAct
                ? new int[]{R.id.ll_all, R.id.ll_pay, R.id.ll_processing, R.id.ll_comment, R.id.ll_completed}
                : new int[]{R.id.ll_all, R.id.ll_processing, R.id.ll_comment, R.id.ll_completed};
        Robot.click(list, tabs[index]);
        Fragment page = page(list, index);
        Robot.waitUntil("tab " + index + " loaded", () -> rows(page).getChildCount() > 0
                || page.getView().findViewById(R.id.fl_not_find).getVisibility() == View.VISIBLE);
        Robot.idleFor(100);
        return rows(page).getChildCount() == 0 ? "" : Robot.text(rows(page));
    }

    private static ViewGroup rows(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView_content);
    }

    private static Fragment page(FragmentActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("index", -1) == index && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** POST user/order of a service bought online as the logged-in user; the order number. */
    private static String order(long serviceId, String name, String content) {
        return http("POST", "user/order", "{\"businessId\":\"" + serviceId + "\",\"orderType\":\"0\",\"buyWay\":\"0\","
                + "\"name\":\"" + name + "\",\"phone\":\"13700000001\",\"email\":\"a@example.com\",\"content\":\"" + content + "\"}")
                .get("data").getAsString();
    }

    /** A request as the app makes it, with the logged-in user's token; the answer, which must be ret:true. */
    private static JsonObject http(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestApp.server().port() + "/" + path)
                    .openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", UserData.getInstance().getToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            JsonObject answer = new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
            assertTrue(path + ": " + answer, answer.get("ret").getAsBoolean());
            return answer;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
