// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth, not served).
// Look of the login page; the stand-in never shows that page, so the builder only chains.
package com.mobile.auth.gatewayauth;

/**
 * Every setter ignores its arguments and returns the same builder, so create() yields a config
 * that carries none of the values set, whereas the SDK's builder keeps each setting for the login
 * page it draws.
 */
public class AuthUIConfig {
    private AuthUIConfig() {
    }

    public static class Builder {
        public Builder setAppPrivacyColor(int p0, int p1) {
            return this;
        }
        public Builder setPrivacyState(boolean p0) {
            return this;
        }
        public Builder setCheckboxHidden(boolean p0) {
            return this;
        }
        public Builder setNavHidden(boolean p0) {
            return this;
        }
        public Builder setSloganHidden(boolean p0) {
            return this;
        }
        public Builder setSloganOffsetY(int p0) {
            return this;
        }
        public Builder setSwitchAccHidden(boolean p0) {
            return this;
        }
        public Builder setNavReturnHidden(boolean p0) {
            return this;
        }
        public Builder setLogBtnOffsetY(int p0) {
            return this;
        }
        public Builder setDialogBottom(boolean p0) {
            return this;
        }
        public Builder setLightColor(boolean p0) {
            return this;
        }
        public Builder setStatusBarColor(int p0) {
            return this;
        }
        public Builder setNavColor(int p0) {
            return this;
        }
        public Builder setWebNavColor(int p0) {
            return this;
        }
        public Builder setWebViewStatusBarColor(int p0) {
            return this;
        }
        public Builder setWebNavTextColor(int p0) {
            return this;
        }
        public Builder setLogoOffsetY(int p0) {
            return this;
        }
        public Builder setLogoWidth(int p0) {
            return this;
        }
        public Builder setLogoHeight(int p0) {
            return this;
        }
        public Builder setLogoImgPath(String p0) {
            return this;
        }
        public Builder setNumFieldOffsetY(int p0) {
            return this;
        }
        public Builder setNumberSize(int p0) {
            return this;
        }
        public Builder setLogBtnWidth(int p0) {
            return this;
        }
        public Builder setLogBtnMarginLeftAndRight(int p0) {
            return this;
        }
        public Builder setLogBtnHeight(int p0) {
            return this;
        }
        public Builder setLogBtnTextSize(int p0) {
            return this;
        }
        public Builder setLogBtnText(String p0) {
            return this;
        }
        public Builder setLogBtnBackgroundPath(String p0) {
            return this;
        }
        public Builder setPageBackgroundPath(String p0) {
            return this;
        }
        public Builder setAuthPageActIn(String p0, String p1) {
            return this;
        }
        public Builder setAuthPageActOut(String p0, String p1) {
            return this;
        }
        public Builder setVendorPrivacyPrefix(String p0) {
            return this;
        }
        public Builder setVendorPrivacySuffix(String p0) {
            return this;
        }
        public Builder setPrivacyBefore(String p0) {
            return this;
        }
        public Builder setProtocolLayoutGravity(int p0) {
            return this;
        }
        public Builder setDialogWidth(int p0) {
            return this;
        }
        public Builder setDialogHeight(int p0) {
            return this;
        }
        public Builder setScreenOrientation(int p0) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
