/*
 * Loads the quiz questions at start-up and then hands over to test selection. With a network
 * connection, one read of the Admin/Questions node in the Firebase database rebuilds the static
 * Quiz.verbalQuestions list with one Quiz per child. Only after that list is filled does
 * TestSlectionActivity start and this activity finish. Without a connection, or when the read is
 * cancelled, the progress bar is hidden and a non-cancelable dialog appears whose OK button
 * finishes the activity. The no-network dialog is delayed by two seconds, so the splash layout
 * stays visible first.
 */
package become.army.officer.developer.alisoomro.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import become.army.officer.developer.alisoomro.Models.FireBase;
import become.army.officer.developer.alisoomro.Models.InternetConnection;
import become.army.officer.developer.alisoomro.Models.Quiz;
import become.army.officer.developer.alisoomro.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class SplashScreenActivity extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Created here so that onDestroy always has a non-null player to release.
        mediaPlayer = new MediaPlayer();
        progressBar = findViewById(R.id.dialog);
        progressBar.setVisibility(View.VISIBLE);


        // The connectivity check only picks the branch; the Firebase read itself can still fail
        // and end in onCancelled.
        if (InternetConnection.isNetworkConnected(getApplicationContext())) {
            // addListenerForSingleValueEvent delivers the current value once and then detaches, so
            // this callback runs a single time per launch.
            FireBase.Connection().child("Admin").child("Questions").addListenerForSingleValueEvent(
                    new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            progressBar.setVisibility(View.VISIBLE);
                            // Clearing first keeps a repeated load from appending duplicates to
                            // the static list, which outlives this activity.
                            Quiz.verbalQuestions.clear();
                            // dataSnapshot.child(d.getKey()) addresses the same child as d. Each
                            // child is expected to carry question, choice1 to choice4 and
                            // correctChoice, read in that order into the Quiz constructor.
                            for (DataSnapshot d : dataSnapshot.getChildren()) {

                                Quiz.verbalQuestions.add(
                                        new Quiz(
                                                "" + dataSnapshot.child(d.getKey()).child("question").getValue().toString(),
                                                "" + dataSnapshot.child(d.getKey()).child("choice1").getValue().toString(),
                                                "" + dataSnapshot.child(d.getKey()).child("choice2").getValue().toString(),
                                                "" + dataSnapshot.child(d.getKey()).child("choice3").getValue().toString(),
                                                "" + dataSnapshot.child(d.getKey()).child("choice4").getValue().toString(),
                                                "" + dataSnapshot.child(d.getKey()).child("correctChoice").getValue().toString()


                                        )
                                );

                            }
                            // Starting the next screen inside onDataChange ensures the list is
                            // filled before any test reads it, and finish keeps back from
                            // returning to the splash.
                            startActivity(new Intent(getApplicationContext(), TestSlectionActivity.class));
                            finish();

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            // The questions could not be read: as without a network, the dialog
                            // tells the user and its OK closes the app.
                            progressBar.setVisibility(View.INVISIBLE);
                            showInternetDialog(getLayoutInflater());
                        }
                    }
            );

        } else {
            // onCreate runs on the main thread, so this Handler posts to the main looper; after
            // 2000 ms the dialog is shown on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.INVISIBLE);
                    showInternetDialog(getLayoutInflater());


                }
            }, 2000);

        }

    }

    /**
     * Inflates no_internet. Its OK button only finishes this activity, and because cancelable is
     * false that button is the only way out of the dialog.
     */
    public void showInternetDialog(LayoutInflater inflater) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = inflater.inflate(R.layout.no_internet, null);
        builder.setView(dialogView);

        Button ok = dialogView.findViewById(R.id.ok);
        final AlertDialog dialog = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources before the rest of the activity teardown in
        // super.onDestroy.
        mediaPlayer.release();
        super.onDestroy();
    }

}
