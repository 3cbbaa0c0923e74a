/*
 * Shows the score of a finished verbal test and lets the user start over. onCreate reads the
 * attempt, correct and wrong counts from StaticData into three TextViews, loads a banner ad and
 * preloads a full-screen ad through the AdUtils singleton. The Try Again button then tries to show
 * that full-screen ad. The counters in StaticData, NonVerbalTest and VerbalTestFragment are zeroed
 * and MainActivity is started either at once, when no ad is shown, or from the ad's close
 * callback, so this screen stays until the ad is dismissed.
 */
package become.army.officer.developer.alisoomro.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import become.army.officer.developer.alisoomro.Fragments.NonVerbalTest;
import become.army.officer.developer.alisoomro.Fragments.VerbalTestFragment;
import become.army.officer.developer.alisoomro.Models.AdUtils;
import become.army.officer.developer.alisoomro.Models.StaticData;
import become.army.officer.developer.alisoomro.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Best_Of_luck extends AppCompatActivity {

    TextView correctA, wrongA, attemptA;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_of_lucl);
        adView = findViewById(R.id.adView);
        // Loaded at creation so that showFullScreenAd in the Try Again handler, which uses the
        // same singleton, has an ad to show.
        AdUtils.getInstance(getApplicationContext()).loadFullScreenAd(this, "1");
        // The banner request registers the device id from the testDevice string resource as a test
        // device.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.testDevice))
                .build();
        adView.loadAd(request);
        correctA = findViewById(R.id.correctA);
        wrongA = findViewById(R.id.wrongA);
        attemptA = findViewById(R.id.attemptA);
        // Appending an empty string turns each int counter into text; passing the int itself to
        // setText would make Android treat it as a string resource id.
        attemptA.setText(StaticData.verAttempt + "");
        correctA.setText(StaticData.verCorrect + "");
        wrongA.setText(StaticData.verWrong + "");

        this.findViewById(R.id.tryAgain).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A false result sends the user on straight away; a true result defers the
                        // reset to onAdClosed below.
                        if (!AdUtils.getInstance(getApplicationContext()).showFullScreenAd()
                        ) {

                            // All eight shared counters go back to zero before MainActivity
                            // starts, so the new test begins from a clean score, and finish
                            // removes this screen from the back stack.
                            StaticData.verCorrect = 0;
                            StaticData.verAttempt = 0;
                            StaticData.verWrong = 0;
                            NonVerbalTest.wrong = 0;
                            NonVerbalTest.correct = 0;
                            VerbalTestFragment.wrong = 0;
                            VerbalTestFragment.flag = 0;
                            VerbalTestFragment.correct = 0;
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        } else {
                            // Restart the test once the shown ad is closed
                            AdUtils.getInstance(getApplicationContext()).getInterstitialAd().setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    StaticData.verCorrect = 0;
                                    StaticData.verAttempt = 0;
                                    StaticData.verWrong = 0;
                                    NonVerbalTest.wrong = 0;
                                    NonVerbalTest.correct = 0;
                                    VerbalTestFragment.wrong = 0;
                                    VerbalTestFragment.flag = 0;
                                    VerbalTestFragment.correct = 0;
                                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                    finish();
                                    super.onAdClosed();
                                }

                                // The click and load-failure overrides only delegate to
                                // AdListener, so neither event changes any state here.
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
                }

        );


    }
}
