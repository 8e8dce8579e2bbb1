/*
 * Holds a reply's content, numeric code and message in public fields.
 */
package com.rennorel.help.bean;

public class BaseResponse {


    /**
     * content : {}
     * code : 0
     */

    public Object content;
    public int code;
    public String message;
}
