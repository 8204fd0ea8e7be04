/*
 * Animates a book page opening from a tapped point. startOpen stores the page bitmap and tap
 * position, builds a same-size black bitmap, and runs a 600 ms linear animation. The animation
 * swings the page about its left edge to -135 degrees while scaling both bitmaps until the page
 * fills the view. onDraw reads the shared rotation and scale fields, which the animators update on
 * every frame and follow with invalidate. When opening ends, opened is set and the listener fires.
 * A later press on the view runs the reverse animation, after which both bitmaps are dropped and
 * nothing is drawn. startOpen needs a measured view, because the target scale comes from viewWidth
 * and viewHeight.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 打开书籍的动画
 */
public class OpenBookView extends View {
    //书籍渲染画笔
    public Paint paint;
    //展开动画执行器
    public ValueAnimator openAnimator;
    //合并动画执行器
    public ValueAnimator closeAnimator;
    //第一页位图
    public Bitmap pageBitmap;
    //对应的纯黑位图
    public Bitmap blankBitmap;
    //位图缩放至屏幕的比例（展开动画）
    public float targetScale;
    //位图实时处理的缩放
    public float scale;
    //旋转角度
    public float rotation;
    //展开状态标示
    public boolean opened;
    //控件宽度
    public int viewWidth;
    //控件高度
    public int viewHeight;
    //点击时候的X值
    public int originX;
    //点击时候的Y值
    public int originY;
    //打开书籍的回调
    public OnOpenListener openListener;

    /**
     * Both constructors run initialize, so the paint and both animators exist before startOpen,
     * startClose or onDraw can use them.
     */
    public OpenBookView(Context context) {
        super(context);
        initialize();
    }

    public OpenBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * 计算当前这一页放大比例
     */
    private float getScale() {
        float ratio;
        // Compares aspect ratios to pick the side that limits the fit: when the view is relatively
        // taller than the page, height decides. Example: a 1080x1920 view and a 300x400 page give
        // 1.78 >= 1.33, so ratio is 1920/400 = 4.8 and 3.8 is returned.
        if ((1.0f * viewHeight / viewWidth) >= (1.0f * pageBitmap.getHeight() / pageBitmap.getWidth())) {
            ratio = (viewHeight * 1.0f) / pageBitmap.getHeight();
        } else {
            ratio = (viewWidth * 1.0f) / pageBitmap.getWidth();
        }
        // Returns only the growth beyond 1 because the animators compute scale as 1 + targetScale
        // * value, so scale ends at the full ratio.
        return ratio - 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (blankBitmap != null) {//纯黑位图
            // The black page is drawn first with the same placement as the page but no rotation,
            // so the page covers it at 0 degrees and uncovers it as it turns.
            Matrix matrix = new Matrix();
            Camera camera = new Camera();
            camera.save();
            camera.rotateY(0);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(0, -pageBitmap.getHeight() / 2f);
            matrix.postTranslate(originX, pageBitmap.getHeight() / 2f + originY);
            matrix.postScale(scale, scale, originX + originX / targetScale, originY + originY / targetScale);
            canvas.drawBitmap(blankBitmap, matrix, paint);
        }
        if (pageBitmap != null) {//这一页位图
            Matrix matrix = new Matrix();
            Camera camera = new Camera();
            camera.save();
            camera.rotateY(rotation);
            camera.getMatrix(matrix);
            camera.restore();
            // Moving the page's vertical centre to the origin before the camera matrix makes the Y
            // rotation pivot on the middle of the left edge. The post-translate then puts that
            // edge's top at the tap point.
            matrix.preTranslate(0, -pageBitmap.getHeight() / 2f);
            matrix.postTranslate(originX, pageBitmap.getHeight() / 2f + originY);
            // Scaling about originX + originX / targetScale keeps the left edge at originX while
            // scale is 1 and moves it to 0 when scale reaches 1 + targetScale, since originX +
            // originX/t - (1 + t) * originX/t = 0. The same holds for y, so the page grows from
            // the tap point until its top-left corner meets the view's.
            matrix.postScale(scale, scale, originX + originX / targetScale, originY + originY / targetScale);
            canvas.drawBitmap(pageBitmap, matrix, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for getScale, which startOpen calls.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While opening, opened is still false, so presses pass through. While closing it is still
        // true, but startClose ignores the press because the close animator is running.
        if (event.getAction() == MotionEvent.ACTION_DOWN && opened) {//合并书籍
            startClose();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 监听书籍打开的事件回调
     */
    public void setOnOpenListener(final OnOpenListener listener) {
        this.openListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public final void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        //打开动画
        openAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        openAnimator.setDuration(600L);
        openAnimator.setInterpolator(new LinearInterpolator());
        openAnimator.addUpdateListener((animation) -> {
            float value = (float) animation.getAnimatedValue();
            // Rotation and scale move together. For example, at value 0.5 with targetScale 3.8 the
            // page is at -67.5 degrees and scale is 2.9.
            rotation = -135 * value;
            scale = 1 + targetScale * value;
            invalidate();
        });
        openAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // opened becomes true only when the animation completes, and the listener is
                // notified then.
                opened = true;
                if (openListener != null) {
                    openListener.onOpen();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        //合并动画
        closeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        closeAnimator.setDuration(600L);
        closeAnimator.setInterpolator(new LinearInterpolator());
        closeAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Same mapping as the open animator, run backwards: rotation returns to 0 and scale to
            // 1, using the targetScale from the last startOpen.
            rotation = -135 * value;
            scale = 1 + targetScale * value;
            invalidate();
        });
        closeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // With both bitmaps cleared, onDraw draws nothing until the next startOpen
                // supplies a new page.
                pageBitmap = null;
                blankBitmap = null;
                opened = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 开始展开
     *
     * @param downX 点击的X位置
     * @param downY 点击的Y的位置
     */
    public void startOpen(Bitmap bitmap, int downX, int downY) {
        // A call during an opening is ignored, so the first tap's bitmap and origin are kept.
        if (openAnimator.isRunning()) {
            return;
        }
        pageBitmap = bitmap;
        originX = downX;
        originY = downY;
        // The black page copies the source dimensions; RGB_565 has no alpha channel, which an
        // opaque black fill does not need.
        blankBitmap = Bitmap.createBitmap(pageBitmap.getWidth(), pageBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(blankBitmap);
        canvas.drawColor(0xFF000000);
        // bitmap must be non-null, since its size is read here and in getScale.
        targetScale = getScale();
        // Scale restarts at 1 so the first frame draws the page at its natural size at the tap
        // point.
        scale = 1f;
        openAnimator.start();
    }

    /**
     * 合并书籍
     */
    public void startClose() {
        if (closeAnimator.isRunning()) {
            return;
        }
        closeAnimator.start();
    }


    /**
     * 书籍打开的事件回调
     */
    public interface OnOpenListener {
        //书籍打开了
        void onOpen();
    }
}
