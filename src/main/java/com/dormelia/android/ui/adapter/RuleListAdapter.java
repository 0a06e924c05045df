/*
 * Displays product rows from the inherited list of maps. Each bind loads the image from
 * "filefullname" and fills the name, the prices and the rebate from the item's fields. Money
 * values pass through UtilTools.getRMBNormalMoney, and a Chinese label is put in front where the
 * row needs one. No click handling is attached to these rows.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class RuleListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    public RuleListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_rule_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Values are read as "" + item.get(...), so a missing key becomes the text "null" rather
        // than a null reference.
        Map<String, Object> item = mDataList.get(position);
        ViewHolder h = (ViewHolder) holder;
        GlideUtils.loadImage(mContext, "" + item.get("filefullname"), h.mProImage);
        h.mProductName.setText("" + item.get("listedinfo"));
        // The market price and the lowest price label on the next line are both built from the
        // same retailprice value.
        h.mScPriceTv.setText("市场价：" + UtilTools.getRMBNormalMoney("" + item.get("retailprice")));
        h.mProductPrice.setText("最低到手价 " + UtilTools.getRMBNormalMoney("" + item.get("retailprice")));
        // The rebate amount is shown without a label prefix.
        h.mBackMoneyTv.setText(UtilTools.getRMBNormalMoney("" + item.get("rebateprice")));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.back_money_tv)
        TextView mBackMoneyTv;
        @BindView(R.id.danjia_lay)
        LinearLayout mDanjiaLay;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.pro_image)
        ImageView mProImage;
        @BindView(R.id.product_name)
        TextView mProductName;
        @BindView(R.id.sc_price_tv)
        TextView mScPriceTv;
        @BindView(R.id.product_price)
        TextView mProductPrice;
        @BindView(R.id.add_cart_tv)
        TextView mAddCartTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
