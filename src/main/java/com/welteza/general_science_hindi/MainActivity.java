/*
 * Level screen. Clicking any of the six level views stores its level number in the static st,
 * zeroes QuizActivity's static counters and starts QuizActivity. Four check boxes mirror the
 * static option flags in both directions. The flags are static, so they outlive this activity, and
 * each new instance shows their current values.
 */
package com.welteza.general_science_hindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

public class MainActivity extends ActionBarActivity {

	/**
	 * st is the level picked, 1 to 6, which QuizActivity turns into its range of questions. The
	 * flags switch the click sound, the right/wrong sounds, negative marking and the 60-second timer.
	 */
	public static int st;
	public static boolean soundflag,srflag,tbflag,ttflag;
	/**
	 * Index i of this array is level i+1, so the order of the ids decides which view starts which
	 * level.
	 */
	int[] levels={R.id.level1,R.id.level2,R.id.level3,R.id.level4,R.id.level5,R.id.level6};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level);
		for(int i=0;i<levels.length;i++){
			// The level is copied into a final local because the anonymous listener cannot capture
			// the changing loop counter.
			final int level=i+1;
			findViewById(levels[i]).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					st=level;
					// QuizActivity's counters are static: zeroed, so that this round is scored on its own.
					QuizActivity.correct=QuizActivity.wrong=QuizActivity.unans=QuizActivity.count=0;
					startActivity(new Intent(MainActivity.this, QuizActivity.class));
				}
			});
		}
		// One listener serves all four boxes and tells them apart by view id; a box that has no
		// case here changes nothing.
		OnCheckedChangeListener flags=new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton b, boolean on) {
				switch(b.getId()){
				case R.id.soundflag: soundflag=on; break;
				case R.id.srflag: srflag=on; break;
				case R.id.tbflag: tbflag=on; break;
				case R.id.ttflag: ttflag=on; break;
				}
			}
		};
		show(R.id.soundflag,soundflag,flags);
		show(R.id.srflag,srflag,flags);
		show(R.id.tbflag,tbflag,flags);
		show(R.id.ttflag,ttflag,flags);
	}
	void show(int id,boolean on,OnCheckedChangeListener flags){
		CheckBox box=(CheckBox)findViewById(id);
		// The box is checked before its listener is attached, so restoring the saved value does
		// not call the listener.
		box.setChecked(on);
		box.setOnCheckedChangeListener(flags);
	}
}
