/*
 * Tests the selection-centers list and the question screen for each center. Rows are read by
 * calling the adapter's getView directly, which works without the list laying them out. A tap on a
 * row must start the question screen with the center's key in the "center" extra. Pausing and
 * resuming before the data arrives must not list any center twice. A center with no questions
 * shows an empty list and a toast.
 */
package become.army.officer.developer.alisoomro;

import android.content.Intent;
import android.widget.ListView;

import become.army.officer.developer.alisoomro.Activities.TestCentersActivity;
import become.army.officer.developer.alisoomro.Activities.TestCentersQuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class TestCentersActivityTest extends Screens {

    static String row(ListView list, int position, int id) {
        // A null convertView makes the adapter build a new row.
        return text(list.getAdapter().getView(position, null, list), id);
    }

    @Test
    public void listsEachCenterAndATapOpensItsQuestions() {
        TestCentersActivity centers = Robolectric.buildActivity(TestCentersActivity.class).setup().get();
        idle(0);
        ListView list = centers.findViewById(R.id.list_item);

        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Lahore", row(list, 0, R.id.centerName));
        assertEquals("Rawalpindi", row(list, 1, R.id.centerName));
        assertEquals("Karachi", row(list, 2, R.id.centerName));
        shadowOf(list).performItemClick(1);
        Intent intent = nextStarted();
        assertEquals(TestCentersQuestionActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 maps to the key center2, so the keys count from 1 while rows count from 0.
        assertEquals("center2", intent.getStringExtra("center"));
    }

    @Test
    public void leavingAndReturningBeforeTheCentersArriveListsEachOnce() {
        // centers is static, so earlier tests leave it filled, and emptying it makes this run load
        // from scratch.
        TestCentersActivity.centers.clear();
        ActivityController<TestCentersActivity> controller = Robolectric.buildActivity(TestCentersActivity.class).create().start().resume();
        // The screen resumes a second time before idle lets any data be delivered.
        controller.pause().resume();
        idle(0);

        assertEquals(3, ((ListView) controller.get().findViewById(R.id.list_item)).getAdapter().getCount());
    }

    static TestCentersQuestionActivity open(String center) {
        // Builds the question screen directly, with the center key that a row tap would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestCentersQuestionActivity.class).putExtra("center", center);
        TestCentersQuestionActivity questions = Robolectric.buildActivity(TestCentersQuestionActivity.class, intent).setup().get();
        idle(0);
        return questions;
    }

    @Test
    public void showsACentersQuestionsAndAnswers() {
        ListView list = open("center1").findViewById(R.id.listView);

        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is the second question, and both texts carry their "Question : " and "Ans :"
        // prefixes.
        assertEquals("Question : Who was the first Nishan-e-Haider recipient?", row(list, 1, R.id.question));
        assertEquals("Ans :Captain Muhammad Sarwar Shaheed", row(list, 1, R.id.ans));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aCenterWithoutQuestionsSaysTheyComeSoon() {
        ListView list = open("center3").findViewById(R.id.listView);

        assertEquals(0, list.getAdapter().getCount());
        // An empty center gives no rows and a toast instead.
        assertEquals("questions uploaded soon", ShadowToast.getTextOfLatestToast());
    }
}
