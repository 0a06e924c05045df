/*
 * Shows one expandable card per row map in a RecyclerView, where the user edits a quantity, a
 * memo, a switch and a date and sees a computed amount. onBindViewHolder reads display fields from
 * the map and writes user edits back into the same map under keys starting with local_. That state
 * therefore survives view recycling and stays with the data list. Each card also hosts a nested
 * list built from the map's local_waybillCars list. Date, submit and nested delete actions are all
 * forwarded to mOnMyItemClickListener with the row position and map, and mNodesInfoMap's
 * depositoryCount decides whether the switch section shows at all.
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
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FhAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * Stored and returned only; no binding code here reads it.
     */
    private String mUnit;
    /**
     * Values shared by all rows; only depositoryCount is read, on every bind. Replacing the map
     * affects rows only when they are next bound.
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }
    public void setNodesInfoMap(Map<String, Object> mNodesInfoMap) {
        this.mNodesInfoMap = mNodesInfoMap;
    }

    /**
     * mContext is inherited and is reused below for the nested adapters and layout managers.
     */
    public FhAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fh, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The section shows only when the parsed value is above zero. A missing key reaches the
        // parser as the text null.
        if (UtilTools.getDoubleFromStr(mNodesInfoMap.get("depositoryCount")+"") > 0) {
            viewHolder.mZxccrwAllLay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mZxccrwAllLay.setVisibility(View.GONE);
        }
        UtilTools.setDoubleEdit(viewHolder.mCartItemEdit, 3);

        //+
        viewHolder.mCartItemAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Example: text 2.5 becomes 3.5 and is written back through getStrFromDouble with
                // 3 as the digit argument. Writing the text fires mNumWatcher, which stores
                // local_num and recomputes the amount.
                double d = UtilTools.add(UtilTools.getDoubleFromStr(viewHolder.mCartItemEdit.getText() + ""), 1);
                // 设置内容
                viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(d, 3) + "");
            }
        });

        //-
        viewHolder.mCartItemDes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                double d = UtilTools.getDoubleFromStr(viewHolder.mCartItemEdit.getText() + "");
                d = UtilTools.sub(d, 1);
                // 设置内容
                if (d<=0) {
                    viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(UtilTools.getDoubleFromStr(viewHolder.mCartItemEdit.getText() + ""), 3) + "");
                } else {
                    viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(d, 3) + "");
                }
            }
        });

        //数量
        if (viewHolder.mNumWatcher != null) {
            viewHolder.mCartItemEdit.removeTextChangedListener(viewHolder.mNumWatcher);
        }
        viewHolder.mNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.put("local_num", viewHolder.mCartItemEdit.getText()+"");
                // Commas are stripped before parsing, so 1,200 becomes 1200. local_num keeps the
                // raw text. The amount is unitAmount times quantity, e.g. 12 × 3 = 36, before
                // money formatting.
                double num = UtilTools.getDoubleFromStr((viewHolder.mCartItemEdit.getText()+"").replaceAll(",", ""));
                double money = UtilTools.mul(UtilTools.getDoubleFromStr(item.get("unitAmount")+""), num);
                viewHolder.mJineTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(money)));
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached before the quantity text is restored further down, so that restore also fills
        // local_num and the amount field for this row.
        viewHolder.mCartItemEdit.addTextChangedListener(viewHolder.mNumWatcher);

        // Set before setChecked further down, so restoring the state can run this listener. If a
        // recycled switch was on, a row without the key gets local_zxccrw written as 0.
        viewHolder.mZxccrwSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.put("local_zxccrw", "1");
                    viewHolder.mZxccrwLay.setVisibility(View.VISIBLE);
                } else {
                    item.put("local_zxccrw", "0");
                    viewHolder.mZxccrwLay.setVisibility(View.GONE);
                }
            }
        });

        //备注
        if (viewHolder.mBzWatcher != null) {
            viewHolder.mBzEdit.removeTextChangedListener(viewHolder.mBzWatcher);
        }
        // The memo is restored while no memo watcher is attached, so restoring does not write back
        // into the map. A missing key shows an empty field.
        viewHolder.mBzEdit.setText(item.containsKey("local_memo") ? item.get("local_memo") + "" : "");
        viewHolder.mBzWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.put("local_memo", viewHolder.mBzEdit.getText() + "");
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mBzEdit.addTextChangedListener(viewHolder.mBzWatcher);

        //时间点击
        viewHolder.mJhrkrqLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date, submit and delete events share this one callback. The receiver tells them
                // apart by the view passed, here the date layout.
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mGoodsNameTv.setText(item.get("goodsName")+"");
        viewHolder.mSpbmTv.setText(item.get("goodsNo")+"");
        viewHolder.mSpmcTv.setText(item.get("goodsName")+"");
        viewHolder.mScphTv.setText(item.get("goodsVersion")+"");
        viewHolder.mSccjTv.setText(item.get("factory")+"");
        viewHolder.mCdTv.setText(item.get("gdcityname")+"");
        // A quantity the user already edited takes precedence over undeliverNum, which is only the
        // starting value.
        if (item.containsKey("local_num")) {
            viewHolder.mCartItemEdit.setText(UtilTools.doubleStrfromString(item.get("local_num") + "", 3));
        } else {
            viewHolder.mCartItemEdit.setText(UtilTools.doubleStrfromString(item.get("undeliverNum") + "", 3));
        }
        viewHolder.mDwTv.setText(item.get("unit")+"");
        viewHolder.mJghsTv.setText(UtilTools.getRMBNormalMoney(item.get("unitAmount")+""));

        viewHolder.mYfhslTv.setText(UtilTools.doubleStrfromString(item.get("deliverNum")+"", 3) + item.get("unit")+"");
        viewHolder.mWfhslTv.setText(UtilTools.doubleStrfromString(item.get("undeliverNum")+"", 3) + item.get("unit")+"");
        // Unchecked cast of the row's local_waybillCars value. A fresh nested adapter and layout
        // manager are built on every bind.
        final List ydList = (List) item.get("local_waybillCars");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.mXlRecyclerView.setLayoutManager(layoutManager);
        final FhCartInfoAdapter fhCartInfoAdapter = new FhCartInfoAdapter(mContext);
        fhCartInfoAdapter.setDataList(ydList);
        fhCartInfoAdapter.setOnDelListener(new SwipeCartAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // Removes the entry from ydList, then reports through the row callback with the
                // nested RecyclerView as the view. This code does not notify the nested adapter
                // itself.
                ydList.remove(pos);

                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(viewHolder.mXlRecyclerView, position, item);
                }
            }

            @Override
            public void onTop(int pos) {

            }
        });
        viewHolder.mXlRecyclerView.setAdapter(fhCartInfoAdapter);
        viewHolder.mTjclBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mShowLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility of mContentLay acts as the toggle. local_show records the
                // new state so a later rebind restores it.
                if (viewHolder.mContentLay.getVisibility() == View.VISIBLE) {
                    viewHolder.mContentLay.setVisibility(View.GONE);
                    viewHolder.mArrowView.setImageResource(R.drawable.android_list_down);
                    item.put("local_show", "0");
                } else {
                    viewHolder.mContentLay.setVisibility(View.VISIBLE);
                    viewHolder.mArrowView.setImageResource(R.drawable.android_list_up);
                    item.put("local_show", "1");
                }
            }
        });
        // Only an explicit 0 collapses the card. A missing key gives the text null, so rows start
        // expanded.
        if ((item.get("local_show")+"").equals("0")) {
            viewHolder.mContentLay.setVisibility(View.GONE);
            viewHolder.mArrowView.setImageResource(R.drawable.android_list_down);
        } else {
            viewHolder.mContentLay.setVisibility(View.VISIBLE);
            viewHolder.mArrowView.setImageResource(R.drawable.android_list_up);
        }

        if ((item.get("local_zxccrw")+"").equals("1")) {
            viewHolder.mZxccrwSwitch.setChecked(true);
            viewHolder.mZxccrwLay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mZxccrwSwitch.setChecked(false);
            viewHolder.mZxccrwLay.setVisibility(View.GONE);
        }
        String dateTime = item.get("local_rkrq")+"";
        // A missing key also arrives here as the text null, and the empty check decides how that
        // is shown. setError(null, null) clears any error mark left on this recycled view.
        if (!UtilTools.empty(dateTime)) {
            viewHolder.mJhrkrqTv.setText(dateTime+"");
            viewHolder.mJhrkrqTv.setError(null, null);
        } else {
            viewHolder.mJhrkrqTv.setText("");
        }
        // Puts the view now showing this row into its map, so code holding the map can reach it.
        // It is overwritten on each bind because holders move between rows.
        item.put("local_mJhrkrqTv", viewHolder.mJhrkrqTv);
    }

    /**
     * Holds the row views bound by ButterKnife plus the two watchers currently attached, kept so
     * the next bind can detach them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.arrow_view)
        ImageView mArrowView;
        @BindView(R.id.show_lay)
        LinearLayout mShowLay;
        @BindView(R.id.yfhsl_tv)
        TextView mYfhslTv;
        @BindView(R.id.wfhsl_tv)
        TextView mWfhslTv;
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
        @BindView(R.id.tjcl_but)
        TextView mTjclBut;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;
        @BindView(R.id.zxccrw_switch)
        Switch mZxccrwSwitch;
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
         * Watchers attached for the row last bound to this holder; each is null until the first
         * bind.
         */
        TextWatcher mNumWatcher;
        TextWatcher mBzWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

}
