/*
 * First identity step: the user enters a name and an ID number, which are checked locally and then
 * posted to the server. A success result opens the photo upload screen and closes this one. A
 * failure result goes to the shared failure handling and, for the name check, also opens the
 * failure screen while this form stays underneath. Requests go through the inherited presenter,
 * which calls back into the RequestView methods here.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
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
 * 实名认证第一步：姓名和身份证号校验（verify/man）。通过后拍身份证（IdCardMyPicActivity），
 * 不通过时到认证失败页（IdCardFailActivity）。
 */
public class IdCardMyActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.but_next)
    Button mButNext;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.id_num_edit)
    EditText mIdNumEdit;

    @Override
    public int getContentView() {
        return R.layout.activity_idcard_my;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(R.string.id_card_check);
    }

    private void submitAction() {
        // The name is checked first; the || short-circuits, so only the first empty field is
        // reported.
        if (UtilTools.isEmpty(mNameEdit, "姓名") || UtilTools.isEmpty(mIdNumEdit, "身份证号")) {
            return;
        }
        IdCardUtil idCardUtil = new IdCardUtil(mIdNumEdit.getText() + "");
        // A non-zero result from isCorrect means the number failed the format check, and the
        // request is not sent.
        if (idCardUtil.isCorrect() != 0) {
            showToastMsg(idCardUtil.getErrMsg());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Both values are sent as strings; getText() + "" turns the editable text into a String.
        params.put("custName", mNameEdit.getText() + "");
        params.put("crtNo", mIdNumEdit.getText() + "");
        mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), MethodUrl.peopleAuth, params);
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
        switch (mType) {
            case "verify/man":
                startActivity(new Intent(this, IdCardMyPicActivity.class));
                // Finishing here keeps this form off the back stack, so backing out of the photo
                // step does not return to it.
                finish();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
        // Only a "verify/man" failure opens IdCardFailActivity. This activity is not finished, so
        // the fail screen's button lands back here with the entered values.
        if (mType.equals("verify/man")) {
            startActivity(new Intent(this, IdCardFailActivity.class));
        }
    }
}
