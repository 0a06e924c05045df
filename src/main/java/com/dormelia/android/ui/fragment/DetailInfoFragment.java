/*
 * Renders two HTML fragments from the listInfo map inside the DATA argument into two WebViews,
 * with a progress bar tied to the first view.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.utils.config.WebProgress;

import java.util.Map;

/**
 * 商品详情-详情界面：用网页显示商品的图文详情（listInfo 的 content）和规格参数（listInfo 的 specs），
 * 数据来自 DetailManagerActivity 传入的 "DATA"（good/detail 的返回）
 */
public class DetailInfoFragment extends BasicFragment {

    @BindView(R.id.webview_detail)
    WebView webView;
    @BindView(R.id.webview_detail2)
    WebView webView2;
    @BindView(R.id.pb_progress)
    WebProgress mProgressBar;
    @BindView(R.id.rl_web_container)
    RelativeLayout mRlWebContainer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_info;
    }

    @Override
    public void init() {
        // Requires a DATA argument holding a map that contains a listInfo map; if either is
        // missing, a NullPointerException is thrown before anything loads.
        Map<String, Object> dataMap = (Map<String, Object>) getArguments().getSerializable("DATA");
        Map<String, Object> listInfo = (Map<String, Object>) dataMap.get("listInfo");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100. It follows only the first view, so the
                // second view's loading progress is never shown.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });
        // A null base URL loads the HTML straight from the string. The "" + converts the Object
        // value, so a missing key renders as the text null.
        webView.loadDataWithBaseURL(null, "" + listInfo.get("content"), "text/html", "utf-8", null);
        webView2.loadDataWithBaseURL(null, "" + listInfo.get("specs"), "text/html", "utf-8", null);
    }
}
