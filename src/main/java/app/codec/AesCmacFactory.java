/*
 * Builds a MAC primitive from AES-CMAC key parameters, preferring a Conscrypt-backed
 * AesCmacPrimitive and falling back to a plain AesCmacKey when that path fails.
 */
package app.codec;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

import bytes.Wrapper;
import keymaterial.KeyMaterial;
import mac.AesCmacKey;
import mac.AesCmacPrimitive;
import mac.PreferredMac;
import primitives.KeyParams;
import primitives.Primitive;
import security.ConscryptProvider;
import support.AlgorithmSupport;

public abstract class AesCmacFactory implements Primitive {
    public static Primitive createPrimitive(KeyParams legacyKeyParams) throws GeneralSecurityException {
        KeyMaterial material = legacyKeyParams.material;
        AesCmacKey aesCmacKey = new AesCmacKey(((Wrapper) material.value).get());
        try {
            AlgorithmSupport algorithmSupport = AesCmacPrimitive.SUPPORT;
            Provider provider = ConscryptProvider.get();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // The returned Mac is discarded: the call only checks that the provider offers
            // AESCMAC, and it throws a GeneralSecurityException subtype if not.
            Mac.getInstance("AESCMAC", provider);
            AesCmacPrimitive aesCmacPrimitive = new AesCmacPrimitive(((Wrapper) material.value).get(), provider);
            return new PreferredMac(aesCmacKey, aesCmacPrimitive, 20, false);
        } catch (GeneralSecurityException e) {
            return aesCmacKey;
        }
    }
}
