/*
 * Shows a confirmation screen for adding the current word to a group: it reads a group id and
 * gloss from the launching intent, lists that group's existing words from DBManager, and on Add
 * stores DisplayActivity.word in the group. The database is opened only around each call and
 * closed after it.
 */
package com.velderex.plusacademy.GRE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velderex.plusacademy.R;

import java.util.List;

public class GroupDisplayConfirm extends Activity
{
	String sid = null;
	DBManager db;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_display_confirm_gre);
		setTitle("Add to Group");
		
		Intent intent =this.getIntent();
		sid = intent.getStringExtra("sid");
		String gloss = intent.getStringExtra("gloss");
		db = new DBManager(this);
		db.open();
		List<String> words = db.getGroupWords(sid);
		db.close();
		
		TextView gloss_msg = (TextView) findViewById(R.id.Meaning);
		// Puts a line break between a semicolon and a following quote, so each quoted part of the
		// gloss starts on its own line.
		String str = gloss.replace("; \"", ";\n\"");
		gloss_msg.setText(str);
		
        ArrayAdapter<String> groupItemsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, words);
        ((ListView) findViewById(R.id.group_word_list)).setAdapter(groupItemsAdapter);

        Button addButton = (Button) findViewById(R.id.add_confirm);
        addButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				db.open();
				// The word comes from a static field of DisplayActivity, so that screen must have
				// set it before this one is used; the returned text is shown as the toast.
				String message = db.addToGroup(sid, DisplayActivity.word);
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				finish();
				db.close();
			}
		});
        
        Button cancelButton = (Button) findViewById(R.id.cancel_confirm);
        cancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Leaves without touching the database.
				finish();
			}
		});
	}
}
