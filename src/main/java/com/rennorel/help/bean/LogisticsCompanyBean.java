/*
 * Holds one page of logistics companies as rows plus a last-page flag; each RowsBean is one
 * company record.
 */
package com.rennorel.help.bean;

import java.util.List;

/**
 * 物流公司分页
 */
public class LogisticsCompanyBean {

    private List<RowsBean> rows;//当前页数据
    private boolean last;//是否最后一页

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * LogisticsDetailActivity fills one of these with fastjson's JSON.parseObject straight from
     * the detail response, so the property names must match the JSON keys.
     */
    public static class RowsBean {

        /**
         * id and status are primitive ints and read 0 when absent.
         */
        private int id;//id
        /**
         * An int, so LogisticsDetailActivity turns it into a string with + "" before sending it
         * for e-payment binding; an absent value gives "0".
         */
        private int memberId;//会员id
        private int status;//状态
        /**
         * False when not set; LogisticsDetailActivity takes its own epayFlag from the intent, not
         * from this field.
         */
        private boolean epayFlag;//是否开通电子支付
        private String companyName;//公司名称
        private String contactPhone;//联系电话
        private String address;//地址
        /**
         * These three image fields are strings handed to Glide as load sources on the detail
         * screen, and logo is reloaded after a logo upload.
         */
        private String businessLicence;//营业执照
        private String companyPhoto;//公司照片
        private String logo;//标志

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isEpayFlag() {
            return epayFlag;
        }

        public void setEpayFlag(boolean epayFlag) {
            this.epayFlag = epayFlag;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public String getCompanyPhoto() {
            return companyPhoto;
        }

        public void setCompanyPhoto(String companyPhoto) {
            this.companyPhoto = companyPhoto;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
