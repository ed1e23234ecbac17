/*
 * Binds slider pages to a fixed set of six pictures and their captions from resources. The page
 * count is whatever setCount last gave, and it is 0 until then, so the slider shows nothing before
 * the first call.
 */
package com.velderex.plusacademy.SliderGallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.velderex.plusacademy.R;

/**
 * Pages of the home slider: each page shows one picture with its caption. setCount decides how
 * many pages the slider steps through; past the last picture the pictures repeat.
 */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private static final int[] PICTURES = {R.drawable.slider_page_1, R.drawable.slider_page_2,
            R.drawable.slider_page_3, R.drawable.slider_page_4, R.drawable.slider_page_5,
            R.drawable.slider_page_6};

    private final Context context;
    private final String[] captions;
    private int mCount;

    public SliderAdapterExample(Context context) {
        this.context = context;
        // captions needs at least one entry per picture, indexed the same way, or binding a page
        // past its end throws.
        this.captions = context.getResources().getStringArray(R.array.slider_captions);
    }

    public void setCount(int count) {
        // Any count works, even above six, because pages beyond the sixth reuse pictures through
        // the modulo in onBindViewHolder.
        this.mCount = count;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.slider_gallery_page, parent, false);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // Wraps the position onto the six pictures: position 7 gives 7 % 6 = 1, which is the
        // second picture with captions[1].
        int page = position % PICTURES.length;
        viewHolder.imageView.setImageResource(PICTURES[page]);
        viewHolder.caption.setText(captions[page]);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageView imageView;
        final TextView caption;

        SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.slider_page_image);
            caption = itemView.findViewById(R.id.slider_page_caption);
        }
    }
}
