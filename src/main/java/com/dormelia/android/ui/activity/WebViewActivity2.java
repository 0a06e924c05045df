/*
 * Opens one url with no POST body and no fallback to the page's own title; the header is set once
 * from the "title" extra. The WebView runs JavaScript, keeps navigation inside itself and fills
 * rl_web_container. Clicks on the back layout and on the title text both reach onViewClicked, but
 * only the back layout does anything.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

/**
 * 网页显示：intent 的 url 在页面内打开，title 为标题；返回时网页能后退就先后退
 */
public class WebViewActivity2 extends BasicActivity {
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.rl_web_container)
    RelativeLayout mRlWebContainer;

    private WebView mWebView;

    @Override
    public int getContentView() {
        return R.layout.activity_web_view2;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getIntent().getStringExtra("title"));
        //WebView 用 ApplicationContext 创建后加入容器，退出时移除销毁
        mWebView = new WebView(getApplicationContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mRlWebContainer.addView(mWebView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The url is read from the intent at load time and is not kept in a field.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.left_back_lay, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike WebViewActivity this has no null check on mWebView and calls finish() directly
        // instead of the superclass back handling.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mRlWebContainer.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
