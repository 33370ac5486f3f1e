/*
 * Shows the user's browse history as sections, each labelled from getYear and holding a nested,
 * non-scrolling list of service entries. The whole history arrives in one request from initNetLink
 * and replaces the contents of arrayList. The outer adapter builds a fresh inner adapter for a
 * section each time it binds it. Tapping an entry loads the service by id and opens one of two
 * screens depending on its data type. Tapping delete stores the entry in selectBean and opens a
 * dialog whose confirm handler deletes it on the server and removes it from every section.
 * Pull-to-refresh and load-more are turned off.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.bean.ServiceLogBean;
import com.jm.fazhanggui.bean.ServiceLogVOListBean;
import com.jm.fazhanggui.ui.home.BuyServiceAct;
import com.jm.fazhanggui.ui.home.ModelAgreementListAct;
import com.jm.fazhanggui.ui.home.util.ServicesUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录
 */
public class BrowseRecordingFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    Unbinder unbinder;

    private ServicesUtil servicesUtil;
    private UserInfoUtil userInfoUtil;
    private BaseRecyclerAdapter<ServiceLogBean> recyclerAdapter;
    /**
     * The outer adapter holds this list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ServiceLogBean> arrayList = new ArrayList<>();
    /**
     * An inner entry, not a section; set on each delete tap.
     */
    private ServiceLogVOListBean selectBean;
    private PublicDoubleCheckDialog publicDoubleCheckDialog;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_browse_recording;
    }

    @Override
    public void initViewAndUtil(View rootView) {
        servicesUtil = new ServicesUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        // Both gestures are off, so the list changes only through requestRecordList and deletions.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        initRecyclerView();
        initDialog();
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initNetLink() {
        // A single request with no paging.
        requestRecordList();
    }

    private void requestRecordList() {
        userInfoUtil.requestUserServiceLog(new RequestCallBack() {
            @Override
            public void success(Object response) {
                // The helper already delivers a parsed list of sections.
                List<ServiceLogBean> list = (List<ServiceLogBean>) response;
                arrayList.clear();
                arrayList.addAll(list);
                // Guards the case where the response comes back before the adapter exists.
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRecyclerView() {
        // The outer list scrolls; the inner lists are built with canScroll(false) so scrolling is
        // left to the outer one.
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<ServiceLogBean>(getActivity(), R.layout.item_recording, arrayList) {
            @Override
            public void convert(ViewHolder helper, ServiceLogBean item, final int position) {
                helper.setText(R.id.tv_select_time, item.getYear());
                // The row's own inner RecyclerView gets a new layout manager and adapter on every
                // bind, so a recycled row shows only its current section.
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
                new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(false).build().linearLayoutMgr();
                List<ServiceLogVOListBean> list = item.getServiceLogVOList();
                // Wraps the section's own entry list, so removing an entry from that list and
                // rebinding hides it.
                BaseRecyclerAdapter<ServiceLogVOListBean> recordingAdapter = new BaseRecyclerAdapter<ServiceLogVOListBean>(getActivity(), R.layout.item_browse_recording, list) {
                    @Override
                    public void convert(ViewHolder helper, final ServiceLogVOListBean bean, int position) {
                        final TextView tvContent = (TextView) helper.getView(R.id.tv_content);
                        ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
                        GlideUtil.loadImage(getActivity(), bean.getCover(), ivCover);
                        helper.setText(R.id.tv_name, bean.getName());
                        helper.setText(R.id.tv_money_count, DoubleUtil.toFormatString(bean.getPrice()) + "元/" + bean.getUnit());
                        // The intro is HTML, and an empty intro clears the text.
                        if (!TextUtils.isEmpty(bean.getIntro())) {
                            tvContent.setText(Html.fromHtml(bean.getIntro()));
                        } else {
                            tvContent.setText("");
                        }
                        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Looks the service up by getServiceId, not by the log entry's id.
                                servicesUtil.requestServicesId(bean.getServiceId(), new RequestCallBack() {
                                    @Override
                                    public void success(Object response) {
                                        RecordsBean recordsBean = (RecordsBean) response;
                                        // Data type 7 opens ModelAgreementListAct with field,
                                        // name, id, price and the bean; any other value opens
                                        // BuyServiceAct.
                                        if (recordsBean.getDataType() == 7) {
                                            ModelAgreementListAct.actionStart(getActivity(), recordsBean.getField(),
                                                    recordsBean.getName(), recordsBean.getId(), recordsBean.getPrice(), recordsBean);
                                        } else {
                                            BuyServiceAct.actionStart(getActivity(), recordsBean);
                                        }
                                    }
                                });
                            }
                        });
                        // Set on each bind, so the stored entry is the one shown in this holder.
                        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectBean = bean;
                                publicDoubleCheckDialog.getRootDialog().show();
                            }
                        });
                    }
                };
                recyclerView.setAdapter(recordingAdapter);
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    private void initDialog() {
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(getActivity(), "确认删除该记录吗?", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                // getId here is the log entry's id.
                userInfoUtil.requestUserServiceLogDel(selectBean.getId(), new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        // The entry's section is not tracked, so it is removed from every section;
                        // a section left with no entries stays in arrayList.
                        for (ServiceLogBean bean : arrayList) {
                            bean.getServiceLogVOList().remove(selectBean);
                        }
                        // Rebinding every section also rebuilds every inner adapter.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onCancel(View view) {

            }
        });
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    @OnClick(R.id.tv_empty)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                // Tapping the empty text flips its visibility; nothing in this class sets it from
                // the list contents.
                if (tvEmpty.getVisibility() == View.VISIBLE) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
