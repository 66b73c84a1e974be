/*
 * Prepares makeup parameters and names the keys they go under. createTextureImage decodes an image
 * from the app assets, or from a file path if the asset cannot be opened, into a TextureImage
 * holding width, height and RGBA bytes. readRgbaColor reads a colour array from a JSON asset. The
 * two type lookups map the same part codes, 0 to 6, to an intensity key and a texture key from
 * MakeupParam, and return an empty string for any other code.
 */
package com.faceunity.param;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.faceunity.utils.BitmapUtil;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DESC：美妆参数生成工具类
 */
public class MakeupParamHelper {
    private static final String TAG = "MakeupParamHelper";

    public static TextureImage createTextureImage(Context context, String path) {
        // A null or empty path returns null before any asset lookup.
        if (TextUtils.isEmpty(path)) return null;
        InputStream in = null;
        Bitmap bitmap = null;
        // Tries the path as an asset first; only an IOException, such as a missing asset, sends it
        // to the file-path fallback, so an asset that decodes to a null bitmap is not retried.
        try {
            in = context.getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w(TAG, "createTextureImage: ", e);
            // 备用方案
            bitmap = BitmapFactory.decodeFile(path);
        } finally {
            // Closes the asset stream however decoding went; a failure to close is ignored because
            // the bitmap has already been read.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
        // A null bitmap, from an undecodable image or a failed fallback, yields null rather than
        // an empty TextureImage.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The pixel bytes come from BitmapUtil; width and height are kept with them so the
            // flat array can be read as rows.
            byte[] tex1 = BitmapUtil.copyRgbaByteFromBitmap(bitmap);
            return new TextureImage(width, height, tex1);
        }
        return null;
    }

