package com.jm.fazhanggui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jm.fazhanggui.ui.login.act.FindPswAct;
import com.jm.fazhanggui.ui.login.act.LoginAct;
import com.jm.fazhanggui.ui.main.act.MainAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would: runs the main looper while the app talks to the backend stand-in. */
public final class Robot {

    private Robot() {
    }

    /** Runs the main looper, its clock going on as the real one does, until the condition holds. */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                idleFor(20);
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /** Lets delayed work (countdowns, postDelayed) run. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app from the launcher activity of its manifest. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("a launcher activity", intent);
        return start(intent);
    }

    /** The screen the app opened last, started as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("a started screen, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) start(intent);
    }

    /** Waits for the app to open a screen, then starts it (it must be the expected one). */
    public static <T extends Activity> T await(Class<T> expected) {
        TestApp.leaveFinishedScreens();
        waitUntil(expected.getSimpleName() + " opened",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(expected);
    }

    /** What the app started last (a screen, the dialer, a picker), taken off the queue; null if nothing. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        click(view);
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the visible text's nearest clickable view (itself or a parent), as a tap on it would. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("a view showing " + text + " in " + text(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first visible text view under the root that shows exactly the text; null if none. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        return String.valueOf(13900000000L + ++phones);
    }

    private static long phones;

    /**
     * Registers a new user through the app's own screens and logs in with it: main screen → tab 4 → "log in" →
     * register → log in. Returns the main screen, on tab 4.
     */
    public static MainAct registerAndLogin(String phone, String password) {
        return registerAndLogin(StartTest.startToMain(true), phone, password);
    }

    /** Logs in on the login screen with phone and password and waits until it closes. */
    public static void login(LoginAct login, String phone, String password) {
        type(login, R.id.edit_mobile, phone);
        type(login, R.id.edit_psw, password);
        click(login, R.id.btn_login);
        waitUntil("logged in", login::isFinishing);
    }

    /** Taps "get code" on the screen and returns the new code sent to the phone, once the screen has the answer. */
    public static String smsCode(Activity screen, String phone) {
        String old = TestApp.server().lastSmsCode(phone);
        click(screen, R.id.btn_get_code);
        waitUntil("a new code to " + phone, () -> TestApp.server().lastSmsCode(phone) != null
                && !TestApp.server().lastSmsCode(phone).equals(old) && !screen.findViewById(R.id.btn_get_code).isEnabled());
        return TestApp.server().lastSmsCode(phone);
    }

    /** The dialog shown last that is still showing, passing over the loading indicator; else the last one shown. */
    public static Dialog latestDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            ViewGroup content = dialog.findViewById(android.R.id.content);
            boolean loading = content != null && content.getChildCount() == 1
                    && content.getChildAt(0) instanceof android.widget.ProgressBar;
            if (dialog.isShowing() && !loading) {
                return dialog;
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible views under the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String text(View root) {
        return String.join(" | ", texts(root));
    }

    /** The texts the screen shows. */
    public static String screen(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The HTML the web view was last given to show ("" if none). */
    public static String html(View webView) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) webView).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    /** The view of a tab of the main screen (0 home … 4 mine), without showing it. */
    public static View tab(MainAct main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Shows a tab of the main screen as a swipe would, and returns its view. */
    public static View showTab(MainAct main, int index) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(index);
        idleFor(100);
        return tab(main, index);
    }

    /** The page of a screen's pager of fragments whose "index" argument is the index, once it has a view; else null. */
    public static Fragment page(FragmentActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("index", -1) == index && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** As registerAndLogin(phone, password), on a main screen already open where no one is logged in. */
    public static MainAct registerAndLogin(MainAct main, String phone, String password) {
        LoginAct login = openLogin(main);
        click(login, R.id.tv_register);
        FindPswAct register = follow(FindPswAct.class);
        type(register, R.id.edit_mobile, phone);
        type(register, R.id.edit_code, smsCode(register, phone));
        type(register, R.id.edit_psw, password);
        type(register, R.id.edit_psw2, password);
        click(register, R.id.btn_save);
        waitUntil("registered", register::isFinishing);
        login(login, phone, password);
        return main;
    }

    /** Logged out, tab 4 asks to log in: "log in" opens the login screen. */
    public static LoginAct openLogin(MainAct main) {
        showTab(main, 4);
        click(latestDialog().findViewById(R.id.tv_api_dialog_right));
        return follow(LoginAct.class);
    }

    /** The app started anew and an existing account logged in from tab 4; the main screen on tab 4. */
    public static MainAct startAndLogin(String phone, String password) {
        MainAct main = StartTest.startToMain(true);
        login(openLogin(main), phone, password);
        return main;
    }

    // ------------------------------------------------------------------ the backend stand-in, called directly

    /**
     * A request to the backend stand-in from outside the app (the test, another device), as the app sends it: the
     * token (if any) in the "token" header and, on GET, in the query; the body a form (a=1&b=2) or a JSON text
     * ({...}). Returns the whole answer {"ret","code","msg","data"}.
     */
    public static JsonObject call(String method, String path, String token, String body) {
        HttpUrl.Builder url = HttpUrl.get("https://127.0.0.1:" + TestApp.server().port() + "/" + path).newBuilder();
        Request.Builder request = new Request.Builder();
        if (token != null) {
            request.header("token", token);
            if ("GET".equals(method)) url.addQueryParameter("token", token);
        }
        RequestBody content = body == null ? null : RequestBody.create(MediaType.parse(body.startsWith("{")
                ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8"), body);
        try (Response response = HTTP.newCall(request.url(url.build()).method(method, content).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(method + " " + path, e);
        }
    }

    /** As call, and the answer must be a success (ret:true). */
    public static JsonObject callOk(String method, String path, String token, String body) {
        JsonObject answer = call(method, path, token, body);
        assertTrue(method + " " + path + ": " + answer, answer.get("ret").getAsBoolean());
        return answer;
    }

    /** The body of a page or file the stand-in serves at the URL, as a web view or a download would get it. */
    public static String fetch(String url) {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(url + ": " + response.code(), response.isSuccessful());
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    private static final OkHttpClient HTTP = new OkHttpClient();
}
