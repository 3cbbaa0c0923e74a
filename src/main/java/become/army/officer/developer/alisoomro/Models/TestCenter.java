/*
 * Pairs a center name with a key string; the constructor sets both and the setters can replace
 * them.
 */
package become.army.officer.developer.alisoomro.Models;

public class TestCenter {
    private String centerName;
    private String key;

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Takes the key first and the name second, so swapped arguments would still compile.
     */
    public TestCenter(String key, String centerName) {
        this.key = key;
        this.centerName = centerName;
    }

}
