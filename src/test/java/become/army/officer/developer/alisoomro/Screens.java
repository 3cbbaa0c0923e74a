/*
 * Base class for the Robolectric tests here. Before each test it resets the app's static verbal
 * list and counters. Its helpers tap a view and then drain the main looper, read texts, and answer
 * questions. Because Robolectric does not launch started activities itself, follow() takes the
 * next started intent and builds that activity, and openTest chains splash, selection and the
 * verbal test this way. answerQuestions reads the number on screen and the stage fragment in the
 * container to pick a right or wrong choice from the app's own lists.
 */
package become.army.officer.developer.alisoomro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import become.army.officer.developer.alisoomro.Activities.SplashScreenActivity;
import become.army.officer.developer.alisoomro.Fragments.NonVerbalTest;
import become.army.officer.developer.alisoomro.Fragments.VerbalTestFragment;
import become.army.officer.developer.alisoomro.Models.NonVerbal;
import become.army.officer.developer.alisoomro.Models.Quiz;
import become.army.officer.developer.alisoomro.Models.StaticData;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens as a user does: taps, the main looper, and the activity each tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    /**
     * Ids of the four radio choices in screen order, which answer scans for a matching label.
     */
    static final int[] CHOICES = {R.id.choice_1, R.id.choice_2, R.id.choice_3, R.id.choice_4};

    /**
     * The app keeps its questions and scores in static fields, which outlive one test.
     */
    @Before
    public void freshProcess() {
        // Only the verbal list is emptied; the academic and non-verbal lists are left as they are.
        Quiz.verbalQuestions.clear();
        StaticData.verAttempt = StaticData.verCorrect = StaticData.verWrong = 0;
        VerbalTestFragment.flag = VerbalTestFragment.correct = VerbalTestFragment.wrong = 0;
        NonVerbalTest.correct = NonVerbalTest.wrong = 0;
        // Drains an intent already queued, so that nextStarted and assertOpened see only this
        // test's starts.
        nextStarted();
    }

    static void idle(long millis) {
        // Runs the main-looper tasks due within the given time and advances the clock; 0 runs only
        // what is already due, such as posted click work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        // Removes and returns the oldest started intent that has not yet been consumed, or null
        // when none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpened(Class<? extends Activity> screen) {
        // Consumes the next started intent; if none is queued, the call fails with an exception
        // rather than an assertion message.
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Opens the screen that the app asked for last, as Android would.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow() throws Exception {
        // Uses the next queued intent, so earlier ones must be consumed first. The intent is
        // passed in so the new activity sees its extras, and the looper is idled so that work
        // posted during setup runs.
        Intent intent = nextStarted();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    static void clickInDialog(int id) {
        // Clicks in the most recently shown dialog, so that dialog must be the one just opened.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle(0);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Checks the choice that reads the given text, or the first choice when none does, then Next.
     */
    static void answer(Activity activity, String choice) {
        // Falls back to choice 1 when no label matches; if several labels match, the last one
        // wins.
        int checked = R.id.choice_1;
        for (int id : CHOICES) {
            if (text(activity, id).equals(choice)) {
                checked = id;
            }
        }
        ((RadioButton) activity.findViewById(checked)).setChecked(true);
        click(activity, R.id.next);
    }

    /**
     * From the launcher to the verbal test: splash, test selection, Start Test.
     */
    static Activity openTest() throws Exception {
        // Once the looper is idled, the splash screen has loaded the questions and started test
        // selection, which follow() then builds.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle(0);
        Activity selection = follow();
        click(selection, R.id.startTest);
        return follow();
    }

    /**
     * Answers the current stage's questions in order from the one on screen, the first ones right.
     */
    static void answerQuestions(Activity test, int count, int right) {
        for (int i = 0; i < count; i++) {
            // The number on screen counts from 1, so "3" means index 2 in the stage's list.
            int index = Integer.parseInt(text(test, R.id.questionNumber)) - 1;
            // The fragment in the container shows which stage is on screen and so which list holds
            // the answer.
            Fragment stage = ((FragmentActivity) test).getSupportFragmentManager().findFragmentById(R.id.container);
            String correct, wrong;
            if (stage instanceof NonVerbalTest) {
                correct = NonVerbal.nonVerbal.get(index).getAnswer();
                // Non-verbal answers are letters, and the wrong one used is A, or B when A is
                // right.
                wrong = correct.equals("A") ? "B" : "A";
            } else {
                // Any stage that is neither non-verbal nor verbal is read from the academic list.
                Quiz quiz = (stage instanceof VerbalTestFragment ? Quiz.verbalQuestions : Quiz.QuestionsAcademic).get(index);
                correct = quiz.getCorrect_choice();
                // The wrong answer is choice 1, or choice 2 when choice 1 is the right one.
                wrong = quiz.getChoice_1().equals(correct) ? quiz.getChoice_2() : quiz.getChoice_1();
            }
            // With count 4 and right 3, the first three questions get the right choice and the
            // fourth a wrong one.
            answer(test, i < right ? correct : wrong);
        }
    }

    static void submit(Activity test) {
        // Submit first asks in a dialog, and it is that dialog's OK that submits.
        click(test, R.id.submit);
        clickInDialog(R.id.ok);
    }
}
