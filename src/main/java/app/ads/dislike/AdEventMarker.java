/*
 * Empty interface with no members; implementing it only adds the type.
 */
package app.ads.dislike;

public interface AdEventMarker {
}
