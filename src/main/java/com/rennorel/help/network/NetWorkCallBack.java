package com.rennorel.help.network;

/**
 * 网络请求回调：status 为 true 时 response 是 content 的文本，否则是错误信息
 */
public interface NetWorkCallBack {
    /**
     * A null content on success arrives as the text "null", not as a Java null.
     */
    void onResponse(boolean status, String response);
}
