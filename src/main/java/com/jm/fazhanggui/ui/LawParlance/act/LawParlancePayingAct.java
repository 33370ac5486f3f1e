/*
 * Shows the law-parlance items the user has bought in a paged, pull-to-refresh RecyclerView.
 * initViewAndUtil creates the request helper first and then the list. XPRefreshLoadUtil calls
 * httpListRecord for each page; that calls requestShopkeeperSaidPurchased and hands the response's
 * data object back to the util, which was given list and adapter at startRefresh. Each row shows
 * cover, title, author, date and HTML content, and has controls to open the detail screen, show a
 * share dialog or toggle the favourite. A favourite toggle flips the item in list only after the
 * server call succeeds, then redraws the rows.
 */
package com.jm.fazhanggui.ui.LawParlance.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.util.ShareUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawParlanceBean;
import com.jm.fazhanggui.http.api.BaseCloudApi;
import com.jm.fazhanggui.ui.main.util.LawParlanceUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.jm.fazhanggui.widget.dialog.ShareDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LawParlancePayingAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LawParlanceUtil lawParlanceUtil;
    /**
     * Backing data shared by the adapter and xpRefreshLoadUtil; collectData edits items in place,
     * so this must remain the instance both were given.
     */
    private List<LawParlanceBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<LawParlanceBean> xpRefreshLoadUtil;
    private BaseRecyclerAdapter<LawParlanceBean> adapter;

    /**
     * Replaced by a new dialog on every share tap, so it holds only the latest one.
     */
    private ShareDialog shareDialog;

    @Override
    protected int layoutResID() {
        return R.layout.activity_law_parlance_paying;
    }

    @Override
    public void initViewAndUtil() {
        // Must exist before initRecyclerView, because the page requests and favourite calls go
        // through it.
        lawParlanceUtil = new LawParlanceUtil(getActivity());
        initDialog();
        initRecyclerView();
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        // Gives the list a scrollable linear layout manager before the adapter is set.
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<LawParlanceBean>(getActivity(), R.layout.item_law_parlance, list) {
            @Override
            public void convert(ViewHolder holder, final LawParlanceBean dataBean, int position) {
                CardView cardViewParent = (CardView) holder.getView(R.id.cardView_parent);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                Button btnBuy = (Button) holder.getView(R.id.btn_buy);
                Button btnBuying = (Button) holder.getView(R.id.btn_buying);
                LinearLayout llShare = (LinearLayout) holder.getView(R.id.ll_share);
                LinearLayout llStar = (LinearLayout) holder.getView(R.id.ll_star);
                ImageView ivStar = (ImageView) holder.getView(R.id.iv_star);
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                ImageView ivPhoto = (ImageView) holder.getView(R.id.iv_photo);

                // 封面
                GlideUtil.loadImage(getActivity(), dataBean.getCover(), ivPhoto);
                // 标题
                holder.setText(R.id.tv_title, dataBean.getTitle());
                // 掌柜头像
                GlideUtil.loadImage(getActivity(), dataBean.getAvatarUrl(), ivAvatar);
                // 掌柜名称
                holder.setText(R.id.tv_author, dataBean.getAuthor());
                // 时间
                holder.setText(R.id.tv_time, dataBean.getCreatedTime().length() > 10 ? dataBean.getCreatedTime().substring(0, 10) : dataBean.getCreatedTime());
                // 介绍
                tvContent.setText(Html.fromHtml(dataBean.getContent()));

                // 是否已购买
                if (dataBean.getIsPay() == 1) {
                    // Both branches set both buttons because recycled rows keep the previous
                    // item's visibility; isPay 1 shows the bought button, and any other value
                    // shows the buy button.
                    btnBuying.setVisibility(View.VISIBLE);
                    btnBuy.setVisibility(View.GONE);
                } else {
                    btnBuy.setVisibility(View.VISIBLE);
                    btnBuying.setVisibility(View.GONE);
                }

                // 是否收藏
                if (dataBean.getIsCollect() == 1) {
                    // isCollect 1 loads the filled star; any other value loads the outline icon.
                    GlideUtil.loadImage(getActivity(), R.drawable.new_sc_rel, ivStar);
                } else {
                    GlideUtil.loadImage(getActivity(), R.drawable.new_sc_ic, ivStar);
                }

                // 详情
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping anywhere on the row opens the detail screen with this item's id
                        // and title.
                        LawParlanceDetailAct.actionStart(getActivity(), dataBean.getId(), dataBean.getTitle());
                    }
                });

                // 分享
                llShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareDialog = new ShareDialog(getActivity(), dataBean.getId(), 2, new ShareDialog.OnShareListener() {
                            @Override
                            public void onWechat(View v) {
                                // Both share targets link to goShare.html?id=<item id> under the
                                // API base URL; WeChat gets a fixed title and description, while
                                // Moments uses the item title for both.
                                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN, BaseCloudApi.getHttpUrl("goShare.html?id=" + dataBean.getId()),
                                        "法掌柜给您分享掌柜说法", R.mipmap.fzg, "一款专注于法律服务的App");
                            }

                            @Override
                            public void onCircle(View v) {
                                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE, BaseCloudApi.getHttpUrl("goShare.html?id=" + dataBean.getId()),
                                        dataBean.getTitle(), R.mipmap.fzg, dataBean.getTitle());
                            }

                            @Override
                            public void onCancel(View v) {

                            }
                        });
                        // The dialog's root must be shown explicitly; building it does not display
                        // it.
                        shareDialog.getRootDialog().show();
                    }
                });

                // 收藏
                llStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The star icon changes only after collectData's request succeeds, not on
                        // the tap itself.
                        collectData(dataBean.getId());
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);

        // The callback runs once for each page the util asks for, on refresh and on load-more
        // alike.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageIndex, int pageSize) {
                haveLoginShowDialog(false);

                lawParlanceUtil.requestShopkeeperSaidPurchased(pageIndex, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // Passes the response's data object and the item class so the util can
                        // turn the page into LawParlanceBean entries.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) data).optJSONObject("data"), LawParlanceBean.class);
                        // Both the success and the error path stop the indicator, so it does not
                        // keep spinning after a request ends.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });

    }

    private void collectData(final long id) {
        lawParlanceUtil.requestNewsCollection(id, new RequestCallBack() {
            @Override
            public void success(Object data) {
                // Searches by id and stops at the first match, so if ids repeat only the first
                // item flips; 1 becomes 0, and any other value becomes 1.
                for (LawParlanceBean bean : list) {
                    if (bean.getId() == id) {
                        bean.setIsCollect(bean.getIsCollect() == 1 ? 0 : 1);
                        // notifyDataSetChanged redraws every row; the null check covers a response
                        // arriving before the adapter exists.
                        if (adapter != null) adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "已购买列表");
    }

    @Override
    public void initNetLink() {

    }

    public static void actionStart(Context context) {
        // Opens the list with an empty bundle, because the screen needs no arguments.
        IntentUtil.intentToActivity(context, LawParlancePayingAct.class, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so they are available once the layout is in the
        // window.
        ButterKnife.bind(this);
    }

    private void initDialog() {

    }

}
