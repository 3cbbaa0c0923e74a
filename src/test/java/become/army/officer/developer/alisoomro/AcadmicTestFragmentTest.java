/*
 * Tests the third stage, the academic test, which is reached by passing the verbal and non-verbal
 * stages through the shared Screens helpers. One case answers all fifty questions right and
 * expects the congratulations screen with the stage timer stopped. The other answers four, three
 * of them right, and expects the result screen with those counts.
 */
package become.army.officer.developer.alisoomro;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import become.army.officer.developer.alisoomro.Activities.Best_Of_luck;
import become.army.officer.developer.alisoomro.Activities.CongratulationsActivity;
import become.army.officer.developer.alisoomro.Fragments.AcadmicTestFragment;
import become.army.officer.developer.alisoomro.Models.Quiz;
import become.army.officer.developer.alisoomro.Models.StaticData;

import org.junit.Test;

import static org.junit.Assert.*;

public class AcadmicTestFragmentTest extends Screens {

    /**
     * Passes the verbal and non-verbal stages, then the academic intro's Start.
     */
    static Activity openAcademic() throws Exception {
        // Sixty right verbal answers clear the two-stage pass mark on their own, so submitting the
        // non-verbal stage unanswered shows the academic intro rather than a result screen.
        Activity test = NonVerbalTestTest.openNonVerbal(60, 60);
        submit(test);
        click(test, R.id.start);
        return test;
    }

    @Test
    public void allFiftyStoredAnswersAreChoicesAndThirtyRightCongratulate() throws Exception {
        Activity test = openAcademic();
        assertEquals(Quiz.QuestionsAcademic.get(0).getQuestion(), text(test, R.id.question));
        // Forty-nine answers move from question 1 to question 50, the last one, which is checked
        // before it is answered.
        answerQuestions(test, 49, 49);
        assertEquals("50", text(test, R.id.questionNumber));
        assertEquals("Quarter of 120 ?", text(test, R.id.question));
        answerQuestions(test, 1, 1);

        AcadmicTestFragment stage = (AcadmicTestFragment) ((FragmentActivity) test).getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(50, stage.correct);
        assertEquals(0, stage.wrong);
        submit(test);
        assertOpened(CongratulationsActivity.class);
        // Idling past the 30-minute limit starts no activity, which shows that submitting stopped
        // the stage timer.
        idle(31 * 60_000);
        assertNull(nextStarted());
    }

    @Test
    public void fewerThanThirtyRightGoesToTheResult() throws Exception {
        Activity test = openAcademic();
        answerQuestions(test, 4, 3);
        submit(test);

        assertOpened(Best_Of_luck.class);
        // The counters hold only this stage's figures, not the 60 earlier right answers: 4
        // attempted, 3 right and 4 − 3 = 1 wrong.
        assertEquals(4, StaticData.verAttempt);
        assertEquals(3, StaticData.verCorrect);
        assertEquals(1, StaticData.verWrong);
    }
}
