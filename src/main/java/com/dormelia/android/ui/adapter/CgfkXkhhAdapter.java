/*
 * Shows one payment row per map in the data list and lets the user enter an amount and a
 * percentage that are kept in step with each other. onBindViewHolder reads quantities and amounts
 * from the row map, fills the read-only texts and installs two TextWatchers. The amount watcher
 * caps the amount, writes it and a derived quantity back into the row map and notifies the
 * listener; the percentage watcher caps the percentage at 100 and stores its text. Values typed by
 * the user are restored on the next bind because they live in the row map under "local_" keys. The
 * shared node map decides whether the fields are editable, which tax label is shown and whether
 * merged payment amounts override the row.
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
import com.dormelia.android.mywidget.dialog.PopuTipView;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

public class CgfkXkhhAdapter extends ListBaseAdapter {
    /**
     * Invoked after each change to the amount field, once the row map holds the new "local_sfje"
     * and "local_sfspsl" values.
     */
    private OnEditTextChangeListener mOnEditTextChangeListener;

    /**
     * Read on every bind for "opType", "taxFlag" and "payGoodsMap". It starts empty, so until a
     * map is set opType reads as "null" and both fields stay disabled.
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    /**
     * Stores the given reference, and later binds read it directly. It must not be null, because
     * every bind calls get on it.
     */
    public void setNodesInfoMap(Map<String, Object> mNodesInfoMap) {
        this.mNodesInfoMap = mNodesInfoMap;
    }

    private int mW = 0;

    private LayoutInflater mLayoutInflater;

    /**
     * The inflater is kept for every row; mContext is needed later to build the tip popup.
     */
    public CgfkXkhhAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public OnEditTextChangeListener getOnEditTextChangeListener() {
        return mOnEditTextChangeListener;
    }

    public void setOnEditTextChangeListener(OnEditTextChangeListener mOnEditTextChangeListener) {
        this.mOnEditTextChangeListener = mOnEditTextChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_cgfk_xkhh, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The row map is both the source of the shown values and the store for edits, so anything
        // put into it survives rebinding.
        Map map = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The watchers from an earlier bind hold that bind's map and amounts. They are removed
        // before any setText below, so binding this row does not run them.
        viewHolder.mSfjeEdit.removeTextChangedListener(viewHolder.mSfjeWatcher);
        viewHolder.mHsbhsblEdit.removeTextChangedListener(viewHolder.mHsbhsblWatcher);
        UtilTools.setMoneyEdit(viewHolder.mSfjeEdit,0D);
        double num = UtilTools.getDoubleFromStr(map.get("buyNum")+"");
        double unitAmount = UtilTools.getDoubleFromStr(map.get("unitAmount")+"");
        double payNum = UtilTools.getDoubleFromStr(map.get("payNum")+"");
        double payAmount = UtilTools.getDoubleFromStr(map.get("payAmount")+"");
        // Total value of the row, e.g. buyNum 4 × unitAmount 2.5 = 10. It is used only to choose
        // the cap in the amount watcher.
        double totalAmount = UtilTools.mul(num,unitAmount);
        double yfjeAmount = UtilTools.getDoubleFromStr(map.get("unpayAmount")+"");
        double unpayNum = UtilTools.getDoubleFromStr(map.get("unpayNum")+"");
        String opType = mNodesInfoMap.get("opType")+"";
        // Only opType "1" or "10" shows both icons and enables both fields.
        if(opType.equals("1") || opType.equals("10")){
            viewHolder.mXxIcon2.setVisibility(View.VISIBLE);
            viewHolder.mXxIcon3.setVisibility(View.VISIBLE);
            viewHolder.mSfjeEdit.setEnabled(true);
            viewHolder.mHsbhsblEdit.setEnabled(true);
        }else{
            viewHolder.mXxIcon2.setVisibility(View.GONE);
            viewHolder.mXxIcon3.setVisibility(View.GONE);
            viewHolder.mSfjeEdit.setEnabled(false);
            viewHolder.mHsbhsblEdit.setEnabled(false);
        }
        // A row with nothing left unpaid is locked whatever the opType: both fields are disabled,
        // the percentage layout is hidden, and the other layout shows the unpaid quantity.
        if(unpayNum >0 ){
            viewHolder.mHsBhsJeLay.setVisibility(View.VISIBLE);
            viewHolder.mWkLay.setVisibility(View.GONE);
        }else{
            viewHolder.mXxIcon2.setVisibility(View.GONE);
            viewHolder.mXxIcon3.setVisibility(View.GONE);
            viewHolder.mSfjeEdit.setEnabled(false);
            viewHolder.mHsbhsblEdit.setEnabled(false);
            viewHolder.mHsBhsJeLay.setVisibility(View.GONE);
            viewHolder.mWkLay.setVisibility(View.VISIBLE);
            viewHolder.mSfspslTv2.setText(UtilTools.getStrFromDouble(unpayNum,3)+map.get("unit"));
        }

        // Puts the live amount field into the row map under "editText", so it can be reached
        // through the data list.
        map.put("editText", viewHolder.mSfjeEdit);
        // A new watcher is added on every bind after the earlier one was removed above. Setting
        // the text later in this method therefore fires this watcher too.
        viewHolder.mSfjeEdit.addTextChangedListener(viewHolder.mSfjeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Commas are stripped before parsing, since formatted amounts can contain them.
                double sfje =
                        UtilTools.getDoubleFromStr((viewHolder.mSfjeEdit.getText() + "").replaceAll(",", ""));
                // Example: unpaid 300, typed 500. If totalAmount 1000 > payAmount 700 the amount
                // becomes 300; if payAmount already equals the total it becomes 0. The setText
                // runs this watcher again with the capped value, which no longer exceeds, so it
                // stops there.
                if (sfje > yfjeAmount) {
                    if(totalAmount > payAmount){
                        sfje = yfjeAmount;
                    }else{
                        sfje = 0;
                    }
                    viewHolder.mSfjeEdit.setText(UtilTools.getStrFromDouble(sfje));
                }
                map.put("local_sfje", UtilTools.fromDouble(sfje));
                // Quantity = amount ÷ unit price to 3 decimals, e.g. 300 ÷ 2.5 = 120.000. It is
                // shown with the unit and stored without it.
                String sfspslStr = UtilTools.getStrFromDouble(UtilTools.divide(sfje,unitAmount,3),3) ;
                viewHolder.mSfspslTv2.setText(sfspslStr + map.get("unit"));
                map.put("local_sfspsl",sfspslStr );

                if (mOnEditTextChangeListener != null) {
                    mOnEditTextChangeListener.onEditTextChangeListener();
                }
                // Percentage = amount × 100 ÷ unpaid amount to 2 decimals, e.g. 150 × 100 ÷ 300 =
                // 50.00. It is written only while the user types in this field, so the two
                // watchers do not keep setting each other.
                double hsbhsbl1 = UtilTools.divide(UtilTools.mul(sfje,100D),yfjeAmount,2);
                if (!viewHolder.mHsbhsblEdit.hasFocus() && viewHolder.mSfjeEdit.hasFocus()) {
                    viewHolder.mHsbhsblEdit.setText(UtilTools.getStrFromDouble(hsbhsbl1,2));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewHolder.mHsbhsblEdit.addTextChangedListener(viewHolder.mHsbhsblWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Above 100 the text is replaced by "100.0" (double concatenation), which runs
                // this watcher again with a value that passes.
                double zdhsbhsbl = 100D;
                double hsbhsbl1 = UtilTools.getDoubleFromStr((viewHolder.mHsbhsblEdit.getText() + ""));
                if (hsbhsbl1 > zdhsbhsbl) {
                    viewHolder.mHsbhsblEdit.setText(zdhsbhsbl + "");
                    hsbhsbl1 = zdhsbhsbl;
                }
                // Amount = unpaid × percentage ÷ 100, e.g. 300 × 50 ÷ 100 = 150. The field's text,
                // not the parsed number, is what gets stored.
                double sfjeAmount1 = UtilTools.divide(UtilTools.mul(yfjeAmount,hsbhsbl1),100D);
                map.put("local_hsbhs", viewHolder.mHsbhsblEdit.getText() + "");

                // Same focus rule as the amount watcher: the amount is set only while the user is
                // typing a percentage.
                if (!viewHolder.mSfjeEdit.hasFocus() && viewHolder.mHsbhsblEdit.hasFocus()) {
                    viewHolder.mSfjeEdit.setText(UtilTools.getStrFromDouble(sfjeAmount1,2));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The click listener is replaced on each bind; a tap shows the tip popup anchored on the
        // icon.
        viewHolder.mTipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tip = UtilTools.ToDBC("注：如果手动输入实付金额，此处比率计算结果\n为四舍五入保留2位小数，可能存在误差");
                PopuTipView popuTipView = new PopuTipView(mContext, UtilTools.ToDBC(tip), R.layout.popu_lay_top);
                popuTipView.show(viewHolder.mTipsIcon, 2);
            }
        });

        // Read-only texts come straight from the row map, with the row's unit appended to
        // quantities.
        viewHolder.mSpmcTv.setText(map.get("goodsName") + "");
        viewHolder.mSpdjTv2.setText(UtilTools.getRMBNormalMoney(map.get("unitAmount") + ""));
        viewHolder.mYzfjeTv2.setText(UtilTools.getRMBNormalMoney(map.get("payAmount") + ""));
        viewHolder.mYzfspslTv2.setText(UtilTools.doubleStrfromString(map.get("payNum") + "", 3) + map.get("unit"));
        String yfje =  UtilTools.getStrFromDouble(yfjeAmount);
        viewHolder.mYfjeTv2.setText(yfje);
        String unpay = UtilTools.getStrFromDouble(unpayNum,3);
        viewHolder.mYfspslTv2.setText(unpay + map.get("unit"));

        // Restores a typed amount, or defaults to the full unpaid amount. The amount watcher is
        // already attached, so this setText runs it, rewriting "local_sfje" and "local_sfspsl" and
        // notifying the listener.
        if (!UtilTools.empty(map.get("local_sfje"))) {
            viewHolder.mSfjeEdit.setText(map.get("local_sfje") + "");
        } else {
            viewHolder.mSfjeEdit.setText(yfje);
        }

        // "local_sfspsl" was just written by the watcher run above, so this normally repeats that
        // value; "0.000" is shown only when it is empty.
        if (!UtilTools.empty(map.get("local_sfspsl"))) {
            viewHolder.mSfspslTv2.setText(map.get("local_sfspsl") + "" + map.get("unit"));
        } else {
            viewHolder.mSfspslTv2.setText("0.000" + map.get("unit"));
        }
        String taxFlag = mNodesInfoMap.get("taxFlag")+"";
        // The label comes from the entry in the select list matching taxFlag, followed by the
        // unpaid amount in parentheses.
        Map hsbhsMap1 = SelectDataUtil.getMap(taxFlag + "", SelectDataUtil.getHsbhsList());
        viewHolder.mHsBhsJeTv.setText(hsbhsMap1.get("name")+"("+UtilTools.getRMBNormalMoney(yfje)+")");

        // A stored percentage text wins. Otherwise it is checkAmount × 100 ÷ unpaid, e.g. 150 ×
        // 100 ÷ 300 = 50.00; a zero checkAmount falls back to the unpaid amount itself, giving
        // 100.00.
        if(map.containsKey("local_hsbhs")){
            viewHolder.mHsbhsblEdit.setText(UtilTools.doubleStrfromString(map.get("local_hsbhs")+"",2));
        }else{
            //设置单据上面的含税，不含税比例
            double checkAmount1 = UtilTools.getDoubleFromStr(map.get("checkAmount") + "");
            if(checkAmount1 == 0){
                checkAmount1 = UtilTools.getDoubleFromStr(map.get("unpayAmount") + "");
            }
            double hsbhsbl = UtilTools.divide(UtilTools.mul(checkAmount1,100D),yfjeAmount);
            viewHolder.mHsbhsblEdit.setText(UtilTools.getStrFromDouble(hsbhsbl,2));
        }
        //获取合并付款数据并赋值
        Map payGoodsMap = (Map) mNodesInfoMap.get("payGoodsMap");
        // Merged payment data, when present, overrides both fields that were set above. It is
        // keyed by the row's "id" as a string, and a row without an entry keeps the values set above.
        if (payGoodsMap != null && !payGoodsMap.isEmpty()) {
            Map currentGoodsMap = (Map) payGoodsMap.get(map.get("id") + "");
            if (currentGoodsMap == null) {
                return;
            }
            // The merged amount as a share of the unpaid amount, e.g. 150 ÷ 300 = 0.5, shown as
            // 50.00.
            double payAmount1 = UtilTools.divide(UtilTools.getDoubleFromStr(currentGoodsMap.get("payAmount") + ""), yfjeAmount);
            double hsbhsbl1 = UtilTools.mul(payAmount1,100D);
            viewHolder.mHsbhsblEdit.setText(UtilTools.getStrFromDouble(hsbhsbl1,2));
            // Editable rows get the raw merged amount and the others a formatted one. Either
            // setText runs the amount watcher, which may still cap the value.
            if(opType.equals("1") || opType.equals("10")){
                viewHolder.mSfjeEdit.setText(currentGoodsMap.get("payAmount") + "");
            }else{
                viewHolder.mSfjeEdit.setText(UtilTools.getNormalMoney(currentGoodsMap.get("payAmount") + ""));
            }
        }
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Takes no arguments; the receiver reads the new values from the row maps.
     */
    public interface OnEditTextChangeListener {
        void onEditTextChangeListener();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spmc_tv)
        TextView mSpmcTv;
        @BindView(R.id.spdj_tv2)
        TextView mSpdjTv2;
        @BindView(R.id.yzfje_tv2)
        TextView mYzfjeTv2;
        @BindView(R.id.yzfspsl_tv2)
        TextView mYzfspslTv2;
        @BindView(R.id.yfje_tv2)
        TextView mYfjeTv2;
        @BindView(R.id.yfspsl_tv2)
        TextView mYfspslTv2;
        @BindView(R.id.xx_icon2)
        ImageView mXxIcon2;
        @BindView(R.id.sfje_edit)
        EditText mSfjeEdit;
        @BindView(R.id.wk_lay)
        LinearLayout mWkLay;
        @BindView(R.id.hs_bhs_je_tv)
        TextView mHsBhsJeTv;
        @BindView(R.id.xx_icon3)
        ImageView mXxIcon3;
        @BindView(R.id.hsbhsbl_edit)
        EditText mHsbhsblEdit;
        @BindView(R.id.tips_icon)
        TextView mTipsIcon;
        @BindView(R.id.hs_bhs_je_lay)
        LinearLayout mHsBhsJeLay;
        @BindView(R.id.sfspsl_tv2)
        TextView mSfspslTv2;
        /**
         * Kept so the next bind can remove exactly the watchers this holder added.
         */
        TextWatcher mSfjeWatcher;
        TextWatcher mHsbhsblWatcher;

        /**
         * ButterKnife.bind fills the annotated fields from itemView by their ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
