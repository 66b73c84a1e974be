/*
 * Holds a fixed catalogue of beauty adjustments: a default level for each key, and lists per
 * category that pair a key with its label and two drawables. The skin and shape lists together use
 * all 22 keys of beautyDefaultValue, 7 skin and 15 shape, each once, so beautyDefaultValue[key]
 * finds a value for every listed entry. The body list is empty. Defaults run from 0.0 to 0.7. The
 * map is built once, when the object is first used, while each list is rebuilt on every read. No
 * other state is kept between calls.
 */
package com.brarelia.live.domain

import com.brarelia.live.R

/**
 * 美颜参数本地数据源
 */
object BeautyData {

    /**
     * 默认数据
     */
    val beautyDefaultValue = mapOf(
        Key.SKIN_KEY_BUFFING to 0.7f,//精细磨皮
        Key.SKIN_KEY_WHITE to 0.3f,//美白
        Key.SKIN_KEY_RED to 0.3f,//红润
        Key.SKIN_KEY_BRIGHT_EYE to 0.0f,//亮眼
        Key.SKIN_KEY_TEETH to 0.0f,//美牙
        Key.SKIN_KEY_DARK_CIRCLE to 0.0f,//黑眼圈
        Key.SKIN_KEY_WRINKLE to 0.0f,//皱纹
        Key.SHAPE_KEY_THIN_FACE to 0.0f,//瘦脸
        Key.SHAPE_KEY_V_FACE to 0.0f,//V脸
        Key.SHAPE_KEY_NARROW_FACE to 0.0f,//窄脸
        Key.SHAPE_KEY_SMALL_FACE to 0.0f,//小脸
        Key.SHAPE_KEY_BIG_EYES to 0.0f,//大眼
        Key.SHAPE_KEY_CHIN to 0.5f,//下巴
        Key.SHAPE_KEY_FOREHEAD to 0.5f,//额头
        Key.SHAPE_KEY_THIN_NOSE to 0.0f,//瘦鼻
        Key.SHAPE_KEY_MOUTH to 0.5f,//嘴型
        Key.SHAPE_KEY_OPEN_EYES to 0.0f,//开眼角
        Key.SHAPE_KEY_EYES_DISTANCE to 0.5f,//眼距
        Key.SHAPE_KEY_EYES_ANGLE to 0.5f,//眼睛角度
        Key.SHAPE_KEY_LONG_NOSE to 0.5f,//长鼻
        Key.SHAPE_KEY_SHRINKING to 0.5f,//缩人中
        Key.SHAPE_KEY_SMILE_ANGLE to 0.0f,//微笑角度
    )

