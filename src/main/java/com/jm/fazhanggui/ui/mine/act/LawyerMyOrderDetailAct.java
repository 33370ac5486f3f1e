/*
 * Bill detail screen with a fixed title and no data loading. Its only behaviour is that tapping
 * the ll_my_order_info row opens CheckMoreAct, a click that ButterKnife.bind in onCreate wires
 * through the matching view binding.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;

/**
 * @Description:账单详情
 */
public class LawyerMyOrderDetailAct extends MyTitleBarActivity {

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_my_order_detail;
    }

    @Override
    protected void initTitle() {
        setTitle(true,"账单详情");
    }

    @Override
    public void initViewAndUtil() {

    }

    @Override
    public void initNetLink() {

    }

    /**
     * Starts the screen with an empty Bundle, so it receives no bill data.
     */
    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, LawyerMyOrderDetailAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Called from the binding's debounced click listener, not directly by the view.
     */
    @OnClick(R.id.ll_my_order_info)
    public void onViewClicked() {
        CheckMoreAct.actionStart(getActivity());
    }
}
