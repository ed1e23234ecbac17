/*
 * Lists subject tiles and, on a tap, opens a screen pointed at the data feeds for that subject.
 * Rows are inflated from home_recycleview and filled by position from the caller's list. Positions
 * 0 to 3 start the data-feed MainActivity with two feed addresses, one under EXTRA_URL and one
 * under "ytdlink", plus the row's label as "subject". Position 4 starts Practicals with a single
 * "pract_url" address and the label. Every other position, and a tap while the row has no
 * position, starts nothing.
 */
package com.velderex.plusacademy.bsc.Adapter;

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

public class thirdAdapter extends RecyclerView.Adapter<thirdAdapter.ReyclerViewHolder>{
    private TextView appName;
    private ImageView image;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The caller's list, kept by reference; its order decides which feed pair each tile opens,
     * since onClick routes by position only.
     */
    private ArrayList<Item> itemss;

    /**
     * Key for the main feed address; MainActivity has to read it as "url1" to find it.
     */
    public static final String EXTRA_URL = "url1";

    public thirdAdapter(Context context, ArrayList<Item> itemss) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemss = itemss;
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.home_recycleview,parent,false);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReyclerViewHolder holder, int position) {
        // Sets the tile's image and name for this position, overwriting whatever a recycled holder
        // showed before.
        Item item = itemss.get(position);
        holder.image.setImageResource(item.getDrawable());
        holder.appName.setText(item.getName());
    }


    @Override
    public int getItemCount() {
        return itemss.size();
    }


    class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView image;
        private TextView appName;

        /**
         * Looks up both child views once and makes the whole row send taps to this holder.
         */
        private ReyclerViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            appName = (TextView) itemView.findViewById(R.id.app_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at tap time so a recycled holder routes by the row it now shows; -1
            // (NO_POSITION) and positions above 4 fall through every case.
            switch (getAdapterPosition()){
                case 0:
                    // Each of positions 0 to 3 carries its own pair of addresses, so swapping
                    // tiles in the list without swapping these cases would open the wrong
                    // subject's feeds.
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/e782ea7646a3feeabed8");
                    intent.putExtra("ytdlink", "https://api.npoint.io/3c46d2face13f2ba738a");
                    // appName resolves to the holder's TextView, so "subject" carries the label
                    // shown in the tapped row.
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                case 1:
                    Intent intent3 = new Intent(itemView.getContext(), MainActivity.class);
                    intent3.putExtra(EXTRA_URL, "https://api.npoint.io/7ad933a8dc0f83f4fa6a");
                    intent3.putExtra("ytdlink", "https://api.npoint.io/87548da9ae275a376131");
                    intent3.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent3);
                    break;
                case 2:
                    Intent intent2 = new Intent(itemView.getContext(), MainActivity.class);
                    intent2.putExtra(EXTRA_URL, "https://api.npoint.io/9b81bc3a168302ad79b9");
                    intent2.putExtra("ytdlink", "https://api.npoint.io/5b48caac97222411eb84");
                    intent2.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent2);
                    break;
                case 3:
                    Intent intent4 = new Intent(itemView.getContext(), MainActivity.class);
                    intent4.putExtra(EXTRA_URL, "https://api.npoint.io/1108274eb1f7cc340944");
                    intent4.putExtra("ytdlink", "https://api.npoint.io/e6fa8ff6c431e8bc213b");
                    intent4.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent4);
                    break;

                case 4:
                    // Practicals reads its address under "pract_url" rather than EXTRA_URL, and
                    // gets no "ytdlink" extra.
                    Intent intent5 = new Intent(itemView.getContext(), Practicals.class);
                    intent5.putExtra("pract_url", "https://api.npoint.io/e499ad9f5ba80cb50dd4");
                    intent5.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent5);
                    break;

            }
        }
    }

}
