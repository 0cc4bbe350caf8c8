/*
 * Holds per-channel settings as raw strings plus a list of CustomDataEntity entries, and turns
 * most settings into ints when they are read. There are fifteen strings: seven value fields, seven
 * matching Switch fields and REMARK. Every int getter returns 0 for a null or empty field and
 * otherwise parses its trimmed text, while REMARK and the list are returned as stored.
 * writeToParcel and the Parcel constructor move the fifteen strings and then the list in one fixed
 * order.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 其他配置
 */
public class OtherConfigEntity implements Parcelable {
    /**
     * Each value field and its Switch counterpart below holds numeric text read through an int
     * getter; REMARK is the only string returned as text.
     */
    private String HW;
    private String YYB;
    private String OPPO;
    private String VIVO;
    private String XIAOMI;
    private String REMARK;
    private String HONOR;//荣耀

    private String OTHER;//其他
    private String HWSwitch;
    private String YYBSwitch;
    private String OPPOSwitch;
    private String VIVOSwitch;
    private String XIAOMISwitch;
    private String HONORSwitch;
    //其他
    private String OTHERSwitch;

    //自定义
    private List<CustomDataEntity> customDataList;

    /**
     * Leaves every field null, so int getters return 0 while getREMARK and getCustomDataList
     * return null.
     */
    public OtherConfigEntity() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The list comes last and is
     * read with createTypedArrayList, which returns a new ArrayList built through
     * CustomDataEntity.CREATOR, or null when a null list was written.
     */
    public OtherConfigEntity(Parcel in) {
        HW = in.readString();
        YYB = in.readString();
        OPPO = in.readString();
        VIVO = in.readString();
        XIAOMI = in.readString();
        REMARK = in.readString();
        HONOR = in.readString();
        OTHER = in.readString();
        HWSwitch = in.readString();
        YYBSwitch = in.readString();
        OPPOSwitch = in.readString();
        VIVOSwitch = in.readString();
        XIAOMISwitch = in.readString();
        HONORSwitch = in.readString();
        OTHERSwitch = in.readString();
        customDataList = in.createTypedArrayList(CustomDataEntity.CREATOR);
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it affect this
     * object and what it later writes to a Parcel.
     */
    public List<CustomDataEntity> getCustomDataList() {
        return customDataList;
    }

    /**
     * Returns 0 for null or "" and otherwise parses the trimmed text, so " 1 " gives 1; text that
     * is not an integer after trimming makes parseInt throw NumberFormatException.
     */
    public int getHONOR() {
        if (TextUtils.isEmpty(HONOR)){
            return 0;
        }
        return Integer.parseInt(HONOR.trim());
    }

    /**
     * Same rule as the other int getters: 0 for null or "", otherwise the parsed trimmed text.
     */
    public int getHONORSwitch() {
        if (TextUtils.isEmpty(HONORSwitch)){
            return 0;
        }
        return Integer.parseInt(HONORSwitch.trim());
    }

    public int getHW() {

        if (TextUtils.isEmpty(HW)){
            return 0;
        }
        return Integer.parseInt(HW.trim());
    }

    public int getHWSwitch() {
        if (TextUtils.isEmpty(HWSwitch)){
            return 0;
        }
        return Integer.parseInt(HWSwitch.trim());
    }

    public int getOPPO() {
        if (TextUtils.isEmpty(OPPO)){
            return 0;
        }
        return Integer.parseInt(OPPO.trim());
    }

    public int getOPPOSwitch() {
        if (TextUtils.isEmpty(OPPOSwitch)){
            return 0;
        }
        return Integer.parseInt(OPPOSwitch.trim());
    }

    /**
     * Same rule as the other int getters; an empty value and the text "0" both give 0, so the two
     * cannot be told apart here.
     */
    public int getOTHER() {

        if (TextUtils.isEmpty(OTHER)){
            return 0;
        }
        return Integer.parseInt(OTHER.trim());
    }

    public int getOTHERSwitch() {
        if (TextUtils.isEmpty(OTHERSwitch)){
            return 0;
        }
        return Integer.parseInt(OTHERSwitch.trim());
    }

    /**
     * The only string field returned without trimming or a default, so it may be null or carry
     * surrounding spaces.
     */
    public String getREMARK() {
        return REMARK;
    }

    public int getVIVO() {
        if (TextUtils.isEmpty(VIVO)){
            return 0;
        }
        return Integer.parseInt(VIVO.trim());
    }

    public int getVIVOSwitch() {
        if (TextUtils.isEmpty(VIVOSwitch)){
            return 0;
        }
        return Integer.parseInt(VIVOSwitch.trim());
    }

    public int getXIAOMI() {
        if (TextUtils.isEmpty(XIAOMI)){
            return 0;
        }
        return Integer.parseInt(XIAOMI.trim());
    }

    public int getXIAOMISwitch() {
        if (TextUtils.isEmpty(XIAOMISwitch)){
            return 0;
        }
        return Integer.parseInt(XIAOMISwitch.trim());
    }

    public int getYYB() {
        if (TextUtils.isEmpty(YYB)){
            return 0;
        }
        return Integer.parseInt(YYB.trim());
    }

    public int getYYBSwitch() {
        if (TextUtils.isEmpty(YYBSwitch)){
            return 0;
        }
        return Integer.parseInt(YYBSwitch.trim());
    }

    /**
     * Stores the caller's list reference; writeToParcel later writes whatever the list holds at
     * that moment.
     */
    public void setCustomDataList(List<CustomDataEntity> customDataList) {
        this.customDataList = customDataList;
    }

    /**
     * Setters store raw text and the getters do the parsing, so an invalid number only surfaces
     * when its getter is called.
     */
    public void setHONOR(String HONOR) {
        this.HONOR = HONOR;
    }

    public void setHONORSwitch(String HONORSwitch) {
        this.HONORSwitch = HONORSwitch;
    }

    public void setHW(String HW) {
        this.HW = HW;
    }

    public void setHWSwitch(String HWSwitch) {
        this.HWSwitch = HWSwitch;
    }

    public void setOPPO(String OPPO) {
        this.OPPO = OPPO;
    }

    public void setOPPOSwitch(String OPPOSwitch) {
        this.OPPOSwitch = OPPOSwitch;
    }

    public void setOTHER(String OTHER) {
        this.OTHER = OTHER;
    }

    public void setOTHERSwitch(String OTHERSwitch) {
        this.OTHERSwitch = OTHERSwitch;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setVIVO(String VIVO) {
        this.VIVO = VIVO;
    }

    public void setVIVOSwitch(String VIVOSwitch) {
        this.VIVOSwitch = VIVOSwitch;
    }

    public void setXIAOMI(String XIAOMI) {
        this.XIAOMI = XIAOMI;
    }

    public void setXIAOMISwitch(String XIAOMISwitch) {
        this.XIAOMISwitch = XIAOMISwitch;
    }

    public void setYYB(String YYB) {
        this.YYB = YYB;
    }

    public void setYYBSwitch(String YYBSwitch) {
        this.YYBSwitch = YYBSwitch;
    }

    /**
     * Rebuilds instances through the Parcel constructor, as the Parcelable contract requires.
     */
    public static final Creator<OtherConfigEntity> CREATOR = new Creator<OtherConfigEntity>() {
        @Override
        public OtherConfigEntity createFromParcel(Parcel in) {
            return new OtherConfigEntity(in);
        }

        @Override
        public OtherConfigEntity[] newArray(int size) {
            return new OtherConfigEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen strings in the constructor's read order, then the list with
     * writeTypedList, which flattens each entry through CustomDataEntity.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(HW);
        dest.writeString(YYB);
        dest.writeString(OPPO);
        dest.writeString(VIVO);
        dest.writeString(XIAOMI);
        dest.writeString(REMARK);
        dest.writeString(HONOR);
        dest.writeString(OTHER);
        dest.writeString(HWSwitch);
        dest.writeString(YYBSwitch);
        dest.writeString(OPPOSwitch);
        dest.writeString(VIVOSwitch);
        dest.writeString(XIAOMISwitch);
        dest.writeString(HONORSwitch);
        dest.writeString(OTHERSwitch);
        dest.writeTypedList(customDataList);
    }
}
