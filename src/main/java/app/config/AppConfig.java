/*
 * Holds process-wide mutable settings in static fields, all starting empty, false or zero, for
 * other code to fill and read.
 */
package app.config;

import com.bumptech.glide.OooO0OO_2;

public  abstract class AppConfig {
    public static  String channelName ="";
    public static  String versionName ="";
    public static Boolean debugMode=false;
    public static  String appId="";

    public static  String appKey="";

    public static int versionCode =0;

    public static  String deviceId ="";

    public static  String token="";

    public static  String imageUrl ="";
    public static  String fallbackUrl ="";


    public static  String privacyUrl ="";
    public static  String userAgreementUrl ="";
    public static  String childrenPrivacyUrl ="";
    public static  String buyProtocolUrl ="";
    public static  String subscribeUrl ="";
    public static  String contactUrl ="";
    public static  String supportUrl ="";
    public static  String shareUrl ="";
    public static  String serverHost ="";
    public static  String ingestToken ="";
    /**
     * Chooses imageUrl when the static check OooO0OO_2.Oooo00o() is true, otherwise fallbackUrl;
     * the choice is made on every call and never cached.
     */
    public static String getPreferredUrl() {
        return OooO0OO_2.Oooo00o() ? imageUrl  : fallbackUrl;
    }
}
