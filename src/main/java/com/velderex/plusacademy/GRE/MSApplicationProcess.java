/*
 * Lists questions read from a raw text resource, one per line, and expands a question's answer
 * when its row is tapped. Each answer is a separate raw HTML resource picked by list position,
 * loaded on every tap and rendered into that row's answer view. The selected array records which
 * answer is open. A tap hides the answer views of the list's current child rows, clears every
 * other flag and toggles the tapped one, so tapping an open question closes it again.
 */
package com.velderex.plusacademy.GRE;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.velderex.plusacademy.R;

import java.io.InputStream;

public class MSApplicationProcess extends Activity
{
	int numQuestions = 0;
	boolean[] selected;
	ArrayAdapter<String> adapter;
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handles only the Up button here; other items go to the default handling.
        switch (item.getItemId())
        {
            case android.R.id.home:
                // This ID represents the Home or Up button. Use NavUtils to
                // navigate up one level in the application structure.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_about_gre);
		setTitle("MS Application Process");
		
		ListView lvArrayList = (ListView) findViewById(R.id.questionlist);
		try 
        {
            // The whole question file is read into one buffer and split on newlines, so each line
            // becomes one row and its index later picks the answer file.
            InputStream inputStream = getResources().openRawResource(getResources().getIdentifier("raw/apquestions", "raw", getPackageName()));
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            
            String[] questions = new String(buffer).split("\n");
            numQuestions = questions.length;
            // One flag per question, all starting closed.
            selected = new boolean[questions.length];
            for(int i=0; i<numQuestions; i++)
            	selected[i] = false;
            
            // Each question string fills the question view inside a questionanswer_gre row.
            adapter = new ArrayAdapter<String>(this, R.layout.questionanswer_gre, R.id.question, questions);  		            
            lvArrayList.setAdapter(adapter);
            
            lvArrayList.setOnItemClickListener(new AdapterView.OnItemClickListener() 
    		{
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long arg3) 
				{
					try
					{   
						// Starts hiding from the parent's baseline index, or from 0 when
						// getBaseline reports -1.
						int i= (parent.getBaseline()==-1)?0:parent.getBaseline();

						for(;i<parent.getChildCount();i++)
						{
							final View from_v_i = parent.getChildAt(i);
							TextView to_answer_i = (from_v_i == null) ? null : (TextView)from_v_i.findViewById(R.id.answer);
	
							if (to_answer_i != null)
								to_answer_i.setVisibility(View.GONE);
							System.out.println(i + " " + numQuestions);
						}
						
		            	for(i=0; i<numQuestions; i++)
		            	{
		            		if(i!=position) selected[i] = false;   		
		            	}

				    	// Answer files are numbered from 1, so position 0 loads raw/apa1 and
				    	// position 2 loads raw/apa3.
				    	int n = position + 1;
				    	int answerId = getResources().getIdentifier("raw/apa" + n, "raw", getPackageName());
				    	selected[n-1] = !selected[n-1];
				    	
				    	InputStream inputStream = getResources().openRawResource(answerId);
			            int size = inputStream.available();
			            byte[] buffer = new byte[size];
			            inputStream.read(buffer);
			            inputStream.close();
			            String str = new String(buffer);
			    		
						TextView to_answer = (TextView) v.findViewById(R.id.answer);
						// After a second tap on the same row its flag is false again, so the
						// answer is hidden.
						to_answer.setVisibility((selected[n-1]) ? View.VISIBLE : View.GONE);
						to_answer.setText(Html.fromHtml(str));
					}
					catch(Exception e)
					{
						// Any failure loading or showing an answer is logged and the list stays as
						// it is.
						Log.v("MS Application Process OnClick", "Exception Occured OnItemClick: ");
						e.printStackTrace(System.out);
					}
				}
    		});

        }
        catch(Exception e)
        {
        	// If the question file cannot be read, the list is left without an adapter and the
        	// error is only logged.
        	Log.v("MS Application Process", "Exception Occured: " + e); 	
        }
	}
	
	@Override
	public void onBackPressed() 
	{
	    // Back behaves like Up and returns to the parent activity.
	    NavUtils.navigateUpFromSameTask(this);
	}
}
