// Stand-in for the legacy FaceUnity demo's LightMakeupCombination: a named light-makeup look made of parts and
// the filter (name to intensity) it goes with.
package com.faceunity.entity;

import java.util.List;
import java.util.Map;

public class LightMakeupCombination {
    public final String name;
    public final List<LightMakeupItem> makeupItems;
    public final Map<String, Float> map;

    public LightMakeupCombination(String name, List<LightMakeupItem> makeupItems, Map<String, Float> map) {
        this.name = name;
        this.makeupItems = makeupItems;
        this.map = map;
    }
}
