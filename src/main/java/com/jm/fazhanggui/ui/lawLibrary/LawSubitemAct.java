/*
 * Shows a paged, pull-to-refresh list of the law entries in one law group, and opens a detail
 * screen when an entry is tapped. The group arrives as a parcelable under the key "LawsGroupBean".
 * actionStart writes it and initData reads it back, and both initTitle and the page request depend
 * on that field being set. initRecyclerView gives the shared list to the adapter and to
 * XPRefreshLoadUtil, whose callback fetches each page through LawModulesUtil and hands the
 * response's "data" object back to the util to parse.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.bean.LawsGroupBean;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LawSubitemAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Pages the shared list through the callback given to startRefresh; both outcomes of a request
     * end with stopRefreshLoad.
     */
    private XPRefreshLoadUtil<LawCommonBean> xpRefreshLoadUtil;
    private BaseRecyclerAdapter<LawCommonBean> adapter;

    /**
     * The same instance is passed to the adapter and to startRefresh.
     */
    private List<LawCommonBean> list = new ArrayList<>();
    private LawModulesUtil lawModulesUtil;
    private LawsGroupBean lawsGroupBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The key must match the one actionStart writes; if it is absent the field stays null, so
        // no title is set and no page is requested.
        lawsGroupBean = savedInstanceState.getParcelable("LawsGroupBean");
    }

    @Override
    public void initViewAndUtil() {
        lawModulesUtil = new LawModulesUtil(getActivity());
        initRecyclerView();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_law_subitem;
    }

    @Override
    public void initNetLink() {
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build().linearLayoutMgr();

        // Each row shows the entry name; the bean is final so the click listener can hand this
        // row's entry to LawDetailsAct.
        adapter = new BaseRecyclerAdapter<LawCommonBean>(getActivity(), R.layout.item_law_subitem, list) {
            @Override
            public void convert(ViewHolder holder, final LawCommonBean bean, int position) {
                holder.setText(R.id.tv_content,bean.getName());
                //条目点击
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LawDetailsAct.actionStart(getActivity(),bean);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int rows) {
                // Without a group no request is sent for this page.
                if (lawsGroupBean==null){
                    return;
                }
                // The page size is fixed at 20 here; the rows value passed in by the util is not
                // used.
                lawModulesUtil.requestLawItem(page, 20, lawsGroupBean.getId(), new RequestCallBack() {
                    @Override
                    public void success(Object resultMethod) {
                        JSONObject jsonObject = (JSONObject) resultMethod;
                        // The util parses the response's "data" object into LawCommonBean items;
                        // optJSONObject yields null if that key is missing or is not an object.
                        xpRefreshLoadUtil.refreshListData(jsonObject.optJSONObject("data"), LawCommonBean.class);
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

    @Override
    protected void initTitle() {
        if (lawsGroupBean!=null) {
            setTitle(true, lawsGroupBean.getName());
        }
    }

    /**
     * Packs the group under the same key that initData reads, so the screen only loads entries
     * when it is opened with that key set.
     */
    public static void actionStart(Context context, LawsGroupBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LawsGroupBean", bean);
        IntentUtil.intentToActivity(context, LawSubitemAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
