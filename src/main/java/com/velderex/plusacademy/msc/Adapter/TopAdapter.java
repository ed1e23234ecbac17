/*
 * Binds a list of YouTube video records to rows that show a title, a duration and a thumbnail, and
 * opens a player screen when a thumbnail is tapped. onCreateViewHolder inflates youtube_layout,
 * and MyViewHolder looks up the three views once. onBindViewHolder then fills the texts, starts an
 * asynchronous thumbnail load keyed by the video id, and attaches the click handler. Both the load
 * callback and the click handler run after binding, and both look up the record again through the
 * position captured when the row was bound.
 */
package com.velderex.plusacademy.msc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.model.Youtube;
import com.velderex.plusacademy.youtubeplayer.main.DocumentaryYTD;
import com.velderex.plusacademy.youtubeplayer.utils.Constants;

import java.util.ArrayList;

public class TopAdapter extends RecyclerView.Adapter<TopAdapter.MyViewHolder> {


    /**
     * Shared across all rows and callbacks, so each callback reloads it from videos by position
     * before reading it.
     */
    Youtube currentVideo;
    ArrayList<Youtube> videos;
    private Context context;
    public static final String KEY_NAME ="name_details" ;
    public static final String KEY_IMAGE = "image_details" ;
    FirebaseDatabase database;
    DatabaseReference dbreference; //database reference variable
    FirebaseAuth fauth;
    CardView cv;


    /**
     * Keeps the caller's list itself rather than a copy, so the row count and contents follow
     * later changes made to it.
     */
    public TopAdapter(Context context, ArrayList<Youtube> videos) {
        this.videos = videos;
        this.context=context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.youtube_layout, parent, false);


        return new MyViewHolder(itemview);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        currentVideo = videos.get(position);
        holder.tv_title.setText(currentVideo.getTitle());
        holder.tv_duration.setText(currentVideo.getDuration());
        // Initialization with the API key completes asynchronously, and a loader for this row's
        // thumbnail is handed over only on success.
        holder.videoThumbnailImageView.initialize(Constants.Youtube_KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                currentVideo = videos.get(position);
                youTubeThumbnailLoader.setVideo(currentVideo.getId());
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {

                        // The loader is released after a single load, whether it succeeds or
                        // fails, so each bind's loader is freed once its thumbnail is settled.
                        youTubeThumbnailLoader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                        youTubeThumbnailLoader.release();
                    }
                });
            }

            // On failure the thumbnail view is left as it is and nothing is reported.
            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        holder.videoThumbnailImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentVideo = videos.get(position);
                Intent intent = new Intent(v.getContext(), DocumentaryYTD.class);
                // The video id travels under the "mtitle" key, so the player screen has to read it
                // under that same name.
                intent.putExtra("mtitle", currentVideo.getId());
                v.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public YouTubeThumbnailView videoThumbnailImageView;
        TextView tv_title, tv_duration;

        MyViewHolder(View view) {
            super(view);

            videoThumbnailImageView = (YouTubeThumbnailView) view.findViewById(R.id.iv_thumbnail);
            tv_title = view.findViewById(R.id.tv_title);
            tv_duration = view.findViewById(R.id.tv_time);
        }
    }


}
