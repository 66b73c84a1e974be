// Stand-in for the FaceUnity core SDK's number helper (not served here), as live2's beauty pops call it:
// DecimalUtils.doubleEquals(a, b) to skip writing a slider value equal to the current one.
package com.faceunity.core.utils;

public final class DecimalUtils {
    private static final double EPSILON = 1e-6;

    private DecimalUtils() {}

    public static boolean doubleEquals(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }
}
