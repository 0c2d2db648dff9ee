/*
 * Stand-in for Flutter's TextureRegistry: the texture entries and surface producers that the
 * Flutter engine hands the camera plug-in. The engine is not rebuilt; these are the members the
 * plug-in calls on what it is handed.
 */
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();
    }

    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getForcedNewSurface();

        interface Callback {
        }
    }
}
