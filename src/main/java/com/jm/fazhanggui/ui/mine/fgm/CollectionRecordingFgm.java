/*
 * Shows the user's favourites as a paged pull-to-refresh list. Each row switches between a layout
 * with a cover and a text-only one, opens a detail screen chosen by the item's type, and can be
 * deleted after a confirmation dialog. XPRefreshLoadUtil holds the shared list and adapter and
 * calls httpListRecord for each page. The "data" object of each response is handed back to it, and
 * the empty text is updated afterwards. A delete tap stores the row's bean in selectBean. The
 * dialog's confirm handler deletes it on the server and, on success, removes it from the list.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.CollectorBean;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.ui.LawParlance.act.LawParlanceDetailAct;
import com.jm.fazhanggui.ui.lawLibrary.GuideDetailsAct;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.newInformation.InFormationDetailsAct;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 收藏记录
 */
public class CollectionRecordingFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private UserInfoUtil userInfoUtil;
    private LawModulesUtil lawModulesUtil;
    private BaseRecyclerAdapter<CollectorBean> adapter;
    private List<CollectorBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<CollectorBean> xpRefreshLoadUtil;
    /**
     * Favourite that the delete dialog acts on; set on each delete tap.
     */
    private CollectorBean selectBean;
    private PublicDoubleCheckDialog publicDoubleCheckDialog;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_collection_recording;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil(View rootView) {
        // Both helpers must exist before initRecyclerView, since the page callback uses
        // userInfoUtil and type 3 taps use lawModulesUtil.
        lawModulesUtil = new LawModulesUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
        initDialog();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initNetLink() {

    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<CollectorBean>(getActivity(), R.layout.item_collection_recording, list) {
            @Override
            public void convert(ViewHolder holder, CollectorBean collectorBean, int position) {
                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                tvTitle.setText(collectorBean.getTitle());
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvName2 = (TextView) holder.getView(R.id.tv_name2);
                TextView tvContent2 = (TextView) holder.getView(R.id.tv_content2);
                tvName.setText(collectorBean.getAuthor());
                TextView tvDate = (TextView) holder.getView(R.id.tv_date);
                // Keeps only the first 10 characters; for example, a 19-character timestamp shows
                // characters 0 to 9, and a value of 10 characters or fewer is shown whole.
                tvDate.setText(collectorBean.getCreatedTime().length() > 10 ? collectorBean.getCreatedTime().substring(0, 10) : collectorBean.getCreatedTime());
                LinearLayout llName = (LinearLayout) holder.getView(R.id.ll_author);
                LinearLayout llNoTitle = (LinearLayout) holder.getView(R.id.ll_no_title);
                GlideUtil.loadImage(getActivity(), collectorBean.getCover(), ivImg);
                tvName2.setText(collectorBean.getTitle());
                tvContent2.setText(collectorBean.getContent());
                View viewDividing = holder.getView(R.id.view_dividing);
                // Both branches set every view's visibility because holders are recycled between
                // rows with and without a cover. Without a cover, only ll_no_title shows, using
                // tvName2 for the title and tvContent2 for the content.
                if (TextUtils.isEmpty(collectorBean.getCover())) {//没有封面图
                    ivImg.setVisibility(View.GONE);
                    llName.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    llNoTitle.setVisibility(View.VISIBLE);
                    viewDividing.setVisibility(View.GONE);
                } else {
                    ivImg.setVisibility(View.VISIBLE);
                    llName.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    llNoTitle.setVisibility(View.GONE);
                    viewDividing.setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 opens the information detail and type 2 the parlance detail with
                        // the title. Type 3 first fetches a record by business id, and any other
                        // type does nothing.
                        switch (collectorBean.getType()) {
                            case 1:
                                InFormationDetailsAct.actionStart(getActivity(), collectorBean.getBusinessId());
                                break;
                            case 2:
                                LawParlanceDetailAct.actionStart(getActivity(), collectorBean.getBusinessId(), collectorBean.getTitle());
                                break;
                            case 3:
                                // The business id is turned into a string by concatenation with
                                // "".
                                lawModulesUtil.requestLawLegalTeamId(collectorBean.getBusinessId() + "", new RequestCallBack() {
                                    @Override
                                    public void success(Object response) {
                                        LawCommonBean commonBean = (LawCommonBean) response;
                                        if (commonBean != null) {
                                            // The guide screen opens only when the fetched record
                                            // is not null.
                                            GuideDetailsAct.actionStart(getActivity(), commonBean);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });
                // Reassigned on every bind, so the stored bean matches the row shown.
                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectBean = collectorBean;
                        publicDoubleCheckDialog.getRootDialog().show();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // XPRefreshLoadUtil chooses the page number and size passed to httpListRecord.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                userInfoUtil.requestUserCollector(currentPage, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        // optJSONObject returns null when "data" is missing, and that value is
                        // passed on as is.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) response).optJSONObject("data"), CollectorBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        // showEmptyView itself checks whether the view is still bound.
                        showEmptyView();
                    }

                    @Override
                    public void error(Object response) {
                        super.error(response);
                        // On failure only the indicator is stopped, and the list and empty text
                        // stay as they were.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void initDialog() {
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(getActivity(), "确认删除该记录吗?", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                userInfoUtil.requestUserCollectorDel(selectBean.getId(), new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        // Removes the same object that was tapped and redraws the list; the empty
                        // text is not updated here.
                        list.remove(selectBean);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onCancel(View view) {

            }
        });
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    private void showEmptyView() {
        // tvEmpty is null once onDestroyView has unbound the views.
        if (tvEmpty == null) return;
        if (list.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }
}
