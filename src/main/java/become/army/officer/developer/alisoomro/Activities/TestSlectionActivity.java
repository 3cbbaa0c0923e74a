/*
 * Menu screen whose two buttons each start another activity without finishing this one, so Back
 * returns here: Start Test opens MainActivity, where the test stages run, and the centers button
 * opens TestCentersActivity.
 */
package become.army.officer.developer.alisoomro.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import become.army.officer.developer.alisoomro.R;

/**
 * Test selection: start the test, or read the questions of the selection centers.
 */
public class TestSlectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_slection);

        // The intents are built from the application context but started from the activity itself,
        // so they need no new-task flag.
        findViewById(R.id.startTest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
        findViewById(R.id.testCenters).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), TestCentersActivity.class));
            }
        });
    }
}
