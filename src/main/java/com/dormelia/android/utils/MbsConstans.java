/*
 * Holds the app's global settings and session state as public statics: server and protocol
 * addresses built from one host, storage directories, broadcast actions, stored-value keys and
 * integer codes grouped in nested classes. The top-level fields are set in declaration order when
 * MbsConstans is first initialized, which reads the application context, external storage and
 * Build once. Each nested class initializes on its own, so using only those does not run that
 * setup. Token, user and flag fields are plain mutable statics shared by every caller, with no
 * synchronization.
 */
package com.dormelia.android.utils;

import android.os.Build;

import com.dormelia.android.R;
import com.dormelia.android.basic.BaseApplication;

import java.util.List;
import java.util.Map;

public class MbsConstans {

	/**
	 * Relative paths with no leading slash; four name HTML pages, while SQWTS names a .docx file.
	 */
	public final static class XIEYI{
		public static String YHXY = "cnt/protocols/usage_prtcl.html";
		public static String JJXY ="cnt/protocols/bidding_prtcl.html";
		public static String YSZC = "cnt/protocols/privacy_prtcl.html";
		public static String  JPXY = "cnt/protocols/gold_bill_vip_prtcl.html";
		public static String  SQWTS = "cnt/protocols/sqwts.docx";

	}
	/**
	 * A literal constant like this is inlined by the compiler, so reading it does not initialize
	 * MbsConstans, unlike reading the paths below.
	 */
	public static final String DATABASE_NAME = "shop.db";
	/**
	 * Every server and protocol address below is built from this host, which ends with "/", so the
	 * appended parts start without one. The host is read from the system property "dormelia.host"
	 * (default "https://app-host.example/"), so a run can point the app at another server.
	 */
	public static final String IP_PORT = System.getProperty("dormelia.host", "https://app-host.example/");

	/**
	 * Joined once when the class loads, so the property must be set before MbsConstans is first
	 * touched; later changes do not reach this value.
	 */
	public static final String SERVER_URL = IP_PORT+"appserv/";

	public static final String XIEYI_URL = IP_PORT;

	public static final int FILE_MAX_NUM = 5;
	/**
	 * Built from the package name during class initialization, so BaseApplication.getContext()
	 * must already return a context by then; package p gives "/data/data/p/databases".
	 */
	public static final String DATABASE_PATH = "/data/data/" + BaseApplication.getContext().getPackageName() + "/databases";
	public static final String DATA_PATH = "/data/data/" + BaseApplication.getContext().getPackageName() + "/files";
	/**
	 * getExternalFilesDir returns the app's "myFloder" directory on external storage, or null when
	 * that storage is unavailable, and a null here stops MbsConstans from initializing;
	 * getAbsolutePath gives no trailing slash, hence the "/" before each "phb" path below.
	 */
	public static final String SD_PATH = BaseApplication.getContext().getExternalFilesDir("myFloder").getAbsolutePath();//基础文件
	public static final String BASE_PATH = SD_PATH + "/phb/";
	public static final String PIC_SAVE = SD_PATH + "/phb/pic/";
	public static final String HEAD_IMAGE_PATH = SD_PATH + "/phb/headImage/";
	public static final String IDCARD_IMAGE_PATH = SD_PATH + "/phb/idCard/";
	public static final String PHOTO_PATH = SD_PATH + "/phb/phb_photo/";
	public static final String UPLOAD_PATH = SD_PATH + "/phb/upload/";
	public static final String BASE_IMAGE_CACHE = BASE_PATH
			+ "/cache/images/";//缓存图片
	/**
	 * Unlike the directories above it has no trailing slash, giving ".../phb/apk", so a file name
	 * needs a "/" before it.
	 */
	public static String APP_DOWN_PATH = BASE_PATH+"apk";//下载APP应用路径
	public static String PIC_URL = "";
	public static String PIC_URL_DEF = "http://file.app-host.example";

	public static final String IDCARD_FRONT = "idcard_front";
	public static final String IDCARD_BACK = "idcard_back";

	/**
	 * These start null or empty until assigned, and nothing here locks them or marks them
	 * volatile, so readers must handle the unset values and threads get no ordering guarantee.
	 */
	public static Map<String, Object> USER_MAP = null;//用户信息
	public static List<Map<String, Object>> AUTH_LIST = null;//用户权限列表
	public static Map<String, Object> MONEY_INFO = null;//用户金额信息
	public static String ACCESS_TOKEN = "";
	public static String CACCESS_TOKEN = "";
	public static String REFRESH_TOKEN = "";
	public static String TEMP_TOKEN = "";//临时TOKEN
	public static String INTOKEN = "";//交易token
	/**
	 * Flags are strings starting at "NO", so tests must compare text with equals rather than treat
	 * them as booleans.
	 */
	public static String IS_ROOT = "NO";//是否root了
	public  static String IS_MONIQI = "NO";//是否使用模拟器

