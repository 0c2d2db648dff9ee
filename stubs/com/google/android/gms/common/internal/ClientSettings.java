/*
 * Stand-in for Google Play services' client settings, handed to GmsClient; the type only.
 */
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
