/*
 * Lists the law groups as icon tiles, paged across a ViewPager with a dot indicator. initNetLink
 * requests the groups, and on a non-null result initViewPager cuts them into pages of four, each
 * page a grid RecyclerView. It then builds the pager from those pages and adds an indicator with
 * one dot per page that follows page changes. Tapping a tile opens LawSubitemAct for that group.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.GuideIndexUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.tools.viewpager.ViewPagerViewUtil;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawsGroupBean;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;

import java.util.ArrayList;
import java.util.List;

public class LawEncyclopediaAct extends MyTitleBarActivity {

    private LawModulesUtil lawModulesUtil;

    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.ll_guide_layout)
    LinearLayout llGuideLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;



    @Override
    public void initViewAndUtil() {
        lawModulesUtil = new LawModulesUtil(getActivity());
    }

    /**
     * Both are created in initViewPager once data arrives and stay null until then.
     */
    private ViewPagerViewUtil viewPagerViewUtil;
    private GuideIndexUtil guideIndexUtil;

    private void initViewPager(List<LawsGroupBean> datas) {
        List<View> viewList = new ArrayList<>();
        viewList.addAll(createRecyclerViewList(datas));
        viewPagerViewUtil = new ViewPagerViewUtil(viewPager, viewList);
        viewPagerViewUtil.initViewPager();
        // The listener reads the guideIndexUtil field when a page is selected, so it uses the
        // indicator built just below.
        viewPagerViewUtil.setPageSelectedListener(new ViewPagerViewUtil.PageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                guideIndexUtil.selectIndex(position);
            }
        });

        // One dot per page: 10 groups give 3 pages and so 3 dots.
        guideIndexUtil = new GuideIndexUtil(getActivity(), llGuideLayout, R.drawable.home_lb_rel, R.drawable.home_lb_unrel, viewList.size());
        guideIndexUtil.setIndexMargin(18);
        guideIndexUtil.initGuideIndex();
    }

    // Splits the groups into pages of at most four entries each
    private List<RecyclerView> createRecyclerViewList(List<LawsGroupBean> datas) {
        List<RecyclerView> list = new ArrayList<>();
        List<LawsGroupBean> categories = new ArrayList<>();
        int index = 0;
        // With 10 groups this produces pages of 4, 4 and 2; an empty list produces no pages.
        for (LawsGroupBean bean : datas) {
            categories.add(bean);
            ++index;
            if (index >= 4) {
                list.add(createRecyclerView(categories));
                // Clearing is safe because createRecyclerView copies the groups into its own list.
                categories.clear();
                index = 0;
            }
        }
        // A final short page is added only if it holds groups, so a count divisible by four leaves
        // no empty page.
        if (categories.size() != 0) {
            list.add(createRecyclerView(categories));
        }
        return list;
    }

    private RecyclerView createRecyclerView(List<LawsGroupBean> datas) {
        RecyclerView recyclerView = new RecyclerView(getActivity());

        // The adapter's own backing list. It is filled only after the adapter is attached, and the
        // notify call below makes the tiles appear.
        final List<LawsGroupBean> datasTemp = new ArrayList<>();
        // The builder attaches a grid layout manager to this page's RecyclerView.
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .size(2)
                .space(dip2Px(18))
                .build()
                .gridLayoutMgr();

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<LawsGroupBean>(getActivity(), R.layout.item_encyclopedia, datasTemp) {

            @Override
            public void convert(ViewHolder holder, final LawsGroupBean bean, int position) {
                ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtil.loadImage(getActivity(), bean.getIcon(), ivPic);
                // Each tile opens the sub-item screen for the group it shows; the final bean lets
                // the listener capture that row's group.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LawSubitemAct.actionStart(LawEncyclopediaAct.this, bean);
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);

        datasTemp.addAll(datas);
        adapter.notifyDataSetChanged();

        return recyclerView;
    }


    @Override
    public void initNetLink() {
        // Requests the groups with the arguments 1 and 1000. On success the result is cast to a
        // list, and a null result leaves the pager empty.
        lawModulesUtil.requestLawGroup(1, 1000, new RequestCallBack() {
            @Override
            public void success(Object obj) {
                List<LawsGroupBean> data = (List<LawsGroupBean>) obj;
                if (data != null) {
                    initViewPager(data);
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "法律大全");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_law_encyclopedia;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts the screen with an empty bundle, since it reads no arguments.
     */
    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, LawEncyclopediaAct.class, bundle);
    }

}
