/*
 * Shows the avatar and nickname from a map passed in the "DATA" intent extra, collects a phone
 * number and posts it to "custD/wecheckTel" through the presenter inherited from BasicActivity. A
 * text watcher keeps the submit button enabled only while the field holds a number accepted by
 * UtilTools.isMobileNO, and shows the clear icon while the field is non-empty. The reply reaches
 * loadDataSuccess under the same tag and decides whether the map and phone go on to
 * WeixinLoginPassActivity or to RegisterActivity. loadDataError re-enables the button and shows
 * the server's errmsg.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WeixinLoginActivity extends BasicActivity implements RequestView{
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.rv_my_image)
    CircleImageView mRvMyImage;
    @BindView(R.id.tv_nicheng)
    TextView mTvNicheng;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.img_login_clear_uid)
    ImageView mImgLoginClearUid;
    @BindView(R.id.tv_tip_message)
    TextView mTvTipMessage;
    @BindView(R.id.btn_weiin_login)
    Button mBtnWeiinLogin;
    /**
     * Read from the "DATA" extra in init() and passed on unchanged as a Serializable extra to
     * whichever screen follows.
     */
    private Map<String,Object> mWeixinMap;
    /**
     * Set to the endpoint path before each request; the same string comes back as mType in the
     * result callbacks.
     */
    private   String mRequestTag="";

    @Override
    public int getContentView() {
        return R.layout.activity_weixin_login;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        mTitleText.setText(getResources().getString(R.string.weixin_login));
        mEtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // mWeixinMap is assigned only when extras exist and are non-empty; the next lines read its
        // headimgurl and nickname entries.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()){
            mWeixinMap = (Map<String,Object>)bundle.getSerializable("DATA");
        }
        // Concatenating with "" turns each value into text, so a missing key appears as the string
        // "null".
        GlideUtils.loadImage(this,mWeixinMap.get("headimgurl")+"",mRvMyImage);
        mTvNicheng.setText(mWeixinMap.get("nickname")+"");

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. A non-empty field shows the clear icon and enables the
                // button only when isMobileNO accepts the text. An empty field hides the icon with
                // INVISIBLE, which keeps its layout space, and disables the button.
                if (mEtPhone.getText().toString().length() > 0) {
                    mImgLoginClearUid.setVisibility(View.VISIBLE);
                    if (!UtilTools.isMobileNO(mEtPhone.getText() + "")) {
                        mBtnWeiinLogin.setEnabled(false);
                    } else {
                        mBtnWeiinLogin.setEnabled(true);
                    }

                } else {
                    mBtnWeiinLogin.setEnabled(false);
                    mImgLoginClearUid.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher fires only on edits, so the button starts disabled until the user types a
        // valid number.
        mBtnWeiinLogin.setEnabled(false);
    }

    private void wxInfoAction(){
        // The number is checked again on submit; on failure a toast is shown, the button is
        // re-enabled and no request is sent.
        if (!UtilTools.isMobileNO(mEtPhone.getText() + "")) {
            showToastMsg("手机号码格式不正确");
            mBtnWeiinLogin.setEnabled(true);
            return;
        }
        mRequestTag="custD/wecheckTel";
        Map<String,Object> data = new HashMap<>();
        data.put("telephone",""+mEtPhone.getText());
        // An empty header map is passed; the body carries only the telephone entry.
        HashMap<String,String> headers =  new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headers,mRequestTag,data);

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
        // Responses are routed by the tag the request was sent with; other tags fall through with
        // no action.
        switch (mType){
            case "custD/wecheckTel":
                mBtnWeiinLogin.setEnabled(true);
                // result is compared as text, so both a Boolean true and the string "true" take
                // this branch; anything else, including a missing key, goes to RegisterActivity
                // with viewType "2".
                if((tData.get("result")+"").equals("true")){
                    Intent intent = new Intent(this,WeixinLoginPassActivity.class);
                    intent.putExtra("DATA",(Serializable)mWeixinMap);
                    intent.putExtra("phone",mEtPhone.getText()+"");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this,RegisterActivity.class);
                    intent.putExtra("DATA",(Serializable)mWeixinMap);
                    intent.putExtra("phone",mEtPhone.getText()+"");
                    intent.putExtra("viewType","2");
                    startActivity(intent);
                }

                break;

        }

    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Any failed request re-enables the button that onViewClicked disabled, then shows errmsg
        // as text.
        mBtnWeiinLogin.setEnabled(true);
        showToastMsg(map.get("errmsg") + "");
    }

    @OnClick({R.id.rv_my_image, R.id.left_back_lay, R.id.img_login_clear_uid, R.id.btn_weiin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.img_login_clear_uid:
                mEtPhone.setText("");
                break;
            case R.id.btn_weiin_login:
                wxInfoAction();
                // Runs after wxInfoAction returns; loadDataSuccess and loadDataError enable the
                // button again, and so does the text watcher on the next edit that leaves a valid
                // number.
                mBtnWeiinLogin.setEnabled(false);
                break;

        }
    }
}
