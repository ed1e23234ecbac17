package com.velderex.plusacademy.Notice.NoticeDetails;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velderex.plusacademy.Notice.mscnotice.model.pojo.Noticepojo;
import com.velderex.plusacademy.R;

/**
 * One notice of the B.Sc or M.Sc list: its title, date, text (extras mtitle, mdate, mdetail) and
 * the picture of the notice that the list passes along.
 */
public class BscDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ((TextView) findViewById(R.id.news_detail_title)).setText(getIntent().getStringExtra("mtitle"));
        ((TextView) findViewById(R.id.news_detail_date)).setText(getIntent().getStringExtra("mdate"));
        ((TextView) findViewById(R.id.news_detail_text)).setText(getIntent().getStringExtra("mdetail"));
        // Precondition: this extra must be present, because the picture check below dereferences
        // the result.
        Noticepojo notice = (Noticepojo) getIntent().getSerializableExtra("com.velderex.plusacademy.bscnotice");
        // A notice whose picture has not arrived yet keeps the placeholder.
        if (notice.getPicture() != null) {
            ((ImageView) findViewById(R.id.news_detail_photo)).setImageBitmap(notice.getPicture());
        }
    }
}
