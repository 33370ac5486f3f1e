/*
 * Lets the user write a refund request for one order and submit it. actionStart puts the order id
 * in the bundle, and initData reads it back. The commit button checks the text and then shows a
 * confirmation dialog; confirming checks the text again, sends it with requestUserOrderRefund,
 * posts REFRESH_ORDER and closes the screen. The title's right image opens a query dialog that
 * leads either to a call dialog or to LeaveConsultAct.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.ApplyForRefundDialog;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

public class ApplyForRefundAct extends MyTitleBarActivity {
  @BindView(R.id.edit_content)
  EditText editContent;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.btn_commit)
  Button btnCommit;
  private long orderId;
    @Override
    protected int layoutResID() {
        return R.layout.activity_apply_for_refund;
    }

    @Override
    public void initViewAndUtil() {
      // Must exist before any dialog's confirm runs, since the refund request goes through it.
      userInfoUtil=new UserInfoUtil(getActivity());
      initEdit();
      initRightListener();
      initDialog();
    }

  private void initEdit() {
    EditUtil.setMaxLength(editContent,tvCount,200);
  }

  private void initDialog() {
    // onCall uses isCallServiceDialog, which is assigned just below; this works because the
    // callback runs only on a click, after initDialog has finished.
    buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
      @Override
      public void onCall(View view) {
        isCallServiceDialog.getRootDialog().show();
      }

      @Override
      public void onText(View view) {
        LeaveConsultAct.actionStart(ApplyForRefundAct.this,"申请退款");
      }
    });
    // Both handlers are empty, so this dialog adds no action of its own on cancel or confirm.
    isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
      @Override
      public void onCancel(View view) {

      }

      @Override
      public void onConfirm(View view) {

      }
    });
    applyForRefundDialog = new ApplyForRefundDialog(getActivity(), new ApplyForRefundDialog.OnApplyForRefundListener() {
      @Override
      public void onConfirm(View view) {
        // The text is checked again at confirm time, because it may have changed while the dialog
        // was open. A null result means the check failed, and nothing is sent.
        String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editContent);
        if (strings==null) {
          return;
        }
        // strings[0] is the text of the only edit passed in, editContent.
        userInfoUtil.requestUserOrderRefund(orderId, strings[0], new RequestCallBack() {
          @Override
          public void success(Object obj) {
            // The event is posted before finish so any listening screens reload their order data.
            postEvent(MessageEvent.REFRESH_ORDER);
            finish();
          }
        });
      }
    });

  }

  private BuyServiceQueryDialog buyServiceQueryDialog;
  private IsCallServiceDialog isCallServiceDialog;
  private ApplyForRefundDialog applyForRefundDialog;
  private UserInfoUtil userInfoUtil;

  @Override
  public void initNetLink() {

  }

  @Override
  protected void initTitle() {
    setTitle(true, "申请退款", R.drawable.ic_question);
  }

  @Override
  protected void initData(Bundle bundle) {
    super.initData(bundle);
    // Uses the same key as actionStart; Bundle.getLong returns 0 when the key is absent.
    orderId = bundle.getLong("orderId");
  }

  public static void actionStart(Context context,long orderId) {
    Bundle bundle = new Bundle();
    bundle.putLong("orderId",orderId);
    // The key "orderId" must match the one initData reads.
    IntentUtil.intentToActivity(context,ApplyForRefundAct.class,bundle);
  }

  private void initRightListener() {
    getRightImage().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only works after initDialog has created the dialog.
        buyServiceQueryDialog.getRootDialog().show();

      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and wires btn_commit to onViewClicked.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.btn_commit)
  public void onViewClicked() {
    // Empty or invalid input stops here, so the confirmation dialog never opens for it.
    String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editContent);
    if (strings==null) {
      return;
    }
    applyForRefundDialog.getRootDialog().show();
  }
}
