/*
 * Sends form-style HTTP requests through xUtils and turns each reply into a single NetWorkCallBack
 * call. postWithString puts the map entries in the body and getWithString puts them in the query
 * string. Both hand off to send, which adds an Authorization header from the shared
 * MemberUtil.cookie when it is set. The reply is parsed as BaseResponse: code 0 gives true with
 * the content as text, any other code gives false with the message, and a transport failure gives
 * false with the xUtils message.
 */
package com.rennorel.help.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.bean.BaseResponse;
import com.rennorel.help.utils.MemberUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Map;

/**
 * 字符串参数的 GET/POST 请求，回复按 BaseResponse 解析后交给 NetWorkCallBack
 */
public class AsyncApiClient {

    /**
     * The context argument is not used. params must be non-null because its entries are iterated.
     */
    public static void postWithString(Context context, Map<String, String> params, String url, NetWorkCallBack netWorkCallBack) {
        RequestParams requestParams = new RequestParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestParams.addBodyParameter(entry.getKey(), entry.getValue());
        }
        // Body parameters plus POST make this a form post; the header and callback handling are
        // shared with GET through send.
        send(HttpRequest.HttpMethod.POST, url, requestParams, netWorkCallBack);
    }

    public static void getWithString(Context context, String url, Map<String, String> params, NetWorkCallBack netWorkCallBack) {
        RequestParams requestParams = new RequestParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
        }
        send(HttpRequest.HttpMethod.GET, url, requestParams, netWorkCallBack);
    }

    private static void send(HttpRequest.HttpMethod method, String url, RequestParams params, final NetWorkCallBack netWorkCallBack) {
        // The cookie is read at send time, so a value stored after login applies to every later
        // request.
        if (MemberUtil.cookie != null) {
            params.addHeader("Authorization", MemberUtil.cookie);
        }
        new HttpUtils().send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The whole body is parsed as one BaseResponse object, and its code field alone
                // chooses the branch below.
                BaseResponse model = JSON.parseObject(responseInfo.result, BaseResponse.class);
                if (model.code == 0) {
                    // 字符串内容原样返回，其余内容转成 JSON 文本
                    netWorkCallBack.onResponse(true, model.content instanceof String ? (String) model.content : JSON.toJSONString(model.content));
                } else {
                    // On a non-zero code the callback gets the server's message text, not the
                    // content.
                    netWorkCallBack.onResponse(false, model.message);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network and HTTP errors also arrive as false, so a caller can't tell them apart
                // from a server error code by status alone.
                netWorkCallBack.onResponse(false, msg);
            }
        });
    }
}
