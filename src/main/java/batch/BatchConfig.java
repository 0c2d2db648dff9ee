/*
 * The settings that every item of a batch is built with.
 */
package batch;

public final class BatchConfig {
}
