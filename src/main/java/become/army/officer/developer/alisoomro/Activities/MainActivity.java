/*
 * Hosts the verbal test. onCreate loads two banner ads and puts a VerbalTestFragment into the
 * container view. The back key is redirected to a confirmation dialog instead of leaving.
 * Confirming clears the score counters kept in StaticData, NonVerbalTest and VerbalTestFragment
 * and returns to TestSlectionActivity, while cancelling just closes the dialog.
 */
package become.army.officer.developer.alisoomro.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import become.army.officer.developer.alisoomro.Fragments.NonVerbalTest;
import become.army.officer.developer.alisoomro.Fragments.VerbalTestFragment;
import become.army.officer.developer.alisoomro.Models.StaticData;
import become.army.officer.developer.alisoomro.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    private AdView adView, adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        adView1 = findViewById(R.id.adView1);
        adView = findViewById(R.id.adView);

        // Each banner gets its own request, built the same way, with the testDevice string
        // resource as the test device.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.testDevice))
                .build();
        adView.loadAd(request);
        request = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.testDevice))
                .build();
        adView1.loadAd(request);


        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out whatever fragment is in the container view, and the transaction is
        // recorded on the back stack under the name initial.
        ft.replace(R.id.container, new VerbalTestFragment());
        ft.addToBackStack("initial");
        ft.commit();


    }

    /**
     * Back never reaches super here, so the key pops neither the fragment back stack nor the
     * activity; the user leaves only through the dialog's Confirm button.
     */
    @Override
    public void onBackPressed() {
        showSubmitDialog(getLayoutInflater());
    }

    /**
     * Builds the dialog from custom_submit_dialog, hides its smallBox view and relabels the ok and
     * cancel views as Confirm and Cancel.
     */
    public void showSubmitDialog(LayoutInflater inflater) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = inflater.inflate(R.layout.custom_submit_dialog, null);
        builder.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView msg = dialogView.findViewById(R.id.msg);
        msg.setText("Once You leave Test Screen .Test will restart ");
        TextView smallBox = dialogView.findViewById(R.id.smallBox);
        smallBox.setVisibility(View.GONE);
        ok.setText("Confirm");
        cancel.setText("Cancel");
        // The dialog is created before the listeners so their callbacks can dismiss it through
        // this final reference.
        final AlertDialog dialog = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same eight-counter reset as on the results screens runs before the test is
                // abandoned, so the next test starts from zero.
                StaticData.verCorrect = 0;
                StaticData.verAttempt = 0;
                StaticData.verWrong = 0;
                NonVerbalTest.wrong = 0;
                NonVerbalTest.correct = 0;
                VerbalTestFragment.wrong = 0;
                VerbalTestFragment.flag = 0;
                VerbalTestFragment.correct = 0;
                startActivity(new Intent(getApplicationContext(), TestSlectionActivity.class));
                dialog.dismiss();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Not cancelable: neither back nor an outside touch closes it, only the two buttons.
        dialog.setCancelable(false);
        // A transparent window background lets only the custom layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


}
