/*
 * AES-CMAC (RFC 4493) over a raw AES key, computed by BouncyCastle's CMac in plain Java; the path
 * that works without any security provider.
 */
package mac;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;

import primitives.Primitive;

public final class AesCmacKey implements Primitive {
    private final byte[] key;

    public AesCmacKey(byte[] key) {
        this.key = key;
    }

    @Override
    public byte[] computeMac(byte[] data) {
        CMac cmac = new CMac(AESEngine.newInstance());
        cmac.init(new KeyParameter(key));
        cmac.update(data, 0, data.length);
        byte[] tag = new byte[cmac.getMacSize()];
        cmac.doFinal(tag, 0);
        return tag;
    }
}
