/*
 * Binds QiyeAuthActivity's title bar, edit fields, image cards and file list from a layout tree
 * onto its fields. Taps on nine views go to the activity's onViewClicked, which gets the tapped
 * view and must tell them apart itself. The constructor finds each required id, casts it to the
 * field's type and stores every clickable view in a field of this object. unbind nulls every
 * activity field and then detaches the nine listeners through those stored views. It is meant to
 * run once; a second call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class QiyeAuthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null state to reject a repeat call.
     */
    private QiyeAuthActivity target;

    /**
     * This field and the eight below hold the views given click listeners, so unbind can still
     * reach them after the activity's own fields are nulled.
     */
    private View viewBackImg;

    private View viewLeftBackLay;

    private View viewButNext;

    private View viewYyzzLay;

    private View viewQyzhLay;

    private View viewFacecardLay;

    private View viewBackcardLay;

    private View viewSqwtsXztv;

    private View viewSqwtsLay;

    /**
     * Searches the window's decor view, so setContentView must already have run; otherwise the
     * first required lookup throws.
     */
    public QiyeAuthActivity_ViewBinding(QiyeAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QiyeAuthActivity_ViewBinding(final QiyeAuthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when back_img is
        // missing. The description names both the field and the click method that depend on the
        // id.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        viewBackImg = view;
        // The listener holds the final target parameter, so the activity stays referenced from
        // this view until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
        target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        viewLeftBackLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
        // but_next must be a Button; castView throws IllegalStateException quoting the description
        // if the view under the id is of another type.
        view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
        target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
        viewButNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The EditText fields below are only bound, with no listeners, so reading or checking
        // their text is left to the activity.
        target.mGsNameEdit = Utils.findRequiredViewAsType(source, R.id.gs_name_edit, "field 'mGsNameEdit'", EditText.class);
        target.mGsCodeEdit = Utils.findRequiredViewAsType(source, R.id.gs_code_edit, "field 'mGsCodeEdit'", EditText.class);
        target.mFrNameEdit = Utils.findRequiredViewAsType(source, R.id.fr_name_edit, "field 'mFrNameEdit'", EditText.class);
        target.mFrIdcardEdit = Utils.findRequiredViewAsType(source, R.id.fr_idcard_edit, "field 'mFrIdcardEdit'", EditText.class);
        target.mSjhmEdit = Utils.findRequiredViewAsType(source, R.id.sjhm_edit, "field 'mSjhmEdit'", EditText.class);
        target.mLxNameEdit = Utils.findRequiredViewAsType(source, R.id.lx_name_edit, "field 'mLxNameEdit'", EditText.class);
        target.mLxTelEdit = Utils.findRequiredViewAsType(source, R.id.lx_tel_edit, "field 'mLxTelEdit'", EditText.class);
        target.mLxEmailEdit = Utils.findRequiredViewAsType(source, R.id.lx_email_edit, "field 'mLxEmailEdit'", EditText.class);
        target.mYyzzImage = Utils.findRequiredViewAsType(source, R.id.yyzz_image, "field 'mYyzzImage'", ImageView.class);
        // The four image cards (yyzz, qyzh, facecard, backcard) each bind an ImageView and a
        // clickable CardView container. The tap arrives on the card view, not on the image inside
        // it.
        view = Utils.findRequiredView(source, R.id.yyzz_lay, "field 'mYyzzLay' and method 'onViewClicked'");
        target.mYyzzLay = Utils.castView(view, R.id.yyzz_lay, "field 'mYyzzLay'", CardView.class);
        viewYyzzLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mQyzhImage = Utils.findRequiredViewAsType(source, R.id.qyzh_image, "field 'mQyzhImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.qyzh_lay, "field 'mQyzhLay' and method 'onViewClicked'");
        target.mQyzhLay = Utils.castView(view, R.id.qyzh_lay, "field 'mQyzhLay'", CardView.class);
        viewQyzhLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mFacecardImage = Utils.findRequiredViewAsType(source, R.id.facecard_image, "field 'mFacecardImage'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.facecard_lay, "field 'mFacecardLay' and method 'onViewClicked'");
        target.mFacecardLay = Utils.castView(view, R.id.facecard_lay, "field 'mFacecardLay'", CardView.class);
        viewFacecardLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBackcardImage = Utils.findRequiredViewAsType(source, R.id.backcard_image, "field 'mBackcardImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.backcard_lay, "field 'mBackcardLay' and method 'onViewClicked'");
        target.mBackcardLay = Utils.castView(view, R.id.backcard_lay, "field 'mBackcardLay'", CardView.class);
        viewBackcardLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
        // right_lay is bound only as a LinearLayout and gets no listener here, so taps on it never
        // reach onViewClicked through this binding.
        target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        // No cast is applied, so any view type under divide_line is accepted and stored as a plain
        // View.
        target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
        target.mSqwtsTv = Utils.findRequiredViewAsType(source, R.id.sqwts_tv, "field 'mSqwtsTv'", TextView.class);
        // sqwts_xztv is a TextView that is still made clickable, alongside the sqwts_lay card
        // bound next.
        view = Utils.findRequiredView(source, R.id.sqwts_xztv, "field 'mSqwtsXztv' and method 'onViewClicked'");
        target.mSqwtsXztv = Utils.castView(view, R.id.sqwts_xztv, "field 'mSqwtsXztv'", TextView.class);
        viewSqwtsXztv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSqwtsImage = Utils.findRequiredViewAsType(source, R.id.sqwts_image, "field 'mSqwtsImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sqwts_lay, "field 'mSqwtsLay' and method 'onViewClicked'");
        target.mSqwtsLay = Utils.castView(view, R.id.sqwts_lay, "field 'mSqwtsLay'", CardView.class);
        viewSqwtsLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mQtzjclDesTv = Utils.findRequiredViewAsType(source, R.id.qtzjcl_des_tv, "field 'mQtzjclDesTv'", TextView.class);
        // The field name differs from the id; the lookup uses scfj_recyclerView, so renaming the
        // field alone does not change what is found.
        target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.scfj_recyclerView, "field 'mFileRecyclerView'", RecyclerView.class);
        // All the lookups from here to the end of the constructor have no listener, so unbind only
        // nulls their fields.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mXzjdTv = Utils.findRequiredViewAsType(source, R.id.xzjd_tv, "field 'mXzjdTv'", TextView.class);
        target.mTtmcTv = Utils.findRequiredViewAsType(source, R.id.ttmc_tv, "field 'mTtmcTv'", TextView.class);
        target.mYhzhEdit = Utils.findRequiredViewAsType(source, R.id.yhzh_edit, "field 'mYhzhEdit'", EditText.class);
        target.mKhhEdit = Utils.findRequiredViewAsType(source, R.id.khh_edit, "field 'mKhhEdit'", EditText.class);
        target.mKhhLay = Utils.findRequiredViewAsType(source, R.id.khh_lay, "field 'mKhhLay'", LinearLayout.class);
        target.mLxdhEdit = Utils.findRequiredViewAsType(source, R.id.lxdh_edit, "field 'mLxdhEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and nulls the field first. A second unbind then sees null and
        // throws IllegalStateException, while the rest of this body still clears the activity
        // through the local.
        QiyeAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mTitleText = null;
        target.mRightImg = null;
        target.mTitleBarView = null;
        target.mButNext = null;
        target.mGsNameEdit = null;
        target.mGsCodeEdit = null;
        target.mFrNameEdit = null;
        target.mFrIdcardEdit = null;
        target.mSjhmEdit = null;
        target.mLxNameEdit = null;
        target.mLxTelEdit = null;
        target.mLxEmailEdit = null;
        target.mYyzzImage = null;
        target.mYyzzLay = null;
        target.mQyzhImage = null;
        target.mQyzhLay = null;
        target.mFacecardImage = null;
        target.mFacecardLay = null;
        target.mBackcardImage = null;
        target.mBackcardLay = null;
        target.mRightTextTv = null;
        target.mRightLay = null;
        target.mDivideLine = null;
        target.mSqwtsTv = null;
        target.mSqwtsXztv = null;
        target.mSqwtsImage = null;
        target.mSqwtsLay = null;
        target.mQtzjclDesTv = null;
        target.mFileRecyclerView = null;
        target.mScrollView = null;
        target.mXzjdTv = null;
        target.mTtmcTv = null;
        target.mYhzhEdit = null;
        target.mKhhEdit = null;
        target.mKhhLay = null;
        target.mLxdhEdit = null;

        // Each of the nine stored views drops its listener and its reference here. That breaks the
        // link from the views back to the activity that the listeners created.
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewLeftBackLay.setOnClickListener(null);
        viewLeftBackLay = null;
        viewButNext.setOnClickListener(null);
        viewButNext = null;
        viewYyzzLay.setOnClickListener(null);
        viewYyzzLay = null;
        viewQyzhLay.setOnClickListener(null);
        viewQyzhLay = null;
        viewFacecardLay.setOnClickListener(null);
        viewFacecardLay = null;
        viewBackcardLay.setOnClickListener(null);
        viewBackcardLay = null;
        viewSqwtsXztv.setOnClickListener(null);
        viewSqwtsXztv = null;
        viewSqwtsLay.setOnClickListener(null);
        viewSqwtsLay = null;
    }
}
