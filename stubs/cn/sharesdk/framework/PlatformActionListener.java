/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), which is not rebuilt here: the callback of a
 * platform action such as showUser, called on the main thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    /**
     * @param action which action ended
     * @param res    the user's data (for WeChat: openid, nickname, headimgurl, ...)
     */
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
