/*
 * Lists payment options from mList as single-choice rows, each a map with type, opnbnknm and
 * either an icon resource or a logopath. The selected row index lives in mSelectPosition. Tapping
 * a row or its checkbox records that index and reports the checkbox view and row map to
 * mItemClickListener. It then redraws every row, so only that row stays checked. A separate layout
 * in each row opens BankOpenActivity.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.ui.activity.BankOpenActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.List;
import java.util.Map;

/**
 * 功能描述: 选择支付方式
 */
public class ChosePayWayAdapter extends RecyclerView.Adapter<ChosePayWayAdapter.ViewHodler> {
    private Context mContext;
    private List<Map<String, Object>> mList;
    /**
     * -1 means nothing is selected, so no checkbox is checked until the first tap. It is an index
     * into mList and is not adjusted if the list changes.
     */
    private int mSelectPosition = -1;
    private OnMyItemClickListener mItemClickListener;

    public OnMyItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(OnMyItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * The list is kept by reference, so later changes to it show up only after a notify call on
     * this adapter.
     */
    public ChosePayWayAdapter(Context mContext, List<Map<String, Object>> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chose_payway, parent, false);

        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(final ViewHodler viewHodler, final int position) {
        final Map<String, Object> item = mList.get(position);
        String type = "" + item.get("type");
        viewHodler.mCheckBox.setChecked(false);
        viewHodler.mTvTitle.setText("" + item.get("opnbnknm"));
        // Type "11" reads a drawable id from icon, which must hold an Integer or the cast fails.
        // Every other type loads logopath through GlideUtils, passing default_bank.
        if (type.equals("11")) {
            viewHodler.mIvIcon.setImageResource((int) item.get("icon"));
        } else {
            GlideUtils.loadImage(mContext, "" + item.get("logopath"), viewHodler.mIvIcon, R.drawable.default_bank);
        }
        // Only type "11" shows an amount: the useamt of MbsConstans.MONEY_INFO, or 0 when that map
        // is null. Type "100" labels the row 快捷卡. Types not listed leave both texts as they were.
        switch (type) {
            case "11": //金额余额
                if (MbsConstans.MONEY_INFO != null)
                    viewHodler.mMoneyTv.setText(UtilTools.getRMBNormalMoney("" + MbsConstans.MONEY_INFO.get("useamt")));
                else
                    viewHodler.mMoneyTv.setText(UtilTools.getRMBNormalMoney("0"));

                viewHodler.mTypeTv.setText("");
                break;
            case "12":
                viewHodler.mMoneyTv.setText("");
                viewHodler.mTypeTv.setText("");
                break;
            case "13":
                viewHodler.mMoneyTv.setText("");
                viewHodler.mTypeTv.setText("");
                break;
            case "14":
                viewHodler.mMoneyTv.setText("");
                viewHodler.mTypeTv.setText("");
                break;
            case "15":
                viewHodler.mMoneyTv.setText("");
                viewHodler.mTypeTv.setText("");
                break;
            case "100"://快捷支付
                viewHodler.mMoneyTv.setText("");
                viewHodler.mTypeTv.setText("快捷卡");
                break;
        }
        // Checked state comes only from mSelectPosition and overrides the reset at the top, so a
        // rebound row cannot show a stale check.
        if (mSelectPosition == position) {
            viewHodler.mCheckBox.setChecked(true);
        } else {
            viewHodler.mCheckBox.setChecked(false);
        }

        if (mList.size() != 0 && position != mList.size() - 1) {
            viewHodler.mMoreBankcardLayout.setVisibility(View.GONE);//使用新银行卡选项
        } else {
            viewHodler.mMoreBankcardLayout.setVisibility(View.GONE);//使用新银行卡选项
        }

        viewHodler.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding to the row's click keeps checkbox taps and row taps on one path.
                viewHodler.mLlLay.performClick();
            }
        });
        viewHodler.mLlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters here. The index is stored before the listener runs, and
                // notifyDataSetChanged afterwards rebinds all rows to move the check mark.
                mSelectPosition = position;
                if (mItemClickListener != null) {
                    mItemClickListener.onMyItemClickListener(viewHodler.mCheckBox, position, item);
                }
                notifyDataSetChanged();
            }
        });

        viewHodler.mMoreBankcardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BankOpenActivity.class);
                // Starts the activity from the adapter's context with backtype "40". That context
                // must be able to start activities, for example an Activity.
                intent.putExtra("backtype", "40");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.check_box)
        CheckBox mCheckBox;
        @BindView(R.id.ll_lay)
        LinearLayout mLlLay;
        @BindView(R.id.type_tv)
        TextView mTypeTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.ll_more_bankcard)
        LinearLayout mMoreBankcardLayout;

        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
