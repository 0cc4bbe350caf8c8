package app.info;

/** The address a zip download (TaskRunner type 6) is fetched from. */
public final class DownloadInfo {
    public String url;
}
