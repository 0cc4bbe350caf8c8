/*
 * Holds seven *PAY values and five functionNTimes values as raw strings and carries them across
 * Android Parcels. Setters store the strings unchanged, and each getter converts on every call: it
 * returns 0 for null or empty text and otherwise parses the trimmed text as a decimal int. The
 * Parcel constructor reads the twelve strings in exactly the order writeToParcel writes them, and
 * CREATOR connects that constructor to the Parcelable machinery.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PayAndMultiFunEntity implements Parcelable {
    /**
     * The seven *PAY fields and the five functionNTimes fields are stored as strings, so any text
     * is accepted when set and numeric checking happens only in the getters.
     */
    private String YYBPAY;
    private String OPPOPAY;
    private String VIVOPAY;
    private String HUAWEIPAY;
    private String XIAOMIPAY;
    private String HONORPAY;
    private String OTHERPAY;
    private String function1Times;
    private String function2Times;
    private String function3Times;
    private String function4Times;
    private String function5Times;

    /**
     * Leaves all twelve fields null, so every getter returns 0 until a setter supplies text.
     */
    public PayAndMultiFunEntity() {

    }
    /**
     * Reads in the same sequence as writeToParcel. Moving or adding a field on only one side
     * shifts every later value into the wrong field. A null written by writeString comes back as
     * null and later reads as 0.
     */
    public PayAndMultiFunEntity(Parcel in) {
        YYBPAY = in.readString();
        OPPOPAY = in.readString();
        VIVOPAY = in.readString();
        HUAWEIPAY = in.readString();
        XIAOMIPAY = in.readString();
        HONORPAY = in.readString();
        OTHERPAY = in.readString();
        function1Times = in.readString();
        function2Times = in.readString();
        function3Times = in.readString();
        function4Times = in.readString();
        function5Times = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<PayAndMultiFunEntity> CREATOR = new Creator<PayAndMultiFunEntity>() {
        @Override
        public PayAndMultiFunEntity createFromParcel(Parcel in) {
            return new PayAndMultiFunEntity(in);
        }

        @Override
        public PayAndMultiFunEntity[] newArray(int size) {
            return new PayAndMultiFunEntity[size];
        }
    };

    /**
     * All twelve getters follow this pattern. TextUtils.isEmpty covers both null and "" and yields
     * 0; otherwise the text is trimmed and parsed. For example, " 3 " becomes 3 and "-2" becomes
     * -2, while "abc" or "1.5" throws NumberFormatException. A blank "   " is not empty before
     * trimming, so it also throws.
     */
    public int getFunction1Times() {
        if(TextUtils.isEmpty(function1Times)) return 0;
        return Integer.parseInt(function1Times.trim());
    }

    public int getFunction2Times() {
        if(TextUtils.isEmpty(function2Times)) return 0;
        return Integer.parseInt(function2Times.trim());
    }

    public int getFunction3Times() {
        if(TextUtils.isEmpty(function3Times)) return 0;
        return Integer.parseInt(function3Times.trim());
    }

    public int getFunction4Times() {
        if(TextUtils.isEmpty(function4Times)) return 0;
        return Integer.parseInt(function4Times.trim());
    }

    public int getFunction5Times() {
        if(TextUtils.isEmpty(function5Times)) return 0;
        return Integer.parseInt(function5Times.trim());
    }

    public int getHONORPAY() {
        if(TextUtils.isEmpty(HONORPAY)) return 0;
        return Integer.parseInt(HONORPAY .trim());
    }

    public int getHUAWEIPAY() {
        if(TextUtils.isEmpty(HUAWEIPAY)) return 0;
        return Integer.parseInt(HUAWEIPAY.trim());
    }

    public int getOPPOPAY() {
        if(TextUtils.isEmpty(OPPOPAY)) return 0;
        return Integer.parseInt(OPPOPAY.trim());
    }

    public int getOTHERPAY() {
        if(TextUtils.isEmpty(OTHERPAY)) return 0;
        return Integer.parseInt(OTHERPAY .trim());
    }

    public int getVIVOPAY() {
        if(TextUtils.isEmpty(VIVOPAY)) return 0;
        return Integer.parseInt(VIVOPAY .trim());
    }

    public int getXIAOMIPAY() {
        if(TextUtils.isEmpty(XIAOMIPAY)) return 0;
        return Integer.parseInt(XIAOMIPAY .trim());
    }

    public int getYYBPAY() {
        if(TextUtils.isEmpty(YYBPAY)) return 0;
        return Integer.parseInt(YYBPAY.trim());
    }

    /**
     * Setters do no validation, so a bad value only shows up as an exception when the matching
     * getter is called.
     */
    public void setFunction1Times(String function1Times) {
        this.function1Times = function1Times;
    }

    public void setFunction2Times(String function2Times) {
        this.function2Times = function2Times;
    }

    public void setFunction3Times(String function3Times) {
        this.function3Times = function3Times;
    }

    public void setFunction4Times(String function4Times) {
        this.function4Times = function4Times;
    }

    public void setFunction5Times(String function5Times) {
        this.function5Times = function5Times;
    }

    public void setHONORPAY(String HONORPAY) {
        this.HONORPAY = HONORPAY;
    }

    public void setHUAWEIPAY(String HUAWEIPAY) {
        this.HUAWEIPAY = HUAWEIPAY;
    }

    public void setOPPOPAY(String OPPOPAY) {
        this.OPPOPAY = OPPOPAY;
    }

    public void setOTHERPAY(String OTHERPAY) {
        this.OTHERPAY = OTHERPAY;
    }

    public void setVIVOPAY(String VIVOPAY) {
        this.VIVOPAY = VIVOPAY;
    }

    public void setXIAOMIPAY(String XIAOMIPAY) {
        this.XIAOMIPAY = XIAOMIPAY;
    }

    public void setYYBPAY(String YYBPAY) {
        this.YYBPAY = YYBPAY;
    }

    /**
     * Prints the raw stored strings rather than the parsed ints, so null fields appear as null and
     * no parse error can occur here.
     */
    @Override
    public String toString() {
        return "PayAndMultiFunEntity{" +
                "YYBPAY=" + YYBPAY +
                ", OPPOPAY=" + OPPOPAY +
                ", VIVOPAY=" + VIVOPAY +
                ", HUAWEIPAY=" + HUAWEIPAY +
                ", XIAOMIPAY=" + XIAOMIPAY +
                ", HONORPAY=" + HONORPAY +
                ", OTHERPAY=" + OTHERPAY +
                ", function1Times=" + function1Times +
                ", function2Times=" + function2Times +
                ", function3Times=" + function3Times +
                ", function4Times=" + function4Times +
                ", function5Times=" + function5Times +
                '}';
    }

    /**
     * Returning 0 means none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in the fixed order the Parcel constructor reads them: the seven
     * *PAY fields first, then function1Times through function5Times.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(YYBPAY);
        dest.writeString(OPPOPAY);
        dest.writeString(VIVOPAY);
        dest.writeString(HUAWEIPAY);
        dest.writeString(XIAOMIPAY);
        dest.writeString(HONORPAY);
        dest.writeString(OTHERPAY);
        dest.writeString(function1Times);
        dest.writeString(function2Times);
        dest.writeString(function3Times);
        dest.writeString(function4Times);
        dest.writeString(function5Times);
    }

}
