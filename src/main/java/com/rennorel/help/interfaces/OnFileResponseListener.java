/*
 * Callback pair for a file upload: the parsed response on reply, or a message on failure.
 */
package com.rennorel.help.interfaces;

import com.rennorel.help.bean.BaseResponse;

/**
 * 文件上传回调
 */
public interface OnFileResponseListener {
    void onFileResponse(BaseResponse baseResponse);

    void onFailure(String message);
}
