/*
 * Shows a list of bidding records, one raw Map from mDataList per row, in rows inflated from
 * item_jjcjjl_list. onCreateViewHolder builds a ViewHolder whose fields are filled by
 * JmfbjlAdapter$ViewHolder_ViewBinding. onBindViewHolder then reads keys from that row's map,
 * turns biddingState into a coloured state label and shows currentPrice times biddingNum as a
 * total. Every value becomes text by concatenation with "", so a missing key appears as the text
 * "null".
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class JmfbjlAdapter extends ListBaseAdapter {

    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    public JmfbjlAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // mContext is inherited from ListBaseAdapter and must be set here, because
        // onBindViewHolder resolves every state colour through it.
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jjcjjl_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        // The map is raw-typed, so any value may be null or of any class; every read below is
        // turned into a string before use.
        final Map item = (Map) mDataList.get(position);
        final ViewHolder vh = (ViewHolder) holder;

        // The state is matched as text. An Integer 1 or the string "1" both give "1", but a Double
        // 1.0 gives "1.0" and a null gives "null"; both of those fall to the default branch.
        String biddingState = item.get("biddingState") + "";
        String stateName = "";
        String state = item.get("state") + "";

        // Every branch sets the colour as well as the label, so a bound row never keeps the colour
        // from an earlier bind.
        switch (biddingState) {
            case "0":
                stateName = "预告中";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.green_state));
                break;
            case "1":
                stateName = "竞价中";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case "2":
                stateName = "成交";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.zt_color));
                break;
            case "3":
                stateName = "未成交";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                break;
            default:
                stateName = "已下架";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                break;
        }

        vh.mStateTv.setText(stateName);

        // Both inputs of the total come from their string forms and are parsed by
        // UtilTools.getDoubleFromStr before multiplying.
        String price = item.get("currentPrice")+"";
        String numer = item.get("biddingNum")+"";

        double doublePrice = UtilTools.getDoubleFromStr(price);

        double doubleNumber = UtilTools.getDoubleFromStr(numer);

        // For example, currentPrice "12.5" and biddingNum "4" give 50.0 here. That product is then
        // converted back to a string and formatted as money for mZjeTv.
        double multi = UtilTools.mul(doublePrice,doubleNumber);

        vh.mZjeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(multi)));


        vh.mShopName.setText(""+item.get("companyName"));

        vh.mJssjTv.setText(""+item.get("endTime"));

        // The goods name and the kind name are joined by one space; either one, if missing, shows
        // as "null".
        vh.mProductNameTv.setText(item.get("goodsName")+" "+item.get("threeKindName"));

        // The price is read again from the map here rather than reusing price or doublePrice
        // computed above.
        if (UtilTools.getDoubleFromStr(item.get("currentPrice") + "") != 0) {
            vh.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("currentPrice") + ""));
        } else {
            vh.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("currentPrice") + ""));
        }

        // The quantity passes through UtilTools.doubleStrfromString with 3 and gets an "x "
        // prefix. The unit is appended with no space between.
        vh.mNumTv.setText("x " + UtilTools.doubleStrfromString(item.get("biddingNum") + "", 3) + item.get("unit"));

    }

    /**
     * Using the position as the view type makes RecyclerView pool holders per position, so a
     * holder is only reused for its own position. onCreateViewHolder ignores viewType and inflates
     * the same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The annotated fields are filled through JmfbjlAdapter$ViewHolder_ViewBinding by the bind
     * call in the constructor. They stay non-null from construction until that binding is unbound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.product_name_tv)
        TextView mProductNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.right_lay)
        LinearLayout mRightLay;
        @BindView(R.id.jssj_tv)
        TextView mJssjTv;
        @BindView(R.id.zje_tv)
        TextView mZjeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
