/*
 * Tests the first stage, the 84-question verbal test. It covers grading on Next, the 30-minute
 * timer, the skip grid and reopening skipped questions, submitting to the non-verbal intro, timing
 * out to the result screen, and leaving through Back. Several cases loop over all three stages.
 * They check that a question reopened from the grid, whether left open or skipped again, does not
 * break the stage numbering or the next test.
 */
package become.army.officer.developer.alisoomro;

import android.app.Activity;
import android.widget.GridView;

import become.army.officer.developer.alisoomro.Activities.Best_Of_luck;
import become.army.officer.developer.alisoomro.Activities.TestSlectionActivity;
import become.army.officer.developer.alisoomro.Fragments.VerbalTestFragment;
import become.army.officer.developer.alisoomro.Models.Quiz;
import become.army.officer.developer.alisoomro.Models.StaticData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VerbalTestFragmentTest extends Screens {

    static String cell(Activity test, int position) {
        GridView grid = test.findViewById(R.id.gridView);
        // Labels are the skipped index plus one, so cell 0 reading "1" means question 1 was
        // skipped.
        return text(grid.getAdapter().getView(position, null, grid), R.id.number);
    }

    @Test
    public void nextGradesTheCheckedChoiceAndAdvances() throws Exception {
        Activity test = openTest();
        assertEquals("1", text(test, R.id.questionNumber));
        assertEquals("Synonym of ABUNDANT", text(test, R.id.question));
        assertEquals("29", text(test, R.id.timer));

        // Next with nothing checked shows a toast and stays on question 1.
        click(test, R.id.next);
        assertEquals("Please select one choice", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(test, R.id.questionNumber));

        // One right answer and one wrong answer leave question 3 on screen.
        answerQuestions(test, 2, 1);
        assertEquals("3", text(test, R.id.questionNumber));
        assertEquals(Quiz.verbalQuestions.get(2).getQuestion(), text(test, R.id.question));
        assertEquals(1, VerbalTestFragment.correct);
        assertEquals(1, VerbalTestFragment.wrong);

        // 61 s is just over one minute, so the label moves from 29 to 28.
        idle(61_000);
        assertEquals("28", text(test, R.id.timer));
    }

    @Test
    public void aSkippedQuestionWaitsInTheGridAndIsGradedWhenReopened() throws Exception {
        Activity test = openTest();
        // Two skips put indices 0 and 1 in the grid, labelled 1 and 2, and show question 3.
        click(test, R.id.skip);
        click(test, R.id.skip);
        assertEquals("3", text(test, R.id.questionNumber));
        assertEquals("1", cell(test, 0));
        assertEquals("2", cell(test, 1));

        GridView grid = test.findViewById(R.id.gridView);
        // Grid position 1 reopens index 1, which is question 2.
        shadowOf(grid).performItemClick(1);
        assertEquals(Quiz.verbalQuestions.get(1).getQuestion(), text(test, R.id.question));
        answer(test, Quiz.verbalQuestions.get(1).getCorrect_choice());

        // Grading removes it from the grid, leaving only index 0, and returns to question 3, the
        // one shown before the reopen.
        assertEquals(1, VerbalTestFragment.correct);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("1", cell(test, 0));
        assertEquals("3", text(test, R.id.questionNumber));
        assertEquals(Quiz.verbalQuestions.get(2).getQuestion(), text(test, R.id.question));
    }

    @Test
    public void gradingAReopenedQuestionAfterTheLastOneKeepsTheTestRunning() throws Exception {
        Activity test = openTest();
        click(test, R.id.skip);
        // After skipping question 1, 83 wrong answers cover questions 2 to 84, and the screen
        // stays on the last question.
        answerQuestions(test, 83, 0);
        assertEquals("84", text(test, R.id.questionNumber));
        assertEquals(84, VerbalTestFragment.flag);

        // Reopening index 0 after the last question and answering it right adds a grade without
        // ending the test: 1 right and 83 wrong.
        shadowOf((GridView) test.findViewById(R.id.gridView)).performItemClick(0);
        answer(test, Quiz.verbalQuestions.get(0).getCorrect_choice());
        assertEquals(1, VerbalTestFragment.correct);
        assertEquals(83, VerbalTestFragment.wrong);
    }

    @Test
    public void leavingAReopenedQuestionDoesNotBreakTheNextTest() throws Exception {
        // each stage is left with a skipped question reopened: submit, submit, then Back
        Activity test = openTest();
        for (int stage = 0; stage < 3; stage++) {
            // Stage 0 gets 60 right answers, enough to pass at 60 of 148, and ends on question 61.
            // The later stages answer nothing and skip their first question.
            answerQuestions(test, stage == 0 ? 60 : 0, 60);
            click(test, R.id.skip);
            shadowOf((GridView) test.findViewById(R.id.gridView)).performItemClick(0);
            if (stage < 2) {
                submit(test);
                click(test, R.id.start);
            }
        }
        // Back and OK leave for test selection while a reopened question is still on screen.
        test.onBackPressed();
        clickInDialog(R.id.ok);

        Activity selection = follow();
        click(selection, R.id.startTest);
        test = follow();
        for (int stage = 0; stage < 3; stage++) {
            // In the second run numbering must start from 1 again: 60 answers reach 61, and one
            // answer in each later stage reaches 2.
            answerQuestions(test, stage == 0 ? 60 : 1, 60);
            assertEquals(stage == 0 ? "61" : "2", text(test, R.id.questionNumber));
            if (stage < 2) {
                submit(test);
                click(test, R.id.start);
            }
        }
    }

    @Test
    public void skippingWhileAReopenedQuestionIsShownLeavesItInTheGrid() throws Exception {
        // in each stage: Skip, reopen it, Skip again, then answer the question shown
        Activity test = openTest();
        for (int stage = 0; stage < 3; stage++) {
            answerQuestions(test, stage == 0 ? 60 : 0, 60);
            // number is the question on screen before this stage's skip, reopen and second skip.
            int number = Integer.parseInt(text(test, R.id.questionNumber));
            GridView grid = test.findViewById(R.id.gridView);
            click(test, R.id.skip);
            shadowOf(grid).performItemClick(0);
            click(test, R.id.skip);
            answerQuestions(test, 1, 1);
            assertEquals(2, grid.getAdapter().getCount());
            // With N as the starting number, one answer after the second Skip ends on N + 3 with
            // two entries in the grid, so the reopened question stays in the grid.
            assertEquals("" + (number + 3), text(test, R.id.questionNumber));
            if (stage < 2) {
                submit(test);
                click(test, R.id.start);
            }
        }
    }

    @Test
    public void submitLeadsToTheNonVerbalIntroAndStopsTheVerbalTimer() throws Exception {
        Activity test = openTest();
        answerQuestions(test, 3, 2);
        submit(test);

        assertEquals("Non Verbal Test ! Questions 64 and time is 30 minutes ", text(test, R.id.test));
        // Submitting copies this stage's counts into StaticData: 3 attempted, 2 right and 1 wrong.
        assertEquals(3, StaticData.verAttempt);
        assertEquals(2, StaticData.verCorrect);
        assertEquals(1, StaticData.verWrong);
        // Waiting past 30 minutes starts no activity, so submit stopped the verbal timer.
        idle(31 * 60_000);
        assertNull(nextStarted());
    }

    @Test
    public void timeOutEndsOnTheResultScreen() throws Exception {
        Activity test = openTest();
        answerQuestions(test, 2, 1);

        // Exactly 30 minutes ends the stage and opens the result screen with the counts so far.
        idle(30 * 60_000);
        assertOpened(Best_Of_luck.class);
        assertEquals(2, StaticData.verAttempt);
        assertEquals(1, StaticData.verCorrect);
    }

    @Test
    public void backAsksFirstThenConfirmLeavesWithCountersZeroed() throws Exception {
        Activity test = openTest();
        answerQuestions(test, 2, 2);

        // The first Back only shows the confirm dialog, and Cancel closes it while the test stays
        // open.
        test.onBackPressed();
        assertEquals("Once You leave Test Screen .Test will restart ", text(dialog().getWindow().getDecorView(), R.id.msg));
        clickInDialog(R.id.cancel);
        assertFalse(dialog().isShowing());
        assertFalse(test.isFinishing());

        test.onBackPressed();
        // OK finishes the test screen, opens test selection and zeroes the verbal counters.
        clickInDialog(R.id.ok);
        assertTrue(test.isFinishing());
        assertOpened(TestSlectionActivity.class);
        assertEquals(0, VerbalTestFragment.correct);
        assertEquals(0, VerbalTestFragment.flag);
    }
}
