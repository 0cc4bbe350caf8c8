/*
 * Mutable holder for a name, path, millisecond time, value and label.
 */
package app.help;

public final class RecordInfo {
    public String name;
    public String path;
    public long timeMillis;
    public String value;
    public String label;
}
