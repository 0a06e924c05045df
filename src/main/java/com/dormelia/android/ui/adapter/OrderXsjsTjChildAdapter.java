/*
 * Shows each settle entry of a waybill as a read-only row. A row lists goods name, unit, delivered
 * and settled quantity, unit prices, delivered and settled amounts, tax rate, and settled amount
 * excluding tax. Entries arrive through setDataList from OrderXsjsTjAdapter. Each bind formats
 * numbers through UtilTools, then disables the editing controls and swaps the plus/minus quantity
 * bar for plain quantity text. updatePrice recomputes the settled amount as unit price times
 * quantity and asks OrderXsjsTjFragment to refresh its totals.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.fragment.OrderXsjsTjFragment;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

public class OrderXsjsTjChildAdapter extends ListBaseAdapter {
    private Map<String, Object> mAllMap = new HashMap<>();
    public Map<String, Object> getAllMap() {
        return mAllMap;
    }
    public void setAllMap(Map<String, Object> mAllMap) {
        this.mAllMap = mAllMap;
    }private LayoutInflater mLayoutInflater;
    private String mUnit;

    private String mType;
    private Fragment mFragment;



    /**
     * The fragment must be an OrderXsjsTjFragment for updatePrice's cast to succeed.
     */
    public OrderXsjsTjChildAdapter(Context context, Fragment fragment) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        mFragment = fragment;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_xsjs_tj_child, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Map map = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // UtilTools input rules are applied to the settled-amount and quantity fields before any
        // text is written into them.
        UtilTools.setMoneyEdit(viewHolder.mJsjeTv, 0d);
        UtilTools.setMoneyEdit(viewHolder.mJsjeTv, 0d);
        UtilTools.setDoubleEdit(viewHolder.mCartItemEdit, 3);


        // The same unit text labels both the delivered and the settled quantity columns.
        viewHolder.mYddwTv.setText(map.get("unit") + "");
        viewHolder.mJsdwTv.setText(map.get("unit") + "");

        viewHolder.mSpmcTv.setText(map.get("goodsName") + "");


        // Quantities are formatted with 3 decimals; a missing key reaches the formatter as the
        // string "null".
        viewHolder.mYdslTv.setText(UtilTools.doubleStrfromString(map.get("deliverNum") + "", 3));

        viewHolder.mCartItemEdit.setText(UtilTools.doubleStrfromString(map.get("settleNum") + "", 3));
        viewHolder.mJsslShowTv.setText(UtilTools.doubleStrfromString(map.get("settleNum") + "", 3));
        viewHolder.mDdjgHsTv.setText(UtilTools.getNormalMoney(map.get("unitAmount") + ""));


        viewHolder.mJsjgTv.setText(UtilTools.getNormalMoney(map.get("settleUnitAmount") + ""));
        viewHolder.mYdjeTv.setText(UtilTools.getNormalMoney(map.get("deliverAmount") + ""));
        viewHolder.mJsjeTv.setText(UtilTools.getNormalMoney(map.get("settleAmount") + ""));
        // The amount excluding tax is settleAmount / (1 + vatTax / 100). For example, settleAmount
        // 113 with vatTax 13 gives 113 / 1.13 = 100.00 after two-decimal formatting.
        double jsBhsPrice = UtilTools.divide(UtilTools.getDoubleFromStr(map.get("settleAmount") + ""), UtilTools.add(UtilTools.divide(UtilTools.getDoubleFromStr(map.get("vatTax") + ""), 100d), 1d));
        viewHolder.mJsjeBhsTv.setText(UtilTools.getStrFromDouble(jsBhsPrice, 2));
        viewHolder.mShuilvTv.setText(UtilTools.doubleStrfromString(map.get("vatTax") + "", 2));


        // Every bind locks the row and shows the plain quantity, so a recycled holder never stays
        // editable.
        isViewEnable(viewHolder, false);
        isViewVisiable(viewHolder, View.GONE);


    }


    /**
     * All five editing controls switch together, so the quantity and price fields are always
     * either all editable or all locked.
     */
    private void isViewEnable(ViewHolder viewHolder, boolean b) {
        viewHolder.mCartItemEdit.setEnabled(b);
        viewHolder.mCartItemDes.setEnabled(b);
        viewHolder.mCartItemAdd.setEnabled(b);
        viewHolder.mJsjeTv.setEnabled(b);
        viewHolder.mJsjgTv.setEnabled(b);
    }

    /**
     * The quantity is shown either as the edit bar or as plain text, never both: GONE for the bar
     * makes the text VISIBLE.
     */
    private void isViewVisiable(ViewHolder viewHolder, int get) {
        viewHolder.mNumOpLay.setVisibility(get);
        if (get == View.GONE) {
            viewHolder.mJsslShowTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mJsslShowTv.setVisibility(View.GONE);
        }
    }


    /**
     * Filled by ButterKnife.bind through OrderXsjsTjChildAdapter$ViewHolder_ViewBinding; every id
     * must exist in item_order_xsjs_tj_child.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.spmc_tv)
        TextView mSpmcTv;
        @BindView(R.id.ydsl_tv)
        TextView mYdslTv;
        @BindView(R.id.yddw_tv)
        TextView mYddwTv;
        @BindView(R.id.jssl_show_tv)
        TextView mJsslShowTv;
        @BindView(R.id.cart_item_des)
        ImageView mCartItemDes;
        @BindView(R.id.cart_item_edit)
        EditText mCartItemEdit;
        @BindView(R.id.cart_item_add)
        ImageView mCartItemAdd;
        @BindView(R.id.num_op_lay)
        LinearLayout mNumOpLay;
        @BindView(R.id.jsdw_tv)
        TextView mJsdwTv;
        @BindView(R.id.ydh_lay)
        LinearLayout mYdhLay;
        @BindView(R.id.ddjg_hs_tv)
        TextView mDdjgHsTv;
        @BindView(R.id.jsjg_tv)
        EditText mJsjgTv;
        @BindView(R.id.ydje_tv)
        TextView mYdjeTv;
        @BindView(R.id.jsje_tv)
        EditText mJsjeTv;
        @BindView(R.id.jsje_bhs_tv)
        TextView mJsjeBhsTv;
        @BindView(R.id.shuilv_tv)
        TextView mShuilvTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads the quantity and unit price from the edit fields and multiplies them. For example, 2.5
     * × 40 gives 100, which is written to the settled-amount field. The fragment then recomputes
     * its totals from the updated data.
     */
    private void updatePrice(ViewHolder viewHolder) {
        String mJssl = "" + viewHolder.mCartItemEdit.getText();
        double jsslB = UtilTools.getDoubleFromStr(mJssl);
        String mJsjg = "" + viewHolder.mJsjgTv.getText();

        double jsjeB = UtilTools.mul(UtilTools.getDoubleFromStr(mJsjg), jsslB);
        viewHolder.mJsjeTv.setText(UtilTools.fromDouble(jsjeB));
        ((OrderXsjsTjFragment)mFragment).updateAllPrice();
    }


}
