/*
 * Checks that the centers screen and the test screen each start loading both banner ads. It also
 * checks that when no full-screen ad is loaded, submitting the verbal stage still reaches the
 * non-verbal intro, whose Start shows question 1.
 */
package become.army.officer.developer.alisoomro;

import android.app.Activity;

import become.army.officer.developer.alisoomro.Activities.TestCentersActivity;
import become.army.officer.developer.alisoomro.Models.AdUtils;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;

public class AdUtilsTest extends Screens {

    static void assertBannersRequested(Activity screen) {
        assertTrue(((AdView) screen.findViewById(R.id.adView)).isLoading());
        assertTrue(((AdView) screen.findViewById(R.id.adView1)).isLoading());
    }

    @Test
    public void screensRequestTheirBannersAndGoOnWhenNoInterstitialLoaded() throws Exception {
        assertBannersRequested(Robolectric.buildActivity(TestCentersActivity.class).setup().get());
        Activity test = openTest();
        assertBannersRequested(test);

        submit(test);
        assertFalse(AdUtils.getInstance(test).isAdLoaded());
        // With nothing loaded, showFullScreenAd reports false, and the flow must go on without
        // waiting for an ad.
        assertFalse(AdUtils.getInstance(test).showFullScreenAd());
        click(test, R.id.start);
        assertEquals("1", text(test, R.id.questionNumber));
    }
}
