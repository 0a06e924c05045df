/*
 * Supplies rows for the trade hall list. onCreateViewHolder inflates one card layout per row and
 * binds its views through ViewHolder. onBindViewHolder then fills those views with fixed product
 * text and a formatted price, and wires the buy button. The list data in mDataList and the context
 * in mContext are fields of ListBaseAdapter, and the constructor sets mContext before any row is
 * bound.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.WriteOrderActivity;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

/**
 * 交易大厅
 */
public class TradeHallAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public TradeHallAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // The same mContext builds the ParseTextUtil for the price and starts WriteOrderActivity
        // on a tap.
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card layout params from the
        // RecyclerView but leaves the attaching to the RecyclerView itself.
        ViewHolder holder = new ViewHolder(mLayoutInflater.inflate(R.layout.item_trade_hall_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> map = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String price = "10000";
        // The price goes through two steps: getRMBNormalMoney formats the raw string, and
        // getDianType2 turns that result into styled Spannable text for the money view.
        price = UtilTools.getRMBNormalMoney(price);
        viewHolder.mNameTv.setText("水溶性纳米二氧化钛 亲水nm钛白粉 锐钛型");
        Spannable sp3 = new ParseTextUtil(mContext).getDianType2(price);
        viewHolder.mMoneyTv.setText(sp3);

        viewHolder.mDanweiTv.setText("/吨");
        viewHolder.mDesTv.setText("攀枝花 | 生产厂家：兴中钛业有限公司");
        // Each bind sets a new listener, which replaces the one left by an earlier row on a
        // recycled holder. The order screen is opened with no extras.
        viewHolder.mBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WriteOrderActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.danwei_tv)
        TextView mDanweiTv;
        @BindView(R.id.des_tv)
        TextView mDesTv;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;
        @BindView(R.id.buy_tv)
        TextView mBuyTv;
        @BindView(R.id.item_lay)
        CardView mItemLay;
        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per inflated row and fills the annotated fields through the
            // matching ViewBinding class, so onBindViewHolder can use them directly.
            ButterKnife.bind(this, itemView);


        }
    }

}
