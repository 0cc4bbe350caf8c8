/*
 * Holds an ad configuration as fifteen raw strings, filled by setters or read back from a Parcel,
 * and normalizes them only when they are read. The first five fields come out as ints parsed from
 * their trimmed text, with 0 for null or empty. The other ten come out as trimmed strings, with ""
 * for null, empty or the literal text "null". writeToParcel and the Parcel constructor move all
 * fifteen fields in one fixed order, and CREATOR rebuilds instances through that constructor, so
 * those two methods must change together.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 广告配置
 */
public class AdConfigEntity implements Parcelable {
    /**
     * These five fields hold numeric text that their getters parse to int, so a value that is not
     * an integer after trimming makes its getter throw NumberFormatException.
     */
    private String YYBAD;//应用宝
    private String OPPOAD;//OPPO广告
    private String VIVOAD;//VIVO广告
    private String HUAWEIAD;//华为广告
    private String XIAOMIAD;//小米广告

    //广告位ID
    private String bannerId;//Banner广告
    private String openScreenId;//开屏广告
    private String imformationID;//信息流广告
    private String IncentiveVideoId;//激励视频
    private String DrawImformationID;//沉浸式信息流
    private String fullScreenVideoId;//全屏视频广告
    private String oldInsertScreenId;//插屏(旧的)
    private String newInsertFullScreenId;//插屏全屏
    private String newInsertHalfScreenId;//插屏半屏

    private String APPID;//应用ID

    /**
     * Leaves every field null, so each String getter returns "" and each int getter returns 0
     * until a setter is called.
     */
    public AdConfigEntity() {
    }

    /**
     * Reads the fifteen strings in exactly the order writeToParcel writes them; since every field
     * is a string, a change in order would put values into the wrong fields without any error.
     */
    public AdConfigEntity(Parcel in) {
        YYBAD = in.readString();
        OPPOAD = in.readString();
        VIVOAD = in.readString();
        HUAWEIAD = in.readString();
        XIAOMIAD = in.readString();

        bannerId = in.readString();
        openScreenId = in.readString();
        imformationID = in.readString();
        IncentiveVideoId = in.readString();
        DrawImformationID = in.readString();
        fullScreenVideoId = in.readString();
        oldInsertScreenId = in.readString();
        newInsertFullScreenId = in.readString();
        newInsertHalfScreenId = in.readString();

        APPID = in.readString();
    }

    /**
     * Every String getter works the same way: null, "" and the text "null" give "", and anything
     * else is trimmed, so " 123 " becomes "123" and "   " becomes "". Callers can test the result
     * for emptiness without a null check.
     */
    public String getAPPID() {
        if (TextUtils.isEmpty(APPID)||TextUtils.equals("null",APPID)){
            return "";
        }
        return APPID.trim();
    }

    public String getBannerId() {
        if (TextUtils.isEmpty(bannerId)||TextUtils.equals("null",bannerId)){
            return "";
        }
        return bannerId.trim();
    }

    public String getDrawImformationID() {

        if (TextUtils.isEmpty(DrawImformationID)||TextUtils.equals("null",DrawImformationID)){
            return "";
        }
        return DrawImformationID.trim();
    }

    public String getFullScreenVideoId() {

        if (TextUtils.isEmpty(fullScreenVideoId)||TextUtils.equals("null",fullScreenVideoId)){
            return "";
        }
        return fullScreenVideoId.trim();
    }

    /**
     * Returns 0 for null or "" and otherwise parses the trimmed text, so " 2 " gives 2; any text
     * that is not an integer after trimming, such as "null", makes parseInt throw
     * NumberFormatException.
     */
    public int getHUAWEIAD() {

        if (TextUtils.isEmpty(HUAWEIAD)){
            return 0;
        }
        return Integer.parseInt(HUAWEIAD.trim());
    }

    public String getImformationID() {

        if (TextUtils.isEmpty(imformationID)||TextUtils.equals("null",imformationID)){
            return "";
        }
        return imformationID.trim();
    }

    public String getIncentiveVideoId() {

        if (TextUtils.isEmpty(IncentiveVideoId)||TextUtils.equals("null",IncentiveVideoId)){
            return "";
        }
        return IncentiveVideoId.trim();
    }

    public String getNewInsertFullScreenId() {

        if (TextUtils.isEmpty(newInsertFullScreenId)||TextUtils.equals("null",newInsertFullScreenId)){
            return "";
        }
        return newInsertFullScreenId.trim();
    }

    public String getNewInsertHalfScreenId() {

        if (TextUtils.isEmpty(newInsertHalfScreenId)||TextUtils.equals("null",newInsertHalfScreenId)){
            return "";
        }
        return newInsertHalfScreenId.trim();
    }

    /**
     * Same rule as the other int getters: 0 for null or "", otherwise the parsed trimmed text.
     */
    public int getOPPOAD() {

        if (TextUtils.isEmpty(OPPOAD)){
            return 0;
        }
        return Integer.parseInt(OPPOAD.trim());
    }

