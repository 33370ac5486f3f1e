/*
 * Holds a Context-bound helper built on XPBaseUtil, offering a news-detail request that takes an
 * id string and a result callback.
 */
package com.jm.fazhanggui.ui.mine.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class LawyerUtil extends XPBaseUtil {
    public LawyerUtil(Context mContext) {
        super(mContext);
    }

    // 资讯详情
    public void requestNewsDetail(String id, final RequestCallBack callBack) {
    }

}
