package become.army.officer.developer.alisoomro.Models;

/**
 * One question of a selection center with its answer, under the key it has in the database.
 */
public class TestCentersQuestions {
    private String key;
    private String question;
    private String answer;

    public TestCentersQuestions(String key, String question, String answer) {
        this.key = key;
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
