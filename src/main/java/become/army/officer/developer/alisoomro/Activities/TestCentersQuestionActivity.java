/*
 * Shows the questions and answers stored under Admin/SelectionCentersQuestions for the center key
 * passed in the "center" intent extra. loadQuestions attaches a lasting listener that refills the
 * questions list on every data change and hands the list to TestCentersQuestionsAdapter. When the
 * center has no questions, it also shows a short toast.
 */
package become.army.officer.developer.alisoomro.Activities;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import become.army.officer.developer.alisoomro.Adapters.TestCentersQuestionsAdapter;
import become.army.officer.developer.alisoomro.Models.FireBase;
import become.army.officer.developer.alisoomro.Models.TestCentersQuestions;
import become.army.officer.developer.alisoomro.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class TestCentersQuestionActivity extends AppCompatActivity {
    ListView listView;
    AdView adView, adView1;
    public ArrayList<TestCentersQuestions> questions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_centers_question);

        adView1 = findViewById(R.id.adView1);
        adView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testDevice)).build();
        adView.loadAd(adRequest1);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testDevice)).build();
        adView1.loadAd(adRequest);

        // TestCentersActivity puts the tapped center's key in this extra. listView is looked up
        // after the query starts and is used only inside the listener.
        loadQuestions(getIntent().getStringExtra("center"));
        listView = findViewById(R.id.listView);

    }

    private void loadQuestions(String center) {

        // Cleared here and on each data change, which brings every question again.
        questions.clear();
        // The center key names the child node to read, and each child under it is one question.
        FireBase.Connection().child("Admin").child("SelectionCentersQuestions").child(center).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                questions.clear();
                for (DataSnapshot ds : snapshot.getChildren()) {


                    // Each child gives its key plus its question and answer fields, turned into
                    // strings.
                    questions.add(new TestCentersQuestions(
                            "" + ds.getKey(),
                            "" + snapshot.child(ds.getKey()).child("question").getValue().toString()
                            ,
                            "" + snapshot.child(ds.getKey()).child("answer").getValue().toString()
                    ));
                }
                // A new adapter over the refreshed list replaces the old one on every change.
                listView.setAdapter(new TestCentersQuestionsAdapter(getApplicationContext(), questions));
                // A center with no questions still gets an empty list, plus a toast so the screen
                // is not blank with no message.
                if (questions.isEmpty()) {

                    Toast.makeText(TestCentersQuestionActivity.this, "questions uploaded soon", Toast.LENGTH_SHORT).show();
                }

            }

            // Errors are ignored, so a failed read leaves whatever the list last showed.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
