/*
 * Models one media album: a bucket id, a display name and the media inside it, added one at a time
 * with addMedia. Equality and hashing use only the bucket id and name, so two albums with the same
 * pair match in sets and maps even when their media lists differ.
 */
package com.zaltabex.lib_pictureselect.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlbumEntity {
    //专辑下面有多个媒体文件
    private int bucketId;
    private String albumName;

    private int count;
    private List<SelectMediaEntity> selectMediaEntities = new ArrayList<>();

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    /**
     * Replaces the list outright; passing null makes a later addMedia throw a
     * NullPointerException, while getCount still returns 0.
     */
    public void setSelectMediaEntities(List<SelectMediaEntity> selectMediaEntities) {
        this.selectMediaEntities = selectMediaEntities;
    }

    public AlbumEntity(int bucketId, String albumName) {
        this.bucketId = bucketId;
        this.albumName = albumName;
    }

    public void addMedia(SelectMediaEntity media) {
        selectMediaEntities.add(media);
    }

    /**
     * The number is taken from the media list itself, so it stays in step with addMedia without
     * separate bookkeeping.
     */
    public int getCount() {
        if (selectMediaEntities == null) return 0;
        return selectMediaEntities.size();
    }

    public String getAlbumName() {
        return albumName;
    }

    public List<SelectMediaEntity> getSelectMediaEntities() {
        return selectMediaEntities;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getBucketId() {
        return bucketId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlbumEntity that = (AlbumEntity) o;
        return bucketId == that.bucketId && Objects.equals(albumName, that.albumName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bucketId, albumName);
    }
}
