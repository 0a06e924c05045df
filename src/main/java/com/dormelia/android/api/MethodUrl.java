/*
 * Central table of the server endpoint paths the app calls, each held as a public static final
 * String. The values are relative paths with no scheme, host or leading slash, mostly of the form
 * module/action. Several modules repeat the same action names (myorder-ui, crtmyorder, orderCheck,
 * aplyfnsh, updatepay), so the module prefix is what tells those endpoints apart. Many read
 * endpoints end in "-ui" and share a stem with a matching submit path, such as
 * enterbill/execute-ui and enterbill/execute. Some paths appear under more than one constant name.
 */
package com.dormelia.android.api;

/**
 * The class holds only compile-time String constants, which Java inlines into every class that
 * reads them, so changing a value requires recompiling those callers, not just this class.
 */
public class MethodUrl {

	public static final String splashInfo = "";

	/**
	 * This is the bare token path; refreshToken below extends it as token/refresh.
	 */
	public static final String tempToken = "token";
	/**
	 * 获取用户权限资源定义；
	 */
	public static final String getAuthResource = "user/getResource";


	//获取图形验证码
	public static final String secCode = "secCode";
	//检查图形验证码
	public static final String checkImageCode = "secCode/valid";

	/**
	 * 获取系统参数
	 */
	public static final String sysparam = "sys/sysparam";

	/**
	 * These trade-password paths, like changePhoneSubmit and getSmsCode, sit at the top level
	 * without a module prefix, unlike most entries here.
	 */
	public static final String checkTradePass = "validTrdPwd";
	public static final String modifyTradePass = "modTrdPwd";
	public static final String setTradePass = "setTrdPwd";
	public static final String resetTradePass = "backTrdPwd";
	/**
	 * checkcount lives under trade, the same module as mainData, noticeList and the article
	 * endpoints.
	 */
	public static final String checkcount = "trade/checkcount";
	/**
	 * 忘记交易密码 发送验证码
	 */
	public static final String forgetTradePass = "appsms/forgettrdpwd";
	/**
	 * 登录接口；
	 */
	public static final String loginAction = "user/login";
	/**
	 * 登录时获取短信验证码
	 */
	public static final String loginSmsCode = "appsms/login";
	/**
	 * 退出接口；
	 */
	public static final String logoutAction = "user/logout";

	/**
	 * 获取用户信息；
	 */
	public static final String userInfo = "user/info";

	/**
	 * 上传图片，获取图片链接；
	 */
	public static final String uploadFile = "appupload";

	/**
	 * 添加购物车；
	 */
	public static final String addcart = "mall/addcart";

	/*---------------------------------------设置用户模块--------------------------------------*/
	/**
	 * 修改密码；
	 */
	public static final String resetPassSubmit = "user/modpwd";

	/**
	 * 获取系统消息列表
	 */
	public static final String msgList = "message/list";
	// 系统消息详情
	public static final String msgDetail = "message/detail";
	// 系统消息全部已读
	public static final String readAll = "message/readAll";


	/**
	 * 商城商品详情
	 */
	public static final String scGoodsDetail = "mall/detail";


	/**
	 * 商品列表
	 */
	public static final String mainGoodsList = "good/list";
	// 商品详情
	public static final String goodsDetail = "good/detail";

	/**
	 * Together with scCon's mall/load_srchitms, mall/index forms a list-plus-filter pair; the same
	 * load_srchitms action recurs under deal and bidding for jydtTj and jjzqTj.
	 */
	public static final String scList = "mall/index";
	/**
	 * 条件查询
	 */
	public static final String scCon = "mall/load_srchitms";


		//修改银行卡
		public static final String tiXianBankModify = "fund/bindWithdrawCard";
		//列出银行卡
		public static final String bankCardList = "fund/bankCards";
		//发送银行卡短信验证码
		public static final String bankCardSms = "fund/bindFastCode";

	//绑定银行卡 - - 开户银行列表
	public static final String opnbnk = "custCard/allOpenBank";




