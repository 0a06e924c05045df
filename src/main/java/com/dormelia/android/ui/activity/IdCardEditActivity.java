/*
 * Shows the ID card number passed in by the previous screen so the user can check and correct it,
 * then checks it locally and posts it to the server. init fills the field from the "crtNo" extra.
 * Tapping Next runs submitAction, which stops on an empty field or an IdCardUtil error and
 * otherwise sends the number through the shared request presenter. The presenter reports back
 * through the RequestView callbacks, and the screen closes once the submission result arrives.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.IdCardUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 核对身份证号：显示身份证照片识别出的号码（extra "crtNo"，可修改），确认后提交 verify/idcard。
 */
public class IdCardEditActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.idcard_edit_tip)
    TextView mIdcardEditTip;
    @BindView(R.id.idcard_edit)
    EditText mIdCardEdit;
    @BindView(R.id.but_next)
    Button mButNext;
    @BindView(R.id.title_text)
    TextView mTitleText;

    @Override
    public int getContentView() {
        return R.layout.activity_idcard_edit;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(R.string.id_card_check);
        mIdcardEditTip.setText("请核对身份证号，有误请修改");
        Bundle bundle = getIntent().getExtras();
        // Without a crtNo extra the field keeps its layout content, and the user types the number
        // in.
        if (bundle != null && bundle.containsKey("crtNo")) {
            mIdCardEdit.setText(bundle.getString("crtNo"));
        }
    }

    private void submitAction() {
        // Stops before the format check when UtilTools.isEmpty reports the field as empty; the
        // label is passed along with the field.
        if (UtilTools.isEmpty(mIdCardEdit, "身份证号")) {
            return;
        }
        IdCardUtil idCardUtil = new IdCardUtil(mIdCardEdit.getText() + "");
        // isCorrect returns 0 for a valid number; any other value stops the submit and shows
        // IdCardUtil's own message.
        if (idCardUtil.isCorrect() != 0) {
            showToastMsg(idCardUtil.getErrMsg());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("crtNo", mIdCardEdit.getText() + "");
        // An empty header map is sent; the reply arrives later in loadDataSuccess or
        // loadDataError.
        mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), MethodUrl.idCardSubmit, params);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_next:
                submitAction();
                break;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Results are matched by request type; only "verify/idcard" is handled, and any other type
        // is ignored.
        switch (mType) {
            case "verify/idcard":
                showToastMsg("身份认证提交成功，正在审核");
                finish();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }
}
