/*
 * Binds the views of an order-detail fragment layout to that fragment's fields and wires five of
 * those views to the fragment's onViewClicked handler. The constructor looks up every view under
 * the given root by resource id, checks its type and stores it on the fragment; five of them also
 * get click listeners, and the binding keeps its own reference to each. unbind() reverses this: it
 * nulls the fragment's fields, then detaches the five listeners through the binding's saved
 * references. The two methods must run in that order, construct first and unbind once, because the
 * fragment reference doubles as the "still bound" flag.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep the instance and call unbind() when
 * its views go away; the binding itself owns no views beyond the five listener targets.
 */
public class OrderXsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() nulls it and uses that null to reject a
   * second call.
   */
  private OrderXsInfoFragment target;

  /**
   * This and the four View fields below hold the clickable views apart from the fragment's typed
   * fields, because unbind() has already nulled the fragment's fields by the time it removes the
   * listeners.
   */
  private View hjysxfTvView;

  private View htxxLayView;

  private View glLayView;

  private View hjysxfTv2View;

  private View htxxLay2View;

  /**
   * Each lookup is "required": ButterKnife throws IllegalStateException if the id is absent under
   * source or the view has another type, naming the field from the description string. A failure
   * stops the constructor part-way, leaving the fields assigned before it set and the rest
   * untouched, with no listener set on any later view.
   */
  public OrderXsInfoFragment_ViewBinding(final OrderXsInfoFragment target, View source) {
    this.target = target;

    // First group of order fields, without a numeric suffix; the "2" group further down repeats
    // most of these ids with its own views.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", LinearLayout.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mKhmcTv = Utils.findRequiredViewAsType(source, R.id.khmc_tv, "field 'mKhmcTv'", TextView.class);
    target.mKhmcLay = Utils.findRequiredViewAsType(source, R.id.khmc_lay, "field 'mKhmcLay'", LinearLayout.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    target.mGhdwLay = Utils.findRequiredViewAsType(source, R.id.ghdw_lay, "field 'mGhdwLay'", LinearLayout.class);
    target.mFkfsTv = Utils.findRequiredViewAsType(source, R.id.fkfs_tv, "field 'mFkfsTv'", TextView.class);
    target.mFkfsLay = Utils.findRequiredViewAsType(source, R.id.fkfs_lay, "field 'mFkfsLay'", LinearLayout.class);
    // mJylxTv appears only in this first group and has no matching layout field, unlike most
    // neighbours, which come as a Tv/Lay pair.
    target.mJylxTv = Utils.findRequiredViewAsType(source, R.id.jylx_tv, "field 'mJylxTv'", TextView.class);
    target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
    target.mThfsLay = Utils.findRequiredViewAsType(source, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
    target.mJhjzrqTv = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv, "field 'mJhjzrqTv'", TextView.class);
    target.mJhjzrqLay = Utils.findRequiredViewAsType(source, R.id.jhjzrq_lay, "field 'mJhjzrqLay'", LinearLayout.class);
    target.mYsfsTv = Utils.findRequiredViewAsType(source, R.id.ysfs_tv, "field 'mYsfsTv'", TextView.class);
    target.mYsfsLay = Utils.findRequiredViewAsType(source, R.id.ysfs_lay, "field 'mYsfsLay'", LinearLayout.class);
    target.mFkrqTv = Utils.findRequiredViewAsType(source, R.id.fkrq_tv, "field 'mFkrqTv'", TextView.class);
    target.mFkrqLay = Utils.findRequiredViewAsType(source, R.id.fkrq_lay, "field 'mFkrqLay'", LinearLayout.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    target.mSfdjdkTv = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tv, "field 'mSfdjdkTv'", TextView.class);
    target.mSfdjdkLay = Utils.findRequiredViewAsType(source, R.id.sfdjdk_lay, "field 'mSfdjdkLay'", LinearLayout.class);
    target.mYzfjeTv = Utils.findRequiredViewAsType(source, R.id.yzfje_tv, "field 'mYzfjeTv'", TextView.class);
    target.mYzfjeLay = Utils.findRequiredViewAsType(source, R.id.yzfje_lay, "field 'mYzfjeLay'", LinearLayout.class);
    target.mWzfjeTv = Utils.findRequiredViewAsType(source, R.id.wzfje_tv, "field 'mWzfjeTv'", TextView.class);
    target.mWzfjeLay = Utils.findRequiredViewAsType(source, R.id.wzfje_lay, "field 'mWzfjeLay'", LinearLayout.class);
    target.mZjebhsTv = Utils.findRequiredViewAsType(source, R.id.zjebhs_tv, "field 'mZjebhsTv'", TextView.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
    // Clickable views are fetched as a plain View first and cast afterwards, so the one object can
    // be stored on the fragment, saved in hjysxfTvView and given a listener; the description names
    // the method too, so a missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.hjysxf_tv, "field 'mHjysxfTv' and method 'onViewClicked'");
    target.mHjysxfTv = Utils.castView(view, R.id.hjysxf_tv, "field 'mHjysxfTv'", TextView.class);
    hjysxfTvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced; its enabled flag is shared by every such listener, so a tap on another of the
    // five views in that window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onViewClicked and pass the clicked view, so that
        // method has to tell hjysxf_tv, htxx_lay, gl_lay, hjysxf_tv2 and htxx_lay2 apart from the
        // view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mZjeLay = Utils.findRequiredViewAsType(source, R.id.zje_lay, "field 'mZjeLay'", LinearLayout.class);
    target.mHtxxTv = Utils.findRequiredViewAsType(source, R.id.htxx_tv, "field 'mHtxxTv'", TextView.class);
    // Here the clickable view is the htxx_lay container rather than mHtxxTv inside it, so a tap
    // anywhere in the row reaches onViewClicked; the text view itself has no listener.
    view = Utils.findRequiredView(source, R.id.htxx_lay, "field 'mHtxxLay' and method 'onViewClicked'");
    target.mHtxxLay = Utils.castView(view, R.id.htxx_lay, "field 'mHtxxLay'", LinearLayout.class);
    htxxLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJlyqTv = Utils.findRequiredViewAsType(source, R.id.jlyq_tv, "field 'mJlyqTv'", TextView.class);
    target.mJlyqLay = Utils.findRequiredViewAsType(source, R.id.jlyq_lay, "field 'mJlyqLay'", LinearLayout.class);
    target.mYsbzFfYyTv = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_tv, "field 'mYsbzFfYyTv'", TextView.class);
    target.mFkyqKpyqTv = Utils.findRequiredViewAsType(source, R.id.fkyq_kpyq_tv, "field 'mFkyqKpyqTv'", TextView.class);
    target.mQtydTv = Utils.findRequiredViewAsType(source, R.id.qtyd_tv, "field 'mQtydTv'", TextView.class);
    target.mGlView = Utils.findRequiredViewAsType(source, R.id.gl_view, "field 'mGlView'", ImageView.class);
    // As with htxx_lay, the gl_lay container takes the click while the mGlView image bound just
    // before it stays passive.
    view = Utils.findRequiredView(source, R.id.gl_lay, "field 'mGlLay' and method 'onViewClicked'");
    target.mGlLay = Utils.castView(view, R.id.gl_lay, "field 'mGlLay'", LinearLayout.class);
    glLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second group with the "2" suffix. It is not an exact copy of the first: mAddressLay2 is a
    // RelativeLayout where the first group has mAddressShowLay as a LinearLayout, and there is no
    // counterpart to mJylxTv or mLineImage2.
    target.mUserName2 = Utils.findRequiredViewAsType(source, R.id.user_name2, "field 'mUserName2'", TextView.class);
    target.mUserPhone2 = Utils.findRequiredViewAsType(source, R.id.user_phone2, "field 'mUserPhone2'", TextView.class);
    target.mAddressInfo2 = Utils.findRequiredViewAsType(source, R.id.address_info2, "field 'mAddressInfo2'", TextView.class);
    target.mAddressLay2 = Utils.findRequiredViewAsType(source, R.id.address_lay2, "field 'mAddressLay2'", RelativeLayout.class);
    target.mOrderNumTv2 = Utils.findRequiredViewAsType(source, R.id.order_num_tv2, "field 'mOrderNumTv2'", TextView.class);
    target.mOrderTimeTv2 = Utils.findRequiredViewAsType(source, R.id.order_time_tv2, "field 'mOrderTimeTv2'", TextView.class);
    target.mGoodsRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view2, "field 'mGoodsRecyclerView2'", RecyclerView.class);
    target.mKhmcTv2 = Utils.findRequiredViewAsType(source, R.id.khmc_tv2, "field 'mKhmcTv2'", TextView.class);
    target.mKhmcLay2 = Utils.findRequiredViewAsType(source, R.id.khmc_lay2, "field 'mKhmcLay2'", LinearLayout.class);
    target.mGhdwTv2 = Utils.findRequiredViewAsType(source, R.id.ghdw_tv2, "field 'mGhdwTv2'", TextView.class);
    target.mGhdwLay2 = Utils.findRequiredViewAsType(source, R.id.ghdw_lay2, "field 'mGhdwLay2'", LinearLayout.class);
    target.mFkfsTv2 = Utils.findRequiredViewAsType(source, R.id.fkfs_tv2, "field 'mFkfsTv2'", TextView.class);
    target.mFkfsLay2 = Utils.findRequiredViewAsType(source, R.id.fkfs_lay2, "field 'mFkfsLay2'", LinearLayout.class);
    target.mThfsTv2 = Utils.findRequiredViewAsType(source, R.id.thfs_tv2, "field 'mThfsTv2'", TextView.class);
    target.mThfsLay2 = Utils.findRequiredViewAsType(source, R.id.thfs_lay2, "field 'mThfsLay2'", LinearLayout.class);
    target.mJhjzrqTv2 = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv2, "field 'mJhjzrqTv2'", TextView.class);
    target.mJhjzrqLay2 = Utils.findRequiredViewAsType(source, R.id.jhjzrq_lay2, "field 'mJhjzrqLay2'", LinearLayout.class);
    target.mYsfsTv2 = Utils.findRequiredViewAsType(source, R.id.ysfs_tv2, "field 'mYsfsTv2'", TextView.class);
    target.mYsfsLay2 = Utils.findRequiredViewAsType(source, R.id.ysfs_lay2, "field 'mYsfsLay2'", LinearLayout.class);
    target.mFkrqTv2 = Utils.findRequiredViewAsType(source, R.id.fkrq_tv2, "field 'mFkrqTv2'", TextView.class);
    target.mFkrqLay2 = Utils.findRequiredViewAsType(source, R.id.fkrq_lay2, "field 'mFkrqLay2'", LinearLayout.class);
    target.mZffsTv2 = Utils.findRequiredViewAsType(source, R.id.zffs_tv2, "field 'mZffsTv2'", TextView.class);
    target.mZffsLay2 = Utils.findRequiredViewAsType(source, R.id.zffs_lay2, "field 'mZffsLay2'", LinearLayout.class);
    target.mSfdjdkTv2 = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tv2, "field 'mSfdjdkTv2'", TextView.class);
    target.mSfdjdkLay2 = Utils.findRequiredViewAsType(source, R.id.sfdjdk_lay2, "field 'mSfdjdkLay2'", LinearLayout.class);
    target.mYzfjeTv2 = Utils.findRequiredViewAsType(source, R.id.yzfje_tv2, "field 'mYzfjeTv2'", TextView.class);
    target.mYzfjeLay2 = Utils.findRequiredViewAsType(source, R.id.yzfje_lay2, "field 'mYzfjeLay2'", LinearLayout.class);
    target.mWzfjeTv2 = Utils.findRequiredViewAsType(source, R.id.wzfje_tv2, "field 'mWzfjeTv2'", TextView.class);
    target.mWzfjeLay2 = Utils.findRequiredViewAsType(source, R.id.wzfje_lay2, "field 'mWzfjeLay2'", LinearLayout.class);
    target.mZjebhsTv2 = Utils.findRequiredViewAsType(source, R.id.zjebhs_tv2, "field 'mZjebhsTv2'", TextView.class);
    target.mZjeTv2 = Utils.findRequiredViewAsType(source, R.id.zje_tv2, "field 'mZjeTv2'", TextView.class);
    // Fourth clickable view, handled like hjysxf_tv: found as a View, cast to TextView, saved in
    // hjysxfTv2View and sent to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.hjysxf_tv2, "field 'mHjysxfTv2' and method 'onViewClicked'");
    target.mHjysxfTv2 = Utils.castView(view, R.id.hjysxf_tv2, "field 'mHjysxfTv2'", TextView.class);
    hjysxfTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZjeLay2 = Utils.findRequiredViewAsType(source, R.id.zje_lay2, "field 'mZjeLay2'", LinearLayout.class);
    // The zlcy, slcy and hywc pairs and mCyLay2 exist only in the "2" group; a layout that lacks
    // any of these ids makes the constructor throw, even though the first group has no such views.
    target.mZlcyTv2 = Utils.findRequiredViewAsType(source, R.id.zlcy_tv2, "field 'mZlcyTv2'", TextView.class);
    target.mZlcyLay2 = Utils.findRequiredViewAsType(source, R.id.zlcy_lay2, "field 'mZlcyLay2'", LinearLayout.class);
    target.mSlcyTv2 = Utils.findRequiredViewAsType(source, R.id.slcy_tv2, "field 'mSlcyTv2'", TextView.class);
    target.mSlcyLay2 = Utils.findRequiredViewAsType(source, R.id.slcy_lay2, "field 'mSlcyLay2'", LinearLayout.class);
    target.mHywcTv2 = Utils.findRequiredViewAsType(source, R.id.hywc_tv2, "field 'mHywcTv2'", TextView.class);
    target.mHywcLay2 = Utils.findRequiredViewAsType(source, R.id.hywc_lay2, "field 'mHywcLay2'", LinearLayout.class);
    target.mCyLay2 = Utils.findRequiredViewAsType(source, R.id.cy_lay2, "field 'mCyLay2'", LinearLayout.class);
    target.mHtxxTv2 = Utils.findRequiredViewAsType(source, R.id.htxx_tv2, "field 'mHtxxTv2'", TextView.class);
    // Fifth and last clickable view; after this point the constructor only assigns plain fields,
    // so all five listener references are set once the lookups below also succeed.
    view = Utils.findRequiredView(source, R.id.htxx_lay2, "field 'mHtxxLay2' and method 'onViewClicked'");
    target.mHtxxLay2 = Utils.castView(view, R.id.htxx_lay2, "field 'mHtxxLay2'", LinearLayout.class);
    htxxLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJlyqTv2 = Utils.findRequiredViewAsType(source, R.id.jlyq_tv2, "field 'mJlyqTv2'", TextView.class);
    target.mJlyqLay2 = Utils.findRequiredViewAsType(source, R.id.jlyq_lay2, "field 'mJlyqLay2'", LinearLayout.class);
    target.mYsbzFfYyTv2 = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_tv2, "field 'mYsbzFfYyTv2'", TextView.class);
    target.mFkyqKpyqTv2 = Utils.findRequiredViewAsType(source, R.id.fkyq_kpyq_tv2, "field 'mFkyqKpyqTv2'", TextView.class);
    target.mQtydTv2 = Utils.findRequiredViewAsType(source, R.id.qtyd_tv2, "field 'mQtydTv2'", TextView.class);
    // These last four bindings belong to neither numbered group and have no suffix.
    target.mGlContentLay = Utils.findRequiredViewAsType(source, R.id.gl_content_lay, "field 'mGlContentLay'", LinearLayout.class);
    target.mGlAllView = Utils.findRequiredViewAsType(source, R.id.gl_all_view, "field 'mGlAllView'", LinearLayout.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    // PageView is the app's own widget class, so the type check here is against that class, not a
    // framework type; a plain View under page_view would fail the cast.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  /**
   * Must be called once per binding; a second call throws IllegalStateException instead of nulling
   * fields that may already belong to a newer binding.
   */
  @Override
  public void unbind() {
    OrderXsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work makes a repeated call fail at the null check above,
    // even if this call later throws.
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment stops holding views after
    // unbinding. Any binding added to the constructor needs a matching line here, or the fragment
    // keeps a reference to the old view.
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddressInfo = null;
    target.mLineImage2 = null;
    target.mAddressShowLay = null;
    target.mOrderNumTv = null;
    target.mOrderTimeTv = null;
    target.mGoodsRecyclerView = null;
    target.mKhmcTv = null;
    target.mKhmcLay = null;
    target.mGhdwTv = null;
    target.mGhdwLay = null;
    target.mFkfsTv = null;
    target.mFkfsLay = null;
    target.mJylxTv = null;
    target.mThfsTv = null;
    target.mThfsLay = null;
    target.mJhjzrqTv = null;
    target.mJhjzrqLay = null;
    target.mYsfsTv = null;
    target.mYsfsLay = null;
    target.mFkrqTv = null;
    target.mFkrqLay = null;
    target.mZffsTv = null;
    target.mZffsLay = null;
    target.mSfdjdkTv = null;
    target.mSfdjdkLay = null;
    target.mYzfjeTv = null;
    target.mYzfjeLay = null;
    target.mWzfjeTv = null;
    target.mWzfjeLay = null;
    target.mZjebhsTv = null;
    target.mZjeTv = null;
    // mHjysxfTv loses its fragment reference here, but its listener is still attached; it is
    // removed below through hjysxfTvView.
    target.mHjysxfTv = null;
    target.mZjeLay = null;
    target.mHtxxTv = null;
    target.mHtxxLay = null;
    target.mJlyqTv = null;
    target.mJlyqLay = null;
    target.mYsbzFfYyTv = null;
    target.mFkyqKpyqTv = null;
    target.mQtydTv = null;
    target.mGlView = null;
    target.mGlLay = null;
    target.mUserName2 = null;
    target.mUserPhone2 = null;
    target.mAddressInfo2 = null;
    target.mAddressLay2 = null;
    target.mOrderNumTv2 = null;
    target.mOrderTimeTv2 = null;
    target.mGoodsRecyclerView2 = null;
    target.mKhmcTv2 = null;
    target.mKhmcLay2 = null;
    target.mGhdwTv2 = null;
    target.mGhdwLay2 = null;
    target.mFkfsTv2 = null;
    target.mFkfsLay2 = null;
    target.mThfsTv2 = null;
    target.mThfsLay2 = null;
    target.mJhjzrqTv2 = null;
    target.mJhjzrqLay2 = null;
    target.mYsfsTv2 = null;
    target.mYsfsLay2 = null;
    target.mFkrqTv2 = null;
    target.mFkrqLay2 = null;
    target.mZffsTv2 = null;
    target.mZffsLay2 = null;
    target.mSfdjdkTv2 = null;
    target.mSfdjdkLay2 = null;
    target.mYzfjeTv2 = null;
    target.mYzfjeLay2 = null;
    target.mWzfjeTv2 = null;
    target.mWzfjeLay2 = null;
    target.mZjebhsTv2 = null;
    target.mZjeTv2 = null;
    target.mHjysxfTv2 = null;
    target.mZjeLay2 = null;
    target.mZlcyTv2 = null;
    target.mZlcyLay2 = null;
    target.mSlcyTv2 = null;
    target.mSlcyLay2 = null;
    target.mHywcTv2 = null;
    target.mHywcLay2 = null;
    target.mCyLay2 = null;
    target.mHtxxTv2 = null;
    target.mHtxxLay2 = null;
    target.mJlyqTv2 = null;
    target.mJlyqLay2 = null;
    target.mYsbzFfYyTv2 = null;
    target.mFkyqKpyqTv2 = null;
    target.mQtydTv2 = null;
    target.mGlContentLay = null;
    target.mGlAllView = null;
    target.mOrderScroll = null;
    // After this line the fragment holds no view from this binding, and only the five saved View
    // fields still reach the clickable views.
    target.mPageView = null;

    // Listeners are removed through the binding's saved references because the fragment fields for
    // these views were nulled above; removing them stops a late click from calling onViewClicked
    // on an unbound fragment.
    hjysxfTvView.setOnClickListener(null);
    // Dropping each saved reference after its listener is removed leaves the binding holding no
    // view once unbind() returns.
    hjysxfTvView = null;
    htxxLayView.setOnClickListener(null);
    htxxLayView = null;
    glLayView.setOnClickListener(null);
    glLayView = null;
    hjysxfTv2View.setOnClickListener(null);
    hjysxfTv2View = null;
    htxxLay2View.setOnClickListener(null);
    // All five listeners are detached by this point, matching the five set in the constructor.
    htxxLay2View = null;
  }
}
