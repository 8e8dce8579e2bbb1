/*
 * Holds one page of a merchant ranking: a list of rows plus a flag saying whether this page is the
 * last, so a caller paging through the ranking knows when to stop asking for more. Each row
 * carries a merchant id, shop display text and two order figures. It has only getters and setters.
 * No field is checked, and each keeps the Java default until set.
 */
package com.rennorel.help.bean;

import java.util.List;

/**
 * 商户排行分页
 */
public class TopBean {

    /**
     * Null until setRows runs, so code that iterates it must handle null.
     */
    private List<RowsBean> rows;//当前页数据
    /**
     * False by default, so an object that was never filled looks like a page with more to follow.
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
     * One ranked merchant. orderTotals stays text while orderAmount is an int, so no arithmetic on
     * the amount happens here.
     */
    public static class RowsBean {

        private int id;//商户id
        private String logo;//店铺标志
        private String sname;//店铺名称
        private String cellphone;//手机号
        private String orderTotals;//交易金额（元）
        private int orderAmount;//订单笔数

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getOrderTotals() {
            return orderTotals;
        }

        public void setOrderTotals(String orderTotals) {
            this.orderTotals = orderTotals;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }
    }
}
