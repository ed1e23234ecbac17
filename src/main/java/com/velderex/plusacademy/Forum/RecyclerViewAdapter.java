/*
 * Shows the forum list as rows of a name and an image taken from two parallel arrays, and records
 * which forum the user picked. Each row's ViewHolder handles its own click: rows 0 to 3 save a
 * fixed forum name under "dbn" in the "dbname" preferences and open MainActivity, where
 * PostActivity later reads that name to choose its database node.
 */
package com.velderex.plusacademy.Forum;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderex.plusacademy.R;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    String[] values ;
    private Context context;
    int[] images;


    /**
     * images must be at least as long as forumNames, because the item count comes from forumNames
     * and each bound row indexes both arrays at the same position.
     */
    public RecyclerViewAdapter(Context context, String[] forumNames, int [] images){
        values = forumNames;
        this.context = context;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.recycler_view_items_new_forum, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Row 2, for example, shows values[2] with the drawable images[2].
        holder.textView.setText(values[position]);
        holder.imageView.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return values.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textview);
            imageView = (ImageView) itemView.findViewById(R.id.imageview) ;

            // The holder itself is the listener, so the tap handler can ask which row it is bound
            // to.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The saved name depends only on the position, not on values, so row 0 always stores
            // "Entrance Forum" whatever text it shows; taps on rows from 4 on do nothing.
            if(getPosition()==0){
                Intent gotoSub = new Intent(context, MainActivity.class);
                SharedPreferences sharedPreferences=context.getSharedPreferences("dbname",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("dbn","Entrance Forum");
                // commit writes before MainActivity starts, so the next screen finds the new forum
                // name.
                editor.commit();
                context.startActivity(gotoSub);


            }else if (getPosition() == 1){
                Intent gotoSub = new Intent(context, MainActivity.class);
                SharedPreferences sharedPreferences=context.getSharedPreferences("dbname",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("dbn","General Forum");
                editor.commit();
                context.startActivity(gotoSub);
            }
            else if (getPosition() == 2){
                Intent gotoSub = new Intent(context, MainActivity.class);
                SharedPreferences sharedPreferences=context.getSharedPreferences("dbname",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("dbn","Question Forum");
                editor.commit();
                context.startActivity(gotoSub);
            }
            else if (getPosition() == 3){
                Intent gotoSub = new Intent(context, MainActivity.class);
                SharedPreferences sharedPreferences=context.getSharedPreferences("dbname",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("dbn","Issue Forum");
                editor.commit();
                context.startActivity(gotoSub);
            }

        }
    }
}
