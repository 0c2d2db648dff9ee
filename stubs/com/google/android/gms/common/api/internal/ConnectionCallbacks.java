/*
 * Stand-in for Google Play services' connection callbacks of a service client, handed to
 * GmsClient; the type only.
 */
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
