/*
 * Keeps the face beauty settings for a FaceUnity FaceBeauty model in static state and stores them
 * as JSON in the default MMKV store. getLastFaceBeauty must run first. It builds the FaceBeauty,
 * fills it from saved data or from recommended values, and sets the shared faceBeautyData that the
 * recover methods, buildFilters and saveFaceBeautyData read. The build methods supply the skin,
 * shape and filter entry lists and the attribute range map. saveFaceBeautyData writes the settings
 * back under the key faceBeautyData, which is the key loadFaceBeautyData reads.
 */
package com.brarelia.core_live.fu.data;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.enumeration.FUFaceBeautyMultiModePropertyEnum;
import com.faceunity.core.enumeration.FUFaceBeautyPropertyModeEnum;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.google.gson.Gson;
import com.brarelia.core_live.R;
import com.brarelia.core_live.fu.entity.FaceBeautyBean;
import com.brarelia.core_live.fu.entity.FaceBeautyData;
import com.brarelia.core_live.fu.entity.FaceBeautyDataKt;
import com.brarelia.core_live.fu.entity.FaceBeautyFilterBean;
import com.brarelia.core_live.fu.entity.ModelAttributeData;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 *  数据源
 *
 */
public class FaceBeautySource {

    /**
     * Relative path built as graphics/face_beautification.bundle with the platform separator.
     * getLastFaceBeauty reads it again on each call.
     */
    public static String BUNDLE_FACE_BEAUTIFICATION = "graphics" + File.separator + "face_beautification.bundle";

    /**
     * Shared settings object. It is null until getLastFaceBeauty runs and is replaced on every
     * call to it.
     */
    private static FaceBeautyData faceBeautyData;

    /**
     * Filter cache filled once by buildFilters. Later calls return this same list, so filter
     * intensities are read from faceBeautyData only on the first fill.
     */
    private static ArrayList<FaceBeautyFilterBean> filters = new ArrayList<>();

    public static FaceBeauty getLastFaceBeauty(){
        FaceBeauty faceBeauty = new FaceBeauty(new FUBundleData(BUNDLE_FACE_BEAUTIFICATION));

        // Stored JSON decides the branch. If a saved object exists, it is applied to the new
        // FaceBeauty and keeps its own filters. If nothing is stored, recommended values are
        // applied first and then taken into a fresh FaceBeautyData.
        faceBeautyData = loadFaceBeautyData();
        if(faceBeautyData!=null){
            FaceBeautyDataKt.toFaceBeauty(faceBeautyData,faceBeauty);
        }else {
            faceBeautyData = new FaceBeautyData();//重制
            FaceBeautyDataKt.recommendData(faceBeauty);
            FaceBeautyDataKt.fromFaceBeauty(faceBeautyData,faceBeauty);
            // The filter intensities come from the faceBeautyData assigned just above, so this
            // call depends on that assignment. If the cache is already filled, the cached list is
            // attached unchanged.
            faceBeautyData.setFilters(buildFilters());
        }

        return faceBeauty;
    }

    //恢复美肤的推荐值
    public static void recoverFaceBeautySkin(FaceBeauty faceBeauty){
        // Uses the shared faceBeautyData, so getLastFaceBeauty must already have run. The change
        // stays in memory, because nothing is written to MMKV until saveFaceBeautyData.
        FaceBeautyDataKt.recommendSkin(faceBeauty);
        FaceBeautyDataKt.fromFaceBeauty(faceBeautyData,faceBeauty);
    }
    //恢复美型的推荐值
    public static void recoverFaceBeautyShape(FaceBeauty faceBeauty){
        // Same order as the skin reset, applied to the shape values. faceBeautyData must already
        // be set.
        FaceBeautyDataKt.recommendShape(faceBeauty);
        FaceBeautyDataKt.fromFaceBeauty(faceBeautyData,faceBeauty);
    }

    /**
     * Sets MODE2 for the pouch and nasolabial-fold intensities and MODE3 for eye enlarging and
     * mouth on the given FaceBeauty.
     */
    private static void setFaceBeautyPropertyMode(FaceBeauty faceBeauty) {
        faceBeauty.addPropertyMode(FUFaceBeautyMultiModePropertyEnum.REMOVE_POUCH_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE2);
        faceBeauty.addPropertyMode(FUFaceBeautyMultiModePropertyEnum.REMOVE_NASOLABIAL_FOLDS_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE2);
        faceBeauty.addPropertyMode(FUFaceBeautyMultiModePropertyEnum.EYE_ENLARGING_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE3);
        faceBeauty.addPropertyMode(FUFaceBeautyMultiModePropertyEnum.MOUTH_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE3);
    }

