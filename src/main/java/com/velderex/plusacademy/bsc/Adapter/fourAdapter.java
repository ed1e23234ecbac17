/*
 * Shows a list of Item entries as image-and-name rows and, on a tap, opens a screen chosen only by
 * the row's position. What each row displays comes from the caller's list, but the links attached
 * to a tap are fixed per position in onClick. The list order must therefore line up with the
 * cases. Positions 0 to 3 open MainActivity with a link, a second "ytdlink" link and the row's
 * name. Positions 4 and 5 open Practicals with one "pract_url" link and the name.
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

public class fourAdapter extends RecyclerView.Adapter<fourAdapter.ReyclerViewHolder> {
    /**
     * Extra key read by MainActivity for its first link; the other extras use the literal keys
     * "ytdlink", "subject" and "pract_url".
     */
    public static final String EXTRA_URL = "url1";
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The caller's list is kept by reference; adding to it shows new rows only after the caller
     * notifies the adapter.
     */
    private ArrayList<Item> itemss;
    private TextView appName;
    private ImageView image;

    public fourAdapter(Context ctx, ArrayList<Item> itemss) {
        this.layoutInflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.itemss = itemss;
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, since RecyclerView adds the
        // row to itself when laying it out.
        View itemViews = layoutInflater.inflate(R.layout.home_recycleview, parent, false);
        return new ReyclerViewHolder(itemViews);
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, int position) {
        // Both views are set on every bind, so a recycled row shows only the item at its new
        // position.
        Item item = itemss.get(position);
        holder.image.setImageResource(item.getDrawable());
        holder.appName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so with six or more items, rows past index 5 display but
        // open nothing when tapped.
        return itemss.size();
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private TextView appName;

        /**
         * The views are found once per row and reused on each bind; the click listener is attached
         * to the whole row view.
         */
        private ReyclerViewHolder(View itemViews) {
            super(itemViews);
            image = itemViews.findViewById(R.id.image);
            appName = itemViews.findViewById(R.id.app_name);
            itemViews.setOnClickListener(this);
        }

        @Override

        public void onClick(View v) {
            // getAdapterPosition returns the row's current index, or RecyclerView.NO_POSITION (-1)
            // during a pending update; -1 matches no case, so that tap is ignored.
            switch (getAdapterPosition()) {
                case 0:
                    Intent ggg = new Intent(itemView.getContext(), MainActivity.class);
                    ggg.putExtra(EXTRA_URL, "https://api.npoint.io/b4bcf4e671b7b80df3ff");
                    ggg.putExtra("ytdlink", "https://api.npoint.io/b81009a205d91cc997e4");
                    // The subject is the text currently shown in this row, which onBindViewHolder
                    // set from the item's name, passed as a CharSequence.
                    ggg.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(ggg);

                    break;
                case 1:
                    Intent ttt = new Intent(itemView.getContext(), MainActivity.class);
                    ttt.putExtra(EXTRA_URL, "https://api.npoint.io/a47e04e39bd7bd132733");
                    ttt.putExtra("ytdlink", "https://api.npoint.io/c603c9d3ef948f4fa3e6");
                    ttt.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(ttt);

                    break;
                case 2:
                    Intent ddd = new Intent(itemView.getContext(), MainActivity.class);
                    ddd.putExtra(EXTRA_URL, "https://api.npoint.io/c9a752a18581ab01eb0b");
                    ddd.putExtra("ytdlink", "https://api.npoint.io/b6decd67a981875db8e3");
                    ddd.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(ddd);

                    break;
                case 3:
                    Intent fff = new Intent(itemView.getContext(), MainActivity.class);
                    fff.putExtra(EXTRA_URL, "https://api.npoint.io/c1067e65e94dafe5faa5");
                    fff.putExtra("ytdlink", "https://api.npoint.io/fb9cc4e8eb9deca71a5b");
                    fff.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(fff);

                    break;
                case 4:
                    // The last two positions go to Practicals instead, each with its own link
                    // under "pract_url" and no "ytdlink".
                    Intent ccc = new Intent(itemView.getContext(), Practicals.class);
                    ccc.putExtra("pract_url", "https://api.npoint.io/b066986c7ae985d43887");
                    ccc.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(ccc);

                    break;
                case 5:
                    Intent rrr = new Intent(itemView.getContext(), Practicals.class);
                    rrr.putExtra("pract_url", "https://api.npoint.io/ee0dbdeb91b5e9ba48f0");
                    rrr.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(rrr);

                    break;


            }
        }
    }
}
