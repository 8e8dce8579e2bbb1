/*
 * Holds one page of merchants with zero stock: the page's rows, a total row count and a last-page
 * flag. Each row carries a merchant id and its shop, contact and address text. Only getters and
 * setters are present, and nothing checks that totalRows or last agree with the rows list.
 */
package com.rennorel.help.bean;

import java.util.List;

/**
 * 零库存商户分页
 */
public class ZeroStoreBean {

    private List<RowsBean> rows;//当前页数据
    /**
     * Counts rows across all pages, so it can be larger than rows.size() for the current page.
     */
    private int totalRows;//总条数
    /**
     * False by default, so an unfilled object reads as having more pages.
     */
    private boolean last;//是否最后一页

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * One merchant row. id is an int and reads 0 if never set.
     */
    public static class RowsBean {

        private int id;//商户id
        private String sname;//店铺名称
        private String realName;//负责人
        private String cellphone;//手机号
        private String address;//地址

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
