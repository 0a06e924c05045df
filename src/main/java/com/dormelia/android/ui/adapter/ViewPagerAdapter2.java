package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.List;
import java.util.Map;

/**
 * 商品详情顶部的图片轮播：第 i 页是 mViews 里的第 i 个 ImageView，显示 mImgList 第 i 项的图片。
 * The path is the first of remotepath, attachPath, fileName, fileUrl, filefullname that the row
 * has. The views stay in mViews, so the screen can read the current page's drawable.
 */
public class ViewPagerAdapter2 extends PagerAdapter {
    private Context mContext;
    private List<View> mViews;
    private List<Map<String, Object>> mImgList;

    public ViewPagerAdapter2(Context context, List<View> views, List<Map<String, Object>> data) {
        mContext = context;
        mViews = views;
        mImgList = data;
    }

    @Override
    public int getCount() {
        // The page count comes from mImgList, so mViews must hold at least that many views, each
        // an ImageView, or instantiateItem throws.
        return mImgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is reused for a position. It can be added again only because
        // destroyItem removed it from the container first.
        View item = mViews.get(position);
        container.addView(item);
        Map<String, Object> map = mImgList.get(position);
        String path = "";
        if (map.containsKey("remotepath")) {
            path = map.get("remotepath") + "";
        } else if (map.containsKey("attachPath")) {
            path = map.get("attachPath") + "";
        } else if (map.containsKey("fileName")) {
            path = map.get("fileName") + "";
        } else if (map.containsKey("fileUrl")) {
            path = map.get("fileUrl") + "";
        } else if (map.containsKey("filefullname")) {
            path = map.get("filefullname") + "";
        }
        GlideUtils.loadImage(mContext, UtilTools.getImageUrl(path), (ImageView) item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
