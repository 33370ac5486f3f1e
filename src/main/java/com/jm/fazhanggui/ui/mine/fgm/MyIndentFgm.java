/*
 * Shows one tab of the user's order list as a pull-to-refresh list, with each page fetched from
 * the server using a status filter derived from the fragment's "index" argument. initData turns
 * the tab position into that filter, and initViewAndUtil creates the refresh helper and the
 * adapter, both given the same dataList. Each returned page's data object goes back to the helper,
 * and then showEmptyView chooses between the list and the empty placeholder. Rows bind their
 * labels and buttons by order status, and actions that succeed on the server post REFRESH_ORDER,
 * which onEventCallBack turns into a reload. For completed file-service orders, checkFile and
 * downloadFile store the attached files under external storage and open them.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.http.okhttp.OkHttpUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.widget.toast.MyToast;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.adapter.MyIndentRecyclerAdapter;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.AfterSaleBean;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.ModelContractBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.FileAct;
import com.jm.fazhanggui.ui.home.PayServiceAct;
import com.jm.fazhanggui.ui.home.PayServiceAgainAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.act.ApplyForRefundAct;
import com.jm.fazhanggui.ui.mine.act.ApplyForRefundDetailsAct;
import com.jm.fazhanggui.ui.mine.act.CommonIndentDetailsAct;
import com.jm.fazhanggui.ui.mine.act.GoEvaluateAct;
import com.jm.fazhanggui.ui.mine.act.ReserveInformationAct;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的订单：
 */
