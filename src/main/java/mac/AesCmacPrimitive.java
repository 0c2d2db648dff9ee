/*
 * AES-CMAC computed by a security provider's "AESCMAC" Mac (Conscrypt's, when AesCmacFactory finds it).
 */
package mac;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import primitives.Primitive;
import support.AlgorithmSupport;

public final class AesCmacPrimitive implements Primitive {
    public static final AlgorithmSupport SUPPORT = AlgorithmSupport.NOT_FIPS;

    private final SecretKeySpec key;
    private final Provider provider;

    public AesCmacPrimitive(byte[] key, Provider provider) {
        // The key bytes are not length-checked here; a key AES cannot use fails at mac.init, and
        // PreferredMac then falls back to the plain path.
        this.key = new SecretKeySpec(key, "AES");
        this.provider = provider;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // A fresh Mac is fetched on each call, so no Mac state carries between calls; a provider
        // without "AESCMAC" throws NoSuchAlgorithmException here.
        Mac mac = Mac.getInstance("AESCMAC", provider);
        mac.init(key);
        return mac.doFinal(data);
    }
}
