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
    private CurrentMonthBean currentMonth;//本月交易
    private TotalBean total;//累计交易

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

    public CurrentMonthBean getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(CurrentMonthBean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public static class CurrentMonthBean {

        private int count;//笔数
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

    public static class TotalBean {

        private int count;//笔数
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
