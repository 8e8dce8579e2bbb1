// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the reply body handed to onSuccess.
package com.lidroid.xutils.http;

/**
 * Holds only result; xUtils also carries status.
 */
public class ResponseInfo<T> {
    public T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