public class MyIndentFgm extends MyTitleBarFragment {
    /**
     * Set in onCreateView and released in onDestroyView, which nulls the three bound views, so any
     * callback that runs after that must not assume they exist.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_not_find)
    FrameLayout flNotFind;

    private MyIndentRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The same list instance goes to the adapter and to the refresh helper, and showEmptyView
     * reads its size, so it must not be reassigned.
     */
    private List<MineOrderBean> dataList = new ArrayList<>();
    private XPRefreshLoadUtil<MineOrderBean> xpRefreshLoadUtil;
    private UserInfoUtil userInfoUtil;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_my_indent_fgm;
    }

    /**
     * Starts as the tab position from the arguments, then initData overwrites it with the status
     * filter that httpListRecord sends to requestMineOrder.
     */
    private int index;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments must not be null here; a Bundle without "index" gives 0, which maps to -1
        // below.
        index = getArguments().getInt("index");
        // Tab 0 maps to -1, tabs 1 to 3 map to statuses 0 to 2, and tab 4 maps to status 4, so
        // status 3 is never a filter; for example, tab 2 sends 1, matching the 进行中 label. Any
        // other tab value passes through unchanged.
        switch (index) {
            case 0:
                index = -1;
                break;
            case 1://待付款
                index = 0;
                break;
            case 2://进行中
                index = 1;
                break;
            case 3://待评价
                index = 2;
                break;
            case 4://已完成
                index = 4;
                break;
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class inflates the layout so the three @BindView fields are set
        // before initViewAndUtil uses them; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViewAndUtil(View view) {
        // Must exist before the refresh setup because the httpListRecord callback uses it to
        // request pages.
        userInfoUtil = new UserInfoUtil(getActivity());
        //初始化刷新控件和列表
        initRefreshLayoutAndRecyclerView();
    }

    private void initRefreshLayoutAndRecyclerView() {
        // The helper needs the bound smartRefreshLayout, and initRecyclerView must run before
        // startRefresh so that a non-null adapter is handed over together with dataList.
        xpRefreshLoadUtil = new XPRefreshLoadUtil<MineOrderBean>(getActivity(), smartRefreshLayout);
        //初始化recyclerView
        initRecyclerView();
        //刷新数据
        xpRefreshLoadUtil.startRefresh(dataList, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {//请求服务器数据
                // The helper supplies page and pageSize; index is read when the call is made, so
                // it is always the filter computed in initData.
                userInfoUtil.requestMineOrder(page, pageSize, index, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        JSONObject jsonObject = (JSONObject) object;
                        // optJSONObject gives null when "data" is missing or is not an object, and
                        // that value is passed to the helper as-is for parsing into MineOrderBean
                        // items.
                        JSONObject object1 = jsonObject.optJSONObject("data");
                        xpRefreshLoadUtil.refreshListData(object1, MineOrderBean.class);
                        //停止刷新
                        xpRefreshLoadUtil.stopRefreshLoad();
                        // Only a successful page updates the placeholder; on error it keeps its
                        // previous visibility.
                        showEmptyView();
                    }

                    @Override
                    public void error(Object object) {
                        // Lets the base callback do its own error handling before the spinner
                        // stops.
                        super.error(object);
                        //停止刷新
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling unbind a second time throws IllegalStateException from
        // the binding class.
        unbinder.unbind();
    }

    /**
     * 是否显示空白页
     */
    private void showEmptyView() {
        // A reload answered after the tab's view was destroyed (the user moved two tabs away) has no
        // view left to show.
        if (flNotFind == null) return;
        // The placeholder is shown exactly when the shared list holds no orders after a load; any
        // entry hides it.
        if (dataList != null && dataList.size() == 0) {
            flNotFind.setVisibility(View.VISIBLE);
        } else {
            flNotFind.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        layoutManager = new LayoutManagerTool.Builder(getActivity(), recyclerViewContent)
                .build()
                .linearLayoutMgr();
        // The adapter is anonymous so that convert can reach userInfoUtil, postEvent and
        // checkFile. btn_cancel, btn_pay, btn_done, btn_evaluate, btn_again,
        // btn_reservation_data(in case 1 only when checked) and tv_type are used without null
        // checks in some status branches, so row layouts for those statuses must contain them.
        adapter = new MyIndentRecyclerAdapter(getActivity(), dataList) {
            @Override
            public void convert(ViewHolder holder, MineOrderBean dataBean, int position) {
                CardView cardViewParent = holder.getView(R.id.cardView_parent);
                TextView tvCompany = holder.getView(R.id.tv_company);
                TextView tvName = holder.getView(R.id.tv_name);//订单名称
                TextView tvMoney = holder.getView(R.id.tv_money);
                TextView tvState = holder.getView(R.id.tv_state);
                TextView tvLawyerName = holder.getView(R.id.tv_lawyer_name);
                TextView tvTip = holder.getView(R.id.tv_tip);
                ImageView ivHead = holder.getView(R.id.iv_head);

                if (tvTip != null) {
                    // buyWay 2 shows the negotiated-price tag and, further down, blanks the
                    // amount; every other value clears the tag, so a recycled row never keeps it.
                    if (dataBean.getBuyWay() == 2) {
                        tvTip.setText("协商议价");
                    } else {
                        tvTip.setText("");
                    }
                }

                if (tvCompany != null) {
                    tvCompany.setText(dataBean.getOffice());
                }
                if (tvState != null) {
                    /**0待付款，1进行中，2完成待评价，3已关闭,4已完成,5已关闭，6审核中，7信息确认**/
                    switch (dataBean.getStatus()) {
                        case 0:
                            tvState.setText("待付款");
                            break;
                        case 1:
                            tvState.setText("进行中");
                            break;
                        case 2:
                            tvState.setText("待评价");
                            break;
                        case 3:
                            tvState.setText("已关闭");
                            break;
                        case 4:
                            tvState.setText("已完成");
                            break;
                        case 5:
                            tvState.setText("已关闭");
                            break;
                        case 6:
                            tvState.setText("审核中");
                            break;
                        case 7:
                            tvState.setText("进行中");
                            break;
                    }
                }
                // Set only when non-empty, so an order without a name keeps the text left from the
                // row's previous binding.
                if (tvName != null && !TextUtils.isEmpty(dataBean.getName())) {
                    tvName.setText(dataBean.getName());
                }
                if (tvMoney != null) {
                    // Any exception from formatting the amount is printed and swallowed, leaving
                    // the previous money text in place.
                    try {
                        if (dataBean.getBuyWay() == 2) {
                            tvMoney.setText("");
                        } else {
                            tvMoney.setText(DoubleUtil.toFormatString(dataBean.getAmount()) + "元");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Like the name, an empty lawyer name leaves the old text in place.
                if (tvLawyerName != null && !TextUtils.isEmpty(dataBean.getLawName())) {//律师姓名
                    tvLawyerName.setText("" + dataBean.getLawName());
                }
                if (ivHead != null) {//律师头像
                    GlideUtil.loadImage(getActivity(), dataBean.getLawAvatar(), ivHead);
                }

                // Each status wires its own buttons and the card's click target. Listeners are
                // replaced, never cleared, and statuses outside 0 to 7 set none, so a recycled
                // card keeps its last listener. Every status except 6 opens the common details
                // screen from the card.
                switch (dataBean.getStatus()) {
                    case 0://待付款
                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling only happens after the right-hand confirm button; the
                                // left button just closes the dialog.
                                new MySpecificDialog.Builder(getActivity())
                                        .strMessage("确认取消订单")
                                        .strLeft("取消")
                                        .strRight("确认")
                                        .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                            @Override
                                            public void onLeftBtnFun(Dialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onRightBtnFun(Dialog dialog) {
                                                dialog.dismiss();
                                                // On success the list is not edited locally;
                                                // REFRESH_ORDER comes back through onEventCallBack,
                                                // which reloads the list from the server.
                                                userInfoUtil.requestUserOrderCancel(dataBean.getOrderNumber(), new RequestCallBack() {
                                                    @Override
                                                    public void success(Object object) {
                                                        //通知刷新
                                                        postEvent(MessageEvent.REFRESH_ORDER);
                                                    }
                                                });
                                            }
                                        })
                                        .buildDialog()
                                        .showDialog();
                            }
                        });
                        holder.getView(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PayServiceAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonIndentDetailsAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        break;

                    case 1://进行中
                        holder.getView(R.id.iv_head);
                        holder.getView(R.id.tv_lawyer_name);
                        // When present, this button starts a refund request using the order id,
                        // not the order number.
                        if (holder.getView(R.id.btn_cancel) != null) {
                            holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ApplyForRefundAct.actionStart(getActivity(), dataBean.getId());
                                }
                            });
                        }

                        holder.getView(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirms completion by order number; on failure nothing is
                                // posted and the row stays as it is.
                                userInfoUtil.requestUserOrderAffirmFinish(dataBean.getOrderNumber(), new RequestCallBack() {
                                    @Override
                                    public void success(Object object) {
                                        //通知刷新
                                        postEvent(MessageEvent.REFRESH_ORDER);
                                    }
                                });
                            }
                        });
                        if (holder.getView(R.id.btn_reservation_data) != null) {
                            holder.getView(R.id.btn_reservation_data).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//预约资料
                                    ReserveInformationAct.actionStart(getActivity(), dataBean.getOrderNumber());
                                }
                            });
                        }
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonIndentDetailsAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        //协商议价（隐藏取消退款按钮）
                        if (holder.getView(R.id.btn_cancel) != null) {
                            // Set on every bind, so a recycled row is reset: negotiated-price
                            // orders (buyWay 2) hide the refund button and all others show it.
                            holder.getView(R.id.btn_cancel).setVisibility(dataBean.getBuyWay() == 2 ? View.GONE : View.VISIBLE);
                        }
                        break;

                    case 2://待评价
                        // Evaluation is keyed by the order id.
                        holder.getView(R.id.btn_evaluate).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoEvaluateAct.actionStart(getActivity(), dataBean.getId());
                            }
                        });
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonIndentDetailsAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        break;

                    case 3://已关闭
                        // tv_type is hidden for status 3 and shown for status 5, even though both
                        // display 已关闭.
                        holder.getView(R.id.tv_type).setVisibility(View.GONE);
                        holder.getView(R.id.btn_again).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//再次购买
                                // Repurchase hands the whole order bean to the pay-again screen.
                                PayServiceAgainAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonIndentDetailsAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        break;

                    case 4://已完成
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonIndentDetailsAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        LinearLayout llCheckFile = holder.getView(R.id.ll_check_file);//查看文件
                        Button btnCheckFile = holder.getView(R.id.btn_check_file);//查看文件
                        if (llCheckFile != null) {
                            // Only completed orders with dateType 7 show the file row; its
                            // visibility is set both ways so recycled rows are reset.
                            if (dataBean.getDateType() == 7) {//文件服务已完成
                                llCheckFile.setVisibility(View.VISIBLE);
                                if (btnCheckFile != null) {
                                    btnCheckFile.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            checkFile(dataBean);
                                        }
                                    });
                                }
                            } else {
                                llCheckFile.setVisibility(View.GONE);
                            }
                        }
                        break;

                    case 5://已关闭
                        holder.getView(R.id.iv_head);
                        holder.getView(R.id.tv_lawyer_name);
                        holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonIndentDetailsAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        break;

                    case 6://退款审核中
                        // The button and the card open the same refund details for this order
                        // number, with true from the button and false from the card.
                        if (holder.getView(R.id.btn_after_sale) != null) {
                            holder.getView(R.id.btn_after_sale).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AfterSaleBean afterSaleBean = new AfterSaleBean();
                                    afterSaleBean.setOrderNumber(dataBean.getOrderNumber());
                                    ApplyForRefundDetailsAct.actionStart(getActivity(), afterSaleBean, true);
                                }
                            });
                        }
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AfterSaleBean afterSaleBean = new AfterSaleBean();
                                afterSaleBean.setOrderNumber(dataBean.getOrderNumber());
                                ApplyForRefundDetailsAct.actionStart(getActivity(), afterSaleBean, false);
                            }
                        });
                        break;

                    case 7://信息确认（进行中）
                        holder.getView(R.id.iv_head);
                        holder.getView(R.id.tv_lawyer_name);
                        if (holder.getView(R.id.btn_cancel) != null) {
                            holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ApplyForRefundAct.actionStart(getActivity(), dataBean.getId());
                                }
                            });
                        }

                        holder.getView(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                userInfoUtil.requestUserOrderAffirmFinish(dataBean.getOrderNumber(), new RequestCallBack() {
                                    @Override
                                    public void success(Object object) {
                                        //通知刷新
                                        postEvent(MessageEvent.REFRESH_ORDER);
                                    }
                                });
                            }
                        });
                        if (holder.getView(R.id.btn_reservation_data) != null) {
                            holder.getView(R.id.btn_reservation_data).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//预约资料
                                    ReserveInformationAct.actionStart(getActivity(), dataBean.getOrderNumber());
                                }
                            });
                        }
                        cardViewParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonIndentDetailsAct.actionStart(getActivity(), dataBean);
                            }
                        });
                        //隐藏取消退款按钮
                        if (holder.getView(R.id.btn_cancel) != null) {
                            // Status 7 always hides the refund button after wiring it, unlike
                            // status 1, which hides it only for negotiated prices.
                            holder.getView(R.id.btn_cancel).setVisibility(View.GONE);
                        }
                        break;
                }
            }
        };
        recyclerViewContent.setAdapter(adapter);
    }

    /**
     * 查看文件
     *
     * @param mineOrderBean
     */
    private void checkFile(MineOrderBean mineOrderBean) {
        //判断是否存在content数据
        if (!TextUtils.isEmpty(mineOrderBean.getContent())) {
            // The content is treated as a JSON list of ModelContractBean only when it contains
            // both the substrings "createdTime" and "accessory"; any other content does nothing.
            if (mineOrderBean.getContent().contains("createdTime") && mineOrderBean.getContent().contains("accessory")) {
                List<ModelContractBean> modelContractBeans = GsonUtil.gsonToList(mineOrderBean.getContent(), ModelContractBean.class);
                //下载文件到本地
                showLoading();
                // All downloads start together. With exactly one file, downloadFile hides the
                // loading view and opens the file itself; with an empty list no download starts
                // and hiddenLoading is not called here.
                for (ModelContractBean bean : modelContractBeans) {
                    downloadFile(mineOrderBean, bean.getAccessory(), bean.getName());
                }
                // With several files, the list screen opens after a fixed 3000 ms whether or not
                // the downloads have finished. For example, 3 files start 3 downloads, and 3 s
                // later FileAct receives all 3 beans.
                if (modelContractBeans.size() > 1) {//表示多个文件
                    // Created on the main thread, since checkFile runs from a button click, so the
                    // delayed jump also runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hiddenLoading();
                            FileAct.actionStart(getActivity(), modelContractBeans, mineOrderBean.getId());
                        }
                    }, 3000);//延迟3秒后跳转文件列表
                }
            }
        }
    }

    /**
     * 获取文件名称
     *
     * @param url
     * @return
     */
    private String getFileName(String url) {
        // Returns the text after the last '/', so "x/doc/a.pdf?v=1" gives "a.pdf?v=1".
        // String.split drops trailing empty parts, so "a/b/" gives "b" and "/" gives "". Null or
        // empty input gives "".
        if (TextUtils.isEmpty(url)) return "";
        String[] splitStr = url.split("/");
        String fileName = "";
        if (splitStr.length > 0) {
            fileName = splitStr[splitStr.length - 1];
        }
        return fileName;
    }

    /**
     * 根据地址下载文件
     *
     * @param url:下载地址
     * @param name:文件名称
     */
    private void downloadFile(MineOrderBean mineOrderBean, String url, final String name) {
        // An empty url is skipped silently; in the single-file case the loading view then stays
        // up.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //根据路径创建名称
        String fileName = getFileName(url);
        // One folder per order id under the root of public external storage, so files of different
        // orders never share a folder.
        final String folderStr = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/" + mineOrderBean.getId() + "/";
        File folder = new File(folderStr);
        // Creates the folder and any missing parents before the file path is checked or written.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        //先判断该文件是否存在
        final File file = new File(folderStr, fileName);
        // An existing file with the same name is reused without downloading. Because the name is
        // only the url's last segment, two urls ending alike in one order share a single file.
        if (file.exists()) {//已存在
            // The content is parsed again to tell single from multiple files: only a single file
            // is opened from here, and multiple files are left to checkFile's delayed jump.
            List<ModelContractBean> modelContractBeans = GsonUtil.gsonToList(mineOrderBean.getContent(), ModelContractBean.class);
            if (modelContractBeans != null && modelContractBeans.size() == 1) {//表示单个文件
                hiddenLoading();
                if (file.exists()) {//跳转文件浏览界面
                    IntentUtil.intentToWordFile(getActivity(), file);
                }
            }
            return;
        }

        //下载文件
        OkHttpUtil.downFile(url, folderStr, fileName, new OkHttpUtil.OnDownLoadCallBack() {
            @Override
            public void onSuccess(final File file) {
                final Activity activity = getActivity();
                // getActivity is null once the fragment is detached, and the result is then
                // dropped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<ModelContractBean> modelContractBeans = GsonUtil.gsonToList(mineOrderBean.getContent(), ModelContractBean.class);
                        // Only a single-file order hides the loading view and opens the downloaded
                        // file; for several files this callback does nothing.
                        if (modelContractBeans != null && modelContractBeans.size() == 1) {//表示单个文件
                            hiddenLoading();
                            if (file != null && file.exists()) {//跳转文件浏览界面
                                IntentUtil.intentToWordFile(activity, file);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<ModelContractBean> modelContractBeans = GsonUtil.gsonToList(mineOrderBean.getContent(), ModelContractBean.class);
                        // Only single-file orders show the failure toast; a failed file in a
                        // multi-file order is silent, and the list still opens after the delay.
                        if (modelContractBeans != null && modelContractBeans.size() == 1) {//表示单个文件
                            hiddenLoading();
                            MyToast.showToast(activity, "文件下载失败");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // A successful payment and the REFRESH_ORDER event posted by the cancel and confirm
        // actions both reload the list through the helper.
        if (event.getId() == MessageEvent.PAY_SUCCESS) {
            xpRefreshLoadUtil.reloadListData();
        }
        if (event.getId() == MessageEvent.REFRESH_ORDER) {//刷新订单列表
            xpRefreshLoadUtil.reloadListData();
        }
    }

    @Override
    public void initNetLink() {

    }
}
