/*
 * Holds one page of point-exchange records: rows carries the page's entries and last tells whether
 * more pages follow.
 */
package com.rennorel.help.bean;

import java.util.List;

/**
 * 积分兑换记录分页
 */
public class ExchangeBean {

    /**
     * Null when unset, so callers must handle that before iterating.
     */
    private List<RowsBean> rows;//当前页数据
    /**
     * False by default, so a missing value reads as more pages remaining.
     */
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
     * One redeemed item: the goods image and name, the user's phone, the redemption time and the
     * points spent.
     */
    public static class RowsBean {

        private String logo;//商品图片
        private String goodsName;//商品名称
        private String userPhone;//用户手机
        private String cancelTime;//核销时间
        /**
         * Kept as a String, like cancelTime, so any arithmetic or date handling must parse it
         * first.
         */
        private String goodsIntegralValue;//积分值

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getGoodsIntegralValue() {
            return goodsIntegralValue;
        }

        public void setGoodsIntegralValue(String goodsIntegralValue) {
            this.goodsIntegralValue = goodsIntegralValue;
        }
    }
}
