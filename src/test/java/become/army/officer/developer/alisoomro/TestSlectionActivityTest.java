/*
 * Checks the selection screen's label, and that Start Test opens MainActivity and the centers
 * button opens TestCentersActivity, each consumed in turn from the started-intent queue.
 */
package become.army.officer.developer.alisoomro;

import become.army.officer.developer.alisoomro.Activities.MainActivity;
import become.army.officer.developer.alisoomro.Activities.TestCentersActivity;
import become.army.officer.developer.alisoomro.Activities.TestSlectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;

public class TestSlectionActivityTest extends Screens {

    @Test
    public void eachButtonOpensItsScreen() {
        TestSlectionActivity selection = Robolectric.buildActivity(TestSlectionActivity.class).setup().get();
        assertEquals("Start Test", text(selection, R.id.startTest));

        click(selection, R.id.startTest);
        assertOpened(MainActivity.class);
        // The screen stays open after the first tap, so the second button is clicked on the same
        // activity.
        click(selection, R.id.testCenters);
        assertOpened(TestCentersActivity.class);
    }
}
