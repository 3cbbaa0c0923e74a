/*
 * Tests the two end screens. The failing result shows the attempt, right and wrong counts from
 * StaticData, and its Try Again starts a new test. The congratulations screen's main-page button
 * returns to test selection. Both screens must zero every shared counter and finish themselves.
 */
package become.army.officer.developer.alisoomro;

import become.army.officer.developer.alisoomro.Activities.Best_Of_luck;
import become.army.officer.developer.alisoomro.Activities.CongratulationsActivity;
import become.army.officer.developer.alisoomro.Activities.MainActivity;
import become.army.officer.developer.alisoomro.Activities.TestSlectionActivity;
import become.army.officer.developer.alisoomro.Fragments.NonVerbalTest;
import become.army.officer.developer.alisoomro.Fragments.VerbalTestFragment;
import become.army.officer.developer.alisoomro.Models.StaticData;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;

public class ResultScreensTest extends Screens {

    /**
     * Gives each counter that assertZeroed sums a non-zero value, so a zero sum shows that the
     * screen reset them.
     */
    static void played() {
        StaticData.verAttempt = 5;
        StaticData.verCorrect = 2;
        StaticData.verWrong = 3;
        VerbalTestFragment.flag = 3;
        VerbalTestFragment.correct = 1;
        NonVerbalTest.wrong = 1;
    }

    static void assertZeroed() {
        // Each group of three counters is summed, so one assertion covers all three.
        assertEquals(0, StaticData.verAttempt + StaticData.verCorrect + StaticData.verWrong);
        assertEquals(0, VerbalTestFragment.flag + VerbalTestFragment.correct + NonVerbalTest.wrong);
    }

    @Test
    public void theResultShowsTheCountsAndTryAgainStartsAFreshTest() {
        played();
        Best_Of_luck result = Robolectric.buildActivity(Best_Of_luck.class).setup().get();
        assertEquals("5", text(result, R.id.attemptA));
        assertEquals("2", text(result, R.id.correctA));
        assertEquals("3", text(result, R.id.wrongA));

        click(result, R.id.tryAgain);
        assertZeroed();
        assertOpened(MainActivity.class);
        assertTrue(result.isFinishing());
    }

    @Test
    public void mainPageZeroesTheCountersAndReturnsToTestSelection() {
        played();
        CongratulationsActivity congratulations = Robolectric.buildActivity(CongratulationsActivity.class).setup().get();

        click(congratulations, R.id.mainPage);
        assertZeroed();
        assertOpened(TestSlectionActivity.class);
        assertTrue(congratulations.isFinishing());
    }
}
