/*
 * Read-only screen showing the material a user submitted with an order. actionStart puts a
 * MineOrderDetailBean in the bundle under "mineOrderBean", and initData reads it back.
 * initViewAndUtil then wires the title bar's right icon to the call-service dialog, builds the
 * photo grid and runs fillView. fillView parses the bean's content JSON to fill the photo list,
 * the file name, the description and at most one of three detail sections.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.ui.common.act.PhotoViewAct;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;
import com.jm.fazhanggui.widget.dialog.PublicQueryDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 说明:  查看资料
 */
public class IndentDetailsCheckDataAct extends MyTitleBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.edit_demand)
    TextView editDemand;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.cb_collect_money_found)
    CheckBox cbCollectMoneyFound;
    @BindView(R.id.ll_collect_money_found)
    LinearLayout llCollectMoneyFound;
    @BindView(R.id.cb_collect_money_not_found)
    CheckBox cbCollectMoneyNotFound;
    @BindView(R.id.ll_not_found)
    LinearLayout llNotFound;
    @BindView(R.id.edit_collect_money_name)
    EditText editCollectMoneyName;
    @BindView(R.id.edit_collect_money_number)
    EditText editCollectMoneyNumber;
    @BindView(R.id.edit_collect_money_mobile)
    EditText editCollectMoneyMobile;
    @BindView(R.id.edit_collect_money_site)
    EditText editCollectMoneySite;
    @BindView(R.id.edit_collect_money_money)
    EditText editCollectMoneyMoney;
    @BindView(R.id.tv_collect_money_start)
    TextView tvCollectMoneyStart;
    @BindView(R.id.ll_collect_money_start)
    LinearLayout llCollectMoneyStart;
    @BindView(R.id.tv_collect_money_end)
    TextView tvCollectMoneyEnd;
    @BindView(R.id.ll_collect_money_end)
    LinearLayout llCollectMoneyEnd;
    @BindView(R.id.ll_collect_money)
    LinearLayout llCollectMoney;
    @BindView(R.id.edit_call_on_name)
    EditText editCallOnName;
    @BindView(R.id.edit_call_on_number)
    EditText editCallOnNumber;
    @BindView(R.id.edit_call_on_site)
    EditText editCallOnSite;
    @BindView(R.id.edit_call_on_date)
    EditText editCallOnDate;
    @BindView(R.id.edit_call_on_charge)
    EditText editCallOnCharge;
    @BindView(R.id.edit_call_on_relation)
    EditText editCallOnRelation;
    @BindView(R.id.ll_call_on)
    LinearLayout llCallOn;
    @BindView(R.id.edit_await_name)
    EditText editAwaitName;
    @BindView(R.id.edit_await_number)
    EditText editAwaitNumber;
    @BindView(R.id.edit_await_site)
    EditText editAwaitSite;
    @BindView(R.id.edit_await_date)
    EditText editAwaitDate;
    @BindView(R.id.edit_await_charge)
    EditText editAwaitCharge;
    @BindView(R.id.edit_await_relation)
    EditText editAwaitRelation;
    @BindView(R.id.ll_await)
    LinearLayout llAwait;
    @BindView(R.id.edit_investigate_name)
    EditText editInvestigateName;
    @BindView(R.id.edit_investigate_number)
    EditText editInvestigateNumber;
    @BindView(R.id.ll_investigate)
    LinearLayout llInvestigate;
    @BindView(R.id.ll_upload_hint)
    LinearLayout llUploadHint;
    @BindView(R.id.ll_other_hint)
    LinearLayout llOtherHint;
    @BindView(R.id.recyclerView_photo)
    NoScrollRecyclerView recyclerViewPhoto;
    @BindView(R.id.ll_file_parent)
    LinearLayout llFileParent;
    @BindView(R.id.ll_file)
    LinearLayout llFile;

    /**
     * Null when the bundle lacks the key; fillView then leaves the screen unfilled.
     */
    private MineOrderDetailBean mineOrderBean;
    public PublicQueryDialog queryDialog;
    private IsCallServiceDialog isCallServiceDialog;
    private BaseRecyclerAdapter<String> recyclerAdapter;
    /**
     * Shared by reference between the adapter, fillView and the photo viewer, so additions here
     * are what the grid shows.
     */
    private List<String> arrayList = new ArrayList<>();

    public static void actionStart(Context context, MineOrderDetailBean mineOrderDetailBean) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initData.
        bundle.putParcelable("mineOrderBean", mineOrderDetailBean);
        IntentUtil.intentToActivity(context, IndentDetailsCheckDataAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_indent_details_check_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "查看资料", R.drawable.nav_kf_ic);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getParcelable returns null if the key is absent; fillView checks for that.
        mineOrderBean = bundle.getParcelable("mineOrderBean");
    }

    @Override
    public void initViewAndUtil() {
        initRightListener();
        initDialog();
        initRecyclerView();
        fillView();
    }

    private void fillView(){
        if (mineOrderBean==null)return;
        // The file row is hidden up front and shown again only when wordName is present.
        llFileParent.setVisibility(View.GONE);

        tvName.setText(mineOrderBean.getName());
        tvNumber.setText(mineOrderBean.getOrderNumber());
        // With empty content only the name and order number are shown; the other sections keep
        // their layout defaults.
        if (TextUtils.isEmpty(mineOrderBean.getContent()))return;
        try {
            // Any parse or later failure jumps to the catch below, leaving whatever was set before
            // it in place.
            JSONObject jsonObject = new JSONObject(mineOrderBean.getContent());
            String image = jsonObject.optString("image");
            if (!TextUtils.isEmpty(image)){
                // For example "a.jpg,b.jpg" gives two entries and the label "（共2张）"; trailing
                // empty pieces are dropped by split, but an empty piece between two commas is kept
                // and added as a URL.
                String[] split = image.split(",");
                if (split != null){
                    tvPic.setText("（共" + split.length + "张）");
                    for (String picUrl:split){
                        arrayList.add(picUrl);
                    }
                    // The adapter already holds arrayList, so a refresh is enough for the grid to
                    // show the new URLs.
                    if (recyclerAdapter!=null){
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }else {
                    tvPic.setText("（共0张）");
                }
            }

            String wordName = jsonObject.optString("wordName");
            if (TextUtils.isEmpty(wordName)){
                llFileParent.setVisibility(View.GONE);
                llFile.setVisibility(View.GONE);
            }else {
                llFileParent.setVisibility(View.VISIBLE);
                llFile.setVisibility(View.VISIBLE);
                tvFileName.setText(wordName);
            }

            // "desc" wins when present; otherwise "data_desc" is used, and the section is hidden
            // only when both are empty.
            String desc = jsonObject.optString("desc");
            if (TextUtils.isEmpty(desc)){
                String dataDesc = jsonObject.optString("data_desc");
                if (TextUtils.isEmpty(dataDesc)){
                    llDesc.setVisibility(View.GONE);
                }else {
                    llDesc.setVisibility(View.VISIBLE);
                    editDemand.setText(dataDesc);
                }
            }else {
                llDesc.setVisibility(View.VISIBLE);
                editDemand.setText(desc);
            }

            // The section is chosen by substring checks on the raw JSON text, not by key lookups,
            // so a value that contains one of these words also matches. Checks run in order: debt
            // collection, then detention, then the name-and-number lookup, and llInfo is hidden
            // only when none match.
            if (mineOrderBean.getContent().contains("arrearage") && mineOrderBean.getContent().contains("borrow_date")) {
                llCollectMoney.setVisibility(View.VISIBLE);
                editCollectMoneyName.setText(jsonObject.optString("name"));
                editCollectMoneyNumber.setText(jsonObject.optString("number"));
                editCollectMoneyMobile.setText(jsonObject.optString("phone"));
                editCollectMoneySite.setText(jsonObject.optString("address"));
                editCollectMoneyMoney.setText(jsonObject.optString("arrearage"));
                tvCollectMoneyStart.setText("借款日期：" + jsonObject.optString("borrow_date"));
                tvCollectMoneyEnd.setText("到期时间：" + jsonObject.optString("expired"));
                // optInt yields 0 when is_disappear is missing or not a number, so such content is
                // shown as "found". The two checkboxes are always set to opposite states.
                if (jsonObject.optInt("is_disappear") == 0) {
                    //传入1 是失联 传入0 是不失联
                    cbCollectMoneyNotFound.setChecked(false);
                    cbCollectMoneyFound.setChecked(true);
                } else {
                    cbCollectMoneyNotFound.setChecked(true);
                    cbCollectMoneyFound.setChecked(false);
                }
            }else if (mineOrderBean.getContent().contains("detain_address") && mineOrderBean.getContent().contains("detain_reson")){
                llAwait.setVisibility(View.VISIBLE);
                editAwaitName.setText(jsonObject.optString("name"));
                editAwaitNumber.setText(jsonObject.optString("number"));
                editAwaitSite.setText(jsonObject.optString("detain_address"));
                editAwaitDate.setText(jsonObject.optString("detain_date"));
                editAwaitCharge.setText(jsonObject.optString("detain_reson"));
                editAwaitRelation.setText(jsonObject.optString("relation"));
            }else if (mineOrderBean.getContent().contains("name") && mineOrderBean.getContent().contains("number")){
                llInvestigate.setVisibility(View.VISIBLE);
                editInvestigateName.setText(jsonObject.optString("name"));
                editInvestigateNumber.setText(jsonObject.optString("number"));
            }else {
                llInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        // Three-column grid with scrolling turned off, so the list expands to its full height
        // inside the page.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .size(3)
                .canScroll(false)
                .build()
                .gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<String>(getActivity(), R.layout.item_add_pic, arrayList) {
            @Override
            public void convert(ViewHolder holder, final String s, final int position) {

                // The remove icon from the shared item layout is hidden because pictures cannot be
                // removed here.
                holder.getView(R.id.iv_close).setVisibility(View.GONE);
                ImageView photoView = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtil.loadImage(IndentDetailsCheckDataAct.this.getActivity(), s, photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the viewer with the full URL list and the tapped index, so it
                        // starts on the tapped picture.
                        if (arrayList.size() > 0)
                            PhotoViewAct.actionStart(IndentDetailsCheckDataAct.this.getActivity(), arrayList, position);
                    }
                });
            }
        };

        recyclerViewPhoto.setAdapter(recyclerAdapter);
    }

    @Override
    public void initNetLink() {

    }

    @OnClick({R.id.ll_file, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_file:
                break;
            case R.id.iv_right:
                break;
            default:
        }
    }

    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCallServiceDialog is created in initDialog, which initViewAndUtil runs right
                // after this listener is set, so it exists before any tap.
                isCallServiceDialog.getRootDialog().show();
            }
        });
    }

    private void initDialog() {
        queryDialog = new PublicQueryDialog(this, "");
        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {

            }

            @Override
            public void onConfirm(View v) {

            }
        });
    }
}
