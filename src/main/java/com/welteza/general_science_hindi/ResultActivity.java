/*
 * Result screen. When it is created, it reads the marks and the answered, right, wrong and blank
 * counts from QuizActivity's static fields and shows them in one text view.
 */
package com.welteza.general_science_hindi;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

public class ResultActivity extends ActionBarActivity {

	TextView result;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		// The figures QuizActivity leaves in its static fields at the end of a level.
		result=(TextView)findViewById(R.id.result);
		result.setText("Marks: "+QuizActivity.marks+"\nAnswered: "+QuizActivity.ttl
				+"\nRight: "+QuizActivity.correct+"\nWrong: "+QuizActivity.wrong+"\nBlank: "+QuizActivity.unans);
	}
}
