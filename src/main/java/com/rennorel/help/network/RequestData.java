/*
 * Wraps backend endpoints in static methods that each build one request from their arguments. Most
 * of them fill a string map and hand it to AsyncApiClient's GET or POST helper, together with
 * baseUrl() plus the endpoint path, and the caller's NetWorkCallBack gets the reply. The three
 * upload methods instead build a multipart RequestParams, add an Authorization header from
 * MemberUtil.cookie, send it through a new xUtils HttpUtils and turn the parsed BaseResponse into
 * an OnFileResponseListener call. The list-taking infoAfterChecked also reads
 * MemberUtil.infoAfterCheckedBean, so that bean and the cookie must be set before it runs.
 */
package com.rennorel.help.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.bean.BankAccountBean;
import com.rennorel.help.bean.BaseResponse;
import com.rennorel.help.interfaces.OnFileResponseListener;
import com.rennorel.help.utils.MemberUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields of its own; the only state shared between calls lives in MemberUtil's static
 * members, which the upload methods read at the moment they are called.
 */
public class RequestData {

	/**
	 * The backend's base URL: the system property help.api.base, read each time a request is
	 * built, or the production server when it is not set.
	 */
	private static String baseUrl() {
		return System.getProperty("help.api.base", "https://www.app-service.example:5443/");
	}

