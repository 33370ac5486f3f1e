/*
 * Shows a lawyer's introduction and photo wall from the LawUserInfoBean passed in by actionStart.
 * initData reads the bean from the bundle. initViewAndUtil then builds the three-column grid first
 * and fills the data second, so the adapter exists before the list it wraps is populated. Which
 * section is visible depends on the bean's photo-wall status. The photo-wall string is split on
 * commas into the shared list that the grid adapter renders.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.AbstractNineGirdLayoutAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LawyerDetailAct extends MyTitleBarActivity {

    @BindView(R.id.ll_lawyer_detail)
    LinearLayout llLawyerDetail;
    @BindView(R.id.tv_lawyer_none)
    TextView tvLawyerNone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView)
    NoScrollRecyclerView recyclerView;

    private AbstractNineGirdLayoutAdapter<String> recyclerAdapter;
    private LawUserInfoBean mineInfoBean;

    /**
     * The adapter keeps a reference to this list, so adding to it and calling notifyDataSetChanged
     * is how new photos reach the grid.
     */
    private List<String> arrayList = new ArrayList<>();

    @Override
    public void initViewAndUtil() {
        initRecyclerView();
        fillViewData();
    }

    private void fillViewData() {
        // Without a bean the screen keeps its layout defaults and the grid stays empty.
        if (mineInfoBean == null) {
            return;
        }
        // Status 0 and 2 show the details and 1 shows a processing note. Status 3 shows the photo
        // wall review's reason. Any other value leaves visibility unchanged.
        switch (mineInfoBean.getPhotoWallStatus()) {
            case 0:
            case 2:
                tvLawyerNone.setVisibility(View.GONE);
                llLawyerDetail.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvLawyerNone.setVisibility(View.VISIBLE);
                llLawyerDetail.setVisibility(View.GONE);
                tvLawyerNone.setText("正在处理中稍后再查看");
                break;
            case 3:
                tvLawyerNone.setVisibility(View.VISIBLE);
                llLawyerDetail.setVisibility(View.GONE);
                tvLawyerNone.setText(mineInfoBean.getPhotoWallReason());
                break;
        }
        // The intro and photos are filled in for every status, even when the detail section is
        // hidden.
        tvContent.setText(mineInfoBean.getIntro());
        // Empty pieces are skipped. For example, "a.jpg,,b.jpg," gives the two entries a.jpg and
        // b.jpg.
        String[] strUrl = mineInfoBean.getPhotoWall().split(",");
        for (String str : strUrl) {
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        // initRecyclerView always runs first, so the adapter is normally set; the null check only
        // guards a different call order.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "律师详情");
    }

    @Override
    public void initNetLink() {
    }

    private void initRecyclerView() {
        // The grid has three columns and does not scroll itself, so the surrounding page does the
        // scrolling.
        GridLayoutManager gridLayoutMgr = new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(false)
                .size(3).build().gridLayoutMgr();
        recyclerAdapter = new AbstractNineGirdLayoutAdapter<String>(
                getActivity(), R.layout.item_pic, arrayList, 345, gridLayoutMgr) {
            @Override
            public void convert(ViewHolder holder, String item, int adapterPosition) {
                ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                // Each cell loads its URL straight into the item's image view.
                GlideUtil.loadImage(getActivity(), item, ivPic);
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_detail;
    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mineInfoBean = bundle.getParcelable("mineInfoBean");
    }

    public static void actionStart(Context mContext, LawUserInfoBean infoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineInfoBean", infoBean);
        IntentUtil.intentToActivity(mContext, LawyerDetailAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
