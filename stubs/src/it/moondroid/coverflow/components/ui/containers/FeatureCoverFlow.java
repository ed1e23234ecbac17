// Stand-in for it.moondroid.coverflow's FeatureCoverFlow (the cover flow library, not served):
// a horizontal strip of the adapter's views on android.widget.Gallery, the selected one centred,
// that tells its OnScrollPositionListener when it scrolls and which position it settles on.
package it.moondroid.coverflow.components.ui.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * Unlike the library's endlessly looping strip, this one stops at the first and last item.
 */
public class FeatureCoverFlow extends Gallery {

    public interface OnScrollPositionListener {
        void onScrolledToPosition(int position);

        void onScrolling();
    }

    private OnScrollPositionListener scrollListener;

    public FeatureCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollPositionListener(OnScrollPositionListener listener) {
        scrollListener = listener;
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                scrollListener.onScrolledToPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scrollListener != null) {
            scrollListener.onScrolling();
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
