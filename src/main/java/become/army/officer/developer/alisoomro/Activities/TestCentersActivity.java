/*
 * Lists the selection centers read from the Firebase path Admin/SelectionCenter and opens the
 * questions screen for the center the user taps, with banner and full-screen ads shown along the
 * way. onResume fills the shared static centers list through loadCenters only while the list is
 * empty; otherwise it rebuilds the adapter from the centers already held. A tap passes the tapped
 * center's key as the "center" extra to TestCentersQuestionActivity, either at once or when the
 * full-screen ad closes.
 */
package become.army.officer.developer.alisoomro.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import become.army.officer.developer.alisoomro.Adapters.TestCenterAdapter;
import become.army.officer.developer.alisoomro.Models.AdUtils;
import become.army.officer.developer.alisoomro.Models.FireBase;
import become.army.officer.developer.alisoomro.Models.TestCenter;
import become.army.officer.developer.alisoomro.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class TestCentersActivity extends AppCompatActivity {
    AdView adView, adView1;
    ListView list_item;
    /**
     * Static, so it outlives this activity: once filled, later visits reuse it and skip the
     * database read. The click handler indexes it by list position, so its order must match the
     * adapter's.
     */
    public static ArrayList<TestCenter> centers = new ArrayList<>();
    Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_centers);
        //ads
        AdUtils.getInstance(getApplicationContext()).loadFullScreenAd(this, "1");
        adView1 = findViewById(R.id.adView1);
        adView = findViewById(R.id.adView);
        // Both banners send a request that names the device from R.string.testDevice as a test
        // device.
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testDevice)).build();
        adView.loadAd(adRequest1);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testDevice)).build();
        adView1.loadAd(adRequest);
        //listItem
        list_item = findViewById(R.id.list_item);
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On false the questions screen opens at once; on true the listener set below
                // opens it once the ad closes.
                if (!AdUtils.getInstance(getApplicationContext()).showFullScreenAd()) {
                    startActivity(new Intent(getApplicationContext(), TestCentersQuestionActivity.class)
                            .putExtra("center", centers.get(position).getKey())
                    );

                }
                // The listener is set again on every tap and replaces the one from an earlier tap,
                // so onAdClosed opens the center tapped last.
                AdUtils.getInstance(getApplicationContext()).getInterstitialAd().setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(getApplicationContext(), TestCentersQuestionActivity.class)
                                .putExtra("center", centers.get(position).getKey())
                        );
                        super.onAdClosed();
                    }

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
        });

    }

    private void loadCenters() {
        // onCancelled does nothing, so a failed or refused read leaves the list as it was.
        FireBase.Connection().child("Admin").child("SelectionCenter").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each call brings every center, so the list is filled afresh.
                centers.clear();
                for (DataSnapshot ds : snapshot.getChildren()) {


                    // Each child becomes one TestCenter from its key and the text of its name
                    // field; the "" + turns both into strings.
                    centers.add(new TestCenter(
                            "" + ds.getKey(),
                            "" + snapshot.child(ds.getKey()).child("name").getValue().toString()));
                }
                // Runs on every data change, not just the first load, because
                // addValueEventListener stays attached; the list was cleared above.
                list_item.setAdapter(new TestCenterAdapter(getApplicationContext(), centers));


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    @Override
    protected void onResume() {
        // A full-screen ad is requested again on each resume so that one can be ready for the next
        // tap.
        AdUtils.getInstance(getApplicationContext()).loadFullScreenAd(this, "1");
        // Only an empty list triggers a read; because centers is static, a second visit shows the
        // centers already loaded without asking the database again.
        if (centers.isEmpty()) {

            loadCenters();
        } else {
            list_item.setAdapter(new TestCenterAdapter(getApplicationContext(), centers));
        }
        super.onResume();
    }
}
