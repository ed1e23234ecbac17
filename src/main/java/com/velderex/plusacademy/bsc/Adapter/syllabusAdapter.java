/*
 * Builds the main menu of image-and-name tiles and routes each tap, by row position, to a screen.
 * Positions 0 and 2 swap a fragment into R.id.container of the hosting activity, and the others
 * start activities, some carrying the tapped row's label as an extra. The current Firebase user is
 * read when a holder is created and again on every tap; positions 3 and 4 send a signed-out user
 * to Userlogin instead of the quiz or forum. The tile order in the caller's list has to match the
 * case numbers in onClick, since a tap is routed by position alone.
 */
package com.velderex.plusacademy.bsc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.Forum.HomeActivity;
import com.velderex.plusacademy.GRE.MainActivity;
import com.velderex.plusacademy.MCQ.QuizActivity;
import com.velderex.plusacademy.Notice.Bscnotice;
import com.velderex.plusacademy.Pacman.GameActivity;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Startup.Userlogin;
import com.velderex.plusacademy.bsc.BDownloads.BDownActivity;
import com.velderex.plusacademy.bsc.Syllabus.SyllalbusFragment;
import com.velderex.plusacademy.bsc.projects.ProjecActivity;
import com.velderex.plusacademy.msc.Documentary.Documentary;
import com.velderex.plusacademy.msc.GRE.GRE;

import java.util.ArrayList;

public class syllabusAdapter extends RecyclerView.Adapter<syllabusAdapter.ReyclerViewHolder>{
    private TextView appName;
    private ImageView image;
    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<Item> itemss;
    FragmentManager fragmentManager;
    /**
     * Adapter-level and shared by all holders, so it holds whichever user was read last, either at
     * holder creation or at the latest tap.
     */
    FirebaseUser currentUser;
    FirebaseAuth mAuth;

    /**
     * The context is later cast to AppCompatActivity for fragment transactions, so it has to be
     * one, or taps on positions 0 and 2 throw ClassCastException.
     */
    public syllabusAdapter(Context context, ArrayList<Item> itemss) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemss = itemss;
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.home_recycleview,parent,false);
        // Reads the signed-in user each time a holder is made; onClick reads it again, so a
        // sign-in or sign-out after this point still counts.
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReyclerViewHolder holder, int position) {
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
         * Caches the image and label views and makes this holder the click listener for the whole
         * row.
         */
        private ReyclerViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            appName = (TextView) itemView.findViewById(R.id.app_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The quiz and forum tiles gate on the user signed in at the time of the tap.
            currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // Position -1 (NO_POSITION) and anything above 10 match no case, so such a tap starts
            // nothing.
            switch (getAdapterPosition()){
                case 0:
                    // Replaces whatever fragment is in R.id.container and adds the step to the
                    // back stack, so Back returns to the previous content instead of leaving the
                    // activity.
                    SyllalbusFragment syllalbusFragment = new SyllalbusFragment();
                    FragmentTransaction ft1 = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
                    ft1.replace(R.id.container,syllalbusFragment).addToBackStack(null).commit();
                    break;
                case 1:
                    // MainActivity here is the class imported from the GRE package, not the
                    // data-feed one.
                    Intent intent2 = new Intent(itemView.getContext(), MainActivity.class);
                    itemView.getContext().startActivity(intent2);
                    break;
                case 2:
                    Bscnotice bscnoticeFragment2 = new Bscnotice();
                    FragmentTransaction ft3 = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
                    // Same container swap as position 0, with the Bsc notice fragment; it also
                    // goes on the back stack.
                    ft3.replace(R.id.container,bscnoticeFragment2).addToBackStack(null).commit();
                    break;
                case 3:
                    // A null user means nobody is signed in, so the login screen opens in place of
                    // the quiz.
                    if (currentUser == null) {
                        Intent intent6 = new Intent(itemView.getContext(), Userlogin.class);
                        itemView.getContext().startActivity(intent6);
                    } else {
                        Intent intent6 = new Intent(itemView.getContext(), QuizActivity.class);
                        itemView.getContext().startActivity(intent6);
                    }
                    break;
                case 4:
                    if (currentUser == null) {
                        Intent intent5 = new Intent(itemView.getContext(), Userlogin.class);
                        itemView.getContext().startActivity(intent5);
                    } else {
                        Intent intent5 = new Intent(itemView.getContext(), HomeActivity.class);
                        itemView.getContext().startActivity(intent5);
                    }
                    break;
                case 5:
                    Intent intent7 = new Intent(itemView.getContext(), BDownActivity.class);
                    itemView.getContext().startActivity(intent7);
                    break;

                case 6:
                    // Written out in full because the short name MainActivity already refers to
                    // the GRE class in this file.
                    Intent intent4 = new Intent(itemView.getContext(), com.velderex.plusacademy.blogger.MainActivity.class);
                    itemView.getContext().startActivity(intent4);
                    break;
                case 7:
                    Intent intent8 = new Intent(itemView.getContext(), Documentary.class);
                    // appName here is the holder's own TextView, so the extra is the label of the
                    // tapped row, stored as a CharSequence under the key "Documentary".
                    intent8.putExtra("Documentary", appName.getText());
                    itemView.getContext().startActivity(intent8);
                    break;
                case 8:
                    Intent intent9 = new Intent(itemView.getContext(), GRE.class);
                    // The tapped row's label goes under the key "GRE", which the GRE screen has to
                    // read back.
                    intent9.putExtra("GRE", appName.getText());
                    itemView.getContext().startActivity(intent9);
                    break;

                case 9:
                    Intent intent = new Intent(itemView.getContext(), ProjecActivity.class);
                    // The label travels as "subject", so the project screen gets whatever name
                    // this row displays.
                    intent.putExtra("subject",appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;

                case 10:
                    Intent intent10 = new Intent(itemView.getContext(), GameActivity.class);
                    itemView.getContext().startActivity(intent10);
                    break;
            }
        }
    }

}
