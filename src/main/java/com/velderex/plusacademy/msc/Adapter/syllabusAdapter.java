/*
 * Drives a menu of thirteen tiles whose tap targets are fixed by adapter positions 0 to 12, with
 * icons and names bound from Item entries. Positions 0 and 2 swap a fragment into R.id.container
 * of the hosting activity and push the change onto the back stack. The rest start activities, some
 * of them with the tile name as an extra. Positions 4 and 5 first check the signed-in FirebaseAuth
 * user and send a signed-out user to Userlogin instead. The fragment cases cast the constructor's
 * context to AppCompatActivity, so the adapter must be built with such an activity.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.Forum.HomeActivity;
import com.velderex.plusacademy.GRE.MainActivity;
import com.velderex.plusacademy.MCQ.QuizActivity;
import com.velderex.plusacademy.Notice.Mscnotice;
import com.velderex.plusacademy.Pacman.GameActivity;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Startup.Userlogin;
import com.velderex.plusacademy.msc.Documentary.Documentary;
import com.velderex.plusacademy.msc.GRE.GRE;
import com.velderex.plusacademy.msc.MDownloads.MDownActivity;
import com.velderex.plusacademy.msc.Syllabus.SyllalbusFragment;
import com.velderex.plusacademy.msc.termpaper.TermActivity;
import com.velderex.plusacademy.msc.thesis.ThesisActivity;
import com.velderex.plusacademy.vault.Mscvault;

import java.util.ArrayList;

public class syllabusAdapter extends RecyclerView.Adapter<syllabusAdapter.ReyclerViewHolder>{
    private TextView appName;
    private ImageView image;
    FragmentManager fragmentManager;
    private ArrayList<Item> itemss;
    private Context context;
    private LayoutInflater layoutInflater;
    //~~~~~ Online User Detection ~~~~~~~~
    FirebaseAuth mAuth;
    /**
     * Shared by every holder: it is set when a holder is created and overwritten at the start of
     * each tap, before the gates read it.
     */
    FirebaseUser currentUser;

    public syllabusAdapter(Context context, ArrayList<Item> list1) {
        this.layoutInflater=LayoutInflater.from(context);
        this.context=context;
        this.itemss=list1;

    }

    @NonNull
    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.home_recycleview, viewGroup, false);
        // This snapshot is taken for each created row; because onClick re-reads the user before
        // using it, the snapshot does not decide the gates.
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        return new ReyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReyclerViewHolder reyclerViewHolder, int i) {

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

        private ReyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            appName = itemView.findViewById(R.id.app_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // The quiz and forum rows gate on the user signed in at the time of the tap.
            currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // A tap while the row is being removed or laid out yields NO_POSITION (-1), which
            // matches no case and does nothing.
            int pos = getAdapterPosition();
            switch (pos) {

                case 0: {

                    SyllalbusFragment syllabusFragment = new SyllalbusFragment();
                    // Casting the constructor's context requires it to be an AppCompatActivity
                    // whose layout holds R.id.container; this local manager shadows the field of
                    // the same name.
                    FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
                    // replace swaps out whatever is in the container, and addToBackStack(null)
                    // lets Back restore the menu; commit schedules the change rather than running
                    // it at once.
                    fragmentManager.beginTransaction().replace(R.id.container, syllabusFragment).addToBackStack(null).commit();
                    break;


                }
                case 1:{
                    // This MainActivity is the GRE package's class imported above, not the course
                    // screen used by the other adapters.
                    Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 2:{
                    Mscnotice mscnotice = new Mscnotice();
                    FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.container, mscnotice).addToBackStack(null).commit();
                    break;
                }
                case 3:{
                    Intent intent = new Intent(itemView.getContext(), MDownActivity.class);
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 4:{

                    // if currentUser is null then redirect to login
                    if(currentUser == null) {
                        // A signed-out user gets the login screen instead, and this tap does not
                        // start the quiz.
                        Intent intent = new Intent(itemView.getContext(), Userlogin.class);
                        itemView.getContext().startActivity(intent);
                    }
                    //do stuff if current user is not null
                    else {
                        Intent intent = new Intent(itemView.getContext(), QuizActivity.class);
                        itemView.getContext().startActivity(intent);
                    }
                    break;
                }
                case 5:{
                    // if currentUser is null then redirect to login
                    if(currentUser == null) {
                        Intent intent = new Intent(itemView.getContext(), Userlogin.class);
                        itemView.getContext().startActivity(intent);
                    }
                    //do stuff if current user is not null
                    else {
                        // This is the same sign-in gate as case 4, here guarding the forum
                        // HomeActivity.
                        Intent intent = new Intent(itemView.getContext(), HomeActivity.class);
                        itemView.getContext().startActivity(intent);
                    }
                    break;
                }
                case 6:{
                    Intent intent = new Intent(itemView.getContext(), Mscvault.class);
                    // Cases 6 to 9 each use a different extra key for the tile name, so each
                    // target screen must read its own key.
                    intent.putExtra("CDP Vault", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 7:{
                    // This is written fully qualified because the simple name MainActivity is
                    // already taken by the GRE import.
                    Intent intent = new Intent(itemView.getContext(), com.velderex.plusacademy.blogger.MainActivity.class);
                    intent.putExtra("Blogger", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 8:{
                    Intent intent = new Intent(itemView.getContext(), Documentary.class);
                    intent.putExtra("Documentary", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 9:{
                    // Opens the msc.GRE.GRE screen, which is a different class from the GRE
                    // MainActivity opened in case 1.
                    Intent intent = new Intent(itemView.getContext(), GRE.class);
                    intent.putExtra("GRE", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 10:{
                    // The thesis and term paper screens receive the tile name under "subject", the
                    // same key the course adapters use.
                    Intent intent = new Intent(itemView.getContext(), ThesisActivity.class);
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 11:{
                    Intent intent = new Intent(itemView.getContext(), TermActivity.class);
                    intent.putExtra("subject", appName.getText());
                    itemView.getContext().startActivity(intent);
                    break;
                }
                case 12:{
                    // The game is started with no extras.
                    Intent intent = new Intent(itemView.getContext(), GameActivity.class);
                    itemView.getContext().startActivity(intent);
                    break;
                }
            }
        }
    }
}
