/*
 * Collects the server endpoint addresses as constants, each built once at class initialization by
 * appending a path to one base address, so changing the base moves every endpoint.
 */
package com.rennorel.help.utils;

/**
 * Holds constants only; it has no instance state or methods.
 */
public class Urls {
    /**
     * Every constant below is derived from this value, so each endpoint inherits its port and API
     * version path.
     */
    public static final String BaseURL = "https://api.service.example:5443/api/v1.0.0";
    /**
     * 货首图上传接口地址
     */
    public static final String API_LOGISTICAL_FLOW_ALTERLOGO = BaseURL + "/logistical-flow/alterLogo/";
    /**
     * 根据商户流水id获取商户流水详情和票清单数据
     */
    public static final String API_LOGISTICAL_FLOW_DETAIL = BaseURL + "/logistical-flow/detail/";
    /**
     *  根据商户流水id效验商户流水数据
     */
    public static final String API_LOGISTICAL_FLOW_AUDIT = BaseURL + "/logistical-flow/audit/";

    /**
     * Has no trailing slash, unlike the detail and audit addresses above: appending "12" to those
     * gives "/detail/12", while here it would give "/list12".
     */
    public static final String API_LOGISTICAL_FLOW_LIST = BaseURL + "/logistical-flow/list";
    /**
     *  申请API密钥
     */
    public static final String API_OSC_CERTIFICATEAPPLY = BaseURL + "/osc/certificateApply/";
    /**
     *  小精灵服务商绑定
     */
    public static final String API_MERCHANTINFO_BIND = BaseURL + "/merchantinfo/bind";
    /**
     *  获取证书申请审核信息
     */
    public static final String API_OSC_INFOAFTERCHECKED = BaseURL + "/osc/infoAfterChecked";

    /**
     * Plural path next to the singular certificateApply address above, and unlike that one it has
     * no trailing slash.
     */
    public static final String API_OSC_CERTIFICATEAPPLYRECS = BaseURL + "/osc/certificateApplyRecs";
    /**
     *  获取前进多少钱
     */
    public static final String API_ACCOUNT_NETWORK_INFO = BaseURL + "/account-network/info";
    /**
     *  获取间推待审核数量
     */
    public static final String API_OSC_NETWORK_APPLY_COUNT = BaseURL + "/osc/network-apply-count";
    /**
     *  获取间推审核通过数量
     */
    public static final String API_OSC_NETWORK_AUDITPASS_COUNT = BaseURL + "/osc/network-auditpass-count";
    /**
     *  微信端发送登录的验证码
     */
    public static final String API_ACCOUNTMANAGER_SMSCODE = BaseURL + "/accountManager/smsCode";
    /**
     *  微信端手机号登录
     */
    public static final String API_ACCOUNTMANAGER_LOGIN = BaseURL + "/accountManager/login";
    /**
     *  微信端忘记密码
     */
    public static final String API_ACCOUNTMANAGER_FORGETPASSWORD = BaseURL + "/accountManager/forgetPassword";
    /**
     *  微信端修改密码
     */
    public static final String API_ACCOUNTMANAGER_CHANGEPWD = BaseURL + "/accountManager/changePwd";
    /**
     *  服务商绑定
     */
    public static final String API_LOGISTICAL_COMPANY_EPAY_BIND = BaseURL + "/logistical-company/epay-bind";
    /**
     *  获取绑定的商家列表
     */
    public static final String API_MERCHANT_GETLIST = BaseURL + "/merchant/getList";
    /**
     *  获取所有未流通的商家列表
     */
    public static final String API_MERCHANT_GETNOSALESLIST = BaseURL + "/merchant/getNoSalesList";
    /**
     *  商家进行解绑
     */
    public static final String API_MERCHANT = BaseURL + "/merchant/";

    /**
     * Exchange history and cancel share the /integral/exchange prefix and differ only in the last
     * segment.
     */
    public static final String API_INTEGRAL_EXCHANGE_HISTORY = BaseURL + "/integral/exchange/history";

    /**
     * Like the history address, it has no trailing slash, so it is already a complete path.
     */
    public static final String API_INTEGRAL_EXCHANGE_CANCEL = BaseURL + "/integral/exchange/cancel";
    /**
     * 验证银行卡信息
     */
    public static final String API_BANK_CARD_VALIDATE = BaseURL + "/bank_card/validate";
}
