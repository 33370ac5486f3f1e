/*
 * Shows one category of the user's messages as a paged pull-to-refresh list, where tapping an
 * unread row marks it read and a delete button removes a row after confirmation. The category
 * number comes from the "type" argument in initData and goes with every list request and every
 * unread-count event posted here. initViewAndUtil builds the helper, then the confirmation dialog,
 * then the list, whose pages XPRefreshLoadUtil loads into the shared list the adapter shows. Row
 * delete buttons and the dialog share selectMessageId, and a DELETE_ALL_MSG event for the same
 * category empties the list.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.MessageBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyMessageFgm extends MyTitleBarFragment {

    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_SERVICE = 2;

    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set when the views are bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Category of messages this page shows, compared against the category carried by
     * DELETE_ALL_MSG events.
     */
    private int type;
    private UserInfoUtil userInfoUtil;
    private BaseRecyclerAdapter<MessageBean> adapter;
    private PublicDoubleCheckDialog delSingleDialog;
    private XPRefreshLoadUtil<MessageBean> xpRefreshLoadUtil;
    /**
     * Id of the row whose delete button was last tapped; it stays -1 until a button is tapped, and
     * the confirm handler reads it.
     */
    private long selectMessageId = -1;

    /**
     * Backing list shared by the adapter and the refresh helper; it is changed in place so the
     * adapter keeps pointing at the same instance.
     */
    private List<MessageBean> list = new ArrayList<>();

    @Override
    protected int layoutResID() {
        return R.layout.fragment_my_message_fgm;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getInt gives 0 when the key is absent.
        type = bundle.getInt("type");
    }

    @Override
    public void initViewAndUtil(View view) {
        userInfoUtil = new UserInfoUtil(getContext());
        initDialog();
        initRecyclerView();
    }

    private void initDialog(){
        // Confirming sends a delete for the message id held in selectMessageId; cancelling does
        // nothing.
        delSingleDialog = new PublicDoubleCheckDialog(getActivity(), "确定删除该消息？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                userInfoUtil.httpMessageDelete(selectMessageId, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        // After the server confirms, the row with the matching id is removed;
                        // returning right after the removal stops the for-each from stepping past
                        // a modified list, which would throw ConcurrentModificationException.
                        for (MessageBean messageBean : list) {
                            if (messageBean.getId() == selectMessageId) {
                                list.remove(messageBean);
                                // Only removing an unread message lowers this category's unread
                                // count, by one.
                                if (messageBean.getIsRead() == 0) {
                                    postEvent(MessageEvent.REFRESH_MESSAGE_UNREAD_NUM, type, -1);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                return;
                            }
                        }
                    }
                });
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void initRecyclerView(){
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), smartRefreshLayout);
        // Gives the RecyclerView a linear layout manager with scrolling enabled.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewContent).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<MessageBean>(getActivity(), R.layout.item_my_message, list) {
            @Override
            public void convert(ViewHolder holder, MessageBean dataBean,int position) {

                LinearLayout llLawyerData = holder.getView(R.id.ll_lawyer_data);
                holder.setText(R.id.tv_content, dataBean.getContent());
                // Keeps the first ten characters of the creation time, so a value shaped like
                // yyyy-MM-dd HH:mm:ss shows as yyyy-MM-dd.
                holder.setText(R.id.tv_date, dataBean.getCreatedTime().substring(0, 10));
                View viewUnread = holder.getView(R.id.view_hint);
                // The unread marker shows only when isRead is 0; both branches set visibility so a
                // recycled row never keeps the previous item's marker.
                if (dataBean.getIsRead() == 0) {
                    viewUnread.setVisibility(View.VISIBLE);
                } else {
                    viewUnread.setVisibility(View.GONE);
                }

                // The lawyer block is hidden on every row.
                llLawyerData.setVisibility(View.GONE);

                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the id before opening the dialog so the confirm handler deletes
                        // this row.
                        selectMessageId = dataBean.getId();
                        delSingleDialog.getRootDialog().show();
                    }
                });
                holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an unread row requests its detail, and on success marks the bean
                        // read, hides the marker directly without a rebind and posts -1 for this
                        // category; tapping a read row does nothing.
                        if (dataBean.getIsRead() == 0) {
                            userInfoUtil.httpMessageDetail(dataBean.getId(), new RequestCallBack() {
                                @Override
                                public void success(Object o) {
                                    dataBean.setIsRead(1);
                                    viewUnread.setVisibility(View.GONE);
                                    postEvent(MessageEvent.REFRESH_MESSAGE_UNREAD_NUM, type, -1);
                                }
                            });
                        }
                    }
                });
            }
        };
        recyclerViewContent.setAdapter(adapter);
        // The helper calls httpListRecord with the page and page size to load each page into list
        // and refresh the adapter.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                userInfoUtil.requestUserMessage(page, pageSize, type, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        // Parses the "data" object into MessageBean entries for the list;
                        // stopRefreshLoad runs on both success and error so the refresh indicator
                        // always ends.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) o).optJSONObject("data"), MessageBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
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

    private void requestMessage(){
    }

    /**
     * List loading is driven by startRefresh in initRecyclerView.
     */
    @Override
    public void initNetLink() {
        requestMessage();
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view inflated by the base class.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.DELETE_ALL_MSG) {
                // The first payload element is the category to clear; events for other categories
                // leave this list unchanged.
                int type = (Integer)event.getMessage()[0];
                if(type == this.type){
                    list.clear();
                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
        }
    }
}
