/*
 * One item of an event group in a batch: the group's index, the group and the item's index in it,
 * the batch settings, the item's flags and two labels.
 */
package batch;

import grouping.EventGroupSpec;

public final class BatchItem {
    public final int groupIndex;
    public final EventGroupSpec group;
    public final int index;
    public final BatchConfig config;
    public final int flags;
    public final String primaryLabel;
    public final String secondaryLabel;

    public BatchItem(int groupIndex, EventGroupSpec group, int index, BatchConfig config, int flags, String primaryLabel, String secondaryLabel) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.index = index;
        this.config = config;
        this.flags = flags;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
