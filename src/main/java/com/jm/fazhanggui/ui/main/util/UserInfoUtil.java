/*
 * Wraps the user-account, order, message, invoice and payment calls of the HTTP layer for screens.
 * Each public method gets the shared user tool from HttpCenter and sends the token from getToken()
 * along with its arguments. It then hands either the raw server reply or a bean parsed from its
 * "data" field to a RequestCallBack. Form-driven methods first read EditText values through
 * EditUtil; when a check fails they show a toast and stop. A verification-code flag and a
 * countdown helper are shared per instance, so one of the httpGetCode overloads must succeed
 * before the code-checking methods will send anything. Most methods report only success, while ten
 * methods that take pageNum and pageSize also forward error and fail.
 */
package com.jm.fazhanggui.ui.main.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.api.util.SharedAccount;
import com.jm.api.util.UMengAnalyticsUtil;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.ReciprocalUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fazhanggui.bean.BillBean;
import com.jm.fazhanggui.bean.BillDetailBean;
import com.jm.fazhanggui.bean.InvoiceOrderBean;
import com.jm.fazhanggui.bean.LawUserBean;
import com.jm.fazhanggui.bean.MineBean;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.bean.NormalUserBean;
import com.jm.fazhanggui.bean.PrivateLawyerBean;
import com.jm.fazhanggui.bean.PrivateLawyerStatusBean;
import com.jm.fazhanggui.bean.ServiceLogBean;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.listener.LoadingErrorResultListener;
import com.jm.fazhanggui.utils.PayUtil;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-instance state, so a screen should keep one instance for the whole
 * get-code-then-submit flow. A new instance starts with the code flag false and its own countdown.
 * getContext, getToken, getActivity, showToast, finish and postEvent all come from XPBaseUtil.
 */
public class UserInfoUtil extends XPBaseUtil {

    //是否已获取验证码
    private boolean clickCode = false;
    /**
     * Countdown for the get-code button. It is created with the instance, started by getCode with
     * 60 and stopped only through closeReciprocal.
     */
    private ReciprocalUtil util = new ReciprocalUtil();

    /**
     * Hands the context to XPBaseUtil. Every later request builds its listener and looks up
     * HttpCenter through getContext().
     */
    public UserInfoUtil(Context context) {
        super(context);
    }

