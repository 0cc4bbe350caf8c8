/*
 * Marker interface with no members, checked for home-tab switching.
 */
package ui.vocabulary;

public interface TabSwitchable {
}
