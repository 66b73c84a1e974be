// Stand-in for the FaceUnity core SDK's colour value (SDK not served here). An RGBA colour with 0..255
// components, as LightMakeupSource builds lip colours.
package com.faceunity.core.entity;

public class FUColorRGBData {
    private final double red;
    private final double green;
    private final double blue;
    private final double alpha;

    public FUColorRGBData(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public double getRed() { return red; }
    public double getGreen() { return green; }
    public double getBlue() { return blue; }
    public double getAlpha() { return alpha; }
}
