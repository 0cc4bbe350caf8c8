/*
 * Scans the device media store for images and videos inside an RxJava ObservableOnSubscribe, turns
 * each row into a SelectMediaEntity and groups the results by bucket into albums for
 * PictureSelectActivity. subscribe fills the shared state in MediaSelectState (allMedia,
 * selectedMedia, albumList, currentAlbum) and then emits allMedia once. Because the picker reads
 * those lists afterwards, they are complete only after that emission. onItemClick only asks the
 * activity to redraw its media list.
 */
package app.feedback.permission;

import android.content.ContentUris;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.OooO0OO_2;
import com.blankj.utilcode.util.OooOOO0_2;
import com.blankj.utilcode.util.o00000O0_2;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.lib_pictureselect.entity.AlbumEntity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import media.MediaType;

import pictureselect.config.PictureSelectorConfig;
import pictureselect.config.SelectMimeType;

import app.ad.callback.MediaSelectState;
import app.ad.callback.MediaProjections;

import listener.CalendarState;

public final class MediaLoader implements CalendarState, ObservableOnSubscribe {
    public final PictureSelectActivity activity;

    public MediaLoader(PictureSelectActivity pictureSelectActivity) {
        this.activity = pictureSelectActivity;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        // The redraw reads the shared lists in MediaSelectState, not the clicked entity.
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
        this.activity.refreshMediaList();
    }

