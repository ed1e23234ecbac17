/*
 * Shows a list of subject tiles, each an icon and a name taken from an Item, and turns a tap into
 * a screen launch chosen only by the tile's adapter position. Positions 0 to 3 open MainActivity
 * with a content URL under EXTRA_URL, a second URL under "ytdlink" and the tile name under
 * "subject". Positions 4 and 5 open Practicals with a URL under "pract_url". Routing ignores the
 * Item itself, so the list given to the constructor has to be ordered to match the switch, and a
 * tile past position 5 does nothing when tapped.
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

public class firstAdapter extends RecyclerView.Adapter<firstAdapter.ReyclerViewHolder> {
    private TextView appName;
    private ImageView image;
    public static final String EXTRA_URL = "url1";
    public static final String NOTES_URL = "url2";

    private ArrayList<Item> itemss;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * One inflater, built from the given context, is reused for every row that is created.
     */
    public firstAdapter(Context context, ArrayList<Item> list1) {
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

        Item item = itemss.get(i);
        // getDrawable must return a drawable resource id, since setImageResource takes one.
        reyclerViewHolder.image.setImageResource(item.getDrawable());
        reyclerViewHolder.appName.setText(item.getName());

    }

    @Override
    public int getItemCount() {
        return itemss.size();
    }

    /**
     * The holder registers itself on the whole row view, so a tap anywhere on the tile reaches
     * onClick.
     */
    class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView image;
        private TextView appName;

        private ReyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            appName = itemView.findViewById(R.id.app_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a
            // layout is pending; -1 matches no case, so such a tap is dropped.
            int pos = getAdapterPosition();
            switch (pos){
                case 0:{
                    // Each course case builds a fresh Intent from the row's own context and adds
                    // the two URLs for that subject.
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/d304b3b7c39bf4237455");
                    intent.putExtra("ytdlink", "https://api.npoint.io/c7a4811360b05b356e55");
                    // The subject is the text shown on the tile, that is, the Item name set in
                    // onBindViewHolder, passed as a CharSequence.
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }

                case 1:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/b0e14271b9c47ebc599c");
                    intent.putExtra("ytdlink", "https://api.npoint.io/03402874845614d5b1fa");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 2:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/d6b7a105cfccf1b2d8a4");
                    intent.putExtra("ytdlink", "https://api.npoint.io/b85ea4193fba5f670570");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 3:{
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    intent.putExtra(EXTRA_URL, "https://api.npoint.io/563e289462249367650c");
                    intent.putExtra("ytdlink", "https://api.npoint.io/6f9dd3b888198a7fc2f6");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 4:{
                    Intent intent = new Intent(itemView.getContext(), Practicals.class);
                    intent.putExtra("pract_url", "https://api.npoint.io/78aceeacbd9d82c7d86d");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 5:{
                    // Cases 4 and 5 send the same URL, so both tiles load the same practicals data
                    // and differ only in the subject shown.
                    Intent intent = new Intent(itemView.getContext(), Practicals.class);
                    intent.putExtra("pract_url", "https://api.npoint.io/78aceeacbd9d82c7d86d");
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
            }
        }
    }
}
