/*
 * The multimap store as WrappedCollection's mode 1 owner: a TaskCache under its own type, so that
 * the constructor taking it builds mode 1 wrappers.
 */
package app.collect;

import app.codec.TaskCache;

public final class ListMultimapStore extends TaskCache {
}
