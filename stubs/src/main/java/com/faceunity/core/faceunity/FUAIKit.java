// Stand-in for the FaceUnity core SDK's AI-model loader (SDK not served here). It records which model bundle
// (asset path) is loaded for which AI type and the face limit; no model runs.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

import java.util.EnumMap;
import java.util.Map;

public final class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    private final Map<FUAITypeEnum, String> processors = new EnumMap<>(FUAITypeEnum.class);
    private int maxFaces = 1;

    private FUAIKit() {}

    public static FUAIKit getInstance() { return INSTANCE; }

    public synchronized void loadAIProcessor(String path, FUAITypeEnum type) {
        processors.put(type, path);
    }

    public synchronized void releaseAIProcessor(FUAITypeEnum type) {
        processors.remove(type);
    }

    public synchronized boolean isAIProcessorLoaded(FUAITypeEnum type) {
        return processors.containsKey(type);
    }

    /** The bundle path loaded for the type, or null. */
    public synchronized String getAIProcessorPath(FUAITypeEnum type) {
        return processors.get(type);
    }

    public synchronized void setMaxFaces(int faces) { maxFaces = faces; }

    public synchronized int getMaxFaces() { return maxFaces; }
}
