/*
 * Handles a password reset by phone: one button requests an SMS code, the other submits phone,
 * code and new password. Requesting a code starts a one-second Timer whose task posts message 1 to
 * the handler. The handler updates the code button on the main thread, counting down and then
 * restoring its label. The timer, the remaining count and the button label are shared by getCode,
 * the handler and onStop, which cancels and resets them. A successful reset closes the screen; a
 * failure shows the server's response.
 */
package com.rennorel.help.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.help.R;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.help.utils.VerifyUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetActivity extends BaseActivity {
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @Bind(R.id.btn_register_code)
    Button btnRegisterCode;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    private Context mContext;
    private String mobile;
    /**
     * Seconds left in the code countdown; the handler shows and decrements it, and both the
     * handler and onStop set it back to 60.
     */
    private int time = 60;
    private Timer timer;
    private TimerTask task;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);

        mContext = this;
        headerTvTitle.setText("忘记密码");
        headerIvBack.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.header_iv_back, R.id.btn_register_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.btn_register_code:
                getCode();
                break;
            case R.id.btn_login:
                forget();
                break;
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling the timer here stops ticks from reaching the handler after the screen is no
        // longer visible; the label and count start over.
        if (timer != null) {
            timer.cancel();
            timer = null;
            // Removing queued messages also discards ticks posted before the cancel, so none lands
            // after the reset below.
            handler.removeMessages(1);
            btnRegisterCode.setText("验证码");
            time = 60;
        }
    }

    private void getCode() {
        // Both checks must pass before a timer starts or a request is sent; an empty or invalid
        // number only shows a tip.
        mobile = edtPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请先输入手机号码");
            return;
        } else if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
            return;
        } else {
            // The task runs on the Timer's background thread, so it only posts a message and
            // leaves the button change to the handler.
            task = new TimerTask() {

                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            // The first tick comes after one second and then one per second; a click while the
            // countdown runs cancels the running timer, so only one timer ticks.
            if (timer != null) {
                // Only the timer is replaced; time keeps its value, so a second click
                // mid-countdown continues from the current count, not from 60.
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(task, 1000, 1000);
            // A failed send shows the server's message; the countdown still runs.
            RequestData.sendSMSCode(mContext, mobile, "1", new NetWorkCallBack() {
                @Override
                public void onResponse(boolean result, String response) {
                    if (result) {
                        ToastUtil.showShortTip("短信已成功发送");
                    } else {
                        ToastUtil.showShortTip(response);
                    }
                }
            });
        }
    }

    /**
     * Checks in order that the phone is present, the phone is well-formed, the code is present and
     * the password is present. It stops at the first failure with a tip, so a request goes out
     * only with all three fields filled.
     */
    private void forget() {
        mobile = edtPhone.getText().toString();
        String registerCode = edtVerificationCode.getText().toString();
        String pwd = edtPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请先输入手机号码");
            return;
        } else if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
            return;
        } else if (TextUtils.isEmpty(registerCode)) {
            ToastUtil.showShortTip("请先输入验证码");
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShortTip("请先输入密码");
            return;
        } else {
            RequestData.forgetPassword(mContext, mobile, registerCode, pwd,
                    new NetWorkCallBack() {
                        @Override
                        public void onResponse(boolean result, String response) {
                            if (result) {
                                ToastUtil.showShortTip("密码修改成功");
                                finish();
                            } else {
                                ToastUtil.showShortTip(response);
                            }
                        }
                    });
        }
    }
    // Counts the code button down once per second, then restores its label.
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Starting from 60, ticks show 60 down to 1 over the first sixty seconds. The
                    // sixty-first tick finds time at 0, restores the label, resets the count and
                    // stops the timer, so the label is back 61 seconds after the click.
                    if (time == 0) {
                        btnRegisterCode.setText("验证码");
                        time = 60;
                        // timer stays non-null after this cancel, so a later onStop still runs its
                        // reset block; cancelling a Timer again has no effect.
                        timer.cancel();
                    } else {
                        btnRegisterCode.setText(time + "");
                        time--;

                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