	/**
	 * Differs from SharedInfoConstans.UPDATETIME ("DELIVERY_UPDATETIME"), so the two name
	 * different keys.
	 */
	public static String UPDATETIME = "JIUYUNDA_UPDATETIME";//数据更新时间

	/**
	 * Read from android.os.Build once, at class initialization.
	 */
	public static final String SYS_NAME = Build.BRAND;                //手机品牌
	public static final String MOBILE_NAME = Build.MODEL;             //手机型号
	public static final String SYS_VERSION = Build.VERSION.RELEASE;    //手机系统版本
	/**
	 * PAGE_SIZE and the fields after it are mutable, so a change by any code reaches every later
	 * reader.
	 */
	public static int PAGE_SIZE = 10;
	public static int CURRENT_TIME = 0;
	public static double PHOTO_CHANGE = 5.0;
	public static boolean isNet = false;
	public static String RMB = "¥";

	public static int ALPHA = 0;
	/**
	 * Holds a color resource id from R, not an ARGB value, so it must be resolved through
	 * Resources before painting.
	 */
	public static int TOP_BAR_COLOR = R.color.top_bar_bg;
	public static String APP_ID = "YOUR_APP_ID";
	public static String ZONE_CODE = "1";
	public static String USER_KEY = "";

	/**
	 * The local code and name are fixed in source; the remote fields start empty, false
	 * (VERSION_UPDATE_FORCE has no initializer) or -1 until assigned.
	 */
	public final static class UpdateAppConstans{
		public static String VERSION_MD5_CODE = ""; //APK的md5验证值
		public static String VERSION_APK_ID = ""; //APK 文件ID
		public static boolean VERSION_UPDATE_FORCE ;
		public static String VERSION_NET_UPDATE_MSG="";
		public static String VERSION_NET_APK_URL ="";
		public static String VERSION_NET_APK_NAME="";
		public static String VERSION_NET_CODE_NAME ="";
		/**
		 * At -1 it stays below VERSION_APP_CODE (35), so VERSION_NET_CODE > VERSION_APP_CODE is
		 * false until a real remote code is stored.
		 */
		public static int VERSION_NET_CODE = -1;
		public static int VERSION_APP_CODE = 35;//当前版本号
		public static String VERSION_APP_NAME = "V2.1.4";//当前版本名称
	}

	/**
	 * Each action is one shared prefix followed directly by the field name with no separator, and
	 * a receiver matches only the exact string, so changing a value cuts off senders or receivers
	 * still using the old one.
	 */
	public final static class BroadcastReceiverAction{  //广播的action
		public static final String UPDATE_ADDRESS = "com.rongyi.tiUPDATE_ADDRESS";
		public static final String JIE_HUAN_UPDATE = "com.rongyi.tiJIE_HUAN_UPDATE";
		public static final String TRADE_PASS_UPDATE = "com.rongyi.tiTRADE_PASS_UPDATE";
		public static final String FILE_DOWN = "com.rongyi.tiFILE_DOWN";
		public static final String ZHENGSHU_UPDATE = "com.rongyi.tiZHENGSHU_UPDATE";
		public static final String USER_INFO_UPDATE = "com.rongyi.tiUSER_INFO_UPDATE";
		public static final String FILE_DELETE = "com.rongyi.tiFILE_DELETE";
		public static final String MSG_READ = "com.rongyi.tiMSG_READ";
		public static final String MONEY_UPDATE = "com.rongyi.tiMONEY_UPDATE";
		public static final String QHZH = "com.rongyi.tiQHZH";
		public static final String DLJM = "com.rongyi.tiDLJM";
		public static final String MAIN_TAB_UPDATE = "com.rongyi.tiMAIN_TAB_UPDATE";
		public static final String SHOUXIN_UPDATE = "com.rongyi.tiSHOUXIN_UPDATE";
		public static final String MAIN_TAB_CHILD_UPDATE = "com.rongyi.tiMAIN_TAB_CHILD_UPDATE";
		public static final String DAIBAN_INFO_UPDATE = "com.rongyi.tiDAIBAN_INFO_UPDATE";
		public static final String FILE_TIP_ACTION = "com.rongyi.tiFILE_TIP_ACTION";
		public static final String WEIXIN_PAY_ACTION = "com.rongyi.tiWEIXIN_PAY_ACTION";
		public static final String BANK_CARD_PAY = "com.rongyi.tiBANK_CARD_PAY";
		public static final String FKSP = "com.rongyi.tiFKSP";
		public static final String JSSH = "com.rongyi.tiJSSH";
		public static final String JSTJ = "com.rongyi.tiJSTJ";
		public static final String HTQS = "com.rongyi.tiHTQS";
		public static final String TSTZ_ALIA = "com.rongyi.tiTSTZ_ALIA";
		public static final String NET_CHECK_ACTION = "com.rongyi.tiNET_CHECK_ACTION";
		public static final String QIAN_YUE_WY = "com.rongyi.tiQIAN_YUE_WY";
		public static final String OPEN_BANK = "com.rongyi.tiOPEN_BANK";
		public static final String QXDD = "com.rongyi.tiQXDD";
		public static final String DDSH = "com.rongyi.tiDDSH";
		public static final String WCJY = "com.rongyi.tiWCJY";
		public static final String SHQR = "com.rongyi.tiSHQR";
		public static final String ORDERLIST_UPDATE = "com.rongyi.tiORDERLIST_UPDATE";
		public static final String DDQR = "com.rongyi.tiDDQR";
		public static final String SPFJ = "com.rongyi.tiSPFJ";
		public static final String SHDZ = "com.rongyi.tiSHDZ";
		public static final String DPBD = "com.rongyi.tiDPBD";
		public static final String ADDCLXX = "com.rongyi.tiADDCLXX";
		public static final String MAIN_ACTIVITY = "com.rongyi.tiMAIN_ACTIVITY";