    /**
     * Builds a new list of eight skin entries on each call. Each key string is paired with a label
     * and a closed and an open selector icon, in the order added below.
     */
    public static ArrayList<FaceBeautyBean> buildSkinParams() {
        ArrayList<FaceBeautyBean> skinList = new ArrayList<>();
        skinList.add(new FaceBeautyBean("blur_level", R.string.beauty_box_heavy_blur_fine, R.drawable.icon_beauty_skin_buffing_close_selector, R.drawable.icon_beauty_skin_buffing_open_selector));
        skinList.add(new FaceBeautyBean("color_level", R.string.beauty_box_color_level, R.drawable.icon_beauty_skin_color_close_selector, R.drawable.icon_beauty_skin_color_open_selector));
        skinList.add(new FaceBeautyBean("red_level", R.string.beauty_box_red_level, R.drawable.icon_beauty_skin_red_close_selector, R.drawable.icon_beauty_skin_red_open_selector));
        skinList.add(new FaceBeautyBean("sharpen", R.string.beauty_box_sharpen, R.drawable.icon_beauty_skin_sharpen_close_selector, R.drawable.icon_beauty_skin_sharpen_open_selector));
        skinList.add(new FaceBeautyBean("eye_bright", R.string.beauty_box_eye_bright, R.drawable.icon_beauty_skin_eyes_bright_close_selector, R.drawable.icon_beauty_skin_eyes_bright_open_selector));
        skinList.add(new FaceBeautyBean("tooth_whiten", R.string.beauty_box_tooth_whiten, R.drawable.icon_beauty_skin_teeth_close_selector, R.drawable.icon_beauty_skin_teeth_open_selector));
        skinList.add(new FaceBeautyBean("remove_pouch_strength", R.string.beauty_micro_pouch, R.drawable.icon_beauty_skin_dark_circles_close_selector, R.drawable.icon_beauty_skin_dark_circles_open_selector));
        skinList.add(new FaceBeautyBean("remove_nasolabial_folds_strength", R.string.beauty_micro_nasolabial, R.drawable.icon_beauty_skin_wrinkle_close_selector, R.drawable.icon_beauty_skin_wrinkle_open_selector));

        return skinList;
    }

