package download;

/** Where a zip download goes (TaskRunner type 6): the folder it is unpacked in and whether a download is running. */
public final class DownloadTarget {
    public String dirPath;
    public boolean downloading;
}
