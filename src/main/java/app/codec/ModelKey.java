/*
 * The model that a task runs, under which the model's task inputs are recorded.
 */
package app.codec;

public final class ModelKey {
}
