/*
 * Shows the outcome of a certification request in one of two states, SUCCESS or WAITING.
 * actionStart puts the state into the bundle under "type". initData reads it back into type, and
 * initViewAndUtil then calls changeType, which sets the title, icon and texts for that state. This
 * ordering relies on the base class calling initData before initViewAndUtil.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.change.DataConfig;

/**
 * 律师认证的结果
 */
public class LawyerCertificationResultAct extends MyTitleBarActivity {

    public static final int SUCCESS = 0;//认证成功
    public static final int WAITING = 1;//等待审核
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_return)
    Button btnReturn;

    /**
     * WAITING is only the starting value; initData overwrites it. Bundle.getInt returns 0 for a
     * missing key, so a bundle without "type" yields SUCCESS.
     */
    private int type = WAITING;

    @Override
    public void initViewAndUtil() {
        changeType();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "");
    }

    private void changeType() {
        // Only SUCCESS and WAITING are handled. Any other value leaves the views as the layout
        // defines them and sets no title text.
        switch (type){
            case SUCCESS:
                setTitleText("认证成功");
                ivType.setImageResource(R.drawable.dd_finish);
                tvType.setText("认证成功");
                tvContent.setText("请联系客服");
                // The return button is hidden in both states, so its click handler is only
                // reachable if something else makes the button visible.
                btnReturn.setVisibility(View.GONE);
                break;
            case WAITING:
                setTitleText("进度");
                ivType.setImageResource(R.drawable.dd_doing);
                tvType.setText("认证中");
                tvContent.setText("您的注册认证申请已提交，平台需要三个工作日进行审核，审核结果会及时以短信形式告知您，您也可随时咨询平台客服");
                btnReturn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        type = bundle.getInt("type");
    }

    public static void actionStart(Context mContext,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        IntentUtil.intentToActivity(mContext, LawyerCertificationResultAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_certification_result;
    }

    @OnClick(R.id.btn_return)
    public void onViewClicked() {
        // Goes to the main screen through DataConfig rather than just finishing this one.
        DataConfig.turnToMain(getActivity());
    }
}
