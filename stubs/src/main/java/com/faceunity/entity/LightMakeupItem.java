// Stand-in for the legacy FaceUnity demo's LightMakeupItem: one part of a light-makeup look (its name and
// intensity; defaultLevel is the look's own intensity, level the one applied).
package com.faceunity.entity;

public class LightMakeupItem {
    public final String name;
    public final float defaultLevel;
    public float level;

    public LightMakeupItem(String name, float defaultLevel) {
        this.name = name;
        this.defaultLevel = defaultLevel;
        this.level = defaultLevel;
    }
}
