/*
 * Zooms and pans the picture by combining two matrices: a base matrix that fits the drawable
 * centered in the view, and a supplementary matrix holding the user's zoom and pan. The gesture
 * detectors change only the supplementary matrix. Every change then goes through applyMatrix,
 * which pulls the image back into bounds and installs base times supplementary as the image
 * matrix. A new drawable or a new view size resets both matrices, so getScale is always relative
 * to the fitted size.
 */
package com.dormelia.android.mywidget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片视图：图片先按 fitCenter 显示，双指缩放（1–3 倍）、双击放大/还原，放大后可拖动查看。
 * Used in the image pager for GIFs. While zoomed in it keeps horizontal drags for itself until the
 * image edge is reached, then the pager may page on.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper zoom limit relative to the fitted size. Pinches stop here and never go below 1.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * fitCenter 的基础矩阵
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * 用户缩放和拖动叠加的矩阵
     */
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Reused as the result of displayRect. Its contents change on the next call, so read it before
     * calling displayRect again.
     */
    private final RectF mRect = new RectF();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix is only used for drawing with the MATRIX scale type, so this must be
        // set or the zoom would have no effect.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Example: at scale 2.5, a pinch factor of 1.5 would give 3.75, which is clamped
                // to 3. The applied step is then 3 / 2.5 = 1.2, because postScale multiplies the
                // current scale.
                float target = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                float factor = target / scale;
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // No panning during a pinch or when not zoomed in. Returning false leaves the drag
                // to the parent.
                if (mScaleDetector.isInProgress() || getScale() <= 1f) {
                    return false;
                }
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                // 拖到左右边缘后把横向滑动交还给 ViewPager
                RectF rect = displayRect();
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                // distanceX < 0 means the finger is moving right. If the left edge is already
                // showing after applyMatrix clamped it, the drag can go no further; the right edge
                // works the same way. When this check finds an edge, the parent may intercept
                // again, for example to page.
                boolean atEdge = rect == null || (distanceX < 0 && rect.left >= 0)
                        || (distanceX > 0 && rect.right <= width);
                if (atEdge && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles. Any zoom above the fit resets to fitted. Otherwise the image
                // doubles around the tapped point, and applyMatrix then clamps the result.
                if (getScale() > 1f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At the start of a touch while zoomed, the parent is told not to intercept, so horizontal
        // drags pan the image. onScroll hands control back at an edge.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The scale detector runs first, so that isInProgress in onScroll already reflects this
        // event.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    private void resetMatrix() {
        // 构造期间父类可能先调 setImageDrawable，此时矩阵还未创建
        if (mSuppMatrix == null) {
            return;
        }
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // Example: a 2000x1000 image in a 1000x1000 view scales by 0.5 to 1000x500 and is
            // shifted down 250 to be centered.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * 修正边界（图比视图小时居中，大时不留空白）后设置到 ImageView
     */
    private void applyMatrix() {
        RectF rect = displayRect();
        if (rect != null) {
            float dx = 0;
            float dy = 0;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // Example: with a view width of 1000 and an image 600 wide whose left edge is at 100,
            // dx = (1000 - 600) / 2 - 100 = 100, which centers it at 200. An image wider than the
            // view is pulled back only when a gap shows at one side.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction goes into the supplementary matrix, so later gestures start from the
            // clamped position.
            mSuppMatrix.postTranslate(dx, dy);
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }

    private RectF displayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(mRect);
        return mRect;
    }

    private float getScale() {
        mSuppMatrix.getValues(mValues);
        // This is the zoom factor relative to the fit, because only uniform scales and
        // translations are applied to this matrix.
        return mValues[Matrix.MSCALE_X];
    }
}
