/*
 * Returns the BarcodeTaskHost that a shared LoggerInstanceMap cache gives for a library name, keyed
 * by MlKitLoggingOptions, and rejects a null name with IllegalStateException.
 */
package app.codec;

public abstract class FirelogLibraries {
    /**
     * Created on first lookup under the class lock.
     */
    public static LoggerInstanceMap cache;

    public static synchronized BarcodeTaskHost forLibrary(String str) {
        // Both flags are always set; only the library name can be missing.
        byte flags = (byte) ((byte) (0 | 1) | 2);
        if (flags == 3 && str != null) {
            BarcodeTaskHost host;
            MlKitLoggingOptions itemImpl = new MlKitLoggingOptions(str, 1);
            synchronized (FirelogLibraries.class) {
                if (cache == null) {
                    cache = new LoggerInstanceMap(1);
                }
                // The method already holds the class lock, so this nested block on the same lock
                // re-enters without blocking.
                host = (BarcodeTaskHost) cache.get(itemImpl);
            }
            return host;
        }
        // Builds the message from each missing property, so a null name yields "Missing required
        // properties: libraryName".
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            sb.append(" libraryName");
        }
        if ((flags & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((flags & (byte) 2) == 0) {
            sb.append(" firelogEventType");
        }
        String valueOf = String.valueOf(sb);
        StringBuilder message = new StringBuilder("Missing required properties:");
        message.append(valueOf);
        throw new IllegalStateException(message.toString());
    }
}
