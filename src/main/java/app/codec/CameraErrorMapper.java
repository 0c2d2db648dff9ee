/*
 * Translates integer camera error codes into CameraStateError values carrying a numeric code, and
 * flags codes 1, 2, 4 and 6 through isRecoverable.
 */
package app.codec;

import camera.pipe.CameraError;

import camerax.CameraStateError;

public abstract class CameraErrorMapper {
    /**
     * Results: 1 and 6 give 2, 2 gives 1, 3 gives 5, 4 gives 3, 9 gives 4, 10 gives 7, and 0, 5,
     * 7, 8, 11, 12 and 13 keep the default 6; any other input throws IllegalArgumentException.
     */
    public static CameraStateError fromCameraError(int i) {
        int code = 6;
        if (i != 0) {
            // shared is copied into code only for inputs 2, 3 and 10, after being reassigned to 5
            // and then 7 on the way down.
            int shared = 1;
            if (i != 1) {
                if (i != 2) {
                    shared = 5;
                    if (i != 3) {
                        if (i == 4) {
                            code = 3;
                        } else if (i != 5) {
                            if (i == 6) {
                                code = 2;
                            } else {
                                shared = 7;
                                if (i != 7 && i != 8) {
                                    if (i == 9) {
                                        code = 4;
                                    } else if (i != 10) {
                                        if (i != 11 && i != 12 && i != 13) {
                                            throw new IllegalArgumentException("Unexpected CameraError: " + CameraError.describe(i));
                                        }
                                    } else {
                                        code = shared;
                                    }
                                }
                            }
                        }
                    } else {
                        code = shared;
                    }
                } else {
                    code = shared;
                }
            } else {
                code = 2;
            }
        }
        return new CameraStateError(code);
    }

    /**
     * True only for 1, 2, 4 and 6.
     */
    public static boolean isRecoverable(int i) {
        if (i != 6) {
            return i == 1 || i == 2 || i == 4;
        }
        return true;
    }
}
