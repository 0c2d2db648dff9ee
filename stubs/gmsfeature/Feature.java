/*
 * Stand-in for Google Play services' API feature that a client lists; the type only.
 */
package gmsfeature;

public final class Feature {
}
