// Stand-in for com.smarteist.autoimageslider.SliderView of the auto image slider library (not
// served): a FrameLayout that shows the adapter's current page, draws a dot per page, and steps
// through the pages on a timer on the main looper, forward (wrapping) or back and forth. Indicator
// and transform animations are accepted but not played.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;
    /** Time each page stays before the next one is shown. */
    static final long STEP_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int direction;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int position;
    private int step = 1;
    private boolean cycling;

    private final Runnable stepper = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                    if (position + step < 0 || position + step >= count) {
                        step = -step;
                    }
                    showPage(position + step);
                } else {
                    showPage((position + 1) % count);
                }
            }
            handler.postDelayed(this, STEP_MILLIS);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    private void showPage(int page) {
        position = page;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        adapter.onBindViewHolder(holder, page);
        invalidate();
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        if (holder != null) {
            removeView(holder.itemView);
            holder = null;
        }
        step = 1;
        if (adapter.getCount() > 0) {
            showPage(0);
        }
    }

    /** Accepted; the pages change without animation. */
    public void setIndicatorAnimation(IndicatorAnimations animation) {
    }

    /** Accepted; the pages change without animation. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(stepper);
        handler.postDelayed(stepper, STEP_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(stepper);
            handler.postDelayed(stepper, STEP_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(stepper);
        super.onDetachedFromWindow();
    }

    /** Draws the pages' dots centred along the bottom edge, the current one in the selected colour. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f - (count - 1) * 1.5f * radius;
        float y = getHeight() - 3 * radius;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == position ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * 3 * radius, y, radius, dotPaint);
        }
    }
}
