/*
 * Shows a list of account rows, each a string-keyed map, with optional header, footer and
 * empty-state views around them. getItemCount and getItemViewType share one layout rule: the
 * header takes position 0, the footer the last position, and the empty view a row only while the
 * data list is empty. With a header set, every data row sits one position after its list index.
 * onBindViewHolder paints each card, masks the account number and picks which action buttons show
 * from the isDefault and state fields. Every button click goes to the single OnMyItemClickListener
 * with the bound position and row map.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.utils.UtilTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DpzhListAdapter extends RecyclerView.Adapter<DpzhListAdapter.MyHolder> {

    /**
     * May stay null, in which case button clicks in bound rows do nothing.
     */
    private OnMyItemClickListener mOnMyItemClickListener;
    /**
     * Backing list for the data rows; getDataList hands out this same list, so edits made through
     * it reach the RecyclerView only after the caller notifies.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    public OnMyItemClickListener getOnMyItemClickListener() {
        return mOnMyItemClickListener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.mOnMyItemClickListener = onMyItemClickListener;
    }

    /**
     * position is used both as the list index and as the removed adapter position; an index
     * outside the list makes remove throw IndexOutOfBoundsException.
     */
    public void delete(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    private Context mContext;

    /**
     * Empties the data but sends no change notification, so the caller must notify the
     * RecyclerView itself.
     */
    public void clear() {
        mDataList.clear();
    }

    public List<Map<String, Object>> getDataList() {
        return mDataList;
    }

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's
     * collection are not seen, then redraws everything.
     */
    public void setDataList(Collection<Map<String, Object>> list) {
        this.mDataList.clear();
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Example: 3 rows with a header set, adding 2 inserts at adapter position 4 with count 2. When
     * the list was empty and an empty view is set, the empty row disappears, so a full refresh is
     * used instead. Adding an empty collection makes addAll return false and notifies nothing.
     */
    public void addAll(Collection<Map<String, Object>> list) {
        int lastIndex = this.mDataList.size();
        if (this.mDataList.addAll(list)) {
            if (mEmptyView != null && lastIndex == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(mHeaderView != null ? lastIndex + 1 : lastIndex, list.size());
            }
        }
    }

    public DpzhListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header, empty and footer holders wrap the one stored view instance each, not a freshly
        // inflated view.
        if (viewType == ITEM_TYPE_HEADER) {
            return new MyHolder(mHeaderView, ITEM_TYPE_HEADER);

        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new MyHolder(mEmptyView, ITEM_TYPE_EMPTY);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new MyHolder(mFooterView, ITEM_TYPE_FOOTER);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dpzh_list, null);
        return new MyHolder(view, ITEM_TYPE_NORMAL);
    }

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder and onBindViewHolder
     * switch on.
     */
    private final int ITEM_TYPE_NORMAL = 0;
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_FOOTER = 2;
    private final int ITEM_TYPE_EMPTY = 3;

    @Override
    public int getItemCount() {
        // Example: no data with empty view, header and footer gives 0+1+1+1 = 3; five rows with
        // only a header give 6.
        int count = mDataList.size();
        if (mEmptyView != null && count == 0) {
            count++;
        }
        if (mHeaderView != null) {
            count++;
        }
        if (mFooterView != null) {
            count++;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {


        // Header, footer and empty holders never had their fields bound, so they must return
        // before any field is touched.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) {

            return;
        } else if (viewType == ITEM_TYPE_FOOTER) {

            return;
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return;
        }


        int[] colors = new int[2];
        // The start color keeps its RGB with alpha forced to 0.7, which is 178 out of 255; the end
        // color stays fully opaque.
        colors[0] = getColorWithAlpha(0.7f, ContextCompat.getColor(mContext, R.color.dp_start));
        colors[1] = ContextCompat.getColor(mContext, R.color.dp_end);

        //渐变方向GradientDrawable.Orientation.LEFT_RIGHT从左到右，渐变色为colors
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

        // Converts 8 dp to pixels for the card's rounded corners.
        gd.setCornerRadius(UtilTools.dip2px(mContext, 8));

        holder.mBankCardLay.setBackground(gd);

        // Once a header view is set, position 0 is the header and data rows sit one slot after
        // their index, so the header slot is subtracted here.
        final Map<String, Object> map = mDataList.get(mHeaderView != null ? position - 1 : position);

        UtilTools.getImageUrl("" + map.get("image"));

        // The shown number joins two UtilTools pieces of accNo around a fixed " **** **** " mask.
        holder.mBankCardValueTv.setText(UtilTools.getCardNoFourP("" + map.get("accNo")) + " **** **** " + UtilTools.getCardNoFour("" + map.get("accNo")));

        // String concatenation turns a missing or null value into the text "null", so these checks
        // never throw and simply match no case.
        String isDefault = "" + map.get("isDefault");

        String state = "" + map.get("state");

        // 0.绑定申请 1.解绑申请 2.绑定成功 3.解绑成功 4.绑定失败 5.解绑失败
        if (isDefault.equals("1")) {
            // mDefaultLabel is the layout's own text captured when the holder was made; setting it
            // again undoes state text left by a recycled row.
            holder.mMrspzhTv.setText(holder.mDefaultLabel);
            holder.mMrspzhTv.setVisibility(View.VISIBLE);
            holder.mJbBut.setVisibility(View.GONE);
            holder.mScBut.setVisibility(View.GONE);
            holder.mSwmrBut.setVisibility(View.GONE);
            holder.mBzxsBut.setVisibility(View.GONE);
            holder.mCxbdBut.setVisibility(View.GONE);

        } else {
            // A state outside "0" to "5" matches no case, so the buttons keep whatever visibility
            // the recycled holder last had.
            switch (state) {
                case "0":
                    holder.mMrspzhTv.setText("绑定处理中");
                    holder.mJbBut.setVisibility(View.GONE);
                    holder.mSwmrBut.setVisibility(View.GONE);
                    holder.mBzxsBut.setVisibility(View.GONE);
                    holder.mCxbdBut.setVisibility(View.GONE);
                    holder.mScBut.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.mMrspzhTv.setText("解绑处理中");
                    holder.mJbBut.setVisibility(View.GONE);
                    holder.mSwmrBut.setVisibility(View.GONE);
                    holder.mBzxsBut.setVisibility(View.GONE);
                    holder.mCxbdBut.setVisibility(View.GONE);
                    holder.mScBut.setVisibility(View.GONE);
                    break;
                case "2":
                    // State "2" clears the label, which the empty-text check below then hides.
                    holder.mMrspzhTv.setText("");
                    holder.mJbBut.setVisibility(View.VISIBLE);
                    holder.mSwmrBut.setVisibility(View.VISIBLE);
                    holder.mBzxsBut.setVisibility(View.GONE);
                    holder.mCxbdBut.setVisibility(View.GONE);
                    holder.mScBut.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.mMrspzhTv.setText("解绑成功");
                    holder.mJbBut.setVisibility(View.GONE);
                    holder.mSwmrBut.setVisibility(View.GONE);
                    holder.mBzxsBut.setVisibility(View.GONE);
                    holder.mCxbdBut.setVisibility(View.GONE);
                    holder.mScBut.setVisibility(View.GONE);
                    break;
                case "4":
                    holder.mMrspzhTv.setText("绑定失败");
                    holder.mJbBut.setVisibility(View.GONE);
                    holder.mSwmrBut.setVisibility(View.GONE);
                    holder.mBzxsBut.setVisibility(View.GONE);
                    holder.mCxbdBut.setVisibility(View.VISIBLE);
                    holder.mScBut.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    holder.mMrspzhTv.setText("解绑失败");

                    holder.mJbBut.setVisibility(View.GONE);
                    holder.mSwmrBut.setVisibility(View.GONE);
                    holder.mBzxsBut.setVisibility(View.VISIBLE);
                    holder.mCxbdBut.setVisibility(View.GONE);
                    holder.mScBut.setVisibility(View.GONE);
                    break;
            }
            holder.mMrspzhTv.setVisibility(View.VISIBLE);
        }

        // Final rule for the label: hidden when its text is empty, shown otherwise. For example,
        // state "2" ends hidden, state "4" shows its failure text.
        if (UtilTools.empty(holder.mMrspzhTv.getText() + "")){
            holder.mMrspzhTv.setVisibility(View.GONE);
        }
        else {
            holder.mMrspzhTv.setVisibility(View.VISIBLE);
        }


        // A missing accBnm shows as "null".
        holder.mKhhhTv.setText(map.get("accBnm") + "");

        //设置默认存管账户
        holder.mSwmrBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, map);
                }
            }
        });


        //解绑银行卡
        holder.mJbBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, map);
                }
            }
        });

        //补录信息
        holder.mBzxsBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, map);
                }
            }
        });

        //重新绑定
        holder.mCxbdBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, map);
                }
            }
        });

        //删除存管
        holder.mScBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, map);
                }
            }
        });

    }

    public interface OnBindActionListener {
        public void onBindActionListener(int position, Map<String, Object> map);
    }

    /**
     * 头和尾
     */
    private View mHeaderView, mFooterView, mEmptyView;

    /**
     * Announces a new row at position 0, which shifts every data row down by one.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run header, footer, then empty. Example: no data with header, footer and empty
        // view gives position 0 header, 2 footer, 1 empty.
        if (mHeaderView != null && position == 0) {
            //第一个item应该加载Header
            return ITEM_TYPE_HEADER;

        }
        if (mFooterView != null && position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            return ITEM_TYPE_FOOTER;
        }

        if (mEmptyView != null && mDataList.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void addFooterView(View footView) {
        mFooterView = footView;
        // getItemCount already counts the new footer here, so its last index is the inserted
        // position.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * The empty view only shows while the data list is empty; a full refresh is needed because
     * that row appears or disappears.
     */
    public void setEmptyView(View footView) {
        mEmptyView = footView;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        CircleImageView mImageView;
        @BindView(R.id.swmr_but)
        TextView mSwmrBut;
        @BindView(R.id.jb_but)
        TextView mJbBut;
        @BindView(R.id.cxbd_but)
        TextView mCxbdBut;
        @BindView(R.id.bzxs_but)
        TextView mBzxsBut;
        @BindView(R.id.mrspzh_tv)
        TextView mMrspzhTv;
        @BindView(R.id.sc_but)
        TextView mScBut;
        @BindView(R.id.bank_card_value_tv)
        TextView mBankCardValueTv;
        @BindView(R.id.khhh_tv)
        TextView mKhhhTv;
        @BindView(R.id.bank_card_lay)
        LinearLayout mBankCardLay;
        @BindView(R.id.shuiyin_view)
        ImageView mShuiyinView;
        /**
         * Original text of the label view as inflated, restored for default rows.
         */
        CharSequence mDefaultLabel;

        public MyHolder(View view, int itemType) {
            super(view);
            // only normal items have the bound views
            if (itemType == ITEM_TYPE_NORMAL) {
                ButterKnife.bind(this, itemView);
                // Read right after binding, before any state text can overwrite the label.
                mDefaultLabel = mMrspzhTv.getText();
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with the source drawn at saturation 0,
     * leaving the source bitmap unchanged.
     */
    public static Bitmap grey(Bitmap bm) {
        int w = bm.getWidth();
        int h = bm.getHeight();
        Bitmap original = bm;
        Bitmap grayscale = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(grayscale);
        Paint p = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);

        p.setColorFilter(f);

        c.drawBitmap(original, 0, 0, p);

        return grayscale;
    }


    /**
     * Example: alpha 0.7 gives (int)178.5 = 178, shifted into the top byte, plus the base RGB;
     * values outside 0 to 1 clamp to 0 or 255. Adding works like OR because the alpha and RGB bits
     * never overlap.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
