/*
 * Shows a lawyer's profile: avatar, office, name, phone, WeChat id, intro and a three-column photo
 * grid. A details button asks for confirmation and then calls IntentUtil.showCallLayout with the
 * shown number. The data comes either as a PrivateLawyerBean in the launch bundle, filled in by
 * initViewAndUtil, or, when none was passed, from userInfoUtil.requestUserPrivateLawyer in
 * initNetLink. The grid adapter is given arrayList itself, so fillView only appends to that list
 * and notifies the adapter.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.AbstractNineGirdLayoutAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.bean.PrivateLawyerBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 私人律师
 */
public class PrivateLawyerAct extends MyTitleBarActivity {

    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wecht)
    TextView tvWecht;
    @BindView(R.id.btn_details)
    Button btnDetails;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recyclerView)
    NoScrollRecyclerView recyclerView;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_lawyer_none)
    TextView tvLawyerNone;
    @BindView(R.id.ll_lawyer_detail)
    LinearLayout llLawyerDetail;

    /**
     * Created in initRecyclerView. fillView checks it for null before notifying, since it may not
     * exist yet.
     */
    private AbstractNineGirdLayoutAdapter<String> recyclerAdapter;
    /**
     * The photo URLs; this same list object is handed to the grid adapter.
     */
    private List<String> arrayList = new ArrayList<>();
    private PublicDoubleCheckDialog doubleCheckDialog;
    /**
     * A PrivateLawyerBean from the launch bundle. When it is non-null, the screen fills from it
     * and no request is made.
     */
    private PrivateLawyerBean mineOrderDetailBean;
    private UserInfoUtil userInfoUtil;
    /**
     * Read from the bundle: "私人律师" from the plain launch, "律师详情" when a bean is passed.
     */
    private String title;

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
        // Fills immediately from a passed bean; otherwise the views wait for the network result.
        if (mineOrderDetailBean != null) {
            fillView(mineOrderDetailBean);
        }
    }

    private void initDialog() {
        doubleCheckDialog = new PublicDoubleCheckDialog(this, "请问是否呼叫" + tvMobile.getText() + "？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View button) {

            }

            @Override
            public void onConfirm(View button) {
                // String.valueOf turns the CharSequence into the String that is passed on as the
                // number.
                IntentUtil.showCallLayout(PrivateLawyerAct.this, String.valueOf(tvMobile.getText()));
            }
        });
    }

    @Override
    public void initNetLink() {
        requestPrivateLawyer();
    }

    private void requestPrivateLawyer() {
        // Skips the request when a bean was passed in, so the passed profile is not overwritten by
        // the requested one.
        if (mineOrderDetailBean != null) {
            return;
        }
        userInfoUtil.requestUserPrivateLawyer(new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The result is cast without a check, so the request must deliver a
                // PrivateLawyerBean.
                PrivateLawyerBean bean = (PrivateLawyerBean) o;
                fillView(bean);
            }
        });
    }

    private void fillView(PrivateLawyerBean bean) {
        if (bean == null) {
            return;
        }
        GlideUtil.loadImage(getActivity(), bean.getAvatarUrl(), ivAvatar);
        tvCompanyName.setText(bean.getOffice());
        tvName.setText(bean.getRealName());
        tvMobile.setText(bean.getPhone());
        tvWecht.setText(bean.getWechatId());
        tvContent.setText(bean.getIntro());
        // Splits the comma-separated photo list. "a.jpg,,b.jpg" gives three parts; the empty
        // middle part is skipped below, leaving two entries. A null or empty value yields no
        // photos.
        String[] photos = TextUtils.isEmpty(bean.getPhotoWall()) ? null : bean.getPhotoWall().split(",");
        if (photos != null) {
            for (String string : photos) {
                if (!TextUtils.isEmpty(string)) {
                    arrayList.add(string);
                }
            }
            // The adapter holds this same list, so a notify is enough to show the added photos.
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
        // 相册状态为 1、3 时隐藏律师详情并显示提示
        switch (bean.getPhotoWallStatus()) {
            // Statuses 0 and 2 hide the notice and show the detail block.
            case 0:
                tvLawyerNone.setVisibility(View.GONE);
                llLawyerDetail.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvLawyerNone.setVisibility(View.VISIBLE);
                llLawyerDetail.setVisibility(View.GONE);
                tvLawyerNone.setText("正在处理中稍后再查看");
                break;
            case 2:
                tvLawyerNone.setVisibility(View.GONE);
                llLawyerDetail.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvLawyerNone.setVisibility(View.VISIBLE);
                llLawyerDetail.setVisibility(View.GONE);
                tvLawyerNone.setText("正在处理中稍后再查看");
                break;
            // Any other status leaves both views as they were.
            default:
                break;
        }
    }

    /**
     * Fills the same header fields from an order-detail bean using its own getters. It leaves the
     * photo grid and the status views untouched.
     */
    private void fillView(MineOrderDetailBean bean) {
        if (bean == null) {
            return;
        }
        GlideUtil.loadImage(getActivity(), bean.getAvatar(), ivAvatar);
        tvCompanyName.setText(bean.getOffice());
        tvName.setText(bean.getLawRealName());
        tvMobile.setText(bean.getLawPhone());
        tvWecht.setText(bean.getWechatId());
        tvContent.setText(bean.getIntro());
    }

    @Override
    protected void initTitle() {
        // Uses the title read by initData, so a launch without a "title" extra passes null.
        super.setTitle(true, title);
    }

    private void initRecyclerView() {
        // A three-column grid with its own scrolling turned off, leaving scrolling to the
        // enclosing ScrollView.
        GridLayoutManager gridLayoutManager = new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(false)
                .size(3).build().gridLayoutMgr();

        recyclerAdapter = new AbstractNineGirdLayoutAdapter<String>(getActivity(), R.layout.item_pic, arrayList, 345, gridLayoutManager) {
            @Override
            public void convert(ViewHolder viewHolder, String bean, int position) {
                // Each item is a URL string loaded into the iv_pic image of item_pic.
                GlideUtil.loadImage(PrivateLawyerAct.this.getActivity(), bean, (ImageView) viewHolder.getView(R.id.iv_pic));
            }
        };
        recyclerView.setAdapter(recyclerAdapter);

    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "私人律师");
        IntentUtil.intentToActivity(context, PrivateLawyerAct.class, bundle);
    }

    public static void actionStart(Context context, PrivateLawyerBean bean) {
        Bundle bundle = new Bundle();
        // Carries the bean for the detail view. The plain actionStart sends none, which leads to
        // the network request instead.
        bundle.putParcelable("mineOrderDetailBean", bean);
        bundle.putString("title", "律师详情");
        IntentUtil.intentToActivity(context, PrivateLawyerAct.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getParcelable returns null when the key is absent, as it is after the plain actionStart.
        mineOrderDetailBean = bundle.getParcelable("mineOrderDetailBean");
        title = bundle.getString("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_details)
    public void onViewClicked() {
        // The dialog is built on every click rather than at setup, so its prompt quotes the number
        // that tvMobile shows by then.
        initDialog();
        doubleCheckDialog.getRootDialog().show();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_private_lawyer;
    }
}
