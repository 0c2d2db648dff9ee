/*
 * Size limits of the event store: the whole database, and the payload bytes kept inline in one
 * event row before the payload is split into chunks.
 */
package persistence;

public final class StoreLimits {
    public static final StoreLimits DEFAULT = new StoreLimits(10 * 1024 * 1024, 80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int maxBlobSizePerRow;

    public StoreLimits(long maxStorageSizeInBytes, int maxBlobSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobSizePerRow = maxBlobSizePerRow;
    }
}
