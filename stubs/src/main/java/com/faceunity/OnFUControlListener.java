// Stand-in for the legacy FaceUnity demo's OnFUControlListener (the old Nama demo module is not served): the
// beauty, shape, filter and light-makeup setters the older live module's BeautyHelper calls.
package com.faceunity;

import com.faceunity.entity.LightMakeupItem;
import java.util.List;

public interface OnFUControlListener {
    void onBlurLevelSelected(float level);
    void onColorLevelSelected(float level);
    void onRedLevelSelected(float level);
    void onToothWhitenSelected(float level);
    void onEyeBrightSelected(float level);
    void setRemoveNasolabialFoldsStrength(float strength);
    void setRemovePouchStrength(float strength);
    void onEyeEnlargeSelected(float level);
    void setCanthusIntensity(float intensity);
    void setEyeRotateIntensity(float intensity);
    void setEyeSpaceIntensity(float intensity);
    void onIntensityNoseSelected(float intensity);
    void setLongNoseIntensity(float intensity);
    void setPhiltrumIntensity(float intensity);
    void setSmileIntensity(float intensity);
    void onCheekSmallSelected(float level);
    void onCheekThinningSelected(float level);
    void onCheekVSelected(float level);
    void onCheekNarrowSelected(float level);
    void onIntensityChinSelected(float intensity);
    void onIntensityForeheadSelected(float intensity);
    void onIntensityMouthSelected(float intensity);
    void onFilterNameSelected(String filterName);
    void onFilterLevelSelected(float level);
    void onLightMakeupCombinationSelected(List<LightMakeupItem> makeupItems);
    void onLightMakeupItemLevelChanged(LightMakeupItem makeupItem);
}
