/*
 * Process-wide picture selector settings held in one lazily created instance. getInstance uses
 * double-checked locking on the volatile field, so concurrent first calls create only one object.
 * The fields are public and mutable with no locking, so a value set by one caller is seen by every
 * later getInstance user. Defaults: all mime types, at most 9 and at least 1 item, -1 for the
 * crop, size, video and aspect fields, and an empty cachePath.
 */
package pictureselect.config;

import listener.CollectionUtils;

public final class PictureSelectorConfig {
    public static volatile PictureSelectorConfig instance;
    public String cachePath;
    public int cropHeight;
    public int cropWidth;
    public CollectionUtils imageEngine;
    public boolean isOriginal;
    public int maxSelectNum;
    public int maxVideoSecond;
    public int minSelectNum;
    public int minVideoSecond;
    public SelectMimeType mimeType;
    public int recordVideoSecond;
    public int sizeLimit;
    public int aspectX = -1;
    public int aspectY = -1;

    public PictureSelectorConfig() {
        SelectMimeType selectMimeType = SelectMimeType.ALL;
        this.mimeType = selectMimeType;
        this.maxSelectNum = 9;
        this.minSelectNum = 1;
        this.isOriginal = false;
        this.cropWidth = -1;
        this.cropHeight = -1;
        this.sizeLimit = -1;
        this.maxVideoSecond = -1;
        this.minVideoSecond = -1;
        this.cachePath = "";
        this.recordVideoSecond = -1;
    }

    public static PictureSelectorConfig getInstance() {
        if (instance == null) {
            synchronized (PictureSelectorConfig.class) {
                if (instance == null) {
                    instance = new PictureSelectorConfig();
                }
            }
        }
        return instance;
    }
}
