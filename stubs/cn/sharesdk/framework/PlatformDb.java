/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), which is not rebuilt here: what a platform keeps
 * about the signed-in account, held in memory.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    private String mUserId;

    PlatformDb() {
    }

    /**
     * The platform's id of the authorized user (for WeChat the openid), or null before one.
     */
    public String getUserId() {
        return mUserId;
    }

    void putUserId(String userId) {
        mUserId = userId;
    }
}
