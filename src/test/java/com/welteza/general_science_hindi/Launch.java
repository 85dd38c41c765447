/*
 * Test helpers that start and follow activities under Robolectric. home builds the launcher
 * activity from the package's launch intent. next takes the intent that an activity started last,
 * and open builds the named activity class with that intent and runs it through its full setup.
 * The start test prints the text of every TextView in the launcher's view tree, depth first.
 */
package com.welteza.general_science_hindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start, with Robolectric as Android: opens the launcher screen and prints its texts. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

  @Test
  public void start() throws Exception {
    print(home().getWindow().getDecorView());
  }

  /** The launcher activity, as a tap on the app's icon starts it; every raw sound is playable. */
  static Activity home() throws Exception {
    // Every media source reports a 100 ms duration and no preparation delay, so the quiz's sounds
    // can be created and played.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    Context app = RuntimeEnvironment.getApplication();
    return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  /** The activity that the given one started last. */
  static Activity next(Activity from) throws Exception {
    // The intent is taken off the shadow's queue of started intents, so each start can be followed
    // only once.
    return open(shadowOf(from).getNextStartedActivity());
  }

  @SuppressWarnings("unchecked")
  static Activity open(Intent intent) throws Exception {
    // The class is loaded by the name in the intent's component, so the intent must be explicit.
    Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  static void print(View view) {
    if (view instanceof TextView) System.out.println(((TextView) view).getText());
    // For a view that is not a ViewGroup, the loop condition is false at once, so only its own
    // text is printed.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
