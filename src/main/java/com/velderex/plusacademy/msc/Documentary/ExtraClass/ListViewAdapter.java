/*
 * Fills a list of documentary rows from Hero entries: each row shows the entry's name and a
 * YouTube thumbnail for the video id held in its image URL field. Tapping the card or its button
 * opens DocumentaryYTD with that id. The hero and lin_doc fields are shared by all rows and
 * callbacks, so each callback rereads its entry by its captured position.
 */
package com.velderex.plusacademy.msc.Documentary.ExtraClass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.bsc.BDownloads.ExtraClass.Hero;
import com.velderex.plusacademy.youtubeplayer.main.DocumentaryYTD;
import com.velderex.plusacademy.youtubeplayer.utils.Constants;

import java.util.List;

public class ListViewAdapter extends ArrayAdapter<Hero> {
    //the list values in the List of type Hero
    private Context mCtx;
    /**
     * This is the same list given to the superclass, and getView and every callback index it by
     * position, so it must stay in step with the adapter's count.
     */
    private List<Hero> heroList;
    CardView lin_doc;
    /**
     * Every getView and callback overwrites this field, so each callback reloads it from heroList
     * at its own position before using it.
     */
    Hero hero;
    //constructor initializing the values
    public ListViewAdapter(List<Hero> heroList, Context mCtx){
        super(mCtx, R.layout.vault_list, heroList);
        this.mCtx = mCtx;
        this.heroList = heroList;

    }

    /**
     * Each call inflates a new row. The position is final so the listeners can capture it: a row
     * built for position 3 reads heroList.get(3) when tapped.
     */
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    /*
     * The convert view is the view that we are returning from the method
     * */
        View convert = LayoutInflater.from(mCtx).inflate(R.layout.doc_layout,null,true);

        //getting the views of the convert view
        lin_doc = convert.findViewById(R.id.lin_doc);
        TextView txt_name = convert.findViewById(R.id.doc_title);
        YouTubeThumbnailView thumbnail = convert.findViewById(R.id.doc_iv);
        Button btn_view = convert.findViewById(R.id.btn_view);

        //getting the hero of the specified position
        hero = heroList.get(position);

        hero.getImageUrl();

        //setting the name to textview
        txt_name.setText(hero.getName());

        // Initialization is asynchronous and the listener runs later, when hero may already point
        // at another row; that is why the entry is looked up again by position.
        thumbnail.initialize(Constants.Youtube_KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView thumbNailView, final YouTubeThumbnailLoader
                    thumbnailLoader) {
                hero = heroList.get(position);
                String videoId = hero.getImageUrl();


                // Here the image URL field carries a YouTube video id, which the loader turns into
                // that video's thumbnail.
                thumbnailLoader.setVideo(videoId);

                // The loader is released on both outcomes, so it serves one thumbnail and frees
                // its resources whether the load succeeds or fails.
                thumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView thumbnailView, String s) {
                        thumbnailLoader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView thumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                        thumbnailLoader.release();
                    }
                });

            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        lin_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hero = heroList.get(position);
                String videoId = hero.getImageUrl();


               // The video id travels under the "mtitle" key, and the button listener below sends
               // the same id under the same key.
               Intent intent = new Intent(getContext(), DocumentaryYTD.class);
               intent.putExtra("mtitle",videoId);
               view.getContext().startActivity(intent);

            }
        });

        // The button is clickable on its own, so it gets its own listener and opens the same video
        // as the card.
        btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hero = heroList.get(position);
                String videoId = hero.getImageUrl();

                Intent intent = new Intent(getContext(), DocumentaryYTD.class);
                intent.putExtra("mtitle",videoId);
                view.getContext().startActivity(intent);
            }
        });
        //returning the convert view
        return convert;
    }
}