	/**
	 * deal/list and deal/load_srchitms pair a list with its search-criteria endpoint, as the mall
	 * and bidding modules do.
	 */
	public static final String jydtList = "deal/list";
	public static final String jydtTj = "deal/load_srchitms";

	/**
	 * Both appcustacc paths are -ui reads; no submit counterpart under this module appears in this
	 * table.
	 */
	public static final String zjInfo = "appcustacc/myacc-ui";
	public static final String tradeList = "appcustacc/trdflow-ui";
	// 交易明细
	public static final String selllist = "order/selllist";
	// 积分明细
	public static final String billlist = "appbuyorder/billlist";
	/**
	 * appcredit/billlist-ui differs from billlist above, which is appbuyorder/billlist, so the
	 * leaf name alone does not identify an endpoint.
	 */
	public static final String goldList = "appcredit/billlist-ui";
	public static final String goldDetail = "appcredit/bill";

	/**
	 * 提交基本信息
	 */
	public static final String submitUserInfo = "user/completeInfo";

	// 融资服务费 查询
	public static final String rzfwfList = "appseller/payflow-ui";
	// 融资服务费 查询详情
	public static final String rzfwfShDetail = "appseller/paycheck-ui";
	// 融资服务费 支付详情
	public static final String rzfwfXgDetail = "appseller/updatepay-ui";
	// 融资服务费 提交
	public static final String rzfwfSubmit = "appseller/payCheck";
	// 融资服务费 修改提 交
	public static final String rzfwfModifySubmit = "appseller/updatepay";
	// 履约保证金 - - 买方 保证金列表
	public static final String bzjList = "appdeposit/payflow-ui";
	/**
	 * Although it is grouped with the deposit constants, this path is under the bidding module,
	 * not appdeposit.
	 */
	public static final String bzjIsBm = "bidding/can_apply";
	// 履约保证金 - - 买方 填写买方保证信息
	public static final String bzjfkInfo = "appdeposit/crt_buy_bidding-ui";
	// 履约保证金 - - 买方 履约保证金付款
	public static final String bzjfkSubmit = "appdeposit/crt_buy_bidding_pay";
	// 履约保证金 - - 卖方 保证金列表
	public static final String rzshList = "appshop/payflow-ui";
	// 履约保证金 - - 卖方 查看详情
	public static final String rzshShDetail = "appshop/paycheck-ui";
	// 履约保证金 - - 卖方 提交认证
	public static final String rzshSubmit = "appshop/payCheck";
	// 履约保证金 - - 卖方 修改 查看详情
	public static final String rzshXgDetail = "appshop/updatepay-ui";
	// 履约保证金 - - 卖方 修改提交认证
	public static final String rzshModifySubmit = "appshop/updatepay";
	// 履约保证金 - - 卖方 履约保证金付款
	public static final String bzjfkJmSubmit = "appdeposit/crt_sell_bidding_pay";
	// 个人中心 点击地址管理 接口
	public static final String addressList = "appcustaddr/list-ui";
	// 新增收货地址提交
	public static final String newAddress = "appcustaddr/add";
	// 地址详情
	public static final String addressDetail = "appcustaddr/update-ui";
	// 修改地址 提交
	public static final String modifyAddress = "appcustaddr/update";
	// 删除地址提交
	public static final String deleteAddress = "appcustaddr/del";
	// 设置默认地址
	public static final String defaultAddress = "appcustaddr/setDefault";

	// 卖方保证金 获取详情
	public static final String sellBzjDetail = "appdeposit/chk_sell_bidding-ui";
	// 卖方保证金 提交申请
	public static final String sellBzjshSubmit = "appdeposit/chk_sell_bidding_pay";
	// 卖方保证金 修改详情
	public static final String sellModifyBzjDetail = "appdeposit/upt_sell_bidding-ui";
	// 卖方保证金 修改申请
	public static final String sellModifyBzjSubmit = "appdeposit/upt_sell_bidding_pay";

