/*
 * Mutable holder for one ad network's app id and six slot ids, keyed by the int type. Every field
 * has a getter and a setter, and toString prints them all. The strings start empty, so an unset
 * slot reads as "" rather than null.
 */
package com.zaltabex.libbasecoreui.data.entity.ad;

/**
 * The slot ids of one ad network (type) from the v4 switch list, written by SwitchKeyV4Helper.map
 * and merged per type by calculateAll. Ids default to "".
 */
public class AdTypeConfig {
    /**
     * type is the key that per-network merging groups on; as a primitive it is 0 until setType is
     * called.
     */
    private int type;
    private String appId = "";
    private String openScreenId = "";
    private String newInsertHalfScreenId = "";
    private String newInsertFullScreenId = "";
    private String bannerId = "";
    private String imformationID = "";
    private String incentiveVideoId = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Like every setter here, this stores its argument unchanged, including null, which would
     * replace the empty default and could make a later read of that id return null.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOpenScreenId() {
        return openScreenId;
    }

    public void setOpenScreenId(String openScreenId) {
        this.openScreenId = openScreenId;
    }

    public String getNewInsertHalfScreenId() {
        return newInsertHalfScreenId;
    }

    public void setNewInsertHalfScreenId(String newInsertHalfScreenId) {
        this.newInsertHalfScreenId = newInsertHalfScreenId;
    }

    public String getNewInsertFullScreenId() {
        return newInsertFullScreenId;
    }

    public void setNewInsertFullScreenId(String newInsertFullScreenId) {
        this.newInsertFullScreenId = newInsertFullScreenId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getImformationID() {
        return imformationID;
    }

    public void setImformationID(String imformationID) {
        this.imformationID = imformationID;
    }

    public String getIncentiveVideoId() {
        return incentiveVideoId;
    }

    public void setIncentiveVideoId(String incentiveVideoId) {
        this.incentiveVideoId = incentiveVideoId;
    }

    @Override
    public String toString() {
        // All eight fields are printed in declaration order, and a null id set through a setter
        // shows as "null".
        return "AdTypeConfig(type=" + type + ", appId=" + appId + ", openScreenId=" + openScreenId
                + ", newInsertHalfScreenId=" + newInsertHalfScreenId + ", newInsertFullScreenId=" + newInsertFullScreenId
                + ", bannerId=" + bannerId + ", imformationID=" + imformationID + ", incentiveVideoId=" + incentiveVideoId + ")";
    }
}
