/*
 * Computes start and end offsets for a list from a layout helper, a focused child and an edge
 * child. Both methods return 0 early whenever lm.getChildCount() or state.getItemCount() is 0
 * or either view is null.
 */
package app.codec;

import android.view.View;

import lists.ListLayout;
import lists.ListLayoutParams;
import lists.ListOrientationHelper;
import lists.ListState;

/**
 * Offset helpers for a scrolling list; each returns 0 when nothing is laid out.
 */
public abstract class ScrollOffsets {
    public static int computeStartOffset(ListState state, ListOrientationHelper helper, View focusedChild,
                                  View edgeChild, ListLayout lm,
                                  boolean startAtEnd) {
        if (lm.getChildCount() == 0 || state.getItemCount() == 0 || focusedChild == null || edgeChild == null) {
            return 0;
        }
        if (!startAtEnd) {
            ((ListLayoutParams) focusedChild.getLayoutParams()).getClass();
            throw null;
        }
        int minStart = helper.getDecoratedEnd(edgeChild);
        int maxEnd = helper.getDecoratedStart(focusedChild);
        int span = minStart - maxEnd;
        // Span is helper.getDecoratedEnd of the edge child minus helper.getDecoratedStart of the
        // focused child, capped by helper.getTotalSpace(); e.g. an end of 300, a start of 120 and
        // a total space of 150 give min(150, 180) = 150.
        return Math.min(helper.getTotalSpace(), span);
    }

    public static int computeEndOffset(ListState state, ListOrientationHelper helper, View focusedChild, View edgeChild,
                                ListLayout lm, boolean endAtEnd) {
        if (lm.getChildCount() == 0 || state.getItemCount() == 0 || focusedChild == null || edgeChild == null) {
            return 0;
        }

        if (endAtEnd) {
            helper.getDecoratedEnd(edgeChild);
            helper.getDecoratedStart(focusedChild);
            ((ListLayoutParams) focusedChild.getLayoutParams()).getClass();
            throw null;
        }

        // When endAtEnd is false the result is state.getItemCount() itself, not a difference of
        // view positions.
        return state.getItemCount();
    }
}
