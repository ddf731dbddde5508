/*
 * Stand-in of the game host: the shape of a trade factory.
 */
package unnamed;

import java.util.Random;

import javax.annotation.Nullable;

public class TradeFactories {

    public interface Factory {
        @Nullable
        TradeOffer create(Entity entity, Random random);
    }
}
