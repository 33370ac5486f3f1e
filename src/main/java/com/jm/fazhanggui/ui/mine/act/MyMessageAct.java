package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.UnReadUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.widget.adapter.viewpageradapter.BaseFragmentPagerAdapter;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.fgm.MyMessageFgm;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import java.util.ArrayList;
import java.util.List;

public class MyMessageAct extends MyTitleBarActivity {

    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.fl_service)
    FrameLayout flService;
    @BindView(R.id.view_service)
    View viewService;
    @BindView(R.id.tv_system_count)
    TextView tvSystemCount;
    @BindView(R.id.fl_system)
    FrameLayout flSystem;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    private BaseFragmentPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;

    private Fragment serviceFgm;
    private Fragment systemFgm;
    private PublicDoubleCheckDialog delAllMessageDialog;
    private UserInfoUtil userInfoUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "我的消息", R.drawable.ic_delay);
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());

        initDialog();
        initRightListener();
        initViewPager();
    }

    private void initDialog() {
        delAllMessageDialog = new PublicDoubleCheckDialog(getActivity()
                , "确定删除所有服务通知？"
                , new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                int type = viewPager.getCurrentItem() == 0 ? 2 : 1;

                userInfoUtil.httpMessageAllDelete(type, new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                        postEvent(MessageEvent.DELETE_ALL_MSG, type);

                        if (type == 2) {
                            try {
                                int unReadNum = Integer.parseInt(tvServiceCount.getText().toString());
                                postEvent(MessageEvent.REFRESH_MESSAGE_UNREAD_NUM, type, -unReadNum);
                            } catch (Exception e) {
                                LogUtil.e(e.toString());
                            }

                        } else {
                            try {
                                int unReadNum = Integer.parseInt(tvSystemCount.getText().toString());
                                postEvent(MessageEvent.REFRESH_MESSAGE_UNREAD_NUM, type, -unReadNum);
                            } catch (Exception e) {
                                LogUtil.e(e.toString());
                            }
                        }
                    }
                });
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    @Override
    public void initNetLink() {
        requestMessageUnReadNum();
    }

    private void requestMessageUnReadNum() {
        userInfoUtil.httpMessageInt(1, new RequestCallBack() {
            @Override
            public void success(Object result) {
                final int unReadNumber = (Integer) result;
                UnReadUtil.setUnReadText(tvSystemCount, unReadNumber);
            }
        });


        userInfoUtil.httpMessageInt(2, new RequestCallBack() {
            @Override
            public void success(Object result) {
                final int unReadNumber = (Integer) result;
                UnReadUtil.setUnReadText(tvServiceCount, unReadNumber);
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyMessageAct.class, new Bundle());
    }

    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delAllMessageDialog.getRootDialog().show();
            }
        });
    }

    private void setShowSystem() {
        tvService.setTextColor(Color.parseColor("#ff999999"));
        tvSystem.setTextColor(Color.parseColor("#ff511f0d"));
        viewService.setVisibility(View.GONE);
        viewSystem.setVisibility(View.VISIBLE);
        delAllMessageDialog.setContent("确定删除所有系统消息？");
    }

    private void setShowService() {
        tvService.setTextColor(Color.parseColor("#ff511f0d"));
        tvSystem.setTextColor(Color.parseColor("#ff999999"));
        viewService.setVisibility(View.VISIBLE);
        viewSystem.setVisibility(View.GONE);
        delAllMessageDialog.setContent("确定删除所有服务通知？");
    }

    private void initViewPager() {
        initFragmentList();

        viewPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);

        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setShowService();
                } else if (position == 1) {
                    setShowSystem();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initFragmentList() {
        fragmentList = new ArrayList<>();


        serviceFgm = new MyMessageFgm();
        Bundle bundle1 = new Bundle();

        bundle1.putInt("type", 2);
        serviceFgm.setArguments(bundle1);
        fragmentList.add(serviceFgm);

        systemFgm = new MyMessageFgm();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        systemFgm.setArguments(bundle2);
        fragmentList.add(systemFgm);
    }

    @OnClick({R.id.fl_service, R.id.fl_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_service:
                setShowService();

                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }

                break;
            case R.id.fl_system:
                setShowSystem();

                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);

        if (messageEvent.getId() == MessageEvent.REFRESH_MESSAGE_UNREAD_NUM) {
            int type = (int) messageEvent.getMessage()[0];
            int unReadNum = (int) messageEvent.getMessage()[1];

            if (type == 2) {
                try {
                    int getUnReadNum = Integer.parseInt(tvServiceCount.getText().toString());
                    UnReadUtil.setUnReadText(tvServiceCount, getUnReadNum + unReadNum);
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }

            } else {
                try {
                    int getUnReadNum = Integer.parseInt(tvSystemCount.getText().toString());
                    UnReadUtil.setUnReadText(tvSystemCount, getUnReadNum + unReadNum);
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }
        }
    }
}
