/*
 * Shows a list of Item entries as image-and-name rows and, on a tap, opens a screen chosen only by
 * the row's position. The caller's list decides what is drawn, but the links sent with each tap
 * are fixed in onClick, so the list order must match the cases there. Positions 0 to 3 open
 * MainActivity with two links and the row's name. Position 4 opens Practicals with one link and
 * the name.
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

public class firstAdapter extends RecyclerView.Adapter<firstAdapter.ReyclerViewHolder> {
    /**
     * Extra key under which MainActivity receives the first link; the second link and the name go
     * under the literal keys "ytdlink" and "subject".
     */
    public static final String EXTRA_URL = "url1";
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The caller's list is kept by reference, so later changes to it appear only once the caller
     * notifies the adapter.
     */
    private ArrayList<Item> itemss;
    private TextView appName;
    private ImageView image;

    public firstAdapter(Context ctx, ArrayList<Item> itemss) {
        this.layoutInflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.itemss = itemss;
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row XML's layout params apply.
        View itemViews = layoutInflater.inflate(R.layout.home_recycleview, parent, false);
        return new ReyclerViewHolder(itemViews);
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, int position) {
        // Each bind rewrites both the picture and the name, so a recycled row never keeps what it
        // showed for an earlier position.
        Item item = itemss.get(position);
        holder.image.setImageResource(item.getDrawable());
        holder.appName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        // The count follows the list size; with fewer than five items, the higher cases in onClick
        // are never reached.
        return itemss.size();
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private TextView appName;

        /**
         * The two views are looked up once per row and reused on every bind, and the click
         * listener covers the whole row.
         */
        private ReyclerViewHolder(View itemViews) {
            super(itemViews);
            image = itemViews.findViewById(R.id.image);
            appName = itemViews.findViewById(R.id.app_name);
            itemViews.setOnClickListener(this);
        }

        @Override

        public void onClick(View v) {
            // getAdapterPosition gives the row's current place, or RecyclerView.NO_POSITION (-1)
            // while a layout change is pending; -1 and any position above 4 match no case, so that
            // tap does nothing.
            switch (getAdapterPosition()) {
                case 0:
                    Intent aaa = new Intent(itemView.getContext(), MainActivity.class);
                    aaa.putExtra(EXTRA_URL, "https://api.npoint.io/3c75817bb7f6a762d30c");
                    aaa.putExtra("ytdlink", "https://api.npoint.io/7f588e5849d1448e56ff");
                    // The name comes from this row's own TextView, so it is what onBindViewHolder
                    // last set for this position, passed on as a CharSequence.
                    aaa.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(aaa);

                    break;
                case 1:
                    Intent eee = new Intent(itemView.getContext(), MainActivity.class);
                    eee.putExtra(EXTRA_URL, "https://api.npoint.io/08aecf6037dbe5a80b69");
                    eee.putExtra("ytdlink", "https://api.npoint.io/88b2b7b8cef32894786f");
                    eee.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(eee);
                    break;
                case 2:
                    Intent kkk = new Intent(itemView.getContext(), MainActivity.class);
                    kkk.putExtra(EXTRA_URL, "https://api.npoint.io/b93d2fd43d1b096bd618");
                    kkk.putExtra("ytdlink", "https://api.npoint.io/a2eb55e4d72a78a7fffe");
                    kkk.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(kkk);
                    break;
                case 3:
                    Intent njr = new Intent(itemView.getContext(), MainActivity.class);
                    njr.putExtra(EXTRA_URL, "https://api.npoint.io/ecf3d96f0600fff1bb38");
                    njr.putExtra("ytdlink", "https://api.npoint.io/7e083a60ad4966fbc1ff");
                    njr.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(njr);
                    break;

                case 4:
                    // This case goes to Practicals, which gets a single link under "pract_url" and
                    // no "ytdlink" extra.
                    Intent fff = new Intent(itemView.getContext(), Practicals.class);
                    fff.putExtra("pract_url", "https://api.npoint.io/5dea7e7c378ac4e10ca7");
                    fff.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(fff);
                    break;

            }
        }
    }
}
