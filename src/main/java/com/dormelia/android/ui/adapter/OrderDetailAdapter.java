/*
 * Shows one RecyclerView row per map in the inherited mDataList. onCreateViewHolder inflates
 * item_order_detail, and ViewHolder binds its views with Butter Knife. onBindViewHolder then reads
 * the row's map by string keys and writes formatted text and an image into those views. The
 * constructor's Context is used both to get the inflater and, as the inherited mContext, for image
 * loading.
 */
package com.dormelia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class OrderDetailAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    /**
     * The context is kept in the inherited mContext because onBindViewHolder passes it to
     * GlideUtils.
     */
    public OrderDetailAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView adds the row itself. parent is still passed so
       // the row XML's layout params are resolved against it.
       return new  ViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every value is turned into text with ""+..., so a missing key shows the word null
        // instead of throwing.
        Map<String,Object> map = mDataList.get(position);
        ViewHolder vh = (ViewHolder)holder;
        vh.mCjTv.setText(""+map.get("factory"));
        String picPath = UtilTools.getImageUrl(""+map.get("imagePath"));
        // The URL built from imagePath and order_error_icon are both handed to GlideUtils along
        // with the target ImageView.
        GlideUtils.loadImage(mContext, picPath, vh.mProImage, R.drawable.order_error_icon);

        // goodsName and threeKindName are joined with a space, then standard is appended with no
        // separator. For example "Steel", "Bar" and "20mm" give "Steel Bar20mm".
        vh.mProductNameTv.setText(map.get("goodsName")+" "+map.get("threeKindName")+""+map.get("standard"));
        vh.mPriceTv.setText(UtilTools.getRMBNormalMoney(""+map.get("unitAmount")));
        // The row shows "x ", then buyNum passed through doubleStrfromString with 3, then unit
        // with no space between.
        vh.mNumTv.setText("x "+UtilTools.doubleStrfromString(""+map.get("buyNum"), 3)+""+map.get("unit"));

        // The three figures differ in sign and unit: qualityError gets "- " and %, numError gets
        // "± " and ‰, and testError gets "± " and %.
        vh.mZlcyTv.setText("- "+map.get("qualityError")+"%");
        vh.mSlcyTv.setText("± "+map.get("numError")+"‰");
        vh.mHywcTv.setText("± "+map.get("testError")+"%");
    }

    /**
     * The fields are package-visible, not private, so the binding class can assign and clear them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.pro_image)
        ImageView mProImage;
        @BindView(R.id.product_name_tv)
        TextView mProductNameTv;
        @BindView(R.id.cj_tv)
        TextView mCjTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.right_lay)
        LinearLayout mRightLay;
        @BindView(R.id.zlcy_tv)
        TextView mZlcyTv;
        @BindView(R.id.zlcy_lay)
        LinearLayout mZlcyLay;
        @BindView(R.id.slcy_tv)
        TextView mSlcyTv;
        @BindView(R.id.slcy_lay)
        LinearLayout mSlcyLay;
        @BindView(R.id.hywc_tv)
        TextView mHywcTv;
        @BindView(R.id.hywc_lay)
        LinearLayout mHywcLay;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind finds this holder's binding class and fills every @BindView field.
            // The returned Unbinder is not kept, so the fields are never cleared.
            ButterKnife.bind(this, itemView);
        }
    }
}
