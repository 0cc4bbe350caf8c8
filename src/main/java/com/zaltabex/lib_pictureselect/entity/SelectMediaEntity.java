package com.zaltabex.lib_pictureselect.entity;

import media.MediaType;

/**
 * One image or video row found by MediaLoader: content URI, paths, MIME type, duration, name,
 * size and dimensions, with the album it belongs to and whether the user has ticked it.
 */
public final class SelectMediaEntity {
    private final String uri;
    private final String path;
    private String targetPath;
    private final String mimeType;
    private final long duration;
    private final String name;
    private final long size;
    private final int width;
    private final int height;
    private MediaType type;
    private int bucketId;
    private String albumName;
    private long addTime;
    private long modifyTime;
    private boolean checked;

    /**
     * path is relative_path on API 29 and above and the file path below; targetPath starts as the
     * file path (_data) and is the one uploaded with feedback.
     */
    public SelectMediaEntity(String uri, String path, String targetPath, String mimeType, long duration, String name,
            long size, int width, int height) {
        this.uri = uri;
        this.path = path;
        this.targetPath = targetPath;
        this.mimeType = mimeType;
        this.duration = duration;
        this.name = name;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getTargetPath() {
        return targetPath;
    }

    /** Set on confirm (API 29 and above) to the copy made in the picker's pictures folder. */
    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public MediaType getType() {
        return type;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public int getBucketId() {
        return bucketId;
    }

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
