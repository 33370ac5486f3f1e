/*
 * Lists the user's own service reviews in a paged, pull-to-refresh list with an empty-state label.
 * XPRefreshLoadUtil drives paging by asking httpListRecord for a page number and page size. The
 * request goes through UserInfoUtil, and the "data" object of the reply is merged into the list
 * the adapter displays. Each row shows the service name, review text, time and a like or dislike
 * icon, and its order-detail link opens CommonIndentDetailsAct for that review's order number.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.CommentBean;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyEvaluationListAct extends MyTitleBarActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UserInfoUtil userInfoUtil;
    /**
     * One list instance is shared by the adapter, the refresh helper and showEmptyView. Assigning
     * a new list instead of editing this one in place would break the link between data and
     * display.
     */
    private List<CommentBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<CommentBean> adapter;
    private XPRefreshLoadUtil<CommentBean> xpRefreshLoadUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_evaluation_list;
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
    }

    /**
     * Loading is wired in initRecyclerView through startRefresh, so nothing is requested here.
     */
    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "我的评价");
    }


    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(this, refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build()
                .linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<CommentBean>(this, R.layout.item_my_evaluation, list) {
            @Override
            public void convert(ViewHolder holder, final CommentBean bean, int position) {
                //数据业务
                holder.setText(R.id.tv_name, bean.getServiceName());
                holder.setText(R.id.tv_content, "评价：" + bean.getContent());
                holder.setText(R.id.tv_time, "评价时间：" + bean.getCreatedTime());
                ImageView iv_status = (ImageView) holder.getView(R.id.iv_status);
                // isLike 0 clears the icon, so a recycled row does not keep an earlier row's
                // image; 1 shows the good icon and 2 the bad one.
                switch (bean.getIsLike()) {
                    case 0:
                        iv_status.setImageResource(0);
                        break;
                    case 1:
                        iv_status.setImageResource(R.drawable.dp_good);
                        break;
                    case 2:
                        iv_status.setImageResource(R.drawable.dp_bad);
                        break;
                }

                //点击事件
                holder.getView(R.id.tv_order_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives a bean that carries only this review's order
                        // number.
                        MineOrderBean bean1 = new MineOrderBean();
                        bean1.setOrderNumber(bean.getOrderNumber());
                        CommonIndentDetailsAct.actionStart(MyEvaluationListAct.this.getActivity(), bean1);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The helper calls httpListRecord with the page and page size it wants, and the list,
        // adapter and empty label are all updated from the reply.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                userInfoUtil.requestUserCommentList(page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        // The reply is cast to JSONObject and its "data" object is handed on. The
                        // spinner is stopped before the empty check reads the updated list.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) obj).optJSONObject("data"), CommentBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        showEmptyView();
                    }

                    @Override
                    public void error(Object obj) {
                        // On error only the spinner stops, and the empty label keeps its last
                        // state.
                        super.error(obj);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void showEmptyView() {
        // Example: a reply with zero comments leaves the list empty and shows the label; once the
        // list holds at least one row, the label is hidden.
        if (list.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }


    //--------启动--------//
    public static void actionStart(Context context) {
        // The screen needs no extras, so the bundle stays empty.
        Bundle savedInstanceState = new Bundle();
        IntentUtil.intentToActivity(context, MyEvaluationListAct.class, savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
