/*
 * Stands in for Play services' version constant (GoogleApiAvailabilityLight, shrunk): a is the
 * lowest Play services version the app accepts.
 */
package k8;

public final class f_2 {
    public static final int a = 12451000;

    private f_2() {
    }
}
