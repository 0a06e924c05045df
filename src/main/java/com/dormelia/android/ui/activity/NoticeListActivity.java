package com.dormelia.android.ui.activity;

/**
 * 项目公告列表：即 NewsInfoListActivity 的公告类（extra "type" 为 "4"），同一布局、同一请求 trade/articlelist，
 * 点一条在 WebViewActivity 中打开
 */
public class NoticeListActivity extends NewsInfoListActivity {
}
