/*
 * Shows a list of goods rows, each backed by a Map from mDataList, with a quantity editor, a
 * computed amount, a collapsible detail panel, a memo field, a switch with an extra section and
 * three selector rows. Anything the user changes is written back into the item map under "local_"
 * keys, and every bind reads those keys first, so state survives when a recycled holder is reused
 * for another position. The quantity field and its plus and minus buttons all go through one
 * TextWatcher, which keeps "local_num" and the amount label in step. Clicks on the selector rows
 * are handed to mOnMyItemClickListener. The shared mNodesInfoMap decides whether the switch
 * section appears at all.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mDataList, mContext and mOnMyItemClickListener come from ListBaseAdapter and are used here
 * without being declared.
 */
public class ShqrAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private String mUnit;
    /**
     * Only its "depositoryCount" entry is read. It starts empty, so until a map is set the lookup
     * yields null, which becomes the string "null" before parsing.
     */
    private Map<String, Object> mNodesInfoMap  = new HashMap<String,Object>();
    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }
    /**
     * Replaces the reference rather than copying entries; rows already on screen keep their
     * section visibility until they are bound again.
     */
    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        this.mNodesInfoMap = nodesInfoMap;
    }
    public ShqrAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // Sets the inherited context that the nested list's layout manager and YdAdapter are
        // created from.
        mContext = context;
    }

    public String getUnit() {
        return mUnit;
    }
    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the row's layout params be resolved.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_shqr, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Listeners created below capture this map and write into it directly, so changes go to
        // the list data without a separate save step.
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The switch section is shown only when "depositoryCount" parses to a number above zero,
        // for example "2"; a missing value or "0" hides it for every row.
        if(UtilTools.getDoubleFromStr(mNodesInfoMap.get("depositoryCount")+"")>0){
            viewHolder.mZxccrwAllLay.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mZxccrwAllLay.setVisibility(View.GONE);
        }
        // Configures the quantity field with a precision of 3, the same precision the button
        // handlers format with.
        UtilTools.setDoubleEdit(viewHolder.mCartItemEdit, 3);
        // Adds 1 to the parsed quantity and writes it back with three decimals. Because setText
        // fires the quantity watcher, "local_num" and the amount label update as well.
        viewHolder.mCartItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = viewHolder.mCartItemEdit.getText() + "";
                double tmpNum = UtilTools.getDoubleFromStr(num);
                tmpNum = UtilTools.add(tmpNum, 1);
                viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(tmpNum, 3) + "");
            }
        });
        // Subtracts 1 but never lets the quantity reach zero or below. For example, 1.5 becomes
        // 0.5, but 0.8 would give -0.2, so 0.8 is written back unchanged.
        viewHolder.mCartItemDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = viewHolder.mCartItemEdit.getText() + "";
                double tmpNum = UtilTools.getDoubleFromStr(num);
                double newNum = UtilTools.sub(tmpNum, 1);
                if (newNum <= 0) {
                    viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(tmpNum, 3) + "");
                } else {
                    viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(newNum, 3) + "");
                }
            }
        });
        // The watcher from an earlier bind is removed first, so an edit reaches only this item's
        // map.
        if (viewHolder.mNumWatcher != null) {
            viewHolder.mCartItemEdit.removeTextChangedListener(viewHolder.mNumWatcher);
        }
        viewHolder.mNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw text, commas included, is stored as "local_num"; only the copy used for
                // the arithmetic has its commas removed.
                item.put("local_num",viewHolder.mCartItemEdit.getText()+"");
                // Commas are removed so that grouped input parses correctly, for example "1,200"
                // is read as 1200.
                String num = (viewHolder.mCartItemEdit.getText() + "").replaceAll(",", "");
                double tmpNum = UtilTools.getDoubleFromStr(num);
                // amount = unit price × quantity, for example a "unitAmount" of 12.5 and a
                // quantity of 4 give 50, which is then formatted as money for the label.
                double jine = UtilTools.mul(UtilTools.getDoubleFromStr(item.get("unitAmount") + ""), tmpNum);
                viewHolder.mJineTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(jine)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mCartItemEdit.addTextChangedListener(viewHolder.mNumWatcher);

        viewHolder.mGoodsNameTv.setText(item.get("goodsName") + "");
        viewHolder.mSpbmTv.setText(item.get("goodsNo") + "");
        viewHolder.mSpmcTv.setText(item.get("goodsName") + "");
        viewHolder.mScphTv.setText(item.get("goodsVersion") + "");
        viewHolder.mSccjTv.setText(item.get("factory") + "");
        viewHolder.mCdTv.setText(item.get("gdcityname") + "");
        // Setting the text here fires the watcher added above, so "local_num" and the amount
        // label are refreshed on every bind, from the typed quantity if any, else from
        // "deliverNum".
        Object localNum = item.get("local_num");
        // When no quantity has been typed yet, "deliverNum" is shown with three decimals as the
        // starting value.
        viewHolder.mCartItemEdit.setText(localNum != null ? localNum + "" : UtilTools.doubleStrfromString(item.get("deliverNum")+"", 3));
        viewHolder.mDwTv.setText(item.get("unit") + "");
        viewHolder.mJghsTv.setText(UtilTools.getRMBNormalMoney(item.get("unitAmount")+""));
        // The new listener replaces the old one before setChecked runs further down, so the state
        // written by that setChecked lands in this item rather than in the item the holder showed
        // before.
        viewHolder.mZxccrwSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    item.put("local_zxccrw","1");
                    viewHolder.mZxccrwLay.setVisibility(View.VISIBLE);
                }else{
                    item.put("local_zxccrw","0");
                    viewHolder.mZxccrwLay.setVisibility(View.GONE);
                }
            }
        });
        // The old memo watcher is detached and the new one is attached only after the saved text
        // is restored, so restoring the text writes into no item's "local_memo".
        if (viewHolder.mBzWatcher != null) {
            viewHolder.mBzEdit.removeTextChangedListener(viewHolder.mBzWatcher);
        }
        Object memo = item.get("local_memo");
        viewHolder.mBzEdit.setText(memo != null ? memo + "" : "");
        viewHolder.mBzWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.put("local_memo",viewHolder.mBzEdit.getText()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mBzEdit.addTextChangedListener(viewHolder.mBzWatcher);
        // The three selector rows all report to the same outer listener with the clicked view, the
        // position at bind time and the item; the receiver tells them apart by the view.
        viewHolder.mXzrkfsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mXzyyspLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mJhrkrqLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        // Each element of "waybillCars" is a Map passed to YdAdapter, and a missing list is
        // replaced by an empty one so the nested list simply shows no rows.
        List<Map<String,Object>> waybillCars = (List<Map<String,Object>>)item.get("waybillCars");
        if(waybillCars==null) waybillCars = new ArrayList<>();
        // A fresh layout manager and YdAdapter are created on every bind, so the nested list
        // always reflects the current item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.mXlRecyclerView.setLayoutManager(linearLayoutManager);
        YdAdapter adapter = new YdAdapter(mContext);
        adapter.setDataList(waybillCars);
        viewHolder.mXlRecyclerView.setAdapter(adapter);
        // Toggles the detail panel and the arrow icon, and records the result as "local_show" so
        // the next bind restores it.
        viewHolder.mShowLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.mContentLay.getVisibility() == View.VISIBLE) {
                    viewHolder.mContentLay.setVisibility(View.GONE);
                    viewHolder.mArrowView.setImageResource(R.drawable.android_list_down);
                    item.put("local_show","0");
                } else {
                    viewHolder.mContentLay.setVisibility(View.VISIBLE);
                    viewHolder.mArrowView.setImageResource(R.drawable.android_list_up);
                    item.put("local_show","1");
                }
            }
        });
        // Only an explicit "0" collapses the panel; a missing value gives "null", so rows start
        // expanded.
        if((item.get("local_show")+"").equals("0")){
            viewHolder.mContentLay.setVisibility(View.GONE);
            viewHolder.mArrowView.setImageResource(R.drawable.android_list_down);
        }else{
            viewHolder.mContentLay.setVisibility(View.VISIBLE);
            viewHolder.mArrowView.setImageResource(R.drawable.android_list_up);
        }
        // Only "1" turns the switch on. Changing the checked state here runs the listener set
        // above, which writes "1" or "0" back into the item.
        if((item.get("local_zxccrw")+"").equals("1")) {
            viewHolder.mZxccrwSwitch.setChecked(true);
            viewHolder.mZxccrwLay.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mZxccrwSwitch.setChecked(false);
            viewHolder.mZxccrwLay.setVisibility(View.GONE);
        }
        // A stored code is turned into its display name by looking it up in
        // SelectDataUtil.getRkfsList(), and any error mark on the field is cleared.
        String rkfs_name_val = item.get("local_rkfs")+"";
        if(!UtilTools.empty(rkfs_name_val) ){
            Map<String,Object> map = SelectDataUtil.getMap(rkfs_name_val,SelectDataUtil.getRkfsList());
            viewHolder.mXzrkfsTv.setText(map.get("name")+"");
            viewHolder.mXzrkfsTv.setError(null,null);
        }else{
            viewHolder.mXzrkfsTv.setText("");
        }
        // A code of "0" hides the goods selector row; any other value, including a missing one,
        // shows it.
        if(rkfs_name_val.equals("0")){
            viewHolder.mXzyyspLay.setVisibility(View.GONE);
        }else{
            viewHolder.mXzyyspLay.setVisibility(View.VISIBLE);
        }
        String yysp_name_val = item.get("local_goodsName")+"";
        if(!UtilTools.empty(yysp_name_val) ){
            viewHolder.mXzyyspTv.setText(yysp_name_val);
            viewHolder.mXzyyspTv.setError(null,null);
        }else{
            viewHolder.mXzyyspTv.setText("");
        }
        String rkrq_val = item.get("local_rkrq")+"";
        if(!UtilTools.empty(rkrq_val) ){
            viewHolder.mJhrkrqTv.setText(""+rkrq_val);
            viewHolder.mJhrkrqTv.setError(null,null);
        }else{
            viewHolder.mJhrkrqTv.setText("");
        }
        // The three selector TextViews are put into the item so code that holds only the map can
        // set their text or error marks; each bind overwrites them with the holder now showing
        // this item.
        item.put("local_mXzrkfsTv",viewHolder.mXzrkfsTv);
        item.put("local_mXzyyspTv",viewHolder.mXzyyspTv);
        item.put("local_mJhrkrqTv",viewHolder.mJhrkrqTv);

    }

    /**
     * Row views are filled by ButterKnife in the constructor. The two watcher fields carry the
     * previous bind's TextWatchers so that the next bind can detach them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.arrow_view)
        ImageView mArrowView;
        @BindView(R.id.show_lay)
        LinearLayout mShowLay;
        @BindView(R.id.spbm_tv)
        TextView mSpbmTv;
        @BindView(R.id.spmc_tv)
        TextView mSpmcTv;
        @BindView(R.id.scph_tv)
        TextView mScphTv;
        @BindView(R.id.sccj_tv)
        TextView mSccjTv;
        @BindView(R.id.cd_tv)
        TextView mCdTv;
        @BindView(R.id.cart_item_des)
        ImageView mCartItemDes;
        @BindView(R.id.cart_item_edit)
        EditText mCartItemEdit;
        @BindView(R.id.cart_item_add)
        ImageView mCartItemAdd;
        @BindView(R.id.num_op_lay)
        LinearLayout mNumOpLay;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.jghs_tv)
        TextView mJghsTv;
        @BindView(R.id.jine_tv)
        TextView mJineTv;
        @BindView(R.id.xl_recycler_view)
        RecyclerView mXlRecyclerView;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;
        @BindView(R.id.zxccrw_switch)
        Switch mZxccrwSwitch;
        @BindView(R.id.xzrkfs_tv)
        TextView mXzrkfsTv;
        @BindView(R.id.xzrkfs_lay)
        LinearLayout mXzrkfsLay;
        @BindView(R.id.xzyysp_tv)
        TextView mXzyyspTv;
        @BindView(R.id.xzyysp_lay)
        LinearLayout mXzyyspLay;
        @BindView(R.id.jhrkrq_tv)
        TextView mJhrkrqTv;
        @BindView(R.id.jhrkrq_lay)
        LinearLayout mJhrkrqLay;
        @BindView(R.id.bz_edit)
        EditText mBzEdit;
        @BindView(R.id.zxccrw_lay)
        LinearLayout mZxccrwLay;
        @BindView(R.id.zxccrw_all_lay)
        LinearLayout mZxccrwAllLay;
        /**
         * The quantity field's current watcher; adding a new one without removing this one would
         * let edits update the map of an item the holder showed earlier.
         */
        TextWatcher mNumWatcher;
        TextWatcher mBzWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
