/*
 * Shows a list of Item rows, each with a picture and a name, and turns a tap into an activity
 * start. The row's adapter position picks a subject slug. The notes and videos addresses are built
 * from that slug and passed as extras, together with the row's name.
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
import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.R;

import java.util.ArrayList;

/**
 * Same layout and click scheme as firstAdapter, for the third group's four rows: each opens
 * MainActivity with its notes and video links.
 */
public class thirdAdapter extends RecyclerView.Adapter<thirdAdapter.ReyclerViewHolder>{
    /**
     * Key for the notes address in the started activity's intent; the videos address and the name
     * go under ytdlink and subject.
     */
    public static final String EXTRA_URL = "url1";

    private ArrayList<Item> itemss;
    private Context context;
    private LayoutInflater layoutInflater;

    public thirdAdapter(Context context, ArrayList<Item> list1) {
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
        reyclerViewHolder.image.setImageResource(item.getDrawable());
        // Binding sets only the picture and name; the link is chosen at click time from the
        // position, not from the Item.
        reyclerViewHolder.appName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return itemss.size();
    }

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
            String link;
            // getAdapterPosition returns NO_POSITION, -1, while the row has no place, and any
            // position past 3 also has no subject; both fall to default and start nothing. For
            // example, position 1 gives electrodynamics, so the notes page ends in
            // electrodynamics.php and the videos page in electrodynamics_videos.php.
            switch (getAdapterPosition()){
                case 0: link = "qft"; break;
                case 1: link = "electrodynamics"; break;
                case 2: link = "mathematical"; break;
                case 3: link = "computational"; break;
                default: return;
            }
            Intent intent = new Intent(itemView.getContext(), MainActivity.class);
            intent.putExtra(EXTRA_URL, "https://www.study-portal.example/pro/msc/third/" + link + ".php");
            intent.putExtra("ytdlink", "https://www.study-portal.example/pro/msc/third/" + link + "_videos.php");
            // getText gives a CharSequence, so the extra is stored as a CharSequence, not as a
            // String.
            intent.putExtra("subject", appName.getText());
            itemView.getContext().startActivity(intent);
        }
    }
}
