/*
 * Shows a file in an in-app WebView by loading the server's viewer page with the file address
 * passed as a query parameter. init sets up the title bar, hides the right-hand action and the
 * loading image, configures the WebView and then starts the single page load. The path from the
 * intent goes through UtilTools.getImageUrl and is then URL-encoded before it is appended.
 */
package com.dormelia.android.ui.activity;

import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

/**
 * PDF 查看：extra "id" 是文件地址（完整地址或服务器上的相对路径），
 * WebView 打开服务器的 PDF 预览页 appviewer/pdf，加载时顶部进度条显示进度。
 */
public class PDFLookActivity extends BasicActivity {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.pb_bar)
    ProgressBar mPbBar;
    @BindView(R.id.linearLayout1)
    LinearLayout mLinearLayout1;
    @BindView(R.id.load_imageview)
    ImageView mLoadImageView;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;

    @Override
    public int getContentView() {
        return R.layout.activity_pdf_look;
    }

    @Override
    public void init() {
        // Tints the status bar with the top-bar colour and alpha from MbsConstans, using the
        // variant meant for swipe-back layouts.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("文件查看");
        mRightLay.setVisibility(View.GONE);
        mLoadImageView.setVisibility(View.GONE);

        String path = getIntent().getStringExtra("id");
        // JavaScript is switched on for the loaded viewer page; without it no script on that page
        // would run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100; the bar is hidden once it reaches 100 and shown
                // again if a later load reports less.
                mPbBar.setProgress(newProgress);
                mPbBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Uri.encode escapes the whole file address, including its own ':' '/' '?' and '&', so the
        // server receives it as one url value; for example "a/b c.pdf" becomes "a%2Fb%20c.pdf".
        mWebView.loadUrl(MbsConstans.SERVER_URL + MethodUrl.pdfUrl + "?url=" + Uri.encode(UtilTools.getImageUrl(path)));
    }

    /**
     * Both the back icon and its surrounding layout close the page; other ids fall through the
     * switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
        }
    }
}
