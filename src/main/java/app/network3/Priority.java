/*
 * Four priority levels in ascending ordinal order; RequestTask.compareTo depends on this order.
 */
package app.network3;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE;

    public static Priority fromName(String name) {
        return Enum.valueOf(Priority.class, name);
    }

    public static Priority[] allValues() {
        return (Priority[]) values().clone();
    }
}
