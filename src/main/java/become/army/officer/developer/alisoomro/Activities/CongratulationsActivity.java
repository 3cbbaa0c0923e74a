/*
 * Ends a test with a congratulations screen that holds a banner ad and a button back to test
 * selection. onCreate preloads a full-screen ad through the AdUtils singleton and loads the
 * banner. The mainPage handler first zeroes the shared score counters. It then opens
 * TestSlectionActivity directly when showFullScreenAd reports false, and it installs a close
 * listener on the interstitial so that closing the ad leads to the same screen.
 */
package become.army.officer.developer.alisoomro.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import become.army.officer.developer.alisoomro.Fragments.NonVerbalTest;
import become.army.officer.developer.alisoomro.Fragments.VerbalTestFragment;
import become.army.officer.developer.alisoomro.Models.AdUtils;
import become.army.officer.developer.alisoomro.Models.StaticData;
import become.army.officer.developer.alisoomro.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CongratulationsActivity extends AppCompatActivity {
    Activity activity = CongratulationsActivity.this;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulations);
        AdUtils.getInstance(getApplicationContext()).loadFullScreenAd(this, "1");
        adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.testDevice))
                .build();
        adView.loadAd(request);
        this.findViewById(R.id.mainPage).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The counters are reset before the ad decision, so both routes below
                        // leave with a zeroed score.
                        StaticData.verCorrect = 0;
                        StaticData.verAttempt = 0;
                        StaticData.verWrong = 0;
                        NonVerbalTest.wrong = 0;
                        NonVerbalTest.correct = 0;
                        VerbalTestFragment.wrong = 0;
                        VerbalTestFragment.flag = 0;
                        VerbalTestFragment.correct = 0;


                        // When false is returned the next screen opens immediately and this
                        // activity finishes.
                        if (!AdUtils.getInstance(getApplicationContext()).showFullScreenAd()
                        ) {
                            startActivity(new Intent(getApplicationContext(), TestSlectionActivity.class));
                            finish();
                        }
                        // The listener is set on the interstitial held by AdUtils whatever
                        // showFullScreenAd returned; its onAdClosed starts test selection and
                        // finishes this screen.
                        AdUtils.getInstance(getApplicationContext()).getInterstitialAd().setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(), TestSlectionActivity.class));
                                finish();
                                super.onAdClosed();
                            }

                            // The click and load-failure overrides only pass through to
                            // AdListener.
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                            }
                        });


                    }
                }
        );

    }

}
