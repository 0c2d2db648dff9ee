/*
 * Finds the installed Conscrypt security provider: Android's platform copy ("AndroidOpenSSL") or
 * the Conscrypt library's own ("Conscrypt"); null when neither is installed.
 */
package security;

import java.security.Provider;
import java.security.Security;

public final class ConscryptProvider {
    public static Provider get() {
        Provider provider = Security.getProvider("AndroidOpenSSL");
        return provider != null ? provider : Security.getProvider("Conscrypt");
    }
}
