/*
 * Pins down, under Robolectric, three library behaviours the app's screens depend on. The first is
 * XPRefreshLoadUtil's paging, driven by simulated finger drags on a real, measured
 * SmartRefreshLayout. The second is EditUtil's field and password checks, read back from return
 * values and the latest toast. The third is the order in which ApiTitleBarActivity calls its
 * hooks, recorded into a static list by the Hooks subclass. The helpers answer, drag and edit
 * supply page JSON, gestures and prefilled fields; answer and drag both idle through Robot so that
 * animations and callbacks settle before the next assertion.
 */
package com.jm.fazhanggui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jm.api.base.ApiTitleBarActivity;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules of the library classes the screens rest on: paging, form checks, the screen hooks' order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LibraryRulesTest {

    /** XPRefreshLoadUtil: the first page replaces the list, the next page appends, no request past the last page. */
    @Test
    public void pagingReplacesAppendsAndStopsAtTheLastPage() throws Exception {
        // The layout gets a content child and is measured and laid out at 480x800, so drags
        // dispatched at x=240 land inside it and travel a real distance.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.addView(new View(activity));
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        List<String> list = new ArrayList<>();
        List<Integer> requested = new ArrayList<>();
        XPRefreshLoadUtil<String> util = new XPRefreshLoadUtil<>(activity, layout);
        // The adapter counts the same list the util fills, so it always reflects what the util
        // replaced or appended.
        util.startRefresh(list, new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        }, (page, pageSize) -> requested.add(page));
        // Trace: startRefresh already asked for page 1 (requested=[1]); answering page 1 of 2
        // replaces the empty list with a, b.
        answer(util, 1, 2, "a", "b");
        assertEquals(Arrays.asList("a", "b"), list);
        // An upward drag loads more and asks for page 2 (requested=[1,2]); the answer for page 2
        // of 2 appends c.
        drag(layout, 600, 100);
        answer(util, 2, 2, "c");
        assertEquals(Arrays.asList("a", "b", "c"), list);
        // Now current equals pages (2 of 2), so this upward drag issues no request and requested
        // stays [1,2].
        drag(layout, 600, 100);
        assertEquals(Arrays.asList(1, 2), requested);
        // A downward drag refreshes and asks for page 1 again; its answer, page 1 of 3, replaces
        // all three items with x.
        drag(layout, 100, 600);
        answer(util, 1, 3, "x");
        assertEquals(Arrays.asList("x"), list);
        // With pages now 3, loading more is allowed again and asks for page 2, giving [1,2,1,2].
        drag(layout, 600, 100);
        assertEquals(Arrays.asList(1, 2, 1, 2), requested);
    }

    /** EditUtil: an empty field is refused with its hint; passwords must be filled, long enough and the same. */
    @Test
    public void formChecks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The surrounding spaces prove that values come back trimmed, and the blank code field
        // counts as empty, so its hint becomes the toast.
        EditText phone = edit(activity, " 13900000000 ", "请输入手机号");
        EditText code = edit(activity, " ", "请输入验证码");
        assertNull(EditUtil.getEditsStringAutoTip(activity, phone, code));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        code.setText("123456");
        assertArrayEquals(new String[]{"13900000000", "123456"}, EditUtil.getEditsStringAutoTip(activity, phone, code));
        // A field without a hint is refused with a generic message instead.
        assertNull(EditUtil.getEditsStringAutoTip(activity, edit(activity, "", null)));
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        // Each case fails at a different step and leaves its own toast: the second field empty,
        // then "12345" at 5 characters below the minimum of 6, then two different values.
        assertFalse(EditUtil.checkSamePsw(activity, edit(activity, "secret1", null), edit(activity, "", null), 6));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(EditUtil.checkSamePsw(activity, edit(activity, "12345", null), edit(activity, "12345", null), 6));
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertFalse(EditUtil.checkSamePsw(activity, edit(activity, "secret1", null), edit(activity, "secret2", null), 6));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // " secret1 " equals "secret1" once trimmed, so the pair passes.
        assertTrue(EditUtil.checkSamePsw(activity, edit(activity, "secret1", null), edit(activity, " secret1 ", null), 6));
    }

    /**
     * ApiTitleBarActivity: initSetting before the content; initData (with the launch extras) and then initTitle
     * inside onCreate; init() only after the subclass's onCreate returned.
     */
    @Test
    public void screenHooksRunInOrder() {
        // calls is static and outlives each activity, so it is cleared before this activity is
        // built.
        Hooks.calls.clear();
        Intent intent = new Intent().putExtra("title", "标题");
        Hooks screen = Robolectric.buildActivity(Hooks.class, intent).setup().get();
        // initSetting sees no root view yet; initData already sees the content and the "title"
        // extra; initTitle follows; init runs after the subclass onCreate has returned and found
        // the button.
        assertEquals(Arrays.asList("initSetting content=false", "initData 标题 content=true", "initTitle 标题",
                "onCreate returned", "init bound=true"), Hooks.calls);
        // The first text in the window is the title that initTitle set from the extra.
        assertEquals("标题", Robot.text(screen.getWindow().getDecorView()).split(" \\| ")[0]);
    }

    /** A minimal screen that records its hooks. */
    public static class Hooks extends ApiTitleBarActivity {

        /**
         * Static so the test can read it after Robolectric builds the activity.
         */
        static final List<String> calls = new ArrayList<>();
        private String title;
        private View bound;

        @Override
        protected int layoutResID() {
            // This layout contains btn_save, which onCreate looks up so that init can report
            // whether the lookup had already happened.
            return R.layout.activity_find_psw;
        }

        @Override
        protected void initSetting() {
            // Records whether the content view exists at this point.
            calls.add("initSetting content=" + (getRootView() != null));
        }

        @Override
        protected void initData(Bundle bundle) {
            title = bundle.getString("title");
            calls.add("initData " + title + " content=" + (getRootView() != null));
        }

        @Override
        protected void initTitle() {
            calls.add("initTitle " + title);
            setTitle(true, title);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This runs only after super.onCreate returns, so a non-null bound seen in init proves
            // init came later.
            bound = findViewById(R.id.btn_save);
            calls.add("onCreate returned");
        }

        @Override
        protected void init() {
            calls.add("init bound=" + (bound != null));
        }
    }

    /** The page answer a list screen hands to refreshListData, then the end of its refresh / load-more. */
    private static void answer(XPRefreshLoadUtil<String> util, int current, int pages, String... records)
            throws Exception {
        // The page JSON shape: current page number, total pages and the records array.
        JSONObject page = new JSONObject().put("current", current).put("pages", pages)
                .put("records", new org.json.JSONArray(Arrays.asList(records)));
        util.refreshListData(page, String.class);
        // Ends the refresh or load-more, then idles so the layout finishes animating before the
        // next drag.
        util.stopRefreshLoad();
        Robot.idleFor(500);
    }

    /** A finger drag on the layout: down at fromY, move to toY, up (upwards = load more, downwards = refresh). */
    private static void drag(View layout, float fromY, float toY) {
        // Down, two moves spaced 50 ms apart and up, all at x=240 (the middle of the 480-wide
        // layout); a move from 600 to 100 goes upwards.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 240, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 240, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 240, toY, 0));
        Robot.idleFor(500);
    }

    private static EditText edit(Activity activity, String text, String hint) {
        EditText edit = new EditText(activity);
        edit.setText(text);
        edit.setHint(hint);
        return edit;
    }
}
