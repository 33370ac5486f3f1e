/*
 * Shows the user's consultation records as a paged pull-to-refresh list, and lets each record be
 * deleted after a confirmation dialog. XPRefreshLoadUtil is given the shared list and adapter and
 * calls back httpListRecord for each page. The response's "data" object is handed back to it, and
 * the empty text is then updated from the list. A delete tap stores the row's bean in selectBean
 * and opens the dialog. The dialog's confirm handler sends the delete request and, on success,
 * removes that bean from the same list.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.LeaveWordBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 咨询记录
 */
public class AdvisoryRecordingFgm extends MyTitleBarFragment {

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
    private BaseRecyclerAdapter<LeaveWordBean> adapter;
    private List<LeaveWordBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<LeaveWordBean> xpRefreshLoadUtil;
    /**
     * Row that the delete dialog acts on; set on each delete tap just before the dialog is shown.
     */
    private LeaveWordBean selectBean;
    private PublicDoubleCheckDialog publicDoubleCheckDialog;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_advisory_recording;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil(View rootView) {
        // Created first because the page callback registered in initRecyclerView calls it, and the
        // dialog is built last so it exists before any row can be tapped.
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which the page callback checks to drop late
        // responses.
        unbinder.unbind();
    }

    /**
     * Nothing is requested here; loading goes through startRefresh in initRecyclerView.
     */
    @Override
    public void initNetLink() {

    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<LeaveWordBean>(getActivity(), R.layout.item_advisory_recording, list) {
            @Override
            public void convert(ViewHolder holder, LeaveWordBean leaveWordBean, int position) {
                holder.setText(R.id.tv_name, leaveWordBean.getServiceName());
                holder.setText(R.id.tv_content, "咨询内容：" + leaveWordBean.getContent());
                holder.setText(R.id.tv_time, "咨询时间：" + leaveWordBean.getCreatedTime());
                // The listener is set again on every bind, so a recycled holder always deletes the
                // bean it currently shows.
                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectBean = leaveWordBean;
                        publicDoubleCheckDialog.getRootDialog().show();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Each page request is issued from httpListRecord with the page number and size chosen by
        // XPRefreshLoadUtil.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                userInfoUtil.requestLeaveWord(currentPage, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        // A null tvEmpty means the view has been destroyed and unbound, so the
                        // response is ignored.
                        if (tvEmpty == null) {
                            return;
                        }
                        // optJSONObject returns null when "data" is missing, and that value is
                        // passed on as is.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) response).optJSONObject("data"), LeaveWordBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        // Runs after the list has been refreshed, so the empty check sees the new
                        // contents.
                        showEmptyView();
                    }

                    @Override
                    public void error(Object response) {
                        super.error(response);
                        // On failure only the refresh or load indicator is stopped, and the list
                        // and empty text stay as they were.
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
                userInfoUtil.requestUserLeaveWordDel(selectBean.getId(), new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        // Removes the same object that was tapped, then redraws the whole list;
                        // the empty text is not updated here.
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

    /**
     * Called only after the null check on tvEmpty in the page callback.
     */
    private void showEmptyView() {
        if (list.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }
}
