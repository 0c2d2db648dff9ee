/*
 * How a tagged entry is encoded; KeyField.defaultEncoding is the one the helpers use.
 */
package entries;

public final class Encoding {
}
