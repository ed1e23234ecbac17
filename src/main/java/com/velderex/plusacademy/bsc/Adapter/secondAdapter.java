/*
 * Shows a list of Item entries as image-and-name rows and, on a tap, opens a screen picked only by
 * the row's position. The rows are drawn from the caller's list, while each position's links are
 * fixed in onClick, so the two must be kept in the same order. Positions 0 to 2 open MainActivity
 * with two links and the row's name. Position 3 opens Practicals with one link and the name.
 */
package com.velderex.plusacademy.bsc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderex.plusacademy.DatefeedActivity.MainActivity;
import com.velderex.plusacademy.DatefeedActivity.Practicals;
import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.R;

import java.util.ArrayList;

public class secondAdapter extends RecyclerView.Adapter<secondAdapter.ReyclerViewHolder> {
    /**
     * Key for the first link that MainActivity reads; "ytdlink", "subject" and "pract_url" are
     * written as literals below.
     */
    public static final String EXTRA_URL = "url1";
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The caller's list is kept by reference, so changes to it reach the screen only after a
     * notify call.
     */
    private ArrayList<Item> itemss;
    private TextView appName;
    private ImageView image;

    public secondAdapter(Context ctx, ArrayList<Item> itemss) {
        this.layoutInflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.itemss = itemss;
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here, because RecyclerView does that itself; the parent only
        // supplies layout params.
        View itemViews = layoutInflater.inflate(R.layout.home_recycleview, parent, false);
        return new ReyclerViewHolder(itemViews);
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, int position) {
        // Both views are overwritten on each bind, so a reused row drops its earlier item.
        Item item = itemss.get(position);
        holder.image.setImageResource(item.getDrawable());
        holder.appName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        // The count is the list size; only positions 0 to 3 have a tap action.
        return itemss.size();
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private TextView appName;

        /**
         * The views are looked up once and reused for every bind, and the whole row is clickable.
         */
        private ReyclerViewHolder(View itemViews) {
            super(itemViews);
            image = itemViews.findViewById(R.id.image);
            appName = itemViews.findViewById(R.id.app_name);
            itemViews.setOnClickListener(this);
        }

        @Override

        public void onClick(View v) {
            // -1 (RecyclerView.NO_POSITION, during a pending update) and any position above 3
            // match no case, so those taps do nothing.
            switch (getAdapterPosition()) {
                case 0:
                    Intent iii = new Intent(itemView.getContext(), MainActivity.class);
                    iii.putExtra(EXTRA_URL, "https://api.npoint.io/cae05edbc261198f708d");
                    iii.putExtra("ytdlink", "https://api.npoint.io/b33bb5f69b1e4ef8a2ff");
                    iii.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(iii);

                    break;
                case 1:
                    Intent hhh = new Intent(itemView.getContext(), MainActivity.class);
                    hhh.putExtra(EXTRA_URL, "https://api.npoint.io/3f048716dd870fb87fe7");
                    hhh.putExtra("ytdlink", "https://api.npoint.io/208665249e4379e10ea5");
                    hhh.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(hhh);
                    break;
                case 2:
                    Intent ggg = new Intent(itemView.getContext(), MainActivity.class);
                    ggg.putExtra(EXTRA_URL, "https://api.npoint.io/6513ea61f90ae57c0263");
                    ggg.putExtra("ytdlink", "https://api.npoint.io/864415150c111ebb6116");
                    ggg.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(ggg);
                    break;
                case 3:
                    // Position 3 opens Practicals with a single link under "pract_url" and the
                    // row's name, and no "ytdlink".
                    Intent ftr = new Intent(itemView.getContext(), Practicals.class);
                    ftr.putExtra("pract_url", "https://api.npoint.io/1eb07729d7d7b47932b4");
                    ftr.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(ftr);
                    break;

            }
        }
    }
}
