/*
 * Binds settlement rows, each a map of mixed values, to editable item views and writes the typed
 * quantity, unit price and amount back into the same map. Typing a quantity or price runs
 * updatePrice, which puts quantity × price into the amount field. That change fires the amount
 * watcher, which stores the amount, derives the pre-tax amount from vatTax and asks the owning
 * OrderCgjsTjFragment to recompute totals. The shared map from setAllMap supplies opType, which
 * with each row's settleState decides whether the inputs are editable.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.fragment.OrderCgjsTjFragment;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

public class OrderCgjsTjChildAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Order-level values shared by every row; only opType is read, and a missing opType reads as
     * the string "null", which falls into the editable branch.
     */
    private Map<String, Object> mAllMap = new HashMap<>();
    private String mUnit;
    private Fragment mFragment;
    private String mType;

    public Map<String, Object> getAllMap() {
        return mAllMap;
    }

    /**
     * Stores the caller's map reference without copying, so later changes by the caller show on
     * the next bind.
     */
    public void setAllMap(Map<String, Object> allMap) {
        mAllMap = allMap;
    }

    /**
     * The fragment must be an OrderCgjsTjFragment, since it is cast to that class whenever a price
     * or amount changes.
     */
    public OrderCgjsTjChildAdapter(Context context, Fragment fragment) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mFragment = fragment;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        View itemView = mLayoutInflater.inflate(R.layout.item_order_cgjs_tj_child, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listeners below capture this item. Each bind replaces the watchers held by the
        // recycled holder, so only the current item is written.
        final Map<String, Object> item = mDataList.get(position);
        // Read before any setText below: setting the quantity text fires its watcher, updatePrice
        // then changes the amount field, and the amount watcher puts editJsje, so checking the map
        // later would find the key even for a fresh row.
        final boolean hasEditJsje = item.containsKey("editJsje");
        final Object editJsje = item.get("editJsje");
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Input formats are reapplied on every bind because holders are reused; quantities use
        // three decimals, matching the formatting in the buttons below.
        UtilTools.setMoneyEdit(viewHolder.mJsjeTv, 0.00);
        UtilTools.setMoneyEdit(viewHolder.mJsjgTv, 0.00);
        UtilTools.setDoubleEdit(viewHolder.mCartItemEdit, 3);

        viewHolder.mCartItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds one to the shown quantity and writes it back; the setText fires the
                // quantity watcher, which stores editJssl and reprices the row. E.g. 2.5 becomes
                // 3.5.
                double count = UtilTools.getDoubleFromStr(viewHolder.mCartItemEdit.getText() + "");
                count = UtilTools.add(count, 1);
                viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(count, 3) + "");
            }
        });


        viewHolder.mCartItemDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. 1.5 gives 0.5, which is applied, while 1 gives 0, so 1 is written back,
                // which still fires the quantity watcher.
                double countOld = UtilTools.getDoubleFromStr(viewHolder.mCartItemEdit.getText() + "");
                double count = UtilTools.sub(countOld, 1);
                // The quantity never drops to zero or below; keep the old value instead
                if (count <= 0) {
                    viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(countOld, 3) + "");
                } else {
                    viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(count, 3) + "");
                }
            }
        });


        // The holder field holds the only reference to the previous watcher, so it must be removed
        // before the field is overwritten.
        viewHolder.mCartItemEdit.removeTextChangedListener(viewHolder.mEditWatcher);
        viewHolder.mEditWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text, commas included, unlike the price and amount watchers,
                // which strip commas.
                item.put("editJssl", viewHolder.mCartItemEdit.getText() + "");
                updatePrice(viewHolder);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mCartItemEdit.addTextChangedListener(viewHolder.mEditWatcher);

        viewHolder.mJsjgTv.removeTextChangedListener(viewHolder.mJsjgWatcher);
        viewHolder.mJsjgWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Thousands separators are removed so the stored price parses as a number.
                item.put("editJsjg", (viewHolder.mJsjgTv.getText() + "").replaceAll(",", ""));
                updatePrice(viewHolder);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mJsjgTv.addTextChangedListener(viewHolder.mJsjgWatcher);

        viewHolder.mJsjeTv.removeTextChangedListener(viewHolder.mJsjeWatcher);
        viewHolder.mJsjeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also runs when updatePrice sets this field, so every quantity or price edit ends
                // up here.
                item.put("editJsje", ("" + viewHolder.mJsjeTv.getText()).replaceAll(",", ""));
                ((OrderCgjsTjFragment) mFragment).updateAllPrice();
                // Amount without tax = amount / (1 + vatTax / 100)
                double shuilv = UtilTools.getDoubleFromStr(item.get("vatTax") + "");
                // E.g. an amount of 113 with vatTax 13 gives 113 / (0.13 + 1) = 100.00.
                double jsjeBhs = UtilTools.divide(UtilTools.getDoubleFromStr(item.get("editJsje") + ""), UtilTools.add(UtilTools.divide(shuilv, 100), 1));
                viewHolder.mJsjeBhsTv.setText(UtilTools.getStrFromDouble(jsjeBhs, 2) + "");
                // Saved so a later bind can show the pre-tax amount from the map.
                item.put("local_jsjebhs", UtilTools.getStrFromDouble(jsjeBhs, 2) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mJsjeTv.addTextChangedListener(viewHolder.mJsjeWatcher);


        // The setText calls from here on fire the watchers attached above, so binding itself
        // writes editJssl, editJsjg, editJsje and local_jsjebhs into the item and calls
        // updateAllPrice on the fragment.
        viewHolder.mSpmcTv.setText(item.get("goodsName") + "");
        viewHolder.mYddwTv.setText(item.get("unit") + "");
        viewHolder.mJsdwTv.setText(item.get("unit") + "");
        viewHolder.mYdslTv.setText(UtilTools.doubleStrfromString(item.get("deliverNum") + "", 3));
        viewHolder.mCartItemEdit.setText(UtilTools.doubleStrfromString(item.get("settleNum") + "", 3));
        viewHolder.mJsslShowTv.setText(UtilTools.doubleStrfromString(item.get("settleNum") + "", 3));
        viewHolder.mDdjgHsTv.setText(UtilTools.getNormalMoney(item.get("unitAmount") + ""));

        // Prefers a price typed earlier over the server's settleUnitAmount; this setText fires the
        // price watcher, which stores the shown price back as editJsjg.
        if (item.containsKey("editJsjg")) {
            viewHolder.mJsjgTv.setText(UtilTools.getNormalMoney(item.get("editJsjg") + ""));
        } else {
            viewHolder.mJsjgTv.setText(UtilTools.getNormalMoney(item.get("settleUnitAmount") + ""));
        }
        viewHolder.mYdjeTv.setText(UtilTools.getNormalMoney(item.get("deliverAmount") + ""));


        // Restores the earlier typed amount, otherwise settleAmount; this setText fires the amount
        // watcher again, refreshing local_jsjebhs for the shown amount.
        if (hasEditJsje) {
            viewHolder.mJsjeTv.setText(UtilTools.getNormalMoney(editJsje + ""));
        } else {
            viewHolder.mJsjeTv.setText(UtilTools.getNormalMoney(item.get("settleAmount") + ""));
        }

        if (item.containsKey("local_jsjebhs")) {
            viewHolder.mJsjeBhsTv.setText(UtilTools.doubleStrfromString(item.get("local_jsjebhs") + "", 2));
        } else {
            viewHolder.mJsjeBhsTv.setText("0.00");
        }

        viewHolder.mShuilvTv.setText(UtilTools.doubleStrfromString(item.get("vatTax") + "", 2));

        // Both values are compared as strings; a missing entry becomes "null" and matches no case
        // below.
        String settleState = item.get("settleState") + "";
        String opType = mAllMap.get("opType") + "";

        // Starts locked and hidden so a recycled holder never keeps its previous row's state; only
        // the editable cases turn them back on.
        isViewEnable(viewHolder, false);
        isViewVisiable(viewHolder, View.GONE);

        // opTypes 2, 3 and 4 keep every input locked whatever the settle state.
        if (opType.equals("2") || opType.equals("3") || opType.equals("4")) {
            viewHolder.mJsjgTv.setHint("");
            viewHolder.mJsjeTv.setHint("");
        } else {
            viewHolder.mJsjgTv.setHint("请输入");
            viewHolder.mJsjeTv.setHint("请输入");
            // Zero price or amount is blanked so the hint shows; e.g. editJsjg "0.00" parses to 0
            // and the field is cleared, and that setText fires its watcher, which stores an empty
            // string and reprices the row.
            double day = UtilTools.getDoubleFromStr(item.get("editJsjg") + "");
            double money = UtilTools.getDoubleFromStr(item.get("editJsje") + "");
            if (day == 0) {
                viewHolder.mJsjgTv.setText("");
            }
            if (money == 0) {
                viewHolder.mJsjeTv.setText("");
            }
            // Only settle states "0" and "2" make the row editable
            switch (settleState) {
                case "0":
                    isViewEnable(viewHolder, true);
                    isViewVisiable(viewHolder, View.VISIBLE);
                    break;
                // States 1, 3 and 4, and any unlisted value, keep the locked, hidden state set
                // above.
                case "1":
                    break;
                case "2":
                    isViewEnable(viewHolder, true);
                    isViewVisiable(viewHolder, View.VISIBLE);
                    break;
                case "3":
                    break;
                case "4":
                    break;
            }
        }
    }

    /**
     * Toggles every input the user can change: the quantity field with its minus and plus buttons,
     * the unit price and the amount.
     */
    private void isViewEnable(ViewHolder viewHolder, boolean isEnable) {
        viewHolder.mCartItemEdit.setEnabled(isEnable);
        viewHolder.mCartItemDes.setEnabled(isEnable);
        viewHolder.mCartItemAdd.setEnabled(isEnable);
        viewHolder.mJsjeTv.setEnabled(isEnable);
        viewHolder.mJsjgTv.setEnabled(isEnable);
    }

    /**
     * Shows or hides the stepper and the three marker icons together; mYdhLay is left unchanged.
     */
    private void isViewVisiable(ViewHolder viewHolder, int visiable) {
        viewHolder.mNumOpLay.setVisibility(visiable);
        viewHolder.mXxIcon1.setVisibility(visiable);
        viewHolder.mXxIcon2.setVisibility(visiable);
        viewHolder.mXxIcon3.setVisibility(visiable);
        // The read-only quantity label is shown whenever the stepper is hidden
        if (visiable == View.GONE) {
            viewHolder.mJsslShowTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mJsslShowTv.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spmc_tv)
        TextView mSpmcTv;
        @BindView(R.id.ydsl_tv)
        TextView mYdslTv;
        @BindView(R.id.yddw_tv)
        TextView mYddwTv;
        @BindView(R.id.xx_icon1)
        ImageView mXxIcon1;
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
        @BindView(R.id.xx_icon2)
        ImageView mXxIcon2;
        @BindView(R.id.jsjg_tv)
        EditText mJsjgTv;
        @BindView(R.id.ydje_tv)
        TextView mYdjeTv;
        @BindView(R.id.xx_icon3)
        ImageView mXxIcon3;
        @BindView(R.id.jsje_tv)
        EditText mJsjeTv;
        @BindView(R.id.jsje_bhs_tv)
        TextView mJsjeBhsTv;
        @BindView(R.id.shuilv_tv)
        TextView mShuilvTv;
        /**
         * Watchers currently attached to this holder's inputs, kept so the next bind can detach
         * them.
         */
        TextWatcher mEditWatcher;
        TextWatcher mJsjgWatcher;
        TextWatcher mJsjeWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class before the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Recomputes the amount from the texts on screen, not from the map; e.g. quantity 2.5 and
     * price "1,200.00" give 2.5 × 1200 = 3000. Setting the amount fires its watcher, which also
     * calls updateAllPrice, so the fragment is notified twice per edit.
     */
    private void updatePrice(final ViewHolder viewHolder) {
        double count = UtilTools.getDoubleFromStr(("" + viewHolder.mCartItemEdit.getText()).replaceAll(",", ""));
        double day = UtilTools.getDoubleFromStr(("" + viewHolder.mJsjgTv.getText()).replaceAll(",", ""));
        double money = UtilTools.mul(day, count);
        String opType = mAllMap.get("opType") + "";
        // Read-only opTypes show a zero amount as a value, while editable ones blank it so the
        // hint appears.
        if (opType.equals("2") || opType.equals("3") || opType.equals("4")) {
            viewHolder.mJsjeTv.setText(UtilTools.fromDouble(money));
        } else {
            if (money == 0) {
                viewHolder.mJsjeTv.setText("");
            } else {
                viewHolder.mJsjeTv.setText(UtilTools.fromDouble(money));
            }
        }

        ((OrderCgjsTjFragment) mFragment).updateAllPrice();
    }
}
