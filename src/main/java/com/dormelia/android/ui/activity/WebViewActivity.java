/*
 * Shows one page in a WebView that init builds in code and adds to rl_web_container, so onDestroy
 * can remove and destroy it itself. init reads the extras, sets the header, sets up the WebView
 * with JavaScript and in-view navigation, then either loads the url or posts a form body. The back
 * layout and the system back key both go through onBackPressed, which walks back through the page
 * history before closing. mWebView is null-checked in onBackPressed and onDestroy, and onDestroy
 * also nulls it.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.net.URLEncoder;
import java.util.Map;

/**
 * 网页界面：打开 extra "url"（协议、文章、banner 链接），标题取 extra "title"，没有时取网页自己的标题。
 * 带 "DATA"（如合同预览 {"path": 模板路径}）时把其中的值作为表单 POST 到 url。
 */
public class WebViewActivity extends BasicActivity {

    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.rl_web_container)
    RelativeLayout mRlWebContainer;

    private WebView mWebView;
    /**
     * Kept as a field because the chrome callback reads it later; "" rather than null marks that
     * no title was passed.
     */
    private String mTitle = "";

    @Override
    public int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        String url = "";
        Map<String, Object> postMap = null;
        if (bundle != null) {
            url = bundle.getString("url", "");
            mTitle = bundle.getString("title", "");
            // The unchecked cast expects DATA to have been put as a serializable Map; whether it
            // is present decides between loadUrl and postUrl below.
            postMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        mTitleText.setText(mTitle);

        mWebView = new WebView(this);
        mWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRlWebContainer.addView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接留在本界面打开
        mWebView.setWebViewClient(new WebViewClient());
        // The title callback can fire more than once as the page navigates, and each time it
        // replaces the header only while mTitle is empty.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (UtilTools.empty(mTitle)) {
                    mTitleText.setText(title);
                }
            }
        });

        if (postMap == null) {
            mWebView.loadUrl(url);
        } else {
            // Builds the form body: keys are appended as they are, values are turned into strings
            // (null becomes "null") and URL-encoded, and pairs are joined by "&". Example: {path=a
            // b} gives "path=a+b". Pair order follows the map's iteration order.
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, Object> entry : postMap.entrySet()) {
                if (body.length() > 0) {
                    body.append("&");
                }
                body.append(entry.getKey()).append("=").append(URLEncoder.encode("" + entry.getValue()));
            }
            mWebView.postUrl(url, body.toString().getBytes());
        }
    }

    /**
     * Sends the back layout through onBackPressed so it behaves like the system back key; other
     * ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 网页能后退时先后退，否则关闭界面
     */
    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before destroy, and nulling the field keeps
        // the null check in onBackPressed meaningful afterwards.
        if (mWebView != null) {
            mRlWebContainer.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
