/*
 * Corrects the torch state after a capture: torchControl is the torch control turned off and on
 * again.
 */
package camerax.compat;

import camerax.control.TorchControl;

public final class TorchStateReset {
    public final TorchControl torchControl;

    public TorchStateReset(TorchControl torchControl) {
        this.torchControl = torchControl;
    }
}
