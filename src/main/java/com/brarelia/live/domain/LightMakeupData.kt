/*
 * Holds the fixed light-makeup catalogue. The panel's BeautyBoxEntity cells, each look's default
 * intensity and the LightMakeupCombination that says what applying a look sets are all listed in
 * the same order.
 */
package com.brarelia.live.domain

import com.brarelia.live.R
import com.faceunity.entity.LightMakeupCombination
import com.faceunity.entity.LightMakeupItem

/**
 * The light-makeup looks: the panel's cells (index 0 is none), each look's default intensity, and the
 * parts and filter each look applies, matched to its cell by name.
 */
object LightMakeupData {

    /**
     * Keyed by the same keys as the cells. BeautyBoxEntity.defaultValue falls back to this map
     * when BeautyData has no entry.
     */
    val lightMakeupDefaultValue = mapOf(
        "light_makeup_none" to 0f,
        "light_makeup_peach" to 0.7f,
        "light_makeup_lively" to 0.7f,
        "light_makeup_coral" to 0.7f,
    )

    /**
     * A getter, so each read builds new entities with state 1 and values read again from storage.
     */
    val lightMakeupData: List<BeautyBoxEntity>
        get() = listOf(
            BeautyBoxEntity("light_makeup_none", "卸妆", listOf(R.drawable.demo_icon_cancel)),
            BeautyBoxEntity("light_makeup_peach", "桃花", listOf(R.drawable.live_ic_light_makeup)),
            BeautyBoxEntity("light_makeup_lively", "元气", listOf(R.drawable.live_ic_light_makeup)),
            BeautyBoxEntity("light_makeup_coral", "珊瑚", listOf(R.drawable.live_ic_light_makeup)),
        )

    /**
     * The first look has no parts and an empty filter map; each other look sets two parts and one
     * filter at 0.7.
     */
    val combinationList = listOf(
        LightMakeupCombination("卸妆", listOf(), mapOf()),
        LightMakeupCombination(
            "桃花", listOf(LightMakeupItem("blusher", 0.9f), LightMakeupItem("lipstick", 0.9f)),
            mapOf("filter_fennen2" to 0.7f)
        ),
        LightMakeupCombination(
            "元气", listOf(LightMakeupItem("eyeshadow", 0.8f), LightMakeupItem("lipstick", 0.8f)),
            mapOf("filter_ziran3" to 0.7f)
        ),
        LightMakeupCombination(
            "珊瑚", listOf(LightMakeupItem("blusher", 0.8f), LightMakeupItem("eyebrow", 0.6f)),
            mapOf("filter_xiaoqingxin1" to 0.7f)
        ),
    )
}
