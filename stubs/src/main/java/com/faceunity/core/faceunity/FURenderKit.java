// Stand-in for the FaceUnity core SDK's render kit (SDK not served here; its native renderer can't load under
// Robolectric). It holds the face-beauty and light-makeup models bound to the renderer, so the app's factories
// and panels read back what is in effect. Rendering is a pass-through: a frame comes back unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.littleMakeup.LightMakeup;

public final class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private volatile FaceBeauty faceBeauty;
    private volatile LightMakeup lightMakeup;

    private FURenderKit() {}

    public static FURenderKit getInstance() { return INSTANCE; }

    public FaceBeauty getFaceBeauty() { return faceBeauty; }

    /** Binds the model (null unbinds it). */
    public void setFaceBeauty(FaceBeauty faceBeauty) { this.faceBeauty = faceBeauty; }

    public LightMakeup getLightMakeup() { return lightMakeup; }

    /** Binds the model (null unbinds it). */
    public void setLightMakeup(LightMakeup lightMakeup) { this.lightMakeup = lightMakeup; }

    /** Pass-through render of one texture: returns the input texture id. */
    public int renderTexture(int textureId, int width, int height) {
        return textureId;
    }

    /** Unbinds every model. */
    public void release() {
        faceBeauty = null;
        lightMakeup = null;
    }
}
