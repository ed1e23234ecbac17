/*
 * Shows BSc notices in a RecyclerView backed by a local SQLite cache (table Btab in
 * NoticeDatabase) and a Retrofit notice service reached through NoticeManager. On creation,
 * loadNoticeFeed opens a progress dialog and reads from the cache when it has rows, and otherwise
 * calls getFeed. getFeed adds each fetched notice to the adapter and saves it through
 * SaveIntoDatabase, which downloads the notice's picture before storing it. Swipe-to-refresh waits
 * 2.5 seconds, empties the cache and fetches again, and also fetches a separate JSON URL whose
 * body is stored in preferences. The fragment is both the adapter's click listener and the cache's
 * NoticeFetchListener. Those callbacks share mDialog and mSwipeRefreshLayout and close them when
 * loading ends.
 */
package com.velderex.plusacademy.Notice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.velderex.plusacademy.Notice.NoticeDetails.BscDetail;
import com.velderex.plusacademy.Notice.bscnotice.controller.NoticeManager;
import com.velderex.plusacademy.Notice.mscnotice.model.adapter.noticeAdapter;
import com.velderex.plusacademy.Notice.mscnotice.model.callback.NoticeFetchListener;
import com.velderex.plusacademy.Notice.bscnotice.model.database.NoticeDatabase;
import com.velderex.plusacademy.Notice.mscnotice.model.helper.Utils;
import com.velderex.plusacademy.Notice.mscnotice.model.pojo.Noticepojo;
import com.velderex.plusacademy.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class Bscnotice extends Fragment implements noticeAdapter.FlowerClickListener,NoticeFetchListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView foodimage;
    int style=1;
    SharedPreferences preferences;
    private  android.app.ProgressDialog mDialog;
    private noticeAdapter mNoticeAdapter;
    private NoticeDatabase mDatabase;
    private NoticeManager mManager;
    private SQLiteDatabase mDb;
    FloatingActionButton mNvgeload;
    TextView mhideText;
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_cdp_notice, container, false);

        mhideText=(TextView)view.findViewById(R.id.flower_details);
        mhideText.setVisibility(View.INVISIBLE);
        // Must come before setAdapter, because it is what creates mNoticeAdapter.
        configViews();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mNoticeAdapter);
        // getFeed uses this manager for its network service.
        mManager = new NoticeManager();
        // Created after setAdapter but before loadNoticeFeed, which depends on it.
        mDatabase = new NoticeDatabase(getActivity());
        mSwipeRefreshLayout = (SwipeRefreshLayout)view. findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.blue, R.color.green);
        // One queue is created per view and reused by every refresh.
        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // The reload runs 2500 ms after the swipe. The Handler is created on the
                        // main thread, so the Runnable and the UI calls in it run there.
                        new Handler().postDelayed(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          // loadNoticeFeedOnline checks the network itself,
                                                          // and the check is repeated below for the separate
                                                          // JSON request.
                                                          loadNoticeFeedOnline();
                                                          if (getNetworkAvailability()) {
                                                              String url = "https://notices.example/client/uveg.json";
                                                              StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                                                                  @Override
                                                                  public void onResponse(String response) {
                                                                      if (response != null) {
                                                                          String Feedback = response;
                                                                          if (Feedback.contains("1")) {
                                                                          }
                                                                          preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                          SharedPreferences.Editor editor = preferences.edit();
                                                                          // Returns "1" when nothing has been stored under
                                                                          // "vegy" yet.
                                                                          String savedResponse = preferences.getString("vegy", "1");
                                                                          if (response.equals(savedResponse)) {
                                                                              Snackbar.make(getActivity().findViewById(android.R.id.content), "New News Updated", Snackbar.LENGTH_LONG)
                                                                                      .setActionTextColor(Color.RED)
                                                                                      .show();
                                                                          } else {
                                                                              Snackbar.make(getActivity().findViewById(android.R.id.content), "New News Updated", Snackbar.LENGTH_LONG)
                                                                                      .setActionTextColor(Color.RED)
                                                                                      .show();
                                                                          }
                                                                          // The latest body is stored so the next refresh
                                                                          // compares against it.
                                                                          editor.putString("vegy", response);
                                                                          editor.apply();
                                                                      }
                                                                  }
                                                              }, new Response.ErrorListener() {
                                                                  @Override
                                                                  public void onErrorResponse(VolleyError error) {
                                                                      // Request errors are only printed, and no message is
                                                                      // shown to the user.
                                                                      error.printStackTrace();
                                                                  }
                                                              });
                                                              requestQueue.add(stringRequest);
                                                          }
                                                      }
                                                  }
                                , 2500);
                    }
                }
        );
        loadNoticeFeed();
        return view;
    }

    private void configViews() {
        mNoticeAdapter = new noticeAdapter(this, "https://www.notice-host.example/pro/news/bsc/");
    }

    private void loadNoticeFeedOnline(){
        if(getNetworkAvailability())
        {
            mDialog =new android.app.ProgressDialog(getActivity());
            mDialog.setMessage("Loading News..please wait...");
            mDialog.setCancelable(true);
            mDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
            mDialog.setIndeterminate(true);
            // The adapter is emptied before the new fetch, so the refetched notices replace the
            // old rows instead of being added after them.
            mNoticeAdapter.reset();
            mDialog.show();
            mDb = mDatabase.getReadableDatabase();
            // Passing null as the where clause deletes every row of Btab, so the cache is rebuilt
            // only from what getFeed saves next.
            mDb.delete("Btab", null, null);
            getFeed();
        }
        else{
            // When offline, only the refresh indicator stops. The current list and the cached rows
            // are kept.
            mSwipeRefreshLayout.setRefreshing(false);
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Connect to the Internet", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.RED)
                    .show();
        }

    }

    private void loadNoticeFeed() {
        mDialog = new android.app.ProgressDialog(getActivity());
        mDialog.setMessage("Loading News..please wait...");
        mDialog.setCancelable(true);
        mDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        mDialog.setIndeterminate(true);
        mNoticeAdapter.reset();
        mDialog.show();
        mDb = mDatabase.getReadableDatabase();
        // The query is used only for its row count.
        Cursor cursor = mDb.rawQuery("SELECT * FROM Btab", null);
        int count = cursor.getCount();
        cursor.close();
        // On a first launch the count is 0, so notices come from the network. Once any notice has
        // been saved, later launches read the cache instead.
        if(count > 0 ){
            getFeedFromDatabase();
        }
        else {
            getFeed();
        }
    }

    private void getFeedFromDatabase(){
        // The cached notices come back through this fragment's NoticeFetchListener methods rather
        // than as a return value.
        mDatabase.fetchNotices(this);
    }
    @Override
    public void onClick(final int position) {
        // The adapter maps the clicked position to its notice.
        Noticepojo notice = mNoticeAdapter.getSelectedNotice(position);
        final Intent i = new Intent(getActivity(), BscDetail.class);
        final String title=notice.getName();
        String details=notice.getInstructions();
        String date=notice.getDuration();
        Log.e("Animation","Success");
        mDialog = new android.app.ProgressDialog(getActivity());
        mDialog.setMessage("Loading..Please wait");
        mDialog.setCancelable(true);
        mDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        mDialog.setIndeterminate(true);
        mDialog.show();
        // BscDetail receives the title, the whole notice, the duration under "mdate" and the
        // instructions under "mdetail".
        i.putExtra("mtitle",title);

        i.putExtra("com.velderex.plusacademy.bscnotice", notice);
        i.putExtra("mdate",date);
        i.putExtra("mdetail",details);

        startActivity(i);
        mDialog.dismiss();
    }
    public void getFeed() {
        mManager.getNoticeService().getAllNotices()
                .enqueue(new Callback<List<Noticepojo>>() {
                    @Override
                    public void onResponse(Call<List<Noticepojo>> call, retrofit2.Response<List<Noticepojo>> response) {
                        if (response.isSuccessful()) {
                            // Each notice is shown at once in server order, while its save runs in
                            // the background, so the list can appear before the cache is filled.
                            List<Noticepojo> notices  = response.body();
                            for (int i = 0; i < notices.size(); i++) {
                                Noticepojo notice = notices.get(i);
                                // Each notice gets its own task. AsyncTask.execute runs them one
                                // after another on its serial background executor.
                                new  SaveIntoDatabase().execute(notice);
                                mNoticeAdapter.addNotice(notice);
                            }
                        }
                        else {
                            int statusCode  = response.code();
                            // A 404 or 400 is logged by name and any other code is logged
                            // generically. Either way the adapter stays as reset.
                            switch (statusCode)
                            {
                                case 404:
                                    Log.e("Error 404", "Not Found");
                                    break;
                                case 400:
                                    Log.e("Error 400","Bad Request");
                                    break;
                                default:
                                    Log.e("Error", "Generic Error");
                            }
                        }
                        // Runs for both successful and unsuccessful responses, so the dialog and
                        // the refresh indicator always close after a reply.
                        mDialog.dismiss();
                        mSwipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onFailure(Call<List<Noticepojo>> call, Throwable t) {
                        mDialog.dismiss();
                        mSwipeRefreshLayout.setRefreshing(false);

                        // On a transport failure the exception message is shown as a short toast.
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    public boolean getNetworkAvailability() {
        // Delegates to Utils.isNetworkAvailable with the host activity.
        return Utils.isNetworkAvailable(getActivity());
    }

    /**
     * The database calls this once for each cached notice it loads through fetchNotices.
     */
    @Override
    public void onDeliverNotice(Noticepojo notice) {
        mNoticeAdapter.addNotice(notice);
    }

    @Override
    public void onDeliverAllNotices(List<Noticepojo> notices) {

    }
    @Override
    public void onHideDialog() {
        // Closes the dialog opened in loadNoticeFeed and stops any refresh spinner once the cache
        // has been read.
        mDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Inner class, so it writes through the fragment's mDatabase.
     */
    public class SaveIntoDatabase extends AsyncTask<Noticepojo, Void, Void> {
        private final String TAG = SaveIntoDatabase.class.getSimpleName();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Noticepojo... params) {
            Noticepojo notice = params[0];
            try {
                // The notice's photo name is appended to a fixed uploads path to build the picture
                // URL.
                URL thumbnailURL = new URL("https://media.example/pro/news/bsc//uploads/" + notice.getPhoto());
                InputStream stream = thumbnailURL.openStream();
                // decodeStream returns null for data it cannot decode, and the notice is still
                // saved with that null picture.
                notice.setPicture(BitmapFactory.decodeStream(stream));
                stream.close();
                // Runs only when the download succeeds. Any exception skips saving, so that notice
                // shows in the list but is not in the cache.
                mDatabase.addNotice(notice);
            }
            catch(Exception e){
                Log.d(TAG, String.valueOf(e));
            }
            return null;
        }
    }
}
