/*
 * Runs a QR scanning screen that sends each decoded text to the server as an exchange-cancel
 * request. The camera starts in onResume and stops in onPause. A read also stops the camera and
 * shows a blocking dialog until the request answers. The screen then closes on success, or shows
 * the server's message and restarts the camera for another scan.
 */
package com.rennorel.help.activity;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.help.R;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.help.view.LoadingDialog;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public class DecoderActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {

    @Bind(R.id.qrdecoderview)
    QRCodeReaderView qrdecoderview;
    @Bind(R.id.rlly_decoder)
    RelativeLayout rllyDecoder;
    @Bind(R.id.header_tv_title)
    TextView tvHeaderTitle;
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;

    private LoadingDialog dialog;

    private static final int MY_PERMISSION_REQUEST_CODE = 10000;


    boolean isOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_decoder);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        headerIvBack.setVisibility(View.VISIBLE);
        tvHeaderTitle.setText("扫描二维码");
        try {
            qrdecoderview.setOnQRCodeReadListener(this);
        } catch (Exception e) {

        }


        // Not cancellable, so the back key cannot dismiss the dialog and only the request callback
        // closes it.
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
    }


    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        dialog.show();
        // Stopping the camera here keeps more frames from producing reads, so a second request
        // doesn't start while this one is pending.
        qrdecoderview.stopCamera();
        RequestData.integralExchangeCancel(this, text, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean result, String response) {
                dialog.dismiss();
                if (result) {
                    ToastUtil.showShortTip("核销成功");
                    finish();
                } else {
                    ToastUtil.showShortTip(response);
                    // Restarting lets the user scan again after a rejected code; on success the
                    // camera stays off because the screen finishes.
                    qrdecoderview.startCamera();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOpen = false;
        // Every resume re-enables decoding with a 2000 ms autofocus interval and the torch on. The
        // back camera is set last, so it is the one started.
        qrdecoderview.setQRDecodingEnabled(true);
        qrdecoderview.setAutofocusInterval(2000L);
        qrdecoderview.setTorchEnabled(true);
        qrdecoderview.setFrontCamera();
        qrdecoderview.setBackCamera();
        qrdecoderview.startCamera();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Releasing the camera on pause pairs with the start in onResume, so the camera runs only
        // while the screen is in the foreground.
        qrdecoderview.stopCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.header_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
        }
    }
}
