/*
 * Stand-in for CameraX's androidx.camera.core.FocusMeteringAction: the metering points for focus
 * (AF), exposure (AE) and white balance (AWB), and whether the action cancels itself, built by its
 * Builder. A point without a mode counts for all three.
 */
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 2;
    public static final int FLAG_AWB = 4;

    private final List<MeteringPoint> pointsAf;
    private final List<MeteringPoint> pointsAe;
    private final List<MeteringPoint> pointsAwb;
    private final boolean autoCancel;

    private FocusMeteringAction(Builder builder) {
        pointsAf = builder.pointsAf;
        pointsAe = builder.pointsAe;
        pointsAwb = builder.pointsAwb;
        autoCancel = builder.autoCancel;
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return pointsAf;
    }

    public List<MeteringPoint> getMeteringPointsAe() {
        return pointsAe;
    }

    public boolean isAutoCancelEnabled() {
        return autoCancel;
    }

    public static final class Builder {
        private final List<MeteringPoint> pointsAf = new ArrayList<>();
        private final List<MeteringPoint> pointsAe = new ArrayList<>();
        private final List<MeteringPoint> pointsAwb = new ArrayList<>();
        private boolean autoCancel = true;

        public Builder(MeteringPoint point) {
            this(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        public Builder(MeteringPoint point, int mode) {
            addPoint(point, mode);
        }

        public Builder addPoint(MeteringPoint point) {
            return addPoint(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        /**
         * This stub accepts any mode, and 0 adds the point to no list, unlike CameraX, which
         * throws IllegalArgumentException for a null point or a mode outside 1 to 7.
         */
        public Builder addPoint(MeteringPoint point, int mode) {
            if ((mode & FLAG_AF) != 0) {
                pointsAf.add(point);
            }
            if ((mode & FLAG_AE) != 0) {
                pointsAe.add(point);
            }
            if ((mode & FLAG_AWB) != 0) {
                pointsAwb.add(point);
            }
            return this;
        }

        public Builder disableAutoCancel() {
            autoCancel = false;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
