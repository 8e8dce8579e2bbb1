/*
 * Carries two counts shown on the approved accounts page, one for account managers and one for
 * network points, as ints with plain getters and setters; a count never set reads as 0.
 */
package com.rennorel.help.bean;

/**
 * 审核通过页面账户列表信息返回
 */
public class NetworkAuditpassCountBean {

    /**
     * content : {"accountManager":10,"accountNetwork":21}
     * code : 0
     */

    private int accountManager;//客户经理
    private int accountNetwork;//网点

    public int getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(int accountManager) {
        this.accountManager = accountManager;
    }

    public int getAccountNetwork() {
        return accountNetwork;
    }

    public void setAccountNetwork(int accountNetwork) {
        this.accountNetwork = accountNetwork;
    }
}
