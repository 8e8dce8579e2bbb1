/*
 * Holds three application counts by review state, auditpass, check and verifying, as ints with
 * plain getters and setters; a count that is never set stays 0.
 */
package com.rennorel.help.bean;

public class ApplyCountBean {

    /**
     * content : {"auditpass":2,"check":0,"verifying":1}
     * code : 0
     */

    private int auditpass;//已通过数量
    private int check;//审核不通过
    private int verifying;//审核中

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
