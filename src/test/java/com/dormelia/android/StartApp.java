package com.dormelia.android;

import android.app.Dialog;

import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The start, as a user sees it: the app is launched from SplashActivity against the server
 * stand-in and its shipped data, the first-run agreement is accepted, the countdown runs, the app
 * opens MainActivity, and the Home tab is printed as text. Run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // No login, as on a first start.
        TestServer.logOut(context());
        SplashActivity splash = Views.open(SplashActivity.class);
        System.out.println("== 启动页：首次使用协议\n" + Views.screenText(Views.dialog(R.id.confirm)));
        Views.clickInDialog(R.id.confirm);
        MainActivity main = Views.followToMain(splash);
        // The update prompt shows once the app is on MainActivity; it must be closed before Home
        // is read.
        Dialog update = Views.dialog(R.id.update_msg_tv);
        System.out.println("== 版本更新提示\n" + Views.screenText(update));
        // 以后再说
        Views.click(update.findViewById(R.id.cancel));
        // Lets the work posted after the dialog closes run before Home is printed.
        Views.idleFor(1);
        System.out.println("== 首页\n" + Views.screenText(main));
    }
}
