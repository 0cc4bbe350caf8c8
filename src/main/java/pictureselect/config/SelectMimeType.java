/*
 * Media kinds a selection can be limited to. PictureSelectorConfig defaults to ALL.
 */
package pictureselect.config;

public enum SelectMimeType {
    PHOTO,
    VIDEO,
    ALL,
    GIF,
    NET_PIC
}
