/*
 * Runs one search screen that handles either common charges (type 0) or common laws (type 1),
 * chosen by the int that actionStart puts in the bundle and initData reads back. On opening, it
 * fetches recommended items and shows them in a wrapping grid. Tapping a grid item looks it up by
 * keyword id and opens the matching details screen. Pressing the keyboard search key stores the
 * keyword and asks XPRefreshLoadUtil to reload, and that utility calls back into searchKeyword for
 * each page. Each reply switches the view between the grid, the result list and a not-found
 * message, and clearing the edit text brings the grid back.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.tools.utils.TextSetColorAndClickUtil;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.edittext.PKClearEditText;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.bean.RecommendBean;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchChargeAct extends MyTitleBarActivity {

    @BindView(R.id.edit_search)
    PKClearEditText editSearch;

    @BindView(R.id.recyclerView_common_charge)
    RecyclerView recyclerViewCommonCharge;//热搜
    @BindView(R.id.ll_common_charge)
    LinearLayout llCommonCharge;//热搜父
    @BindView(R.id.tv_not_find)
    TextView tvNotFind;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    /**
     * Adapter for the recommendation grid, reading straight from dataListCommonCharge, so
     * requestRecommend only has to change that list and notify.
     */
    private BaseRecyclerAdapter<RecommendBean> adapterCommonCharge;
    private FlexboxLayoutManager layoutManagerCommonCharge;
    /**
     * Recommendation rows are appended here and never cleared in this class, so a second
     * requestRecommend call would show each item twice.
     */
    private List<RecommendBean> dataListCommonCharge = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;

    private BaseRecyclerAdapter<LawCommonBean> adapter;
    private XPRefreshLoadUtil<LawCommonBean> xpRefreshLoadUtil;
    /**
     * Stays empty until the first search action, and searchKeyword does nothing while it is empty,
     * so any page requested before a search sends no request.
     */
    private String keyword = "";
    /**
     * The same instance is given to the result adapter and to startRefresh, so rows the refresh
     * utility puts here are the rows the adapter shows.
     */
    private List<LawCommonBean> list = new ArrayList<>();
    private TextSetColorAndClickUtil textSetColorAndClickUtil;

    /**
     * Only 0 and 1 are handled in every switch; any other value leaves typeName null, keeps the
     * layout's hint, and makes searches and item taps do nothing.
     */
    private int type; //0常见罪名；1常用法律；
    private String typeName;
    private LawModulesUtil lawModulesUtil;

    @Override
    public void initViewAndUtil() {
        // Created first because the recommendation, search and detail requests all go through it.
        lawModulesUtil = new LawModulesUtil(getActivity());
        initSearchListener();
        initCommonChargeRecycler();
        initChargeRecycler();
        fillView();
    }

    private void fillView() {
        // Relies on initData having already stored type and typeName; before that, type is 0 and
        // typeName is null.
        tvTypeName.setText(typeName);
        switch (type) {
            case 0:
                editSearch.setHint("请输入您想找的常见罪名");
                break;
            case 1:
                // Laws keep whatever hint the layout defines.
                break;
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getInt returns 0 when the key is missing, so a screen opened without a type
        // behaves as the charge search.
        type = bundle.getInt("type");
        switch (type) {
            case 0:
                typeName = "常见罪名";
                break;
            case 1:
                typeName = "常用法律";
                break;
        }
    }

    private void initSearchListener() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the emptied state is handled here: typing never starts a search. Clearing
                // the text brings back the grid and hides both the result list and the not-found
                // message.
                if (TextUtils.isEmpty(editSearch.getText()) || StringUtil.isEmpty(String.valueOf(editSearch.getText()))) {
                    llCommonCharge.setVisibility(View.VISIBLE);
                    llRefreshLayout.setVisibility(View.GONE);
                    tvNotFind.setVisibility(View.GONE);
                }
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is acted on; any other editor action falls
                // through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(editSearch.getText()) || StringUtil.isEmpty(String.valueOf(editSearch.getText()))) {
                        showToast("请输入搜索内容");
                    } else {
                        Log.i("---", "搜索操作执行");
                        // The keyword is captured once here, so later page loads keep using it
                        // even if the text is edited without searching again.
                        keyword = EditUtil.getEditString(editSearch);
                        xpRefreshLoadUtil.reloadListData();
                        hideSoftKeyboard();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
    }

    @Override
    public void initNetLink() {
        // Only recommendations are fetched up front; search results wait for the search key.
        requestRecommend();
    }

    private void requestRecommend() {
        lawModulesUtil.requestLawRecommend(this.type, new RequestCallBack() {
            @Override
            public void success(Object data) {
                // The reply is cast unchecked to a list; a null reply is ignored and leaves the
                // grid unchanged.
                List<RecommendBean> list = (List<RecommendBean>) data;
                if (list == null) return;
                dataListCommonCharge.addAll(list);
                if (adapterCommonCharge != null) adapterCommonCharge.notifyDataSetChanged();
            }
        });
    }

    private void initChargeRecycler() {
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.colorF3F3F7));
        xpRefreshLoadUtil = new XPRefreshLoadUtil<LawCommonBean>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        // Each result row shows the name and intro, and tapping it opens the details screen that
        // matches type, using the row's own bean with no extra request.
        adapter = new BaseRecyclerAdapter<LawCommonBean>(getActivity(), R.layout.item_search_charge_result, list) {
            @Override
            public void convert(ViewHolder mHolder, LawCommonBean dataBean, int position) {
                LinearLayout llParent = mHolder.getView(R.id.ll_parent);
                TextView tvName = mHolder.getView(R.id.tv_name);
                TextView tvContent = mHolder.getView(R.id.tv_content);
                // Null names or intros are shown as empty text instead of passing null to setText.
                tvName.setText(dataBean.getName() != null ? dataBean.getName() : "");
                tvContent.setText(dataBean.getIntro() != null ? dataBean.getIntro() : "");
                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (type){
                            case 0:
                                ChargeDetailsAct.actionStart(SearchChargeAct.this,dataBean);
                                break;
                            case 1:
                                LawDetailsAct.actionStart(getActivity(), dataBean);
                                break;
                        }

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Every page the refresh utility asks for is forwarded to searchKeyword;
        // showSearchKeywordResult treats page 1 as a fresh search.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                searchKeyword(currentPage, pageSize);
            }
        });
    }

    /**
     * Used by grid taps: type chooses between the charge and law keyword-id lookups, and the
     * details screen opens only when the reply is not null.
     */
    private void requestDetailByKeywordId(String id) {
        switch (type) {
            case 0:
                lawModulesUtil.requestLawChargesKeywordId(id, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        LawCommonBean lawCommonBean = (LawCommonBean) data;
                        if (lawCommonBean != null)
                            ChargeDetailsAct.actionStart(getActivity(), lawCommonBean);
                    }
                });
                break;
            case 1:
                lawModulesUtil.requestLawsKeywordId(id, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        LawCommonBean lawCommonBean = (LawCommonBean) data;
                        if (lawCommonBean != null)
                            LawDetailsAct.actionStart(getActivity(), lawCommonBean);
                    }
                });
                break;
        }
    }

    /**
     * Same flow as requestDetailByKeywordId, but it looks the item up by its plain id.
     */
    private void requestDetailById(String id) {
        switch (type) {
            case 0:
                lawModulesUtil.requestLawChargesId(id, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        LawCommonBean lawCommonBean = (LawCommonBean) data;
                        if (lawCommonBean != null)
                            ChargeDetailsAct.actionStart(getActivity(), lawCommonBean);
                    }
                });
                break;
            case 1:
                lawModulesUtil.requestLawsID(id, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        LawCommonBean lawCommonBean = (LawCommonBean) data;
                        if (lawCommonBean != null)
                            LawDetailsAct.actionStart(getActivity(), lawCommonBean);
                    }
                });
                break;
        }
    }

    private void searchKeyword(int currentPage, int pageSize) {
        // Guards against loading before any search has set a keyword.
        if (TextUtils.isEmpty(keyword)) return;
        switch (type) {
            case 0:
                lawModulesUtil.requestLawChargesPageSize(currentPage, pageSize, keyword, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        JSONObject json = (JSONObject) data;
                        // Order per reply: switch the visible views, hand the data object to the
                        // refresh utility, then stop the refresh or load indicator.
                        showSearchKeywordResult(currentPage, json);
                        xpRefreshLoadUtil.refreshListData(json.optJSONObject("data"), LawCommonBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        // Stops the indicator on failure as well, so a failed page does not leave
                        // it spinning.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
                break;
            case 1:
                lawModulesUtil.requestLawsPageSize(currentPage, pageSize, keyword, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        JSONObject json = (JSONObject) data;
                        showSearchKeywordResult(currentPage, json);
                        xpRefreshLoadUtil.refreshListData(json.optJSONObject("data"), LawCommonBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
                break;
        }
    }

    /**
     * Decides only which views are visible; it parses records itself just to test whether any came
     * back. A reply without a data object changes nothing.
     */
    private void showSearchKeywordResult(int currentPage, JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson == null) return;
        List<LawCommonBean> charges = GsonUtil.gsonToList(dataJson.optJSONArray("records"), LawCommonBean.class);
        // Only an empty first page counts as not found. For example, if page 3 returns zero
        // records, the rows already loaded from pages 1 and 2 stay visible.
        if (currentPage == 1 && (charges == null || charges.size() == 0)) {
            tvNotFind.setVisibility(View.VISIBLE);
            String text = "没有搜索到“" + EditUtil.getEditString(editSearch) + "”相关内容";
            tvNotFind.setText(text);
            textSetColorAndClickUtil = new TextSetColorAndClickUtil(tvNotFind, text);
            // Index 6 is the length of the prefix before the keyword (five characters plus the
            // opening quote), so for a two-character keyword the span runs from 6 to 8.
            textSetColorAndClickUtil.setColorAndClick(6, 6 + editSearch.getText().length(), Color.parseColor("#232323"), new TextSetColorAndClickUtil.TextClickListener() {
                @Override
                public void onClick(View clickView) {
                }
            });
            llCommonCharge.setVisibility(View.GONE);
            llRefreshLayout.setVisibility(View.GONE);
        } else {
            // Any first page with records, and any later page, shows the list and hides the grid
            // and the not-found message.
            tvNotFind.setVisibility(View.GONE);
            llRefreshLayout.setVisibility(View.VISIBLE);
            llCommonCharge.setVisibility(View.GONE);
        }
    }

    private void initCommonChargeRecycler() {
        //热门搜索
        layoutManagerCommonCharge = new FlexboxLayoutManager();
        layoutManagerCommonCharge.setFlexDirection(FlexDirection.ROW);
        layoutManagerCommonCharge.setFlexWrap(FlexWrap.WRAP);
        layoutManagerCommonCharge.setAlignItems(AlignItems.STRETCH);
        adapterCommonCharge = new BaseRecyclerAdapter<RecommendBean>(this, R.layout.item_search_charge, dataListCommonCharge) {
            @Override
            public void convert(ViewHolder holder, RecommendBean datas, int position) {
                FrameLayout fl = holder.getView(R.id.fl_parent);
                TextView tvSearch = holder.getView(R.id.tv_search);
                tvSearch.setText(datas.getName() != null ? datas.getName() : "");
                fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The numeric id is turned into a string for the keyword-id request.
                        requestDetailByKeywordId(String.valueOf(datas.getId()));
                    }
                });
            }
        };
        recyclerViewCommonCharge.setLayoutManager(layoutManagerCommonCharge);
        recyclerViewCommonCharge.setAdapter(adapterCommonCharge);
    }

    @Override
    protected void initTitle() {
        // The title reuses typeName, so it is null when type was neither 0 nor 1.
        setTitle(true, typeName);
    }

    /**
     * Stores the screen type under "type", the key initData reads, so the two must stay the same.
     */
    public static void actionStart(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentUtil.intentToActivity(context, SearchChargeAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field; no bound view may be used before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search_charge;
    }
}
