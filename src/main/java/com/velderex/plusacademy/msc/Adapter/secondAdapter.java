/*
 * Shows subject tiles, with the icon and name taken from each Item, and opens a screen chosen by
 * the tapped tile's adapter position. Positions 0 to 3 open MainActivity, each with its own
 * content URL under EXTRA_URL and a second URL under "ytdlink". Positions 4 and 5 open Practicals
 * with a URL under "pract_url". Every case adds the tile name under "subject". The Item list must
 * be ordered to match this fixed mapping, and tiles beyond position 5 ignore taps.
 */
package com.velderex.plusacademy.msc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velderex.plusacademy.DatefeedActivity.MainActivity;
import com.velderex.plusacademy.DatefeedActivity.Practicals;
import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.R;

import java.util.ArrayList;

public class secondAdapter extends RecyclerView.Adapter<secondAdapter.ReyclerViewHolder>{
    private TextView appName;
    private ImageView image;
    public static final String EXTRA_URL = "url1";

    private ArrayList<Item> itemss;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Here the context is used only to build the row inflater; launches take their context from
     * the tapped view instead.
     */
    public secondAdapter(Context context, ArrayList<Item> list1) {
        this.layoutInflater=LayoutInflater.from(context);
        this.context=context;
        this.itemss=list1;

    }

    @NonNull
    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows reuse the home_recycleview layout, so R.id.image and R.id.app_name must exist in it
        // for the holder lookups to succeed.
        View view = layoutInflater.inflate(R.layout.home_recycleview, viewGroup, false);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReyclerViewHolder reyclerViewHolder, int i) {

        Item item = itemss.get(i);
        reyclerViewHolder.image.setImageResource(item.getDrawable());
        reyclerViewHolder.appName.setText(item.getName());

    }

    @Override
    public int getItemCount() {
        // An empty list yields no tiles, and so there are no taps to route.
        return itemss.size();
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView image;
        private TextView appName;

        /**
         * View lookups and the click listener are done once per created holder; recycling re-binds
         * only the image and the text.
         */
        private ReyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            appName = itemView.findViewById(R.id.app_name);

            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(final View v) {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a
            // layout is pending, and that value matches no case, so the tap is ignored.
            int pos = getAdapterPosition();
            switch (pos){
                case 0:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/d55a03483c6685bffd64");
                    intent.putExtra("ytdlink", "https://api.npoint.io/2993b3b59473cfbd1e3d");
                    // appName.getText() returns what onBindViewHolder put on this row, so the
                    // subject always matches the tapped tile.
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }

                case 1:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/a51957696a748edf68e7");
                    intent.putExtra("ytdlink", "https://api.npoint.io/78b2a55357190dfd208a");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 2:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/573c3e5e45192a69f3c9");
                    intent.putExtra("ytdlink", "https://api.npoint.io/1640d1124eb418943031");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 3:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/dd0cf97fbfdc4d8ca71c");
                    intent.putExtra("ytdlink", "https://api.npoint.io/8aa2926cda2861dee064");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 4:{
                    Intent intent = new Intent(itemView.getContext(), Practicals.class);
                    intent.putExtra("pract_url", "https://api.npoint.io/ea182d598e0c2b35b1a3");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 5:{
                    // Cases 4 and 5 share the same practicals URL; the two tiles differ only in
                    // their subject text.
                    Intent intent = new Intent(itemView.getContext(), Practicals.class);
                    intent.putExtra("pract_url", "https://api.npoint.io/ea182d598e0c2b35b1a3");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }

            }
        }
    }
}
