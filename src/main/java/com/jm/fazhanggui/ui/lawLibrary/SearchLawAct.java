/*
 * Runs a law search screen with a search box, a wrapping grid of common-law tags, a result list
 * and a no-result message, and switches which of them is visible. initViewAndUtil wires the search
 * box listeners, fills the tag list with placeholder items and builds the tag grid. Pressing the
 * keyboard search key builds a fresh result list, which is randomly emptied half of the time. It
 * then sets visibility, recreates the result adapter and hides the keyboard. Emptying the box
 * brings the tag block back, and tapping a tag copies its text into the box.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.tools.utils.TextSetColorAndClickUtil;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.edittext.PKClearEditText;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.TestBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SearchLawAct extends MyTitleBarActivity {

    /**
     * ButterKnife fills these view fields when bind runs in onCreate; they stay null until then.
     */
    @BindView(R.id.edit_search)
    PKClearEditText editSearch;
    @BindView(R.id.recyclerView_common_charge)
    RecyclerView recyclerViewCommonCharge;
    @BindView(R.id.ll_common_charge)
    LinearLayout llCommonCharge;
    @BindView(R.id.recyclerView_charge)
    RecyclerView recyclerViewCharge;

    @BindView(R.id.tv_not_find)
    TextView tvNotFind;
    /**
     * Placeholder tags for the grid, built once in initDataList before the grid adapter is given
     * the list.
     */
    private List<TestBean> dataListCommonCharge;
    /**
     * Replaced by a new list on every search, so adapterCharge is rebuilt afterwards to point at
     * the new list.
     */
    private List<TestBean> dataListCharge;
    private FlexboxLayoutManager layoutManagerCommonCharge;
    private BaseRecyclerAdapter<TestBean> adapterCommonCharge;
    private BaseRecyclerAdapter<TestBean> adapterCharge;
    private LinearLayoutManager layoutManagerCharge;
    //无搜索结果的提示文本
    private TextSetColorAndClickUtil textSetColorAndClickUtil;

    /**
     * Opens this screen through IntentUtil with an empty Bundle, so no arguments are passed.
     */
    public static void actionStart(Context mActivity) {
        Bundle mBundle = new Bundle();
        IntentUtil.intentToActivity(mActivity, SearchLawAct.class, mBundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search_law;
    }

    @Override
    protected void initTitle() {
        // The right-hand title button puts the screen into the no-result state, whatever the query
        // is.
        setTitle(true, "常用法律", "切换为无结果");
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置数据
                tvNotFind.setVisibility(View.VISIBLE);
                String s = "没有搜索到“" + EditUtil.getEditString(editSearch) + "”相关内容";
                tvNotFind.setText(s);
                textSetColorAndClickUtil = new TextSetColorAndClickUtil(tvNotFind, s);
                // The prefix “没有搜索到“” is six characters long, so the query sits at indexes 6 to 6
                // + query length; for a 3-character query the span 6..9 gets the dark color. The
                // click listener is empty, so only the color takes effect.
                textSetColorAndClickUtil.setColorAndClick(6, 6 + editSearch.getText().length(), Color.parseColor("#232323")
                        , new TextSetColorAndClickUtil.TextClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                // Hides both the tag block and the result list, leaving only the message.
                llCommonCharge.setVisibility(View.GONE);
                recyclerViewCharge.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any listener or adapter code touches the fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewAndUtil() {

        // Order matters: initDataList must run before initRecyclerView, because the tag adapter
        // takes dataListCommonCharge when it is created and would otherwise receive null.
        initSearchListener();
        initDataList();
        initRecyclerView();
    }

    //初始化搜索框的监听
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
                // Runs after every edit. When the box is empty by either check, the tag block
                // returns and the result list hides; the no-result message is left as it was.
                if (TextUtils.isEmpty(editSearch.getText()) || StringUtil.isEmpty(String.valueOf(editSearch.getText()))) {
                    llCommonCharge.setVisibility(View.VISIBLE);
                    recyclerViewCharge.setVisibility(View.GONE);
                }
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // 点击键盘上的搜索键时触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //判断搜索的内容是否为空
                    if (!TextUtils.isEmpty(editSearch.getText()) && !StringUtil.isEmpty(String.valueOf(editSearch.getText()))) {
                        //搜索内容
                        Log.i("---", "搜索操作执行");
                        //初始化
                        initChargeList();
                        //初始化recyclerView
                        initChargeRecycler();
                        adapterCharge.notifyDataSetChanged();
                        //隐藏键盘
                        hideSoftKeyboard();
                    } else {
                        // An empty query only shows a toast, and visibility and the last results
                        // stay unchanged.
                        showToast("请输入搜索内容");
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void initNetLink() {

    }

    //设置假数据
    private void initDataList() {
        dataListCommonCharge = new ArrayList<>();
        // Ten identical placeholder tags.
        for (int i = 0; i < 10; i++) {
            TestBean dataBean = new TestBean();
            dataBean.setContent("常用法律");
            dataListCommonCharge.add(dataBean);
        }
    }

    //初始化搜索的列表
    private void initChargeList() {
        dataListCharge = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TestBean dataBean = new TestBean();
            dataBean.setContent("常用法律");
            dataListCharge.add(dataBean);
        }
        //设置显示隐藏处理
        if (new Random().nextBoolean()) {
            //模拟没有数据
            dataListCharge.clear();
        }
        // An empty list shows only the message, and a non-empty one shows only the result list;
        // the tag block hides in both cases.
        if (dataListCharge.isEmpty() || dataListCharge.size()<=0) {
            tvNotFind.setVisibility(View.VISIBLE);
            llCommonCharge.setVisibility(View.GONE);
            recyclerViewCharge.setVisibility(View.GONE);
        }else {
            tvNotFind.setVisibility(View.GONE);
            llCommonCharge.setVisibility(View.GONE);
            recyclerViewCharge.setVisibility(View.VISIBLE);
        }
        //设置数据
        String s = "没有搜索到“" + editSearch.getText() + "”相关内容";
        tvNotFind.setText(s);
        textSetColorAndClickUtil = new TextSetColorAndClickUtil(tvNotFind, s);
        // The message is rebuilt on every search, even when results exist, so it always names the
        // latest query. The colored span again starts after the six-character prefix.
        textSetColorAndClickUtil.setColorAndClick(6, 6 + editSearch.getText().length(), Color.parseColor("#232323")
                , new TextSetColorAndClickUtil.TextClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
    }

    private void initRecyclerView() {
        initCommonChargeRecycler();
    }

    //初始化搜索列表得RecyclerView
    private void initChargeRecycler() {
        // A new layout manager and adapter are created on every search over the dataListCharge
        // just built, so initChargeList must run first.
        LayoutManagerTool.Builder builder = new LayoutManagerTool.Builder(this, recyclerViewCharge);
        layoutManagerCharge = builder.build().linearLayoutMgr();
        adapterCharge = new BaseRecyclerAdapter<TestBean>(this, R.layout.item_search_charge_result, dataListCharge) {
            @Override
            public void convert(ViewHolder holder, final TestBean dataBean, int position) {
                LinearLayout ll_parent = holder.getView(R.id.ll_parent);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_content = holder.getView(R.id.tv_content);
                // Null content is shown as empty text.
                tv_name.setText(dataBean.getContent() != null ? dataBean.getContent() : "");
                ll_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到法律详情
                        LawDetailsAct.actionStart(SearchLawAct.this, null);

                    }
                });

            }
        };
        recyclerViewCharge.setAdapter(adapterCharge);
    }

    //常用法律
    private void initCommonChargeRecycler() {
        // Tags flow in rows from left to right and wrap onto a new line when a row is full, with
        // items stretched to the line height.
        layoutManagerCommonCharge = new FlexboxLayoutManager();
        layoutManagerCommonCharge.setFlexDirection(FlexDirection.ROW);// 设置主轴排列方式
        layoutManagerCommonCharge.setFlexWrap(FlexWrap.WRAP);
        layoutManagerCommonCharge.setAlignItems(AlignItems.STRETCH);

        adapterCommonCharge = new BaseRecyclerAdapter<TestBean>(this, R.layout.item_search_law, dataListCommonCharge) {
            @Override
            public void convert(ViewHolder holder, final TestBean dataBean, int position) {
                FrameLayout fl_parent = holder.getView(R.id.fl_parent);
                TextView tv_search = holder.getView(R.id.tv_search);
                tv_search.setText(dataBean.getContent() != null ? dataBean.getContent() : "");
                fl_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the tag into the box. The text is non-empty, so the watcher keeps
                        // the current visibility, and no search runs until the keyboard search key
                        // is pressed.
                        editSearch.setText(dataBean.getContent());
                    }
                });
            }
        };
        recyclerViewCommonCharge.setLayoutManager(layoutManagerCommonCharge);
        recyclerViewCommonCharge.setAdapter(adapterCommonCharge);
    }


}
