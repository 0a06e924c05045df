/*
 * Shows a list of bank cards, each held as a map, with an optional header, footer and empty row
 * around the card rows. getItemCount and getItemViewType work out each row's kind from which extra
 * views are set, and onCreateViewHolder wraps those same View instances or inflates the card
 * layout. A card row's bind paints a dark gradient, then loads the card image with Glide and tints
 * the background with the most common Palette colour. The holder's tag guards each async step
 * against the holder being recycled. Cards with cardFlag "1" show the default-card controls, which
 * report clicks to OnBindActionListener.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormelia.android.R;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class BankCardAdapter1 extends RecyclerView.Adapter<BankCardAdapter1.MyHolder> {

    /**
     * Used to inflate card rows, resolve colours, convert dp to px and scope Glide loads.
     */
    private Context mContext;

    public BankCardAdapter1(Context context) {
        mContext = context;
    }

    /**数据*/
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    public OnBindActionListener getOnBindActionListener() {
        return mOnBindActionListener;
    }

    /**item点击监听*/
    private OnBindActionListener mOnBindActionListener;

    /**
     * May be null; every click handler checks for null before calling it, so clicks then do
     * nothing.
     */
    public void setOnBindActionListener(OnBindActionListener onBindActionListener) {
        mOnBindActionListener = onBindActionListener;
    }

    /**
     * position is the adapter position given to onBindViewHolder, so it counts the header slot
     * when one is set; subtract one to index getDataList().
     */
    public interface OnBindActionListener {
        void onBindActionListener(int position, Map<String, Object> bankCardMap);
    }

    /**视图类型*/
    private final int ITEM_TYPE_NORMAL = 0;
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_FOOTER = 2;
    private final int ITEM_TYPE_EMPTY = 3;

    /**
     * position must be a valid data index, or List.remove throws IndexOutOfBoundsException before
     * any notification.
     */
    public void delete(int position) {
        mDataList.remove(position);
        // position is a data index; the row sits one slot later when a header is set. Removing the
        // last card brings the empty row back in its place.
        if (mEmptyView != null && mDataList.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(mHeaderView != null ? position + 1 : position);
        }
    }

    /**清空数据*/
    public void clear() {
        // Only empties the list and sends no notification, so the caller has to refresh the
        // RecyclerView afterwards.
        mDataList.clear();
    }

    /**
     * Returns the live backing list itself; edits made through it are not reported to the
     * RecyclerView.
     */
    public List<Map<String, Object>> getDataList() {
        return mDataList;
    }

    /**
     * 设置数据
     * @param list
     */
    public void setDataList(Collection<Map<String, Object>> list) {
        // The incoming collection is copied into the adapter's own list, which is then fully
        // redrawn.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     * @param list
     */
    public void addAll(Collection<Map<String, Object>> list) {
        // Size before adding, which is the data index of the first new card.
        int lastIndex = mDataList.size();
        // Notifies only when the list actually grew, inserting at the old end (after the header).
        // The first cards replace the empty row, so then every row is refreshed.
        if (mDataList.addAll(list)) {
            if (mEmptyView != null && lastIndex == 0) {
                notifyDataSetChanged();
            } else {
                // Example: 3 cards and a header, adding 2 gives lastIndex 3, so rows 4 and 5 are
                // reported inserted.
                notifyItemRangeInserted(mHeaderView != null ? lastIndex + 1 : lastIndex, list.size());
            }
        }
    }

    /**获取数据个数*/
    @Override
    public int getItemCount() {
        // Example: no cards with empty, header and footer views set gives 3 rows; 2 cards with
        // header and footer gives 4, and the empty row is not counted then.
        int begin = mDataList.size();
        //根据头布局、空布局、是否显示底布局 增加个数
        if (mEmptyView != null && begin == 0) {
            begin++;
        }
        if (mHeaderView != null) {
            begin++;
        }
        if (mFooterView != null) {
            begin++;
        }
        return begin;
    }


    /**获取视图类型*/
    @Override
    public int getItemViewType(int position) {
        // Checks run in order header, footer, empty, card. With a header, an empty view, a footer
        // and no cards, positions 0, 1 and 2 map to header, empty and footer.
        if (mHeaderView != null && position == 0) {
            //头布局
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            //底布局
            return ITEM_TYPE_FOOTER;
        }
        if (mEmptyView != null && mDataList.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        //普通布局
        return ITEM_TYPE_NORMAL;
    }

    /*头布局*/
    private View mHeaderView;
    /**底布局*/
    private View mFooterView;
    /**空布局*/
    private View mEmptyView;

    /**
     * 添加头布局
     * @param headerView
     */
    public void addHeaderView(View headerView) {
        // The header becomes position 0, so every card row moves down one slot.
        this.mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * 添加尾布局
     * @param footView
     */
    public void addFooterView(View footView) {
        this.mFooterView = footView;
        // getItemCount already counts the new footer, so its last index is the footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 设置空布局
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {
        // A full refresh, because the empty row may appear or disappear depending on whether there
        // is any data.
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header, empty and footer holders wrap the single View passed to the add/set methods;
        // only card rows are inflated here.
        if (viewType == ITEM_TYPE_HEADER) {
            return new MyHolder(mHeaderView, ITEM_TYPE_HEADER);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new MyHolder(mEmptyView, ITEM_TYPE_EMPTY);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new MyHolder(mFooterView, ITEM_TYPE_FOOTER);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_child, null);
        return new MyHolder(view, ITEM_TYPE_NORMAL);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The view type is derived again from position to choose the branch.
        int itemType = this.getItemViewType(position);
        if (itemType == ITEM_TYPE_HEADER) {
            //头布局事件
            holder.mBankBindTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return;
        } else if (itemType == ITEM_TYPE_FOOTER) {
            //底布局事件
            holder.mBindLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return;
        } else if (itemType == ITEM_TYPE_EMPTY) {
            return;
        }
        // Default background before the image arrives, which also clears a recycled holder's old
        // colour. The left end is bank_bg_dark at 70% alpha and the right end is fully opaque,
        // with 8dp corners.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{getColorWithAlpha(0.7f, ContextCompat.getColor(mContext, R.color.bank_bg_dark)), ContextCompat.getColor(mContext, R.color.bank_bg_dark)});
        gd.setCornerRadius(UtilTools.dip2px(mContext, 8));
        holder.mBankCardLay.setBackground(gd);

        // A body_bg colour fills the image while it loads and when the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.color.body_bg).error(R.color.body_bg);
        // The header, footer and empty rows return earlier; with a header set, data rows sit one
        // slot after their index.
        Map<String, Object> bankCardMap = mDataList.get(mHeaderView != null ? position - 1 : position);
        // The loads below apply their result only while the holder still shows this card.
        holder.itemView.setTag(bankCardMap);

        //item背景
        String imageUrl = UtilTools.getImageUrl(bankCardMap.get("image") + "");
        Glide.with(mContext).load(imageUrl).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A mismatched tag means the holder now shows another card, so this late result is
                // dropped.
                if (holder.itemView.getTag() != bankCardMap) {
                    return;
                }
                // After a failure the default gradient is restored and the error drawable is
                // shown.
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{getColorWithAlpha(0.7f, ContextCompat.getColor(mContext, R.color.bank_bg_dark)), ContextCompat.getColor(mContext, R.color.bank_bg_dark)});
                gd.setCornerRadius(UtilTools.dip2px(mContext, 8));
                holder.mBankCardLay.setBackground(gd);
                holder.mImageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                if (holder.itemView.getTag() != bankCardMap) {
                    return;
                }
                // Expects a BitmapDrawable so the raw pixels can feed Palette and the two image
                // views.
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                //取占比最多的颜色作为卡片背景
                Palette.from(bitmap).maximumColorCount(10).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        if (holder.itemView.getTag() != bankCardMap) {
                            return;
                        }
                        // Picks the swatch with the highest pixel population. max starts at 0, so
                        // with no swatches maxSwatch stays null and the current gradient remains.
                        List<Palette.Swatch> swatches = palette.getSwatches();
                        Palette.Swatch maxSwatch = null;
                        int max = 0;
                        for (int i = 0; i < swatches.size(); i++) {
                            Palette.Swatch swatch = swatches.get(i);
                            if (swatch != null) {
                                int size = swatch.getPopulation();
                                if (max < size) {
                                    max = size;
                                    maxSwatch = swatch;
                                }
                            }
                        }
                        // These six named swatches only go into the log line below.
                        Palette.Swatch s = palette.getVibrantSwatch();
                        Palette.Swatch s2 = palette.getDarkVibrantSwatch();
                        Palette.Swatch s3 = palette.getLightVibrantSwatch();
                        Palette.Swatch s4 = palette.getMutedSwatch();
                        Palette.Swatch s5 = palette.getDarkMutedSwatch();
                        Palette.Swatch s6 = palette.getLightMutedSwatch();
                        String s8 = " s" + s + "   s2" + s2 + "   s3" + s3 + "   s4" + s4 + "   s5" + s5 + "   s6" + s6;
                        LogUtil.i("----------------------------------------",s8);
                        if (maxSwatch != null) {
                            // Same gradient shape, built from the dominant colour. Example:
                            // 0xFF336699 gives a left end of 0xB2336699, since 0.7 × 255 = 178.5,
                            // truncated to 178 (0xB2).
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{getColorWithAlpha(0.7f, maxSwatch.getRgb()), maxSwatch.getRgb()});
                            gd.setCornerRadius(UtilTools.dip2px(mContext, 8));
                            holder.mBankCardLay.setBackground(gd);
                        }
                    }
                });

                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);//饱和度 0为灰色
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);//颜色过滤器，基于颜色矩阵

                Bitmap bitmap_bottom = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth() * 3 / 4, bitmap.getHeight() / 2);


                // A second drawable over the same bitmap, so its filter leaves the circular image
                // untouched.
                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);

                // LightingColorFilter multiplies each RGB channel by 255/255 and then adds 255,
                // clamped, so every pixel becomes white while alpha is kept: the image turns into
                // a white silhouette.
                drawable.setColorFilter(new LightingColorFilter(ContextCompat.getColor(mContext,R.color.white),ContextCompat.getColor(mContext,R.color.white)));
                holder.mShuiyinView.setImageDrawable(drawable);
                // The circular view gets the unfiltered bitmap.
                holder.mImageView.setImageBitmap(bitmap);

            }
        });

        // Shows a fixed masked prefix plus whatever UtilTools.getCardNoFour returns for the
        // "accNo" text.
        holder.mBankCardValueTv.setText("**** **** **** " + UtilTools.getCardNoFour(bankCardMap.get("accNo") + ""));
        holder.mUserNameTv.setText(bankCardMap.get("accName") + "");
        //卡标志 0为普通卡，1为默认卡
        String cardFlag = bankCardMap.get("cardFlag") + "";
        // Both branches set the visibility of all five flag-dependent views, so a recycled holder
        // never keeps another card's state.
        switch (cardFlag) {
            case "1":
                //是否显示默认卡
                holder.mTypeTv1.setVisibility(View.GONE);
                holder.mTypeTv2.setVisibility(View.VISIBLE);
                holder.mModifyBankCardTv.setVisibility(View.GONE);
                holder.mModifyBankCardTv2.setVisibility(View.VISIBLE);
                holder.mModifyBankCardTv2.setText("变更");
                holder.mTixianTv.setVisibility(View.GONE);
                // Captures the adapter position and map of this bind for the listener call.
                final int pos = position;
                final Map<String, Object> map = bankCardMap;
                holder.mModifyBankCardTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnBindActionListener != null) {
                            mOnBindActionListener.onBindActionListener(pos, map);
                        }
                    }
                });
                holder.mModifyBankCardTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnBindActionListener != null) {
                            mOnBindActionListener.onBindActionListener(pos, map);
                        }
                    }
                });
                break;
            default:
                //title标志
                holder.mTypeTv1.setVisibility(View.GONE);
                holder.mTypeTv2.setVisibility(View.GONE);

                //修改
                holder.mModifyBankCardTv.setVisibility(View.GONE);
                holder.mModifyBankCardTv2.setVisibility(View.GONE);
                //提现
                holder.mTixianTv.setVisibility(View.GONE);
                break;
        }
        holder.mBankNameTv.setText(bankCardMap.get("bankName") + "");

    }

    /**灰色效果*/
    public static Bitmap grey(Bitmap bitmap) {
        // Draws the input onto a new ARGB_8888 bitmap of the same size through a zero-saturation
        // filter, so the copy is greyscale and the input is left unchanged.
        Bitmap copyBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(copyBitmap);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return copyBitmap;
    }

    //以给定透明度替换颜色的alpha通道
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha is clamped to 0–255, and the RGB bits are kept from baseColor. Example: 0.7 gives
        // 178 (0xB2) in the top byte. Adding works like OR because the two parts share no bits.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    /**
     * Only the fields for the holder's view type are looked up; the rest stay null, and each bind
     * branch touches only its own type's fields.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        CircleImageView mImageView;
        TextView mBankNameTv;
        TextView mTixianTv;
        TextView mBankCardValueTv;
        TextView mTypeTv1;
        TextView mTypeTv2;
        TextView mModifyBankCardTv;
        TextView mModifyBankCardTv2;
        TextView mUserNameTv;

        LinearLayout mBankCardLay;
        ImageView mShuiyinView;

        TextView mBankBindTv;
        CardView mBindLay;

        public MyHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            switch (viewType) {
                case ITEM_TYPE_NORMAL:
                    mImageView = itemView.findViewById(R.id.image_view);
                    mBankNameTv = itemView.findViewById(R.id.bank_name_tv);
                    mModifyBankCardTv = itemView.findViewById(R.id.modify_bank_tv);
                    mModifyBankCardTv2 = itemView.findViewById(R.id.modify_bank_tv2);
                    mTixianTv = itemView.findViewById(R.id.tixian_sign_tv);
                    mBankCardValueTv = itemView.findViewById(R.id.bank_card_value_tv);
                    mBankCardLay = itemView.findViewById(R.id.bank_card_lay);
                    mShuiyinView = itemView.findViewById(R.id.shuiyin_view);
                    mTypeTv1 = itemView.findViewById(R.id.bank_type_tv1);
                    mTypeTv2 = itemView.findViewById(R.id.bank_type_tv2);
                    mUserNameTv = itemView.findViewById(R.id.name_tv);

                    break;
                // Header views must contain bind_tv, which the header branch of onBindViewHolder
                // dereferences.
                case ITEM_TYPE_HEADER:
                    mBankBindTv = itemView.findViewById(R.id.bind_tv);
                    break;
                // Footer views must contain bind_tv_lay for the footer bind branch.
                case ITEM_TYPE_FOOTER:
                    mBankBindTv = itemView.findViewById(R.id.bind_tv);
                    mBindLay = itemView.findViewById(R.id.bind_tv_lay);
                    break;

            }
        }
    }

}