	//登录
	public static void login(Context context, String mobile, String password, NetWorkCallBack netWorkCallBack) {
		// Each map key is the server's field name and each value is passed as given, so a null
		// argument is stored in the HashMap and reaches AsyncApiClient unchanged.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("mobile", mobile);
		mParams.put("password", password);
		// Every endpoint path is joined to the same base URL, which baseUrl() reads from a setting.
		String address = "api/v1.0.0/accountManager/login";
		String requestURL = baseUrl() + address;
		// postWithString takes the parameter map before the URL, whereas getWithString, used by
		// the read endpoints below, takes the URL first.
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	//修改密码
	public static void changePwd(Context context, String oldPassword, String newPassword, NetWorkCallBack netWorkCallBack) {
		// Sends only the two passwords; no mobile number or member id is added to this request.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("oldPassword", oldPassword);
		mParams.put("newPassword", newPassword);
		String address = "api/v1.0.0/accountManager/changePwd";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	//发送短信验证码
	public static void sendSMSCode(Context context, String mobile, String position, NetWorkCallBack netWorkCallBack) {
		// position is forwarded as given; nothing here checks it against a set of allowed values.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("mobile", mobile);
		mParams.put("position", position);
		String address = "api/v1.0.0/accountManager/smsCode";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	//忘记密码
	public static void forgetPassword(Context context, String mobile, String smsCode, String password, NetWorkCallBack netWorkCallBack) {
		// The SMS code and the new password go out together in this one POST, with no separate
		// check of the code in this method.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("mobile", mobile);
		mParams.put("smsCode", smsCode);
		mParams.put("password", password);
		
		String address = "api/v1.0.0/accountManager/forgetPassword";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	/*******************************OSC************************************/
	/**
	 * 获取所有 CA 直接申请数据
	 * @param status
	 * @param pageNo
	 * @param pageSize
	 * @param netWorkCallBack
	 */
	
	public static void certificateApplyRecs(Context context, String status, String pageNo, String pageSize,  String sname, NetWorkCallBack netWorkCallBack) {
		// Paging arguments are strings, not ints, and are sent as given, for example pageNo "1"
		// and pageSize "20"; sname is put into the map even when it is null.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("status", status);
		mParams.put("pageNo", pageNo);
		mParams.put("pageSize", pageSize);
		mParams.put("sname", sname);
		String address = "api/v1.0.0/osc/certificateApplyRecs";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	 
	//上传审核后的客户资料、证件照片及银行账户
	public static void infoAfterChecked(Context context, List<BankAccountBean> bankAccountBeans, int bankSize, final OnFileResponseListener listener) {
		
		// Builds one multipart form from the shared MemberUtil.infoAfterCheckedBean plus the
		// caller's bank accounts, then POSTs it, reporting the outcome to listener rather than to
		// a NetWorkCallBack.
		RequestParams params = new RequestParams();
		try {
			// Any exception thrown while filling the form, such as a NullPointerException from an
			// unset bean, is caught below, passed to listener.onFailure, and ends the call before
			// anything is sent.
			params.addBodyParameter("memberId", MemberUtil.infoAfterCheckedBean.getMemberId());
			params.addBodyParameter("customType", MemberUtil.infoAfterCheckedBean.getCustomType());
			params.addBodyParameter("clientName", MemberUtil.infoAfterCheckedBean.getClientName());
			params.addBodyParameter("certificateNo", MemberUtil.infoAfterCheckedBean.getCertificateNo());
			params.addBodyParameter("mobileNo", MemberUtil.infoAfterCheckedBean.getMobileNo());
			params.addBodyParameter("address", MemberUtil.infoAfterCheckedBean.getAddress());
			params.addBodyParameter("sname", MemberUtil.infoAfterCheckedBean.getSname());
			// These five document fields and the two card images are added with the
			// multipart/form-data type as file parts, while the bean values above are plain text
			// fields.
			params.addBodyParameter("idCardFace", MemberUtil.infoAfterCheckedBean.getIdCardFace(), "multipart/form-data");
			params.addBodyParameter("idCardBack", MemberUtil.infoAfterCheckedBean.getIdCardBack(), "multipart/form-data");
			params.addBodyParameter("groupPhoto", MemberUtil.infoAfterCheckedBean.getGroupPhoto(), "multipart/form-data");
			params.addBodyParameter("businessLicence", MemberUtil.infoAfterCheckedBean.getBusinessLicence(), "multipart/form-data");
			params.addBodyParameter("paperApplicationForm", MemberUtil.infoAfterCheckedBean.getPaperApplicationForm(), "multipart/form-data");
			// Card images are attached only to accounts[0]; any later account carries just its
			// number and holder.
			params.addBodyParameter("accounts[0].bankcardFaceImg", MemberUtil.infoAfterCheckedBean.getBankcardFaceImg(), "multipart/form-data");
			params.addBodyParameter("accounts[0].bankcardBackImg", MemberUtil.infoAfterCheckedBean.getBankcardBackImg(), "multipart/form-data");

			// bankSize sets how many accounts are sent and must not exceed the list size. With
			// bankSize 2 the loop adds number and holder for accounts[0] and accounts[1]. A value
			// past the end makes get throw IndexOutOfBoundsException, which the catch turns into
			// onFailure. With bankSize 0 only the accounts[0] images go out.
			for (int i = 0; i < bankSize; i++) {
				params.addBodyParameter("accounts[" + i + "].accountNumber", bankAccountBeans.get(i).getAccount());
				params.addBodyParameter("accounts[" + i + "].accountHolder", bankAccountBeans.get(i).getName());
			}
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(e.getMessage());
			return;
		}
		// The header is added only once the form has been built without error, using whatever
		// MemberUtil.cookie holds at this moment.
		params.addHeader("Authorization", MemberUtil.cookie);

		String address = "api/v1.0.0/osc/infoAfterChecked";
		String requestURL = baseUrl() + address;
		HttpUtils httpUtils = new HttpUtils();
		// 20000 ms gives a 20-second socket timeout, set on this call's own HttpUtils instance, so
		// other requests keep their own settings.
		httpUtils.configSoTimeout(20000);//设置超时时间
		// The anonymous callback captures the final listener; onStart and onLoading only defer to
		// the base class, so upload progress is not passed on.
		httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params, new RequestCallBack<String>(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result = responseInfo.result;
				// fastjson maps the reply body onto BaseResponse, whose code and message fields
				// decide which listener method runs.
				BaseResponse model = JSON.parseObject(result, BaseResponse.class);
				// The listener gets the reply when the server returns code 0, and any other code's
				// message through onFailure.
				if(model.code == 0){
					listener.onFileResponse(model);
				}else{
					listener.onFailure(model.message);
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				// Transport or HTTP errors pass only msg to the listener; the HttpException itself
				// is not forwarded.
				listener.onFailure(msg);
			}
		});
	}
	
	/**
	 * 获取直接申请认证信息实体的信息
	 * @param baseInfoId
	 * @param netWorkCallBack
	 */
	public static void certificateApply(Context context, String baseInfoId, NetWorkCallBack netWorkCallBack) {
		// The map stays empty and the id is appended to the path instead, so baseInfoId "42"
		// requests .../osc/certificateApply/42.
		Map<String, String> mParams = new HashMap<>();
		String address = "api/v1.0.0/osc/certificateApply/" + baseInfoId;
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	/** ***************************-----------银行卡要素验证------------******************************** */
	public static void bankCardValidate(Context context, String name, String bankCardId, String idCard, NetWorkCallBack netWorkCallBack) {
		// Argument names are mapped to the server's keys: name to acct_name, bankCardId to
		// acct_pan, idCard to cert_id.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("acct_name", name);
		mParams.put("acct_pan", bankCardId);
		mParams.put("cert_id", idCard);
		String address = "api/v1.0.0/bank_card/validate";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	/** ***************************-----------易联支付3要素验证------------******************************** */
	public static void merchantinfoBind(Context context, String legalRep, String lgalIdNo, String memberId, NetWorkCallBack netWorkCallBack) {
		// Keys are sent exactly as spelled here, including lgalIdNo, so any rename must match the
		// server's field.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("legalRep", legalRep);
		mParams.put("lgalIdNo", lgalIdNo);
		mParams.put("memberId", memberId);
		String address = "api/v1.0.0/merchantinfo/bind";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	/** ***************************-----------获取所有 网点申请直接认证的记录数接口(只供网点使用)------------******************************** */
	public static void oscNetworkApplyCount(Context context, NetWorkCallBack netWorkCallBack) {
		// Takes no parameters; the request is identified by its path alone, which
		// apiOscNetworkApplyCount also requests.
		Map<String, String> mParams = new HashMap<>();
		String address = "api/v1.0.0/osc/network-apply-count";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	/** ***************************-----------获取所有 网点下的“直接认证数”列表，用于右侧导航菜单栏(只供网点使用)------------******************************** */
	public static void oscNetworkAuditpassCount(Context context, NetWorkCallBack netWorkCallBack) {
		Map<String, String> mParams = new HashMap<>();
		String address = "api/v1.0.0/osc/network-auditpass-count";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	/** *****************************-----------积分兑现--------------********************************** */
	public static void integralExchangeCancel(Context context, String conversionCode, NetWorkCallBack netWorkCallBack) {
		Map<String, String> mParams = new HashMap<>();
		// The cancel request carries conversionCode as its only POST field.
		mParams.put("conversionCode", conversionCode);
		String address = "api/v1.0.0/integral/exchange/cancel";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	public static void integralExchangeHistory(Context context, String pageNo, NetWorkCallBack netWorkCallBack) {
		Map<String, String> mParams = new HashMap<>();
		mParams.put("pageNo", pageNo);
		// Page size is fixed at 10 here, so callers choose only pageNo.
		mParams.put("pageSize", "10");
		String address = "api/v1.0.0/integral/exchange/history";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	
	/** *****************************-----------物流公司信息--------------********************************** */
	public static void logisticalFlowList(Context context, String status, String pageNo, String pageSize, NetWorkCallBack netWorkCallBack) {
		// Unlike integralExchangeHistory, the page size here comes from the caller, and status
		// travels alongside the paging values.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("pageNo", pageNo);
		mParams.put("pageSize", pageSize);
		mParams.put("status", status);
		
		String address = "api/v1.0.0/logistical-flow/list";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	public static void logisticalFlowDetail(Context context, String id, NetWorkCallBack netWorkCallBack) {
		Map<String, String> mParams = new HashMap<>();
		// The id goes into the path, so id "7" requests .../logistical-flow/detail/7, with no
		// query parameters.
		String address = "api/v1.0.0/logistical-flow/detail/" + id;
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	public static void infoAfterChecked(Context context, String id, String companyName, String address, String contactPhone, File businessLicence, File companyPhoto, final OnFileResponseListener listener) {

		// Shares the infoAfterChecked name but has a different parameter list. It targets the
		// logistical-flow audit endpoint and does not read MemberUtil.infoAfterCheckedBean. The id
		// goes in the path, the text values as fields and the two files as multipart parts.
		RequestParams params = new RequestParams();
		try {
			params.addBodyParameter("companyName", companyName);
			params.addBodyParameter("address", address);
			params.addBodyParameter("contactPhone", contactPhone);
			params.addBodyParameter("businessLicence", businessLicence, "multipart/form-data");
			params.addBodyParameter("companyPhoto", companyPhoto, "multipart/form-data");
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(e.getMessage());
			return;
		}
		params.addHeader("Authorization", MemberUtil.cookie);

		// Named address1 because the parameter address already holds the company address sent as a
		// body field above.
		String address1 = "api/v1.0.0/logistical-flow/audit/" + id;
		String requestURL = baseUrl() + address1;
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configSoTimeout(20000);//设置超时时间
		httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params, new RequestCallBack<String>(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result = responseInfo.result;
				BaseResponse model = JSON.parseObject(result, BaseResponse.class);
				if(model.code == 0){
					listener.onFileResponse(model);
				}else{
					listener.onFailure(model.message);
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				listener.onFailure(msg);
			}
		});
	}
	
	public static void logisticalflowalterlogo(Context context, String id, File logo, final OnFileResponseListener listener) {

		RequestParams params = new RequestParams();
		try {
			// The logo is the only part in this form; if adding it throws, onFailure gets the
			// message and no request is made.
			params.addBodyParameter("logo", logo, "multipart/form-data");
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(e.getMessage());
			return;
		}
		params.addHeader("Authorization", MemberUtil.cookie);

		String address = "api/v1.0.0/logistical-flow/alterLogo/" + id;
		String requestURL = baseUrl() + address;
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configSoTimeout(20000);//设置超时时间
		httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params, new RequestCallBack<String>(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result = responseInfo.result;
				BaseResponse model = JSON.parseObject(result, BaseResponse.class);
				if(model.code == 0){
					listener.onFileResponse(model);
				}else{
					listener.onFailure(model.message);
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				listener.onFailure(msg);
			}
		});
	}
	
	public static void logisticalCompanyEpayBind(Context context, String memberId, NetWorkCallBack netWorkCallBack) {
		Map<String, String> mParams = new HashMap<>();
		// memberId comes from the caller here rather than from MemberUtil's shared bean.
		mParams.put("memberId", memberId);
		
		String address = "api/v1.0.0/logistical-company/epay-bind";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	public static void accountNetworkInfo(Context context, NetWorkCallBack netWorkCallBack) {
		// Sends an empty parameter map, so the GET carries nothing beyond its path.
		Map<String, String> mParams = new HashMap<>();
		String address = "api/v1.0.0/account-network/info";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	
	//商家直接认证列表接口
	public static void merchantGetlist(Context context, String pageNo, String pageSize, String flag, NetWorkCallBack netWorkCallBack) {
		// Although it fetches a list, this endpoint is called through postWithString, so paging
		// and flag travel as POST fields.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("pageNo", pageNo);
		mParams.put("pageSize", pageSize);
		mParams.put("flag", flag);
		
		String address = "api/v1.0.0/merchant/getList";
		String requestURL = baseUrl() + address;
		AsyncApiClient.postWithString(context, mParams, requestURL, netWorkCallBack);
	}
	
	//获取商家直接认证详情
	public static void apiMerchant(Context context, String id, NetWorkCallBack netWorkCallBack) {
		Map<String, String> mParams = new HashMap<>();
		// The merchant id is appended to the path, as in the other detail lookups, and the
		// parameter map stays empty.
		String address = "api/v1.0.0/merchant/" + id;
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	//商家未认证未销售的列表
	public static void apiMerchantGetnosaleslist(Context context, String pageNo, String pageSize, String isMonth, NetWorkCallBack netWorkCallBack) {
		// isMonth is passed as a string exactly as given, alongside the paging values.
		Map<String, String> mParams = new HashMap<>();
		mParams.put("pageNo", pageNo);
		mParams.put("pageSize", pageSize);
		mParams.put("isMonth", isMonth);
		
		String address = "api/v1.0.0/merchant/getNoSalesList";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
	
	//用于获取 网点直接认证审批申请数目列表
	public static void apiOscNetworkApplyCount(Context context, NetWorkCallBack netWorkCallBack) {
		// Builds the same request as oscNetworkApplyCount, so either method reaches the same
		// endpoint with no parameters.
		Map<String, String> mParams = new HashMap<>();
		String address = "api/v1.0.0/osc/network-apply-count";
		String requestURL = baseUrl() + address;
		AsyncApiClient.getWithString(context, requestURL, mParams, netWorkCallBack);
	}
}
