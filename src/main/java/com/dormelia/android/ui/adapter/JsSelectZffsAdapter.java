/*
 * Shows one selectable row per map in the inherited data list and keeps a single choice across
 * rebinds. The choice is stored as the settleType string in mSettleType. Each bind compares the
 * row's settleType with it and updates mSelectPosition, which then drives the check box. Tapping
 * the content area, or the check box, which forwards to it, records the new settleType and
 * position, reports the row through mOnMyItemClickListener and calls notifyDataSetChanged so every
 * visible row rebinds against the new choice. mOpType decides whether rows can be tapped, and each
 * row's map remembers its expanded or collapsed detail section under localShow.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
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
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class JsSelectZffsAdapter extends ListBaseAdapter {

    private Context mContext;
    /**
     * -1 means no row has been matched yet; it is reset when the row at that position is rebound
     * without matching mSettleType.
     */
    public int mSelectPosition = -1;

    /**
     * Compared with each row's settleType text during binding. The empty default matches no row
     * unless a row's settleType is itself empty.
     */
    public String mSettleType = "";  //当前选中Id
    /**
     * Only "10" and "1" enable the check box and the content area. Any other value, including the
     * empty default, disables both.
     */
    public String mOpType = "";   //是否可以选择

    public String getSettleType() {
        return mSettleType;
    }

    public void setSettleType(String mSettleType) {
        this.mSettleType = mSettleType;
    }

    public String getOpType() {
        return mOpType;
    }

    public void setOpType(String mOpType) {
        this.mOpType = mOpType;
    }

    public JsSelectZffsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_js_zffs, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map item = mDataList.get(position);

        final ViewHodler viewHodler = (ViewHodler) holder;
        // String concatenation turns a missing or null value into the text "null", so such a row
        // matches only when mSettleType is "null".
        final String settleType = item.get("settleType")+"";

        //记录当前
        if(settleType.equals(mSettleType)){
            mSelectPosition = position;
        }else if(mSelectPosition == position){
            mSelectPosition = -1;
        }

        LogUtil.i("#$$$$$$$$$$$$$$$$$$循环$$$$$$$$$$$$$$$$$$$$$$$", "mSettleType="+mSettleType+"    settleType="+settleType+"     position="+position);

        //是否可以选择
        if(mOpType.equals("10") || mOpType.equals("1")){
            viewHodler.mCheckBox.setEnabled(true);
            viewHodler.mContentLay.setEnabled(true);
        }else {
            viewHodler.mCheckBox.setEnabled(false);
            viewHodler.mContentLay.setEnabled(false);
        }

        // replaceFirst drops only the first comma, wherever it is. For example, ",A01,A02" becomes
        // "A01,A02", and "A01,A02" becomes "A01A02".
        String ydbh  = (item.get("ydbh")+"").replaceFirst(",","");

        viewHodler.mZffsTv.setText(item.get("name")+"");
        viewHodler.mBhddTv.setText(ydbh);
        viewHodler.mHsjsjeTv.setText(UtilTools.getRMBNormalMoney(item.get("settleAmount")+""));
        viewHodler.mYzfjeTv.setText(UtilTools.getRMBNormalMoney(item.get("payAmount")+""));
        viewHodler.mYfjeTv.setText(UtilTools.getRMBNormalMoney(item.get("unpayAmount")+""));

        //展开
        if((item.get("localShow")+"").equals("2")){
            viewHodler.mShowLay.setVisibility(View.VISIBLE);
            viewHodler.mMoreTv.setImageResource(R.drawable.o_icon);
        }else {
            viewHodler.mShowLay.setVisibility(View.GONE);
            viewHodler.mMoreTv.setImageResource(R.drawable.c_icon);
        }

        //选中状态
        viewHodler.mCheckBox.setChecked(false);
        // The checked state comes only from mSelectPosition, so a box toggled by a tap is reset on
        // the rebind that notifyDataSetChanged triggers.
        if(mSelectPosition == position){
            viewHodler.mCheckBox.setChecked(true);
        }else {
            viewHodler.mCheckBox.setChecked(false);
        }

        viewHodler.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards to the content area so both tap targets run the same selection code.
                viewHodler.mContentLay.performClick();
            }
        });

        viewHodler.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and settleType are the values captured when this row was bound.
                mSettleType = settleType;
                mSelectPosition = position;

                LogUtil.i("#$$$$$$$$$$$$$$$$$$点击事件$$$$$$$$$$$$$$$$$$$$$$$",mSettleType);

                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view, position, item);
                }
                // Rebinds every row so the previously checked row is cleared and this one is
                // checked.
                notifyDataSetChanged();
            }
        });

        viewHodler.mTitleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               //显示或隐藏
               if(viewHodler.mShowLay.getVisibility() == View.VISIBLE){
                   viewHodler.mShowLay.setVisibility(View.GONE);
                   item.put("localShow","1");

                   viewHodler.mMoreTv.setImageResource(R.drawable.c_icon);
               }else {
                   viewHodler.mShowLay.setVisibility(View.VISIBLE);
                   item.put("localShow","2");

                   viewHodler.mMoreTv.setImageResource(R.drawable.o_icon);
               }
            }
        });
    }

    /**
     * Holder for one row. ButterKnife.bind fills the annotated fields from itemView, so each id
     * must exist in item_select_js_zffs.
     */
    class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box)
        CheckBox mCheckBox;
        @BindView(R.id.zffs_tv)
        TextView mZffsTv;
        @BindView(R.id.more_tv)
        ImageView mMoreTv;
        @BindView(R.id.title_lay)
        LinearLayout mTitleLay;
        @BindView(R.id.bhdd_tv)
        TextView mBhddTv;
        @BindView(R.id.hsjsje_tv)
        TextView mHsjsjeTv;
        @BindView(R.id.yzfje_tv)
        TextView mYzfjeTv;
        @BindView(R.id.yfje_tv)
        TextView mYfjeTv;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;
        @BindView(R.id.show_lay)
        LinearLayout mShowLay;

        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
