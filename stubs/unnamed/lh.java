/*
 * Stand-in of the game host: a text component; e() is its string.
 */
package unnamed;

public class lh {
    private final String text;

    public lh(String text) {
        this.text = text;
    }

    public String e() {
        return text;
    }
}
