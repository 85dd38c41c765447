/*
 * Browses two parallel arrays, questions and answers, one entry at a time with a position counter.
 * pre and next move a shared position by one and redraw, clamping at either end, and sr shares the
 * current pair as plain text through a chooser. answers.length sets the bounds, so questions must
 * have at least as many entries, and both need at least one for the first display.
 */
package com.welteza.general_science_hindi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SecondActivity extends Activity {
	TextView textdata;
	TextView text_nextvalue;
	TextView qns;
	ImageView next;
	ImageView pre;
	ImageView sr;
	/**
	 * Index of the entry on screen; both navigation listeners and the share listener read and
	 * change this one field.
	 */
	int position = 0;
	private String[] answers;
	private String[] questions;
	
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		      WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_second);
        AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        Resources res = getResources(); 
        answers = res.getStringArray(R.array.gsa);
        questions = res.getStringArray(R.array.gsq);
        textdata = (TextView) findViewById(R.id.textView1);
        text_nextvalue = (TextView) findViewById(R.id.textView2);
        qns=(TextView)findViewById(R.id.txtq);
        sr=(ImageView)findViewById(R.id.imageView3);
        sr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reads position at click time, so it shares whatever entry is currently shown.
				String sq = questions[position]+".";
				String ss = answers[position]+".";
				Intent intent = new Intent(Intent.ACTION_SEND);
		 		  intent.setType("text/plain");
		 		  // Sends the question and the answer, each followed by a period, joined by the
		 		  // same answer label used on screen.
		 		  intent.putExtra(Intent.EXTRA_TEXT, sq+" उत्तर : "+ss);
		 		  startActivity(Intent.createChooser(intent, "Send Message Via... "));

			}
		});
        pre = (ImageView) findViewById(R.id.imageView1);
        pre.setOnClickListener(new OnClickListener() {
            {
            	
                // These initializer blocks run when each listener is constructed inside onCreate,
                // resetting position to 0 before the first entry is drawn.
                position = 0;
            }

            @SuppressLint("ShowToast")
            public void onClick(View view) {
                position--;
                // Stepping back from the first entry clamps to 0 and shows a toast.
                if(position == -1){
                	position=0;
                	Toast.makeText(getApplicationContext(),
          			      "This is First page", Toast.LENGTH_SHORT).show();
                	
                	}
                	else{
                		 textdata.setText("उत्तर : "+answers[position]);
                		 qns.setText("प्रश्न : "+questions[position]);
                        // The counter is one-based: position 4 of 50 entries reads 5/50.
                        text_nextvalue.setText((position + 1) + "/"+answers.length);
                	}
               
            }
        });
       
        
        next = (ImageView) findViewById(R.id.imageView2);
        next.setOnClickListener(new OnClickListener() {
            {
                position = 0;
            }

            public void onClick(View view) {
                position++;
               // Stepping past the last entry clamps back to it without a message, leaving the
               // screen unchanged.
               if(position == answers.length){
                	position=answers.length-1;
                	}
                	
                	else{
                		textdata.setText("उत्तर : "+answers[position]);
                		qns.setText("प्रश्न : "+questions[position]);
                        text_nextvalue.setText((position + 1) + "/"+answers.length);
                	}
               
            }
        });
        // The initial draw uses position 0, since both listener initializers have just reset it.
        textdata.setText("उत्तर : "+answers[position]);
        qns.setText("प्रश्न : "+questions[position]);
        text_nextvalue.setText((position + 1) + "/"+answers.length);
    }
}
