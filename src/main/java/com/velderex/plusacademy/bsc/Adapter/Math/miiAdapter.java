/*
 * Shows a list of Item entries as image-and-name tiles in a RecyclerView and opens the data-feed
 * MainActivity when one of the first four tiles is tapped. The constructor keeps the caller's list
 * and an inflater built from its context. onCreateViewHolder inflates a home_recycleview row and
 * onBindViewHolder fills it from the item at that position. On a tap, the holder picks the extras
 * by its current adapter position: most rows send a feed address, while the third row sends its
 * own displayed name instead.
 */
package com.velderex.plusacademy.bsc.Adapter.Math;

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
import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.R;

import java.util.ArrayList;

public class miiAdapter extends RecyclerView.Adapter<miiAdapter.ReyclerViewHolder>{
    private TextView appName;
    private ImageView image;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<Item> itemss;

    public static final String EXTRA_URL = "url";
    public miiAdapter(Context context, ArrayList<Item> itemss) {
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
        // Image and label come from the Item, so the tile a row shows depends only on its position
        // in this list.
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
         * Looks up the image and name views once and registers this holder to receive taps on the
         * whole row.
         */
        private ReyclerViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            appName = (TextView) itemView.findViewById(R.id.app_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at tap time; -1 (NO_POSITION) or any position above 3 matches no case and
            // nothing starts.
            switch (getAdapterPosition()){
                case 0:
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.myjson.com/bins/16mecx");
                    itemView.getContext().startActivity(intent);
                    break;
                case 1:
                    Intent intent2 = new Intent(itemView.getContext(), MainActivity.class);
                    intent2.putExtra(EXTRA_URL, "https://api.myjson.com/bins/16mecx");
                    itemView.getContext().startActivity(intent2);
                    break;
                case 2:
                    Intent intent3 = new Intent(itemView.getContext(), MainActivity.class);
                    // Inside the holder, appName is the holder's own TextView, so this sends the
                    // tapped row's displayed name through the CharSequence form of putExtra, with
                    // no URL extra.
                    intent3.putExtra("subject",appName.getText());
                    itemView.getContext().startActivity(intent3);
                    break;
                case 3:
                    Intent intent4 = new Intent(itemView.getContext(), MainActivity.class);
                    intent4.putExtra(EXTRA_URL, "https://api.myjson.com/bins/16mecx");
                    itemView.getContext().startActivity(intent4);
                    break;

            }
        }
    }



}
