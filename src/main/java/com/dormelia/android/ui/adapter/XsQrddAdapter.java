/*
 * Binds list rows, each held as a map in mDataList, to a row showing a goods image, name, factory,
 * unit price and five edit fields. Four of the edit fields carry TextWatchers that copy their text
 * back into the row map under "local_*" keys. Later binds prefer those keys, so user input
 * survives scrolling and view reuse. The watchers are attached before the fields are filled, so
 * binding itself fires them. That seeds the local keys and triggers the host activity's price
 * update whenever the quantity changes. A header layout is shown when a row's billno differs from
 * that of the previous row.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.OrderXsSureActivity;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XsQrddAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * The constructor argument replaces this initial map.
     */
    private Map<String,Object> mParentMap = new HashMap<>();
    public XsQrddAdapter(Context context , Map<String,Object> parentMap) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mParentMap = parentMap;
    }

    /**
     * "1" makes quantity edits call updatePrice, and "2" makes them call updatePrice2. Any other
     * value, including the default empty string, triggers no price callback.
     */
    private String mActivityType = "" ;

    public String getActivityType() {
        return mActivityType;
    }

    public void setActivityType(String activityType) {
        mActivityType = activityType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new XsQrddAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_xs_ddqr, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The same map object stays in mDataList, so the watchers' puts below change the adapter's
        // data directly.
        final Map<String,Object> item = mDataList.get(position);
        final XsQrddAdapter.ViewHolder my = (XsQrddAdapter.ViewHolder) holder;
        UtilTools.setDoubleEdit(my.mCartItemEdit , 3);
        UtilTools.setMoneyEdit(my.mHsjeEdit,0);
        // Position 0 never gets a header, because needTitle returns false there.
        if (needTitle(position)){
            if (position == 0) {
                my.mShopLay.setVisibility(View.VISIBLE);
            } else {
                my.mShopLay.setVisibility(View.VISIBLE);
            }
            my.mShopName.setText("");
            my.mShopName.setVisibility(View.VISIBLE);
        }else {
            my.mShopLay.setVisibility(View.GONE);
        }
        // A missing imagePath becomes the string "null" through concatenation before it is passed
        // to getImageUrl.
        String imageUrl = UtilTools.getImageUrl(""+item.get("imagePath"));
        GlideUtils.loadImage(mContext, imageUrl,  my.mProImage);

        // Watchers from an earlier bind of this reused view are removed first, so each keystroke
        // only writes into the map of the row bound now.
        for (TextWatcher w : my.mWatchers) {
            my.mHsjeEdit.removeTextChangedListener(w);
            my.mYxhphywcEdit.removeTextChangedListener(w);
            my.mYxshslcyEdit.removeTextChangedListener(w);
            my.mCartItemEdit.removeTextChangedListener(w);
        }
        my.mWatchers.clear();
        // keep records each watcher on the holder so the next bind of this view can remove it.
        my.mHsjeEdit.addTextChangedListener(keep(my, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field's current text is stored as a String and read back on later binds in
                // place of unitAmount.
                item.put("local_jg" , my.mHsjeEdit.getText()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }));
        my.mYxhphywcEdit.addTextChangedListener(keep(my, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.put("local_yxhphywc" , my.mYxhphywcEdit.getText()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }));

        my.mYxshslcyEdit.addTextChangedListener(keep(my, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.put("local_yxshslcy" , my.mYxshslcyEdit.getText()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }));

        my.mCartItemEdit.addTextChangedListener(keep(my, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the quantity is saved before the price callback, which runs only
                // for activity type "1" or "2". In those cases mContext must be an
                // OrderXsSureActivity, or the cast fails.
                item.put("local_num" , my.mCartItemEdit.getText()+"");
                if (mActivityType.equals("1")) {
                    ((OrderXsSureActivity)mContext).updatePrice();
                } else if (mActivityType.equals("2")) {
                    ((OrderXsSureActivity)mContext).updatePrice2();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }));

        my.mCartItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current quantity text is parsed and increased by 1, so "2.5" becomes 3.5.
                // setText then fires the quantity watcher, which saves local_num and recalculates
                // the price.
                double value = UtilTools.getDoubleFromStr(my.mCartItemEdit.getText()  + "");
                value = UtilTools.add(value , 1);
                my.mCartItemEdit.setText(UtilTools.getStrFromDouble(value , 3));
            }
        });

        my.mCartItemDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double value = UtilTools.getDoubleFromStr(my.mCartItemEdit.getText()  + "");
                // For example, 1 gives 0 and 0.5 gives -0.5, so the text stays at 1 or 0.5. A
                // value of 3 becomes 2.
                double sub = UtilTools.sub(value , 1);
                LogUtil.i("#######################################################" , sub+"");
                // keep the current amount when decreasing would reach zero or below
                if (sub <= 0){
                    my.mCartItemEdit.setText(""+UtilTools.getStrFromDouble(value,3));
                }else {
                    my.mCartItemEdit.setText(""+UtilTools.getStrFromDouble(sub,3));
                }

            }
        });

        my.mJgTv.setText(UtilTools.getRMBNormalMoney(""+item.get("unitAmount")));
        my.mZlcyEdit.setText(UtilTools.getMapValue(""+item.get("qualityError"),""));
        // The watchers are already attached, so each setText below writes its value back into the
        // map. After the first bind, local_jg, local_num, local_yxshslcy and local_yxhphywc are
        // therefore present even if the user typed nothing.
        if (item.containsKey("local_jg")){
            my.mHsjeEdit.setText(""+item.get("local_jg"));
        }else {
            my.mHsjeEdit.setText(""+item.get("unitAmount"));
        }
        // Filling the quantity field fires its watcher, so binding a row also calls the price
        // update when the activity type is "1" or "2".
        if (item.containsKey("local_num")){
            my.mCartItemEdit.setText(UtilTools.getMapValue(""+item.get("local_num"),""));
        }else {
            my.mCartItemEdit.setText(UtilTools.doubleStrfromString(""+item.get("buyNum"),3));
        }
        if (item.containsKey("local_yxshslcy")){
            my.mYxshslcyEdit.setText(UtilTools.getMapValue(""+item.get("local_yxshslcy"),""));
        }else {
            my.mYxshslcyEdit.setText(UtilTools.getMapValue(""+item.get("numError"),""));
        }
        if (item.containsKey("local_yxhphywc")){
            my.mYxhphywcEdit.setText(UtilTools.getMapValue(""+item.get("local_yxhphywc"),""));
        }else {
            my.mYxhphywcEdit.setText(UtilTools.getMapValue(""+item.get("testError"),""));
        }
        // Any absent key is shown as "null", because concatenation turns null into that text.
        my.mProductName.setText(item.get("goodsName")+" "+item.get("threeKindName")+" "+item.get("standard"));
        my.mProductInfo.setText("厂家:"+item.get("factory"));


    }

    /**
     * Adds the watcher to the holder's list and returns it unchanged, so the registration can be
     * written inline inside addTextChangedListener.
     */
    private TextWatcher keep(XsQrddAdapter.ViewHolder my, TextWatcher w) {
        my.mWatchers.add(w);
        return w;
    }

    /**
     * Returns true only for a position above 0 whose billno text differs from the previous row's.
     * For billnos A, A, B the results are false, false, true. If both rows lack billno, both
     * compare as "null" and no header is shown.
     */
    private boolean needTitle(int position) {
        if( position == 0 ){
            return false;
        }
        if (position < 0){
            return  false;
        }
        Map<String,Object> c = mDataList.get(position);
        Map<String,Object> r = mDataList.get(position-1);
        if (c != null && r != null){
            Object shopIdO = c.get("billno");
            Object shopIdOT = r.get("billno");
            String shopId = shopIdO+"";
            String shopIdT = shopIdOT + "";
            if (shopIdT != null && shopId != null) {
                if (!shopId.equals(shopIdT)){
                    return true;
                }else {
                    return  false;
                }
            }else {
                return  false;
            }

        }else {
            return  false;
        }
    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor, together with the watchers
     * attached during the latest bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.shop_lay)
        LinearLayout mShopLay;
        @BindView(R.id.pro_image)
        ImageView mProImage;
        @BindView(R.id.product_name)
        TextView mProductName;
        @BindView(R.id.jg_tv)
        TextView mJgTv;
        @BindView(R.id.product_info)
        TextView mProductInfo;
        @BindView(R.id.cart_item_des)
        ImageView mCartItemDes;
        @BindView(R.id.cart_item_edit)
        EditText mCartItemEdit;
        @BindView(R.id.cart_item_add)
        ImageView mCartItemAdd;
        @BindView(R.id.num_op_lay)
        LinearLayout mNumOpLay;
        // 含税金额
        @BindView(R.id.hsje_edit)
        EditText mHsjeEdit;
        // 质量差异
        @BindView(R.id.zlcy_edit)
        EditText mZlcyEdit;
        @BindView(R.id.yxshslcy_edit)
        EditText mYxshslcyEdit;
        @BindView(R.id.yxhphywc_edit)
        EditText mYxhphywcEdit;
        /**
         * Holds the four watchers from the most recent onBindViewHolder on this holder, and is
         * emptied at the start of each rebind.
         */
        final List<TextWatcher> mWatchers = new ArrayList<>();
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
