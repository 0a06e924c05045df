/*
 * Shows a list of customer records, each a map from keys to values, as rows inflated from
 * item_kehu. onCreateViewHolder inflates a row, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then reads one map from mDataList and writes company name,
 * registration type, cooperation state, contact name, phone, creation time and avatar into those
 * views. Every value is turned into text with "" + value, so a missing key shows as the text null.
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
 * 功    能:  客户
 */

public class KehuAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private int mW = 0;


    public KehuAdapter(Context context) {
        // The inflater is built once from the context and reused for every row.
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_kehu,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Map<String, Object> map = mDataList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mComnameTv.setText(""+map.get("cstm_name"));
        // reg_flag 0 gives the unregistered label and 1 the platform-registered member label; any
        // other value, including a missing key read as null, leaves mTypeTv showing whatever text
        // it already has.
        String rgFlag=""+map.get("reg_flag");
        switch (rgFlag){
            case "0":
                holder.mTypeTv.setText("未注册");
                break;
            case "1":
                holder.mTypeTv.setText("平台注册会员");
                break;

                default:
                    break;
        }
        String State=""+map.get("state");
        String state="";
        // State codes 0 to 4 map to labels for not cooperating, awaiting confirmation,
        // cooperating, refused and ended. Any other value, including a missing key read as the
        // string null, leaves state empty, so the view is blank.
        switch (State){
            case "0":
                state="未合作";
                break;
            case "1":
                state="待确认";
                break;
            case "2":
                state="已合作";
                break;
            case "3":
                state="已拒绝";
                break;
            case "4":
                state="已解除";
                break;
                default:
                    break;
        }
        holder.mStateTv.setText(""+state);
        holder.mNameTv.setText(""+map.get("contact_name"));
        holder.mPhoneTv.setText(""+map.get("contact_phone"));
        holder.mTimeTv.setText(""+map.get("createtime"));



        //加载头像
        String headimg = UtilTools.getImageUrl("" + map.get("avatar_path"));
        // avatar_path first goes through UtilTools.getImageUrl. The result is then passed to
        // GlideUtils.loadImage for the circular image view, together with the default_headimg
        // drawable.
        GlideUtils.loadImage(mContext, headimg, holder.mMyImage, R.drawable.default_headimg);


    }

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
            // ButterKnife.bind fills the @BindView fields of this holder from itemView using the
            // KehuAdapter$ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
