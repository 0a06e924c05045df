/*
 * Lists order lines as editable rows showing product image, name, maker and amount. Each row has a
 * quantity with plus and minus buttons and two editable difference values. Every edit is written
 * back into the row's map under a local_ key, and later binds read those keys before the server
 * fields, so typed values survive scrolling and holder reuse. Quantity changes also ask the
 * hosting WriteOrderActivity to recompute the price unless the activity type is "1" or "2". A
 * header strip is shown where a row's billno differs from the row above.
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
import com.dormelia.android.ui.activity.WriteOrderActivity;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *   @desc   : 下单列表
 */
public class WriteOrderAdapter extends ListBaseAdapter {

  private LayoutInflater mLayoutInflater;
  private Map<String, Object> mParentMap = new HashMap<>();
  /**
   * Empty by default, which leaves price updates on; "1" or "2" turns them off.
   */
  private String mActivityType = "";

  public String getActivityType() {
    return mActivityType;
  }

  public void setActivityType(String lxtp) {
    mActivityType = lxtp;
  }

  /**
   * The context must be a WriteOrderActivity whenever price updates are on, because the quantity
   * watcher casts it.
   */
  public WriteOrderAdapter(Context context, Map<String, Object> parentMap) {
    this.mLayoutInflater = LayoutInflater.from(context);
    this.mContext = context;
    this.mParentMap = parentMap;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(mLayoutInflater.inflate(R.layout.item_write_order, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The watchers below capture this row map, so edits go into it and not into whichever row the
    // holder shows next.
    final Map item = mDataList.get(position);
    final ViewHolder viewHolder = (ViewHolder) holder;
    UtilTools.setDoubleEdit(viewHolder.mCartItemEdit, 3);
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
    String imageurl = item.get("imagePath") + "";
    imageurl = UtilTools.getImageUrl(imageurl);
    GlideUtils.loadImage(mContext, imageurl, viewHolder.mProImage);

    // Each bind replaces the holder's previous watcher, so edits go only to the row now shown.
    if (viewHolder.mYxhphywcWatcher != null) {
      viewHolder.mYxhphywcEdit.removeTextChangedListener(viewHolder.mYxhphywcWatcher);
    }
    viewHolder.mYxhphywcWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
        // Stores the whole field text on every change, so the map always holds the latest value.
        item.put("local_yxhphywc", viewHolder.mYxhphywcEdit.getText() + "");
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    viewHolder.mYxhphywcEdit.addTextChangedListener(viewHolder.mYxhphywcWatcher);

    if (viewHolder.mYxshslcyWatcher != null) {
      viewHolder.mYxshslcyEdit.removeTextChangedListener(viewHolder.mYxshslcyWatcher);
    }
    viewHolder.mYxshslcyWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
        item.put("local_yxshslcy", viewHolder.mYxshslcyEdit.getText() + "");
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    viewHolder.mYxshslcyEdit.addTextChangedListener(viewHolder.mYxshslcyWatcher);
    if (viewHolder.mCartItemWatcher != null) {
      viewHolder.mCartItemEdit.removeTextChangedListener(viewHolder.mCartItemWatcher);
    }
    // All three watchers are attached before the setText calls at the end of this method, so
    // binding itself fires them. Every bound row thus gains local_num, local_yxshslcy and
    // local_yxhphywc, and a price update runs.
    viewHolder.mCartItemWatcher = new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        item.put("local_num", viewHolder.mCartItemEdit.getText() + "");
        // The price update runs after local_num is stored; with activity type "1" or "2" the price
        // is left as is.
        if (!mActivityType.equals("1") && !mActivityType.equals("2")) {
          // 更新价格
          ((WriteOrderActivity) mContext).updatePrice();
        }

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    viewHolder.mCartItemEdit.addTextChangedListener(viewHolder.mCartItemWatcher);

    // 加
    viewHolder.mCartItemAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // For example "2.5" becomes 3.5; the setText fires the quantity watcher, which stores the
        // value and may update the price.
        double num = UtilTools.getDoubleFromStr(viewHolder.mCartItemEdit.getText() + "");
        num = UtilTools.add(num, 1d);
        viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(num, 3));
      }
    });
    // 减
    viewHolder.mCartItemDes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        double num = UtilTools.getDoubleFromStr(viewHolder.mCartItemEdit.getText() + "");
        double sub = UtilTools.sub(num, 1);
        LogUtil.i("#######################################################", sub + "");
        // The quantity never drops to zero or below: from 1 the result 0 keeps 1, while 1.5
        // becomes 0.5.
        if (sub <= 0) {
          viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(num, 3) + "");
        } else {
          viewHolder.mCartItemEdit.setText(UtilTools.getStrFromDouble(sub, 3) + "");
        }
      }
    });

    viewHolder.mJgTv.setText(UtilTools.getRMBNormalMoney(item.get("amount") + ""));
    // The quality difference field has no watcher, so its edits are not stored in the row.
    viewHolder.mZlcyEdit.setText(UtilTools.getMapValue(item.get("qualityError") + "", ""));

    // 设置数量
    if (item.containsKey("local_num")) {
      viewHolder.mCartItemEdit.setText(UtilTools.getMapValue(item.get("local_num") + "", ""));
    } else {
      viewHolder.mCartItemEdit.setText(UtilTools.doubleStrfromString(item.get("buyNum") + "", 3));
    }
    // 设置数量差异
    if (item.containsKey("local_yxshslcy")) {
      viewHolder.mYxshslcyEdit.setText(UtilTools.getMapValue(item.get("local_yxshslcy") + "", ""));
    } else {
      viewHolder.mYxshslcyEdit.setText(UtilTools.getMapValue(item.get("numError") + "", ""));
    }
    // 设置检验误差
    if (item.containsKey("local_yxhphywc")) {
      viewHolder.mYxhphywcEdit.setText(UtilTools.getMapValue(item.get("local_yxhphywc") + "", ""));
    } else {
      viewHolder.mYxhphywcEdit.setText(UtilTools.getMapValue(item.get("testError") + "", ""));
    }
    // A missing field shows as the text "null" through string concatenation.
    viewHolder.mProductName.setText(item.get("goodsName") + " " + item.get("threeKindName") + " " + item.get("standard"));
    viewHolder.mProductInfo.setText("厂家:" + item.get("factory"));
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.zlcy_edit)
    EditText mZlcyEdit;
    @BindView(R.id.yxshslcy_edit)
    EditText mYxshslcyEdit;
    @BindView(R.id.yxhphywc_edit)
    EditText mYxhphywcEdit;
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
    @BindView(R.id.cart_item_des)
    ImageView mCartItemDes;
    @BindView(R.id.cart_item_edit)
    EditText mCartItemEdit;
    @BindView(R.id.cart_item_add)
    ImageView mCartItemAdd;
    @BindView(R.id.num_op_lay)
    LinearLayout mNumOpLay;
    @BindView(R.id.jg_tv)
    TextView mJgTv;
    /**
     * The watchers now attached to this holder, kept so the next bind can remove them before
     * adding new ones.
     */
    TextWatcher mYxhphywcWatcher;
    TextWatcher mYxshslcyWatcher;
    TextWatcher mCartItemWatcher;


    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Compares this row's billno with the row above as strings. A missing billno becomes "null" on
   * both sides, so two rows without one count as the same group. Position 0 and negative positions
   * give false.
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
