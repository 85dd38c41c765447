/*
 * Start screen: a fullscreen, title-less layout with two buttons, one opening SecondActivity and
 * the other opening MainActivity; each click starts a new activity and leaves this one on the back
 * stack.
 */
package com.welteza.general_science_hindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class MnActivity extends ActionBarActivity {

	Button quiz,entr;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both window changes are made before super.onCreate and setContentView, since a window
		// feature must be requested before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		      WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		quiz=(Button)findViewById(R.id.button1);
		entr=(Button)findViewById(R.id.button2);
		entr.setOnClickListener(new OnClickListener() {
		                         @Override
		                         public void onClick(View v) {
		                           Intent i = new Intent(MnActivity.this, SecondActivity.class);
		                           startActivity(i);
		                         }
		                       });
		// button1, held in quiz, opens MainActivity, not QuizActivity.
		quiz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent i = new Intent(MnActivity.this, MainActivity.class);
              startActivity(i);
            }
          });
		
	}
}
