/*
 * Holds a merchant's basic details as plain properties, with a nested type for each bank account.
 */
package com.rennorel.help.bean;

import java.util.List;

/**
 * 商户基本信息
 */
public class BaseInfoBean {

    /**
     * These are primitive ints, so memberId and customType read 0 when never set rather than null.
     */
    private int memberId;//会员id
    private int customType;//客户类型
    private String clientName;//客户名称
    private String certificateNo;//证件号
    private String mobileNo;//手机号
    private String address;//地址
    private String sname;//店铺名称
    /**
     * Null until set; the list is stored and returned as given.
     */
    private List<BankAccountsBean> bankAccounts;//银行账户列表

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Returns the same list that was set, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<BankAccountsBean> getBankAccounts() {
        return bankAccounts;
    }

    public void setBankAccounts(List<BankAccountsBean> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    /**
     * Separate from StoreDataBean.BankAccountsBean, which adds card image fields, and from
     * BankAccountBean, which names its fields name and account. The three types are not
     * interchangeable; AccountAdapter, for example, accepts only the StoreDataBean type.
     */
    public static class BankAccountsBean {

        private String accountHolder;//户名
        private String accountNumber;//帐号

        public String getAccountHolder() {
            return accountHolder;
        }

        public void setAccountHolder(String accountHolder) {
            this.accountHolder = accountHolder;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }
    }
}
