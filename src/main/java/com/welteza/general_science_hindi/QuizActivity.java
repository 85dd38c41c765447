/*
 * Runs one timed or untimed level of a multiple-choice quiz drawn from parallel string arrays. The
 * constructor reads MainActivity.st to pick a slice from iv up to stp of those arrays. onCreate
 * loads the arrays and shows entry iv. Each Next click scores the checked option, advances iv, and
 * either shows the next entry or computes marks and ttl and opens ResultActivity. An optional
 * 60-second CountDownTimer reaches the same result screen when it runs out. Scores live in static
 * fields, and sounds play only when MainActivity's flags allow.
 */
package com.welteza.general_science_hindi;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QuizActivity extends ActionBarActivity {
  TextView txt,tvq;
  Button btnNext;
   RadioButton rb1,rb2,rb3,rb4;
   RadioGroup rg;
   MediaPlayer mp,mp1,mpc,mpw;
   CountDownTimer timer;
   
   /**
    * These are static, so iv, stp and the tallies are shared by every instance and keep their
    * values after the activity ends; the constructor sets only iv and stp.
    */
   public static int iv,marks,ttl,stp,correct,pahla,wrong,unans,count,ful;
   /**
    * Question texts, indexed by iv like every answer array, so each array must have at least stp
    * entries.
    */
   private String[] data;
   /**
    * ans holds the correct answer per entry, matched against option text; ans1 to ans3 hold the
    * three options shown.
    */
   private String[] ans,ans1,ans2,ans3;

  
  /**
   * Runs before onCreate. Level n starts at 15*(n-1) and runs up to but not including stp, so
   * level 2 shows entries 15 through 29; level 6 ends at 95 instead of 90. If st is outside 1 to
   * 6, iv and stp keep whatever static values they already had.
   */
  public QuizActivity() {
	//initiallizing interval for range of questions
			// level 1
			 if(MainActivity.st==1){
			iv=0;
			stp=15;
			     }
			 // level 2
			 if(MainActivity.st==2){
				 iv=15;
					stp=30;
						      }
			 // level 3
			 if(MainActivity.st==3){
				 iv=30;
					stp=45;
						      }
			 // level 4
			 if(MainActivity.st==4){
				 iv=45;
					stp=60;
						      }
			 // level 5
			 if(MainActivity.st==5){
				 iv=60;
					stp=75;
						      }
			 // level 6
			 if(MainActivity.st==6){
				 iv=75;
					stp=95;
						      }
		
	}
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// requestWindowFeature must come before setContentView, or the window rejects the request.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.activity_quiz);
	AdView mAdView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);
	//initiallizing all audio files using mediaplayer
			 mp= MediaPlayer.create(this, R.raw.next);
		         mp1=MediaPlayer.create(this, R.raw.tin);
		         mpc=MediaPlayer.create(this, R.raw.right);
		         mpw=MediaPlayer.create(this, R.raw.wrong); 
		//initiallizing timer
		        txt=(TextView)findViewById(R.id.tim);
		        //getting string array data from resources
		        Resources res = getResources(); 
		        data = res.getStringArray(R.array.qnsdata); 
		        // ful is the last valid index of data.
		        ful=data.length-1;
		        ans = res.getStringArray(R.array.ansdata); 
		        ans1 = res.getStringArray(R.array.ansdata1);
		        ans2=res.getStringArray(R.array.ansdata2);
		        ans3=res.getStringArray(R.array.ansdata3);
		        //inititalization of textview, radiobutton, radiogroup
		        tvq=(TextView)findViewById(R.id.qst);
		        btnNext=(Button)findViewById(R.id.nxt);
		        rg=(RadioGroup)findViewById(R.id.radioGroup1);
		        rb1=(RadioButton)findViewById(R.id.radio0);
		        rb2=(RadioButton)findViewById(R.id.radio1);
		        rb3=(RadioButton)findViewById(R.id.radio2);
		        rb4=(RadioButton)findViewById(R.id.radio3);
		        //setting all resource file data to the definded widgets
		        tvq.setText(""+data[iv]);
		        rb1.setText(""+ans1[iv]);
		        rb2.setText(""+ans2[iv]);
		        rb3.setText(""+ans3[iv]);
		        // The fourth option is always the fixed text Leave Blank, which scoring treats as
		        // unanswered.
		        rb4.setText("Leave Blank");
		        //on click to any radio button play raw sound
		        rg.setOnCheckedChangeListener(new OnCheckedChangeListener(){
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if(MainActivity.soundflag){mp1.start();}
                      }
                    });
		        //setonclicklistener for next button
		        btnNext.setOnClickListener(new View.OnClickListener() {
		            
		            @Override
		            public void onClick(View v) { 
		              if(MainActivity.soundflag){mp.start();}
		            // -1 means nothing is checked; the click then only shows a toast, and iv does
		            // not move.
		            if(rg.getCheckedRadioButtonId()==-1){
		            Toast.makeText(getApplicationContext(),
		    			      "Please Select atleast one", Toast.LENGTH_LONG).show(); 
		            }
		            else{  
		            RadioButton uans= (RadioButton)findViewById(rg.getCheckedRadioButtonId());
		            String ansText=uans.getText().toString();
		            // The answer is judged by comparing the checked button's visible text with
		            // ans[iv], ignoring case, so ans entries must match an option's text exactly
		            // apart from case.
		            if(ansText.equalsIgnoreCase(""+ans[iv])){                    
		              if(MainActivity.srflag){mpc.start();}
		              Toast.makeText(getApplicationContext(),
		    			      "Correct ans",Toast.LENGTH_SHORT).show();
		              correct++; 
		            }
		            else{
		            	// Leave Blank counts as unanswered and any other mismatch as wrong, but
		            	// both show the Wrong ans toast and play the wrong sound.
		            	if(ansText.equalsIgnoreCase("Leave Blank")){
		            		unans++;
		            		mpw.stop();
		            		// A stopped player must be prepared again before it can start.
		            		try{mpw.prepare();}catch(IOException e){}
		            	}
		            	else{wrong++;}
		            	if(MainActivity.srflag){mpw.start();}
		              Toast.makeText(getApplicationContext(),
		    			      "Wrong ans",Toast.LENGTH_SHORT).show(); 
		            }
		            iv++;
		            count++;
		            // The level ends once iv reaches stp; for example, level 1 ends on the
		            // fifteenth answered Next, when iv goes from 14 to 15.
		            if(iv<stp){
		              // clearCheck fires the change listener, so the tick sound can play here too.
		              rg.clearCheck();
		              tvq.setText(""+data[iv]);
		              rb1.setText(""+ans1[iv]);
		              rb2.setText(""+ans2[iv]);
		              rb3.setText(""+ans3[iv]);
		              rb4.setText("Leave Blank");
		            }
		            
		            else{
		            	if(MainActivity.tbflag){
		            	// Each correct answer is worth 3. With negative marking each wrong one
		            	// costs 1 and blanks cost nothing, so 10 correct, 3 wrong and 2 blank give
		            	// 27, or 30 without it.
		            	marks=(correct*3)-wrong;
		            	}
		            	else{ marks=correct*3;}
		            	ttl=correct+wrong+unans;
		            	// The level is over: close it, so that Next can't step past stp, and keep the
		            	// timer from opening the result again.
		            	finish();
		            	if(timer!=null){timer.cancel();}
		            Intent in=new Intent(QuizActivity.this, ResultActivity.class);
		            startActivity(in);}
		            }
		            
		            }
		            
		          });
		        //whether timer option is on or off
		        if(MainActivity.ttflag){
		        
		        //timer interval, showing remaining time in textview
		        //and opening the result screen on finish
		        timer=new CountDownTimer(60000, 1000) {
		            
		           @SuppressLint("SimpleDateFormat")
				@Override
		           public void onTick(long millisUntilFinished) {
		               // millisUntilFinished is formatted as a date showing only its seconds
		               // field, so 45000 ms shows 45.
		               SimpleDateFormat formatter = new SimpleDateFormat("ss");
		               Date date = new Date(millisUntilFinished);
		               txt.setText("Time remaining: " + formatter.format(date) + " Sec.");
		           }

		           @Override
		           public void onFinish() {
		        	   // Scores the answers given so far by the same rule as the Next path;
		        	   // entries not reached count toward neither ttl nor marks. Unlike that path,
		        	   // this does not finish the activity.
		        	   if(MainActivity.tbflag){
		               	marks=(correct*3)-wrong;
		               	}
		               	else{ marks=correct*3;}
		               	ttl=correct+wrong+unans;
		              Intent in=new Intent(QuizActivity.this, ResultActivity.class);
		              startActivity(in);
		    txt.setText("done!");}
		        }.start();}
		      }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the screen stops the timer too and frees the players.
		if(timer!=null){timer.cancel();}
		mp.release();
		mp1.release();
		mpc.release();
		mpw.release();
	}
		@Override
		    public boolean onCreateOptionsMenu(Menu menu) {
		        // Inflate the menu; this adds items to the action bar if it is present.
		        getMenuInflater().inflate(R.menu.mymenu, menu);
		        return true;
	}
	@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
		        // Handle action bar item clicks here.
		        switch (item.getItemId()) {
		            case R.id.item1:
		                
		        	// Opens a Play Store search; the catch covers devices with no app for market
		        	// links.
		        	Uri uri = Uri.parse("market://search?q=pub:Example Publisher");
		        	Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		        	try {
		        	    startActivity(myAppLinkToMarket);
		        	} catch (ActivityNotFoundException e) {
		        	    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		        	}

		                break;
		            
		             case R.id.item2:
		                
		            	 // Closes the quiz without scoring or opening the result screen; the timer
		            	 // is then cancelled in onDestroy.
		            	 finish();
		                break;
		                
		            
	}
		        // Both handled items still fall through to the superclass, which returns its own
		        // result.
		        return super.onOptionsItemSelected(item); 
		    }
}
