/*
 * Robolectric tests that drive the real login, register, find-password, settings and main
 * activities by tapping views and typing text, then check the outcome against the test server
 * behind TestApp through direct API calls. Each test builds its own account from a fresh phone
 * number, so the tests do not depend on one another. Server replies arrive asynchronously, which
 * is why most checks after a tap wait with Robot.waitUntil instead of asserting at once. Helpers
 * at the end register accounts straight on the server, request SMS codes, fill the shared password
 * form and read back the stored push id.
 */
package com.jm.fazhanggui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.jm.api.util.SharedAccount;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.ui.login.act.FindPswAct;
import com.jm.fazhanggui.ui.login.act.LoginAct;
import com.jm.fazhanggui.ui.main.act.MainAct;
import com.jm.fazhanggui.ui.mine.act.AppSettingAct;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Account: log in, register, find password, log out, logged in elsewhere, push. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {

    /**
     * Runs after every test, so the QQ account set in thirdPartyLogin does not carry over and a QQ
     * tap cancels again in later tests.
     */
    @After
    public void signInCancelsAgain() {
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, null);
    }

    /** The mine tab's "please log in" dialog → LoginAct → phone and password → the mine tab shows the user. */
    @Test
    public void logInWithPasswordFromTheMineTab() throws Exception {
        // A fresh number keeps this test's account apart from the accounts created by other tests.
        String phone = Robot.newPhone();
        registerOnServer(phone, "secret1");
        MainAct main = StartTest.startToMain(true);
        LoginAct login = Robot.openLogin(main);
        Robot.type(login, R.id.edit_mobile, phone);
        Robot.type(login, R.id.edit_psw, "secret1");
        EditText psw = login.findViewById(R.id.edit_psw);
        // The eye icon switches the field between plain and masked text. Two taps bring it back to
        // masked, the state the login then uses.
        Robot.click(login, R.id.iv_paw_state);
        assertTrue(psw.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        Robot.click(login, R.id.iv_paw_state);
        assertTrue(psw.getTransformationMethod() instanceof PasswordTransformationMethod);
        Robot.click(login, R.id.btn_login);
        // The login page finishing is the sign that the login request succeeded.
        Robot.waitUntil("logged in", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        UserData user = UserData.getInstance();
        String token = user.getToken();
        Robot.waitUntil("the mine tab shows the user", () -> Robot.screen(main).contains(phone));
        assertEquals(View.GONE, main.findViewById(R.id.view_no_login).getVisibility());
        // the session and the account survive a restart; the push id reached the server
        UserData.init(RuntimeEnvironment.getApplication());
        assertEquals(token, user.getToken());
        // The stored user id must equal the id the server returns for this token, and the stored
        // type is expected to be 0.
        assertEquals(Robot.call("GET", "user/mine", token, null).getAsJsonObject("data").get("id").getAsLong(), user.getId());
        assertEquals(0, user.getType());
        // The phone is remembered as the saved account, which the login form can later show again.
        assertEquals(phone, SharedAccount.getInstance(main).getAccount());
        // The push id is uploaded after login without blocking, hence the wait. pushId reads it
        // back from user/mine.
        Robot.waitUntil("the push id uploaded", () -> PushManager.getInstance().getClientid(main).equals(pushId(token)));
    }

    /** LoginAct in code mode → get code → code → logged in. */
    @Test
    public void logInWithSmsCode() throws Exception {
        String phone = Robot.newPhone();
        registerOnServer(phone, "secret1");
        MainAct main = StartTest.startToMain(true);
        LoginAct login = Robot.openLogin(main);
        Robot.click(login, R.id.tv_code_login);
        // Switching to code mode shows the code row and hides the password row.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_paw).getVisibility());
        Robot.type(login, R.id.edit_mobile, phone);
        getCode(login);
        // While counting down, the button shows digits followed by "s" instead of its label.
        assertTrue(Robot.text(login, R.id.btn_get_code).matches("\\d+s"));
        // Idling 61 seconds lets the countdown run out, after which the button shows its original
        // label and is enabled again.
        Robot.idleFor(61000);
        assertEquals("获取验证码", Robot.text(login, R.id.btn_get_code));
        assertTrue(login.findViewById(R.id.btn_get_code).isEnabled());
        // The code comes from the test server's record of the last SMS sent to this phone.
        Robot.type(login, R.id.edit_code, TestApp.server().lastSmsCode(phone));
        Robot.click(login, R.id.btn_login);
        Robot.waitUntil("logged in", login::isFinishing);
        assertEquals(phone, SharedAccount.getInstance(login).getAccount());
        Robot.waitUntil("the mine tab shows the user", () -> Robot.screen(main).contains(phone));
    }

    /** The QQ icon → the sign-in stand-in → user/authorize; a cancelled sign-in leaves the user logged out. */
    @Test
    public void thirdPartyLogin() {
        MainAct main = StartTest.startToMain(true);
        LoginAct login = Robot.openLogin(main);
        Robot.click(login, R.id.img_qq);
        // With no QQ account set, the sign-in is cancelled, so a toast appears and the login page
        // stays open.
        assertEquals("已取消授权", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        Map<String, String> account = new HashMap<>();
        account.put("uid", "qq-" + Robot.newPhone());
        account.put("name", "QQ用户");
        account.put("iconurl", "http://127.0.0.1/a.png");
        // Supplying an account makes the next tap succeed. Its name is the text the mine tab must
        // then show.
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, account);
        Robot.click(login, R.id.img_qq);
        Robot.waitUntil("logged in", login::isFinishing);
        assertTrue(UserData.getInstance().getToken().length() > 0);
        Robot.waitUntil("the mine tab shows the user", () -> Robot.screen(main).contains("QQ用户"));
    }

    /** LoginAct "register" → the form titled 注册 → the server holds the user; MainAct returns to tab 0. */
    @Test
    public void register() throws Exception {
        String phone = Robot.newPhone();
        MainAct main = StartTest.startToMain(true);
        LoginAct login = Robot.openLogin(main);
        Robot.click(login, R.id.tv_register);
        FindPswAct register = Robot.follow(FindPswAct.class);
        // Register and find-password both open FindPswAct. The third text in the window, its
        // title, tells the two forms apart.
        assertEquals("注册", Robot.texts(register.getWindow().getDecorView()).get(2));
        fillPswForm(register, phone, "secret1", "secret1");
        Robot.waitUntil("registered", register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // After registering, MainAct is expected back on its first tab.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // Logging in directly on the server confirms that the account exists with the chosen
        // password.
        assertTrue(login(phone, "secret1").get("ret").getAsBoolean());
    }

    /** LoginAct "forgot password" → code, new password twice → the new password logs in. */
    @Test
    public void findPassword() throws Exception {
        String phone = Robot.newPhone();
        registerOnServer(phone, "secret1");
        LoginAct login = Robot.openLogin(StartTest.startToMain(true));
        Robot.click(login, R.id.tv_find_psw);
        FindPswAct find = Robot.follow(FindPswAct.class);
        assertEquals("找回密码", Robot.texts(find.getWindow().getDecorView()).get(2));
        fillPswForm(find, phone, "newpass", "newpass");
        Robot.waitUntil("password reset", find::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        // The new password must log in through the page, and the old one is then refused by the
        // server.
        Robot.login(login, phone, "newpass");
        assertFalse(login(phone, "secret1").get("ret").getAsBoolean());
    }

    /** Mine tab → settings → log out → confirm: logged out locally and on the server; MainAct on tab 0. */
    @Test
    public void logOut() throws Exception {
        String phone = Robot.newPhone();
        MainAct main = Robot.registerAndLogin(phone, "secret1");
        String token = UserData.getInstance().getToken();
        Robot.waitUntil("the mine tab shows the user", () -> Robot.screen(main).contains(phone));
        Robot.click(main.findViewById(R.id.tv_set));
        AppSettingAct settings = Robot.follow(AppSettingAct.class);
        Robot.click(settings, R.id.btn_logout);
        // The right button of the confirmation dialog performs the logout.
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_api_dialog_right));
        Robot.waitUntil("logged out", settings::isFinishing);
        assertNull(UserData.getInstance().getToken());
        // Logging out also clears the saved account, unlike the other-device case, where the login
        // form still shows the phone.
        assertEquals("", SharedAccount.getInstance(main).getAccount());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_no_login).getVisibility());
        // The old token must be rejected by the server as well, which shows the logout reached it.
        assertEquals("请先登录", Robot.call("GET", "user/mine", token, null).get("msg").getAsString());
    }

    /** Another device logs in with the same account; the app's next request shows "logged in elsewhere". */
    @Test
    public void loggedInElsewhere() throws Exception {
        String phone = Robot.newPhone();
        Robot.registerAndLogin(phone, "secret1");
        String oldToken = UserData.getInstance().getToken();
        // A second login from outside the app replaces the session, so user/mine answers code 2
        // for the old token.
        assertTrue(login(phone, "secret1").get("ret").getAsBoolean());
        assertEquals(2, Robot.call("GET", "user/mine", oldToken, null).get("code").getAsInt());
        // MainAct starts with the stale token still stored, so its first request meets code 2,
        // which must bring up the other-device dialog.
        MainAct main = StartTest.startToMain(false);
        Robot.waitUntil("the dialog", () -> Robot.latestDialog() != null && Robot.latestDialog().isShowing()
                && Robot.text(Robot.latestDialog().getWindow().getDecorView()).contains("其他设备登录"));
        // The right button clears the user and opens LoginAct, whose phone field still holds the
        // saved account.
        Robot.click(Robot.latestDialog().findViewById(R.id.tv_api_dialog_right));
        assertNull(UserData.getInstance().getToken());
        LoginAct login = Robot.follow(LoginAct.class);
        assertEquals(phone, Robot.text(login, R.id.edit_mobile));
        Robot.login(login, phone, "secret1");
    }

    /** The push client id reaches the server for a logged-in user; a pushed message is handled. */
    @Test
    public void push() throws Exception {
        String phone = Robot.newPhone();
        MainAct main = Robot.registerAndLogin(phone, "secret1");
        String token = UserData.getInstance().getToken();
        String clientId = PushManager.getInstance().getClientid(main);
        // The wait covers the upload after login. The id must match the one the push client
        // reports.
        Robot.waitUntil("the push id uploaded", () -> clientId.equals(pushId(token)));
        // Clearing the log first makes entry 0 the handler's line for this message.
        ShadowLog.clear();
        // The pushed payload is a JSON title and content as UTF-8 bytes. The handler's log line
        // must contain the content.
        assertTrue(PushManager.getInstance().deliverMessage(main, "{\"title\":\"订单\",\"content\":\"律师已接单\"}".getBytes("UTF-8")));
        assertTrue(ShadowLog.getLogsForTag("GTIntentService").get(0).msg.contains("律师已接单"));
    }

    /** The rules the logins rest on: empty fields, wrong password, wrong or missing code. */
    @Test
    public void loginRefusals() throws Exception {
        String phone = Robot.newPhone();
        registerOnServer(phone, "secret1");
        LoginAct login = Robot.openLogin(StartTest.startToMain(true));
        // Each tap adds one missing piece, so each toast names the first rule still broken: an
        // empty phone, then an empty password.
        Robot.click(login, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Robot.type(login, R.id.edit_mobile, phone);
        Robot.click(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Robot.type(login, R.id.edit_psw, "secret2");
        Robot.click(login, R.id.btn_login);
        // Refusals from the server arrive later than the local checks, so they are awaited rather
        // than asserted at once.
        Robot.waitUntil("wrong password", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An unregistered phone gets a different refusal from a wrong password.
        Robot.type(login, R.id.edit_mobile, Robot.newPhone());
        Robot.click(login, R.id.btn_login);
        Robot.waitUntil("unknown phone", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        Robot.type(login, R.id.edit_mobile, phone);
        Robot.click(login, R.id.tv_code_login);
        Robot.click(login, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A code typed before any code was requested is refused by the server.
        Robot.type(login, R.id.edit_code, "123456");
        Robot.click(login, R.id.btn_login);
        Robot.waitUntil("no code sent", () -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        getCode(login);
        Robot.type(login, R.id.edit_code, wrongCode(phone));
        Robot.click(login, R.id.btn_login);
        Robot.waitUntil("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After all the refusals, the page is still open and no token has been stored.
        assertFalse(login.isFinishing());
        assertNull(UserData.getInstance().getToken());
    }

    /** The rules of the register / find-password form: empty fields, passwords, codes, known and unknown phones. */
    @Test
    public void passwordFormRefusals() throws Exception {
        String phone = Robot.newPhone();
        LoginAct login = Robot.openLogin(StartTest.startToMain(true));
        Robot.click(login, R.id.tv_register);
        FindPswAct register = Robot.follow(FindPswAct.class);
        // The local checks run in order: phone, code, matching passwords, then length. "12345"
        // matches itself but has only 5 characters.
        Robot.click(register, R.id.btn_save);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Robot.type(register, R.id.edit_mobile, phone);
        Robot.click(register, R.id.btn_save);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Robot.type(register, R.id.edit_code, "123456");
        Robot.type(register, R.id.edit_psw, "secret1");
        Robot.type(register, R.id.edit_psw2, "secret2");
        Robot.click(register, R.id.btn_save);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Robot.type(register, R.id.edit_psw, "12345");
        Robot.type(register, R.id.edit_psw2, "12345");
        Robot.click(register, R.id.btn_save);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        Robot.type(register, R.id.edit_psw, "secret1");
        Robot.type(register, R.id.edit_psw2, "secret1");
        Robot.click(register, R.id.btn_save);
        // All local checks pass here, so the server reports that no code was requested for this
        // phone.
        Robot.waitUntil("no code sent", () -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        getCode(register);
        Robot.type(register, R.id.edit_code, wrongCode(phone));
        Robot.click(register, R.id.btn_save);
        Robot.waitUntil("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // Registering the phone directly on the server turns the next save into the
        // already-registered refusal.
        registerOnServer(phone, "secret1");
        Robot.click(register, R.id.btn_save);
        Robot.waitUntil("known phone", () -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        // Goes back to LoginAct to open the find-password form, which must refuse a phone that was
        // never registered.
        Robot.click(register, R.id.ll_back);
        Robot.click(login, R.id.tv_find_psw);
        FindPswAct find = Robot.follow(FindPswAct.class);
        fillPswForm(find, Robot.newPhone(), "secret1", "secret1");
        Robot.waitUntil("unknown phone", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(find.isFinishing());
    }

    /** Taps "get code" and waits until the server sent it (the countdown runs). */
    private static void getCode(android.app.Activity activity) {
        Robot.click(activity, R.id.btn_get_code);
        // The button turning disabled marks the code as sent and the countdown as running.
        Robot.waitUntil("an SMS code", () -> !activity.findViewById(R.id.btn_get_code).isEnabled());
    }

    private static String wrongCode(String phone) {
        // Picks a six-digit code that always differs from the one the server sent.
        return TestApp.server().lastSmsCode(phone).equals("000000") ? "111111" : "000000";
    }

    private static void registerOnServer(String phone, String password) {
        // Registering needs the code the server has just sent to this phone.
        Robot.call("POST", "user/sendSms", null, "phone=" + phone);
        Robot.callOk("POST", "user/register", null, "phone=" + phone + "&code=" + TestApp.server().lastSmsCode(phone)
                + "&password=" + password);
    }

    /** Phone, code from the server, password twice, save. */
    private static void fillPswForm(FindPswAct form, String phone, String password, String password2) {
        Robot.type(form, R.id.edit_mobile, phone);
        getCode(form);
        Robot.type(form, R.id.edit_code, TestApp.server().lastSmsCode(phone));
        Robot.type(form, R.id.edit_psw, password);
        Robot.type(form, R.id.edit_psw2, password2);
        Robot.click(form, R.id.btn_save);
    }

    /** A login from another device. */
    private static JsonObject login(String phone, String password) {
        // Logs in outside the app and returns the reply with its ret and code fields for the
        // caller to check. A successful call replaces the app's session, as loggedInElsewhere
        // relies on.
        return Robot.call("POST", "user/login", null, "phone=" + phone + "&password=" + password);
    }

    /** The push id the server holds for the user ("" if none). */
    private static String pushId(String token) {
        JsonElement id = Robot.call("GET", "user/mine", token, null).getAsJsonObject("data").get("gexinId");
        // A missing gexinId, or one that is JSON null, is read as an empty string.
        return id == null || id.isJsonNull() ? "" : id.getAsString();
    }
}