    public String getOldInsertScreenId() {

        if (TextUtils.isEmpty(oldInsertScreenId)||TextUtils.equals("null",oldInsertScreenId)){
            return "";
        }
        return oldInsertScreenId.trim();
    }

    public String getOpenScreenId() {

        if (TextUtils.isEmpty(openScreenId)||TextUtils.equals("null",openScreenId)){
            return "";
        }
        return openScreenId.trim();
    }

    /**
     * Same rule as the other int getters: 0 for null or "", otherwise the parsed trimmed text.
     */
    public int getVIVOAD() {

        if (TextUtils.isEmpty(VIVOAD)){
            return 0;
        }
        return Integer.parseInt(VIVOAD.trim());
    }

    public int getXIAOMIAD() {

        if (TextUtils.isEmpty(XIAOMIAD)){
            return 0;
        }
        return Integer.parseInt(XIAOMIAD.trim());
    }

    public int getYYBAD() {

        if (TextUtils.isEmpty(YYBAD)){
            return 0;
        }
        return Integer.parseInt(YYBAD.trim());
    }

    /**
     * Setters store the value unchanged, because trimming and the "null" check happen only in the
     * getters; toString and the Parcel therefore carry the raw text.
     */
    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setDrawImformationID(String drawImformationID) {
        DrawImformationID = drawImformationID;
    }

    public void setFullScreenVideoId(String fullScreenVideoId) {
        this.fullScreenVideoId = fullScreenVideoId;
    }

    public void setHUAWEIAD(String HUAWEIAD) {
        this.HUAWEIAD = HUAWEIAD;
    }

    public void setImformationID(String imformationID) {
        this.imformationID = imformationID;
    }

    public void setIncentiveVideoId(String incentiveVideoId) {
        IncentiveVideoId = incentiveVideoId;
    }

    public void setNewInsertFullScreenId(String newInsertFullScreenId) {
        this.newInsertFullScreenId = newInsertFullScreenId;
    }

    public void setNewInsertHalfScreenId(String newInsertHalfScreenId) {
        this.newInsertHalfScreenId = newInsertHalfScreenId;
    }

    public void setOPPOAD(String OPPOAD) {
        this.OPPOAD = OPPOAD;
    }

    public void setOldInsertScreenId(String oldInsertScreenId) {
        this.oldInsertScreenId = oldInsertScreenId;
    }

    public void setOpenScreenId(String openScreenId) {
        this.openScreenId = openScreenId;
    }

    public void setVIVOAD(String VIVOAD) {
        this.VIVOAD = VIVOAD;
    }

    public void setXIAOMIAD(String XIAOMIAD) {
        this.XIAOMIAD = XIAOMIAD;
    }

    public void setYYBAD(String YYBAD) {
        this.YYBAD = YYBAD;
    }

    /**
     * Prints the stored fields rather than the getter results, so null and untrimmed values appear
     * as stored; the first five are printed without quotes.
     */
    @Override
    public String toString() {
        return "AdConfigEntity{" +
                "YYBAD=" + YYBAD +
                ", OPPOAD=" + OPPOAD +
                ", VIVOAD=" + VIVOAD +
                ", HUAWEIAD=" + HUAWEIAD +
                ", XIAOMIAD=" + XIAOMIAD +
                ", bannerId='" + bannerId + '\'' +
                ", openScreenId='" + openScreenId + '\'' +
                ", imformationID='" + imformationID + '\'' +
                ", IncentiveVideoId='" + IncentiveVideoId + '\'' +
                ", DrawImformationID='" + DrawImformationID + '\'' +
                ", fullScreenVideoId='" + fullScreenVideoId + '\'' +
                ", oldInsertScreenId='" + oldInsertScreenId + '\'' +
                ", newInsertFullScreenId='" + newInsertFullScreenId + '\'' +
                ", newInsertHalfScreenId='" + newInsertHalfScreenId + '\'' +
                ", APPID='" + APPID + '\'' +
                '}';
    }

    /**
     * Writes the fifteen fields in the same order the Parcel constructor reads them; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(YYBAD);
        dest.writeString(OPPOAD);
        dest.writeString(VIVOAD);
        dest.writeString(HUAWEIAD);
        dest.writeString(XIAOMIAD);
        dest.writeString(bannerId);
        dest.writeString(openScreenId);
        dest.writeString(imformationID);
        dest.writeString(IncentiveVideoId);
        dest.writeString(DrawImformationID);
        dest.writeString(fullScreenVideoId);
        dest.writeString(oldInsertScreenId);
        dest.writeString(newInsertFullScreenId);
        dest.writeString(newInsertHalfScreenId);
        dest.writeString(APPID);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this static field by name to rebuild instances, and each one is built
     * through the Parcel constructor.
     */
    public static final Creator<AdConfigEntity> CREATOR = new Creator<AdConfigEntity>() {
        @Override
        public AdConfigEntity createFromParcel(Parcel in) {
            return new AdConfigEntity(in);
        }

        @Override
        public AdConfigEntity[] newArray(int size) {
            return new AdConfigEntity[size];
        }
    };
}
