/*
 * Stand-in for Google Play services' API feature that a client lists; the type only.
 */
package com.google.android.gms.common;

public final class Feature {
}
