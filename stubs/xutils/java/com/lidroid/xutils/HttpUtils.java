// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils, not served by any registry): sends one
// request on HttpURLConnection off the main thread and calls back on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "HttpUtils");
        thread.setDaemon(true);
        return thread;
    });
    private int soTimeout = 15000;

    public void configSoTimeout(int timeout) {
        soTimeout = timeout;
    }

    /**
     * Returns nothing, unlike xUtils 2, whose send returns an HttpHandler that can cancel the
     * request.
     */
    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        // Runs at once on the calling thread, whereas xUtils 2 calls onStart later on the main
        // thread from its background task.
        callBack.onStart();
        EXECUTOR.execute(() -> {
            try {
                String result = execute(method, url, params);
                main.post(() -> callBack.onSuccess(new ResponseInfo<>((T) result)));
            } catch (IOException | RuntimeException e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                main.post(() -> callBack.onFailure(new HttpException(message, e), message));
            }
        });
    }

    private String execute(HttpRequest.HttpMethod method, String url, RequestParams params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(params.withQuery(url)).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(soTimeout);
            connection.setRequestMethod(method.name());
            params.writeHeaders(connection);
            if (method == HttpRequest.HttpMethod.POST) {
                params.writeBody(connection);
            }
            int code = connection.getResponseCode();
            if (code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
