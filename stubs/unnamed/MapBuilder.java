/*
 * Stand-in of the game host: fills a map in place and hands it back.
 */
package unnamed;

import java.util.function.Consumer;

public class MapBuilder {
    public static <T> T build(T map, Consumer<T> filler) {
        filler.accept(map);
        return map;
    }
}
