/*
 * Models a multiple-choice question with four text choices, the correct answer stored as choice
 * text, and an optional radio_id. Static lists hold the question banks for the whole process, and
 * addAcademicQuestions fills QuestionsAcademic with a fixed set that callers read by index. The
 * two six-argument constructors use different argument orders: one builds bank entries with a
 * correct answer, the other records a radio_id instead. The type of the last argument decides
 * which one runs.
 */
package become.army.officer.developer.alisoomro.Models;

import java.util.ArrayList;

public class Quiz {

    /**
     * correct_choice holds the exact text of the right choice rather than its position, so
     * checking an answer means comparing strings.
     */
    private String question, choice_1, choice_2, choice_3, choice_4, correct_choice;

    /**
     * These lists are static, so every screen shares them and they outlive any one Activity;
     * nothing in this class clears them.
     */
    public static ArrayList<Quiz> verbalQuestions = new ArrayList<>();
    public static ArrayList<Quiz> QuestionsAcademic = new ArrayList<>();
    public static ArrayList<String> CorrectAnswer = new ArrayList<String>();
    public static ArrayList<String> CorrectAnswerAcademic = new ArrayList<>();

    /**
     * Appends 50 questions, indexes 0 to 49, and calling it again appends the same 50, giving 100.
     * Each entry's correct choice is the exact text of one of its four choices, spaces included:
     * the border answer is "438 " with a trailing space, and the Zaboor answer keeps the double
     * space in "Hazrat Dawood  A.S", so a trimmed or retyped string would not match. The "2+2/2 ?"
     * and first mouzan questions each appear twice in the bank.
     */
    public static void addAcademicQuestions() {
        QuestionsAcademic.add(new Quiz("Which prophet was the Injeel revealed to?", "Hazrat Isa A.S", "Hazrat Musa A.S", "Hazrat Dawood  A.S", "Hazra Adam A.S ", "Hazrat Isa A.S"));
        QuestionsAcademic.add(new Quiz("Y=2x+1 find y if x=2", "4", "3", "5", "2", "5"));
        QuestionsAcademic.add(new Quiz("largest river of Africa", "Niger", "Zambezi", "Nile", "Chambeshi", "Nile"));
        QuestionsAcademic.add(new Quiz("Capital of Gilgit Baltistan.", "Gilgit", "Chilas.", "Jalalabad", "Passu", "Gilgit"));
        QuestionsAcademic.add(new Quiz("The highest peak of himalaya", "28035 feet", "29035 feet", "27035 feet", "26035 feet", "29035 feet"));
        QuestionsAcademic.add(new Quiz("When did Sulah Hudaibiya occur", "6 A.H", "8 A.H", "7 A.H", "9 A.H", "6 A.H"));
        QuestionsAcademic.add(new Quiz("Muslim league Head office in which city ?", "Delhi", "Hyderabad", "Kolkata", "Jaipur", "Delhi"));
        QuestionsAcademic.add(new Quiz("who is current information minister?", "Khalid Maqbool Siddiqui", "Sheikh Rasheed Ahmed", "Khawaja Saad Rafique", "Fawad Chaudhry", "Khalid Maqbool Siddiqui"));
        QuestionsAcademic.add(new Quiz("City of lights is?", "Karachi", "Lahore", "Faisalabad", "Islamabad", "Karachi"));
        QuestionsAcademic.add(new Quiz("Hottest place in pakistan ?", "Jacobabad", "Lahore", "Faisalabad", "Sibi", "Jacobabad"));
        QuestionsAcademic.add(new Quiz("When pakistan become a part of UNO ?", "30 September 1947", "30 September 1948", "30 September 1949", "30 September 1950", "30 September 1947"));
        QuestionsAcademic.add(new Quiz("Who is the current speaker of National Assembly  ?", "Sheikh Rasheed Ahmed", "Shahbaz Sharif", "Asad Qasir", "Ch Pervaiz Ilahi", "Asad Qasir"));
        QuestionsAcademic.add(new Quiz("Who accept pakistan first ?", "Iran", "China", "Japan", "Oman", "Iran"));
        QuestionsAcademic.add(new Quiz("Total surah of quran ?", "108", "114", "116", "112", "114"));
        QuestionsAcademic.add(new Quiz("lake saif ul malook is located in ?", "Kaghan Valley", "Islamabad", "Muree", "Karachi", "Kaghan Valley"));
        QuestionsAcademic.add(new Quiz("National defence day celebrated on?", "7 September", "6 September", "8 September", "9 September", "6 September"));
        QuestionsAcademic.add(new Quiz("Where is biggest forest in Pakistan?", "Chnaga Manga", "Muree", "Turbat", "Sawabi", "Chnaga Manga"));
        QuestionsAcademic.add(new Quiz("First wife of prophet muhammad (S.A.W.W) ?", "Khadijah bint Khuwaylid", "Muree", "Turbat", "Sawabi", "Khadijah bint Khuwaylid"));
        QuestionsAcademic.add(new Quiz("India is located which side of Pakistan ?", "South", "East", "North", "West", "East"));
        QuestionsAcademic.add(new Quiz("Most readable book is?", "Quran", "Injeel", "Mathematics", "Computer science", "Quran"));
        QuestionsAcademic.add(new Quiz("60 degree in Rad?", "1", "2", "3", "1.5", "1"));
        QuestionsAcademic.add(new Quiz("2+2/2 ?", "6", "2", "3", "6", "3"));
        QuestionsAcademic.add(new Quiz("Zaboor was revealed on?", "Hazrat Isa A.S", "Hazrat Musa A.S", "Hazrat Dawood  A.S", "Hazra Adam A.S ", "Hazrat Dawood  A.S"));
        QuestionsAcademic.add(new Quiz(" Quaid-e-Azam left congress in which year", "1906", "1920", "1923", "1908", "1920"));
        QuestionsAcademic.add(new Quiz("The first mouzan of islam is", "hazrat bilal habshi R.A", "Hazrat Ali R.A", "Hazrat Umer Farooq R.A", "NON-Of These", "hazrat bilal habshi R.A"));
        QuestionsAcademic.add(new Quiz(" bader meaning is", "Full Moon", "Half Moon", "Non of these", "Moon", "Full Moon"));
        QuestionsAcademic.add(new Quiz("Current Railway Minister", "Sheikh Rasheed Ahmed", "Fawad Chaudhri", "Pervaiz Kattak", "Bilawal bhutto", "Sheikh Rasheed Ahmed"));
        QuestionsAcademic.add(new Quiz("2+2/2 ?", "6", "2", "3", "6", "3"));
        QuestionsAcademic.add(new Quiz("Capital of Iran ?", "Tehran", "Mashhad", "Isfahan.", "Tabriz.", "Tehran"));
        QuestionsAcademic.add(new Quiz("RAM stands for?", "Random access memory", "Random operation memory", "Relative operation manager", "Read access memory.", "Random access memory"));
        QuestionsAcademic.add(new Quiz("The rain has set .....?", "out", "in", "of", "on", "in"));
        QuestionsAcademic.add(new Quiz("Capital of punjab ?", "Lahore", "Faisalabad", "Gujra2nwala", "Pattoki", "Lahore"));
        QuestionsAcademic.add(new Quiz("He got ......... his illness in two weeks ?", "over", "by", "about", "on", "over"));
        QuestionsAcademic.add(new Quiz("Monitor is a ..... device", "input", "output", "both a and b", "non of these", "output"));
        QuestionsAcademic.add(new Quiz("First prime minister of pakistan ?", "Muhammad Ali Jinnah", "Allama iqbal", "liaquat ali khan", "Gen skindar mirza", "liaquat ali khan"));
        QuestionsAcademic.add(new Quiz("Abdicate?", "Imperious", "Rude", "Dissent", "Give up", "Give up"));
        QuestionsAcademic.add(new Quiz("Blasphemy", "fuse", "divide", "impiety", "reverence", "impiety"));
        QuestionsAcademic.add(new Quiz("a2 – b2 = ?", "(a – b)(a + b)", "(a – b)(a - b)", "a2+b2-2ab", "non of these", "(a – b)(a + b)"));
        QuestionsAcademic.add(new Quiz("Highest Military award ?", "Nishan e haider", "Tamga Jurat", "Hilal e imtiaz", "non of these", "Nishan e haider"));
        QuestionsAcademic.add(new Quiz("length of amazon river ?", "6400 km", "6800 km", "6700 km", "6900 km", "6400 km"));
        QuestionsAcademic.add(new Quiz("Currency of afghanistan ?", "Rupee", "Lira", "Afghani Rupee", "Afghani", "Afghani"));
        QuestionsAcademic.add(new Quiz("makki surah in quran ?", "86", "28", "84", "30", "86"));
        QuestionsAcademic.add(new Quiz("The first mouzan of islam is", "hazrat bilal habshi R.A", "Hazrat Ali R.A", "Hazrat Umer Farooq R.A", "NON-Of These", "hazrat bilal habshi R.A"));
        QuestionsAcademic.add(new Quiz("90 %of 20?", "36", "18", "22", "14", "18"));
        QuestionsAcademic.add(new Quiz("longest surah of quran ?", "surah Baqara", "surah yaseen", "surah ahzab", "surah naas", "surah Baqara"));
        QuestionsAcademic.add(new Quiz("Currency of nigeria ?", "Nigerian naira", "Nigerian rial", "Nigerian dollar", "Nigerian rupee", "Nigerian naira"));
        QuestionsAcademic.add(new Quiz("capital of Australia ?", "Canberra", "Melbourne", "Adelaide", "Newcastle", "Canberra"));
        QuestionsAcademic.add(new Quiz("Prime Minister of Pakistan ?", "Imran khan", "Nawaz sharif", "Sheikh rasheed ahmed", "pervaiz khattak", "Imran khan"));
        QuestionsAcademic.add(new Quiz("Pakistan border with china ?", "432 ", "434 ", "436 ", "438 ", "438 "));
        QuestionsAcademic.add(new Quiz("Quarter of 120 ?", "40", "35", "30", "60", "30"));
    }

