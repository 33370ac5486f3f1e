/*
 * Shows legal guide topics as a three-column grid of icon tiles, loaded page by page with
 * pull-to-refresh, and opens a guide detail screen for the tapped tile. initRecyclerView builds
 * the grid, binds the adapter to the shared list and hands both to XPRefreshLoadUtil. The util's
 * callback requests each page through LawModulesUtil.requestLawLegalTeam and passes the response's
 * "data" object back to the util to parse. The screen needs no arguments to open, and its title is
 * a fixed string.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LawsuitFingerpostAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private XPRefreshLoadUtil<LawCommonBean> xpRefreshLoadUtil;
    private BaseRecyclerAdapter<LawCommonBean> adapter;
    /**
     * The same instance backs the adapter and is passed to startRefresh.
     */
    private List<LawCommonBean> list = new ArrayList<>();
    private LawModulesUtil lawModulesUtil;

    @Override
    public void initViewAndUtil() {
        lawModulesUtil = new LawModulesUtil(getActivity());
        initRecyclerView();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawsuit_fingerpost;
    }

    @Override
    protected void initTitle() {
        setTitle(true,"诉讼指南");
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void actionStart(Context context) {
        // An empty bundle is passed because the screen reads no input.
        IntentUtil.intentToActivity(context, LawsuitFingerpostAct.class, new Bundle());
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        // The grid has three columns, with dip2Px(15) as the spacing between cells.
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .size(3)
                .space(dip2Px(15))
                .build().gridLayoutMgr();
        adapter = new BaseRecyclerAdapter<LawCommonBean>(getActivity(),R.layout.item_lawsuit_fingerpost,list) {
            @Override
            public void convert(ViewHolder holder, final LawCommonBean bean, int position) {
                ImageView iv_lawsuit = holder.getView(R.id.iv_lawsuit);
                // The icon comes from the bean's icon value through Glide; each bind loads into a
                // view that may be recycled from another row.
                GlideUtil.loadImage(getActivity(),bean.getIcon(),iv_lawsuit);
                holder.setText(R.id.tv_name,bean.getName());
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is final so the listener opens GuideDetailsAct with the entry
                        // bound to this row.
                        GuideDetailsAct.actionStart(getActivity(),bean);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int rows) {
                // Page and rows are forwarded exactly as the util supplies them.
                lawModulesUtil.requestLawLegalTeam(page, rows, new RequestCallBack() {
                    @Override
                    public void success(Object resultMethod) {
                        JSONObject jsonObject = (JSONObject) resultMethod;
                        xpRefreshLoadUtil.refreshListData(jsonObject.optJSONObject("data"), LawCommonBean.class);
                        // Called on both success and error, so the refresh or load state ends
                        // whichever way the request finishes.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object resultMethod) {
                        super.error(resultMethod);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });

            }
        });
    }

}
