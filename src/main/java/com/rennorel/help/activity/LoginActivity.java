/*
 * Login screen that checks a phone number and password, signs in through RequestData.login and, on
 * success, keeps the account, token and user data before opening HomeActivity. A second path
 * requests an SMS code and runs a countdown: a Timer thread posts message 1 every second to
 * handler, which updates the code button on the main thread and cancels the timer at zero.
 * getCode, handler and onStop share the countdown state (time and timer), and onStop stops the
 * countdown and restores the button. Views are bound in onCreate before any click can reach
 * onViewClicked.
 */
package com.rennorel.help.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.bean.UserBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.MemberUtil;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.help.utils.VerifyUtil;
import com.rennorel.help.view.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends AppCompatActivity {

    private Context mContext;
    private String mobile;
    @Bind(R.id.login_et_phone)
    EditText loginEtPhone;
    @Bind(R.id.login_et_password)
    EditText loginEtPassword;
    @Bind(R.id.edt_login_code)
    EditText edtLoginCode;
    @Bind(R.id.btn_login_code)
    Button btnLoginCode;
    /**
     * Seconds left, shown on the code button; reset to 60 whenever a countdown ends or is stopped
     * in onStop.
     */
    private int time = 60;
    private Timer timer;
    private TimerTask task;

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Example trace: the first tick, one second after the code is sent, shows 60
                    // and sets time to 59. The 61st tick finds 0, so the button is re-enabled
                    // about 61 seconds after sending.
                    if (time == 0) {
                        btnLoginCode.setEnabled(true);
                        btnLoginCode.setText("验证码");
                        time = 60;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    } else {
                        btnLoginCode.setText("" + (time));
                        time--;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        mContext = this;

        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();

    }

    /**
     * 获取验证码，倒计时
     */
    private void getCode() {

        mobile = loginEtPhone.getText().toString();

        // Same order of checks as the login path: empty first, then format, each with its own
        // toast and no request sent.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请先输入手机号码");
        } else if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
        } else {

            // The dialog was built non-cancelable, so it stays up until the callback dismisses it.
            dialog.show();

            RequestData.sendSMSCode(mContext, mobile, "2", new NetWorkCallBack() {
                @Override
                public void onResponse(boolean status, String response) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    Log.e("shmshmshm", "response = " + response);

                    if (status) {

                        // Disabling the button first stops a second request from replacing timer
                        // and task while a countdown is still running.
                        btnLoginCode.setEnabled(false);
                        ToastUtil.showShortTip("短信已成功发送");

                        task = new TimerTask() {
                            public void run() {
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            }
                        };

                        timer = new Timer();
                        // The first tick comes after one second, then one every second until
                        // handler cancels at zero or onStop cancels.
                        timer.schedule(task, 1000, 1000);


                    } else {
                        ToastUtil.showShortTip(response);

                    }
                }
            });
        }
    }

    @OnClick({R.id.btn_login_code, R.id.login_btn_login, R.id.login_tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_code:

                getCode();

                break;
            case R.id.login_btn_login:

                // Declared final so the callback below can read phone when it saves the account.
                final String phone = loginEtPhone.getText().toString();
                final String password = loginEtPassword.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortTip("请填写手机号码");
                    return;
                } else if (!VerifyUtil.isMobileNO(phone)) {
                    ToastUtil.showShortTip("请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShortTip("请输入密码");
                    return;
                }

                dialog.show();

                RequestData.login(this, phone, password, new NetWorkCallBack() {
                    @Override
                    public void onResponse(boolean status, String response) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The login response carries the auth token, so only the status is logged
                        Log.e("shmshmshm", "status = " + status);

                        if (status) {

                            // commit writes synchronously. The account is kept, while any stored
                            // password entry is removed.
                            SharedPreferences sp = getSharedPreferences("helper",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("loginAccount", phone);
                            editor.remove("loginPassword");
                            editor.commit();

                            // The response body is parsed into UserBean, and its token is stored
                            // in MemberUtil.cookie with a Bearer prefix, next to the user object.
                            UserBean userBean = JSON.parseObject(response, UserBean.class);
                            MemberUtil.cookie = "Bearer " + userBean.getToken();
                            MemberUtil.userBean = userBean;

                            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                            // finish removes the login screen, so Back from HomeActivity does not
                            // return to it.
                            finish();
                        } else {
                            ToastUtil.showShortTip(response);

                        }
                    }
                });

                break;
            case R.id.login_tv_forget:

                startActivity(new Intent(this, ForgetActivity.class));

                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only a running countdown needs undoing. With no timer, the button was either never
        // changed or was already reset by handler at zero.
        if (timer != null) {
            timer.cancel();
            timer = null;
            // the countdown ends with the screen, so the button can ask for a code on return
            handler.removeMessages(1);
            btnLoginCode.setEnabled(true);
            btnLoginCode.setText("验证码");
            time = 60;
        }
    }
}
