/*
 * Stand-in of the game host: the sounds the merchant and the bartering mob play.
 */
package unnamed;

public class SoundEvents {
    public static final SoundEvent MERCHANT_YES = new SoundEvent("merchant.yes");
    public static final SoundEvent MERCHANT_NO = new SoundEvent("merchant.no");
    public static final SoundEvent MERCHANT_REFUSE = new SoundEvent("merchant.refuse");
    public static final SoundEvent BARTERER_ANGRY = new SoundEvent("barterer.angry");
    public static final SoundEvent BARTERER_RETREAT = new SoundEvent("barterer.retreat");
    public static final SoundEvent BARTERER_ADMIRING = new SoundEvent("barterer.admiring");
    public static final SoundEvent BARTERER_CELEBRATE = new SoundEvent("barterer.celebrate");
    public static final SoundEvent BARTERER_JEALOUS = new SoundEvent("barterer.jealous");
}
