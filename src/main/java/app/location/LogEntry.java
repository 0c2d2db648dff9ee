/*
 * Pairs a log message with a timestamp, giving value equality, hashing and a readable string over
 * both fields.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class LogEntry {
    public final long time;
    public final String message;

    /**
     * The constructor takes message first and time second, the reverse of the field order.
     */
    public LogEntry(String message, long time) {
        this.time = time;
        this.message = message;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) obj;
        return this.time == logEntry.time && Intrinsics.areEqual(this.message, logEntry.message);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Time is hashed first and multiplied by 31, then the message hash is added; e.g. time 1
        // gives 31 plus message.hashCode().
        return this.message.hashCode() + (Long.hashCode(this.time) * 31);
    }

    public String toString() {
        return "LogEntry(time=" + this.time + ", message=" + this.message + ")";
    }
}
