/*
 * Robolectric tests that drive the app the way a user would: open the home screen, set options,
 * answer questions and check the result text. Because MainActivity and QuizActivity keep their
 * state in static fields, the answers and options given in one step carry into the next. The home,
 * next and open helpers of Launch do the activity starting.
 */
package com.welteza.general_science_hindi;

import static com.welteza.general_science_hindi.Launch.home;
import static com.welteza.general_science_hindi.Launch.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * The same activity is returned so that taps can be chained, as in tap(tap(quiz, id), R.id.nxt).
   */
  static Activity tap(Activity activity, int id) {
    activity.findViewById(id).performClick();
    return activity;
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  static String[] array(int id) {
    return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
  }

  /** Home, the level screen with both sounds on and the given options, then a level's quiz. */
  static Activity quiz(int level, boolean negative, boolean timer) throws Exception {
    // On the home screen, button1 opens the level screen.
    Activity levels = next(tap(home(), R.id.button1));
    boolean[] on = {true, true, negative, timer};
    int[] flags = {R.id.soundflag, R.id.srflag, R.id.tbflag, R.id.ttflag};
    // Setting each box fires MainActivity's listener, so the static flags follow these values.
    for (int i = 0; i < 4; i++) ((CheckBox) levels.findViewById(flags[i])).setChecked(on[i]);
    // level is a view id, for example R.id.level2, not a number.
    return next(tap(levels, level));
  }

  /** Ticks, for each letter, the right choice (r), a wrong one (w) or "Leave Blank" (b), then Next. */
  static void play(Activity quiz, String answers) {
    for (char kind : answers.toCharArray()) {
      // QuizActivity.iv is read as the current question's index into ansdata, which is taken to
      // hold the right answer.
      String right = array(R.array.ansdata)[QuizActivity.iv];
      int id = R.id.radio3;
      for (int choice : new int[] {R.id.radio0, R.id.radio1, R.id.radio2}) {
        // For 'b', radio3 is kept. For 'r', the choice whose text equals the right answer is
        // picked. For 'w', the last choice whose text differs is picked. Example: if radio0 is
        // right, 'w' picks radio2.
        if (kind != 'b' && (kind == 'r') == text(quiz, choice).equals(right)) id = choice;
      }
      tap(tap(quiz, id), R.id.nxt);
    }
  }

  @Test
  public void homeButtonsOpenTheLevelAndStudyScreens() throws Exception {
    assertTrue(next(tap(home(), R.id.button1)) instanceof MainActivity);
    assertTrue(next(tap(home(), R.id.button2)) instanceof SecondActivity);
  }

  @Test
  public void levelScreenSetsTheOptionsAndOpensTheLevelsQuestions() throws Exception {
    Activity quiz = quiz(R.id.level2, true, false);
    // Level 2 opens at question 15.
    assertEquals(array(R.array.qnsdata)[15], text(quiz, R.id.qst));
    assertEquals(array(R.array.ansdata3)[15], text(quiz, R.id.radio2));
    assertEquals("Leave Blank", text(quiz, R.id.radio3));
    // The stub AdView shows "Ad" once loadAd runs.
    assertEquals("Ad", text(quiz, R.id.adView));
  }

  @Test
  public void resultCountsEachRoundOnItsOwnWithAndWithoutNegativeMarking() throws Exception {
    Activity quiz = quiz(R.id.level1, true, false);
    // Pressing Next with no choice ticked shows a toast and stays on question 0.
    tap(quiz, R.id.nxt);
    assertEquals("Please Select atleast one", ShadowToast.getTextOfLatestToast());
    assertEquals(array(R.array.qnsdata)[0], text(quiz, R.id.qst));
    play(quiz, "rrrrrrrrrrwwwb");
    // After 14 answers, level 1 has not ended yet.
    assertNull(shadowOf(quiz).getNextStartedActivity());
    play(quiz, "b");
    // The 15th answer ends level 1. With negative marking, 10 right answers at 3 marks each give
    // 30, and 3 wrong answers take 1 each, leaving 27. Blanks count as answered.
    assertEquals("Marks: 27\nAnswered: 15\nRight: 10\nWrong: 3\nBlank: 2", text(next(quiz), R.id.result));
    play(quiz = quiz(R.id.level1, false, false), "rrrrrrrrrrwwwbb");
    // The counters start fresh for the second round, and without negative marking the wrong
    // answers cost nothing.
    assertEquals("Marks: 30\nAnswered: 15\nRight: 10\nWrong: 3\nBlank: 2", text(next(quiz), R.id.result));
  }

  @Test
  public void levelSixAsksTwentyQuestionsFrom75() throws Exception {
    Activity quiz = quiz(R.id.level6, false, false);
    assertEquals(array(R.array.qnsdata)[75], text(quiz, R.id.qst));
    play(quiz, "rrrrrrrrrrrrrrrrrrr");
    assertNull(shadowOf(quiz).getNextStartedActivity());
    play(quiz, "r");
    assertTrue(quiz.isFinishing());
    // Twenty right answers at 3 marks each give 60.
    assertEquals("Marks: 60\nAnswered: 20\nRight: 20\nWrong: 0\nBlank: 0", text(next(quiz), R.id.result));
  }

  @Test
  public void timerCountsDownThenOpensTheResultUnlessTheLevelEndsFirst() throws Exception {
    Activity quiz = quiz(R.id.level1, false, true);
    play(quiz, "rw");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
    // After 18 of the 60 seconds, 42 or 41 remain, depending on where the tick falls.
    assertTrue(text(quiz, R.id.tim).matches("Time remaining: 4[12] Sec."));
    assertNull(shadowOf(quiz).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42));
    // At 60 seconds, the result opens with only the two questions answered so far.
    assertEquals("Marks: 3\nAnswered: 2\nRight: 1\nWrong: 1\nBlank: 0", text(next(quiz), R.id.result));
    play(quiz = quiz(R.id.level1, false, true), "rrrrrrrrrrrrrrr");
    assertTrue(next(quiz) instanceof ResultActivity);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    // When the level ends before the timer does, the timer's later expiry starts nothing more.
    assertNull(shadowOf(quiz).getNextStartedActivity());
  }

  @Test
  public void menuOpensTheStoreSearchOrSaysThereIsNoneAndExits() throws Exception {
    Activity quiz = quiz(R.id.level1, false, false);
    shadowOf(quiz).clickMenuItem(R.id.item1);
    assertEquals("market://search?q=pub:Example Publisher", shadowOf(quiz).getNextStartedActivity().getDataString());
    // From here on, Robolectric starts only activities that resolve, and the store search does not
    // resolve, so the fallback toast appears.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    shadowOf(quiz).clickMenuItem(R.id.item1);
    assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    shadowOf(quiz).clickMenuItem(R.id.item2);
    assertTrue(quiz.isFinishing());
  }

  @Test
  public void studyStepsThroughTheEntriesAndStopsAtBothEnds() throws Exception {
    Activity study = next(tap(home(), R.id.button2));
    String[] questions = array(R.array.gsq), answers = array(R.array.gsa);
    assertEquals("Ad", text(study, R.id.adView));
    tap(study, R.id.imageView1);
    assertEquals("This is First page", ShadowToast.getTextOfLatestToast());
    // The loop runs one step past the last entry to check that Next there keeps showing the last
    // one.
    for (int i = 0; i <= answers.length; i++) {
      int shown = Math.min(i, answers.length - 1);
      assertEquals("प्रश्न : " + questions[shown], text(study, R.id.txtq));
      assertEquals("उत्तर : " + answers[shown], text(study, R.id.textView1));
      assertEquals((shown + 1) + "/" + answers.length, text(study, R.id.textView2));
      tap(study, R.id.imageView2);
    }
    // Previous, pressed from the last entry, shows the entry before it.
    assertEquals("उत्तर : " + answers[answers.length - 2], text(tap(study, R.id.imageView1), R.id.textView1));
  }

  @Test
  public void shareSendsTheQuestionAndAnswerAsPlainText() throws Exception {
    // One Next moves to entry 1, so the shared text comes from index 1.
    Activity study = tap(next(tap(home(), R.id.button2)), R.id.imageView2);
    Intent chooser = shadowOf(tap(study, R.id.imageView3)).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", send.getType());
    assertEquals(array(R.array.gsq)[1] + ". उत्तर : " + array(R.array.gsa)[1] + ".", send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
