package media;

/**
 * Kind of a picked media item; MediaLoader marks each row by its MIME type.
 */
public enum MediaType {
    IMAGE,
    VIDEO
}
