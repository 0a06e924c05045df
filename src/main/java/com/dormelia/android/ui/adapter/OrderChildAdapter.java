/*
 * Shows the items of one order as list rows with image, name, spec, price and count, and opens the
 * order detail screen when any row is tapped. The order map given to the constructor supplies the
 * billno passed to that screen, while row data comes from mDataList in the base adapter. Rows
 * flagged with a contract get a link that opens the contract PDF. The last row also shows an
 * operation bar whose summary totals count and amount over all rows through sumField.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dormelia.android.ui.activity.OrderDetailActivity;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class OrderChildAdapter extends ListBaseAdapter {
    /**
     * Order-level fields; only billno is read, when a row is clicked.
     */
    private Map<String, Object> mOrderMap = new HashMap<>();


    public OrderChildAdapter(Context context, Map<String, Object> orderMap) {
        mContext = context;
        mOrderMap = orderMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // iscontract is compared as text, so only "1" shows the link; a missing key gives "null"
        // and hides it.
        if (("" + item.get("iscontract")).equals("1")) {
            viewHolder.mHtLookTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mHtLookTv.setVisibility(View.GONE);
        }
        viewHolder.mHtLookTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PDFLookActivity.class);
                // The contract path is passed under the extra named id.
                intent.putExtra("id", "" + item.get("contractpath"));
                mContext.startActivity(intent);
            }
        });

        viewHolder.mProductName.setText(item.get("detailinfo") + "");
        viewHolder.mProductPrice.setText(UtilTools.getRMBNormalMoney(item.get("dealmoney") + ""));
        viewHolder.mProductCount.setText(item.get("num") + "");
        // The summary line shows the count and amount summed over all items of the order. Only the
        // last row's operation bar is visible, so only that summary shows.
        viewHolder.mNumTv.setText("共 " + sumField("num").toPlainString() + " 件商品 合计：" + UtilTools.getRMBNormalMoney(sumField("dealmoney").toPlainString()));
        viewHolder.mGuigeTv.setText(item.get("standard") + "");
        GlideUtils.loadImage(mContext, item.get("filefullname") + "", viewHolder.mProImage, R.drawable.order_error_icon);
        // Only the last row of the order shows the operation bar
        if (position == mDataList.size() - 1) {
            viewHolder.mOperateLay.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's space in the other rows.
            viewHolder.mOperateLay.setVisibility(View.INVISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("billno", mOrderMap.get("billno") + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Sums one field over all rows as exact decimals, so e.g. "0.1" and "0.2" give exactly 0.3. A
     * null value becomes the text "null", which, like any non-numeric text, makes the BigDecimal
     * constructor throw.
     */
    private BigDecimal sumField(String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> row : mDataList) {
            try {
                total = total.add(new BigDecimal(row.get(key) + ""));
            } catch (NumberFormatException e) {
                // A missing or non-numeric value adds nothing.
            }
        }
        return total;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pro_image)
        ImageView mProImage;
        @BindView(R.id.product_name)
        TextView mProductName;
        @BindView(R.id.guige_tv)
        TextView mGuigeTv;
        @BindView(R.id.product_price)
        TextView mProductPrice;
        @BindView(R.id.product_count)
        TextView mProductCount;
        @BindView(R.id.ht_look_tv)
        TextView mHtLookTv;
        @BindView(R.id.danjia_lay)
        LinearLayout mDanjiaLay;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.operate_lay)
        LinearLayout mOperateLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
