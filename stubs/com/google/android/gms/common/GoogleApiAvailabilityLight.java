/*
 * Stands in for Play services' version constant (GoogleApiAvailabilityLight):
 * GOOGLE_PLAY_SERVICES_VERSION_CODE is the lowest Play services version the app accepts.
 */
package com.google.android.gms.common;

public final class GoogleApiAvailabilityLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    private GoogleApiAvailabilityLight() {
    }
}
