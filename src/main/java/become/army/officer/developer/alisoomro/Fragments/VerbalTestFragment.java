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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import become.army.officer.developer.alisoomro.Activities.Best_Of_luck;
import become.army.officer.developer.alisoomro.Activities.CongratulationsActivity;
import become.army.officer.developer.alisoomro.Adapters.SkipQuestionsAdapter;
import become.army.officer.developer.alisoomro.Models.Quiz;
import become.army.officer.developer.alisoomro.Models.StaticData;
import become.army.officer.developer.alisoomro.R;

import com.ankushgrover.hourglass.Hourglass;

import java.util.ArrayList;

/**
 * First stage: text questions from Quiz.verbalQuestions. Submitting leads on to the non-verbal
 * stage, while running out of time ends the test here.
 */
public class VerbalTestFragment extends Fragment implements View.OnClickListener {
    public ArrayList<Integer> skipQuestions = new ArrayList<>();
    Button skip, next, submit;
    public ArrayList<Quiz> Solved = new ArrayList<>();
    ArrayList<String> strings = new ArrayList<>();
    public int back = 0;
    private TextView question;
    private TextView questionNumber;
    private TextView timer;
    TextView timerTv;
    private Hourglass hourglass;
    GridView gridView;
    /**
     * These counts are static so NonVerbalTest can add them to its own when it builds the final
     * result.
     */
    public static int correct;
    public static int marks;
    public static int wrong;

    View initView;
    /**
     * True while a question reopened from the skip grid is shown; next then grades it instead of
     * the one at flag.
     */
    static boolean skipLoaded;
    public int skipPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        /* Inflating Layout */
        final View view = inflater.inflate(R.layout.fragment_initial__verbal_test, container, false);
        initView = view;
        skipLoaded = false;
        /* Initializing views */
        Views(view);

        /*set timer*/
        startTimer();

