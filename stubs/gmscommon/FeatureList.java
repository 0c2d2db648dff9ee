/*
 * Stand-in for Google Play services' list of the features the cloud messaging client asks for;
 * the stand-in service offers none, so the list is empty.
 */
package gmscommon;

import com.google.android.gms.common.Feature;

public final class FeatureList {
    public static final Feature[] features = {};

    private FeatureList() {
    }
}
