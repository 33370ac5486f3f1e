// Stand-in for OnLoadMoreListener of SmartRefreshLayout (com.scwang.smartrefresh): called when a
// load-more starts (pull-up at the bottom, or the list scrolled to its end).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
