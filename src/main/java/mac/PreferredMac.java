/*
 * The MAC that AesCmacFactory builds when the provider path is available: it computes through the
 * preferred (provider-backed) primitive and, if that throws, through the plain one. The int and
 * boolean that the factory passes tell this form apart and are not read.
 */
package mac;

import java.security.GeneralSecurityException;

import primitives.Primitive;

public final class PreferredMac implements Primitive {
    private final Primitive plain;
    private final Primitive preferred;

    public PreferredMac(Primitive plain, Primitive preferred, int kind, boolean marker) {
        this.plain = plain;
        this.preferred = preferred;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        try {
            return preferred.computeMac(data);
        } catch (GeneralSecurityException e) {
            return plain.computeMac(data);
        }
    }
}
