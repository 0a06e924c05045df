/*
 * Lists goods rows from the inherited data list, each with a check box, and limits the selection
 * to rows that share one userid. A row's checked state lives in its map under isSelect, and the
 * userid of every checked row is appended to mSelectIds. If a check would leave mSelectIds with
 * more than one distinct userid, the adapter shows a toast and clicks the box again to undo it.
 * Every change is reported through mOnMyItemClickListener.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.HolderClickListener;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class JydtListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater; //布局载入器
    private ParseTextUtil mParseTextUtil;  //文字解析器

    private HolderClickListener mHolderClickListener;

    /**
     * Holds one userid entry per checked row, so the same userid can appear several times. Each
     * uncheck removes one entry.
     */
    private List<String> mSelectIds = new ArrayList<>(); //已经选中id

    public List<String> getSelectIds() {
        return mSelectIds;
    }

    /**
     * Stores the given list itself, so later clicks add to and remove from the caller's list.
     */
    public void setSelectIds(List<String> mSelectIds) {
        this.mSelectIds = mSelectIds;
    }

    private String mCurrentId = ""; //当前展开
    private String mPreId = "";

    /**
     * 构造函数初始化数据
     */
    public JydtListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mParseTextUtil = new ParseTextUtil(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JydtListAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_dt_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map item = mDataList.get(position);

        final String userid = item.get("userid")+"";

        final ViewHolder viewHolder = (ViewHolder) holder;

        // Only "1" shows as checked. A missing key becomes "null" and shows as unchecked.
        if((item.get("isSelect")+"").equals("1")){
            viewHolder.mCheckBox.setChecked(true);
        }else {
            viewHolder.mCheckBox.setChecked(false);
        }

        ParseTextUtil mParseTextUtil = new ParseTextUtil(mContext);
        // The amount is formatted by UtilTools.getRMBNormalMoney and then turned into styled text
        // by getDianType3.
        Spannable sp_money = mParseTextUtil.getDianType3(UtilTools.getRMBNormalMoney(item.get("amount")+""));

        viewHolder.mNameTv.setText(item.get("goodsname") + " " + item.get("threekindname") + " " + item.get("standard"));
        viewHolder.mMoneyTv.setText(sp_money);
        viewHolder.mDwTv.setText("/"+item.get("unit"));
        viewHolder.mJgTv.setText("供货单位:"+item.get("companyname"));
        viewHolder.mCdTv.setText(item.get("cityname")+"");

        viewHolder.mCheckBoxLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // performClick toggles the box and runs its listener, so tapping the wider area acts
              // like tapping the box.
              viewHolder.mCheckBox.performClick();
            }
        });

        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(viewHolder.mCheckBox.isChecked()){
                    item.put("isSelect","1");
                    mSelectIds.add(userid);

                    // Counting distinct values shows whether the new userid differs from those
                    // already checked. For example, ["A","A"] gives 1 and is kept, while ["A","B"]
                    // gives 2.
                    HashSet<String> s = new HashSet<String>(mSelectIds);
                    int size = s.size();

                    if(size > 1){
                        TipsToast.showToastMsg("只能选择同一家供货单位的商品");
                       // Rejects the check. The nested click unchecks the box, sets isSelect to
                       // "2" and removes this userid once, for example taking ["A","B"] back to
                       // ["A"]. The listener then fires for the nested click and again for this
                       // outer one.
                       viewHolder.mCheckBox.performClick();
                    }

                }else {
                    item.put("isSelect","2");
                    mSelectIds.remove(userid);
                }
                if(mOnMyItemClickListener != null){
                    mOnMyItemClickListener.onMyItemClickListener(view,position,item);
                }
            }
        });
    }

    public void SetOnSetHolderClickListener(HolderClickListener mOnTreeClickListener) {
        this.mHolderClickListener = mOnTreeClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.check_box)
        CheckBox mCheckBox;

        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.cd_tv)
        TextView mCdTv;
        @BindView(R.id.jg_tv)
        TextView mJgTv;

        @BindView(R.id.ljxd_tv)
        TextView mLjxdTv;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.check_box_lay)
        LinearLayout mCheckBoxLay;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