    /**
     * This getter has no backing field, so every read builds a fresh list of seven new
     * BeautyBoxEntity objects. Two reads give lists with equal content but distinct instances, and
     * a change made to an entry from one read is not seen through a later read. Entries follow the
     * order of the skin keys in Key and in beautyDefaultValue. In each icon pair, the drawable
     * whose name ends in checked or sel comes first and the one ending in normal or nor comes
     * second, so code that indexes the pair depends on that order.
     */
    val skinData: List<BeautyBoxEntity>
        get() = listOf(
            BeautyBoxEntity(
                Key.SKIN_KEY_BUFFING, Key.SKIN_BUFFING,
                listOf(
                    R.drawable.demo_icon_buffing_sel,
                    R.drawable.demo_icon_buffing_nor
                )
            ),
            BeautyBoxEntity(
                Key.SKIN_KEY_WHITE, Key.SKIN_WHITE,
                listOf(
                    R.drawable.beauty_skin_control_color_close_checked,
                    R.drawable.beauty_skin_control_color_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SKIN_KEY_RED, Key.SKIN_RED,
                listOf(
                    R.drawable.beauty_skin_control_red_close_checked,
                    R.drawable.beauty_skin_control_red_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SKIN_KEY_BRIGHT_EYE, Key.SKIN_BRIGHT_EYE,
                listOf(
                    R.drawable.beauty_skin_control_bright_eyes_close_checked,
                    R.drawable.beauty_skin_control_bright_eyes_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SKIN_KEY_TEETH, Key.SKIN_TEETH,
                listOf(
                    R.drawable.beauty_skin_control_teeth_close_checked,
                    R.drawable.beauty_skin_control_teeth_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SKIN_KEY_DARK_CIRCLE, Key.SKIN_DARK_CIRCLE,
                listOf(
                    R.drawable.demo_icon_dark_circles_sel,
                    R.drawable.demo_icon_dark_circles_nor
                )
            ),
            BeautyBoxEntity(
                Key.SKIN_KEY_WRINKLE, Key.SKIN_WRINKLE,
                listOf(
                    R.drawable.demo_icon_wrinkle_sel,
                    R.drawable.demo_icon_wrinkle_nor
                )
            ),
        )

    /**
     * Like skinData, this list is rebuilt on every read, here with fifteen entries in the order of
     * the shape keys. Chin, forehead, mouth, eyes distance, eyes angle, long nose and shrinking
     * default to 0.5 in beautyDefaultValue, and the other eight default to 0.0. A new entry added
     * here also needs a pair in that map, or a lookup by its key returns null.
     */
    val shapeData: List<BeautyBoxEntity>
        get() = listOf(
            BeautyBoxEntity(
                Key.SHAPE_KEY_THIN_FACE, Key.SHAPE_THIN_FACE,
                listOf(
                    R.drawable.beauty_type_control_cheekthin_level_close_checked,
                    R.drawable.beauty_type_control_cheekthin_level_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_V_FACE, Key.SHAPE_V_FACE,
                listOf(
                    R.drawable.demo_icon_v_sel,
                    R.drawable.demo_icon_v_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_NARROW_FACE, Key.SHAPE_NARROW_FACE,
                listOf(
                    R.drawable.demo_icon_narrow_face_sel,
                    R.drawable.demo_icon_narrow_face_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_SMALL_FACE, Key.SHAPE_SMALL_FACE,
                listOf(
                    R.drawable.demo_icon_little_face_sel,
                    R.drawable.demo_icon_little_face_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_BIG_EYES, Key.SHAPE_BIG_EYES,
                listOf(
                    R.drawable.beauty_type_control_enlarge_eye_level_close_checked,
                    R.drawable.beauty_type_control_enlarge_eye_level_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_CHIN, Key.SHAPE_CHIN,
                listOf(
                    R.drawable.beauty_type_control_chin_level_close_checked,
                    R.drawable.beauty_type_control_chin_level_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_FOREHEAD, Key.SHAPE_FOREHEAD,
                listOf(
                    R.drawable.beauty_type_control_forehead_level_close_checked,
                    R.drawable.beauty_type_control_forehead_level_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_THIN_NOSE, Key.SHAPE_THIN_NOSE,
                listOf(
                    R.drawable.beauty_type_control_thin_nose_level_close_checked,
                    R.drawable.beauty_type_control_thin_nose_level_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_MOUTH, Key.SHAPE_MOUTH,
                listOf(
                    R.drawable.beauty_type_control_mouth_shape_close_checked,
                    R.drawable.beauty_type_control_mouth_shape_close_normal
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_OPEN_EYES, Key.SHAPE_OPEN_EYES,
                listOf(
                    R.drawable.demo_icon_open_eyes_sel,
                    R.drawable.demo_icon_open_eyes_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_EYES_DISTANCE, Key.SHAPE_EYES_DISTANCE,
                listOf(
                    R.drawable.demo_icon_eye_distance_sel,
                    R.drawable.demo_icon_eye_distance_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_EYES_ANGLE, Key.SHAPE_EYES_ANGLE,
                listOf(
                    R.drawable.demo_icon_eye_angle_sel,
                    R.drawable.demo_icon_eye_angle_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_LONG_NOSE, Key.SHAPE_LONG_NOSE,
                listOf(
                    R.drawable.demo_icon_proboscis_sel,
                    R.drawable.demo_icon_proboscis_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_SHRINKING, Key.SHAPE_SHRINKING,
                listOf(
                    R.drawable.demo_icon_shrinking_sel,
                    R.drawable.demo_icon_shrinking_nor
                )
            ),
            BeautyBoxEntity(
                Key.SHAPE_KEY_SMILE_ANGLE, Key.SHAPE_SMILE_ANGLE,
                listOf(
                    R.drawable.demo_icon_smile_mouth_sel,
                    R.drawable.demo_icon_smile_mouth_nor
                )
            ),
        )

    /**
     * This returns an empty list on every read, so any loop over body entries does nothing. No
     * body identifiers exist in Key, and no body defaults exist in beautyDefaultValue.
     */
    val bodyData: List<BeautyBoxEntity>
        get() = listOf()

    /**
     * Each identifier constant holds the same text as its own name, and every one is a key of
     * beautyDefaultValue. The values must stay distinct, because mapOf keeps only the last pair
     * for a repeated key. A duplicate would drop one default and leave two entries sharing one
     * level.
     */
    object Key {
        // 美肤
        const val SKIN_KEY_BUFFING = "SKIN_KEY_BUFFING"
        const val SKIN_KEY_WHITE = "SKIN_KEY_WHITE"
        const val SKIN_KEY_RED = "SKIN_KEY_RED"
        const val SKIN_KEY_BRIGHT_EYE = "SKIN_KEY_BRIGHT_EYE"
        const val SKIN_KEY_TEETH = "SKIN_KEY_TEETH"
        const val SKIN_KEY_DARK_CIRCLE = "SKIN_KEY_DARK_CIRCLE"
        // SKIN_KEY_WRINKLE defaults to 0.0, as do the bright-eye, teeth and dark-circle keys,
        // while buffing, white and red start above zero at 0.7, 0.3 and 0.3.
        const val SKIN_KEY_WRINKLE = "SKIN_KEY_WRINKLE"

        // 美型
        const val SHAPE_KEY_THIN_FACE = "SHAPE_KEY_THIN_FACE"
        // Together with SHAPE_KEY_THIN_FACE above, the identifiers from here through
        // SHAPE_KEY_SMILE_ANGLE are the fifteen that shapeData uses, one per entry and in the same
        // order.
        const val SHAPE_KEY_V_FACE = "SHAPE_KEY_V_FACE"
        const val SHAPE_KEY_NARROW_FACE = "SHAPE_KEY_NARROW_FACE"
        const val SHAPE_KEY_SMALL_FACE = "SHAPE_KEY_SMALL_FACE"
        const val SHAPE_KEY_BIG_EYES = "SHAPE_KEY_BIG_EYES"
        const val SHAPE_KEY_CHIN = "SHAPE_KEY_CHIN"
        const val SHAPE_KEY_FOREHEAD = "SHAPE_KEY_FOREHEAD"
        const val SHAPE_KEY_THIN_NOSE = "SHAPE_KEY_THIN_NOSE"
        const val SHAPE_KEY_MOUTH = "SHAPE_KEY_MOUTH"
        const val SHAPE_KEY_OPEN_EYES = "SHAPE_KEY_OPEN_EYES"
        const val SHAPE_KEY_EYES_DISTANCE = "SHAPE_KEY_EYES_DISTANCE"
        const val SHAPE_KEY_EYES_ANGLE = "SHAPE_KEY_EYES_ANGLE"
        const val SHAPE_KEY_LONG_NOSE = "SHAPE_KEY_LONG_NOSE"
        const val SHAPE_KEY_SHRINKING = "SHAPE_KEY_SHRINKING"
        const val SHAPE_KEY_SMILE_ANGLE = "SHAPE_KEY_SMILE_ANGLE"

        // These labels are passed as the second BeautyBoxEntity argument. They are not keys of
        // beautyDefaultValue, so editing a label's text leaves every default lookup unchanged.
        const val SKIN_BUFFING = "精细磨皮"
        const val SKIN_WHITE = "美白"
        const val SKIN_RED = "红润"
        const val SKIN_BRIGHT_EYE = "亮眼"
        const val SKIN_TEETH = "美牙"
        const val SKIN_DARK_CIRCLE = "去黑眼圈"
        const val SKIN_WRINKLE = "去法令纹"

        // Shape labels pair one-to-one with the shape identifiers in shapeData. For example,
        // SHAPE_KEY_CHIN goes with SHAPE_CHIN and starts at 0.5.
        const val SHAPE_THIN_FACE = "瘦脸"
        const val SHAPE_V_FACE = "V脸"
        const val SHAPE_NARROW_FACE = "窄脸"
        const val SHAPE_SMALL_FACE = "小脸"
        const val SHAPE_BIG_EYES = "大眼"
        const val SHAPE_CHIN = "下巴"
        const val SHAPE_FOREHEAD = "额头"
        const val SHAPE_THIN_NOSE = "瘦鼻"
        const val SHAPE_MOUTH = "嘴型"
        const val SHAPE_OPEN_EYES = "开眼角"
        const val SHAPE_EYES_DISTANCE = "眼距"
        const val SHAPE_EYES_ANGLE = "眼睛角度"
        const val SHAPE_LONG_NOSE = "长鼻"
        const val SHAPE_SHRINKING = "缩人中"
        // This is the last shape label, used with SHAPE_KEY_SMILE_ANGLE in the final shapeData
        // entry, whose default is 0.0.
        const val SHAPE_SMILE_ANGLE = "微笑角度"
    }
}
