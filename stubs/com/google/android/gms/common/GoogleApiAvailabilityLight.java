/*
 * Stands in for Play services' version constant (GoogleApiAvailabilityLight, shrunk): a is the
 * lowest Play services version the app accepts.
 */
package com.google.android.gms.common;

public final class GoogleApiAvailabilityLight {
    public static final int a = 12451000;

    private GoogleApiAvailabilityLight() {
    }
}
