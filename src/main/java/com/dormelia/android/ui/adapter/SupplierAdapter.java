/*
 * Shows supplier records from mDataList, one Map per row. Each bind copies the company name,
 * contact, phone and creation time into the row and translates two numeric codes into Chinese
 * labels. It also loads the avatar image. Row views are found once per holder by ButterKnife and
 * then reused by RecyclerView.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

/**
 * Relies on mDataList and mContext from ListBaseAdapter; the constructor must set mContext before
 * any image is loaded.
 */
public class SupplierAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public SupplierAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_supplier, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Values are joined with "" so that a missing key shows as the text "null" rather than
        // causing an exception.
        viewHolder.mComnameTv.setText(item.get("cstm_name") + "");
        // "0" is labelled as not registered and "1" as a registered platform member.
        switch (item.get("reg_flag") + "") {
            case "0":
                viewHolder.mTypeTv.setText("未注册");
                break;
            case "1":
                viewHolder.mTypeTv.setText("平台注册会员");
                break;
        }
        String stateStr = "";
        // The codes 0 to 4 map to not cooperating, awaiting confirmation, cooperating, rejected
        // and terminated; any other value leaves stateStr empty, so the label is blank.
        switch (item.get("state") + "") {
            case "0":
                stateStr = "未合作";
                break;
            case "1":
                stateStr = "待确认";
                break;
            case "2":
                stateStr = "已合作";
                break;
            case "3":
                stateStr = "已拒绝";
                break;
            case "4":
                stateStr = "已解除";
                break;
        }
        viewHolder.mStateTv.setText(stateStr + "");
        viewHolder.mNameTv.setText(item.get("contact_name") + "");
        viewHolder.mPhoneTv.setText(item.get("contact_phone") + "");
        viewHolder.mTimeTv.setText(item.get("createtime") + "");
        // The stored avatar path is turned into an image address by UtilTools.getImageUrl. Glide
        // then loads it, with default_headimg passed as the fallback image.
        String imageId = UtilTools.getImageUrl(item.get("avatar_path") + "");
        GlideUtils.loadImage(mContext, imageId, viewHolder.mMyImage, R.drawable.default_headimg);
    }

    /**
     * The view fields are package-private so that SupplierAdapter$ViewHolder_ViewBinding can
     * assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comname_tv)
        TextView mComnameTv;
        @BindView(R.id.type_tv)
        TextView mTypeTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.my_image)
        CircleImageView mMyImage;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.phone_tv)
        TextView mPhoneTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
