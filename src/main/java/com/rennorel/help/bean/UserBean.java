/*
 * Holds what a login returns: a token string and an account info object, both null until their
 * setters run.
 */
package com.rennorel.help.bean;

/**
 * 登录返回的用户信息
 */
public class UserBean {

    private String token;//登录令牌
    private AccountInfoBean accountInfo;//账号信息

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }
}
