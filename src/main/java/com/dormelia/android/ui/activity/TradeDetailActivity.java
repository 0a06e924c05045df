/*
 * Shows the details of one trade record, which arrives as a map in the intent extra "DATA". init
 * reads that map into mDataMap, sets the title and calls initView. initView turns each map value
 * into display text: switch tables turn the state and billType codes into fixed labels, sign
 * becomes a "- " or "+ " prefix, and UtilTools formats billAmount before it is shown. The back
 * image and the back layout both close the activity through onViewClicked.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易明细详情
 */
public class TradeDetailActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    /**
     * Detail views filled by initView. The copies ending in 2 get the same amount or party text,
     * while mZtTv2 gets the state alone and mZtTv combines type and state.
     */
    @BindView(R.id.jyds_tv)
    TextView mJydsTv;
    @BindView(R.id.jine_tv)
    TextView mJineTv;
    @BindView(R.id.zt_tv)
    TextView mZtTv;
    @BindView(R.id.trade_time_value_tv)
    TextView mTradeTimeValueTv;
    @BindView(R.id.jylx_tv)
    TextView mJylxTv;
    @BindView(R.id.jine_tv2)
    TextView mJineTv2;
    @BindView(R.id.jyds_tv2)
    TextView mJydsTv2;
    @BindView(R.id.zt_tv2)
    TextView mZtTv2;
    @BindView(R.id.ddbh_tv)
    TextView mDdbhTv;
    @BindView(R.id.zy_tv)
    TextView mZyTv;


    /**
     * Starts empty and is set only by traderListAction.
     */
    private String mRequestTag = "";
    /**
     * Record being shown, read from the "DATA" extra. It stays null when the intent carries no
     * extras, and initView then leaves every detail view untouched.
     */
    private Map<String, Object> mDataMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_trade_detail;
    }

    @Override
    public void init() {
        // Tints the status bar with the top bar colour and alpha taken from MbsConstans.
        StatusBarUtil.setColorForSwipeBack(this,
                ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // The cast is unchecked: a "DATA" value that is not a Map fails here with
            // ClassCastException, and a missing key leaves mDataMap null.
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        mTitleText.setText(getResources().getString(R.string.detail_title));

        initView();
    }

    //加载列表
    private void traderListAction() {

        // Records the tag "fund/bankCards" in mRequestTag, then asks the presenter for
        // "appcustacc/trdflow-ui" with both query values empty and an empty header map.
        mRequestTag = "fund/bankCards";
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("ptncode", "");
        jsonMap.put("busi_type", "");

        HashMap<String, String> header = new HashMap<>();

        mRequestPresenterImp.requestGetStringData(header, "appcustacc/trdflow-ui", jsonMap);
    }


    private void initView() {
        // Without a record nothing is filled, so the views keep their layout text.
        if (mDataMap == null) return;
        // A missing key yields the text "null" here and in each + "" below, because Java string
        // conversion renders null that way.
        String billObject = String.valueOf(mDataMap.get("billObject"));
        String billObject1 = billObject + "";
        String billAmount = mDataMap.get("billAmount") + "";
        String createTime = mDataMap.get("createTime") + "";
        String billNo = mDataMap.get("billNo") + "";
        String subject = mDataMap.get("subject") + "";
        String orderNo = mDataMap.get("orderNo") + "";


        String state = mDataMap.get("state") + "";
        String state1 = "";
        // Codes 1 to 3 map to labels. Any other value, including "null" for a missing state,
        // leaves state1 empty.
        switch (state) {
            case "1":
                state1 = "成功";
                break;
            case "2":
                state1 = "失败";
                break;
            case "3":
                state1 = "处理中";
                break;
            default:
                break;
        }

        String billType = mDataMap.get("billType") + "";

        String billType1 = "";
        // Codes 0 to 21 are matched as exact strings, so "05" or " 5" falls to default and
        // billType1 stays empty.
        switch (billType) {
            case "0": {
                billType1 = "企业网银-充值";
                break;
            }
            case "1": {
                billType1 = "提现";
                break;
            }
            case "2": {
                billType1 = "付款";
                break;
            }
            case "3": {
                billType1 = "收款";
                break;
            }
            case "4": {
                billType1 = "线下充值";
                break;
            }
            case "5": {
                billType1 = "冻结保证金";
                break;
            }
            case "6": {
                billType1 = "收款并冻结";
                break;
            }
            case "7": {
                billType1 = "收款解冻";
                break;
            }
            case "8": {
                billType1 = "退款";
                break;
            }
            case "9": {
                billType1 = "金票付款";
                break;
            }
            case "10": {
                billType1 = "金票收款";
                break;
            }
            case "11": {
                billType1 = "保证金解冻";
                break;
            }
            case "12": {
                billType1 = "服务费冻结";
                break;
            }
            case "13": {
                billType1 = "平台收取服务费";
                break;
            }
            case "14": {
                billType1 = "服务费解冻";
                break;
            }
            case "15": {
                billType1 = "会员认证服务费";
                break;
            }
            case "16": {
                billType1 = "商城入驻意向金";
                break;
            }
            case "17": {
                billType1 = "人工解冻";
                break;
            }
            case "18": {
                billType1 = "交易服务费分账";
                break;
            }
            case "19": {
                billType1 = "交易服务费分账收款";
                break;
            }
            case "20": {
                billType1 = "银票付款";
                break;
            }
            case "21": {
                billType1 = "银票收款";
                break;
            }
            default:
                break;
        }

        String sign = mDataMap.get("sign") + "";
        String flag = "";
        // Only "0" and "1" produce a sign prefix; any other value shows the amount without one.
        if (sign.equals("0")) {
            flag = "- ";
        } else if (sign.equals("1")) {
            flag = "+ ";
        }

        String rmbMoney = UtilTools.getRMBNormalMoney(billAmount);

        mJydsTv.setText(billObject1);
        // Worked example: sign "1", billType "3" and state "1" give mJineTv the "+ " prefix before
        // the formatted amount, and give mZtTv the type label, " -- ", then the state label. With
        // an unknown state, mZtTv ends in " -- " with nothing after it.
        mJineTv.setText(flag + rmbMoney);
        mJineTv2.setText(flag + rmbMoney);
        mZtTv.setText(billType1 + " -- " + state1);
        mTradeTimeValueTv.setText(createTime);
        mZyTv.setText(subject);

        mJydsTv2.setText(billObject1);
        mZtTv2.setText(state1);
        mDdbhTv.setText(orderNo);
        mJylxTv.setText(billType1);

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

    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Failures are handed to the base class's dealFailInfo together with the request type.
        dealFailInfo(map, mType);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.left_back_lay:

                finish();
                break;
            default:
                break;
        }
    }
}
