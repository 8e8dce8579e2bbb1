/*
 * Holds a merchant's full profile: identity and contact details, the creation time, image fields
 * for both ID card sides, the licence, the paper form and a group photo, and a list of bank
 * accounts that each carry card images.
 */
package com.rennorel.help.bean;

import java.util.List;

/**
 * 商户资料详情
 */
public class StoreDataBean {

    /**
     * An int, so it reads 0 when not set; every other scalar here is a String and reads null
     * instead.
     */
    private int memberId;//会员id
    private String clientName;//客户名称
    private String certificateNo;//证件号
    private String mobileNo;//手机号
    private String sname;//店铺名称
    /**
     * A String, so the value is shown or compared as given, with no parsing here.
     */
    private String createTime;//创建时间
    /**
     * The five image fields are plain strings; nothing here loads or checks them.
     */
    private String idCardFace;//身份证正面
    private String idCardBack;//身份证反面
    private String businessLicence;//营业执照
    private String paperApplicationForm;//纸质申请表
    private String groupPhoto;//合影
    /**
     * AccountAdapter shows this list as given and calls size on it, so it must be set, even to an
     * empty list, before being handed there.
     */
    private List<BankAccountsBean> bankAccounts;//银行账户列表

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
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

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIdCardFace() {
        return idCardFace;
    }

    public void setIdCardFace(String idCardFace) {
        this.idCardFace = idCardFace;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    public String getPaperApplicationForm() {
        return paperApplicationForm;
    }

    public void setPaperApplicationForm(String paperApplicationForm) {
        this.paperApplicationForm = paperApplicationForm;
    }

    public String getGroupPhoto() {
        return groupPhoto;
    }

    public void setGroupPhoto(String groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean.
     */
    public List<BankAccountsBean> getBankAccounts() {
        return bankAccounts;
    }

    public void setBankAccounts(List<BankAccountsBean> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    /**
     * AccountAdapter reads only accountHolder and accountNumber for each row and does not show the
     * two card-image fields. Compared with BaseInfoBean.BankAccountsBean, this type adds
     * bankcardFace and bankcardBack.
     */
    public static class BankAccountsBean {

        private String accountHolder;//户名
        private String accountNumber;//帐号
        /**
         * Card images for the same account as the holder and number above.
         */
        private String bankcardFace;//银行卡正面
        private String bankcardBack;//银行卡反面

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

        public String getBankcardFace() {
            return bankcardFace;
        }

        public void setBankcardFace(String bankcardFace) {
            this.bankcardFace = bankcardFace;
        }

        public String getBankcardBack() {
            return bankcardBack;
        }

        public void setBankcardBack(String bankcardBack) {
            this.bankcardBack = bankcardBack;
        }
    }
}
