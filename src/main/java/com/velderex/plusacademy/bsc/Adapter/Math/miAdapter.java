/*
 * Shows a list of Item entries as image-and-name tiles in a RecyclerView, and opens the data-feed
 * MainActivity when one of the first four tiles is tapped. The constructor keeps the caller's list
 * and builds an inflater from the given context. onCreateViewHolder inflates one home_recycleview
 * row per holder, and onBindViewHolder fills that row from the item at its position. Each holder
 * listens for taps on its whole row and decides what to send from the row's current adapter
 * position.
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

public class miAdapter extends RecyclerView.Adapter<miAdapter.ReyclerViewHolder>{
    private TextView appName;
    private ImageView image;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * Held by reference, not copied; RecyclerView learns of changes to this list only through the
     * adapter's notify calls.
     */
    private ArrayList<Item> itemss;

    /**
     * Extra key under which the tap handler puts the feed address; the receiving activity has to
     * read the same key.
     */
    public static final String EXTRA_URL = "url";
    public miAdapter(Context context, ArrayList<Item> itemss) {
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
        // RecyclerView only asks for positions below the last getItemCount, so this get stays in
        // range while the list matches what was reported.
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
         * Finds both child views once per holder so binding does not search the row again, then
         * makes this holder the row's click listener.
         */
        private ReyclerViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            appName = (TextView) itemView.findViewById(R.id.app_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so a recycled holder acts for the row it now
            // shows. While the row has no settled position this returns -1 (NO_POSITION), and that
            // value, like any position above 3, matches no case, so the tap does nothing.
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
                    intent3.putExtra(EXTRA_URL, "https://api.myjson.com/bins/16mecx");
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
