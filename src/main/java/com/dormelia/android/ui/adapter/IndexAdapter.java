/*
 * Renders home menu tiles from maps holding name, icon and code, and opens a screen by code when a
 * tile's card is tapped. mDataList and mContext come from ListBaseAdapter, and the constructor
 * fills mContext. Code 001 first passes through isLogin, which on failure removes the push alias
 * and opens LoginActivity instead. Codes 002 to 004 open their screens directly, 005 shows a
 * toast, and any other code does nothing.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dormelia.android.R;
import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.activity.JjzqManagerActivity;
import com.dormelia.android.ui.activity.JydtActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.SczqActivity;
import com.dormelia.android.ui.activity.ZxrkListActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class IndexAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * Passed to each deleteAlias call in isLogin and then incremented, so the first call sends 0
     * and each later call sends a new number.
     */
    private int sequence = 0;

    public IndexAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_index, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener below can read it; concatenating with "" turns a missing key
        // into the text "null".
        final Map<String,Object> item=mDataList.get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.mHomeName.setText(item.get("name")+"");
        GlideUtils.loadImage(mContext,item.get("icon"), viewHolder.mHomeImg);
        // A fresh listener is set on every bind because holders are reused for other positions.
        viewHolder.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An absent code becomes "null" and, like any unlisted code, matches no case, so
                // the tap does nothing.
                String code=""+item.get("code");
                switch (code){
                    case "001":
                        if(isLogin()) {
                            Intent intent = new Intent(mContext, JydtActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    case "002":
                        Intent intent2=new Intent(mContext, JjzqManagerActivity.class);
                        mContext.startActivity(intent2);
                        break;
                    case "003":
                        Intent intent3=new Intent(mContext, SczqActivity.class);
                        mContext.startActivity(intent3);
                        break;

                    case "004":
                        Intent intent4=new Intent(mContext, ZxrkListActivity.class);
                        mContext.startActivity(intent4);
                        break;
                    case "005":
                        TipsToast.showToastMsg("敬请期待");
                        break;
                }
            }
        });
    }
    /**
     * Returns true only when USER_MAP is non-null and non-empty, ACCESS_TOKEN is not empty by
     * UtilTools.empty, and the LOGIN_OUT flag read through SPUtils is false. Otherwise it removes
     * the push alias, opens LoginActivity and returns false, so a caller only has to stop on
     * false.
     */
    public boolean isLogin() {
        Boolean loginOut = (Boolean) SPUtils.get(mContext, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if(MbsConstans.USER_MAP!=null && !MbsConstans.USER_MAP.isEmpty() && !UtilTools.empty(MbsConstans.ACCESS_TOKEN) && !loginOut){
            return true;
        }else{
            JPushInterface.deleteAlias(BaseApplication.getContext(), sequence++);
            android.content.Intent intent = new android.content.Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
        return false;
    }
    /**
     * ButterKnife.bind fills the three fields from the row layout's ids when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_img)
        ImageView mHomeImg;

        @BindView(R.id.home_name)
        TextView mHomeName;
        @BindView(R.id.content_lay)
        CardView mContentLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
