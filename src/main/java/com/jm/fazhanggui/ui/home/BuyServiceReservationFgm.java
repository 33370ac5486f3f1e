/*
 * Lets the user pick a visit time and enter a demand text for the service passed in the arguments,
 * shows the signing address, route and notes from the system configuration, and passes these to
 * ConfirmReservationAct. initViewAndUtil builds the pickers, shows a default time of tomorrow at
 * 10:00 and limits the demand field, and initNetLink requests the configuration, which fillView
 * shows when it arrives. The chosen time is kept only as the text of tvSelectTime, which both
 * picker callbacks write and the next button reads back.
 */
package com.jm.fazhanggui.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.DateUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.bean.SysConfigBean;
import com.jm.fazhanggui.ui.common.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BuyServiceReservationFgm extends MyTitleBarFragment {
    @BindView(R.id.edit_demand)
    EditText editDemand;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.webView_path)
    WebView webViewPath;
    @BindView(R.id.webView_remark)
    WebView webViewRemark;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.webView_site)
    WebView webViewSite;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Created in onCreateView and unbound in onDestroyView, after which the bound views are null.
     */
    Unbinder unbinder;
    private RecordsBean recordsBean;
    /**
     * Created in initViewAndUtil and used by requestSysConfigData, so initViewAndUtil has to run
     * before initNetLink.
     */
    private CommonUtil commonUtil;
    /**
     * Null until the configuration request succeeds; fillView returns early before then.
     */
    private SysConfigBean sysConfigBean;
    private TimePickerView pvTime;
    /**
     * The picker that the time row opens; its three wheels are filled from day, hour and min.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Wheel items; the picker returns indexes into these lists, which its callback reads back.
     */
    private ArrayList<String> day = new ArrayList<>();
    private ArrayList<String> hour = new ArrayList<>();
    private ArrayList<String> min = new ArrayList<>();

    @Override
    public void initViewAndUtil(View rootView) {
        commonUtil = new CommonUtil(getActivity());
        initCustomTimePicker();
        Calendar calendar = Calendar.getInstance();
        // The default is tomorrow, which matches index 0 of the day wheel.
        calendar.add(Calendar.DATE, 1);
        String timeStr = DateUtil.getStrDataMin(calendar);
        timeStr = timeStr.replaceFirst("-", "年").replaceFirst("-", "月").replaceFirst(" ", "日 ");
        // Keeping the first eleven characters covers a four-digit year, two-digit month and day
        // and their three markers, so the time part is dropped.
        timeStr = timeStr.substring(0, 11);
        // 10:00 matches the preselected hour index 10 and minute index 0, so the picker opens on
        // the time already shown.
        timeStr += " 10:00";
        tvSelectTime.setText(timeStr);

        initPickerViewData();
        initNoLinkOptionsPicker();
        initEdit();
    }

    private void initEdit() {
        // Hands the demand field, its counter view and a limit of 200 to EditUtil.
        EditUtil.setMaxLength(editDemand, tvContentLength, 200);
    }

    private void initPickerViewData() {
        Calendar calendar = Calendar.getInstance();
        //******dayList
        for (int i = 0; i < 3; i++) {
            calendar.add(Calendar.DATE, 1);
            day.add((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DATE) + "日");
        }
        for (int i = 0; i < 24; i++) {
            // Values below ten get a leading zero, so 7 becomes "07" and 12 stays "12"; minutes
            // below use the same rule.
            hour.add(i > 9 ? i + "" : "0" + i);
        }
        for (int i = 0; i < 60; i++) {
            min.add(i > 9 ? i + "" : "0" + i);
        }

    }

    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                //日期
                Calendar calendar = Calendar.getInstance();
                // Adding options1 + 1 days maps the wheel index back to the day it showed: index 0
                // gives tomorrow, index 2 three days out.
                calendar.add(Calendar.DATE, options1 + 1);
                String timeStr = DateUtil.getStrDataMin(calendar);
                timeStr = timeStr.replaceFirst("-", "年").replaceFirst("-", "月").replaceFirst(" ", "日 ");
                // Same conversion and cut as the default text, so a picked time has the same shape
                // as the initial one.
                timeStr = timeStr.substring(0, 11);

                //小时
                timeStr += " " + hour.get(option2) + ":";

                //分钟
                timeStr += min.get(options3);

                //最后显示的时间
                tvSelectTime.setText(timeStr);

            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setCancelText(" ")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(16)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setBgColor(0xB3000000)
                .setTextColorCenter(Color.WHITE)
                .setDividerColor(Color.parseColor("#FFFBAD16"))
                .setTextColorOut(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .setTitleBgColor(0xB3000000)
                .build();
        // The three lists are set as independent wheels, so changing the day leaves the hour and
        // minute lists as they are.
        pvNoLinkOptions.setNPicker(day, hour, min);
        // Preselects tomorrow, hour "10" and minute "00".
        pvNoLinkOptions.setSelectOptions(0, 10, 0);

    }

    //自定义时间选择
    private void initCustomTimePicker() {
        // Builds pvTime with month, day, hour and minute wheels; the year and seconds flags are
        // false.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // startDate is one month ahead; its fields become the upper limit of the range, while
        // endDate takes DateUtil's current year, day and month less one, since Calendar months
        // count from zero.
        startDate.add(Calendar.MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate2 = Calendar.getInstance();
        int startYear = DateUtil.getYear();
        int startMonth = DateUtil.getMonth() - 1;
        int startDay = DateUtil.getCurrentMonthDay();
        int endYear = startDate.get(Calendar.YEAR);
        int endMonth = startDate.get(Calendar.MONTH);
        int endDay = startDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(startYear, startMonth, startDay);
        selectedDate2.set(endYear, endMonth, endDay);

        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A time chosen here goes through getTime, which gives the same text shape as the
                // options picker.
                tvSelectTime.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, true, true, true, true, false})
                .setCancelText(" ")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(16)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(0xB3000000)
                .setDate(selectedDate)
                .setRangDate(endDate, selectedDate2)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setBgColor(0xB3000000)
                .setTextColorCenter(Color.WHITE)
                .setDividerColor(Color.parseColor("#FFFBAD16"))
                .setTextColorOut(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .build();
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern gives the same "年月日 HH:mm" shape that the next button passes on.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }

    @Override
    public void initNetLink() {
        // The reply comes in asynchronously through the callback below.
        requestSysConfigData();
    }

    private void requestSysConfigData() {
        commonUtil.requestSysConfig(new RequestCallBack() {
            @Override
            public void success(Object result) {
                // fillView runs only from this success callback, so the three sections stay at
                // their layout defaults until a reply arrives.
                sysConfigBean = (SysConfigBean) result;
                fillView();
            }
        });
    }

    private void fillView() {
        if (sysConfigBean == null) {
            return;
        }
        // Each section is shown only when its text is non-empty, as plain text in a TextView and
        // rendered HTML in a WebView.
        if (!TextUtils.isEmpty(sysConfigBean.getSignedAddress())) {//地址
            tvAddress.setText(WebViewUtil.getTextByHtml(sysConfigBean.getSignedAddress()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewSite, sysConfigBean.getSignedAddress());
        }
        if (!TextUtils.isEmpty(sysConfigBean.getTrafficRoute())) {//路径
            tvRoute.setText(WebViewUtil.getTextByHtml(sysConfigBean.getTrafficRoute()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewPath, sysConfigBean.getTrafficRoute());
        }
        if (!TextUtils.isEmpty(sysConfigBean.getNotes())) {//须知
            WebViewUtil.setWebViewSettingWithLoadData(webViewRemark, sysConfigBean.getNotes());
            tvNotes.setText(WebViewUtil.getTextByHtml(sysConfigBean.getNotes()));
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super.onCreateView, so the bound fields are set only
        // after that call.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_buy_service_reservation;
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // Read here and only passed on by the next button, so it may reach ConfirmReservationAct
        // as null.
        recordsBean = data.getParcelable("recordsBean");
    }

    @OnClick({R.id.ll_select_time, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_time:
                // Opens the options picker; its confirm callback overwrites tvSelectTime.
                pvNoLinkOptions.show();
                break;
            case R.id.btn_next:
                // Goes on only when haveLoginShowDialog(false) returns true.
                if (haveLoginShowDialog(false)) {
                    String[] demands = EditUtil.getEditsStringAutoTip(getActivity(), editDemand);
                    // A null result stops here without opening the next screen; otherwise the
                    // first entry belongs to editDemand, the only field passed.
                    if (demands == null) {
                        return;
                    }
                    // The time is read back from the shown text, so it is either the default or
                    // the last picker choice.
                    String time = StringUtil.getText(tvSelectTime);
                    ConfirmReservationAct.actionStart(getActivity(), demands[0], time, recordsBean);
                }
                break;
        }
    }
}
