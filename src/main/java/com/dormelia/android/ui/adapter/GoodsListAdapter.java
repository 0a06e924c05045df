/*
 * Fills a list of goods rows from row maps: name, code, a fixed status label, a styled price, the
 * unit, and a stock quantity followed by the unit. One ParseTextUtil is built in the constructor
 * and reused for every bind. A HolderClickListener can be stored through
 * SetOnSetHolderClickListener.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.HolderClickListener;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class GoodsListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Created once per adapter so that binds do not build a new one each time.
     */
    private ParseTextUtil mParseTextUtil;
    private HolderClickListener mHolderClickListener;

    public GoodsListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mParseTextUtil = new ParseTextUtil(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_goods_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map map = mDataList.get(position);
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.mGoodsNameTv.setText(map.get("goods_name") + "");
        // The status text is the same for every row, whatever the map holds.
        viewHolder.mStateTv.setText("已发布");
        viewHolder.mSpbmTv.setText(map.get("goods_no") + "");

        Spannable dianType3 = mParseTextUtil.getDianType3(UtilTools.getRMBNormalMoney(map.get("amount") + ""));
        viewHolder.mJgTv.setText(dianType3);

        // unit is appended without + "", but string concatenation still turns a missing unit into
        // "null".
        viewHolder.mDwTv.setText("/ " + map.get("unit"));
        // quantity goes through UtilTools.doubleStrfromString with 3 as its second argument before
        // the unit is added.
        viewHolder.mKcslTv.setText(UtilTools.doubleStrfromString(map.get("quantity") + "", 3) + " " + map.get("unit"));

    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void SetOnSetHolderClickListener(HolderClickListener onInitView) {
        mHolderClickListener = onInitView;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.spbm_tv)
        TextView mSpbmTv;
        @BindView(R.id.jg_tv)
        TextView mJgTv;
        @BindView(R.id.kcsl_tv)
        TextView mKcslTv;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.line)
        View mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
