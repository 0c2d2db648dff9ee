/*
 * Builds the batch items of one event group, given each item's flags.
 */
package batch;

import com.google.common.collect.ImmutableList;

import grouping.EventGroupSpec;

public interface BatchListener {
    ImmutableList buildItems(int groupIndex, EventGroupSpec eventGroupSpec, int[] itemFlags);
}
