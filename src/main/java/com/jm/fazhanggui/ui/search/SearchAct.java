/*
 * Runs the search screen, with three panels sharing one area: the saved search history, a
 * keyword-suggestion list and a two-page result pager. Typing switches between panels: empty text
 * shows history, and any other text shows suggestions and requests new ones for the current text.
 * A search starts from the keyboard's search action, a suggestion tap or a history tap. Each of
 * these sets the shared keyword field and calls startSearch, which stores the keyword in the local
 * database, shows the result panel and passes the keyword to both result fragments. History is
 * stored per user id and can be expanded, collapsed or cleared after a confirmation dialog.
 */
package com.jm.fazhanggui.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.adapter.viewpageradapter.BaseFragmentPagerAdapter;
import com.jm.core.common.widget.edittext.PKClearEditText;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.KeywordBean;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.database.SearchHistoryData;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Only one of llHistorySearchModule, recyclerViewComplementModule and llResultModule is made
 * visible at a time, and each visibility switch in this class sets all three together.
 */
public class SearchAct extends MyTitleBarActivity {


    @BindView(R.id.edit_search)
    PKClearEditText editSearch;
    @BindView(R.id.tv_default_search_tab)
    TextView tvDefaultSearchTab;
    @BindView(R.id.view_default_search_tab)
    View viewDefaultSearchTab;
    @BindView(R.id.fl_default_search_tab)
    FrameLayout flDefaultSearchTab;
    @BindView(R.id.tv_other_search_tab)
    TextView tvOtherSearchTab;
    @BindView(R.id.view_other_search_tab)
    View viewOtherSearchTab;
    @BindView(R.id.fl_other_search_tab)
    FrameLayout flOtherSearchTab;
    @BindView(R.id.viewPager_result)
    ViewPager viewPagerResult;
    @BindView(R.id.ll_result_module)
    LinearLayout llResultModule;
    @BindView(R.id.recyclerView_complement_module)
    RecyclerView recyclerViewComplementModule;
    @BindView(R.id.tv_history_search)
    TextView tvHistorySearch;
    @BindView(R.id.iv_clear_history_search)
    ImageView ivClearHistorySearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_more_history_search)
    LinearLayout llMoreHistorySearch;
    @BindView(R.id.ll_reduce_history_search)
    LinearLayout llReduceHistorySearch;
    @BindView(R.id.ll_history_search_module)
    LinearLayout llHistorySearchModule;
    private BaseFragmentPagerAdapter viewPagerAdapter;

    private List<Fragment> fragmentList;
    /**
     * Backing list of searchAdapter, held newest first. It is replaced by the database query in
     * initSearchHistoryRecyclerView before the adapter is built on it.
     */
    private List<SearchHistoryData> searchDataList;
    /**
     * Backing list of complementAdapter. It is refilled in place rather than replaced, so the
     * adapter keeps seeing the same list object.
     */
    private List<KeywordBean> complementDataList = new ArrayList<>();
    private BaseRecyclerAdapter<SearchHistoryData> searchAdapter;
    private LinearLayoutManager complementLayoutManager;
    private BaseRecyclerAdapter<KeywordBean> complementAdapter;
    private FlexboxLayoutManager searchLayoutManager;
    /**
     * History panel mode: 0 keeps the list capped at a fixed height, and 1 lets it grow to its
     * content. It is read by refreshSearchHistoryView and refreshFuncView.
     */
    private int searchHistoryState = 0;
    private PublicDoubleCheckDialog doubleCheckDialog;
    /**
     * The text of the search in progress. Every path into startSearch must set this first, because
     * saveSearchHistory and both result fragments read it.
     */
    private String keyword = "";
    /**
     * Result pages for pager positions 0 and 1. They are created once, and each new search is
     * pushed into them rather than creating new fragments.
     */
    private SearchResultFgm resultDefaultFgm;
    private SearchResultFgm resultOtherFgm;
    private LawModulesUtil lawModulesUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null until this bind call runs, which happens after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "搜索", "判决文书");
    }

    @Override
    public void initViewAndUtil() {
        lawModulesUtil = new LawModulesUtil(getActivity());
        searchDataList = new ArrayList<>();
        complementDataList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        initComplementRecyclerView();
        initRightListener();
        initDoubleCheckDialog();
        initEditListener();
        initSearchHistoryRecyclerView();
        initViewPageListener();
        initResultViewPage();
    }

    private void initViewPageListener() {
        viewPagerResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager restyles the tabs here. Tapping a tab styles it in
                // onViewClicked as well, so both paths give the same look.
                if (position == 0) {
                    setSearchResultDefaultTab();
                } else if (position == 1) {
                    setSearchResultOtherTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initDoubleCheckDialog() {
        doubleCheckDialog = new PublicDoubleCheckDialog(this, "确定删除所有历史搜索记录？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                // Removes only the current user's rows. The in-memory list is then cleared so the
                // adapter and the more/less toggles match the now empty table.
                LitePal.deleteAll(SearchHistoryData.class, "userId = ?", String.valueOf(UserData.getInstance().getId()));
                searchDataList.clear();
                searchAdapter.notifyDataSetChanged();
                refreshFuncView();
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void initEditListener() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Rejects null, empty and, through StringUtil, text judged blank. A toast is
                    // shown and no search runs.
                    if (TextUtils.isEmpty(editSearch.getText()) || StringUtil.isEmpty(String.valueOf(editSearch.getText()))) {
                        showToast("请输入搜索内容");
                        return false;
                    } else {
                        Log.i("---", "搜索操作执行");
                        keyword = EditUtil.getEditString(editSearch);
                        startSearch();
                        // Returns false on every path, so the action is never reported as
                        // consumed.
                        return false;
                    }
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Clearing the box brings back the history panel, and any
                // text hides both history and results.
                if (TextUtils.isEmpty(editSearch.getText())) {
                    recyclerViewComplementModule.setVisibility(View.GONE);
                    llHistorySearchModule.setVisibility(View.VISIBLE);
                    llResultModule.setVisibility(View.GONE);
                } else {
                    recyclerViewComplementModule.setVisibility(View.VISIBLE);
                    llHistorySearchModule.setVisibility(View.GONE);
                    llResultModule.setVisibility(View.GONE);
                    // A suggestion request is sent for each change. Replies are written into the
                    // shared list whenever they arrive.
                    requestKeyword(EditUtil.getEditString(editSearch));
                }
            }
        });
    }

    private void requestKeyword(String s) {
        lawModulesUtil.requestLawsSearchKeyword(s, new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<KeywordBean> bean = (List<KeywordBean>) data;
                if (complementDataList == null) {
                    complementDataList = new ArrayList<>();
                }
                // Clearing and refilling in place keeps complementAdapter bound to the list it was
                // built with. An empty reply leaves the suggestion list empty.
                complementDataList.clear();
                complementDataList.addAll(bean);
                if (complementAdapter != null) {
                    complementAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void startSearch() {
        // The keyword is saved before the panels switch, so the history list already holds it when
        // the user returns to the history panel.
        saveSearchHistory();
        hideSoftKeyboard();
        llResultModule.setVisibility(View.VISIBLE);
        llHistorySearchModule.setVisibility(View.GONE);
        recyclerViewComplementModule.setVisibility(View.GONE);
        // Both pages are queried, not only the visible one, so switching tabs shows results for
        // the same keyword.
        if (resultDefaultFgm != null) {
            resultDefaultFgm.searchKeyword(keyword);
        }
        if (resultOtherFgm != null) {
            resultOtherFgm.searchKeyword(keyword);
        }
    }

    private void initResultViewPage() {
        resultDefaultFgm = new SearchResultFgm();
        Bundle bundle = new Bundle();
        // The "Type" argument tells the two pages apart: 1 goes to position 0 (default tab) and 2
        // goes to position 1 (other tab). onPageSelected and onViewClicked rely on this order.
        bundle.putInt("Type", 1);
        resultDefaultFgm.setArguments(bundle);
        resultOtherFgm = new SearchResultFgm();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("Type", 2);
        resultOtherFgm.setArguments(bundle1);
        fragmentList.add(resultDefaultFgm);
        fragmentList.add(resultOtherFgm);

        viewPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        // Clearing the adapter first makes the pager drop any pages it held before the new adapter
        // is attached.
        viewPagerResult.setAdapter(null);
        viewPagerResult.setAdapter(viewPagerAdapter);
    }

    private void initComplementRecyclerView() {
        complementLayoutManager = new LayoutManagerTool.Builder(this, recyclerViewComplementModule).build().linearLayoutMgr();
        complementAdapter = new BaseRecyclerAdapter<KeywordBean>(this, R.layout.item_search_complement, complementDataList) {
            @Override
            public void convert(ViewHolder holder, KeywordBean dataBean, int position) {
                LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                View viewDivisionBottom = holder.getView(R.id.view_division_bottom);
                tvContent.setText(dataBean.getName() != null ? dataBean.getName() : "");
                // Hides the bottom divider on the last row only. For example, with 3 suggestions,
                // the row at position 2 has no divider and positions 0 and 1 keep theirs.
                if (position == complementDataList.size() - 1) {
                    viewDivisionBottom.setVisibility(View.GONE);
                } else {
                    viewDivisionBottom.setVisibility(View.VISIBLE);
                }
                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped name becomes the keyword and runs a full search, which also
                        // records it in history.
                        keyword = dataBean.getName();
                        startSearch();
                    }
                });
            }
        };
        recyclerViewComplementModule.setAdapter(complementAdapter);
    }

    private void saveSearchHistory() {
        // An empty keyword is neither stored nor added to the list. A repeated keyword is stored
        // again as a new row with a new timestamp.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        SearchHistoryData historyData = new SearchHistoryData();
        historyData.setTimestamp(System.currentTimeMillis());
        historyData.setUserId(String.valueOf(UserData.getInstance().getId()));
        historyData.setSearch(String.valueOf(keyword));
        historyData.save();
        // Inserting at the front keeps the list in the same newest-first order as the
        // timestamp-descending query used at load.
        searchDataList.add(0, historyData);
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
        refreshFuncView();
    }

    private void refreshFuncView() {
        StringBuilder stringBuilder = new StringBuilder();
        for (SearchHistoryData data : searchDataList) {
            stringBuilder.append(data.getSearch());
        }
        // The more/less toggles appear only when there are at least 3 entries and their texts
        // total at least 12 characters. For example, 3 entries of 5 characters each give 15, so a
        // toggle shows. 3 entries of 2 characters give 6, so both are hidden.
        if (stringBuilder.length() < 12 || searchDataList.size() < 3) {
            llReduceHistorySearch.setVisibility(View.GONE);
            llMoreHistorySearch.setVisibility(View.GONE);
        } else {
            // When a toggle is shown, the current mode picks which one: "reduce" while expanded
            // (state 1) and "more" while collapsed.
            if (searchHistoryState == 1) {
                llReduceHistorySearch.setVisibility(View.VISIBLE);
                llMoreHistorySearch.setVisibility(View.GONE);
            } else {
                llReduceHistorySearch.setVisibility(View.GONE);
                llMoreHistorySearch.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initSearchHistoryRecyclerView() {
        searchDataList.clear();
        // Loads this user's history newest first. The list is replaced by the query result, so
        // searchAdapter below must be built after this line.
        searchDataList = LitePal.where("userId = ?", String.valueOf(UserData.getInstance().getId())).order("timestamp desc").find(SearchHistoryData.class);
        // Flexbox rows wrap, so history entries flow as chips across lines instead of one per row.
        searchLayoutManager = new FlexboxLayoutManager();
        searchLayoutManager.setFlexDirection(FlexDirection.ROW);
        searchLayoutManager.setFlexWrap(FlexWrap.WRAP);
        searchLayoutManager.setAlignItems(AlignItems.STRETCH);
        searchAdapter = new BaseRecyclerAdapter<SearchHistoryData>(this, R.layout.item_history_search, searchDataList) {
            @Override
            public void convert(ViewHolder holder, SearchHistoryData dataBean, int position) {
                LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
                TextView tvSearch = (TextView) holder.getView(R.id.tv_search);
                tvSearch.setText(dataBean.getSearch() != null ? dataBean.getSearch() : "");
                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Searching again from history saves the same text once more at the front
                        // of the list.
                        keyword = dataBean.getSearch();
                        startSearch();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(searchLayoutManager);
        recyclerView.setAdapter(searchAdapter);
        // Applies the collapsed height for the initial state 0, then decides whether any toggle is
        // needed.
        refreshSearchHistoryView();
        refreshFuncView();
    }

    private void refreshSearchHistoryView() {
        // The cast requires recyclerView's parent in the layout to be a RelativeLayout; any other
        // parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        if (searchHistoryState == 0) {
            // Collapsed mode caps the list at 204 dp, converted to pixels for this screen, and
            // extra entries are clipped. Expanded mode sizes the list to all its entries.
            layoutParams.height = dip2Px(204);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
    }


    @Override
    public void initNetLink() {
    }

    private void initRightListener() {
        getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's right-hand text opens SearchJudgmentDocumentAct.
                SearchJudgmentDocumentAct.actionStart(SearchAct.this);
            }
        });
    }

    public static void actionStart(Context context) {
        // Starts this screen with an empty extras bundle; nothing is read from the intent.
        IntentUtil.intentToActivity(context, SearchAct.class, new Bundle());
    }

    @OnClick({R.id.iv_clear_history_search, R.id.tv_default_search_tab,
            R.id.ll_more_history_search, R.id.ll_reduce_history_search, R.id.tv_other_search_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_history_search:
                // History is cleared only through the confirmation dialog's confirm callback.
                doubleCheckDialog.getRootDialog().show();
                break;
            case R.id.ll_more_history_search:
                // Expands the list, then swaps the toggle directly. refreshFuncView is not called
                // here because the toggle was only visible if its size thresholds were already
                // met.
                searchHistoryState = 1;
                refreshSearchHistoryView();
                llReduceHistorySearch.setVisibility(View.VISIBLE);
                llMoreHistorySearch.setVisibility(View.GONE);
                break;
            case R.id.ll_reduce_history_search:
                searchHistoryState = 0;
                refreshSearchHistoryView();
                llMoreHistorySearch.setVisibility(View.VISIBLE);
                llReduceHistorySearch.setVisibility(View.GONE);
                break;
            // Styles the tab before moving the pager. When the page actually changes,
            // onPageSelected applies the same style again.
            case R.id.tv_default_search_tab:
                setSearchResultDefaultTab();
                viewPagerResult.setCurrentItem(0);
                break;
            case R.id.tv_other_search_tab:
                setSearchResultOtherTab();
                viewPagerResult.setCurrentItem(1);
                break;
        }
    }

    private void setSearchResultOtherTab() {
        // The selected tab gets the darker text color and its underline view; the other tab gets
        // gray text and no underline.
        tvDefaultSearchTab.setTextColor(Color.parseColor("#ff999999"));
        tvOtherSearchTab.setTextColor(Color.parseColor("#ff511f0d"));
        viewDefaultSearchTab.setVisibility(View.GONE);
        viewOtherSearchTab.setVisibility(View.VISIBLE);
    }

    private void setSearchResultDefaultTab() {
        tvDefaultSearchTab.setTextColor(Color.parseColor("#ff511f0d"));
        tvOtherSearchTab.setTextColor(Color.parseColor("#ff999999"));
        viewDefaultSearchTab.setVisibility(View.VISIBLE);
        viewOtherSearchTab.setVisibility(View.GONE);
    }
}
