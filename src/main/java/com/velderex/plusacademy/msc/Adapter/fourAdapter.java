/*
 * Shows subject tiles with an icon and a name from each Item, and launches a screen picked by the
 * tapped tile's adapter position. Position 0 opens MainActivity with URLs under EXTRA_URL and
 * "ytdlink". Positions 1 and 2 open Practicals, each with its own URL under "pract_url". All three
 * pass the tile name as "subject". Routing ignores the Item, so the list order must match these
 * three cases, and any later tile does nothing on tap.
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

public class fourAdapter extends RecyclerView.Adapter<fourAdapter.ReyclerViewHolder>{
    private TextView appName;
    private ImageView image;
    /**
     * This is the same "url1" key used in the other course adapters, so MainActivity reads its
     * content URL the same way from each of them.
     */
    public static final String EXTRA_URL = "url1";

    private ArrayList<Item> itemss;
    private Context context;
    private LayoutInflater layoutInflater;

    public fourAdapter(Context context, ArrayList<Item> list1) {
        this.layoutInflater=LayoutInflater.from(context);
        this.context=context;
        this.itemss=list1;

    }

    @NonNull
    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.home_recycleview, viewGroup, false);
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReyclerViewHolder reyclerViewHolder, int i) {

        // Binding sets only the image and the text; what a tap does is fixed by position in the
        // holder, not by this item.
        Item item = itemss.get(i);
        reyclerViewHolder.image.setImageResource(item.getDrawable());
        reyclerViewHolder.appName.setText(item.getName());

    }

    @Override
    public int getItemCount() {
        return itemss.size();
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView image;
        private TextView appName;

        /**
         * The listener is set once per created holder rather than per bind, so a recycled row
         * keeps it and reads its position fresh on each tap.
         */
        private ReyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            appName = itemView.findViewById(R.id.app_name);

            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(final View v) {
            // A tap during removal or before layout yields NO_POSITION (-1), which falls through
            // every case.
            int pos = getAdapterPosition();
            switch (pos){
                case 0:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/b0e9316864336537ca17");
                    intent.putExtra("ytdlink", "https://api.npoint.io/a90ed8676b9ce6784641");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }

                case 1:{
                    // Unlike case 0, the practicals cases send no "ytdlink"; only one URL goes
                    // with each of them.
                    Intent intent = new Intent(itemView.getContext(), Practicals.class);
                    intent.putExtra("pract_url", "https://api.npoint.io/087677dd8a320e956285");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 2:{
                    Intent intent = new Intent(itemView.getContext(), Practicals.class);
                    intent.putExtra("pract_url", "https://api.npoint.io/d309aaf01ed561dcf2d8");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }

            }
        }
    }
}