        /* Set on click on items of grid view Look Carefully Here*/
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid slot holds the index of the question that was skipped.
                setQuestion(skipQuestions.get(position));
                skipLoaded = true;
                // Record the list slot of the reopened question so nextFunction can grade and
                // remove it.
                for (int i = 0; i < skipQuestions.size(); i++) {
                    if (skipQuestions.get(i) == skipQuestions.get(position)) {
                        skipPosition = i;
                    }
                }
            }
        });
         /* Setting the First Question on Init*/
        setQuestion(flag);
        return view;
    }

    private void startTimer() {
        hourglass = new Hourglass() {

            @Override
            public void onTimerTick(long timeRemaining) {
                // Whole minutes left, rounded down: 1,799,000 ms shows 29.
                timer.setText((timeRemaining / 60000) + "");
            }

            @Override
            public void onTimerFinish() {
                // On timeout the pass check uses only the verbal correct count, and 30 or more
                // goes straight to the congratulations screen.
                if (correct >= 30) {
                    startActivity(new Intent(getContext(), CongratulationsActivity.class));
                } else {
                    // The totals are stored in StaticData before the Best_Of_luck screen starts.
                    StaticData.verAttempt = flag;
                    StaticData.verCorrect = correct;
                    StaticData.verWrong = wrong;
                    startActivity(new Intent(getContext(), Best_Of_luck.class));
                }
            }
        };
        // 30 minutes, one tick per second.
        hourglass.setTime(1800000);
        hourglass.setInterval(1000);
        hourglass.startTimer();
    }

    @Override
    public void onDestroyView() {
        // The 30 minutes belong to this stage; leaving it stops them.
        hourglass.stopTimer();
        super.onDestroyView();
    }

    private void Views(View view) {
        question = view.findViewById(R.id.question);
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

    /**
     * flag is static because NonVerbalTest adds it to its own flag to report total questions
     * attempted.
     */
    public static int flag = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next) {
            // Fixed bound: next and skip act while flag is at most 83. After that, next only
            // grades a reopened skipped question.
            if (flag <= 83) {
                nextFunction();
            } else if (skipLoaded) {
                nextFunction();
            } else {
                Toast.makeText(getContext(), "submit test", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.skip) {
            if (flag <= 83) {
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
        // The displayed number is the counter, so the TextView must hold only digits or parseInt
        // throws.
        int questionIndex = (Integer.parseInt(questionNumber.getText().toString())) + 1;
        // When the shown number is 84, the question is recorded as skipped and flag advanced
        // without loading another question.
        if (questionIndex == 85) {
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
        /*Adding Solved Questions */
        Solved.add(new Quiz("" + Quiz.verbalQuestions.get(questionNo).getChoice_1(),
                "" + Quiz.verbalQuestions.get(questionNo).getChoice_2(),
                "" + Quiz.verbalQuestions.get(questionNo).getChoice_3(),
                "" + Quiz.verbalQuestions.get(questionNo).getChoice_4()
                , "" + Quiz.QuestionsAcademic.get(questionNo).getQuestion(), choiceNo));

    }

    RadioGroup choices;
    RadioButton choice_1, choice_2, choice_3, choice_4;

    private void setQuestion(int questionNo) {
        // Clearing first stops the previous selection carrying over, so getCheckedRadioButtonId
        // stays -1 until the user picks.
        choices.clearCheck();
        question.setText(Quiz.verbalQuestions.get(questionNo).getQuestion());
        choice_1.setText(Quiz.verbalQuestions.get(questionNo).getChoice_1());
        choice_2.setText(Quiz.verbalQuestions.get(questionNo).getChoice_2());
        choice_3.setText(Quiz.verbalQuestions.get(questionNo).getChoice_3());
        choice_4.setText(Quiz.verbalQuestions.get(questionNo).getChoice_4());
    }

    private void nextFunction() {
        // -1 means nothing is checked, so nothing is graded or advanced.
        if (choices.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Please select one choice", Toast.LENGTH_SHORT).show();
        } else {
            if (skipLoaded) {
                skipLoaded = false;
                RadioButton radioButton = initView.findViewById(choices.getCheckedRadioButtonId());
                // grade the skipped question that is currently shown
                int skippedQuestion = skipQuestions.get(skipPosition);
                // Graded by comparing the chosen button's text with getCorrect_choice(), so the
                // two strings must match exactly.
                if (radioButton.getText().toString().equals(Quiz.verbalQuestions.get(skippedQuestion).getCorrect_choice())) {
                    correct++;
                } else {
                    wrong++;
                }
                // skipPosition is an int, so this removes the entry at that slot, not by value.
                skipQuestions.remove(skipPosition);
                gridView.setAdapter(new SkipQuestionsAdapter(getContext(), skipQuestions));
                // flag was not advanced, so the user returns to where they were before opening the
                // skipped question, unless flag has moved past the last index.
                if (flag < Quiz.verbalQuestions.size()) {
                    setQuestion(flag);
                }
            } else {
                int questionIndex = (Integer.parseInt(questionNumber.getText().toString())) + 1;
                // Last question (shown number 84): it is graded and flag advanced, but nothing
                // further is loaded.
                if (questionIndex == 85) {
                    RadioButton radioButton = initView.findViewById(choices.getCheckedRadioButtonId());
                    if (radioButton.getText().toString().equals(Quiz.verbalQuestions.get(flag).getCorrect_choice())) {
                        correct++;
                    } else {
                        wrong++;
                    }
                    flag++;
                } else {
                    questionNumber.setText((Integer.parseInt(questionNumber.getText().toString()) + 1) + "");
                    RadioButton radioButton = initView.findViewById(choices.getCheckedRadioButtonId());
                    if (radioButton.getText().toString().equals(Quiz.verbalQuestions.get(flag).getCorrect_choice())) {
                        correct++;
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
                // The non-verbal stage starts behind an intro screen.
                StartTest startTest = new StartTest("Non Verbal Test ! Questions 64 and time is 30 minutes ", new NonVerbalTest());
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, startTest);
                transaction.commit();
                // These totals must be in StaticData before the non-verbal stage ends, since
                // NonVerbalTest.calculateResult adds its correct count to verCorrect.
                StaticData.verAttempt = flag;
                StaticData.verCorrect = correct;
                StaticData.verWrong = wrong;
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only ok and cancel close the dialog; back and outside taps do not.
        dialog.setCancelable(false);
        // The window is transparent so only the custom layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
