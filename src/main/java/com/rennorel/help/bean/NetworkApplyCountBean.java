/*
 * Carries three review counts for network account applications, passed, not passed and in review,
 * as ints with plain accessors; the sample in the field comment shows the expected JSON shape, and
 * unset counts stay 0.
 */
package com.rennorel.help.bean;

/**
 * 网点开户账号及其审核的各项数据信息
 */
public class NetworkApplyCountBean {

    /**
     * content : {"auditpass":1,"verifying":2,"check":3}
     */

    private int auditpass;//已通过个数
    private int check;//审核不通过个数
    private int verifying;//审核中的个数

    public int getAuditpass() {
        return auditpass;
    }

    public void setAuditpass(int auditpass) {
        this.auditpass = auditpass;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getVerifying() {
        return verifying;
    }

    public void setVerifying(int verifying) {
        this.verifying = verifying;
    }
}
