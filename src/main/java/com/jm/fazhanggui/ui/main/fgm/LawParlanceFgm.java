/*
 * Shows a paged, pull-to-refresh list of LawParlanceBean items. Pages are loaded through
 * LawParlanceUtil, and XPRefreshLoadUtil fills them into one shared list that backs the adapter.
 * initViewAndUtil sets up the request util, the right title-bar button handler, a confirm dialog
 * and the recycler, in that order. Each card shows a cover, an avatar, a title, a date, HTML
 * content, a buy or bought button and a favourite star, and sends taps to the detail, purchase,
 * share or collect actions. Bus events reload the list after a payment or a user-info change, or
 * flip one item's favourite flag in place.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.api.util.ShareUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.LawParlanceBean;
import com.jm.fazhanggui.bean.TestBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.http.api.BaseCloudApi;
import com.jm.fazhanggui.ui.LawParlance.act.LawParlanceDetailAct;
import com.jm.fazhanggui.ui.LawParlance.act.LawParlancePayingAct;
import com.jm.fazhanggui.ui.home.PayLawParlanceAct;
import com.jm.fazhanggui.ui.main.util.LawParlanceUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.jm.fazhanggui.widget.dialog.ShareDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 掌柜说法列表
 */
public class LawParlanceFgm extends MyTitleBarFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    private List<TestBean> dataList;

    private LawParlanceUtil lawParlanceUtil;
    /**
     * Backing list shared by the adapter, XPRefreshLoadUtil and refreshCollect. It is only
     * assigned here and afterwards changed in place, so all three always see the same items.
     */
    private List<LawParlanceBean> list = new ArrayList<>();
    /**
     * Drives paging: it calls back httpListRecord with a page number and size and fills list from
     * each response.
     */
    private XPRefreshLoadUtil<LawParlanceBean> xpRefreshLoadUtil;

    private BaseRecyclerAdapter<LawParlanceBean> adapter;
    private PublicDoubleCheckDialog doubleCheckDialog;
    private ShareDialog shareDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; binding is done on the view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife 绑定
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected int layoutResID() {
        return R.layout.fragment_law_parlance_fgm;
    }

    @Override
    public void initViewAndUtil(View view) {
        lawParlanceUtil = new LawParlanceUtil(getActivity());
        initRightListener();
        initDialog();
        initRecyclerView();

    }


    private void initDialog() {
        // The dialog is built once with empty cancel and confirm handlers, and its buttons are
        // relabelled just below.
        doubleCheckDialog = new PublicDoubleCheckDialog(getActivity(),
                "30秒试看已结束"
                        + "\n" + "付费后可观看全部视频内容"
                        + "\n" +"价格：30.00元",
                new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
                    @Override
                    public void onCancel(View view) {

                    }

                    @Override
                    public void onConfirm(View view) {

                    }
                });
        doubleCheckDialog.setConfirmText("去付费");
        doubleCheckDialog.setCancelText("取消");
    }

    private void initRecyclerView() {
        // Wraps refreshLayout so that pull-to-refresh and load-more both go through the callback
        // given to startRefresh.
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        // Gives the recycler a linear layout manager with scrolling turned on.
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build()
                .linearLayoutMgr();
        // The adapter reads list directly, so any change made by XPRefreshLoadUtil or
        // refreshCollect appears after a notify.
        adapter = new BaseRecyclerAdapter<LawParlanceBean>(getActivity(), R.layout.item_law_parlance, list) {
            @Override
            public void convert(ViewHolder holder, LawParlanceBean dataBean, int position) {
                CardView cardView = (CardView) holder.getView(R.id.cardView_parent);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                Button btnBuy = (Button) holder.getView(R.id.btn_buy);
                Button btnBuying = (Button) holder.getView(R.id.btn_buying);
                LinearLayout llShare = (LinearLayout) holder.getView(R.id.ll_share);
                LinearLayout llStar = (LinearLayout) holder.getView(R.id.ll_star);
                ImageView ivStar = (ImageView) holder.getView(R.id.iv_star);

                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                ImageView ivPhoto = (ImageView) holder.getView(R.id.iv_photo);
                GlideUtil.loadImage(getActivity(),dataBean.getCover(), ivPhoto);
                GlideUtil.loadImage(getActivity(),dataBean.getAvatarUrl(),ivAvatar);

                holder.setText(R.id.tv_title, dataBean.getTitle());
                holder.setText(R.id.tv_author, dataBean.getAuthor());
                // Keeps at most the first ten characters of the created time. A 19-character value
                // is cut to 10; a value of 10 characters or fewer is shown as it is.
                holder.setText(R.id.tv_time, dataBean.getCreatedTime().length() > 10 ? dataBean.getCreatedTime().substring(0, 10) : dataBean.getCreatedTime());

                //文本内容
                if (!TextUtils.isEmpty(dataBean.getContent())) {
                    tvContent.setText(Html.fromHtml(dataBean.getContent()));
                } else {
                    tvContent.setText("");
                }

                // An isPay of 1 shows btn_buying and hides btn_buy; any other value does the
                // reverse.
                if (dataBean.getIsPay() == 1) {
                    btnBuying.setVisibility(View.VISIBLE);
                    btnBuy.setVisibility(View.GONE);
                } else {
                    btnBuy.setVisibility(View.VISIBLE);
                    btnBuying.setVisibility(View.GONE);
                }
                //去购买
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens PayLawParlanceAct and passes the whole bean for this row.
                        PayLawParlanceAct.actionStart(getActivity(),dataBean);
                    }
                });


                //收藏
                if (dataBean.getIsCollect() == 1) {
                    GlideUtil.loadImage(getActivity(), R.drawable.new_sc_rel, ivStar);
                } else {
                    GlideUtil.loadImage(getActivity(), R.drawable.new_sc_ic, ivStar);
                }

                //卡片点击
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LawParlanceDetailAct.actionStart(getActivity(),dataBean.getId(),dataBean.getTitle());
                    }
                });

                //分享
                llShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new ShareDialog is built on every tap and replaces the one held in the
                        // field.
                        shareDialog = new ShareDialog(getActivity(), dataBean.getId(), 2, new ShareDialog.OnShareListener() {
                            @Override
                            public void onWechat(View v) {
                                // WeChat sharing uses a fixed title and description, while the
                                // moments share uses the item title for both. Both link to
                                // goShare.html with the item id as a query.
                                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN, BaseCloudApi.getHttpUrl("goShare.html?id="+dataBean.getId()), "法掌柜给您分享掌柜说法", R.mipmap.fzg, "一款专注于法律服务的App");
                            }

                            @Override
                            public void onCircle(View v) {
                                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE, BaseCloudApi.getHttpUrl("goShare.html?id="+dataBean.getId()), dataBean.getTitle(), R.mipmap.fzg, dataBean.getTitle());
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });
                        shareDialog.getRootDialog().show();
                    }
                });

                //收藏
                llStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the server request starts here. The star flips later in
                        // refreshCollect if the request succeeds, so a failed request leaves the
                        // icon unchanged.
                        collectData(dataBean.getId());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

        // startRefresh begins the first load, and every page request then goes through
        // httpListRecord.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageNumber, int pageSize) {
                lawParlanceUtil.requestShopkeeperSaidList(pageNumber, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        JSONObject jsonObject = (JSONObject) obj;
                        JSONObject data = jsonObject.optJSONObject("data");
                        // Hands the data object and the bean class to XPRefreshLoadUtil, which
                        // parses the page into list.
                        xpRefreshLoadUtil.refreshListData(data, LawParlanceBean.class);
                        // Stopping on both success and error ends the refresh or load-more spinner
                        // in either case.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object obj) {
                        super.error(obj);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }


    /**
     * Sends the collect request for the id. The response body is ignored; only success triggers
     * the local update.
     */
    private void collectData(long id) {
        lawParlanceUtil.requestNewsCollection(id, new RequestCallBack() {
            @Override
            public void success(Object obj) {
                refreshCollect(id);
            }
        });
    }

    /**
     * Flips isCollect on the first item whose id matches: 1 becomes 0, and 0 or any other value
     * becomes 1. The whole list is then redrawn; if no id matches, nothing changes. Both the
     * collect response and the REFRESH_COLLECT event call this.
     */
    private void refreshCollect(long id) {
        for (LawParlanceBean bean : list) {
            if (bean.getId() == id) {
                int collect = bean.getIsCollect() == 1 ? 0 : 1;
                bean.setIsCollect(collect);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }


    @Override
    protected void initTitle() {
        setTitle(false, "掌柜说法", "已购买");
    }

    private void initRightListener() {
        // Tapping the right title-bar text opens LawParlancePayingAct.
        getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LawParlancePayingAct.actionStart(getActivity());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        //支付成功刷新列表
        if (event.getId() == MessageEvent.PAY_SUCCESS) {
            xpRefreshLoadUtil.reloadListData();
        }
        //收藏 - 刷新
        if(event.getId() == MessageEvent.REFRESH_COLLECT){
            // The first message element must be a boxed Long; any other boxed type throws
            // ClassCastException when it is unboxed to long.
            long id = (long) event.getMessage()[0];
            refreshCollect(id);
        }

        //刷新用户信息
        if(event.getId() == MessageEvent.REFRESH_USER_INFO){
            xpRefreshLoadUtil.reloadListData();
        }
    }

    @Override
    public void initNetLink() {

    }


}
