/*
 * The kind of input a model task was run on; the times of its runs are recorded under it.
 */
package app.codec;

public final class TaskInput {
}
