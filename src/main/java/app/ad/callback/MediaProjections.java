/*
 * Holds fixed string arrays for media queries: column lists with and without "relative_path", and
 * string forms of the type codes grouped by field name.
 */
package app.ad.callback;

public abstract class MediaProjections {


    public static final String[] imageAndVideoTypes = {String.valueOf(1), String.valueOf(3)};
    public static final String[] imageTypes = {String.valueOf(1)};
    /**
     * Same as legacyColumns plus a trailing "relative_path" entry.
     */
    public static final String[] imageVideoColumns = {"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added", "date_modified", "bucket_id", "bucket_display_name", "relative_path"};
    public static final String[] legacyColumns = {"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added", "date_modified", "bucket_id", "bucket_display_name"};
    public static final String[] videoTypes = {String.valueOf(3)};
}
