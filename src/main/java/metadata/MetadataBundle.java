/*
 * Metadata entries carried as one bundle.
 */
package metadata;

import java.util.Collection;

public final class MetadataBundle {
    public final Collection<?> entries;

    public MetadataBundle(Collection<?> entries) {
        this.entries = entries;
    }
}
