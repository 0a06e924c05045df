/*
 * Fills the product rows of a cart group for a CartActivity and sends selection and quantity
 * changes back to the CartHeaderAdapter2 and that activity. Each bind reads the row map from
 * mDataList and sets the check box from the header's select list. It then shows the name, the
 * formatted quantity, a styled price, the unit, the storage-type and sale-state labels and the
 * image, and attaches click handlers. Quantities are parsed as doubles and stepped by 1 through
 * UtilTools. setCartType switches rows between an active state and a read-only state for type "2".
 * Swipe-to-delete starts disabled until setSwipeEnable(true) is called.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Spannable;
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
import com.dormelia.android.ui.activity.CartActivity;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class SwipeCartAdapter2 extends ListBaseAdapter {
    /**
     * Compared with "2" on each bind. The value "2" puts rows in the read-only state. Any other
     * value, including the empty default, gives the active state.
     */
    private String mCartType = "" ;   // 2 失效购物车
    private LayoutInflater mLayoutInflater;
    private CartHeaderAdapter2 mCartHeaderAdapter;
    private CartActivity mCartFragment;
    private Map<String, Object> mParentMap;
    /**
     * Builds the styled price text. It is created once per adapter from the context.
     */
    private ParseTextUtil mParseTextUtil;

    public SwipeCartAdapter2(Context context, CartHeaderAdapter2 cartHeaderAdapter , CartActivity cartFragment, Map<String, Object> map) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mCartHeaderAdapter = cartHeaderAdapter;
        mCartFragment = cartFragment;
        mParentMap = map;
        mParseTextUtil = new ParseTextUtil(mContext);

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

        holder.mCartItemCheckbox.setOnCheckedChangeListener(null);
        // Selection is looked up by equality in the header's select list, and the found element is
        // replaced with this row's map instance.
        if(mCartHeaderAdapter.getSelectList().contains(item)){
            int index = mCartHeaderAdapter.getSelectList().indexOf(item);
            mCartHeaderAdapter.getSelectList().set(index, item);
            // No listener runs here, because the one left from the holder's previous item was
            // removed above.
            holder.mCartItemCheckbox.setChecked(true);
        }else {
            holder.mCartItemCheckbox.setChecked(false);
        }

        // The row's root must be a SwipeMenuView, or this cast throws ClassCastException.
        SwipeMenuView swipeMenuView = ((SwipeMenuView) viewHolder.itemView);
        swipeMenuView.setIos(true)// Set the IOS mode
                .setLeftSwipe(true) // Set to left mode
                .setSwipeEnable(mSwipeEnable);
        // This adapter reads the keys goodsName, buyNum and amount. A missing key shows as the
        // text "null".
        final String listedInfo =  item.get("goodsName") + "";
        final String buyNum = item.get("buyNum") + "";
        final String price = item.get("amount") + "";

        holder.mCartItemName.setText(listedInfo);
        holder.mCartItemEdit.setText(UtilTools.doubleStrfromString(buyNum, 3));
        Spannable str = mParseTextUtil.getDianTypeCart(UtilTools.getRMBNormalMoney(price));
        holder.mCartItemPrice.setText(str);
        // The unit is shown after a "/", so a missing unit reads "/null".
        holder.mDwTv.setText("/" + item.get("unit"));
        String goodsType = item.get("goodsType") + "";  // 0 可售  其他 预售
        String whType = item.get("whType") + "";     // 0 标准仓  1 企业自有仓
        // Only "0" and "1" set a label. For any other whType the view keeps its earlier text,
        // which on a reused holder is the previous item's label.
        switch (whType){
            case "0":
                holder.mCklxTv.setText("标准仓");
                break;
            case "1":
                holder.mCklxTv.setText("企业自有仓");
                break;
        }

        // Any goodsType other than "0", including a missing one, gets the second label.
        if (goodsType.equals("0")){
            holder.mSlTv.setText("可售");
        }else {
            holder.mSlTv.setText("预售");
        }

        // The stored imagePath is turned into a full address by UtilTools.getImageUrl before Glide
        // loads it.
        GlideUtils.loadImage(mContext, UtilTools.getImageUrl(item.get("imagePath")+""), holder.mCartItemImage);

        holder.mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mCartItemCheckbox.performClick();
            }
        });

        holder.mCartItemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCartHeaderAdapter.updateSelectList(item, isChecked, mParentMap);
                mCartFragment.updateList();
            }
        });


        holder.mCartItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UtilTools.getDoubleFromStr(item.get("quantity") + "");
                String oldnum = item.get("buyNum") + "";
                double  num = UtilTools.getDoubleFromStr(oldnum);
                // The new count is UtilTools.add applied to the parsed buyNum and 1, and it goes
                // to the activity's butAction. The adapter itself never changes the stored buyNum.
                num = UtilTools.add(num, 1);
                mCartFragment.butAction(item, num);

            }
        });


        holder.mCartItemDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldnum = item.get("buyNum") + "";
                double num = UtilTools.getDoubleFromStr(oldnum);
                num = UtilTools.sub(num, 1);
                // The check runs on the result after subtracting. A count of 1 is refused because
                // it would reach 0, while 1.5 steps down to 0.5.
                if (num <= 0){
                    return;
                }
                mCartFragment.butAction(item, num);
            }
        });


        holder.mCartItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCartFragment.showEditDialog(item);
            }
        });

        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    // Reports the adapter position this row was bound at.
                    mOnSwipeListener.onDel(position);
                }

            }
        });

        // This runs after the listeners are attached. In cart type "2" the check box is hidden,
        // and the tap area and quantity controls are disabled, so their click handlers do not run.
        // The delete button is left as it is.
        if (mCartType.equals("2")){
            holder.mSxTv.setVisibility(View.VISIBLE);
            holder.mCartItemCheckbox.setVisibility(View.GONE);
            holder.mCheck.setEnabled(false);
            holder.mCartItemEdit.setEnabled(false);
            holder.mCartItemDes.setEnabled(false);
            holder.mCartItemAdd.setEnabled(false);
        }else {
            // Resets every property the branch above changes, because holders are reused and the
            // type can change through setCartType.
            holder.mSxTv.setVisibility(View.GONE);
            holder.mCartItemCheckbox.setVisibility(View.VISIBLE);
            holder.mCheck.setEnabled(true);
            holder.mCartItemEdit.setEnabled(true);
            holder.mCartItemDes.setEnabled(true);
            holder.mCartItemAdd.setEnabled(true);
        }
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
        @BindView(R.id.cklx_tv)
        TextView mCklxTv;
        @BindView(R.id.sl_tv)
        TextView mSlTv;
        @BindView(R.id.cart_item_price)
        TextView mCartItemPrice;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.cart_item_des)
        ImageView mCartItemDes;
        @BindView(R.id.cart_item_edit)
        TextView mCartItemEdit;
        @BindView(R.id.cart_item_add)
        ImageView mCartItemAdd;
        @BindView(R.id.num_op_lay)
        LinearLayout mNumOpLay;
        @BindView(R.id.num_lay)
        LinearLayout mNumLay;
        @BindView(R.id.main)
        RelativeLayout mMain;
        @BindView(R.id.cuxiao_lay)
        LinearLayout mCuxiaoLay;
        @BindView(R.id.btnDelete)
        Button mBtnDelete;
        @BindView(R.id.sx_tv)
        TextView mSxTv;
        public SuperViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /*****************start 处理左滑删除  **************/
    private boolean mSwipeEnable = false;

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

    public String getCartType() {
        return mCartType;
    }

    /**
     * Only rows bound after this call pick up the new type. Rows already on screen keep their
     * state until they are bound again.
     */
    public void setCartType(String cartType) {
        mCartType = cartType;
    }
}
