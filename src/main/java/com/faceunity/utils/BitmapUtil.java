package com.faceunity.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * 位图工具（旧版美颜 SDK 的辅助类，MakeupParamHelper 使用）
 */
public class BitmapUtil {

    /**
     * Copies the bitmap's pixels as RGBA bytes, 4 per pixel, row by row.
     */
    public static byte[] copyRgbaByteFromBitmap(Bitmap bitmap) {
        Bitmap rgba = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(rgba.getWidth() * rgba.getHeight() * 4);
        rgba.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