    /**
     * Only the second constructor or setRadio_id sets this; questions from the first constructor
     * keep the default 0.
     */
    private int radio_id;

    public void setRadio_id(int radio_id) {
        this.radio_id = radio_id;
    }

    public int getRadio_id() {
        return radio_id;
    }

    /**
     * Takes the question first, then the four choices, then the correct choice text; radio_id
     * stays 0.
     */
    public Quiz(String question, String choice_1, String choice_2, String choice_3, String choice_4, String correct_choice) {
        this.choice_1 = choice_1;
        this.choice_2 = choice_2;
        this.choice_3 = choice_3;
        this.choice_4 = choice_4;
        this.question = question;
        this.correct_choice = correct_choice;
    }

    /**
     * Choices come first and the question fifth, unlike the other constructor, and correct_choice
     * stays null. Java picks this overload because the last argument is an int, so new Quiz("a",
     * "b", "c", "d", "Q?", 2) gives question "Q?" and radio_id 2.
     */
    public Quiz(String choice_1, String choice_2, String choice_3, String choice_4, String question, int radio_id) {
        this.choice_1 = choice_1;
        this.choice_2 = choice_2;
        this.choice_3 = choice_3;
        this.choice_4 = choice_4;
        this.question = question;
        this.radio_id = radio_id;
    }

    public String getChoice_1() {
        return choice_1;
    }

    public void setChoice_1(String choice_1) {
        this.choice_1 = choice_1;
    }

    public String getChoice_2() {
        return choice_2;
    }

    public void setChoice_2(String choice_2) {
        this.choice_2 = choice_2;
    }

    public String getChoice_3() {
        return choice_3;
    }

    public void setChoice_3(String choice_3) {
        this.choice_3 = choice_3;
    }

    public String getChoice_4() {
        return choice_4;
    }

    public void setChoice_4(String choice_4) {
        this.choice_4 = choice_4;
    }

    /**
     * Returns null for questions built with the radio_id constructor unless setCorrect_choice has
     * been called.
     */
    public String getCorrect_choice() {
        return correct_choice;
    }

    public void setCorrect_choice(String correct_choice) {
        this.correct_choice = correct_choice;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
