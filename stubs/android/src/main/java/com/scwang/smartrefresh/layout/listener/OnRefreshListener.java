// Stand-in for OnRefreshListener of SmartRefreshLayout (com.scwang.smartrefresh): called when a
// pull-down refresh starts (user gesture or autoRefresh()).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