	// 买方凭证信息 获取详情
	public static final String buyBzjDetail = "appdeposit/chk_buy_bidding-ui";
	// 买方凭证信息 提交审核
	public static final String buyBzjshSubmit = "appdeposit/chk_buy_bidding_pay";
	// 买方凭证信息 修改详情
	public static final String buyModifyBzjDetail = "appdeposit/upt_buy_bidding-ui";
	// 买方凭证信息修改申请
	public static final String buyModifyBzjSubmit = "appdeposit/upt_buy_bidding_pay";

	// 卖方 获取 竞买撤回 保证金单id 接口
	public static final String jmbmSqList = "bidding/sell/unbid_applys-ui";
	// 申请详情 卖方
	public static final String jmbmDetail = "appdeposit/crt_sell_bidding-ui";

	// 买方 获取 竞买退款单 保证金单id 接口
	public static final String jmbmQrList = "bidding/buy/unbid_applys-ui";
	// 申请确认详情 买方
	public static final String jmbmQrDetail = "bidding/buy/unbid_detail-ui";
	// 买方退款 确认接口
	public static final String jmbmQrSubmit = "bidding/buy/unbid_confirm";

	// 合同 获取详情
	public static final String htDetail = "contract/detail";
	// 签署合同 提交
	public static final String htSign = "contract/sign";

	// 拍电 开启 与关闭 接口
	public static final String jpIsUse = "appsellorder/isgbenb";

	// 获取商品种类接口
	public static final String goodsKind = "goods/gategory";
	// 获取分级接口
	public static final String jjzqbkqy = "plt_area/list_level";
	// 字典代码
	public static final String nameCode = "code/all";

	// 挂牌 我要竞卖 入口列表
	public static final String jmSelectGoods = "good/mypubgd_list";

	// 获取公告
	public static final String noticeList = "trade/articlelist";
	// 公告详情
	public static final String noticeDetail = "trade/articleDetail";
	// 新闻 详情
	public static final String newsDetail = "trade/articleDetail2";
	// 推送id的上传
	public static final String pushNotice = "user/pushNotice";

	// 竞价专区 列表
	public static final String jjzqList = "bidding/index";
	// 竞价专区 条件查询
	public static final String jjzqTj = "bidding/load_srchitms";
	// 竞价信息 基本信息
	public static final String jjzqDetail = "bidding/detail";
	// 竞价信息 出价记录
	public static final String jjzqDetailCjjl = "bidding/rcd_list";
	// 竞价 出价 接口
	public static final String cjAction = "bidding/price";
	// 订单确认 卖方
	public static final String ddqrAction = "appsellorder/confirm";
	// 发货信息 获取发货信息
	public static final String fhInfoAction = "appsellorder/deliver-ui";

	// 发货信息 提交发货信息
	public static final String fhSubmitAction = "appsellorder/deliver";
	// 付款信息 获取买方付款信息列表
	public static final String orderFkshList = "appbuyorder/payflow-ui";

	// 付款信息 获取买方付款信息
	public static final String orderFkshDetail = "appbuyorder/paycheck-ui";

	// 付款信息 买方付款信息 提交
	public static final String orderSign = "appbuyorder/sign";



	// 采购订单 获取采购订单列表
	public static final String orderList = "appbuyorder/buyflow-ui";
	// 采购订单 详情
	public static final String orderCgDetail = "appbuyorder/buyinfo-ui";
	// 采购订单 运单信息
	public static final String buyYdDetail = "appbuyorder/waybill_info-ui";

	// 采购订单 采购订单确认收货
	public static final String orderWcjy = "appbuyorder/aplyfnsh";

	// 采购订单确认完成交易 上传签名文件和订单状态
	public static final String orderSureWcjy = "appbuyorder/cfrmfnsh";
	// 采购订单 确认取消交易
	public static final String orderSureCancle = "appbuyorder/cfrmCancel";
	// 采购订单 取消交易
	public static final String orderCancle = "appbuyorder/aplyCancel";
	// 采购订单 库存查询接口
	public static final String orderCheck = "appbuyorder/orderCheck";
	// 采购订单确认交易详情
	public static final String orderDdshDetail = "appbuyorder/checkinfo-ui";
	// 采购订单 采购成交 进入确认收货页面
	public static final String shqrInfoAction = "appbuyorder/recvconfirm-ui";

