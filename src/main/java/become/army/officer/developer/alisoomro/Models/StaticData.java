/*
 * Static counters of correct, wrong and attempted answers in two groups, ver and non; each starts
 * at zero and is shared by the whole process.
 */
package become.army.officer.developer.alisoomro.Models;

public class StaticData {
    public static int verCorrect = 0;
    public static int verWrong = 0;
    public static int verAttempt = 0;
    public static int nonCorrect = 0;
    public static int nonWrong = 0;
    public static int nonAttempt = 0;

}
