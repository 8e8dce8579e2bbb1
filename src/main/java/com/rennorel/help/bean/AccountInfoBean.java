/*
 * Holds an account's name and the id of the network it belongs to; networkId stays 0 when not set.
 */
package com.rennorel.help.bean;

/**
 * 账号信息（也用于解析网点列表）
 */
public class AccountInfoBean {

    private String name;//名称
    private int networkId;//所属网点id

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNetworkId() {
        return networkId;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }
}
