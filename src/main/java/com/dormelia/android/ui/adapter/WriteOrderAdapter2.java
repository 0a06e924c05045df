/*
 * Shows order lines read-only in the same row layout as WriteOrderAdapter: product name, maker and
 * image, with a header strip above each new billno. Unlike that adapter it binds no edit fields or
 * buttons. It reads lowercase keys such as goodsname and imagepath.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class WriteOrderAdapter2 extends ListBaseAdapter {

  private LayoutInflater mLayoutInflater;
  private Map<String, Object> mParentMap = new HashMap<>();

  public WriteOrderAdapter2(Context context, Map<String, Object> parentMap) {
    this.mLayoutInflater = LayoutInflater.from(context);
    this.mContext = context;
    this.mParentMap = parentMap;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout also holds the quantity and difference fields; this holder leaves them unbound,
    // so they keep whatever the layout sets.
    return new ViewHolder(mLayoutInflater.inflate(R.layout.item_write_order, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Map item = mDataList.get(position);
    final ViewHolder viewHolder = (ViewHolder) holder;
    // A header strip appears only above the first row of each new billno; row 0 never gets one.
    if (needTitle(position)) {
      if (position == 0) {
        viewHolder.mShopLay.setVisibility(View.VISIBLE);
      } else {
        viewHolder.mShopLay.setVisibility(View.VISIBLE);
      }
      viewHolder.mShopName.setText("");
      viewHolder.mShopName.setVisibility(View.VISIBLE);
    } else {
      viewHolder.mShopLay.setVisibility(View.GONE);
    }

    // Keys are lowercase here; a row that uses goodsName or threeKindName instead shows "null" in
    // those places.
    viewHolder.mProductName.setText(item.get("goodsname") + " " + item.get("threekindname") + " " + item.get("standard"));
    viewHolder.mProductInfo.setText("厂家:" + item.get("factory"));

    String imageurl = item.get("imagepath") + "";
    imageurl = UtilTools.getImageUrl(imageurl);
    GlideUtils.loadImage(mContext, imageurl, viewHolder.mProImage);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.shop_lay)
    LinearLayout mShopLay;
    @BindView(R.id.pro_image)
    ImageView mProImage;
    @BindView(R.id.product_name)
    TextView mProductName;
    @BindView(R.id.product_info)
    TextView mProductInfo;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }


  /**
   * Compares this row's billno with the row above as strings. A missing billno becomes "null" on
   * both sides, so two rows without one count as one group. Position 0 and negative positions give
   * false.
   */
  private boolean needTitle(int position) {
    if (position == 0) {
      return false;
    }
    if (position < 0) {
      return false;
    }
    Map preItem = mDataList.get(position);
    Map currentItem = mDataList.get(position - 1);
    if (preItem == null || currentItem == null) {
      return false;
    }
    String pre = preItem.get("billno") + "";
    String current = currentItem.get("billno") + "";
    String currentTag = "" + pre;
    String preTag = "" + current;
    if (preTag == null || currentTag == null) {
      return false;
    }
    return !currentTag.equals(preTag);
  }
}