    //申请人信息
    public void requestApplyLawyerInfo(RequestCallBack requestCallBack) {
        // Passes the whole reply object to success without reading "data". The callback is used
        // without a null check, so it must not be null.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpApplyLawyerInfo(
                getToken()
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        requestCallBack.success(data);
                    }
                });
    }

    //获取个人中心信息
    public void requestUserMine(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMine(
                getToken()
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        // A reply without a "data" object ends here with no callback at all. A
                        // bean that fails to parse is dropped the same way, so the caller can wait
                        // forever on either path.
                        JSONObject jsonData = data.optJSONObject("data");
                        if (jsonData == null) return;
                        MineBean bean = GsonUtil.gsonToBean(jsonData, MineBean.class);
                        if (bean != null) {
                            requestCallBack.success(bean);
                        }
                    }
                });

    }

    /**
     * Uses the same endpoint and token as requestUserMine; only the target type differs. The
     * caller gets a NormalUserBean built from the same "data" object, under the same silent
     * guards.
     */
    public void requestUserMineNormal(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMine(
                getToken()
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        JSONObject jsonData = data.optJSONObject("data");
                        if (jsonData == null) return;
                        NormalUserBean bean = GsonUtil.gsonToBean(jsonData, NormalUserBean.class);
                        if (bean != null) {
                            requestCallBack.success(bean);
                        }
                    }
                });

    }

    //获取个人中心律师信息
    public void requestUserMineLaw(RequestCallBack requestCallBack) {
        // Applies the same guard pattern as requestUserMine to the lawyer endpoint and parses into
        // LawUserBean. Nothing is delivered when "data" is missing or parsing yields null.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMineLaw(
                getToken()
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        JSONObject jsonData = data.optJSONObject("data");
                        if (jsonData == null) return;
                        LawUserBean bean = GsonUtil.gsonToBean(jsonData, LawUserBean.class);
                        if (bean != null) {
                            requestCallBack.success(bean);
                        }
                    }
                });
    }

    //修改用户信息
    public void alterUserInfo(String images, String introduction, String sex, String intro,
                              String name, String phone, String imgUrls, String realName,
                              String wechatId, RequestCallBack requestCallBack) {
        // Forwards all nine values in the declared order after the token, nulls included. The
        // single-field wrappers below depend on this, putting null in every slot they do not
        // change. success gets the raw reply.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpAlterUserInfo(
                getToken()
                , images, introduction
                , sex, intro, name
                , phone, imgUrls, realName
                , wechatId
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        requestCallBack.success(data);
                    }
                });
    }

    //修改头像
    public void alterAvatar(String images, RequestCallBack back) {
        // alterUserInfo's order is images, introduction, sex, intro, name, phone, imgUrls,
        // realName, wechatId. Each wrapper fills one slot, or two for intro and imgUrls.
        // introduction and intro are separate slots.
        this.alterUserInfo(images, null, null, null, null, null, null, null, null, back);
    }

    //修改用户名
    public void alterUserName(String userName, RequestCallBack back) {
        // userName fills the fifth slot, name. A slip in slot position here would send the value
        // as a different field without any error.
        this.alterUserInfo(null, null, null, null, userName, null, null, null, null, back);
    }

    //修改用户真实姓名
    public void alterUserRealName(String realName, RequestCallBack back) {
        // realName goes in the eighth slot, which is separate from the fifth slot, name, used by
        // alterUserName.
        this.alterUserInfo(null, null, null, null, null, null, null, realName, null, back);
    }

    //修改名片介绍
    public void alterUserCartIntro(String introduction, RequestCallBack back) {
        // Fills the second slot, introduction, not the fourth, intro, which
        // alterUserIntroAndImgUrls sets.
        this.alterUserInfo(null, introduction, null, null, null, null, null, null, null, back);
    }

    //修改微信号
    public void alterUserWeChatId(String wechatId, RequestCallBack back) {
        // wechatId is the ninth and last slot before the callback.
        this.alterUserInfo(null, null, null, null, null, null, null, null, wechatId, back);
    }

    //修改术业和案例图片
    public void alterUserIntroAndImgUrls(String intro, String imgUrls, RequestCallBack back) {
        // Sets the fourth and seventh slots in one request, so the intro text and the image URL
        // string always travel together.
        this.alterUserInfo(null, null, null, intro, null, null, imgUrls, null, null, back);
    }

    //修改性别
    public void alterUserSex(int sex, RequestCallBack back) {
        // The int becomes text for the third slot, so 1 is sent as "1". The meaning of each number
        // is left to the server.
        this.alterUserInfo(null, null, String.valueOf(sex), null, null, null, null, null, null, back);
    }

    //修改当前用户手机号获取验证码
    public void httpGetCode(String phone, Button btnGetCode) {
        // phone only decides whether the request goes out: null or "" returns quietly with no
        // toast. The request itself carries only the token, not phone.
        if (TextUtils.isEmpty(phone)) return;
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpCurrentPhoneSendSms(
                getToken()
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        showToast("获取验证码成功");
                        // The flag is set before the countdown starts, and only here or in the
                        // other httpGetCode. Nothing in this class sets it back to false, so one
                        // successful request unlocks every code-checking method of this instance.
                        clickCode = true;
                        getCode(btnGetCode);
                    }
                });
    }

    //验证当前用户手机号
    public void httpValidCode(EditText etCode, RequestCallBack requestCallBack) {
        // A null array means the field did not pass EditUtil's check, and nothing is sent. The
        // field check runs before the flag check, so an empty code field is reported ahead of the
        // "get a code first" toast.
        String[] params = EditUtil.getEditsStringAutoTip(getContext(), etCode);
        if (params == null) return;
        if (!clickCode) {
            showToast("请先获取验证码");
            return;
        }
        // params[0] is the typed code. success is delivered only when a callback was given.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpValidCurrentPhone(
                getToken(), params[0]
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data);
                        }
                    }
                });
    }

    //修改绑定手机号
    public void httpUpdateBindPhone(EditText etPhone, EditText etCode, RequestCallBack requestCallBack) {
        // params follow the argument order, so params[0] is the new phone and params[1] the code,
        // and they are sent in that order. Both fields must pass before the code flag is looked
        // at.
        String[] params = EditUtil.getEditsStringAutoTip(getContext(), etPhone, etCode);
        if (params == null) return;
        if (!clickCode) {
            showToast("请先获取验证码");
            return;
        }
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUpdateBindPhone(
                getToken(), params[0]
                , params[1]
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data);
                        }
                    }
                });
    }

    //开始验证码倒计时
    private void getCode(Button btnGetCode) {
        // Counts down from 60 on the button. Both httpGetCode overloads call this only after a
        // successful reply, so a failed request leaves the button untouched.
        util.getCode(60, btnGetCode);
    }

    //注销reciprocal
    public void closeReciprocal() {
        // This is the only place in the class that stops the countdown getCode starts.
        if (util != null) {
            util.closeReciprocal();
        }
    }

    //获取验证码
    public void httpGetCode(EditText etPhone, Button btnGetCode) {
        // Unlike the String overload, this one sends the typed phone with a fixed 1 and no token.
        // Success has the same effect: a toast, the flag set, then the countdown.
        String[] params = EditUtil.getEditsStringAutoTip(getContext(), etPhone);
        if (params == null) return;
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetCode(params[0], 1
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        showToast("获取验证码成功");
                        clickCode = true;
                        getCode(btnGetCode);
                    }
                });
    }

    //显示带数量的文字，数量为空或0时只显示文字
    public static void showOrderNum(TextView tv, String num, String text) {
        try {
            int intZero = 0;
            if (!TextUtils.isEmpty(num)) {
                intZero = Integer.parseInt(num);
            }
            if (intZero == 0) {
                tv.setText(text);
                return;
            }
            tv.setText(text + "(" + num + ")");
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    //律师认证注册
    public void lawyerCertification(EditText et_name, EditText et_id, EditText et_wechat
            , EditText et_phone, EditText et_company, EditText et_position
            , EditText et_address, EditText et_code, String[] paths
            , CheckBox checkbox, RequestCallBack requestCallBack) {
        // params are indexed in argument order: 0 name, 1 id, 2 wechat, 3 phone, 4 company, 5
        // position, 6 address, 7 code. Field values are checked against getActivity() rather than
        // getContext().
        String[] params = EditUtil.getEditsStringAutoTip(getActivity(), et_name, et_id, et_wechat
                , et_phone, et_company, et_position, et_address, et_code);
        if (params == null) return;
        if (!clickCode) {
            showToast("请先获取验证码");
            return;
        }
        // paths must hold at least three entries. By the toasts, 0 is the hand-held ID photo, 1
        // the ID front and 2 the practising certificate. The checks stop at the first gap, so the
        // user sees one toast at a time, with the agreement checkbox tested last.
        if (paths[0] == null) {
            showToast("请上传手持身份证照片");
            return;
        }
        if (paths[1] == null) {
            showToast("请上传身份证正面照片");
            return;
        }
        if (paths[2] == null) {
            showToast("请上传律师执业证照片");
            return;
        }
        if (!checkbox.isChecked()) {
            showToast("请同意并接受《认证注册规则》");
            return;
        }
        // Arguments are reordered for httpApplyLawyer: ID-front path, code, hand-held path, id,
        // phone, company, position, certificate path, wechat, name, address. Changing the EditText
        // order or this list means keeping the indices in step.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpApplyLawyer(
                getToken(), paths[1], params[7]
                , paths[0], params[1], params[3]
                , params[4], params[5], paths[2]
                , params[2], params[0], params[6]
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data);
                        }
                    }
                });

    }

    //绑定个推
    public void httpBindGeTui(String geXinId) {
        // The empty normal and the simple listener mean the caller gets no callback of any kind;
        // the result of the binding is not used.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserGeXin(
                getToken(), geXinId
                , new SimpleErrorResultListener() {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {

                    }
                });
    }

    public void requestUserInvoiceOrderId(long id, long pageNum, long pageSize, RequestCallBack requestCallBack) {
        // Reads data.records rather than data itself. A missing level ends the call without any
        // callback. Each record becomes an InvoiceOrderBean, and success needs both a list and a
        // callback.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpInvoiceOrderId(getToken(), id, pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                JSONObject jsonData = data.optJSONObject("data");
                if (jsonData == null) return;
                JSONArray records = jsonData.optJSONArray("records");
                if (records == null) return;
                List<InvoiceOrderBean> result = GsonUtil.gsonToList(records, InvoiceOrderBean.class);
                if (result != null && requestCallBack != null) {
                    requestCallBack.success(result);
                }
            }
        });
    }

    public void requestUserInvoiceOrder(long pageNum, long pageSize, RequestCallBack requestCallBack) {
        // Passes the raw reply to success and also forwards error and fail, so a list screen hears
        // every outcome. error hands over the JSONObject reply and fail the Exception, so the
        // argument to the caller's error differs by path. The callback is not null-checked.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpInvoiceOrder(getToken(), pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                // super runs first, keeping the base listener's own error handling, and only then
                // is the caller told.
                super.error(code, data, object);
                requestCallBack.error(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }
        });
    }

    public void requestUserInvoicePageSize(long pageNum, long pageSize, RequestCallBack requestCallBack) {
        // Same three-way forwarding as requestUserInvoiceOrder. Declaring fail before error here
        // changes nothing, since each override runs only for its own outcome.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpInvoicePageSize(getToken(), pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    //验证码重置密码
    public void httpResetPassword(EditText etPhone, EditText etPsw, EditText etPswTwo) {
        // Reads phone, new password and repeat, but sends only params[0] and params[1]. The repeat
        // serves the same-password check, which receives 6 as given. The code flag must have been
        // set by an earlier httpGetCode on this instance.
        String[] params = EditUtil.getEditsStringAutoTip(getActivity(), etPhone, etPsw, etPswTwo);
        if (params == null) return;
        if (!EditUtil.checkSamePsw(getContext(), etPsw, etPswTwo, 6)) return;
        if (!clickCode) {
            showToast("请先获取验证码");
            return;
        }
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserResetPassword(
                getToken(), params[0], params[1]
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        // On success the current screen is closed through finish; nothing is
                        // passed back to a caller.
                        finish();
                    }
                });
    }

    //退出登录并清除本地账号
    public void httpUserLogout() {
        // Local cleanup runs only on a successful reply. If the call errors or fails, the
        // in-memory user, the stored account and the analytics profile stay as they were.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserLogout(
                getToken()
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        // Order: in-memory user data, stored account, analytics sign-off, LOGOUT
                        // event, then finish. The event is posted after the data is cleared, so
                        // receivers already see the logged-out state.
                        UserData.getInstance().clear();
                        SharedAccount.getInstance(context).delete();
                        UMengAnalyticsUtil.onProfileSignOff();
                        postEvent(MessageEvent.LOGOUT);
                        finish();
                    }
                });
    }

    public void httpMessageInt(int creditedType, RequestCallBack requestCallBack) {
        // success receives an int from optInt, not the reply. It is 0 when "data" is missing or
        // cannot be coerced: {"data":5} gives 5, {"data":"5"} also gives 5, and {"data":"x"} gives
        // 0.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMessageInt(getToken(), creditedType, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data.optInt("data"));
                }
            }
        });
    }

    public void httpMessageDetail(long id, RequestCallBack requestCallBack) {
        // Unwraps "data" as an int the same way as httpMessageInt, so the caller gets a number
        // rather than a detail object.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMessageDetail(getToken(), id, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data.optInt("data"));
                }
            }
        });
    }

    public void requestUserMessage(long pageNum, long pageSize, int creditedType, RequestCallBack requestCallBack) {
        // creditedType moves ahead of the paging values for the HTTP call. The raw reply and the
        // three-way forwarding work as in the other paged methods.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMessagePageSize(getToken(), creditedType, pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void httpMessageDelete(long id, RequestCallBack requestCallBack) {
        // Sends one message id; the optional callback gets the raw reply.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMessageDelete(getToken(), id, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void httpMessageAllDelete(int messageSource, RequestCallBack requestCallBack) {
        // messageSource is passed through unchanged; the optional callback gets the raw reply.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMessageDeleteAll(getToken(), messageSource, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }


    public void httpUserInvoice(String address, String bankAccount, String bankName, String content, String createTime
            , String dutyParagraph, long fid, String ids, String orderNumbers, String receiveAddress
            , String receiveName, String receivePhone, String remark, int status, String sum
            , String title, int type, long userId, String workTelephone, RequestCallBack requestCallBack) {
        // All nineteen invoice fields are forwarded in declared order after the token. The caller
        // supplies the whole record, including status, createTime, userId and the ids and
        // orderNumbers strings.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserInvoice(getToken(), address, bankAccount, bankName, content, createTime
                , dutyParagraph, fid, ids, orderNumbers, receiveAddress
                , receiveName, receivePhone, remark, status, sum
                , title, type, userId, workTelephone, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data);
                        }
                    }
                });
    }

    public void httpUserPay(String orderNumber, int type, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserPay(getToken(), orderNumber, type, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                // type selects the payment client. 1 parses the "data" string into a JSONObject
                // for startWXPay, 2 passes the string as it is to startAlipayPay, and any other
                // value starts nothing. success runs after the switch in every case.
                PayUtil payUtil = new PayUtil(getContext());
                switch (type) {
                    case 1:
                        try {
                            // When "data" is not JSON object text, for example "", this throws
                            // JSONException. The exception is printed and flow falls through to
                            // success without any payment being started.
                            payUtil.startWXPay(new JSONObject(data.optString("data")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        payUtil.startAlipayPay(data.optString("data"));
                        break;
                }
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void httpUserPayAgain(String orderNumber, int payChanel, RequestCallBack requestCallBack) {
        // Only asks the server; no payment client is started here. success gets the "data" string,
        // "" when absent, for the caller to act on.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserPayAgain(getToken(), orderNumber, payChanel, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data.optString("data"));
                }
            }
        });
    }

    public void requestLeaveWord(long pageNum, long pageSize, RequestCallBack requestCallBack) {
        // Paged leave-word list with the raw reply and three-way forwarding, as in
        // requestUserInvoiceOrder. The callback must be non-null.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserLeaveWordPageSize(getToken(), pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void requestUserCollector(long pageNum, long pageSize, RequestCallBack requestCallBack) {
        // Paged collection list, handled the same way: raw reply to success, error and fail
        // forwarded after super.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserCollector(getToken(), pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void requestUserShareLog(long pageNum, long pageSize, RequestCallBack requestCallBack) {
        // Paged share log, with the same forwarding and the same non-null callback requirement.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserShareLog(getToken(), pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void requestUserCommentList(long pageNum, long pageSize, RequestCallBack requestCallBack) {
        // Paged comment list, with the same forwarding pattern.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserCommentList(getToken(), pageNum, pageSize, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void requestMineOrderDetail(String orderNumber, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMineOrderDetail(getToken(), orderNumber, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                // Uses the same guards as requestUserMine: no "data" object or no bean means no
                // callback.
                JSONObject jsonData = data.optJSONObject("data");
                if (jsonData == null) return;
                MineOrderDetailBean result = GsonUtil.gsonToBean(jsonData, MineOrderDetailBean.class);
                if (result != null) {
                    requestCallBack.success(result);
                }
            }
        });
    }

    //获取律师信息
    public void requestUserOrderLaw(String orderNumber, RequestCallBack requestCallBack) {
        // Parses the order's lawyer into PrivateLawyerBean, the same type requestUserPrivateLawyer
        // returns.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderLaw(getToken(), orderNumber, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                JSONObject jsonData = data.optJSONObject("data");
                if (jsonData == null) return;
                PrivateLawyerBean result = GsonUtil.gsonToBean(jsonData, PrivateLawyerBean.class);
                if (result != null) {
                    requestCallBack.success(result);
                }
            }
        });
    }

    public void requestUserOrderCancel(String orderNumber, RequestCallBack requestCallBack) {
        // Cancels by order number rather than id; the optional callback gets the raw reply.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderCancel(getToken(), orderNumber, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }


    /**
     * Each of the four delete methods from here sends the token and one id, and passes the raw
     * reply to an optional callback.
     */
    public void requestUserCollectorDel(long id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserCollectorDel(getToken(), id, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestUserLeaveWordDel(long id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserLeaveWordDel(getToken(), id, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestUserServiceLogDel(long id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserServiceLogDel(getToken(), id, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestUserShareLogDel(long id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserShareLogDel(getToken(), id, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestUserOrderBillDetail(long id, int type, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderBillDetail(getToken(), id, type, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                // There is no early return on a missing "data" object here, unlike
                // requestMineOrderDetail. success needs both a non-null bean and a callback.
                BillDetailBean billDetailBean = GsonUtil.gsonToBean(data.optJSONObject("data"), BillDetailBean.class);
                if (billDetailBean != null && requestCallBack != null) {
                    requestCallBack.success(billDetailBean);
                }
            }
        });
    }

    public void requestUserOrderRefund(long orderId, String reason, RequestCallBack requestCallBack) {
        // orderId and reason are sent as given; the reply is not inspected.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderRefund(getToken(), orderId, reason, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestUserPrivateLawyer(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserPrivateLawyer(getToken(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                // Parses "data" directly with no early return, as in requestUserOrderBillDetail.
                // Nothing is delivered when the bean or the callback is null.
                PrivateLawyerBean result = GsonUtil.gsonToBean(data.optJSONObject("data"), PrivateLawyerBean.class);
                if (result != null && requestCallBack != null) {
                    requestCallBack.success(result);
                }
            }
        });
    }

    public void requestUserPrivateLawyerStatus(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserPrivateLawyerStatus(getToken(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                // Same direct parse, into PrivateLawyerStatusBean.
                PrivateLawyerStatusBean result = GsonUtil.gsonToBean(data.optJSONObject("data"), PrivateLawyerStatusBean.class);
                if (result != null && requestCallBack != null) {
                    requestCallBack.success(result);
                }
            }
        });
    }

    public void requestUserOrderMyBill(int type, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderMyBill(getToken(), type, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                // Expects "data" to be an array, with each element becoming a BillBean. type is
                // passed through unchanged.
                List<BillBean> bills = GsonUtil.gsonToList(data.optJSONArray("data"), BillBean.class);
                if (bills != null && requestCallBack != null) {
                    requestCallBack.success(bills);
                }
            }
        });
    }

    public void requestUserCommentOrder(int like, long orderId, String content, RequestCallBack requestCallBack) {
        // like is an int sent alongside the order id and content text; its meaning is left to the
        // server.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserCommentOrder(getToken(), like, orderId, content, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestUserOrderAffirmFinish(String orderNumber, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderAffirmFinish(getToken(), orderNumber, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestUserShareLogAdd(long id, int type, RequestCallBack requestCallBack) {
        // id and type are sent unchanged; the optional callback gets the raw reply.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserShareLogAdd(getToken(), id, type, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                if (requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void requestMineOrder(long pageNum, long pageSize, int filterTy, RequestCallBack requestCallBack) {
        // filterTy goes after the paging values. The raw reply and three-way forwarding work as in
        // the other paged methods.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMineOrder(getToken(), pageNum, pageSize, filterTy, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void requestLawOrder(long pageNum, long pageSize, int filterTy, RequestCallBack requestCallBack) {
        // The lawyer-side order list mirrors requestMineOrder, including argument order and
        // forwarding.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserLawOrder(getToken(), pageNum, pageSize, filterTy, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void requestMineAfterSaleOrder(long pageNum, long pageSize, int filterTy, RequestCallBack requestCallBack) {
        // The after-sale list mirrors requestMineOrder, with the same argument order and
        // forwarding.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserMineAfterSaleOrder(getToken(), pageNum, pageSize, filterTy, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                requestCallBack.success(data);
            }

            @Override
            public void fail(int code, Call call, Exception e, Object[] object) {
                super.fail(code, call, e, object);
                requestCallBack.error(e);
            }

            @Override
            public void error(int code, JSONObject data, Object[] object) {
                super.error(code, data, object);
                requestCallBack.error(data);
            }
        });
    }

    public void requestServicesOrder(long payWay, long businessId, String email, String name, String phone
            , String price, String serviceName, String modelContractIds, RequestCallBack requestCallBack) {
        // The two 0L values are fixed here. Only payWay, businessId and the text fields come from the
        // caller. success receives data as a string, "" when absent.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrder(getToken(), payWay, 0L, 0L, businessId
                , email, name, phone, price
                , serviceName, modelContractIds, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data.optString("data"));
                        }
                    }
                });
    }

    public void httpUserOrderCustomMade(long businessId, String email, String name, String phone, String serviceName
            , String code, String demand, RequestCallBack requestCallBack) {
        // The leading fixed value is 2L here, where requestServicesOrder takes payWay from the
        // caller. success again gets data as a string.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderCustomMade(getToken(), 2L, 0L, businessId
                , email, name, phone, serviceName
                , code, demand, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data.optString("data"));
                        }
                    }
                });
    }

    public void requestServicesOrderDelivery(long payWay, long businessId, String email, String name, String phone
            , String price, String serviceName, JSONObject json, RequestCallBack requestCallBack) {
        // Same fixed 0L pair as requestServicesOrder. json is passed through as given, in the
        // position modelContractIds takes there.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderDelivery(getToken(), payWay, 0L, 0L, businessId
                , email, name, phone, price
                , serviceName, json, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data.optString("data"));
                        }
                    }
                });
    }

    public void requestServicesOrderCommon(long businessId, String serviceName, JSONObject json, long payWay, String email, String name
            , String phone, RequestCallBack requestCallBack) {
        // payWay comes after json both here and in the call, so its position differs from
        // requestServicesOrder; the two 0L values lead. success gets the "data" string.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderCommon(getToken(), 0L, 0L, businessId
                , serviceName, json, payWay, email, name
                , phone, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data.optString("data"));
                        }
                    }
                });
    }

    public void requestServicesOrderLawParlance(long businessId, String serviceName, RequestCallBack requestCallBack) {
        // Fixed 0L and 1L plus a new empty JSONObject are sent. The caller supplies only businessId
        // and customDetail.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrderLawParlance(getToken(), 0L, 1L, businessId
                , serviceName, new JSONObject(), new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data.optString("data"));
                        }
                    }
                });
    }

    public void requestReservationServicesOrder(long businessId, String email, String name, String phone
            , String price, String serviceName, String code, String demand, String appointmentTime
            , RequestCallBack requestCallBack) {
        // Uses a longer httpUserOrder overload: 1L and 0L lead, and code, demand and
        // appointmentTime follow the shared fields. Unlike the other order methods, success gets
        // the whole reply object, not the "data" string.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserOrder(getToken(), 1L, 0L, businessId
                , email, name, phone, price
                , serviceName, code, demand, appointmentTime
                , new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        if (requestCallBack != null) {
                            requestCallBack.success(data);
                        }
                    }
                });

    }

    public void requestUserServiceLog(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpUserServiceLog(getToken(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject data, Object[] object) {
                // Expects "data" as an array. When it is missing or not an array the call ends
                // without any callback; otherwise each element becomes a ServiceLogBean.
                JSONArray jsonData = data.optJSONArray("data");
                if (jsonData == null) return;
                List<ServiceLogBean> serviceLog = GsonUtil.gsonToList(jsonData, ServiceLogBean.class);
                if (serviceLog != null && requestCallBack != null) {
                    requestCallBack.success(serviceLog);
                }
            }
        });
    }


}
