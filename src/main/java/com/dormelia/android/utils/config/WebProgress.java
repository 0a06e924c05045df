package com.dormelia.android.utils.config;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 网页加载进度条：水平进度条，放在 WebView 顶部，高度由布局给（一般 2-3dp），进度 0-100。
 * The page's WebChromeClient drives it through setProgress and hides it when loading ends.
 */
public class WebProgress extends ProgressBar {

    public WebProgress(Context context, AttributeSet attrs) {
        // Passing the horizontal style as the default attribute makes this a bar rather than a
        // spinner, even with no style in the layout.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
