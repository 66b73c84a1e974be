/*
 * Holds one FaceBeauty, read from FaceBeautySource when the singleton is first made, and every
 * panel action reads or changes that same object. Sliders go through getParamIntensity and
 * updateParamIntensity, which map a FaceBeautyParam key to the matching getter or setter. Filter
 * choice, skin and shape reset, saving and binding to FURenderKit all act on that one object. The
 * item lists and slider ranges are not kept here: each call to them goes back to FaceBeautySource.
 */
package com.brarelia.core_live.fu.factory;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.facebeauty.FaceBeautyParam;
import com.brarelia.core_live.fu.data.FaceBeautySource;
import com.brarelia.core_live.fu.entity.FaceBeautyBean;
import com.brarelia.core_live.fu.entity.FaceBeautyFilterBean;
import com.brarelia.core_live.fu.entity.ModelAttributeData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 美颜数据：持有当前的 FaceBeauty（从保存的设置恢复），面板通过它读写各项参数
 */
public class FaceBeautyDataFactory {

    /**
     * Volatile so that a thread which skips the lock in getInstance still sees a fully built
     * factory and not a half-set field.
     */
    private static volatile FaceBeautyDataFactory instance;

    public static FaceBeautyDataFactory getInstance() {
        // Once the instance exists, calls return without taking the lock.
        if (instance == null) {
            synchronized (FaceBeautyDataFactory.class) {
                // Checked again inside the lock: two threads can both pass the first check, and
                // only the first to lock builds the factory.
                if (instance == null) {
                    instance = new FaceBeautyDataFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Restored from MMKV (or the recommended values) when the factory is first made.
     */
    private final FaceBeauty defaultFaceBeauty;

    private FaceBeautyDataFactory() {
        // Runs once per process, on the first getInstance, so saved settings are read only then.
        defaultFaceBeauty = FaceBeautySource.getLastFaceBeauty();
    }

    /**
     * Returns the shared, mutable object itself. Changes made through this factory show up in it
     * for every holder.
     */
    public FaceBeauty getDefaultFaceBeauty() {
        return defaultFaceBeauty;
    }

    public ArrayList<FaceBeautyBean> getSkinBeauty() {
        return FaceBeautySource.buildSkinParams();
    }

    public ArrayList<FaceBeautyBean> getShapeBeauty() {
        return FaceBeautySource.buildShapeParams();
    }

    public ArrayList<FaceBeautyFilterBean> getBeautyFilters() {
        return FaceBeautySource.buildFilters();
    }

    public HashMap<String, ModelAttributeData> getModelAttributeRange() {
        return FaceBeautySource.buildModelAttributeRange();
    }

    /**
     * 美颜参数值，key 为 FaceBeautyParam 的键；未知的键为 0
     */
    public double getParamIntensity(String key) {
        // A Java switch on a String throws NullPointerException for a null key, so callers must
        // pass a key.
        FaceBeauty fb = defaultFaceBeauty;
        switch (key) {
            case FaceBeautyParam.BLUR_INTENSITY: return fb.getBlurIntensity();
            case FaceBeautyParam.COLOR_INTENSITY: return fb.getColorIntensity();
            case FaceBeautyParam.RED_INTENSITY: return fb.getRedIntensity();
            case FaceBeautyParam.SHARPEN_INTENSITY: return fb.getSharpenIntensity();
            case FaceBeautyParam.EYE_BRIGHT_INTENSITY: return fb.getEyeBrightIntensity();
            // Three keys map to differently named accessors: TOOTH_WHITEN to tooth,
            // REMOVE_NASOLABIAL_FOLDS to removeLawPattern, and FOREHEAD to forHead. Keep this
            // mapping in mind when adding keys.
            case FaceBeautyParam.TOOTH_WHITEN_INTENSITY: return fb.getToothIntensity();
            case FaceBeautyParam.REMOVE_POUCH_INTENSITY: return fb.getRemovePouchIntensity();
            case FaceBeautyParam.REMOVE_NASOLABIAL_FOLDS_INTENSITY: return fb.getRemoveLawPatternIntensity();
            case FaceBeautyParam.FACE_SHAPE_INTENSITY: return fb.getFaceShapeIntensity();
            case FaceBeautyParam.CHEEK_THINNING_INTENSITY: return fb.getCheekThinningIntensity();
            case FaceBeautyParam.CHEEK_V_INTENSITY: return fb.getCheekVIntensity();
            case FaceBeautyParam.CHEEK_NARROW_INTENSITY: return fb.getCheekNarrowIntensity();
            case FaceBeautyParam.CHEEK_SHORT_INTENSITY: return fb.getCheekShortIntensity();
            case FaceBeautyParam.CHEEK_SMALL_INTENSITY: return fb.getCheekSmallIntensity();
            case FaceBeautyParam.CHEEK_BONES_INTENSITY: return fb.getCheekBonesIntensity();
            case FaceBeautyParam.LOWER_JAW_INTENSITY: return fb.getLowerJawIntensity();
            case FaceBeautyParam.EYE_ENLARGING_INTENSITY: return fb.getEyeEnlargingIntensity();
            case FaceBeautyParam.EYE_CIRCLE_INTENSITY: return fb.getEyeCircleIntensity();
            case FaceBeautyParam.CHIN_INTENSITY: return fb.getChinIntensity();
            case FaceBeautyParam.FOREHEAD_INTENSITY: return fb.getForHeadIntensity();
            case FaceBeautyParam.NOSE_INTENSITY: return fb.getNoseIntensity();
            case FaceBeautyParam.MOUTH_INTENSITY: return fb.getMouthIntensity();
            case FaceBeautyParam.CANTHUS_INTENSITY: return fb.getCanthusIntensity();
            case FaceBeautyParam.EYE_SPACE_INTENSITY: return fb.getEyeSpaceIntensity();
            case FaceBeautyParam.EYE_ROTATE_INTENSITY: return fb.getEyeRotateIntensity();
            case FaceBeautyParam.LONG_NOSE_INTENSITY: return fb.getLongNoseIntensity();
            case FaceBeautyParam.PHILTRUM_INTENSITY: return fb.getPhiltrumIntensity();
            case FaceBeautyParam.SMILE_INTENSITY: return fb.getSmileIntensity();
            case FaceBeautyParam.BROW_HEIGHT_INTENSITY: return fb.getBrowHeightIntensity();
            case FaceBeautyParam.BROW_SPACE_INTENSITY: return fb.getBrowSpaceIntensity();
            // A key missing from this switch reads as 0.0, the same as a real zero, so a new
            // slider key must be added here and in updateParamIntensity.
            default: return 0.0;
        }
    }

    /**
     * 设置美颜参数值，key 为 FaceBeautyParam 的键；未知的键不做处理
     */
    public void updateParamIntensity(String key, double value) {
        // Uses the same key-to-field mapping as getParamIntensity. If the two switches differ, a
        // slider would write one field and read back another.
        FaceBeauty fb = defaultFaceBeauty;
        switch (key) {
            // The value is stored as given and is not checked against ModelAttributeData. The
            // caller maps slider progress into the range first.
            case FaceBeautyParam.BLUR_INTENSITY: fb.setBlurIntensity(value); break;
            case FaceBeautyParam.COLOR_INTENSITY: fb.setColorIntensity(value); break;
            case FaceBeautyParam.RED_INTENSITY: fb.setRedIntensity(value); break;
            case FaceBeautyParam.SHARPEN_INTENSITY: fb.setSharpenIntensity(value); break;
            case FaceBeautyParam.EYE_BRIGHT_INTENSITY: fb.setEyeBrightIntensity(value); break;
            case FaceBeautyParam.TOOTH_WHITEN_INTENSITY: fb.setToothIntensity(value); break;
            case FaceBeautyParam.REMOVE_POUCH_INTENSITY: fb.setRemovePouchIntensity(value); break;
            case FaceBeautyParam.REMOVE_NASOLABIAL_FOLDS_INTENSITY: fb.setRemoveLawPatternIntensity(value); break;
            case FaceBeautyParam.FACE_SHAPE_INTENSITY: fb.setFaceShapeIntensity(value); break;
            case FaceBeautyParam.CHEEK_THINNING_INTENSITY: fb.setCheekThinningIntensity(value); break;
            case FaceBeautyParam.CHEEK_V_INTENSITY: fb.setCheekVIntensity(value); break;
            case FaceBeautyParam.CHEEK_NARROW_INTENSITY: fb.setCheekNarrowIntensity(value); break;
            case FaceBeautyParam.CHEEK_SHORT_INTENSITY: fb.setCheekShortIntensity(value); break;
            case FaceBeautyParam.CHEEK_SMALL_INTENSITY: fb.setCheekSmallIntensity(value); break;
            case FaceBeautyParam.CHEEK_BONES_INTENSITY: fb.setCheekBonesIntensity(value); break;
            case FaceBeautyParam.LOWER_JAW_INTENSITY: fb.setLowerJawIntensity(value); break;
            case FaceBeautyParam.EYE_ENLARGING_INTENSITY: fb.setEyeEnlargingIntensity(value); break;
            case FaceBeautyParam.EYE_CIRCLE_INTENSITY: fb.setEyeCircleIntensity(value); break;
            case FaceBeautyParam.CHIN_INTENSITY: fb.setChinIntensity(value); break;
            case FaceBeautyParam.FOREHEAD_INTENSITY: fb.setForHeadIntensity(value); break;
            case FaceBeautyParam.NOSE_INTENSITY: fb.setNoseIntensity(value); break;
            case FaceBeautyParam.MOUTH_INTENSITY: fb.setMouthIntensity(value); break;
            case FaceBeautyParam.CANTHUS_INTENSITY: fb.setCanthusIntensity(value); break;
            case FaceBeautyParam.EYE_SPACE_INTENSITY: fb.setEyeSpaceIntensity(value); break;
            case FaceBeautyParam.EYE_ROTATE_INTENSITY: fb.setEyeRotateIntensity(value); break;
            case FaceBeautyParam.LONG_NOSE_INTENSITY: fb.setLongNoseIntensity(value); break;
            case FaceBeautyParam.PHILTRUM_INTENSITY: fb.setPhiltrumIntensity(value); break;
            case FaceBeautyParam.SMILE_INTENSITY: fb.setSmileIntensity(value); break;
            case FaceBeautyParam.BROW_HEIGHT_INTENSITY: fb.setBrowHeightIntensity(value); break;
            case FaceBeautyParam.BROW_SPACE_INTENSITY: fb.setBrowSpaceIntensity(value); break;
            // An unknown key changes nothing and gives no error.
            default: break;
        }
    }

    /**
     * 切换滤镜
     */
    public void onFilterSelected(String name, double intensity) {
        // Name and intensity are set together, so a new filter never keeps the intensity of the
        // previous one.
        defaultFaceBeauty.setFilterName(name);
        defaultFaceBeauty.setFilterIntensity(intensity);
    }

    /**
     * 当前滤镜强度
     */
    public void updateFilterIntensity(double intensity) {
        // Only the intensity changes; the current filter name stays.
        defaultFaceBeauty.setFilterIntensity(intensity);
    }

    /**
     * 恢复美肤
     */
    public void recoverSkin() {
        // The reset values come from FaceBeautySource and are written into the shared object, so
        // the sliders must read their values again afterwards.
        FaceBeautySource.recoverFaceBeautySkin(defaultFaceBeauty);
    }

    /**
     * 恢复美型
     */
    public void recoverShape() {
        // Same as recoverSkin, but for the shape fields.
        FaceBeautySource.recoverFaceBeautyShape(defaultFaceBeauty);
    }

    /**
     * 保存当前美颜设置
     */
    public void saveFaceBeauty() {
        // Hands the current object to FaceBeautySource to store. Nothing is stored until this is
        // called.
        FaceBeautySource.saveFaceBeautyData(defaultFaceBeauty);
    }

    /**
     * 美颜绑定到渲染
     */
    public void bindCurrentRenderer() {
        // Gives the render kit this factory's FaceBeauty, so frames rendered from then on use
        // these settings.
        FURenderKit.getInstance().setFaceBeauty(defaultFaceBeauty);
    }
}
