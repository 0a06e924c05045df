/*
 * Pages through a list of attachment maps, showing each as a zoomable image, an animated GIF or a
 * fixed PDF icon. Page views come from a pool of four prebuilt views reused by page index modulo
 * four, so instantiateItem and destroyItem must map a page to the same slot. instantiateItem picks
 * the path from the row map and downloads it as a file through Glide while a progress ring tracks
 * the download. It then picks the viewer from the decoded mime type. destroyItem cancels the
 * slot's pending request and frees its image memory before removing the view.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.photoview.PhotoView;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.CircleProgressView;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.dormelia.android.utils.imageload.ProgressInterceptor;
import com.dormelia.android.utils.imageload.ProgressListener;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ViewPagerAdapter extends PagerAdapter {
  /**
   * Row maps of attachment data; the page count is its size, and each row supplies its path under
   * one of several keys.
   */
  private List<Map<String, Object>> mImgList;// 图片集合

  private Context mContext;
  /**
   * Pool of page views indexed by page position modulo four; it must hold at least four views,
   * each containing progressView, big_image_view and big_photo_image_view.
   */
  private List<View> mViews;
  // Pending file load per pool slot, so it can be cancelled when the slot's page is destroyed.
  private final Map<Integer, SimpleTarget<File>> mTargets = new HashMap<>();
  /**
   * When "1", each file request gets a random cache signature, so Glide never reuses an earlier
   * cached result for the same URL; any other value lets the cache apply.
   */
  private String mIsUUID="0";

  public String getIsUUID() {
    return mIsUUID;
  }

  public void setIsUUID(String isUUID) {
    mIsUUID = isUUID;
  }

  public ViewPagerAdapter(Context context, List<View> views,
                          List<Map<String, Object>> data) {
    this.mContext = context;
    mViews = views;
    this.mImgList = data;
  }

  @Override
  public int getCount() {
    return mImgList.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // Works because instantiateItem returns the pooled view itself as the page key.
    return view == o;
  }


  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Maps the page to the same pool slot instantiateItem used; pages 1 and 5 both use slot 1, so
    // two live pages must never share a slot.
    position = position % 4;
    View item = mViews.get(position);
    final CircleProgressView mCircleProgressView = item.findViewById(R.id.progressView);
    final SubsamplingScaleImageView bigImageView = item.findViewById(R.id.big_image_view);
    final PhotoView bigPhotoImageView = item.findViewById(R.id.big_photo_image_view);
    // Clears both viewers so a late Glide result cannot land on a view that is about to show
    // another page.
    Glide.with(bigImageView.getContext()).clear(bigImageView);
    Glide.with(bigImageView.getContext()).clear(bigPhotoImageView);
    // Removing and clearing the stored target stops the file download, so its onResourceReady
    // cannot fire into a slot now showing another page.
    SimpleTarget<File> fileTarget = mTargets.remove(position);
    if (fileTarget != null) {
      Glide.with(bigImageView.getContext()).clear(fileTarget);
    }
    // Releases the tiles and bitmap held by the subsampling view.
    bigImageView.recycle();
    ((ViewPager) container).removeView(item);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int pos) {
    int position = pos % 4;
    View item = mViews.get(position);
    final CircleProgressView mCircleProgressView = item.findViewById(R.id.progressView);
    final SubsamplingScaleImageView bigImageView = item.findViewById(R.id.big_image_view);
    final PhotoView bigPhotoImageView = item.findViewById(R.id.big_photo_image_view);
    bigImageView.setMinimumScaleType(3);
    // Zoom limits: a double tap goes to 2x, and pinching stays between 0.3x and 5x.
    bigImageView.setDoubleTapZoomScale(2f);
    bigImageView.setMinScale(0.3f);
    bigImageView.setMaxScale(5f);
    // The row is read with the unreduced index, while the view comes from the slot.
    final Map map = mImgList.get(pos);
    ((ViewPager) container).addView(item, 0);
    String urlFirst = "";
    // Path keys are tried in this order and only the first one present is used; a row holding both
    // attachPath and fileUrl uses attachPath, and a row with none of them yields an empty path.
    if (map.containsKey("remotepath")) {
      urlFirst = urlFirst + map.get("remotepath");
    } else if (map.containsKey("attachPath")) {
      urlFirst = urlFirst + map.get("attachPath");
    } else if (map.containsKey("fileName")) {
      urlFirst = urlFirst + map.get("fileName");
    } else if (map.containsKey("fileUrl")) {
      urlFirst = urlFirst + map.get("fileUrl");
    } else if (map.containsKey("filefullname")) {
      urlFirst = urlFirst + map.get("filefullname");
    }
    String imgUrl = UtilTools.getImageUrl(urlFirst);
    String fFormat = UtilTools.getPathFormat(imgUrl);
    // PDFs are not downloaded; a bundled icon is shown in the subsampling view and the progress
    // ring is hidden at once.
    if ("pdf".equals(fFormat)) {
      bigImageView.setVisibility(View.VISIBLE);
      bigPhotoImageView.setVisibility(View.GONE);
      bigImageView.setImage(ImageSource.resource(R.drawable.pdf_icon),
          new ImageViewState(2f, new PointF(0, 0), -1));
      mCircleProgressView.setVisibility(View.GONE);
    } else {
      //添加监听
      ProgressInterceptor.addListener(imgUrl, new ProgressListener() {
        @Override
        public void onProgress(int progress) {
          mCircleProgressView.setProgress(progress);
        }
      });
      LogUtil.i("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^", imgUrl);

      /**
       * 处理图片重复现象
       */
      RequestOptions options = null;
      if(mIsUUID.equals("1")){
        options = new RequestOptions().placeholder(R.color.black)
            .error(R.color.black).signature(new ObjectKey(UUID.randomUUID().toString()));
      }else {
        options = new RequestOptions().placeholder(R.color.black)
            .error(R.color.black);
      }

      // The target is stored by slot so destroyItem can cancel it; a later page in the same slot
      // replaces the entry.
      mTargets.put(position, Glide.with(bigImageView.getContext()).asFile().
          load(imgUrl).
          apply(options).
          into(new SimpleTarget<File>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
              super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              // Hides the ring on failure; the black error placeholder stays.
              mCircleProgressView.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
              String path = resource.getPath();
              BitmapFactory.Options options = new BitmapFactory.Options();
              // Reads only the file header, so the mime type is known without allocating a bitmap.
              options.inJustDecodeBounds = true;
              BitmapFactory.decodeFile(path, options);
              int width = options.outWidth;
              int height = options.outHeight;
              String mimeType = options.outMimeType;
              LogUtil.i("图片类型:", "" + mimeType);
              // A missing mime type counts as not a GIF.
              boolean isGif = UtilTools.empty(mimeType) ? false : PictureMimeType.isGif(mimeType);
              float scale = GlideUtils.getImageScale(mContext, resource.getAbsolutePath());
              // GIFs go to the PhotoView through Glide so they animate; other formats go to the
              // subsampling view at the scale computed for the file, anchored at the top-left.
              if (isGif) {
                bigImageView.setVisibility(View.GONE);
                bigPhotoImageView.setVisibility(View.VISIBLE);
                Glide.with(bigImageView.getContext()).asGif()
                    .load(resource)
                    .into(bigPhotoImageView);
              } else {
                bigImageView.setVisibility(View.VISIBLE);
                bigPhotoImageView.setVisibility(View.GONE);
                bigImageView.setImage(ImageSource.uri(Uri.fromFile(resource)),
                    new ImageViewState(scale, new PointF(0, 0),
                        -1));
              }
              // Reached in both branches, so the ring disappears once the file is shown.
              mCircleProgressView.setVisibility(View.GONE);
            }
          }));

    }

    return item;
  }

  @Override
  public int getItemPosition(Object object) {
    // Keeps the default result, under which existing pages are not rebuilt when the data set
    // changes.
    return super.getItemPosition(object);
  }

}
