/*
 * Shows a list of message rows in a RecyclerView, each row built from one Map in the inherited
 * data list. onCreateViewHolder inflates item_msg_list, and the holder binds its views through
 * ButterKnife. onBindViewHolder copies the title, the HTML content and the creation time into the
 * row. It then picks which markers to show from the adapter-wide message type set through
 * setMsgType.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;

import java.util.Map;

public class MsgListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * equals is called on this value on every bind, so it must not be set to null. The value "1"
     * hides the unread marker, the divider and the detail layout on all rows.
     */
    private String mMsgType = "";

    public String getMsgType() {
        return mMsgType;
    }

    public void setMsgType(String msgType) {
        mMsgType = msgType;
    }

    public MsgListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_msg_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Map map = mDataList.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // Values become text by string concatenation, so a missing key shows as the text "null"
        // rather than failing.
        viewHolder.mTitleTv.setText(map.get("title") + "");
        viewHolder.mContentTv.setText(Html.fromHtml(map.get("content") + ""));

        viewHolder.mContentTv.setLinkTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        viewHolder.mTimeTv.setText(map.get("createtime") + "");
        if (mMsgType.equals("1")) {
            viewHolder.mUnreadView.setVisibility(View.GONE);
            viewHolder.mLine.setVisibility(View.GONE);
            viewHolder.mCkxqLay.setVisibility(View.GONE);
        } else {

            // A state other than "0" or "1" leaves the unread marker as it was, which on a
            // recycled row is whatever an earlier item set.
            switch (map.get("mess_state") + "") {
                case "0"://未读
                    viewHolder.mUnreadView.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    viewHolder.mUnreadView.setVisibility(View.GONE);
                    break;
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.ckxq_lay)
        LinearLayout mCkxqLay;
        @BindView(R.id.unread_view)
        ImageView mUnreadView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
