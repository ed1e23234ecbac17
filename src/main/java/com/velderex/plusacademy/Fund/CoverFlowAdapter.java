/*
 * Adapts a list of Game entries for an adapter-backed widget. Each row view is inflated from
 * item_coverflow_fund only when none is offered for reuse, then rebound with that entry's image
 * resource and title.
 */
package com.velderex.plusacademy.Fund;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderex.plusacademy.R;

import java.util.ArrayList;

/**
 * Each row shows a Game's picture with its title below it.
 */
public class CoverFlowAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so changes to the caller's list show once the widget reloads
     * its data.
     */
    private ArrayList<Game> data;
    private Context context;

    public CoverFlowAdapter(Context context, ArrayList<Game> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Inflates only when there is no view to recycle. A recycled view still shows the previous
        // entry, which is why both the picture and the title are set every time below.
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_coverflow_fund, parent, false);
        }
        Game game = data.get(position);
        ImageView image = rowView.findViewById(R.id.fund_image);
        TextView title = rowView.findViewById(R.id.fund_title);
        image.setImageResource(game.getImageSource());
        title.setText(game.getTitle());
        return rowView;
    }
}
