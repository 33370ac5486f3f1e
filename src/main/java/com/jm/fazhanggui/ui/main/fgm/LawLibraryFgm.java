/*
 * Shows the law library: a "法律库" title, a search row and a vertical list of modules from
 * LawModulesUtil. initViewAndUtil creates the util and an adapter over dataList; initNetLink
 * requests the modules, replaces the contents of dataList and refreshes the adapter. A card tap
 * opens a screen chosen by the row's position, not by the module's own data, so the order of the
 * returned modules decides where each card leads.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.LawModuleBean;
import com.jm.fazhanggui.ui.lawLibrary.LawEncyclopediaAct;
import com.jm.fazhanggui.ui.lawLibrary.LawsuitFingerpostAct;
import com.jm.fazhanggui.ui.lawLibrary.SearchChargeAct;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.ui.search.SearchAct;
import com.jm.fazhanggui.ui.search.SearchJudgmentDocumentAct;

import java.util.ArrayList;
import java.util.List;

public class LawLibraryFgm extends MyTitleBarFragment {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private LawModulesUtil lawModulesUtil;
    private BaseRecyclerAdapter<LawModuleBean> adapter;
    /**
     * Shared with the adapter and only changed in place, so the adapter always sees the current
     * modules.
     */
    private List<LawModuleBean> dataList = new ArrayList<>();

    @Override
    public void initViewAndUtil(View rootView) {

        lawModulesUtil = new LawModulesUtil(getActivity());

        initRecyclerView();
    }

    private void initRecyclerView() {
        layoutManager = new LayoutManagerTool.Builder(getActivity(), recyclerViewContent).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<LawModuleBean>(getActivity(), R.layout.item_law_library, dataList) {
            @Override
            public void convert(ViewHolder holder, LawModuleBean bean, final int position) {
                CardView cardViewParent = holder.getView(R.id.cardView_parent);
                ImageView iv_photo = holder.getView(R.id.iv_photo);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvContent = holder.getView(R.id.tv_content);
                tvName.setText(bean.getName() != null ? bean.getName() : "");
                tvContent.setText(bean.getIntro());
                GlideUtil.loadImage(getActivity(), bean.getCover(), iv_photo);

                cardViewParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (position) {
                            case 0:  //空白合同
                                SearchChargeAct.actionStart(getActivity(), 0);
                                break;

                            case 1:
                                SearchChargeAct.actionStart(getActivity(), 1);
                                break;

                            case 2:  //法律百科
                                LawEncyclopediaAct.actionStart(getActivity());
                                break;
                            case 3:  //诉讼费指南
                                LawsuitFingerpostAct.actionStart(getActivity());
                                break;
                            case 4:  //判决文书
                                SearchJudgmentDocumentAct.actionStart(getActivity());
                                break;
                        }
                    }
                });
            }
        };
        recyclerViewContent.setAdapter(adapter);

    }

    @Override
    public void initNetLink() {

        requestModulesData();
    }

    private void requestModulesData() {
        lawModulesUtil.requestLawModules(new RequestCallBack() {
            @Override
            public void success(Object response) {
                // The response is cast straight to a list of LawModuleBean, so requestLawModules
                // has to deliver that type.
                List<LawModuleBean> list = (List<LawModuleBean>) response;
                // Clearing first makes a repeated request replace the modules instead of appending
                // duplicates.
                dataList.clear();
                dataList.addAll(list);
                // Skips the refresh when the adapter has not been built yet; dataList still holds
                // the modules for when it is.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_law_library_fgm;
    }

    @Override
    protected void initTitle() {
        setTitle("法律库");
    }

    /**
     * Bound only to the search row, which opens the search screen.
     */
    @OnClick({R.id.ll_search})
    public void onViewClicked() {
        SearchAct.actionStart(getActivity());
    }
}
