/*
 * Carries the details of one ranked merchant: shop and contact text, goods and collection counts,
 * and two trade summaries. The nested OrdersBean type serves both the current-month summary and
 * the running total, so either one reads as an int order count plus an amount string. All members
 * are plain getters and setters with no checks. Object fields stay null and ints stay 0 until set.
 */
package com.rennorel.help.bean;

/**
 * 排行商户详情
 */
public class TopStoreBean {

    private String sname;//店铺名称
    private String address;//地址
    private String cellphone;//手机号
    private String realName;//负责人
    private int goodsTotalCount;//商品总数
    private int collectCount;//收藏数
    /**
     * Null until set. It has the same OrdersBean shape as total, so the same code can display
     * either.
     */
    private OrdersBean currentMonth;//本月交易
    private OrdersBean total;//累计交易

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getGoodsTotalCount() {
        return goodsTotalCount;
    }

    public void setGoodsTotalCount(int goodsTotalCount) {
        this.goodsTotalCount = goodsTotalCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public OrdersBean getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(OrdersBean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public OrdersBean getTotal() {
        return total;
    }

    public void setTotal(OrdersBean total) {
        this.total = total;
    }

    /**
     * 一段时间内的交易：本月和累计共用
     */
    public static class OrdersBean {

        /**
         * Defaults to 0, so a summary that was never filled reads as no orders.
         */
        private int count;//笔数
        /**
         * The amount is kept as text, not a number, so summing or comparing amounts needs parsing
         * first.
         */
        private String amount;//金额

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
