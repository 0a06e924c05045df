/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), which is not rebuilt here: a sign-in platform. There
 * is no WeChat client and no network behind it. showUser answers the listener as the real one
 * would, later on the main thread: with onCancel (the user backed out of the WeChat screen), unless
 * a test has set the user's data with ShareSDK.setNextAuthorizeResult.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    /** Action code reported with showUser's outcome. */
    private static final int ACTION_USER_INFOR = 8;

    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    Platform() {
    }

    /**
     * Whether an authorization is held (a user id from an earlier sign-in).
     */
    public boolean isAuthValid() {
        return mDb.getUserId() != null;
    }

    /**
     * Drops the held authorization, so the next sign-in starts afresh.
     */
    public void removeAccount(boolean removeCookie) {
        mDb.putUserId(null);
    }

    /**
     * Whether the platform's app is installed on this device. There is none here.
     */
    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    /**
     * false: authorize through the platform's app (SSO), true: through a web page. Neither exists
     * here, so the choice changes nothing.
     */
    public void SSOSetting(boolean disable) {
    }

    /**
     * Authorizes if needed and fetches the user's data; the outcome goes to the listener.
     *
     * @param account the account to show, null for the signed-in user
     */
    public void showUser(String account) {
        // The account argument is ignored here and the reply is always for the signed-in user,
        // whereas ShareSDK fetches the named account's data.
        final PlatformActionListener listener = mListener;
        final HashMap<String, Object> user = ShareSDK.takeNextUser();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (user != null) {
                    Object openid = user.get("openid");
                    mDb.putUserId(openid != null ? openid.toString() : "");
                }
                if (listener == null) {
                    return;
                }
                if (user != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                } else {
                    listener.onCancel(Platform.this, ACTION_USER_INFOR);
                }
            }
        });
    }
}
