/*
 * Pairs a letter answer with a drawable image id for each picture-based question, and keeps the
 * question bank in one static list shared by the whole process. addList appends fixed entries in
 * order, so a question's position is its list index, and it must run before the list is read. It
 * is an instance method that touches only static state, so any instance, such as one from the
 * no-argument constructor, can fill the list.
 */
package become.army.officer.developer.alisoomro.Models;

import become.army.officer.developer.alisoomro.R;

import java.util.ArrayList;

public class NonVerbal {
    /**
     * Every entry addList creates holds one of the letters A to D here.
     */
    private String answer;
    /**
     * This is an R.drawable resource id, so it is an int rather than an image object.
     */
    private int image;

    /**
     * The list is static and never cleared here, so it survives across screens and every addList
     * call adds to it.
     */
    public static ArrayList<NonVerbal> nonVerbal = new ArrayList<>();

    /**
     * Leaves answer null and image 0, giving a blank instance that addList can be called on.
     */
    public NonVerbal() {
    }

    /**
     * Adds 64 entries, indexes 0 to 63; a second call appends another 64, giving 128 with each
     * question twice.
     */
    public void addList() {
        nonVerbal.add(new NonVerbal("B", R.drawable.test_image));
        nonVerbal.add(new NonVerbal("B", R.drawable.two));
        nonVerbal.add(new NonVerbal("D", R.drawable.three));
        nonVerbal.add(new NonVerbal("D", R.drawable.four));
        nonVerbal.add(new NonVerbal("C", R.drawable.five));
        nonVerbal.add(new NonVerbal("C", R.drawable.six));
        nonVerbal.add(new NonVerbal("C", R.drawable.seven));
        nonVerbal.add(new NonVerbal("B", R.drawable.eight));
        nonVerbal.add(new NonVerbal("D", R.drawable.nine));
        nonVerbal.add(new NonVerbal("D", R.drawable.ten));
        nonVerbal.add(new NonVerbal("D", R.drawable.eleven));
        nonVerbal.add(new NonVerbal("D", R.drawable.tweleve));
        nonVerbal.add(new NonVerbal("A", R.drawable.thirteen));
        nonVerbal.add(new NonVerbal("D", R.drawable.fourteen));
        nonVerbal.add(new NonVerbal("D", R.drawable.fifteen));
        nonVerbal.add(new NonVerbal("D", R.drawable.sixteen));
        nonVerbal.add(new NonVerbal("B", R.drawable.seventeen));
        nonVerbal.add(new NonVerbal("B", R.drawable.eighteen));
        nonVerbal.add(new NonVerbal("A", R.drawable.ninteen));
        nonVerbal.add(new NonVerbal("B", R.drawable.twenty));
        nonVerbal.add(new NonVerbal("A", R.drawable.twenty_1));
        nonVerbal.add(new NonVerbal("C", R.drawable.twenty_2));
        nonVerbal.add(new NonVerbal("B", R.drawable.twenty_3));
        nonVerbal.add(new NonVerbal("B", R.drawable.twenty_4));
        nonVerbal.add(new NonVerbal("A", R.drawable.twenty_5));
        nonVerbal.add(new NonVerbal("B", R.drawable.twenty_6));
        nonVerbal.add(new NonVerbal("A", R.drawable.twenty_7));
        nonVerbal.add(new NonVerbal("A", R.drawable.twenty_8));
        nonVerbal.add(new NonVerbal("C", R.drawable.twenty_9));
        nonVerbal.add(new NonVerbal("A", R.drawable.thirty));
        nonVerbal.add(new NonVerbal("A", R.drawable.thirty_1));
        nonVerbal.add(new NonVerbal("D", R.drawable.thirty_2));
        nonVerbal.add(new NonVerbal("C", R.drawable.thirty_3));
        nonVerbal.add(new NonVerbal("B", R.drawable.thirty_4));
        nonVerbal.add(new NonVerbal("C", R.drawable.thirty_5));
        nonVerbal.add(new NonVerbal("A", R.drawable.thirty_6));
        nonVerbal.add(new NonVerbal("B", R.drawable.thirty_7));
        nonVerbal.add(new NonVerbal("D", R.drawable.thirty_8));
        nonVerbal.add(new NonVerbal("C", R.drawable.thirty_9));
        nonVerbal.add(new NonVerbal("C", R.drawable.fourty));
        nonVerbal.add(new NonVerbal("D", R.drawable.fourty_1));
        nonVerbal.add(new NonVerbal("D", R.drawable.fourty_2));
        nonVerbal.add(new NonVerbal("C", R.drawable.fourty_3));
        nonVerbal.add(new NonVerbal("D", R.drawable.fourty_4));
        nonVerbal.add(new NonVerbal("B", R.drawable.fourty_5));
        nonVerbal.add(new NonVerbal("B", R.drawable.fourty_6));
        nonVerbal.add(new NonVerbal("D", R.drawable.fourty_7));
        nonVerbal.add(new NonVerbal("A", R.drawable.fourty_8));
        nonVerbal.add(new NonVerbal("C", R.drawable.fourty_9));
        nonVerbal.add(new NonVerbal("B", R.drawable.fifty));
        nonVerbal.add(new NonVerbal("D", R.drawable.fifty_1));
        nonVerbal.add(new NonVerbal("B", R.drawable.fifty_2));
        nonVerbal.add(new NonVerbal("C", R.drawable.fifty_3));
        nonVerbal.add(new NonVerbal("D", R.drawable.fifty_4));
        nonVerbal.add(new NonVerbal("B", R.drawable.fifty_5));
        nonVerbal.add(new NonVerbal("B", R.drawable.fifty_6));
        nonVerbal.add(new NonVerbal("D", R.drawable.fifty_7));
        nonVerbal.add(new NonVerbal("B", R.drawable.fifty_8));
        nonVerbal.add(new NonVerbal("C", R.drawable.fifty_9));
        nonVerbal.add(new NonVerbal("A", R.drawable.sixty));
        // The last four entries, indexes 60 to 63, reuse the images and answers of indexes 2, 3, 4
        // and 45, so the list holds 60 distinct images.
        nonVerbal.add(new NonVerbal("D", R.drawable.three));
        nonVerbal.add(new NonVerbal("D", R.drawable.four));
        nonVerbal.add(new NonVerbal("C", R.drawable.five));
        nonVerbal.add(new NonVerbal("B", R.drawable.fourty_6));
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    /**
     * Takes the answer letter first, then the image id.
     */
    public NonVerbal(String answer, int image) {
        this.answer = answer;
        this.image = image;
    }
}
