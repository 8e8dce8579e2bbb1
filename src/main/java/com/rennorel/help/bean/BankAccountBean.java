/*
 * Holds one bank account's holder name and number as edited in BankAccountAdapter, which never
 * leaves either value null.
 */
package com.rennorel.help.bean;

/**
 * 银行账户
 */
public class BankAccountBean {

    private String name;//户名
    private String account;//帐号

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
