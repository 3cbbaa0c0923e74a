package become.army.officer.developer.alisoomro.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import become.army.officer.developer.alisoomro.Activities.Best_Of_luck;
import become.army.officer.developer.alisoomro.Adapters.SkipQuestionsAdapter;
import become.army.officer.developer.alisoomro.Models.NonVerbal;
import become.army.officer.developer.alisoomro.Models.Quiz;
import become.army.officer.developer.alisoomro.Models.StaticData;
import become.army.officer.developer.alisoomro.R;

import com.ankushgrover.hourglass.Hourglass;

import java.util.ArrayList;

/**
 * Second stage of the test. It shows image questions from NonVerbal.nonVerbal and adds their score
 * to the verbal score in calculateResult. flag is the index of the current question, and skipped
 * indices wait in skipQuestions until reopened from the grid.
 */
public class NonVerbalTest extends Fragment implements View.OnClickListener {
    RadioGroup choices;
    RadioButton choice_1, choice_2, choice_3, choice_4;
    Button skip, next, submit;
    TextView questionNumber, timer;
    ImageView questionImage;
    /**
     * These counts are static, so they are shared by every instance and read together with
     * VerbalTestFragment's totals.
     */
    public static int marks;
    public static int correct;
    public static int wrong;
    View initView;
    GridView gridView;
    private Hourglass hourglass;

