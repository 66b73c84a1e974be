// Stand-in for the FaceUnity core SDK's light-makeup model (SDK not served here). Written from core_live's
// LightMakeupSource: it keeps the textures (asset paths), intensities and lip colour of a preset, plus an overall
// makeup intensity and a filter, so the app's light-makeup panel reads them back. Nothing is rendered.
package com.faceunity.core.model.littleMakeup;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.entity.FUColorRGBData;

public class LightMakeup {
    private final FUBundleData controlBundle;
    private double makeupIntensity = 1.0;
    private String filterName;
    private double filterIntensity;
    private String blusherTex;
    private double blusherIntensity;
    private String eyeShadowTex;
    private double eyeShadowIntensity;
    private String eyeBrowTex;
    private double eyeBrowIntensity;
    private FUColorRGBData lipColor;
    private double lipIntensity;

    public LightMakeup(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public FUBundleData getControlBundle() { return controlBundle; }

    public double getMakeupIntensity() { return makeupIntensity; }
    public void setMakeupIntensity(double v) { makeupIntensity = v; }

    public String getFilterName() { return filterName; }
    public void setFilterName(String name) { filterName = name; }

    public double getFilterIntensity() { return filterIntensity; }
    public void setFilterIntensity(double v) { filterIntensity = v; }

    public String getBlusherTex() { return blusherTex; }
    public void setBlusherTex(String path) { blusherTex = path; }

    public double getBlusherIntensity() { return blusherIntensity; }
    public void setBlusherIntensity(double v) { blusherIntensity = v; }

    public String getEyeShadowTex() { return eyeShadowTex; }
    public void setEyeShadowTex(String path) { eyeShadowTex = path; }

    public double getEyeShadowIntensity() { return eyeShadowIntensity; }
    public void setEyeShadowIntensity(double v) { eyeShadowIntensity = v; }

    public String getEyeBrowTex() { return eyeBrowTex; }
    public void setEyeBrowTex(String path) { eyeBrowTex = path; }

    public double getEyeBrowIntensity() { return eyeBrowIntensity; }
    public void setEyeBrowIntensity(double v) { eyeBrowIntensity = v; }

    public FUColorRGBData getLipColor() { return lipColor; }
    public void setLipColor(FUColorRGBData color) { lipColor = color; }

    public double getLipIntensity() { return lipIntensity; }
    public void setLipIntensity(double v) { lipIntensity = v; }
}
