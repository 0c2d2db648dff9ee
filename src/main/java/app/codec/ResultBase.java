package app.codec;

/**
 * Abstract base type with no members, state or behaviour.
 */
public abstract class ResultBase {
}
