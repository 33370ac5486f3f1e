/*
 * Full-screen image pager. actionStart packs a list of image strings and a start index, and
 * initData copies them into list. initViewPager then hands that list to MyImageAdapter and jumps
 * to the index. The title bar is hidden, and onCreate binds viewPager itself through ButterKnife.
 */
package com.jm.fazhanggui.ui.common.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.viewpager.ViewPagerViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.adapter.MyImageAdapter;
import com.jm.fazhanggui.adapter.PhotoViewPager;
import com.jm.fazhanggui.base.MyTitleBarActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAct extends MyTitleBarActivity {

    private List<String> list = new ArrayList<>();
    private List<View> views;
    private MyImageAdapter adapter;
    private int position;
    @BindView(R.id.viewPager)
    PhotoViewPager viewPager;
    private ViewPagerViewUtil viewPagerViewUtil;

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {
        initViewPager();
    }

    private void initViewPager() {
        adapter = new MyImageAdapter(list);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the start page without the scroll animation; ViewPager
        // clamps an index that falls outside the list.
        viewPager.setCurrentItem(position, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // With no Bundle the pager opens empty at page 0.
        if (bundle == null)
            return;
        list.clear();
        // Expects the "list" key to be present, since addAll throws on a null list.
        list.addAll(bundle.getStringArrayList("list"));
        position = bundle.getInt("position");
    }

    /**
     * 跳转到图片查看页面
     *
     * @param context
     */
    public static void actionStart(Context context, List<String> list, int position) {
        Bundle bundle = new Bundle();
        // The raw cast requires an ArrayList at runtime.
        bundle.putStringArrayList("list", (ArrayList) list);
        bundle.putInt("position", position);
        IntentUtil.intentToActivity(context, PhotoViewAct.class, bundle);
    }
}
