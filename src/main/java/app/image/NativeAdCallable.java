package app.image;

/**
 * Type that VocabRepository and app.help.AppNavigator implement; no caller calls a member through
 * it, so it declares none.
 */
public interface NativeAdCallable {
}
