/*
 * Stand-in of the game host: a brain activity, compared by reference.
 */
package unnamed;

public class Activity {
    public static final Activity CORE = new Activity("core");
    public static final Activity IDLE = new Activity("idle");
    public static final Activity PLAY = new Activity("play");
    public static final Activity FIGHT = new Activity("fight");
    public static final Activity MEET = new Activity("meet");
    public static final Activity AVOID = new Activity("avoid");
    public static final Activity HIDE = new Activity("hide");

    private final String name;

    public Activity(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
