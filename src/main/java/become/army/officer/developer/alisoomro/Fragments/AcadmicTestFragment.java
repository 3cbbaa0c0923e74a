/*
 * Runs a timed multiple-choice test over the static Quiz.QuestionsAcademic list, calling
 * Quiz.addAcademicQuestions when that list is empty. Questions go in order by the index flag,
 * while questionNumber shows the same question counted from one. Skip adds flag to skipQuestions,
 * and tapping the grid of skipped questions reopens one, setting skipLoaded and skipPosition so
 * that the next Next scores that question instead. Next compares the checked choice's text with
 * the correct choice and counts the answer as correct or wrong. The test ends when the 30-minute
 * Hourglass finishes or Submit is confirmed: 30 or more correct opens CongratulationsActivity,
 * while fewer stores flag, correct and wrong in StaticData and opens Best_Of_luck.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import become.army.officer.developer.alisoomro.Activities.Best_Of_luck;
import become.army.officer.developer.alisoomro.Activities.CongratulationsActivity;
import become.army.officer.developer.alisoomro.Adapters.SkipQuestionsAdapter;
import become.army.officer.developer.alisoomro.Models.Quiz;
import become.army.officer.developer.alisoomro.Models.StaticData;
import become.army.officer.developer.alisoomro.R;

import com.ankushgrover.hourglass.Hourglass;

import java.util.ArrayList;

public class AcadmicTestFragment extends Fragment implements View.OnClickListener {
    private TextView question, questionNumber, timer;
    private Hourglass hourglass;
    RadioGroup choices;
    TextView timerTv;
    GridView gridView;
    RadioButton choice_1, choice_2, choice_3, choice_4;
    Button skip, next, submit;
    /**
     * Index into skipQuestions of the skipped question now on screen; it is read only while
     * skipLoaded is true.
     */
    public int skipPosition;
    View initView;
    /**
     * Question indexes skipped so far, in skip order; an entry is removed once its question is
     * answered.
     */
    public ArrayList<Integer> skipQuestions = new ArrayList<>();
    public ArrayList<Quiz> Solved = new ArrayList<>();
    ArrayList<String> strings = new ArrayList<>();
    public int marks = 0;
    public int correct = 0;
    public int wrong = 0;
    public int back = 0;
    /**
     * Index of the next question in order. Every Next or Skip on it adds one, so past the last
     * question it equals the list size.
     */
    int flag = 0;
    /**
     * Static, so the value is shared by every instance; each new stage starts it false.
     */
    static boolean skipLoaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_initial__verbal_test, container, false);
        initView = view;
        skipLoaded = false;
        Views(view);
        // The timer starts before the questions are checked, so the 30 minutes run from when the
        // view is built.
        startTimer();
        if (Quiz.QuestionsAcademic.isEmpty()) {
            Quiz.addAcademicQuestions();
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // skipQuestions holds indexes into QuestionsAcademic, so tapping grid position 1
                // of [2, 5, 7] shows question 5.
                setQuestion(skipQuestions.get(position));

                skipLoaded = true;
                // flag only grows, so no index is skipped twice, and the search always ends with
                // skipPosition equal to position.
                for (int i = 0; i < skipQuestions.size(); i++) {
                    if (skipQuestions.get(i).equals(skipQuestions.get(position))) {
                        skipPosition = i;
                    }

                }

            }
        });

        // A fresh view shows the question at flag, which starts at 0.
        setQuestion(flag);
        return view;
    }

    private void startTimer() {
        hourglass = new Hourglass() {
            @Override
            public void onTimerTick(long l) {
                // l / 60000 gives whole minutes, so 90000 ms left shows 1.
                timer.setText("" + l / 60000);
            }

            @Override
            public void onTimerFinish() {
                // Thirty correct answers pass; correct counts both in-order answers and reopened
                // skipped questions.
                if (correct >= 30) {
                    startActivity(new Intent(getContext(), CongratulationsActivity.class));

                } else {
                    // flag is the number of questions passed in order, whether they were answered
                    // or skipped.
                    StaticData.verAttempt = flag;
                    StaticData.verCorrect = correct;
                    StaticData.verWrong = wrong;
                    startActivity(new Intent(getContext(), Best_Of_luck.class));

                }

            }
        };
        // 30 minute test, ticking every second
        hourglass.setTime(30 * 60 * 1000);
        hourglass.setInterval(1000);
        hourglass.startTimer();

    }

    @Override
    public void onDestroyView() {
        // Stopping here keeps onTimerFinish from starting a result screen after the view is gone.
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


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next) {


            // True while flag is a question: with 50 questions, flag 0 to 49. Past the last one,
            // Next only answers a skipped question.
            if (flag <= Quiz.QuestionsAcademic.size() - 1) {
                nextFunction();
            } else if (skipLoaded) {
                nextFunction();
            } else {
                Toast.makeText(getContext(), "submit test", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.skip) {
            // Nothing is left to skip past the last question.
            if (flag <= Quiz.QuestionsAcademic.size() - 1) {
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


        // Relies on the label showing flag + 1; on the last of 50 questions it shows 50, so number
        // is 51.
        int number = Integer.parseInt(questionNumber.getText().toString()) + 1;

        // On the last question, flag is recorded and moved past the end, but no question is set
        // because index flag would be out of range, so the last question's text stays on screen.
        if (number == Quiz.QuestionsAcademic.size() + 1) {

            skipQuestions.add(flag);
            gridView.setAdapter(new SkipQuestionsAdapter(getContext(), skipQuestions));
            choices.clearCheck();
            flag++;


        } else {
            questionNumber.setText("" + number);


            skipQuestions.add(flag);
            flag++;
            gridView.setAdapter(new SkipQuestionsAdapter(getContext(), skipQuestions));
            choices.clearCheck();
            setQuestion(flag);


        }
    }

    private void setQuestion(int index) {
        choices.clearCheck();
        question.setText(Quiz.QuestionsAcademic.get(index).getQuestion());
        choice_1.setText(Quiz.QuestionsAcademic.get(index).getChoice_1());
        choice_2.setText(Quiz.QuestionsAcademic.get(index).getChoice_2());
        choice_3.setText(Quiz.QuestionsAcademic.get(index).getChoice_3());
        choice_4.setText(Quiz.QuestionsAcademic.get(index).getChoice_4());


    }

    private void nextFunction() {
        // -1 means no choice is checked, so nothing is scored and the question does not change.
        if (choices.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Please select one choice", Toast.LENGTH_SHORT).show();

        } else {


            if (skipLoaded) {
                skipLoaded = false;

                // the answer belongs to the skipped question on screen
                int skipped = skipQuestions.get(skipPosition);
                // Answers are checked by comparing the chosen button's text with the stored
                // correct choice, so the choice text must match it exactly.
                if (((RadioButton) initView.findViewById(choices.getCheckedRadioButtonId())).getText().toString().equals(Quiz.QuestionsAcademic.get(skipped).getCorrect_choice())) {
                    correct++;
                } else {
                    wrong++;
                }
                // remove(int) drops the entry at index skipPosition, and the grid is rebuilt so
                // its positions line up with the shortened list again.
                skipQuestions.remove(skipPosition);
                gridView.setAdapter(new SkipQuestionsAdapter(getContext(), skipQuestions));

                // After the last in-order question, flag equals the size, so the answered skipped
                // question stays on screen instead.
                if (flag < Quiz.QuestionsAcademic.size()) {
                    setQuestion(flag);
                }


            } else {
                int number = Integer.parseInt(questionNumber.getText().toString()) + 1;
                // Same end check as in performSkipFunction: the last question is scored and flag
                // moves past the end without setting a new question.
                if (number == Quiz.QuestionsAcademic.size() + 1) {
                    if (((RadioButton) initView.findViewById(choices.getCheckedRadioButtonId())).getText().toString().equals(Quiz.QuestionsAcademic.get(flag).getCorrect_choice())) {
                        correct++;
                    } else {
                        wrong++;
                    }
                    flag++;

                } else {
                    questionNumber.setText("" + number);
                    if (((RadioButton) initView.findViewById(choices.getCheckedRadioButtonId())).getText().toString().equals(Quiz.QuestionsAcademic.get(flag).getCorrect_choice())) {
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
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        View myview = inflater.inflate(R.layout.custom_submit_dialog, null);

        build.setView(myview);
        TextView ok = myview.findViewById(R.id.ok);
        TextView cancel = myview.findViewById(R.id.cancel);
        final AlertDialog dialog = build.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test ends here, so its 30 minutes stop.
                hourglass.stopTimer();
                // Same outcome as onTimerFinish: 30 or more correct passes; otherwise the attempt
                // is stored for Best_Of_luck.
                if (correct >= 30) {
                    startActivity(new Intent(getContext(), CongratulationsActivity.class));

                } else {
                    StaticData.verAttempt = flag;
                    StaticData.verCorrect = correct;
                    StaticData.verWrong = wrong;
                    startActivity(new Intent(getContext(), Best_Of_luck.class));

                }

                dialog.dismiss();

            }
        });
        // Cancel only closes the dialog; the timer keeps running and the test goes on.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so only OK or Cancel closes it; the transparent window lets the custom
        // layout's own background show.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Adds a Quiz built from the four choices and the text of question j, with i as its last
     * argument.
     */
    private void addSolved(int i, int j) {
        Solved.add(new Quiz(

                "" + Quiz.QuestionsAcademic.get(j).getChoice_1(),
                "" + Quiz.QuestionsAcademic.get(j).getChoice_2(),
                "" + Quiz.QuestionsAcademic.get(j).getChoice_3(),
                "" + Quiz.QuestionsAcademic.get(j).getChoice_4(),
                "" + Quiz.QuestionsAcademic.get(j).getQuestion(),
                i

        ));
    }

}