    public final void subscribe(ObservableEmitter observableEmitter) {
        AlbumEntity albumEntity2;
        Cursor query = null;
        String str = Environment.DIRECTORY_PICTURES;
        PictureSelectActivity pictureSelectActivity = this.activity;
        // picturesDirPath ends with a separator, so file names can be appended to it directly.
        pictureSelectActivity.picturesDirPath = pictureSelectActivity.getExternalFilesDir(str).getPath() + File.separator;
        int i = OooO0OO_2.OooO00o;
        OooO0OO_2.OooO00o(o00000O0_2.OooO0Oo(pictureSelectActivity.picturesDirPath) ? null : new File(pictureSelectActivity.picturesDirPath));
        // Every shared list is cleared up front, so a rescan starts from nothing even if the query
        // then fails.
        ArrayList arrayList = MediaSelectState.imagePaths;
        arrayList.clear();
        ArrayList arrayList2 = MediaSelectState.allMedia;
        arrayList2.clear();
        ArrayList arrayList3 = MediaSelectState.albums;
        arrayList3.clear();
        MediaSelectState.previewMedia.clear();
        SelectMimeType selectMimeType = PictureSelectorConfig.getInstance().mimeType;
        // Column names are always taken from the full projection, even when querying with the legacy one
        String[] strArr = MediaProjections.imageVideoColumns;
        String[] projection;
        // API 29 and later query with the full projection, and older releases use the legacy
        // projection.
        if (Build.VERSION.SDK_INT >= 29) {
            projection = strArr;
        } else {
            projection = MediaProjections.legacyColumns;
        }
        String str2 = "(media_type=? AND duration>=500 )  AND _size>0";
        if (selectMimeType == SelectMimeType.PHOTO) {
            str2 = "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0";
        } else if (selectMimeType == SelectMimeType.GIF) {
            str2 = "(media_type=? AND mime_type=='image/gif') AND _size>0";
        } else if (selectMimeType != SelectMimeType.VIDEO) {
            str2 = "((media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') OR  (media_type=? AND duration>=500 ) ) AND _size>0";
        }
        ArrayList arrayList4 = new ArrayList();
        try {
            // The selection arguments follow the same mode: imageTypes for PHOTO and GIF,
            // videoTypes for VIDEO, and imageAndVideoTypes otherwise. Rows come back by descending
            // _id, so later-inserted items come first.
            query = pictureSelectActivity.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, str2.toString(), selectMimeType == SelectMimeType.PHOTO || selectMimeType == SelectMimeType.GIF ? MediaProjections.imageTypes : selectMimeType == SelectMimeType.VIDEO ? MediaProjections.videoTypes : MediaProjections.imageAndVideoTypes, "_id DESC");
            if (query != null) {
                // getColumnIndexOrThrow throws if a name is absent, which ends the whole scan in
                // the outer catch before any row is read.
                int columnIndexOrThrow = query.getColumnIndexOrThrow(strArr[0]);
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow(strArr[1]);
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow(strArr[2]);
                int columnIndexOrThrow4 = query.getColumnIndexOrThrow(strArr[3]);
                int columnIndexOrThrow5 = query.getColumnIndexOrThrow(strArr[4]);
                int columnIndexOrThrow6 = query.getColumnIndexOrThrow(strArr[5]);
                int columnIndexOrThrow7 = query.getColumnIndexOrThrow(strArr[6]);
                int columnIndexOrThrow8 = query.getColumnIndexOrThrow(strArr[7]);
                int columnIndexOrThrow9 = query.getColumnIndexOrThrow(strArr[8]);
                int columnIndexOrThrow10 = query.getColumnIndexOrThrow(strArr[9]);
                int columnIndexOrThrow11 = query.getColumnIndexOrThrow(strArr[10]);
                int columnIndexOrThrow12 = query.getColumnIndexOrThrow(strArr[11]);
                // Column 12 is looked up only on API 29 and later; below that, its index stays -1
                // and its value is never read.
                int columnIndexOrThrow13 = Build.VERSION.SDK_INT >= 29 ? query.getColumnIndexOrThrow(strArr[12]) : -1;
                while (query.moveToNext()) {
                    try {
                        String string = query.getString(columnIndexOrThrow);
                        String string4 = query.getString(columnIndexOrThrow3);
                        long j = query.getLong(columnIndexOrThrow2);
                        String str3 = string;
                        // On API 29 and later, the column 12 value replaces the column 0 value as
                        // the entity's second constructor argument, while the column 0 value is
                        // still passed third.
                        if (Build.VERSION.SDK_INT >= 29 && columnIndexOrThrow13 != -1) {
                            str3 = query.getString(columnIndexOrThrow13);
                        }
                        String string2 = query.getString(columnIndexOrThrow4);
                        int i2 = query.getInt(columnIndexOrThrow5);
                        int i4 = query.getInt(columnIndexOrThrow6);
                        long j2 = query.getInt(columnIndexOrThrow7);
                        int i3 = query.getInt(columnIndexOrThrow8);
                        long j3 = query.getLong(columnIndexOrThrow9);
                        long j4 = query.getLong(columnIndexOrThrow10);
                        // An empty album name falls back to the fixed text 未知, so all such items
                        // group together under one album.
                        if (columnIndexOrThrow12 != -1) {
                            str = query.getString(columnIndexOrThrow12);
                            if (TextUtils.isEmpty(str)) {
                                str = "未知";
                            }
                        } else {
                            str = "未知";
                        }
                        if (columnIndexOrThrow11 != -1) {
                            i = query.getInt(columnIndexOrThrow11);
                        } else {
                            i = -9999;
                        }
                        // The MIME type from column 3 decides the kind: a type starting with video
                        // gets a video content URI and VIDEO, and anything else gets an image
                        // content URI and IMAGE. Both URIs append the id from column 7, so id 42
                        // gives a collection URI ending in /42.
                        if (string2.startsWith("video")) {
                            String uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, (long) i3).toString();
                            SelectMediaEntity selectMediaEntity = new SelectMediaEntity(uri, str3, string, string2, j, string4, j2, i2, i4);
                            selectMediaEntity.setType(MediaType.VIDEO);
                            selectMediaEntity.setBucketId(i);
                            selectMediaEntity.setAlbumName(str);
                            selectMediaEntity.setAddTime(j3);
                            selectMediaEntity.setModifyTime(j4);
                            arrayList4.add(selectMediaEntity);
                        } else {
                            String uri2 = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (long) i3).toString();
                            SelectMediaEntity selectMediaEntity2 = new SelectMediaEntity(uri2, str3, string, string2, j, string4, j2, i2, i4);
                            selectMediaEntity2.setType(MediaType.IMAGE);
                            selectMediaEntity2.setBucketId(i);
                            selectMediaEntity2.setAlbumName(str);
                            selectMediaEntity2.setAddTime(j3);
                            selectMediaEntity2.setModifyTime(j4);
                            arrayList4.add(selectMediaEntity2);
                        }
                    } catch (Exception e) {
                        OooOOO0_2.OooO0OO("读取cursor失败：" + e.toString());
                        e.printStackTrace();
                    }
                }
            }
            // Closing here and then nulling query keeps the finally block from closing the cursor
            // a second time.
            if (query != null) {
                query.close();
                query = null;
            }
        } catch (Exception e2) {
            OooOOO0_2.OooO0OO("扫描异常：" + e2.toString());
        } finally {
            if (query != null) {
                query.close();
            }
        }
        PictureSelectorConfig.getInstance().getClass();
        // selectedMedia becomes the scan result list itself, and allMedia receives the same
        // entries.
        MediaSelectState.selectedMedia = arrayList4;
        arrayList2.addAll(arrayList4);
        ArrayList albumList = MediaSelectState.albumList;
        albumList.clear();
        // Items are grouped by an AlbumEntity built from bucket id and album name, and matching
        // relies on List.contains and indexOf, so it depends on AlbumEntity equality. For buckets
        // 5, 7, 5 in scan order, albumList gets album 5 with two items and then album 7 with one.
        Iterator it = MediaSelectState.selectedMedia.iterator();
        while (it.hasNext()) {
            SelectMediaEntity selectMediaEntity3 = (SelectMediaEntity) it.next();
            AlbumEntity albumEntity3 = new AlbumEntity(selectMediaEntity3.getBucketId(), selectMediaEntity3.getAlbumName());
            // currentAlbum serves as a scratch variable in this loop and is overwritten after it.
            MediaSelectState.currentAlbum = albumEntity3;
            if (albumList.contains(albumEntity3)) {
                ((AlbumEntity) albumList.get(albumList.indexOf(MediaSelectState.currentAlbum))).addMedia(selectMediaEntity3);
            } else {
                MediaSelectState.currentAlbum.addMedia(selectMediaEntity3);
                albumList.add(MediaSelectState.currentAlbum);
            }
        }
        String str5;
        try {
            // If the string resource cannot be found, the resource id number itself becomes the
            // album name.
            str5 = OooO0O0_2.OooOO0O(com.bumptech.glide.OooO0OO_2.OooOo0o().getString(R.string.select_tab_all), null);
        } catch (Resources.NotFoundException e3) {
            e3.printStackTrace();
            str5 = String.valueOf(R.string.select_tab_all);
        }
        // Album holding every scanned item
        MediaSelectState.currentAlbum = new AlbumEntity(100000, str5);
        albumEntity2 = MediaSelectState.currentAlbum;
        ArrayList arrayList5 = MediaSelectState.selectedMedia;
        albumEntity2.setSelectMediaEntities(arrayList5);
        // The all-items album, with id 100000, is inserted at index 0 so it heads the album list,
        // and it stays as currentAlbum.
        albumList.add(0, MediaSelectState.currentAlbum);
        // The emitted list is the shared allMedia instance that the picker later reads.
        observableEmitter.onNext(MediaSelectState.allMedia);
    }
}
