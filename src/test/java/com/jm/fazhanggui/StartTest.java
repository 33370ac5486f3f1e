/*
 * Runs the app's start-up path under Robolectric through Robot's helpers. startToMain launches the
 * app and expects AdvertisingAct, then skips it with tv_over. On a first launch it passes
 * GuidePagesAct with tv_jump_over, and it returns the MainAct that follows. All three tests begin
 * with it. guideOnlyOnFirstLaunch calls it twice in one test, so the second start runs in the
 * state the first one left.
 */
package com.jm.fazhanggui;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jm.fazhanggui.ui.login.act.AdvertisingAct;
import com.jm.fazhanggui.ui.login.act.GuidePagesAct;
import com.jm.fazhanggui.ui.main.act.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The program's start: launcher → ad → guide (first launch only) → main screen with its five tabs, against the
 * backend stand-in. Also the README's start command: it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartTest {

    /** Launcher to the main screen; prints the texts of each tab. */
    @Test
    public void launcherToMainScreenWithItsTabs() {
        MainAct main = startToMain(true);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // One text per tab that must appear on its page before the page is printed. Null skips the
        // wait; it is used for tab 4, which for a logged-out user opens the login dialog instead.
        String[] expected = {"法律咨询", "常见罪名", "离婚时房产如何分割？", "最高法发布民法典合同编通则司法解释", null};
        for (int tab = 0; tab < 5; tab++) {
            // Copy of tab for the lambda, which can capture only effectively final locals.
            final int index = tab;
            pager.setCurrentItem(tab);
            final View page = Robot.tab(main, tab);
            if (expected[tab] != null) {
                // Waits because a page's texts may arrive after it is selected; the print below
                // then shows the filled page.
                Robot.waitUntil("tab " + tab + " filled", () -> Robot.texts(page).contains(expected[index]));
            }
            System.out.println("[tab " + tab + "] " + Robot.text(page));
        }
    }

    /** The guide shows on the first launch only. */
    @Test
    public void guideOnlyOnFirstLaunch() {
        startToMain(true);
        // No guide step this time: the test passes only if the ad leads straight to MainAct.
        startToMain(false);
    }

    /** Tab 4 asks a logged-out user to log in; "cancel" returns to the tab before. */
    @Test
    public void mineTabAsksToLogInWhenLoggedOut() {
        MainAct main = startToMain(true);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Tab 2 is selected first so that a return to it after cancel can be told apart from the
        // tab the screen starts on.
        pager.setCurrentItem(2);
        Robot.idleFor(100);
        pager.setCurrentItem(4);
        Robot.idleFor(100);
        assertTrue(Robot.latestDialog().isShowing());
        Robot.click(Robot.latestDialog().findViewById(com.jm.fazhanggui.R.id.tv_api_dialog_left));
        assertFalse(Robot.latestDialog().isShowing());
        assertEquals(2, pager.getCurrentItem());
    }

    static MainAct startToMain(boolean firstLaunch) {
        Activity ad = Robot.launch();
        assertEquals(AdvertisingAct.class, ad.getClass());
        System.out.println("[ad] " + Robot.screen(ad));
        Robot.click(ad, R.id.tv_over);
        if (firstLaunch) {
            GuidePagesAct guide = Robot.follow(GuidePagesAct.class);
            System.out.println("[guide] " + Robot.screen(guide));
            Robot.click(guide, R.id.tv_jump_over);
        }
        MainAct main = Robot.follow(MainAct.class);
        System.out.println("[main] " + Robot.screen(main));
        return main;
    }
}
