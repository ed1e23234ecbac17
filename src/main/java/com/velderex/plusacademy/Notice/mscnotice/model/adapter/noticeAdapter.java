package com.velderex.plusacademy.Notice.mscnotice.model.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderex.plusacademy.Notice.mscnotice.model.pojo.Noticepojo;
import com.velderex.plusacademy.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows notices in a RecyclerView, taking the image from the stored bitmap or loading it by file
 * name from the uploads folder under the base URL that the caller gives (its program's news folder).
 */
public class noticeAdapter extends RecyclerView.Adapter<noticeAdapter.Holder>{
    private static final String TAG = "noticeAdapter";
    private final FlowerClickListener mListener;
    private final String mBaseUrl;
    private List<Noticepojo> mNotices = new ArrayList<>();

    public noticeAdapter(FlowerClickListener mListener, String mBaseUrl) {
        this.mListener = mListener;
        this.mBaseUrl = mBaseUrl;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so layout params from the item's root view are not applied.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.msc_notice,null,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Position must be within the list; the list is only changed through addNotice and reset,
        // which both notify.
        Noticepojo notice = mNotices.get(position);
        holder.mName.setText(notice.getName());
        holder.mDetails.setText(notice.getInstructions());
        holder.mDuration.setText(notice.getDuration());

        // Rows read from the local table carry a decoded bitmap, while network rows carry only a
        // photo file name.
        if (notice.isFromDatabase()) {
            holder.mPhoto.setImageBitmap(notice.getPicture());
        } else {
            // The path is appended to the caller's base, which already ends in a slash, so the URL
            // holds a double slash before "uploads".
            Picasso.with(holder.itemView.getContext())
                    .load(mBaseUrl + "/uploads/" + notice.getPhoto())
                    .into(holder.mPhoto);

        }
    }

    @Override
    public int getItemCount() {
        return mNotices.size();
    }

    /**
     * Each add refreshes the whole list, so loading n rows one by one triggers n full rebinds.
     */
    public void addNotice(Noticepojo notice) {
        mNotices.add(notice);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException when the position is outside the current list.
     */
    public Noticepojo getSelectedNotice(int position) {
        return mNotices.get(position);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mPhoto;
        private TextView mName;
        private TextView mDetails;
        private TextView mDuration;

        public Holder(View itemView) {
            super(itemView);
            mPhoto = itemView.findViewById(R.id.flowerPhoto);
            mName = itemView.findViewById(R.id.flower_Name);
            mDetails = itemView.findViewById(R.id.flower_details);
            mDuration = itemView.findViewById(R.id.duration);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the layout position, which can lag behind the adapter position while a
            // change is pending.
            mListener.onClick(getLayoutPosition());
        }

    }

    public interface FlowerClickListener {
        void onClick(int position);
    }

    /**
     * Empties the list so a fresh load does not add rows on top of the old ones.
     */
    public void reset() {
        mNotices.clear();
        notifyDataSetChanged();
    }
}