	// 采购订单 采购成交 确认收货
	public static final String shqrSubmitAction = "appbuyorder/receive";

	// 销售订单 获取列表
	public static final String xsddList = "appsellorder/sellflow-ui";
	// 销售订单 详情
	public static final String xsddDetail = "appsellorder/sellinfo-ui";
	// 销售订单 运单信息
	public static final String sellYdDetail = "appsellorder/waybill_info-ui";
	// 销售订单 签署电子合同 获取合同信息
	public static final String xsHtDetail = "appsellorder/signcontract-ui";

	// 交收 确认交收
	public static final String jsshAction = "settle/settleCheck";

	// 销售订单 确认完成交易 获取 可签字证明
	public static final String xsOrderSureInfo = "appsellorder/sellconfirm-ui";
	// 拍电 如果是拍电 获取上次提交的信息
	public static final String jpedInfo = "appcredit/my-ui";
	// 拍电 卖 申请详情 获取拍电的信息
	public static final String jpedDetail = "appcredit/applydetail-ui";

	// 交收 交收详情 查询
	public static final String settleDtail = "settle/detail";

	// 采购结算 审批 提交审批
	public static final String cgjsSubmit = "settle/buy/apply";
	// 采购结算 详情 查询
	public static final String cgjsDetail = "settle/buy/settle-ui";
	// 采购结算 列表 详情
	public static final String cgjsList = "settle/buy/settle0-ui";
	// 采购结算 审批 查询 详情
	public static final String cgjsShDetail = "settle/buy/settlecheck-ui";
	// 采购付款 发送验证码
	public static final String paySmsCode = "order/fastPayVerifyCode";
	// 采购付款 提交
	public static final String payCodeCheck = "order/fastPayVerify";

	// 销售货款 支付记录 查询
	public static final String xshkList = "settle/sell/recvlist-ui";
	// 销售货款 支付记录详情 查询
	public static final String xshkDetail = "settle/sell/recvlistdetail-ui";

	// 所在公司信息获取 所在省
	public static final String provList = "customer/provList";
	/**
	 * 目前查询地区通用接口
	 */
   public static final String addressProv = "address/list_prov";
	// 所在公司信息获取 所在市
	public static final String conList = "customer/conList";
	/**
	 * addressProv, addressCity and addressRegion form the address/list_* family, while provList
	 * and conList are separate customer/ paths, so the two families are not interchangeable.
	 */
	public static final String addressCity = "address/list_city";
	// 所在公司信息获取 所在区
	public static final String addressRegion = "address/list_region";
	/**
	 * customer/detail shares the customer module with provList and conList.
	 */
	public static final String kehuDetail = "customer/detail";

	// 库管入库 查询
	public static final String zxrkList = "enterbill/executelist-ui";
	// 进入执行入库 页面
	public static final String zxrkDetail = "enterbill/execute-ui";
	// 执行入库 提交
	public static final String zxrkSubmit = "enterbill/execute";
	// 库管出库 查询
	public static final String zxckList = "outbill/executelist-ui";
	// 进入库管出库 页面
	public static final String zxckDetail = "outbill/execute-ui";
	// 执行出库 提交
	public static final String zxckSubmit = "outbill/execute";
	// 仓单解绑查询列表
	public static final String dpzhList = "ebill/my-ui";
	// 一标两号 证书 详情 查询
	public static final String dpcxDetail = "ebill/ebill_info";
	// 一标两号增加证书 展示查询接口
	public static final String dpcxBindShow = "ebill/bind-ui";
	// 一标两号 电子存证 绑定提交
	public static final String dpcxBind = "ebill/bind";
	// 待结算 电子仓单 查询
	public static final String dpJs = "ebill/unlock";

	// 寻价记录 详情
	public static final String jjcjList = "bidding/buy/priceflow-ui";

	// 竞买成交 列表
	public static final String jmcjList = "bidding/sell/priceflow-ui";

	/**
	 * bidding/underbidflow-ui belongs to the bidding *flow-ui list family along with
	 * buy/priceflow-ui, sell/priceflow-ui and biddingflow-ui.
	 */
	public static final String jmfbList = "bidding/underbidflow-ui";