    public ArrayList<Integer> skipQuestions = new ArrayList<>();
    /**
     * True while a question reopened from the skip grid is on screen; next then grades that
     * question instead of the one at flag.
     */
    static boolean skipLoaded;
    public int skipPosition;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.non_verbal_test, container, false);
        initView = view;
        skipLoaded = false;
        Views(view);
        // The shared list is filled only when it is empty, so recreating the fragment does not
        // append the questions a second time.
        if (NonVerbal.nonVerbal.isEmpty()) {
            NonVerbal nonVerbal = new NonVerbal();
            nonVerbal.addList();
        }

        startTimer();
        /* Set on click on items of grid view Look Carefully Here*/
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the grid slot, and the value stored there is the question index to
                // show.
                setQuestion(skipQuestions.get(position));
                skipLoaded = true;
                // Remember which slot in skipQuestions holds the reopened question, so
                // nextFunction can grade and remove that entry.
                for (int i = 0; i < skipQuestions.size(); i++) {
                    if (skipQuestions.get(i) == skipQuestions.get(position)) {
                        skipPosition = i;
                    }
                }
            }
        });
        setQuestion(flag);
        return view;
    }

    private void startTimer() {
        hourglass = new Hourglass() {
            @Override
            public void onTimerTick(long timeRemaining) {
                // Shows whole minutes left, rounded down by integer division: 1,799,000 ms shows
                // 29.
                timer.setText(timeRemaining / 60000 + "");
            }

            @Override
            public void onTimerFinish() {
                // Running out of time has the same effect as confirming submit.
                calculateResult();
            }
        };
        // 1,800,000 ms is 30 minutes, ticking once a second.
        hourglass.setTime(1800000);
        hourglass.setInterval(1000);
        hourglass.startTimer();
    }

    @Override
    public void onDestroyView() {
        hourglass.stopTimer();
        super.onDestroyView();
    }

    private void calculateResult() {
        // The stage ends here, so its 30 minutes stop.
        hourglass.stopTimer();
        // The cast comes before the division so the ratio is not cut down to 0. Verbal and
        // non-verbal answers count together: 60 correct out of 150 questions gives 40.0, which
        // passes.
        double per = (double) (StaticData.verCorrect + correct) / (Quiz.verbalQuestions.size() + NonVerbal.nonVerbal.size()) * 100;
        if (per >= 40) {
            // Passing moves on to the academic test and leaves the StaticData totals as they were.
            StartTest startTest = new StartTest("Academic Test ! Questions 50 and time is 30 minutes .", new AcadmicTestFragment());
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.container, startTest);
            transaction.commit();
        } else {
            // verCorrect already holds the verbal score from the verbal submit dialog, so this
            // adds the non-verbal correct count onto it.
            StaticData.verAttempt = flag + VerbalTestFragment.flag;
            StaticData.verCorrect = StaticData.verCorrect + correct;
            StaticData.verWrong = wrong + VerbalTestFragment.wrong;
            startActivity(new Intent(getContext(), Best_Of_luck.class));
        }

    }

    private void Views(View view) {
        questionImage = view.findViewById(R.id.questionImage);
        gridView = view.findViewById(R.id.gridView);
        questionNumber = view.findViewById(R.id.questionNumber);
        timer = view.findViewById(R.id.timer);
        choices = view.findViewById(R.id.choices);
        choice_1 = view.findViewById(R.id.choice_1);
        choice_2 = view.findViewById(R.id.choice_2);
        choice_3 = view.findViewById(R.id.choice_3);
        submit = view.findViewById(R.id.submit);
        choice_4 = view.findViewById(R.id.choice_4);
        skip = view.findViewById(R.id.skip);
        next = view.findViewById(R.id.next);
        skip.setOnClickListener(this);
        next.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    int flag = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next) {
            // Next and skip act while flag is a question; with 64 questions, flag may be at most
            // 63. Past that, next still grades a reopened skipped question.
            if (flag <= NonVerbal.nonVerbal.size() - 1) {
                nextFunction();
            } else if (skipLoaded) {
                nextFunction();
            } else {
                Toast.makeText(getContext(), "submit test", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.skip) {
            if (flag <= NonVerbal.nonVerbal.size() - 1) {
                performSkipFunction();
            } else {
                Toast.makeText(getContext(), "submit test", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.submit) {
            showSubmitDialog(getLayoutInflater());
        }
    }

    private void performSkipFunction() {
        // Skip moves on from the question at flag, so a reopened question is no longer shown.
        skipLoaded = false;
        // The displayed question number is the counter here, so the TextView must hold only digits
        // or parseInt throws.
        int questionIndex = (Integer.parseInt(questionNumber.getText().toString())) + 1;
        // On the last question the index is recorded as skipped and flag advanced, but no new
        // question is loaded.
        if (questionIndex == NonVerbal.nonVerbal.size() + 1) {
            skipQuestions.add(flag);
            gridView.setAdapter(new SkipQuestionsAdapter(getContext(), skipQuestions));
            choices.clearCheck();
            flag++;
        } else {
            questionNumber.setText((questionIndex) + "");
            skipQuestions.add(flag);
            flag++;
            gridView.setAdapter(new SkipQuestionsAdapter(getContext(), skipQuestions));
            choices.clearCheck();
            setQuestion(flag);
        }
    }

    private void addSolved(int choiceNo, int questionNo) {
    }

    private void setQuestion(int questionNo) {
        // Clearing first stops the previous selection carrying over, so getCheckedRadioButtonId
        // stays -1 until the user picks.
        choices.clearCheck();
        questionImage.setImageResource(NonVerbal.nonVerbal.get(questionNo).getImage());
    }

    private void nextFunction() {
        // -1 means no choice is checked, so nothing is graded or advanced.
        if (choices.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Please select one choice", Toast.LENGTH_SHORT).show();
        } else {
            if (skipLoaded) {
                skipLoaded = false;
                RadioButton radioButton = initView.findViewById(choices.getCheckedRadioButtonId());
                // grade the skipped question that is currently shown
                int skippedQuestion = skipQuestions.get(skipPosition);
                // Answers are matched by the chosen button's text. setQuestion only swaps the
                // image, so getAnswer() must equal one of the layout's choice labels exactly.
                if (radioButton.getText().toString().equals(NonVerbal.nonVerbal.get(skippedQuestion).getAnswer())) {
                    correct++;
                } else {
                    wrong++;
                }
                // skipPosition is an int, so this removes the entry at that slot, not by value.
                skipQuestions.remove(skipPosition);
                gridView.setAdapter(new SkipQuestionsAdapter(getContext(), skipQuestions));
                // flag was not advanced, so the user returns to the question they were on before
                // opening the skipped one, unless flag has moved past the last index.
                if (flag < NonVerbal.nonVerbal.size()) {
                    setQuestion(flag);
                }
            } else {
                int questionIndex = (Integer.parseInt(questionNumber.getText().toString())) + 1;
                // The shown number equals the list size only on the last question. That question
                // is graded and flag moves past it, but nothing further is loaded.
                if (questionIndex == NonVerbal.nonVerbal.size() + 1) {
                    RadioButton radioButton = initView.findViewById(choices.getCheckedRadioButtonId());
                    if (radioButton.getText().toString().equals(NonVerbal.nonVerbal.get(flag).getAnswer())) {
                        correct++;
                    } else {
                        wrong++;
                    }
                    flag++;
                } else {
                    questionNumber.setText((Integer.parseInt(questionNumber.getText().toString()) + 1) + "");
                    RadioButton radioButton = initView.findViewById(choices.getCheckedRadioButtonId());
                    if (radioButton.getText().toString().equals(NonVerbal.nonVerbal.get(flag).getAnswer())) {
                        correct ++;
                    } else {
                        wrong++;
                    }
                    flag++;
                    setQuestion(flag);
                }
            }
        }
    }

    public void showSubmitDialog(LayoutInflater inflater) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View layout1 = inflater.inflate(R.layout.custom_submit_dialog, null);
        builder.setView(layout1);
        final TextView okTv = layout1.findViewById(R.id.ok);
        final TextView cancelTv = layout1.findViewById(R.id.cancel);
        final AlertDialog dialog = builder.create();
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateResult();
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only the ok and cancel views close the dialog; back and outside taps do not.
        dialog.setCancelable(false);
        // The window is transparent so only the custom layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
