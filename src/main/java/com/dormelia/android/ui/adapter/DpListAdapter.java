/*
 * Renders one row per map in the inherited mDataList using the item_dp_list layout.
 * onCreateViewHolder inflates the row, and the inner ViewHolder binds its widgets.
 * onBindViewHolder then reads string-keyed values from that row's map and writes labels, price,
 * unit, company name, a relative age and an image. Every value is turned into text by string
 * concatenation, so a missing key shows as the text "null".
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.HolderClickListener;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

public class DpListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private HolderClickListener mHolderClickListener;
    private ParseTextUtil mParseTextUtil;
    /**
     * The context goes into the inherited mContext because onBindViewHolder passes it to
     * GlideUtils for each image. The inflater is created once here and reused for every row.
     */
    public DpListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mParseTextUtil =new ParseTextUtil(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it gets the parent's
        // layout params without being added; RecyclerView attaches rows itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_dp_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The map is untyped, so each value below is converted with ""+value, and a null value
        // becomes the four-letter string "null".
        Map map = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        //商品名称
        viewHolder.mGoodsNameTv.setText(""+map.get("goodsName"));
        //商品类型
        String goodsType = ""+map.get("goodsType");
        //仓库类型	0标准仓，1企业自有仓
        String whType = ""+map.get("whType");
        // whType "0" shows 标准仓 and "1" shows 企业自有仓, matching the comment above.
        switch (whType){
            case "0":
                viewHolder.mCklxTv.setText("标准仓");
                break;
            case "1":
                viewHolder.mCklxTv.setText("企业自有仓");
                break;
        }
        // Only the exact string "0" shows 可售. Anything else, including "null" from a missing
        // goodsType, shows 预售.
        if (goodsType.equals("0")){
            viewHolder.mSlTv.setText("可售");
        }else {
            viewHolder.mSlTv.setText("预售");
        }

        // createTime must match yyyy-MM-dd HH:mm:ss. The day count runs from it to the current
        // time, so a result of 0 shows 当天 and a result of 3 shows "3天前".
        try {
            Date dd1 = UtilTools.getDateFromString(""+map.get("createTime"), "yyyy-MM-dd HH:mm:ss");
            Date dd2 = new Date();
            int days = UtilTools.daysBetween(dd1, dd2);
            if (days == 0) {
                viewHolder.mTianTv.setText("当天");
            }else {
                viewHolder.mTianTv.setText(days+"天前");
            }

        } catch (ParseException e) {
            // A parse failure is only printed, so the age label is not set for this row while the
            // rest of the binding continues.
            e.printStackTrace();
        }

        //计量单位
        viewHolder.mDwTv.setText("/"+map.get("unit"));
        viewHolder.mJgTv.setText(UtilTools.getRMBNormalMoney(""+map.get("amount")));
        viewHolder.mNameTv.setText(""+map.get("companyName"));

        // The raw imagePath is passed through UtilTools.getImageUrl before Glide loads it into
        // mImageView with the adapter's context.
        String str=""+map.get("imagePath");
        String url = UtilTools.getImageUrl(str);
        GlideUtils.loadImage(mContext, url, viewHolder.mImageView);


        viewHolder.mJdLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    public void SetOnSetHolderClickListener(HolderClickListener listener){
        mHolderClickListener = listener;
    }


    public class  ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.cklx_tv)
        TextView mCklxTv;
        @BindView(R.id.sl_tv)
        TextView mSlTv;
        @BindView(R.id.lay1)
        LinearLayout mLay1;
        @BindView(R.id.jg_tv)
        TextView mJgTv;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.jd_tv)
        TextView mJdTv;
        @BindView(R.id.jd_lay)
        ConstraintLayout mJdLay;
        @BindView(R.id.lay2)
        LinearLayout mLay2;
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.tian_tv)
        TextView mTianTv;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
