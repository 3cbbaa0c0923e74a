/*
 * Tests the second stage, the 64-question non-verbal test, where each question is an image
 * compared by the drawable resource it was created from. openNonVerbal reaches this stage through
 * the verbal one and is reused by the academic tests. The cases cover the intro and a failing
 * total, the 40% pass mark across both stages, grading of the last question and of a question
 * reopened from the skip grid, and the intro surviving activity recreation.
 */
package become.army.officer.developer.alisoomro;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;

import become.army.officer.developer.alisoomro.Activities.Best_Of_luck;
import become.army.officer.developer.alisoomro.Activities.MainActivity;
import become.army.officer.developer.alisoomro.Activities.SplashScreenActivity;
import become.army.officer.developer.alisoomro.Fragments.NonVerbalTest;
import become.army.officer.developer.alisoomro.Models.NonVerbal;
import become.army.officer.developer.alisoomro.Models.StaticData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class NonVerbalTestTest extends Screens {

    static int image(Activity test) {
        // Robolectric's drawable shadow records the resource id that built the drawable, so images
        // are compared by id instead of by pixels.
        return shadowOf(((ImageView) test.findViewById(R.id.questionImage)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The verbal stage answered as given, then the intro's Start.
     */
    static Activity openNonVerbal(int verbalAnswered, int verbalRight) throws Exception {
        Activity test = openTest();
        // Answers beyond verbalRight are given wrong choices.
        answerQuestions(test, verbalAnswered, verbalRight);
        submit(test);
        click(test, R.id.start);
        return test;
    }

    @Test
    public void theIntroStartsTheStageAndAFailGoesToTheResultWithBothStagesCounts() throws Exception {
        Activity test = openTest();
        answerQuestions(test, 2, 1);
        submit(test);
        assertEquals("Non Verbal Test ! Questions 64 and time is 30 minutes ", text(test, R.id.smallBox));
        click(test, R.id.start);

        assertEquals(R.drawable.test_image, image(test));
        assertEquals("1", text(test, R.id.questionNumber));
        // Non-verbal choices are the letters A to D, so the fourth one reads D.
        assertEquals("D", text(test, R.id.choice_4));
        answerQuestions(test, 3, 1);
        // After three answers the stage shows index 3, which is the fourth question.
        assertEquals(NonVerbal.nonVerbal.get(3).getImage(), image(test));
        submit(test);

        assertOpened(Best_Of_luck.class);
        // The counts add up both stages: 2 + 3 = 5 attempted, 1 + 1 = 2 right and 1 + 2 = 3 wrong.
        assertEquals(5, StaticData.verAttempt);
        assertEquals(2, StaticData.verCorrect);
        assertEquals(3, StaticData.verWrong);
    }

    @Test
    public void fortyPercentOfBothStagesPassesToTheAcademicIntro() throws Exception {
        // 60 of the 84 + 64 questions
        Activity test = openNonVerbal(59, 59);
        // This single right answer makes 59 + 1 = 60, the smallest count at or above 40% of 148,
        // which is 59.2.
        answerQuestions(test, 1, 1);
        submit(test);

        // A pass opens no new activity, because the academic intro replaces the stage in the same
        // screen.
        assertNull(nextStarted());
        assertEquals("Academic Test ! Questions 50 and time is 30 minutes .", text(test, R.id.test));
    }

    @Test
    public void theLastQuestionIsShownAndGradedAndAReopenedOneAfterIt() throws Exception {
        Activity test = openNonVerbal(0, 0);
        // From question 1, 62 wrong answers leave question 63, index 62, on screen.
        answerQuestions(test, 62, 0);
        // Skipping question 63 puts index 62 in the grid and moves to question 64, the last.
        click(test, R.id.skip);
        assertEquals("64", text(test, R.id.questionNumber));
        assertEquals(NonVerbal.nonVerbal.get(63).getImage(), image(test));

        // The last question is graded right even though no question follows it.
        answerQuestions(test, 1, 1);
        assertEquals(1, NonVerbalTest.correct);
        assertEquals(62, NonVerbalTest.wrong);
        // Grid position 0 holds the skipped index 62, and reopening it after the last question
        // still grades it.
        shadowOf((GridView) test.findViewById(R.id.gridView)).performItemClick(0);
        assertEquals(NonVerbal.nonVerbal.get(62).getImage(), image(test));
        answer(test, NonVerbal.nonVerbal.get(62).getAnswer());
        assertEquals(2, NonVerbalTest.correct);
    }

    @Test
    public void theIntroSurvivesTheScreenBeingRecreated() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        submit(controller.get());
        assertEquals("Non Verbal Test ! Questions 64 and time is 30 minutes ", text(controller.get(), R.id.test));

        controller.recreate();
        idle(0);
        assertEquals("Synonym of ABUNDANT", text(controller.get(), R.id.question));
    }
}
