/*
 * Declares no members, so implementing it adds no methods.
 */
package settings;

public interface HueSliderRow {}
