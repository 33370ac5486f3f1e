package com.jm.fazhanggui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.fazhanggui.ui.login.act.FindPswAct;
import com.jm.fazhanggui.ui.login.act.LoginAct;
import com.jm.fazhanggui.ui.main.act.MainAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a started screen, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) start(intent);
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

    public static Dialog latestDialog() {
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
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        idleFor(100);
        click(latestDialog().findViewById(R.id.tv_api_dialog_right));
        LoginAct login = follow(LoginAct.class);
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
}