    /**
     * Expects an asset such as {"rgba":[1,0.5,0,1]}, which yields {1.0, 0.5, 0.0, 1.0}; the array
     * length follows the JSON and is not forced to four values.
     */
    public static double[] readRgbaColor(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream in = null;
        double[] rgba = null;
        try {
            in = context.getAssets().open(path);
            // Sizes the buffer from available(), reads it in one call, then decodes it with the
            // platform default charset.
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            String json = new String(buffer);
            JSONObject jsonObj = new JSONObject(json);
            // A missing "rgba" key throws JSONException, which the catch turns into a null result.
            JSONArray rgbaArray = jsonObj.getJSONArray("rgba");
            rgba = new double[rgbaArray.length()];
            for (int i = 0, len = rgbaArray.length(); i < len; i++) {
                // optDouble gives NaN for an entry that is not a number, instead of throwing.
                rgba[i] = rgbaArray.optDouble(i);
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "readMakeupLipColors: ", e);
            // Discards any partly filled array, so callers get either a full result or null.
            rgba = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
        return rgba;
    }

    /**
     * type: 0 唇, 1 腮红, 2 眉毛, 3 眼影, 4 眼线, 5 睫毛, 6 美瞳
     */
    public static String getMakeupIntensityKeyByType(int type) {
        // For example, type 3 gives "makeup_intensity_eye"; codes outside 0 to 6, including
        // negative ones, fall through to the empty string.
        switch (type) {
            case 0:
                return MakeupParam.MAKEUP_INTENSITY_LIP;
            case 1:
                return MakeupParam.MAKEUP_INTENSITY_BLUSHER;
            case 2:
                return MakeupParam.MAKEUP_INTENSITY_EYE_BROW;
            case 3:
                return MakeupParam.MAKEUP_INTENSITY_EYE;
            case 4:
                return MakeupParam.MAKEUP_INTENSITY_EYE_LINER;
            case 5:
                return MakeupParam.MAKEUP_INTENSITY_EYELASH;
            case 6:
                return MakeupParam.MAKEUP_INTENSITY_PUPIL;
        }
        return "";
    }

    /**
     * type: 0 唇, 1 腮红, 2 眉毛, 3 眼影, 4 眼线, 5 睫毛, 6 美瞳
     */
    public static String getMakeupTextureKeyByType(int type) {
        // Lip uses the literal "tex_lip" because MakeupParam has no lip texture constant; other
        // codes read the matching TEX_ constant, so 4 gives "tex_eyeLiner".
        switch (type) {
            case 0:
                return "tex_lip";
            case 1:
                return MakeupParam.TEX_BLUSHER;
            case 2:
                return MakeupParam.TEX_BROW;
            case 3:
                return MakeupParam.TEX_EYE;
            case 4:
                return MakeupParam.TEX_EYE_LINER;
            case 5:
                return MakeupParam.TEX_EYE_LASH;
            case 6:
                return MakeupParam.TEX_PUPIL;
        }
        return "";
    }

    /**
     * 美妆参数
     */
    public static final class MakeupParam {
        public static final String IS_CLEAR_MAKEUP = "is_clear_makeup";
        public static final String IS_MAKEUP_ON = "is_makeup_on";
        public static final String REVERSE_ALPHA = "reverse_alpha";
        public static final String TEX_EYE = "tex_eye";
        public static final String TEX_EYE_LINER = "tex_eyeLiner";
        public static final String TEX_EYE_LASH = "tex_eyeLash";
        public static final String TEX_PUPIL = "tex_pupil";
        public static final String TEX_BROW = "tex_brow";
        public static final String TEX_BLUSHER = "tex_blusher";
        public static final String TEX_FOUNDATION = "tex_foundation";
        public static final String TEX_HIGHLIGHT = "tex_highlight";
        public static final String TEX_SHADOW = "tex_shadow";

        public static final String MAKEUP_INTENSITY = "makeup_intensity";
        public static final String MAKEUP_INTENSITY_PREFIX = "makeup_intensity_";
        public static final String MAKEUP_EYE_COLOR = "makeup_eye_color";
        public static final String MAKEUP_EYELASH_COLOR = "makeup_eyelash_color";
        public static final String MAKEUP_EYE_LINER_COLOR = "makeup_eyeLiner_color";
        public static final String MAKEUP_PUPIL_COLOR = "makeup_pupil_color";
        public static final String MAKEUP_EYE_BROW_COLOR = "makeup_eyeBrow_color";
        public static final String MAKEUP_BLUSHER_COLOR = "makeup_blusher_color";
        public static final String MAKEUP_FOUNDATION_COLOR = "makeup_foundation_color";
        public static final String MAKEUP_HIGHLIGHT_COLOR = "makeup_highlight_color";
        public static final String MAKEUP_SHADOW_COLOR = "makeup_shadow_color";
        public static final String BROW_WARP = "brow_warp";
        public static final String IS_TWO_COLOR = "is_two_color";
        public static final String LIP_TYPE = "lip_type";
        public static final String IS_FLIP_POINTS = "is_flip_points";

        /**
         * Each part's intensity key is the shared prefix plus the part name, so
         * "makeup_intensity_" + "lip" gives "makeup_intensity_lip".
         */
        public static final String MAKEUP_INTENSITY_LIP = MAKEUP_INTENSITY_PREFIX + "lip";
        public static final String MAKEUP_INTENSITY_EYE_LINER = MAKEUP_INTENSITY_PREFIX + "eyeLiner";
        public static final String MAKEUP_INTENSITY_BLUSHER = MAKEUP_INTENSITY_PREFIX + "blusher";
        public static final String MAKEUP_INTENSITY_PUPIL = MAKEUP_INTENSITY_PREFIX + "pupil";
        public static final String MAKEUP_INTENSITY_EYE_BROW = MAKEUP_INTENSITY_PREFIX + "eyeBrow";
        public static final String MAKEUP_INTENSITY_EYE = MAKEUP_INTENSITY_PREFIX + "eye";
        public static final String MAKEUP_INTENSITY_EYELASH = MAKEUP_INTENSITY_PREFIX + "eyelash";
        public static final String MAKEUP_INTENSITY_FOUNDATION = MAKEUP_INTENSITY_PREFIX + "foundation";
        public static final String MAKEUP_INTENSITY_HIGHLIGHT = MAKEUP_INTENSITY_PREFIX + "highlight";
        public static final String MAKEUP_INTENSITY_SHADOW = MAKEUP_INTENSITY_PREFIX + "shadow";

        /**
         * This order is not the 0 to 6 type-code order (index 1 is eyeLiner, while code 1 is
         * blusher), and it adds foundation, highlight and shadow, so a type code cannot be used as
         * an index here.
         */
        public static final String MAKEUP_INTENSITIES[] = {MAKEUP_INTENSITY_LIP, MAKEUP_INTENSITY_EYE_LINER, MAKEUP_INTENSITY_BLUSHER, MAKEUP_INTENSITY_PUPIL, MAKEUP_INTENSITY_EYE_BROW, MAKEUP_INTENSITY_EYE, MAKEUP_INTENSITY_EYELASH
                , MAKEUP_INTENSITY_FOUNDATION
                , MAKEUP_INTENSITY_HIGHLIGHT
                , MAKEUP_INTENSITY_SHADOW
        };
        /**
         * 二色唇颜色参数
         */
        public static final String MAKEUP_LIP_COLOR2 = "makeup_lip_color2";
        public static final String MAKEUP_LIP_COLOR = "makeup_lip_color";
        /**
         * 二色唇贴纸
         */
        public static final String MAKEUP_LIP_MASK = "makeup_lip_mask";

        /**
         * 形状预设，"brow_warp_type"
         */
        public static final String BROW_WARP_TYPE = "brow_warp_type";
        /**
         * 古典眉
         */
        public static final double BROW_WARP_TYPE_WILLOW = 0;
        /**
         * 朝日眉
         */
        public static final double BROW_WARP_TYPE_HILL = 2;
        /**
         * 点眉点妆
         */
        public static final double BROW_WARP_TYPE_ONE_WORD = 1;
        /**
         * 自然眉
         */
        public static final double BROW_WARP_TYPE_STANDARD = 3;
        /**
         * 欧美风眉
         */
        public static final double BROW_WARP_TYPE_SHAPE = 4;
        /**
         * 韩系风
         */
        public static final double BROW_WARP_TYPE_DAILY = 5;
        /**
         * 日系风
         */
        public static final double BROW_WARP_TYPE_JAPAN = 6;
    }

    /**
     * 图片数据结构
     */
    public static final class TextureImage {
        /**
         * These fields are set once in the constructor; the byte array is stored and returned by
         * reference, so changes made through getBytes show up in this object.
         */
        private final int width, height;
        private final byte[] bytes;

        /**
         * Package-private, so outside code gets instances only from helpers in this package, such
         * as createTextureImage.
         */
        TextureImage(int width, int height, byte[] bytes) {
            this.width = width;
            this.height = height;
            this.bytes = bytes;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public byte[] getBytes() {
            return bytes;
        }

        @Override
        public String toString() {
            // Concatenating the array prints its type and identity hash, not the pixel data.
            return "TextureImage{" +
                    "width=" + width +
                    ", height=" + height +
                    ", bytes=" + bytes +
                    '}';
        }
    }
}