	// 销售结算 确认结算
	public static final String xsjsSure = "settle/sell/confirm";
	// 待结算 销售结算 列表
	public static final String xsjsList = "settle/sell/settle0-ui";
	// 待结算 销售结算 详情 查询
	public static final String xsjsDetail = "settle/sell/settle-ui";


	/**
	 * 银行卡验证码
	 */
	public static final String getSmsCode = "sendSms";
	/**
	 * 商品类别查询接口
	 */
   public static final String listOne="appkinds/list_one";
	/**
	 * list_one, list_two and list_three under appkinds are consecutive levels of the category
	 * query that starts with listOne.
	 */
	public static final String listTwo="appkinds/list_two";
	public static final String listThree="appkinds/list_three";
	/**
	 * 获取图形验证码
	 */
	public static final String imageCode="imgcode";

	/**修改头像
	 *
	 */
	public static final String uploadheadpic="user/uploadheadpic";

	/**
	 * The order/ buy and sell detail paths differ only in the buy or sell prefix of the action
	 * name.
	 */
	public static final String orderBuyDetail="order/buyorderdetail";
	public static final String orderSellDetail="order/sellorderdetail";
	/**
	 * orderClose and orderDelete share the order module with yuePay's order/balancePay and the
	 * fastPayVerifyCode and fastPayVerify paths.
	 */
	public static final String orderClose="order/close";
	public static final String orderDelete="order/delete";
	/**
	 * paylist, pay-ui and settlelist under appbuyorder form one group; orderCgFkFirstSettleList
	 * holds the same value as settlelist further down.
	 */
	public static final String orderCgFkFirstPayList="appbuyorder/paylist";
	public static final String orderCgFkFirstDetail="appbuyorder/pay-ui";
	public static final String orderCgFkFirstSettleList="appbuyorder/settlelist";
	/**
	 * These two are settle/buy paths, a different module from the appbuyorder payment group above.
	 */
	public static final String orderCgFkList="settle/buy/paylist-ui";
	public static final String orderCgFkDetail="settle/buy/paylistdetail-ui";

	/**
	 * fund/deleteCard sits beside the other fund card paths, such as bankCardList and
	 * tiXianBankModify.
	 */
	public static final String unBindCard="fund/deleteCard";
	/**
	 * Cart listing uses mall/cart, while cartAdd below posts to cart/add and addcart to
	 * mall/addcart, which are two different modules.
	 */
	public static final String cartList = "mall/cart";
	public static final String cartDelete = "mall/del_carts";
	//商城修改购买数量
	public static final String cartModify = "mall/set_buy_num";
	/**
	 * mall/myorder-ui and mall/crtmyorder share their action names with the deal and appbuyorder
	 * pairs at myorderInfo and myorderModify.
	 */
	public static final String cartXdtjDetail = "mall/myorder-ui";
	public static final String cartXdtjSubmit = "mall/crtmyorder";

	/**
	 * The appsellorder actions orderCheck, aplyfnsh, cfrmfnsh, cfrmCancel, aplyCancel and sign
	 * mirror the appbuyorder paths held by orderCheck, orderWcjy, orderSureWcjy, orderSureCancle,
	 * orderCancle and orderSign.
	 */
	public static final String orderXsCheck = "appsellorder/orderCheck";
	public static final String orderXsWcjy = "appsellorder/aplyfnsh";
	public static final String orderXsSureWcjy = "appsellorder/cfrmfnsh";
	public static final String orderXsSureCancle = "appsellorder/cfrmCancel";
	public static final String orderXsCancle = "appsellorder/aplyCancel";
	public static final String orderXsSign = "appsellorder/sign";

	/**
	 * 电子仓单
	 */

	public static final String dpcxSplb = "ebill/rcvlist-ui";
	/**
	 * This pairs with dpcxSplb: rcvlist-ui and paylist-ui under the same ebill module.
	 */
	public static final String dpcxZflb = "ebill/paylist-ui";


