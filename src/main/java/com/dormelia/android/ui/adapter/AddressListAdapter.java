/*
 * Shows one swipeable row per map in the inherited data list, with the recipient name, the phone
 * and a combined address, and marks the row whose isdefault is "1". Taps on the edit, delete,
 * checkbox, check-area and content views go back through a single onItemButClickListener with the
 * row's position and map, and every data change is left to the caller. Views are bound by
 * ButterKnife through the ViewHolder, and each row's swipe behaviour is set on its root
 * SwipeMenuView at bind time.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.view.SwipeMenuView;

import java.util.Map;

public class AddressListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * This is read on each bind, so a change reaches only rows bound afterwards unless the caller
     * refreshes the list.
     */
    private boolean mSwipeEnable = true;//设置菜单滑动功能是否打开

    public AddressListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> map = mDataList.get(position);
        final ViewHolder mViewHolder = (ViewHolder) holder;

        ((SwipeMenuView) holder.itemView).setIos(false)//这里是控制是否显示IOS样式
                .setLeftSwipe(true)//这里控制滑动方向
                .setSwipeEnable(mSwipeEnable);

        mViewHolder.userName.setText("" + map.get("recename"));
        mViewHolder.userPhone.setText("" + map.get("recemobile"));
        // The four parts are joined with no separator, and each missing key adds the text "null".
        mViewHolder.addressInfo.setText(
                "" + map.get("provname") + map.get("cityname") + map.get("reginame") + map.get("address"));
        String isdefault = "" + map.get("isdefault");
        // Both branches set the checkbox and the marker image, because a recycled holder may still
        // show the previous row's state.
        if (isdefault.equals("1")) {
            mViewHolder.checkbox.setChecked(true);
            mViewHolder.isDefault.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.isDefault.setVisibility(View.GONE);
            mViewHolder.checkbox.setChecked(false);
        }
        // Each listener captures the position and map from this bind, so its callback reports
        // those values until the row is bound again.
        mViewHolder.bianjiLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemButClickListener != null) {
                    mOnItemButClickListener.onModify(position, map);
                }
            }
        });

        mViewHolder.shanchuLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemButClickListener != null) {
                    mOnItemButClickListener.onDelete(position, map);
                }
            }
        });

        mViewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before this listener runs, so the box is forced back
                // to checked. Tapping the current default cannot clear it, and onDefault fires
                // even when the row is already the default.
                mViewHolder.checkbox.setChecked(true);
                if (mOnItemButClickListener != null) {
                    mOnItemButClickListener.onDefault(position, map);
                }
            }
        });

        mViewHolder.checkLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the checkbox, the surrounding area reports onDefault only when the row is
                // not yet the default.
                if (!mViewHolder.checkbox.isChecked()) {
                    mViewHolder.checkbox.setChecked(true);
                    if (mOnItemButClickListener != null) {
                        mOnItemButClickListener.onDefault(position, map);
                    }
                }
            }
        });
        // The swipe menu's delete button sends the same onDelete as shanchuLay, so the caller gets
        // both the same way.
        mViewHolder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemButClickListener != null) {
                    mOnItemButClickListener.onDelete(position, map);
                }
            }
        });

        mViewHolder.mSwipeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemButClickListener != null) {
                    mOnItemButClickListener.onSelect(position, map);
                }
            }
        });
    }

    public interface onItemButClickListener {
        void onModify(int position, Map<String, Object> map);

        void onDelete(int position, Map<String, Object> map);

        void onDefault(int position, Map<String, Object> map);

        void onSelect(int position, Map<String, Object> map);
    }

    private onItemButClickListener mOnItemButClickListener;

    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

    public onItemButClickListener getOnItemButClickListener() {
        return mOnItemButClickListener;
    }

    public void setOnItemButClickListener(onItemButClickListener onItemButClickListener) {
        this.mOnItemButClickListener = onItemButClickListener;
    }

    private onSwipeListener mOnSwipeListener;

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind fills them in the constructor and throws if the layout lacks any of the
     * ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView userName;

        @BindView(R.id.user_phone)
        TextView userPhone;

        @BindView(R.id.address_info)
        TextView addressInfo;

        @BindView(R.id.checkbox)
        CheckBox checkbox;

        @BindView(R.id.check_lay)
        LinearLayout checkLay;

        @BindView(R.id.bianji_lay)
        LinearLayout bianjiLay;

        @BindView(R.id.shanchu_lay)
        LinearLayout shanchuLay;

        @BindView(R.id.is_default)
        ImageView isDefault;
        @BindView(R.id.fl_ad_select)
        FrameLayout flAdSelect;
        @BindView(R.id.btnDelete)
        Button mBtnDelete;
        @BindView(R.id.swipe_content)
        LinearLayout mSwipeContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
