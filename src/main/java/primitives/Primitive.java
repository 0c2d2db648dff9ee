/*
 * A message authentication code: computes the tag of a message.
 */
package primitives;

import java.security.GeneralSecurityException;

public interface Primitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
