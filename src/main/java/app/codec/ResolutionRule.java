/*
 * A rule for choosing a camera, held by Options.
 */
package app.codec;

public interface ResolutionRule {
}
