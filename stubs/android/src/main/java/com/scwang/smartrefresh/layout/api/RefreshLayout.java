// Stand-in for the RefreshLayout interface of SmartRefreshLayout (com.scwang.smartrefresh): the
// calls a page or a listener makes on the refresh layout. Implemented by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * 1.0.x spelling of {@link #setEnableLoadMore(boolean)}.
     */
    RefreshLayout setEnableLoadmore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /**
     * Shows the header and starts a refresh as if the user had pulled down.
     *
     * @return false if a refresh or load-more is already running
     */
    boolean autoRefresh();
}
