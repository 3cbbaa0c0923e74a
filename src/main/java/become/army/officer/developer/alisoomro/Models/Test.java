/*
 * Stores a question with a numeric id, four choices and the correct choice text, and keeps two
 * static lists, Download and Attempt, shared by the whole process. Only the constructor sets the
 * fields; nothing else in the class changes them.
 */
package become.army.officer.developer.alisoomro.Models;

import java.util.ArrayList;

public class Test {

    public static ArrayList<Test> Download = new ArrayList<>();
    public static ArrayList<Test> Attempt = new ArrayList<>();

    private int questionId;
    private String question, choice_1, choice_2, choice_3, choice_4, correctChoice;

    /**
     * Takes the id first, then the question, the choices and the correct choice, an order that
     * differs from both Quiz constructors.
     */
    public Test(int questionId, String question, String choice_1, String choice_2, String choice_3, String choice_4, String correctChoice) {
        this.question = question;
        this.questionId = questionId;
        this.choice_1 = choice_1;
        this.choice_2 = choice_2;
        this.choice_3 = choice_3;
        this.choice_4 = choice_4;
        this.correctChoice = correctChoice;
    }


}
