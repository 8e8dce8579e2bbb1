/*
 * Holds a merchant audit summary: count gives the number of applications in each review state, and
 * oscApplyResultPage holds one page of results with a last-page flag. Each result row carries the
 * store's basic info, the operate time and two flags.
 */
package com.rennorel.help.bean;

import java.util.List;

/**
 * 商户审核统计及审核结果分页
 */
public class StoreDetailBean {

    /**
     * Null when unset, so callers check it before reading the three counts.
     */
    private CountBean count;//各状态数量
    private OscApplyResultPageBean oscApplyResultPage;//审核结果分页

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public OscApplyResultPageBean getOscApplyResultPage() {
        return oscApplyResultPage;
    }

    public void setOscApplyResultPage(OscApplyResultPageBean oscApplyResultPage) {
        this.oscApplyResultPage = oscApplyResultPage;
    }

    public static class CountBean {

        /**
         * Primitive ints that read 0 when absent; e.g. a summary with only verifying=2 gives check
         * 0, verifying 2 and auditpass 0.
         */
        private int check;//审核不通过
        private int verifying;//审核中
        private int auditpass;//已通过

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

        public int getAuditpass() {
            return auditpass;
        }

        public void setAuditpass(int auditpass) {
            this.auditpass = auditpass;
        }
    }

    /**
     * Same rows-plus-last shape as ExchangeBean and LogisticsCompanyBean, but nested one level
     * down inside this bean.
     */
    public static class OscApplyResultPageBean {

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
         * One audit result row. Its properties differ from StoreDataBean: address is present here,
         * for example, but createTime is not.
         */
        public static class RowsBean {

            /**
             * baseInfoId is an int and reads 0 when missing, which callers cannot tell apart from
             * a real 0.
             */
            private int baseInfoId;//基本信息id
            private String sname;//店铺名称
            private String mobileNo;//手机号
            private String address;//地址
            /**
             * A String holding the time as given; nothing here parses it.
             */
            private String operateTime;//操作时间
            /**
             * Both flags default to false when absent, so a missing reject reads as not rejected
             * and a missing epayFlag as not enabled.
             */
            private boolean reject;//是否被驳回
            private boolean epayFlag;//是否开通电子支付

            public int getBaseInfoId() {
                return baseInfoId;
            }

            public void setBaseInfoId(int baseInfoId) {
                this.baseInfoId = baseInfoId;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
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

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public boolean isReject() {
                return reject;
            }

            public void setReject(boolean reject) {
                this.reject = reject;
            }

            public boolean isEpayFlag() {
                return epayFlag;
            }

            public void setEpayFlag(boolean epayFlag) {
                this.epayFlag = epayFlag;
            }
        }
    }
}
