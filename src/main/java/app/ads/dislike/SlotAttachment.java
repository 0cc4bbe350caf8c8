package app.ads.dislike;

/**
 * The attachment a slot request carries to the ad SDK (OooO0O0_2.OooOoO0) and gets back from it
 * (SlotConfigMapper); AdConfigData is the one the interstitial requests attach. Declares no members.
 */
public interface SlotAttachment {
}
