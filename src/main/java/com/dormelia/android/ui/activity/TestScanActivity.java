package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

/**
 * 扫一扫。Plain stand-in for the camera scanner (no camera, no scanning library): the user gives
 * the code's text, and the screen does with it what a scan result does: a web address opens in
 * WebViewActivity, any other code is shown as the scan result.
 */
public class TestScanActivity extends BasicActivity {

    @BindView(R.id.scan_code_et)
    EditText mScanCodeEt;
    @BindView(R.id.scan_result_tv)
    TextView mScanResultTv;

    @Override
    public int getContentView() {
        return R.layout.activity_test_scan;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
    }

    @OnClick({R.id.left_back_lay, R.id.scan_sure_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.scan_sure_but:
                onScanResult(mScanCodeEt.getText().toString().trim());
                break;
        }
    }

    /**
     * 处理扫描结果
     */
    private void onScanResult(String result) {
        if (UtilTools.empty(result)) {
            showToastMsg("未识别到二维码内容");
            return;
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", result);
            startActivity(intent);
        } else {
            mScanResultTv.setText("扫描结果：" + result);
        }
    }
}
