/*
 * Lists the user's share records page by page, with rows that open the shared item by its type and
 * a delete button behind a confirmation dialog. initViewAndUtil creates the user and law helpers,
 * then the list, whose pages XPRefreshLoadUtil loads into the shared list, then the dialog. Delete
 * buttons and the dialog share selectBean, so the confirm handler knows which record to remove.
 * After each successful page load, showEmptyView toggles the empty-state text according to whether
 * the list holds anything.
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
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.bean.ShareBean;
import com.jm.fazhanggui.ui.LawParlance.act.LawParlanceDetailAct;
import com.jm.fazhanggui.ui.lawLibrary.ChargeDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.GuideDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.LawDetailsAct;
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
 * 分享记录页面
 */
public class ShareRecordingFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Empty-state text, shown only when a successful load leaves the list empty.
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private UserInfoUtil userInfoUtil;
    /**
     * Fetches the detail bean that share types 3, 4 and 5 need before their screens can open.
     */
    private LawModulesUtil lawModulesUtil;
    /**
     * Confirmation dialog for deleting the record held in selectBean.
     */
    private PublicDoubleCheckDialog publicDoubleCheckDialog;
    /**
     * Backing list shared by the adapter and the refresh helper and changed in place.
     */
    private List<ShareBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<ShareBean> adapter;
    private XPRefreshLoadUtil<ShareBean> xpRefreshLoadUtil;

    /**
     * Record whose delete button was last tapped; the delete click sets it and the confirm handler
     * reads it.
     */
    private ShareBean selectBean;

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_share_recording;
    }

    @Override
    public void initViewAndUtil(View view) {
        userInfoUtil = new UserInfoUtil(getActivity());
        lawModulesUtil = new LawModulesUtil(getActivity());
        initRecyclerView();
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view inflated by the base class; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initRecyclerView(){
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<ShareBean>(getActivity(), R.layout.item_share_recording, list) {
            @Override
            public void convert(ViewHolder holder, ShareBean shareBean, int position) {

                ImageView ivImg = holder.getView(R.id.iv_img);
                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(shareBean.getTitle());
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvName2 = holder.getView(R.id.tv_name2);
                TextView tvContent2 = holder.getView(R.id.tv_content2);
                tvName.setText(shareBean.getAuthor());
                TextView tvDate = holder.getView(R.id.tv_date);
                TextView tvItemTime = holder.getView(R.id.tv_item_time);
                if(!TextUtils.isEmpty(shareBean.getCreatedTime())){
                    // Creation time keeps its first ten characters when longer, otherwise it shows
                    // whole; a null or empty value leaves the view's text untouched.
                    tvDate.setText(shareBean.getCreatedTime().length() > 10 ? shareBean.getCreatedTime().substring(0, 10) : shareBean.getCreatedTime());
                }
                if(!TextUtils.isEmpty(shareBean.getShareTime())){
                    // Share time is cut to sixteen characters, so a value shaped like yyyy-MM-dd
                    // HH:mm:ss shows as yyyy-MM-dd HH:mm.
                    tvItemTime.setText(shareBean.getShareTime().length() > 16 ? shareBean.getShareTime().substring(0, 16) : shareBean.getShareTime());
                }

                LinearLayout llAuthor = holder.getView(R.id.ll_author);
                LinearLayout llNoTitle = holder.getView(R.id.ll_no_title);

                // The cover is requested even when empty; the check below then hides the image.
                GlideUtil.loadImage(getActivity(), shareBean.getCover(), ivImg);
                tvName2.setText(shareBean.getTitle());
                tvContent2.setText(shareBean.getContent());

                // Without a cover the image, author row and upper title are hidden and the
                // alternate block with tvName2 and tvContent2 is shown, and with a cover the
                // reverse; both branches set all four views so a recycled row never keeps the
                // previous layout.
                if(TextUtils.isEmpty(shareBean.getCover())){
                    ivImg.setVisibility(View.GONE);
                    llAuthor.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    llNoTitle.setVisibility(View.VISIBLE);
                }else{
                    ivImg.setVisibility(View.VISIBLE);
                    llAuthor.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    llNoTitle.setVisibility(View.GONE);
                }

                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types 1 and 2 open their detail screens straight from businessId, while
                        // types 3, 4 and 5 first fetch a LawCommonBean for it and open the charge,
                        // law or guide screen only when the bean is non-null; any other type does
                        // nothing.
                        switch (shareBean.getType()){
                            case 1:
                                InFormationDetailsAct.actionStart(getActivity(), shareBean.getBusinessId());
                                break;
                            case 2:
                                LawParlanceDetailAct.actionStart(getActivity(), shareBean.getBusinessId(), shareBean.getTitle());
                                break;
                            case 3:
                                // businessId is sent as its string form through string
                                // concatenation.
                                lawModulesUtil.requestLawChargesId(shareBean.getBusinessId() + "", new RequestCallBack() {
                                    @Override
                                    public void success(Object o) {
                                        LawCommonBean commonBean = (LawCommonBean) o;
                                        if(commonBean != null){
                                            ChargeDetailsAct.actionStart(getActivity(), commonBean);
                                        }
                                    }
                                });
                                break;
                            case 4:
                                lawModulesUtil.requestLawsID(shareBean.getBusinessId() + "", new RequestCallBack() {
                                    @Override
                                    public void success(Object o) {
                                        LawCommonBean commonBean = (LawCommonBean) o;
                                        if(commonBean != null){
                                            LawDetailsAct.actionStart(getActivity(), commonBean);
                                        }
                                    }
                                });
                                break;
                            case 5:
                                lawModulesUtil.requestLawLegalTeamId(shareBean.getBusinessId() + "", new RequestCallBack() {
                                    @Override
                                    public void success(Object o) {
                                        LawCommonBean commonBean = (LawCommonBean) o;
                                        if(commonBean != null){
                                            GuideDetailsAct.actionStart(getActivity(), commonBean);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });

                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the row's bean before opening the dialog so the confirm handler
                        // deletes this record.
                        selectBean = shareBean;
                        publicDoubleCheckDialog.getRootDialog().show();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The helper calls httpListRecord with the page and page size to load each page.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                userInfoUtil.requestUserShareLog(page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        // Parses the "data" object into ShareBean entries, ends the refresh
                        // indicator and updates the empty view; on error only the indicator is
                        // stopped and the empty view keeps its state.
                        xpRefreshLoadUtil.refreshListData(((JSONObject)o).optJSONObject("data"), ShareBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        showEmptyView();
                    }

                    @Override
                    public void error(Object o) {
                        super.error(o);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void initDialog(){
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(getActivity(), "确认删除该记录吗?", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                // Deletes the chosen record's id on the server; on success List.remove drops it by
                // equals and the whole adapter is redrawn.
                userInfoUtil.requestUserShareLogDel(selectBean.getId(), new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        list.remove(selectBean);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onCancel(View view) {

            }
        });
        // Replaces the dialog's confirm button text.
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    private void showEmptyView(){
        // Returns early when the empty-state view is not bound, for example after onDestroyView
        // has released the bindings.
        if(tvEmpty == null) return;
        // A null or zero-size list shows the empty text, and anything else hides it.
        if(list == null || list.size() == 0){
            tvEmpty.setVisibility(View.VISIBLE);
        }else{
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * List loading is driven by startRefresh in initRecyclerView, so nothing runs here.
     */
    @Override
    public void initNetLink() {

    }
}
