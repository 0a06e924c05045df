/*
 * Fills the product rows of one seller's group in the cart list and sends row actions back to the
 * header adapter and the cart fragment. Each bind reads the row's map from mDataList and records
 * the seller number and name under the row's billno in the header adapter's parent map. It then
 * sets the check box from the header's select list, shows name, quantity, price and image, and
 * attaches click handlers. Selection changes go to the header adapter and then refresh the
 * fragment's list. The quantity buttons and quantity field hand the new count or the edit to the
 * fragment. The delete button reports the bound position to the listener given to
 * setOnDelListener. Swipe-to-delete starts enabled.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.view.SwipeMenuView;
import com.dormelia.android.ui.fragment.CartFragment;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class SwipeCartAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private CartHeaderAdapter mCartHeaderAdapter;
    private CartFragment mCartFragment;
    /**
     * Map for the seller this group belongs to. Its sellercustno and sellercustname are copied
     * into the header adapter for each row, and the whole map is passed with every selection
     * change.
     */
    private Map<String, Object> mParentMap;


    public SwipeCartAdapter(Context context, CartHeaderAdapter cartHeaderAdapter , CartFragment cartFragment, Map<String, Object> map) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mCartHeaderAdapter = cartHeaderAdapter;
        mCartFragment = cartFragment;
        mParentMap = map;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SuperViewHolder(mLayoutInflater.inflate(R.layout.cart_child_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final SuperViewHolder holder = (SuperViewHolder) viewHolder;
        final Map  item = mDataList.get(position);
        final Map map = new HashMap<>();
        // Concatenating with "" turns a missing key into the text "null" instead of null, so the
        // header adapter's map gets string values.
        String sellercustno = mParentMap.get("sellercustno") + "";
        String custname = mParentMap.get("sellercustname") + "";
        map.put("sellercustno", sellercustno);
        map.put("sellercustname", custname);
        // The key is the row's billno, so rows that share a billno write the same entry again on
        // each bind.
        mCartHeaderAdapter.getParentMap().put(item.get("billno") + "", map);

        holder.mCartItemCheckbox.setOnCheckedChangeListener(null);
        // A row counts as selected when the header's select list holds an equal map. The found
        // element is replaced with this row's instance, so the list holds the map this row is
        // showing.
        if(mCartHeaderAdapter.getSelectList().contains(item)){
            int index = mCartHeaderAdapter.getSelectList().indexOf(item);
            mCartHeaderAdapter.getSelectList().set(index, item);
            // The old listener is detached above, so this setChecked fires no listener before
            // the new one is set below.
            holder.mCartItemCheckbox.setChecked(true);
        }else {
            holder.mCartItemCheckbox.setChecked(false);
        }

        // The row's root view is cast to SwipeMenuView, so cart_child_item must have a
        // SwipeMenuView as its root or this throws ClassCastException.
        SwipeMenuView swipeMenuView = ((SwipeMenuView) viewHolder.itemView);
        swipeMenuView.setIos(true)// Set the IOS mode
                .setLeftSwipe(true) // Set to left mode
                .setSwipeEnable(mSwipeEnable);

        final String listedInfo = item.get("listedinfo") + "";
        final String buyNum = item.get("buynum") + "";
        final String price = item.get("price") + "";
        holder.mCartItemName.setText(listedInfo);
        holder.mCartItemEdit.setText(buyNum);
        holder.mCartItemPrice.setText(UtilTools.getRMBNormalMoney(price));
        GlideUtils.loadImage(mContext, item.get("filefullname") + "", holder.mCartItemImage);

        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the check box as if it had been tapped, so a tap anywhere
                // on this area runs the same change listener.
                holder.mCartItemCheckbox.performClick();
            }
        });

        holder.mCartItemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Attached only after the initial state is set, so it runs for user changes. The
                // header adapter updates its selection with the item and the seller map, and then
                // the fragment refreshes its list.
                mCartHeaderAdapter.updateSelectList(item, isChecked, mParentMap);
                mCartFragment.updateList();
            }
        });


        holder.mCartItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldnum = item.get("buynum") + "";
                // Integer.valueOf throws NumberFormatException when buynum is missing (the text
                // "null") or not a whole number. For example, buynum 3 sends 4 to butAction.
                int  integer = Integer.valueOf(oldnum);
                 integer = integer + 1;
                mCartFragment.butAction(item, integer);

            }
        });


        holder.mCartItemDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldnum = item.get("buynum") + "";
                int  integer = Integer.valueOf(oldnum);
                // Counts of 1 or less stop here, so the minus button never asks for fewer than 1.
                // With 3, the prefix decrement passes 2.
                if (integer <= 1){
                    return;
                }
                mCartFragment.butAction(item, --integer);
            }
        });


        holder.mCartItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCartFragment.showEditDialog(item);
            }
        });

        holder.mButDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    // Reports the adapter position this row was bound at.
                    mOnSwipeListener.onDel(position);
                }

            }
        });

    }

    public class SuperViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cart_item_checkbox)
        CheckBox mCartItemCheckbox;
        @BindView(R.id.check)
        LinearLayout mCheck;
        @BindView(R.id.cart_item_image)
        ImageView mCartItemImage;
        @BindView(R.id.cart_item_name)
        TextView mCartItemName;
        @BindView(R.id.cart_item_price)
        TextView mCartItemPrice;
        @BindView(R.id.cart_item_des)
        ImageView mCartItemDes;
        @BindView(R.id.cart_item_edit)
        TextView mCartItemEdit;
        @BindView(R.id.cart_item_add)
        ImageView mCartItemAdd;
        @BindView(R.id.num_lay)
        LinearLayout mNumLay;
        @BindView(R.id.main)
        RelativeLayout mMain;
        @BindView(R.id.btnDelete)
        Button mButDelete;
        public SuperViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /*****************start 处理左滑删除  **************/
    private boolean mSwipeEnable = true;

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    /**
     * Takes effect on rows as they are next bound, because each bind passes the flag to the row's
     * SwipeMenuView.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    private onSwipeListener mOnSwipeListener;

    /**
     * Callbacks for the swipe menu. Of these, this adapter calls only onDel, from the delete
     * button.
     */
    public interface onSwipeListener {
        void onDel(int pos);
        void onTop(int pos);
    }

    /**
     * Replaces any earlier listener. With none set, taps on the delete button do nothing.
     */
    public void setOnDelListener(onSwipeListener mOnDelListener) {
        mOnSwipeListener = mOnDelListener;
    }
    /*****************end 处理左滑删除  **************/

}
