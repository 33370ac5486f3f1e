/*
 * Runs a search screen for judgment documents, where a keyword typed into the search field and
 * three filters (year, city, writ) drive a paged request through LawModulesUtil. XPRefreshLoadUtil
 * owns paging: it calls httpListRecord for each page, fills the shared `list` and refreshes the
 * result adapter. The filter panels are chained lists. Years come straight from the server. The
 * region panel goes from province to city. The writ panel goes from province to city to writ.
 * Picking a year, city or writ stores it in a field and reloads from the first page, and every
 * page request reads all four query fields at the moment it is sent.
 */
package com.jm.fazhanggui.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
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
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.edittext.PKClearEditText;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawWritBean;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchJudgmentDocumentAct extends MyTitleBarActivity {
    @BindView(R.id.edit_search)
    PKClearEditText editSearch;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_court)
    TextView tvCourt;
    @BindView(R.id.rv_year)
    RecyclerView rvYear;
    @BindView(R.id.rv_region_province)
    RecyclerView rvRegionProvince;
    @BindView(R.id.rv_region_city)
    RecyclerView rvRegionCity;
    @BindView(R.id.fl_not_find)
    FrameLayout flNotFind;
    @BindView(R.id.rv_writ_province)
    RecyclerView rvWritProvince;
    @BindView(R.id.rv_writ_city)
    RecyclerView rvWritCity;
    @BindView(R.id.rv_writ)
    RecyclerView rvWrit;
    /**
     * Query parameters read fresh on every page request. The tv_all tab resets all four to empty
     * strings, and each filter click replaces only its own field, so other choices persist.
     */
    private String keyword = "";
    private String year = "";
    private String regionCity = "";
    private String writ = "";
    /**
     * Owns page index and size for the result list and writes parsed pages into `list`, which the
     * adapter also displays.
     */
    private XPRefreshLoadUtil<LawWritBean> xpRefreshLoadUtil;
    private BaseRecyclerAdapter<LawWritBean> adapter;
    /**
     * Backing list shared by the result adapter, xpRefreshLoadUtil and showSearchResult, so it
     * must be mutated in place rather than reassigned.
     */
    private List<LawWritBean> list = new ArrayList<>();
    /**
     * Becomes false after the first successful page, so the not-found toggle is skipped for that
     * response only.
     */
    private boolean first = true;
    @BindView(R.id.ll_select_parent)
    LinearLayout llSelectParent;
    @BindView(R.id.ll_select_court_parent)
    LinearLayout llSelectCourtParent;
    @BindView(R.id.ll_region)
    LinearLayout llRegion;
    @BindView(R.id.ll_select_district)
    LinearLayout llSelectDistrict;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.ll_writ)
    LinearLayout llWrit;
    @BindView(R.id.ll_select_year)
    LinearLayout llSelectYear;

    /**
     * One adapter per filter list, each bound to its matching arrayList below. The lists are
     * cleared and refilled in place and then notified, so replacing a list object would detach it
     * from its adapter.
     */
    private BaseRecyclerAdapter<Object> recyclerAdapterYear;
    private BaseRecyclerAdapter<Object> recyclerAdapterRegionProvince;
    private BaseRecyclerAdapter<Object> recyclerAdapterRegionCity;
    private BaseRecyclerAdapter<Object> recyclerAdapterWritProvince;
    private BaseRecyclerAdapter<Object> recyclerAdapterWritCity;
    private BaseRecyclerAdapter<Object> recyclerAdapterWrit;
    private List<Object> arrayListYear = new ArrayList<>();
    private List<Object> arrayListRegionProvince = new ArrayList<>();
    private List<Object> arrayListRegionCity = new ArrayList<>();
    private List<Object> arrayListWritProvince = new ArrayList<>();
    private List<Object> arrayListWritCity = new ArrayList<>();
    private List<Object> arrayListWrit = new ArrayList<>();
    private LawModulesUtil lawModulesUtil;

    @Override
    protected void initTitle() {
        setTitle(true, "判决文书");
    }

    /**
     * Opens this screen with an empty bundle; no arguments are needed because all state starts
     * from the field defaults.
     */
    public static void actionStart(Context mContext) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(mContext, SearchJudgmentDocumentAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search_judgment_document;
    }

    @Override
    public void initViewAndUtil() {
        // Created first because the page callback, the filter clicks and initNetLink all issue
        // their requests through it.
        lawModulesUtil = new LawModulesUtil(getActivity());
        initSearchEditListener();
        initRecyclerView();
        // Region, writ and city adapters are built eagerly on empty lists so later responses only
        // need notifyDataSetChanged. The year adapter is built later, in requestYear.
        initRecyclerViewRegionProvince();
        initRecyclerViewRegionCity();
        initRecyclerViewWritProvince();
        initRecyclerViewWritCity();
        initRecyclerViewWrit();
        fillView();
    }

    private void fillView() {
        editSearch.setHint("请输入关键词：如罪名、案由");
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), smartRefreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerViewContent)
                .canScroll(true)
                .build().linearLayoutMgr();

        // Binds one LawWritBean per row; null name, court, document number or publish time shows
        // as an empty string instead of failing.
        adapter = new BaseRecyclerAdapter<LawWritBean>(getActivity(), R.layout.item_search_document_result, list) {
            @Override
            public void convert(ViewHolder holder, LawWritBean dataBean, int position) {
                LinearLayout ll_parent = holder.getView(R.id.ll_parent);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_court_name = holder.getView(R.id.tv_court_name);
                TextView tv_remark = holder.getView(R.id.tv_remark);
                TextView tv_date = holder.getView(R.id.tv_date);
                TextView tv_content = holder.getView(R.id.tv_content);

                tv_name.setText(dataBean.getName() != null ? dataBean.getName() : "");
                tv_court_name.setText(dataBean.getCourtName() != null ? dataBean.getCourtName() : "");
                tv_remark.setText(dataBean.getDocumentNo() != null ? dataBean.getDocumentNo() : "");
                // Shows only the first 10 characters. A shorter publish time is shown whole.
                tv_date.setText(dataBean.getPublishTime() != null ? dataBean.getPublishTime().substring(0, Math.min(10, dataBean.getPublishTime().length())) : "");
                if (!TextUtils.isEmpty(dataBean.getContent())) {
                    // Content is rendered as HTML, so markup in the server text is turned into
                    // styled text rather than shown literally.
                    tv_content.setText(Html.fromHtml(dataBean.getContent()));
                } else {
                    tv_content.setText("");
                }

                ll_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens the detail screen with that row's bean.
                        JudgmentDocumentDetailsAct.actionStart(getActivity(), dataBean);
                    }
                });
            }
        };
        recyclerViewContent.setAdapter(adapter);
        // httpListRecord is the hook XPRefreshLoadUtil calls for each page it needs. keyword,
        // year, regionCity and writ are read when the request is built, so a reload after changing
        // any of them queries with the new values.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageIndex, int pageSize) {
                lawModulesUtil.requestLawWritPageSize(pageIndex, pageSize, keyword, year, regionCity, writ, new RequestCallBack() {
                    @Override
                    public void success(Object params) {
                        JSONObject jsonObject = (JSONObject) params;
                        // Hands the "data" object of the response to the paging helper, which
                        // parses it into LawWritBean items for `list`.
                        xpRefreshLoadUtil.refreshListData(jsonObject.optJSONObject("data"), LawWritBean.class);
                        // Stopping the refresh or load indicator is done in both success and error
                        // so the spinner ends whichever way the request finishes.
                        xpRefreshLoadUtil.stopRefreshLoad();

                        // The initial load does not toggle the "not found" view
                        if (first) {
                            first = false;
                        } else {
                            showSearchResult();
                        }
                    }

                    @Override
                    public void error(Object params) {
                        // Only the indicator is stopped on error; the list and the not-found view
                        // keep their previous state.
                        super.error(params);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    /**
     * An empty result hides the refresh layout and shows the not-found frame. For example, a
     * keyword matching nothing leaves `list` at size 0, so flNotFind becomes visible. A later
     * non-empty response swaps them back.
     */
    private void showSearchResult() {
        if (list == null || list.size() == 0) {
            flNotFind.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            flNotFind.setVisibility(View.GONE);
        }
    }

    private void initSearchEditListener() {
        // The text watcher callbacks are empty, so typing alone never triggers a search; only the
        // keyboard search action does.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Only the IME search action is handled; any other editor action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field shows a prompt and starts no request. Returning false in
                    // every branch lets the editor's default action handling continue.
                    if (TextUtils.isEmpty(editSearch.getText()) || StringUtil.isEmpty(String.valueOf(editSearch.getText()))) {
                        showToast("请输入搜索内容");
                        return false;
                    } else {
                        Log.i("---", "搜索操作执行");
                        // Only the keyword changes here. Any chosen year, city or writ stays in
                        // place, so a new search is combined with the current filters.
                        keyword = EditUtil.getEditString(editSearch);
                        // Reloads from the first page with the new keyword; hiding the keyboard
                        // afterwards reveals the results.
                        xpRefreshLoadUtil.reloadListData();
                        hideSoftKeyboard();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initNetLink() {
        // Two independent requests. Their order of completion does not matter, because each
        // callback fills only its own lists.
        requestYear();
        requestProvince();
    }

    /**
     * The year adapter and its layout manager are built only inside this callback, so the year
     * list is sized from the count that actually arrived. Each successful response builds a new
     * adapter on rvYear.
     */
    private void requestYear() {
        lawModulesUtil.requestLawWritYear(new RequestCallBack() {
            @Override
            public void success(Object params) {
                // The callback's params are cast straight to a list of strings, so the parameter
                // type of requestLawWritYear decides whether this cast holds.
                List<String> list = (List<String>) params;
                arrayListYear.clear();
                arrayListYear.addAll(list);

                initRecyclerViewYear();
            }
        });
    }

    /**
     * One province response fills both the region and the writ province lists, so both panels
     * always offer the same provinces.
     */
    private void requestProvince() {
        lawModulesUtil.requestLawProvince(new RequestCallBack() {
            @Override
            public void success(Object params) {
                List<String> list = (List<String>) params;
                arrayListRegionProvince.clear();
                arrayListRegionProvince.addAll(list);
                // The adapter is notified only if it has already been built; otherwise the filled
                // list is picked up when an adapter is later bound to it.
                if (recyclerAdapterRegionProvince != null) {
                    recyclerAdapterRegionProvince.notifyDataSetChanged();
                }

                arrayListWritProvince.clear();
                arrayListWritProvince.addAll(list);
                if (recyclerAdapterWritProvince != null) {
                    recyclerAdapterWritProvince.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The three tab labels toggle their panels. Tapping a panel's own container (ll_year,
     * ll_region, ll_writ) closes every panel.
     */
    @OnClick({R.id.tv_all, R.id.tv_year, R.id.tv_state, R.id.tv_court, R.id.ll_region, R.id.ll_writ, R.id.ll_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Clears the keyword and all three filters and reloads, so the next page requests
                // carry only empty strings for these parameters.
                keyword = "";
                year = "";
                regionCity = "";
                writ = "";
                xpRefreshLoadUtil.reloadListData();
                hideAll();
                break;
            case R.id.tv_year:
                // hideAll runs before opening, so at most one panel is visible. For example, with
                // the year panel open, tapping tv_state finds llRegion GONE, closes the year panel
                // and then shows the region panel. Tapping tv_state again closes the region panel.
                if (llYear.getVisibility() == View.GONE) {
                    hideAll();
                    llYear.setVisibility(View.VISIBLE);
                } else {
                    llYear.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_state:
                if (llRegion.getVisibility() == View.GONE) {
                    hideAll();
                    llRegion.setVisibility(View.VISIBLE);
                } else {
                    llRegion.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_court:
                if (llWrit.getVisibility() == View.GONE) {
                    hideAll();
                    llWrit.setVisibility(View.VISIBLE);
                } else {
                    llWrit.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_year:
            case R.id.ll_region:
            case R.id.ll_writ:
                hideAll();
                break;
        }
    }

    /**
     * Closes all three filter panels; used both when switching tabs and after any selection that
     * starts a reload.
     */
    private void hideAll() {
        llYear.setVisibility(View.GONE);
        llRegion.setVisibility(View.GONE);
        llWrit.setVisibility(View.GONE);
    }

    private void initRecyclerViewYear() {
        new LayoutManagerTool.Builder(getActivity(), rvYear)
                .build().linearLayoutMgr();
        // Called with 3 and the current number of years, so the layout is computed from the list
        // size at the moment the years arrived.
        LayoutManagerTool.linearLayoutMgrMaxLine(getActivity(), rvYear, 3, arrayListYear.size());

        recyclerAdapterYear = new BaseRecyclerAdapter<Object>(getActivity(), R.layout.item_select_writ, arrayListYear) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_content, o.toString());
                View view_dividing = holder.getView(R.id.view_dividing);
                // Hides the divider under the last row only. With five years, positions 0 to 3
                // show a divider and position 4 does not.
                if (position == arrayListYear.size() - 1) {
                    view_dividing.setVisibility(View.GONE);
                } else {
                    view_dividing.setVisibility(View.VISIBLE);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's text becomes the year parameter as-is; then the panels close
                        // and the results reload from the first page.
                        year = o.toString();
                        hideAll();
                        xpRefreshLoadUtil.reloadListData();
                    }
                });
            }
        };
        rvYear.setAdapter(recyclerAdapterYear);
    }

    private void initRecyclerViewRegionProvince() {
        new LayoutManagerTool.Builder(getActivity(), rvRegionProvince)
                .build().linearLayoutMgr();

        recyclerAdapterRegionProvince = new BaseRecyclerAdapter<Object>(getActivity(), R.layout.item_select_writ, arrayListRegionProvince) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_content, o.toString());
                View view_dividing = holder.getView(R.id.view_dividing);
                if (position == arrayListRegionProvince.size() - 1) {
                    view_dividing.setVisibility(View.GONE);
                } else {
                    view_dividing.setVisibility(View.VISIBLE);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Choosing a province only loads its cities into the region city list.
                        // regionCity is not changed until a city row is tapped.
                        refreshRegionCity(o.toString(), arrayListRegionCity, recyclerAdapterRegionCity);
                    }
                });
            }
        };
        rvRegionProvince.setAdapter(recyclerAdapterRegionProvince);
    }

    /**
     * Shared by the region and writ panels: it requests the cities of the given province and then
     * clears and refills the caller's list in place. Because the list is refilled in place, the
     * adapter already bound to that list shows the new cities after notifyDataSetChanged.
     */
    private void refreshRegionCity(String provinceName, List<Object> list, BaseRecyclerAdapter recyclerAdapter) {
        lawModulesUtil.requestLawCity(provinceName, new RequestCallBack() {
            @Override
            public void success(Object params) {
                List<String> listCity = (List<String>) params;
                // Clearing before addAll replaces the cities of any previously chosen province
                // instead of appending to them.
                list.clear();
                list.addAll(listCity);
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRecyclerViewRegionCity() {
        new LayoutManagerTool.Builder(getActivity(), rvRegionCity)
                .build().linearLayoutMgr();

        recyclerAdapterRegionCity = new BaseRecyclerAdapter<Object>(getActivity(), R.layout.item_select_writ, arrayListRegionCity) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_content, o.toString());
                View view_dividing = holder.getView(R.id.view_dividing);
                if (position == arrayListRegionCity.size() - 1) {
                    view_dividing.setVisibility(View.GONE);
                } else {
                    view_dividing.setVisibility(View.VISIBLE);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The city name is the filter value sent as regionCity; the province
                        // itself is never sent.
                        regionCity = o.toString();
                        hideAll();
                        xpRefreshLoadUtil.reloadListData();
                    }
                });
            }
        };
        rvRegionCity.setAdapter(recyclerAdapterRegionCity);
    }

    private void initRecyclerViewWritProvince() {
        new LayoutManagerTool.Builder(getActivity(), rvWritProvince)
                .build().linearLayoutMgr();

        recyclerAdapterWritProvince = new BaseRecyclerAdapter<Object>(getActivity(), R.layout.item_select_writ, arrayListWritProvince) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_content, o.toString());
                View view_dividing = holder.getView(R.id.view_dividing);
                if (position == arrayListWritProvince.size() - 1) {
                    view_dividing.setVisibility(View.GONE);
                } else {
                    view_dividing.setVisibility(View.VISIBLE);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the writ province empties the writ list first, so entries from
                        // a city in the previous province disappear before the new cities arrive.
                        arrayListWrit.clear();
                        if (recyclerAdapterWrit != null) {
                            recyclerAdapterWrit.notifyDataSetChanged();
                        }
                        refreshRegionCity(o.toString(), arrayListWritCity, recyclerAdapterWritCity);
                    }
                });
            }
        };
        rvWritProvince.setAdapter(recyclerAdapterWritProvince);
    }

    private void initRecyclerViewWritCity() {
        new LayoutManagerTool.Builder(getActivity(), rvWritCity)
                .build().linearLayoutMgr();

        recyclerAdapterWritCity = new BaseRecyclerAdapter<Object>(getActivity(), R.layout.item_select_writ, arrayListWritCity) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_content, o.toString());
                View view_dividing = holder.getView(R.id.view_dividing);
                if (position == arrayListWritCity.size() - 1) {
                    view_dividing.setVisibility(View.GONE);
                } else {
                    view_dividing.setVisibility(View.VISIBLE);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping a city in the writ panel requests that city's writ names by city
                        // name and replaces the writ list with the response.
                        lawModulesUtil.requestLawWrit(o.toString(), new RequestCallBack() {
                            @Override
                            public void success(Object params) {
                                List<String> list = (List<String>) params;
                                arrayListWrit.clear();
                                arrayListWrit.addAll(list);
                                if (recyclerAdapterWrit != null) {
                                    recyclerAdapterWrit.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
            }
        };
        rvWritCity.setAdapter(recyclerAdapterWritCity);
    }

    private void initRecyclerViewWrit() {
        new LayoutManagerTool.Builder(getActivity(), rvWrit)
                .build().linearLayoutMgr();

        recyclerAdapterWrit = new BaseRecyclerAdapter<Object>(getActivity(), R.layout.item_select_writ, arrayListWrit) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_content, o.toString());
                View view_dividing = holder.getView(R.id.view_dividing);
                if (position == arrayListWrit.size() - 1) {
                    view_dividing.setVisibility(View.GONE);
                } else {
                    view_dividing.setVisibility(View.VISIBLE);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The writ name becomes the writ parameter. Like the other filters, it
                        // closes every panel and reloads the results from the first page.
                        writ = o.toString();
                        hideAll();
                        xpRefreshLoadUtil.reloadListData();
                    }
                });
            }
        };
        rvWrit.setAdapter(recyclerAdapterWrit);
    }
}
