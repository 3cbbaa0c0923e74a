/*
 * Tests the splash screen. With the network up, it loads the 84 verbal questions once even when
 * opened twice, then opens test selection and finishes. With no active network, it keeps its
 * loading view for two seconds and then shows a dialog whose OK closes the app. A read that fails,
 * set up by pointing the firebase.database.file system property at a missing file, must also end
 * in that dialog.
 */
package become.army.officer.developer.alisoomro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import become.army.officer.developer.alisoomro.Activities.SplashScreenActivity;
import become.army.officer.developer.alisoomro.Activities.TestSlectionActivity;
import become.army.officer.developer.alisoomro.Models.Quiz;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SplashScreenActivityTest extends Screens {

    @Test
    public void startLoadsEveryQuestionThenOpensTestSelection() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The asserts below need no idle, because the questions load and selection is started
        // during setup.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.dialog).getVisibility());

        assertEquals(84, Quiz.verbalQuestions.size());
        Quiz first = Quiz.verbalQuestions.get(0);
        assertEquals("Synonym of ABUNDANT", first.getQuestion());
        assertEquals("plentiful", first.getCorrect_choice());
        assertOpened(TestSlectionActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openingTheAppAgainLoadsEachQuestionOnce() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // A second launch in the same process must leave 84 questions in the static list, not 168.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(84, Quiz.verbalQuestions.size());
    }

    @Test
    public void withoutNetworkTheDialogShowsAfterTwoSecondsAndOkClosesTheApp() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // At 1.5 s the screen is still loading with no dialog, and the remaining 0.5 s reaches the
        // two-second mark.
        idle(1500);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.dialog).getVisibility());
        assertNull(dialog());

        idle(500);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.dialog).getVisibility());
        assertTrue(dialog().isShowing());
        assertFalse(splash.isFinishing());
        clickInDialog(R.id.ok);
        assertTrue(splash.isFinishing());
        // No questions were loaded and no other screen was started.
        assertTrue(Quiz.verbalQuestions.isEmpty());
        assertNull(nextStarted());
    }

    @Test
    public void aFailedReadShowsTheDialogInsteadOfSpinning() {
        // The property is set before the activity is built so the read sees it, and it is cleared
        // in finally so later tests are not affected.
        System.setProperty("firebase.database.file", "target/no-such-database.json");
        try {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            idle(0);
            assertEquals(View.INVISIBLE, splash.findViewById(R.id.dialog).getVisibility());
            assertTrue(dialog().isShowing());
            clickInDialog(R.id.ok);
            assertTrue(splash.isFinishing());
            assertNull(nextStarted());
        } finally {
            System.clearProperty("firebase.database.file");
        }
    }
}