	/**
	 * 交收
	 */
	public static final String xsjsShDetail = "settle/sell/settlecheck-ui";
	/**
	 * inmny/union is the only path in the inmny module here.
	 */
	public static final String otherPay = "inmny/union";
	public static final String yuePay = "order/balancePay";

	/**
	 * fund/withdraw is the submit path; the matching SMS path is tixianMsgCode, appsms/withdraw.
	 */
	public static final String tixianSubmit="fund/withdraw";

	/**
	 * All three paths here share the custD module.
	 */
	public static final String bindWeixin = "custD/bindWechat";
	public static final String weixinLogin = "custD/wechatLogin";
	public static final String wxCheckPhone = "custD/wecheckTel";

	/**
	 * registerSmsCode and regSms hold the same value, appsms/reg, and registerAction and register
	 * both hold user/register, so either name reaches the same endpoint.
	 */
	public static final String registerSmsCode = "appsms/reg";
	public static final String registerAction = "user/register";
	public static final String regSms = "appsms/reg";
	public static final String register = "user/register";

	/**
	 * appsms/pwd follows the appsms/<action> pattern also used for the login, reg, forgettrdpwd,
	 * withdraw and modtel codes.
	 */
	public static final String resetPwdSms = "appsms/pwd";
	/**
	 * This has the same value as peopleAuth, verify/man, which is declared further down.
	 */
	public static final String laseAuthInfo = "verify/man";
	/**
	 * verify/authinfo joins the verify module alongside living, idcard and ocridcard.
	 */
	public static final String userAuthInfo = "verify/authinfo";

	/**
	 * signcontract-ui and createpay are appbuyorder paths; settlelist repeats the value of
	 * orderCgFkFirstSettleList.
	 */
	public static final String signcontract = "appbuyorder/signcontract-ui";
	public static final String createpay = "appbuyorder/createpay";
	public static final String settlelist = "appbuyorder/settlelist";
	//银行卡补正发送验证码
	public static final String chongzhiMoneyCode = "fund/faseVerifyCode";
	//银行卡补正确认提交
	public static final String chongzhiMoneyCodeCheck = "fund/fastPay";
	/**
	 * updatepay and updatepay-ui also appear under appseller and appshop for the rzfwf and rzsh
	 * constants, so only the appbuyorder prefix marks these two.
	 */
	public static final String updatepaySubmit="appbuyorder/updatepay";
	public static final String updatepayInfo="appbuyorder/updatepay-ui";
	public static final String tixianMsgCode = "appsms/withdraw";
	//解绑电子仓单
	public static final String unbindDpzh = "ebill/unbind";
	//重置电子仓单
	public static final String resetDpzh = "ebill/reset";
	//已解绑仓单列表
	public static final String delectDpzh = "ebill/del";
	//    一标两号
	public static final String dpPreUnlock = "ebill/pre_unlock";
	/**
	 * unlock_cancel pairs with dpPreUnlock's pre_unlock and dpJs's unlock in the ebill module.
	 */
	public static final String dpQxzf = "ebill/unlock_cancel";
	public static final String setDpDefault = "ebill/set_default";
	/**
	 * loan/config and repay/config are the only paths in their modules here.
	 */
	public static final String jiekuanConfig = "loan/config";
	public static final String repayConfig = "repay/config";
	/**
	 * preHtml, pdfUrl and imageUrl all belong to the appviewer module.
	 */
	public static final String preHtml="appviewer/pre_html";
	//切换手机号
	public static final String changePhoneSubmit = "modmob";
	/**
	 * changePhoneSubmit is the top-level modmob path; its SMS step is appsms/modtel.
	 */
	public static final String changePhoneMsgCode = "appsms/modtel";
	public static final String pdfUrl="appviewer/pdf";
	public static final String imageUrl="appviewer/image";

	/**
	 * 版本信息
	 */
	public static final String appVersion = "sys/appVersion";

	/**
	 * enterbill/getLocations shares the enterbill module with the execute, executelist-ui and
	 * stocklist-ui paths.
	 */
	public static final String kqListData = "enterbill/getLocations";

	public static final String cartAdd = "cart/add";

