/*
 * Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), which is not rebuilt here:
 * only its name, with which ShareSDK.getPlatform hands out the WeChat sign-in platform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
