package com.dormelia.android.utils.share;

/**
 * 第三方平台授权与用户资料管理
 * <p>
 * LoginActivity only declares a field of this type and never sets or calls it; its WeChat sign-in
 * goes to ShareSDK's Platform directly, so nothing is needed here.
 */
public class PlatformAuthorizeUserInfoManager {
}
