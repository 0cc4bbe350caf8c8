/*
 * Enum holding the single constant privacyDialogIsShow and nothing else.
 */
package app.config;

public enum  PrivacyDialogFlag {
    privacyDialogIsShow,

}