		public static final String FH = "com.rongyi.tiFH";
		public static final String XGTJ = "com.rongyi.tiXGTJ";
	}
	
	/**
	 * A lookup uses the key's value, not the field name: IS_FIRST_START is "IS_FIRST_START1", and
	 * changing such a value leaves earlier saved data under the old key; fields without final can
	 * even be reassigned at runtime.
	 */
	public final static class SharedInfoConstans{ //登录用信息
		public static String LOGIN_ACCOUNT = "LOGIN_ACCOUNT";
		public static String LOGIN_PASSWORD = "LOGIN_PASSWORD";
		public static final String LOGIN_TYPE ="LOGIN_TYPE";
		public static String LOGIN_INFO ="LOGIN_INFO";
		public static String LOGIN_OUT ="LOGIN_OUT";
		public static final String IS_FIRST_START ="IS_FIRST_START1" ;
		public static final String IS_FIRST_SETUP="IS_FIRST_SETUP" ;
		public static String PUSH_TAG ="PUSH_TAG";
		public static String UPDATETIME ="DELIVERY_UPDATETIME";
		public static String SPLASH_FILE ="SPLASH_FILE";
		public static String LOGIN_NAME_LIST ="LOGIN_NAME_LIST";
		public static String LOGIN_NAME_LIST2 ="LOGIN_NAME_LIST2";

		public static String LOGIN_USER_KEY ="LOGIN_USER_KEY";
		public static String TEMP_TOKEN ="TEMP_TOKEN";//临时token

		public static String HEAD_IMG = "HEAD_IMG";

		public static String ACCESS_TOKEN ="ACCESS_TOKEN";
		public static String CACCESS_TOKEN ="CACCESS_TOKEN";
		public static String REFRESH_TOKEN ="REFRESH_TOKEN";
		public static String INTOKEN ="INTOKEN";//交易token
		public static String SHOUSHI_CODE ="SHOUSHI_CODE";//手势密码
		public static String TSTZ ="TSTZ";
		public static String SHOW_SHOUSHI ="SHOW_SHOUSHI";//要不要验证手势密码
		public static String NAME_CODE_DATA ="NAME_CODE_DATA";


		public static final String WEIXIN_INFO = "WEIXIN_INFO";
		public static final String LOGO_URL = "LOGO_URL";

	}
	
	/**
	 * Four distinct codes, 100 to 103, so one switch can tell them apart.
	 */
	public static final class FingerRecognize{ //指纹结果
		public static final int MSG_AUTH_SUCCESS = 100;
		public static final int MSG_AUTH_FAILED = 101;
		public static final int MSG_AUTH_ERROR = 102;
		public static final int MSG_AUTH_HELP = 103;
	}
	
	/**
	 * Its codes 20 to 22 equal ResultType's first three, so only the different RESULT_KEY strings
	 * separate the two sets.
	 */
	public final static class QiYeResultType{  //用Activity返回各项的类型
		public static final String RESULT_KEY = "qiye_result_type";
		
		public static final int QIYE_CA_CHECK = 20; //审核
		public static final int QIYE_CA_FOUJUE = 21; //否决
		public static final int QIYE_CA_TUIHUI = 22; //退回
	}
	
	public final static class ResultType{  //用Activity返回各项的类型
		public static final String RESULT_KEY = "result_type";
		