    /**
     * Builds a new list of nineteen shape entries on each call. The thirteen basic entries come
     * first, followed by six entries that use the beauty_micro labels.
     */
    public static ArrayList<FaceBeautyBean> buildShapeParams() {
        ArrayList<FaceBeautyBean> shapeList = new ArrayList<>();
        shapeList.add(new FaceBeautyBean("cheek_thinning", R.string.beauty_box_cheek_thinning, R.drawable.icon_beauty_shape_face_cheekthin_close_selector, R.drawable.icon_beauty_shape_face_cheekthin_open_selector));
        shapeList.add(new FaceBeautyBean("cheek_v", R.string.beauty_box_cheek_v, R.drawable.icon_beauty_shape_face_v_close_selector, R.drawable.icon_beauty_shape_face_v_open_selector));
        shapeList.add(new FaceBeautyBean("cheek_narrow", R.string.beauty_box_cheek_narrow, R.drawable.icon_beauty_shape_face_narrow_close_selector, R.drawable.icon_beauty_shape_face_narrow_open_selector));
        shapeList.add(new FaceBeautyBean("cheek_short", R.string.beauty_box_cheek_short, R.drawable.icon_beauty_shape_face_short_close_selector, R.drawable.icon_beauty_shape_face_short_open_selector));
        shapeList.add(new FaceBeautyBean("cheek_small", R.string.beauty_box_cheek_small, R.drawable.icon_beauty_shape_face_little_close_selector, R.drawable.icon_beauty_shape_face_little_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_cheekbones", R.string.beauty_box_cheekbones, R.drawable.icon_beauty_shape_cheek_bones_close_selector, R.drawable.icon_beauty_shape_cheek_bones_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_lower_jaw", R.string.beauty_box_lower_jaw, R.drawable.icon_beauty_shape_lower_jaw_close_selector, R.drawable.icon_beauty_shape_lower_jaw_open_selector));
        shapeList.add(new FaceBeautyBean("eye_enlarging", R.string.beauty_box_eye_enlarge, R.drawable.icon_beauty_shape_enlarge_eye_close_selector, R.drawable.icon_beauty_shape_enlarge_eye_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_eye_circle", R.string.beauty_box_eye_circle, R.drawable.icon_beauty_shape_round_eye_close_selector, R.drawable.icon_beauty_shape_round_eye_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_chin", R.string.beauty_box_intensity_chin, R.drawable.icon_beauty_shape_chin_close_selector, R.drawable.icon_beauty_shape_chin_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_forehead", R.string.beauty_box_intensity_forehead, R.drawable.icon_beauty_shape_forehead_close_selector, R.drawable.icon_beauty_shape_forehead_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_nose", R.string.beauty_box_intensity_nose, R.drawable.icon_beauty_shape_thin_nose_close_selector, R.drawable.icon_beauty_shape_thin_nose_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_mouth", R.string.beauty_box_intensity_mouth, R.drawable.icon_beauty_shape_mouth_close_selector, R.drawable.icon_beauty_shape_mouth_open_selector));

        shapeList.add(new FaceBeautyBean("intensity_canthus", R.string.beauty_micro_canthus, R.drawable.icon_beauty_shape_open_eyes_close_selector, R.drawable.icon_beauty_shape_open_eyes_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_eye_space", R.string.beauty_micro_eye_space, R.drawable.icon_beauty_shape_distance_close_selector, R.drawable.icon_beauty_shape_distance_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_eye_rotate", R.string.beauty_micro_eye_rotate, R.drawable.icon_beauty_shape_angle_close_selector, R.drawable.icon_beauty_shape_angle_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_long_nose", R.string.beauty_micro_long_nose, R.drawable.icon_beauty_shape_proboscis_close_selector, R.drawable.icon_beauty_shape_proboscis_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_philtrum", R.string.beauty_micro_philtrum, R.drawable.icon_beauty_shape_shrinking_close_selector, R.drawable.icon_beauty_shape_shrinking_open_selector));
        shapeList.add(new FaceBeautyBean("intensity_smile", R.string.beauty_micro_smile, R.drawable.icon_beauty_shape_smile_close_selector, R.drawable.icon_beauty_shape_smile_open_selector));

        return shapeList;
    }

    public static HashMap<String, ModelAttributeData> buildModelAttributeRange(){
        // Returns a new FaceBeautyAttributeRangeMap on each call, typed as a HashMap from key to
        // ModelAttributeData.
        return new FaceBeautyAttributeRangeMap();
    }

    /**
     * 滤镜
     */
    public static ArrayList<FaceBeautyFilterBean> buildFilters(){
        // Once the list is filled it is returned as is. The seven entries are added only once, so
        // repeated calls cannot duplicate them.
        if (!filters.isEmpty()) {
            return filters;
        }
        // The origin entry has a fixed intensity of 0.0. The other six read their intensity from
        // faceBeautyData by the same key, so faceBeautyData must be non-null on the first fill.
        filters.add(new FaceBeautyFilterBean("origin", R.mipmap.icon_beauty_filter_cancel, R.string.origin, 0.0));
        filters.add(new FaceBeautyFilterBean("ziran1", R.mipmap.icon_beauty_filter_natural_1, R.string.ziran_1, faceBeautyData.loadIntensityFromFilterMap("ziran1")));
        filters.add(new FaceBeautyFilterBean("zhiganhui1", R.mipmap.icon_beauty_filter_texture_gray_1, R.string.zhiganhui_1, faceBeautyData.loadIntensityFromFilterMap("zhiganhui1")));
        filters.add(new FaceBeautyFilterBean("xiaoqingxin1", R.mipmap.icon_beauty_filter_xiaoqingxin_1, R.string.xiaoqingxin_1, faceBeautyData.loadIntensityFromFilterMap("xiaoqingxin1")));
        filters.add(new FaceBeautyFilterBean("bailiang1", R.mipmap.icon_beauty_filter_bailiang_1, R.string.bailiang_1, faceBeautyData.loadIntensityFromFilterMap("bailiang1")));
        filters.add(new FaceBeautyFilterBean("fennen1", R.mipmap.icon_beauty_filter_fennen_1, R.string.fennen_1, faceBeautyData.loadIntensityFromFilterMap("fennen1")));
        filters.add(new FaceBeautyFilterBean("lengsediao1", R.mipmap.icon_beauty_filter_lengsediao_1, R.string.lengsediao_1, faceBeautyData.loadIntensityFromFilterMap("lengsediao1")));
        return filters;
    }


    public static FaceBeautyData loadFaceBeautyData() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The default is an empty string, so a missing value returns null. Otherwise Gson parses
        // the stored JSON into a FaceBeautyData.
        String jsonString = mmkv.getString("faceBeautyData", "");
        if (jsonString.isEmpty()) {
            return null;
        } else {
            return new Gson().fromJson(jsonString, FaceBeautyData.class);
        }
    }

    public static void saveFaceBeautyData(FaceBeauty faceBeauty) {
        // Does nothing until getLastFaceBeauty has set faceBeautyData, so calling it earlier
        // stores nothing.
        if (faceBeautyData == null) {
            return;
        }
        FaceBeautyDataKt.fromFaceBeauty(faceBeautyData,faceBeauty);
        // Reattaches the cached filter list before serializing, so the stored JSON carries the
        // filters inside the same object.
        faceBeautyData.setFilters(buildFilters());
        String str = new Gson().toJson(faceBeautyData);
        MMKV mmkv = MMKV.defaultMMKV();
        // Overwrites the value under the key faceBeautyData, the same key loadFaceBeautyData
        // reads.
        mmkv.putString("faceBeautyData", str);
    }

}
