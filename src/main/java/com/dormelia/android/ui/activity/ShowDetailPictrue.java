/*
 * Shows a list of images one per page in a ViewPager. init takes the list and the start index from
 * the extras, clamps the index, and installs a PagerAdapter that builds an ImageView for each page
 * when needed and removes it when the pager drops it. Each page finds its address through getPath
 * and loads it with GlideUtils. showIndex keeps the counter text matched to the page, both at
 * start and on every page change.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 大图查看：extra "DATA" 是图片列表（每项的地址在 remotepath，或 attachPath / filefullname /
 * fileUrl / fileName），"position" 是先显示的一张；左右滑动翻页，底部显示 "第几张/共几张"，点图片关闭。
 */
public class ShowDetailPictrue extends BasicActivity {
    @BindView(R.id.picture_pager)
    ViewPager mPicturePager;
    @BindView(R.id.picture_index_tv)
    TextView mPictureIndexTv;

    /**
     * Starts empty, so a missing "DATA" extra gives a pager with no pages rather than a null list.
     */
    private List<Map<String, Object>> mImageList = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_show_detail_pictrue;
    }

    @Override
    public void init() {
        List<Map<String, Object>> list = (List<Map<String, Object>>) getIntent().getSerializableExtra("DATA");
        if (list != null) {
            mImageList = list;
        }
        int position = getIntent().getIntExtra("position", 0);
        // 调用方有时传的是行号而列表只有一张，越界时从第一张开始
        if (position < 0 || position >= mImageList.size()) {
            // Example: position 3 with a one-image list becomes 0. With an empty list, any
            // position becomes 0.
            position = 0;
        }
        mPicturePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView itself, because instantiateItem returns the
                // view it added.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(ShowDetailPictrue.this);
                // FIT_CENTER scales the whole image to fit inside the page.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // getPath chooses the address field, and UtilTools.getImageUrl turns it into the
                // address that gets loaded.
                GlideUtils.loadImage(ShowDetailPictrue.this, UtilTools.getImageUrl(getPath(mImageList.get(index))), imageView);
                // Tapping any image closes the viewer.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // Removes the page view that instantiateItem added once the pager no longer keeps
                // it.
                container.removeView((View) object);
            }
        });
        mPicturePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        // false jumps to the page without animation. showIndex is called directly so the counter
        // is set even if no page change is reported.
        mPicturePager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int index) {
        // The counter is 1-based: index 0 of 5 images shows "1/5". An empty list shows no text.
        mPictureIndexTv.setText(mImageList.isEmpty() ? "" : (index + 1) + "/" + mImageList.size());
    }

    /**
     * 图片地址：各界面的列表用的键不同，取第一个有的
     */
    private String getPath(Map<String, Object> map) {
        // Keys are tried in this order and the first one present wins. For example, a map holding
        // both attachPath and fileUrl uses attachPath. If no key is present, the result is "".
        for (String key : new String[]{"remotepath", "attachPath", "filefullname", "fileUrl", "fileName"}) {
            if (map.containsKey(key)) {
                return map.get(key) + "";
            }
        }
        return "";
    }
}
