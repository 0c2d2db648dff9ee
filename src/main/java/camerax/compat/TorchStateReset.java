/*
 * Corrects the torch state after a capture: c is the torch control turned off and on again.
 */
package camerax.compat;

import camerax.control.TorchControl;

public final class TorchStateReset {
    public final TorchControl c;

    public TorchStateReset(TorchControl c) {
        this.c = c;
    }
}
