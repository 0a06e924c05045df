/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), which is not rebuilt here: hands out the one
 * platform the app uses, WeChat sign-in (see Platform). A test can choose the outcome of the next
 * sign-in with setNextAuthorizeResult; without that it ends in onCancel.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static Platform sWechat;
    private static HashMap<String, Object> sNextUser;

    /**
     * The platform of that name (Wechat.NAME), or null for a platform this stand-in lacks.
     */
    public static synchronized Platform getPlatform(String name) {
        if (!Wechat.NAME.equals(name)) {
            return null;
        }
        if (sWechat == null) {
            sWechat = new Platform();
        }
        return sWechat;
    }

    /**
     * For tests: the next showUser completes with this user's data (e.g. openid, nickname,
     * headimgurl).
     */
    public static synchronized void setNextAuthorizeResult(HashMap<String, Object> user) {
        sNextUser = user;
    }

    static synchronized HashMap<String, Object> takeNextUser() {
        HashMap<String, Object> user = sNextUser;
        sNextUser = null;
        return user;
    }
}