	/**
	 * 采购结算
	 */
	public static final String buyPayList = "settle/payList";

	/**
	 * 功能权限
	 */

	public static final String getParents = "user/getParents";
	/**
	 * These settle/ paths are one level deep, unlike the settle/buy and settle/sell families
	 * above.
	 */
	public static final String buyResultList = "settle/buyList";
	public static final String sellResultList = "settle/sellList";
	public static final String sellReturnList = "settle/receList";

	//检查验证码
	public static final String checkCode = "appsms";

	//token ===刷新
	public static final String refreshToken = "token/refresh";

	//基本信息 === 查询用户企业信息
	public static final String  realinfo = "user/realinfo";
	//基本信息 === 查询用户实名信息
	public static final String  realname = "user/realname";
	//查询交易密码设置状态
	public static final String isTradePass = "secure/trdpwd/state";

	/**
	 * This has the same value as userInfo, user/info, so both names reach one endpoint.
	 */
	public static final String userInfo2 = "user/info";



	/**
	 * 查询当前用户是否安装有效证书
	 */
	public static final String isInstallCer = "secure/ca";

	/**
	 * 获取验证码
	 */
	public static final String installCode = "sms/ca";

	/**
	 * 安装证书
	 */
	public static final String installCerSubmit = "secure/ca";
	// 活体验证
	public static final String liveSubmit = "verify/living";
	// 身份证信息校验
	public static final String peopleAuth = "verify/man";
	// 身份证信息提交
	public static final String idCardSubmit = "verify/idcard";
	// 身份证解析
	public static final String idCardCheck = "verify/ocridcard";
	/**
	 * user/modinfo sits with user/completeInfo, user/realinfo and user/realname in the user
	 * module.
	 */
	public static final String modifyUserInfo ="user/modinfo";

	/**
	 * 首页数据接口
	 */
	public static final String mainData = "trade/index";
	/**
	 * 仓库仓单查询列表
	 */
	public static final String kccxList = "enterbill/stocklist-ui";

	/**
	 * 寻价申请  list
	 */
	public static final String jjfbList = "bidding/biddingflow-ui";

	/**
	 * 寻价执行  详情, 提交
	 */

	public static final String zxxjDetail = "patrolexe/execute-ui";

	/**
	 * execute-ui and execute follow the pairing of a -ui read with a plain submit, here under
	 * patrolexe.
	 */
	public static final String zxxjSubmit = "patrolexe/execute";

	/**
	 * 银行卡展示 button
	 */
	public static final String bankWdList = "fund/openBankWD";

	/**
	 * deal/myorder-ui and deal/crtmyorder share action names with the appbuyorder pair on the next
	 * lines and with the mall cart pair, so keep the module prefix when copying one.
	 */
	public static final String myorderInfo = "deal/myorder-ui";
	public static final String sureOrder = "deal/crtmyorder";
	public static final String myorderModify = "appbuyorder/myorder-ui";
	public static final String sureOrderModify = "appbuyorder/crtmyorder";
	/**
	 * fund/openBank differs from bankWdList's fund/openBankWD only by the WD suffix, and
	 * checkBankSms's bindFastCard differs from bankCardSms's bindFastCode only by its last word.
	 */
	public static final String checkBankCard = "fund/openBank";
	public static final String checkBankSms = "fund/bindFastCard";
	/**
	 * cache_clean shares the sys module with sysparam and appVersion.
	 */
	public static final String clearCache = "sys/cache_clean";
	/**
	 * 寻价执行
	 */
	public static final String xjrwList  = "patrolexe/list-ui";
	/**
	 * list-ui and detail-ui complete the patrolexe group begun by zxxjDetail and zxxjSubmit.
	 */
	public static final String xjrwDetail  = "patrolexe/detail-ui";
	/**
	 * 发票
	 */
	public static final String fpApplyList = "invoice/applyList";
	/**
	 * applyList and drawList are list reads without the -ui suffix, while fpDetail's viewdraw-ui
	 * has it.
	 */
	public static final String fpOpenList = "invoice/drawList";
	public static final String fpDetail = "invoice/viewdraw-ui";




}
