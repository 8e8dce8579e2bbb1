/*
 * Collects an approved application's details: member and customer identity fields as strings, the
 * document and bank card images as File objects, and a list of BankAccountBean entries. Every
 * field is private, with a plain getter and setter that do no checks. Any field stays null until
 * it is set, and getList returns the stored list itself.
 */
package com.rennorel.help.bean;

import java.io.File;
import java.util.List;

/**
 * 审核通过信息详情
 */
public class InfoAfterCheckedBean {
    //会员编号
    private String memberId;
    //客户类型
    private String customType;
    //客户名
    private String clientName;
    //证件号码
    private String certificateNo;
    //手机号
    private String mobileNo;
    //地址
    private String address;
    //网点名称
    private String sname;
    //身份证正面
    private File idCardFace;
    //身份证背面
    private File idCardBack;
    //网点合照
    private File groupPhoto;
    //营业执照
    private File businessLicence;
    //纸质申请单
    private File paperApplicationForm;
    /**
     * The bank card's front image file, kept alongside the ID card and licence files.
     */
    private File bankcardFaceImg;
    /**
     * The bank card's back image file.
     */
    private File bankcardBackImg;
    //扣款账户列表信息集合
    private List<BankAccountBean> list;

    /**
     * Returns whatever File was last set, or null; it does not check that the file exists on disk.
     */
    public File getBankcardFaceImg() {
        return bankcardFaceImg;
    }

    public void setBankcardFaceImg(File bankcardFaceImg) {
        this.bankcardFaceImg = bankcardFaceImg;
    }

    public File getBankcardBackImg() {
        return bankcardBackImg;
    }

    public void setBankcardBackImg(File bankcardBackImg) {
        this.bankcardBackImg = bankcardBackImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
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
     * Like the other image getters, this returns the stored File as it was set, without checking
     * it.
     */
    public File getIdCardFace() {
        return idCardFace;
    }

    public void setIdCardFace(File idCardFace) {
        this.idCardFace = idCardFace;
    }

    public File getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(File idCardBack) {
        this.idCardBack = idCardBack;
    }

    public File getGroupPhoto() {
        return groupPhoto;
    }

    public void setGroupPhoto(File groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    public File getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(File businessLicence) {
        this.businessLicence = businessLicence;
    }

    public File getPaperApplicationForm() {
        return paperApplicationForm;
    }

    public void setPaperApplicationForm(File paperApplicationForm) {
        this.paperApplicationForm = paperApplicationForm;
    }

    /**
     * Returns the same list object that setList stored, so changes made through it show in this
     * bean.
     */
    public List<BankAccountBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference; null is accepted and later returned by getList.
     */
    public void setList(List<BankAccountBean> list) {
        this.list = list;
    }
}
