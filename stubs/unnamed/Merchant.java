/*
 * Stand-in of the game host: what the trading screen asks of a merchant.
 */
package unnamed;

import javax.annotation.Nullable;

public interface Merchant {
    void setTradingPlayer(@Nullable Player player);

    @Nullable
    Player getTradingPlayer();

    TradeOfferList getOffers();

    void setOffers(@Nullable TradeOfferList offers);

    void setExperience(int experience);

    void handleTradeUpdate(TradeOffer offer);

    void onOfferedItemChanged(ItemStack stack);

    SoundEvent getYesSound();

    boolean canTradeWith(Player player);

    World getWorld();
}
