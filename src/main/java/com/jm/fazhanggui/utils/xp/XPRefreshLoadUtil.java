/*
 * Drives paged loading for a SmartRefreshLayout list. startRefresh stores the list, adapter and
 * callback, wires pull-to-refresh and load-more to page requests, and asks for page 1. The
 * callback makes the request, and the caller feeds each response back through refreshListData.
 * requestPage tracks the page asked for, currentPage the last page applied, and lastPage blocks
 * load-more once the server's current page reaches its pages count.
 */
package com.jm.fazhanggui.utils.xp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jm.core.common.tools.tools.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 下拉刷新 / 上拉加载分页工具。
 * 页码从 1 开始；每页数据为 {records: [...], total, size, current, pages}。
 * 刷新从第 1 页重新请求，加载更多请求下一页，已到最后一页时不再请求。
 * 调用者在请求返回后调用 refreshListData（成功时）和 stopRefreshLoad（成功和失败都要调用）。
 */
public class XPRefreshLoadUtil<T> {

    /**
     * Every request asks for 10 items. The response's own size field is not read.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private List<T> list;
    private RecyclerView.Adapter adapter;
    private RefreshLoadCallBack callBack;
    //正在请求的页码
    private int requestPage = 1;
    //已加载的页码
    private int currentPage;
    //是否已到最后一页
    private boolean lastPage;

    public XPRefreshLoadUtil(Context context, SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * list 必须是 adapter 持有的同一个列表；设置刷新 / 加载监听并请求第 1 页
     */
    public void startRefresh(List<T> list, RecyclerView.Adapter adapter, RefreshLoadCallBack callBack) {
        this.list = list;
        this.adapter = adapter;
        this.callBack = callBack;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                reloadListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadMoreListData();
            }
        });
        reloadListData();
    }

    /**
     * 从第 1 页重新请求
     */
    public void reloadListData() {
        requestPage = 1;
        callBack.httpListRecord(requestPage, PAGE_SIZE);
    }

    private void loadMoreListData() {
        // On the last page the load-more animation ends at once, because no request will come back
        // to stop it.
        if (lastPage) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Builds on the last page applied, not the last one requested, so a failed load-more asks
        // for the same page again.
        requestPage = currentPage + 1;
        callBack.httpListRecord(requestPage, PAGE_SIZE);
    }

    /**
     * 填充一页数据：第 1 页替换列表，其余页追加；pageData 为 null 时列表不变
     */
    public void refreshListData(JSONObject pageData, Class<T> clazz) {
        if (pageData == null) {
            return;
        }
        // The server's current field decides between replacing and appending. If it is absent, the
        // requested page is assumed.
        int current = pageData.optInt("current", requestPage);
        if (current <= 1) {
            list.clear();
        }
        List<T> records = GsonUtil.gsonToList(pageData.optJSONArray("records"), clazz);
        if (records != null) {
            list.addAll(records);
        }
        adapter.notifyDataSetChanged();
        currentPage = current;
        // A missing pages field reads as 0, so any page counts as the last. For example, current 2
        // with pages 5 still allows load-more, while current 5 with pages 5 does not.
        lastPage = current >= pageData.optInt("pages");
    }

    /**
     * 结束刷新 / 加载动画
     */
    public void stopRefreshLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public interface RefreshLoadCallBack {
        void httpListRecord(int page, int pageSize);
    }
}