		public static final int RESULT_APPLY_MONEY = 20; //提交贷款申请
		public static final int RESULT_PHONE_CHANGE = 21; //更换手机号
		public static final int RESULT_JIEKUAN = 22; //借款申请
		public static final int RESULT_HUANKUAN = 23; //还款申请
	}
	
	/**
	 * Codes run 10 to 21; 20 and 21 also occur in ResultType and QiYeResultType, so FACE_KEY is
	 * what marks them as face codes.
	 */
	public final static class FaceType{ //人脸识别可能的处理类型
		public static final String FACE_KEY = "face_type";
		public static final int FACE_AUTH = 10; //认证
		public static final int FACE_INSTALL = 11; //修改
		public static final int FACE_CHECK_HUANKUAN = 12; //还款
		public static final int FACE_CHECK_APPLY = 13; //申请
		public static final int FACE_CHECK_BANK_PASS = 14; //银行账户设置密码
		public static final int FACE_CHECK_BANK_BIND = 15; //银行账户绑定
		public static final int FACE_CHECK_INDEX = 16; //主页认证
		public static final int FACE_SIGN_HETONG = 17; //签署合同
		public static final int FACE_PEOPLE_CHECK = 18; //人脸识别
		public static final int FACE_BORROW_MONEY = 19; //提交放款申请
		public static final int FACE_UPLOAD_USE = 20; //上传用款说明
		public static final int FACE_QIANYUE_WY = 21; //签署委托代理授权书
	}

	/**
	 * Consecutive codes 0 to 11, keyed by CODE_KEY.
	 */
	public final static class CodeType{  //用验证码的类型
		public static final String CODE_KEY = "code_type";
		public static final int CODE_PHONE_CHANGE = 0;
		public static final int CODE_NEW_PHONE_CHANGE = 1; //手机号修改用
		public static final int CODE_RESET_LOGIN_PASS = 2; //重置登录密码
		public static final int CODE_MODIFY_ORDER_PASS = 3; //重置安全密码
		public static final int CODE_INSTALL = 4; //重置分期额度
		public static final int CODE_PHONE_REGIST = 5; //注册
		public static final int CODE_CARD_CHONGZHI = 6; //电子卡充值
		public static final int CODE_CHONGZHI_MONEY = 7;//电子卡充值余额
		public static final int CODE_PAY_MONEY = 8;//付款
		public static final int CODE_TRADE_PASS = 9;//交易密码
		public static final int CODE_TIXIAN_PASS = 10;//电子卡提现
		public static final int CODE_QSHt = 11;//签署合同
	}

	/**
	 * The value, not the field name, is the text: REG is "REGISTER" and PWDRESET is "MODPWD".
	 */
	public final static class SMSType {
		public static final String COMMON="COMMON";//常用
		public static final String REG="REGISTER";//注册
		public static final String PWDRESET="MODPWD";//重置登录密码
		public static final String MOBILMOD="MOBILMOD";//修改手机号
		public static final String PWDMOD="PWDMOD";//修改登录密码
		public static final String TRDPWDSET="TRDPWDSET";//设置交易密码
		public static final String TRDPWDRESET="TRDPWDRESET";//重置交易密码
		public static final String OUTMNY = "OUTMNY";//电子卡提现
		public static final String CONTRACT = "CONTRACT";//合同
	}

	/**
	 * Codes are not in one range: ADDRESS_DEL is 2, ORDER_DATA and ORDER_DATA_MODIFY are 100 and
	 * 101, and the rest start at 1000.
	 */
	public static final class MSGTYPE{
		public static final int ORDER_DATA = 100; //订单传到旗舰店
		public static final int ORDER_DATA_MODIFY = 101; //订单传递参数
		public static final int ADDRESS_DEL = 2;//删除收货地址
		public static final int CG_ORDER_DETAIL = 1000;//采购订单详细
		public static final int CG_ORDER_DDSH = 1001;//订单审核
		public static final int ORDER_CART = 1002;//购物车下单用这个code
		public static final int ORDER_LJGM = 1003;//立即购买
		public static final int XS_ORDER_DETAIL = 1004;//销售订单(采购经理界面)
		public static final int CGFK_DETAIL = 1005;//采购付款详情页面
		public static final int CGJS_DETAIL = 1006;//采购寄售详情
		public static final int BZHSP_DETAIL = 1007;//寄售不支会审批详情
		public static final int XSJS_DETAIL = 1008;//销售寄售详情
		public static final int XSHK_DETAIL = 1009;//销售回款详情页面
		public static final int SPFJ = 1009;//审批附件
		public static final int ADD_CLXX = 1010;//添加策略
	}
}
