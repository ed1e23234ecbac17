/*
 * Turns each Hero into a row showing its name and a button. The button opens the hero's URL
 * through an ACTION_VIEW intent, and the system picks the app that handles it.
 */
package com.velderex.plusacademy.bsc.BDownloads.ExtraClass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.velderex.plusacademy.R;

import java.util.List;

public class ListViewAdapter extends ArrayAdapter<Hero> {
    /**
     * The same list the superclass holds, so get(position) stays in step with getCount.
     */
    private List<Hero> heroList;
    private Context mCtx;

    public ListViewAdapter(List<Hero> heroList,Context mCtx){
        super(mCtx, R.layout.layout_download,heroList);
        this.heroList = heroList;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View listViewItem = inflater.inflate(R.layout.layout_download,null,true);

        TextView textViewName = listViewItem.findViewById(R.id.textViewName);
        final Button viewpdf = (Button) listViewItem.findViewById(R.id.btn_view);
        // Final so the click listener captures this row's entry and not the position.
        final Hero hero = heroList.get(position);

        viewpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(hero.getImageUrl()));
                // Starts from the button's context; if no installed app handles the URL,
                // startActivity throws ActivityNotFoundException.
                v.getContext().startActivity(i);
            }
        });

        textViewName.setText(hero.getName());


        return listViewItem;
    }
}
