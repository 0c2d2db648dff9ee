/*
 * The modes a camera's controls are built with: B and D the AE mode of auto flash (B when auto
 * flash must be avoided), H and J the torch use for 3A updates (J when the torch is required), C
 * and F the AF region orientation (C when regions are flipped horizontally).
 */
package camerax.compat;

public enum ControlQuirkMode {
    B, C, D, F, H, J
}
