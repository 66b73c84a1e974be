/*
 * Declares a fixed catalog of 56 filter choices and the string constants that name them.
 * filterValue is a read-only list built once, when FilterData is first initialized. Each entry
 * joins a filterKey string, a display name and a one-item list of drawable resource ids. The
 * nested FilterKey object holds two parallel sets of compile-time constants: display names that
 * equal the name fields, and filter_ keys that equal the filterKey fields. Code holding either
 * kind of string finds an entry by comparing it with the matching field, but the constants cover
 * more items than the list, so such a lookup can come up empty.
 */
package com.brarelia.live.domain

import com.brarelia.live.R

/**
 * A Kotlin object has a single instance. Its initializer runs on first access to a non-const
 * member such as filterValue. Reading defaultFilterValue or a FilterKey constant is inlined at the
 * call site and does not trigger that initializer.
 */
object FilterData {

    /**
     * Order matters to anything that works with list positions: index 0 is filter_origin, index 1
     * is filter_ziran1, and the last index, 55, is filter_heibai4. Inserting or removing an entry
     * shifts every later index. Only the filter_origin entry passes isShowIntensity, set to false;
     * every other entry leaves it at BeautyBoxEntity's default. Each filterKey and each name
     * appears once, so a search by either yields at most one entry. Icons are single-element lists
     * of R.drawable ids, which are ints generated at build time.
     */
    val filterValue = listOf(
        BeautyBoxEntity(
            filterKey = "filter_origin",
            name = "原图",
            icon = listOf(R.drawable.demo_icon_cancel),
            isShowIntensity = false
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran1",
            name = "自然1",
            icon = listOf(R.drawable.demo_icon_natural_1),
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran2",
            name = "自然2",
            icon = listOf(R.drawable.demo_icon_natural_2),
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran3",
            name = "自然3",
            icon = listOf(R.drawable.demo_icon_natural_3),
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran4",
            name = "自然4",
            icon = listOf(R.drawable.demo_icon_natural_4),
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran5",
            name = "自然5",
            icon = listOf(R.drawable.demo_icon_natural_5),
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran6",
            name = "自然6",
            icon = listOf(R.drawable.demo_icon_natural_6),
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran7",
            name = "自然7",
            icon = listOf(R.drawable.demo_icon_natural_7),
        ),
        BeautyBoxEntity(
            filterKey = "filter_ziran8",
            name = "自然8",
            icon = listOf(R.drawable.demo_icon_natural_8),
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui1",
            name = "质感灰1",
            icon = listOf(R.drawable.demo_icon_texture_gray1),
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui2",
            name = "质感灰2",
            icon = listOf(R.drawable.demo_icon_texture_gray2)
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui3",
            name = "质感灰3",
            icon = listOf(R.drawable.demo_icon_texture_gray3)
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui4",
            name = "质感灰4",
            icon = listOf(R.drawable.demo_icon_texture_gray4)
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui5",
            name = "质感灰5",
            icon = listOf(R.drawable.demo_icon_texture_gray5)
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui6",
            name = "质感灰6",
            icon = listOf(R.drawable.demo_icon_texture_gray6)
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui7",
            name = "质感灰7",
            icon = listOf(R.drawable.demo_icon_texture_gray7)
        ),
        BeautyBoxEntity(
            filterKey = "filter_zhiganhui8",
            name = "质感灰8",
            icon = listOf(R.drawable.demo_icon_texture_gray8)
        ),
        BeautyBoxEntity(
            filterKey = "filter_bailiang1",
            name = "白亮1",
            icon = listOf(R.drawable.demo_icon_bailiang1)
        ),
        BeautyBoxEntity(
            filterKey = "filter_bailiang2",
            name = "白亮2",
            icon = listOf(R.drawable.demo_icon_bailiang2)
        ),
        BeautyBoxEntity(
            filterKey = "filter_bailiang3",
            name = "白亮3",
            icon = listOf(R.drawable.demo_icon_bailiang3)
        ),
        BeautyBoxEntity(
            filterKey = "filter_bailiang4",
            name = "白亮4",
            icon = listOf(R.drawable.demo_icon_bailiang4)
        ),
        BeautyBoxEntity(
            filterKey = "filter_bailiang5",
            name = "白亮5",
            icon = listOf(R.drawable.demo_icon_bailiang5)
        ),
        BeautyBoxEntity(
            filterKey = "filter_bailiang6",
            name = "白亮6",
            icon = listOf(R.drawable.demo_icon_bailiang6)
        ),
        BeautyBoxEntity(
            filterKey = "filter_bailiang7",
            name = "白亮7",
            icon = listOf(R.drawable.demo_icon_bailiang7)
        ),
        BeautyBoxEntity(
            filterKey = "filter_fennen1",
            name = "粉嫩1",
            icon = listOf(R.drawable.demo_icon_fennen1)
        ),
        BeautyBoxEntity(
            filterKey = "filter_fennen2",
            name = "粉嫩2",
            icon = listOf(R.drawable.demo_icon_fennen2)
        ),
        BeautyBoxEntity(
            filterKey = "filter_fennen3",
            name = "粉嫩3",
            icon = listOf(R.drawable.demo_icon_fennen3)
        ),
        BeautyBoxEntity(
            filterKey = "filter_fennen5",
            name = "粉嫩5",
            icon = listOf(R.drawable.demo_icon_fennen5)
        ),
        BeautyBoxEntity(
            filterKey = "filter_fennen6",
            name = "粉嫩6",
            icon = listOf(R.drawable.demo_icon_fennen6)
        ),
        BeautyBoxEntity(
            filterKey = "filter_fennen7",
            name = "粉嫩7",
            icon = listOf(R.drawable.demo_icon_fennen7)
        ),
        BeautyBoxEntity(
            filterKey = "filter_fennen8",
            name = "粉嫩8",
            icon = listOf(R.drawable.demo_icon_fennen8)
        ),
        BeautyBoxEntity(
            filterKey = "filter_lengsediao1",
            name = "冷色调1",
            icon = listOf(R.drawable.demo_icon_lengsediao1)
        ),
        BeautyBoxEntity(
            filterKey = "filter_lengsediao2",
            name = "冷色调2",
            icon = listOf(R.drawable.demo_icon_lengsediao2)
        ),
        BeautyBoxEntity(
            filterKey = "filter_lengsediao3",
            name = "冷色调3",
            icon = listOf(R.drawable.demo_icon_lengsediao3)
        ),
        BeautyBoxEntity(
            filterKey = "filter_lengsediao4",
            name = "冷色调4",
            icon = listOf(R.drawable.demo_icon_lengsediao4)
        ),
        BeautyBoxEntity(
            filterKey = "filter_lengsediao7",
            name = "冷色调7",
            icon = listOf(R.drawable.demo_icon_lengsediao7)
        ),
        BeautyBoxEntity(
            filterKey = "filter_lengsediao8",
            name = "冷色调8",
            icon = listOf(R.drawable.demo_icon_lengsediao8)
        ),
        BeautyBoxEntity(
            filterKey = "filter_lengsediao11",
            name = "冷色调11",
            icon = listOf(R.drawable.demo_icon_lengsediao11)
        ),
        BeautyBoxEntity(
            filterKey = "filter_nuansediao1",
            name = "暖色调1",
            icon = listOf(R.drawable.demo_icon_nuansediao1)
        ),
        BeautyBoxEntity(
            filterKey = "filter_nuansediao2",
            name = "暖色调2",
            icon = listOf(R.drawable.demo_icon_nuansediao2)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing1",
            name = "个性1",
            icon = listOf(R.drawable.demo_icon_gexing1)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing2",
            name = "个性2",
            icon = listOf(R.drawable.demo_icon_gexing2)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing3",
            name = "个性3",
            icon = listOf(R.drawable.demo_icon_gexing3)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing4",
            name = "个性4",
            icon = listOf(R.drawable.demo_icon_gexing4)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing5",
            name = "个性5",
            icon = listOf(R.drawable.demo_icon_gexing5)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing7",
            name = "个性7",
            icon = listOf(R.drawable.demo_icon_gexing7)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing10",
            name = "个性10",
            icon = listOf(R.drawable.demo_icon_gexing9)
        ),
        BeautyBoxEntity(
            filterKey = "filter_gexing11",
            name = "个性11",
            icon = listOf(R.drawable.demo_icon_gexing11)
        ),
        BeautyBoxEntity(
            filterKey = "filter_xiaoqingxin1",
            name = "小清新1",
            icon = listOf(R.drawable.demo_icon_xiaoqingxin1)
        ),
        BeautyBoxEntity(
            filterKey = "filter_xiaoqingxin3",
            name = "小清新3",
            icon = listOf(R.drawable.demo_icon_xiaoqingxin3)
        ),
        BeautyBoxEntity(
            filterKey = "filter_xiaoqingxin4",
            name = "小清新4",
            icon = listOf(R.drawable.demo_icon_xiaoqingxin4)
        ),
        BeautyBoxEntity(
            filterKey = "filter_xiaoqingxin6",
            name = "小清新6",
            icon = listOf(R.drawable.demo_icon_xiaoqingxin6)
        ),
        BeautyBoxEntity(
            filterKey = "filter_heibai1",
            name = "黑白1",
            icon = listOf(R.drawable.demo_icon_heibai1)
        ),
        BeautyBoxEntity(
            filterKey = "filter_heibai2",
            name = "黑白2",
            icon = listOf(R.drawable.demo_icon_heibai2)
        ),
        BeautyBoxEntity(
            filterKey = "filter_heibai3",
            name = "黑白3",
            icon = listOf(R.drawable.demo_icon_heibai3)
        ),
        BeautyBoxEntity(
            filterKey = "filter_heibai4",
            name = "黑白4",
            icon = listOf(R.drawable.demo_icon_heibai4)
        ),
    )

    /**
     * A Float compile-time constant of 0.4. As a const val it is inlined into each caller, so a
     * changed value reaches a caller only when that caller is recompiled.
     */
    const val defaultFilterValue = 0.4f

    /**
     * Holds two blocks of string constants. The first repeats display names used in filterValue,
     * and the second repeats filterKey strings. For one item the two constants share a suffix:
     * ZIRAN_1 is the name of the entry whose key is FILTER_KEY_ZIRAN_1. Comparisons against these
     * constants use exact string equality, so a constant and a list field must match character for
     * character.
     */
    object FilterKey {
        /**
         * Equals the name of list entry 0, which is the only entry with isShowIntensity set to
         * false.
         */
        const val ORIGIN = "原图"
        const val ZIRAN_1 = "自然1"
        const val ZIRAN_2 = "自然2"
        const val ZIRAN_3 = "自然3"
        const val ZIRAN_4 = "自然4"
        const val ZIRAN_5 = "自然5"
        const val ZIRAN_6 = "自然6"
        const val ZIRAN_7 = "自然7"
        const val ZIRAN_8 = "自然8"
        const val ZHIGANHUI_1 = "质感灰1"
        const val ZHIGANHUI_2 = "质感灰2"
        const val ZHIGANHUI_3 = "质感灰3"
        const val ZHIGANHUI_4 = "质感灰4"
        const val ZHIGANHUI_5 = "质感灰5"
        const val ZHIGANHUI_6 = "质感灰6"
        const val ZHIGANHUI_7 = "质感灰7"
        const val ZHIGANHUI_8 = "质感灰8"
        /**
         * BAILIANG runs from 1 to 7 both here and in the list. Together with ZIRAN and ZHIGANHUI,
         * both at 1 to 8, it is one of the groups whose constants and entries line up in full.
         */
        const val BAILIANG_1 = "白亮1"
        const val BAILIANG_2 = "白亮2"
        const val BAILIANG_3 = "白亮3"
        const val BAILIANG_4 = "白亮4"
        const val BAILIANG_5 = "白亮5"
        const val BAILIANG_6 = "白亮6"
        const val BAILIANG_7 = "白亮7"
        const val FENNEN_1 = "粉嫩1"
        const val FENNEN_2 = "粉嫩2"
        const val FENNEN_3 = "粉嫩3"
        /**
         * FENNEN_4 is not the name of any entry in filterValue, so a search of the list by it
         * finds nothing. The fennen entries in the list are 1, 2, 3, 5, 6, 7 and 8.
         */
        const val FENNEN_4 = "粉嫩4"
        const val FENNEN_5 = "粉嫩5"
        const val FENNEN_6 = "粉嫩6"
        const val FENNEN_7 = "粉嫩7"
        const val FENNEN_8 = "粉嫩8"
        /**
         * LENGSEDIAO runs to 11 here, but the list holds only 1, 2, 3, 4, 7, 8 and 11, so an
         * item's number does not give its position. For example, 冷色调7 is at index 35, directly
         * after 冷色调4 at 34.
         */
        const val LENGSEDIAO_1 = "冷色调1"
        const val LENGSEDIAO_2 = "冷色调2"
        const val LENGSEDIAO_3 = "冷色调3"
        const val LENGSEDIAO_4 = "冷色调4"
        const val LENGSEDIAO_5 = "冷色调5"
        const val LENGSEDIAO_6 = "冷色调6"
        const val LENGSEDIAO_7 = "冷色调7"
        const val LENGSEDIAO_8 = "冷色调8"
        const val LENGSEDIAO_9 = "冷色调9"
        const val LENGSEDIAO_10 = "冷色调10"
        const val LENGSEDIAO_11 = "冷色调11"
        /**
         * Only NUANSEDIAO_1 and NUANSEDIAO_2 have list entries. NUANSEDIAO_3 matches no name in
         * filterValue.
         */
        const val NUANSEDIAO_1 = "暖色调1"
        const val NUANSEDIAO_2 = "暖色调2"
        const val NUANSEDIAO_3 = "暖色调3"
        /**
         * The list holds GEXING 1, 2, 3, 4, 5, 7, 10 and 11, at indices 40 to 47. GEXING_6,
         * GEXING_8 and GEXING_9 match no entry.
         */
        const val GEXING_1 = "个性1"
        const val GEXING_2 = "个性2"
        const val GEXING_3 = "个性3"
        const val GEXING_4 = "个性4"
        const val GEXING_5 = "个性5"
        const val GEXING_6 = "个性6"
        const val GEXING_7 = "个性7"
        const val GEXING_8 = "个性8"
        const val GEXING_9 = "个性9"
        const val GEXING_10 = "个性10"
        const val GEXING_11 = "个性11"
        /**
         * XIAOQINGXIN_1, 3, 4 and 6 have entries, at indices 48 to 51. A name lookup with
         * XIAOQINGXIN_2 or XIAOQINGXIN_5 returns nothing.
         */
        const val XIAOQINGXIN_1 = "小清新1"
        const val XIAOQINGXIN_2 = "小清新2"
        const val XIAOQINGXIN_3 = "小清新3"
        const val XIAOQINGXIN_4 = "小清新4"
        const val XIAOQINGXIN_5 = "小清新5"
        const val XIAOQINGXIN_6 = "小清新6"
        /**
         * The list ends with 黑白1 to 黑白4 at indices 52 to 55, so HEIBAI_5 matches no entry.
         */
        const val HEIBAI_1 = "黑白1"
        const val HEIBAI_2 = "黑白2"
        const val HEIBAI_3 = "黑白3"
        const val HEIBAI_4 = "黑白4"
        const val HEIBAI_5 = "黑白5"


        /**
         * In this block each value is an entry's filterKey: lower case, a filter_ prefix, and the
         * item number appended with no separator. FILTER_KEY_LENGSEDIAO_11 is filter_lengsediao11.
         * Matching is exact, so filter_ziran01 would not match FILTER_KEY_ZIRAN_1.
         */
        const val FILTER_KEY_ORIGIN = "filter_origin"
        const val FILTER_KEY_ZIRAN_1 = "filter_ziran1"
        const val FILTER_KEY_ZIRAN_2 = "filter_ziran2"
        const val FILTER_KEY_ZIRAN_3 = "filter_ziran3"
        const val FILTER_KEY_ZIRAN_4 = "filter_ziran4"
        const val FILTER_KEY_ZIRAN_5 = "filter_ziran5"
        const val FILTER_KEY_ZIRAN_6 = "filter_ziran6"
        const val FILTER_KEY_ZIRAN_7 = "filter_ziran7"
        const val FILTER_KEY_ZIRAN_8 = "filter_ziran8"
        const val FILTER_KEY_ZHIGANHUI_1 = "filter_zhiganhui1"
        const val FILTER_KEY_ZHIGANHUI_2 = "filter_zhiganhui2"
        const val FILTER_KEY_ZHIGANHUI_3 = "filter_zhiganhui3"
        const val FILTER_KEY_ZHIGANHUI_4 = "filter_zhiganhui4"
        const val FILTER_KEY_ZHIGANHUI_5 = "filter_zhiganhui5"
        const val FILTER_KEY_ZHIGANHUI_6 = "filter_zhiganhui6"
        const val FILTER_KEY_ZHIGANHUI_7 = "filter_zhiganhui7"
        const val FILTER_KEY_ZHIGANHUI_8 = "filter_zhiganhui8"
        const val FILTER_KEY_BAILIANG_1 = "filter_bailiang1"
        const val FILTER_KEY_BAILIANG_2 = "filter_bailiang2"
        const val FILTER_KEY_BAILIANG_3 = "filter_bailiang3"
        const val FILTER_KEY_BAILIANG_4 = "filter_bailiang4"
        const val FILTER_KEY_BAILIANG_5 = "filter_bailiang5"
        const val FILTER_KEY_BAILIANG_6 = "filter_bailiang6"
        const val FILTER_KEY_BAILIANG_7 = "filter_bailiang7"
        const val FILTER_KEY_FENNEN_1 = "filter_fennen1"
        const val FILTER_KEY_FENNEN_2 = "filter_fennen2"
        const val FILTER_KEY_FENNEN_3 = "filter_fennen3"
        /**
         * FILTER_KEY_FENNEN_4 matches no filterKey in filterValue. A search of the list with it,
         * for example find on filterKey, yields null, so a caller taking a key from this block
         * must handle a missing entry.
         */
        const val FILTER_KEY_FENNEN_4 = "filter_fennen4"
        const val FILTER_KEY_FENNEN_5 = "filter_fennen5"
        const val FILTER_KEY_FENNEN_6 = "filter_fennen6"
        const val FILTER_KEY_FENNEN_7 = "filter_fennen7"
        const val FILTER_KEY_FENNEN_8 = "filter_fennen8"
        const val FILTER_KEY_LENGSEDIAO_1 = "filter_lengsediao1"
        const val FILTER_KEY_LENGSEDIAO_2 = "filter_lengsediao2"
        const val FILTER_KEY_LENGSEDIAO_3 = "filter_lengsediao3"
        const val FILTER_KEY_LENGSEDIAO_4 = "filter_lengsediao4"
        /**
         * FILTER_KEY_LENGSEDIAO_5 and the keys for 6, 9 and 10 below it also match no entry. Only
         * filter_lengsediao1, 2, 3, 4, 7, 8 and 11 are in the list.
         */
        const val FILTER_KEY_LENGSEDIAO_5 = "filter_lengsediao5"
        const val FILTER_KEY_LENGSEDIAO_6 = "filter_lengsediao6"
        const val FILTER_KEY_LENGSEDIAO_7 = "filter_lengsediao7"
        const val FILTER_KEY_LENGSEDIAO_8 = "filter_lengsediao8"
        const val FILTER_KEY_LENGSEDIAO_9 = "filter_lengsediao9"
        const val FILTER_KEY_LENGSEDIAO_10 = "filter_lengsediao10"
        const val FILTER_KEY_LENGSEDIAO_11 = "filter_lengsediao11"
        const val FILTER_KEY_NUANSEDIAO_1 = "filter_nuansediao1"
        const val FILTER_KEY_NUANSEDIAO_2 = "filter_nuansediao2"
        /**
         * FILTER_KEY_NUANSEDIAO_3 likewise has no entry, since the list holds only the first two
         * keys of this group.
         */
        const val FILTER_KEY_NUANSEDIAO_3 = "filter_nuansediao3"
        /**
         * The XIAOQINGXIN keys are declared here before the GEXING keys, while in filterValue the
         * gexing entries come first. Declaration order in this object has no effect on list
         * positions.
         */
        const val FILTER_KEY_XIAOQINGXIN_1 = "filter_xiaoqingxin1"
        const val FILTER_KEY_XIAOQINGXIN_2 = "filter_xiaoqingxin2"
        const val FILTER_KEY_XIAOQINGXIN_3 = "filter_xiaoqingxin3"
        const val FILTER_KEY_XIAOQINGXIN_4 = "filter_xiaoqingxin4"
        const val FILTER_KEY_XIAOQINGXIN_5 = "filter_xiaoqingxin5"
        const val FILTER_KEY_XIAOQINGXIN_6 = "filter_xiaoqingxin6"
        /**
         * A key's number is not its position: FILTER_KEY_GEXING_10 is at index 46, directly after
         * filter_gexing7 at 45, and FILTER_KEY_GEXING_6, 8 and 9 match no entry.
         */
        const val FILTER_KEY_GEXING_1 = "filter_gexing1"
        const val FILTER_KEY_GEXING_2 = "filter_gexing2"
        const val FILTER_KEY_GEXING_3 = "filter_gexing3"
        const val FILTER_KEY_GEXING_4 = "filter_gexing4"
        const val FILTER_KEY_GEXING_5 = "filter_gexing5"
        const val FILTER_KEY_GEXING_6 = "filter_gexing6"
        const val FILTER_KEY_GEXING_7 = "filter_gexing7"
        const val FILTER_KEY_GEXING_8 = "filter_gexing8"
        const val FILTER_KEY_GEXING_9 = "filter_gexing9"
        const val FILTER_KEY_GEXING_10 = "filter_gexing10"
        const val FILTER_KEY_GEXING_11 = "filter_gexing11"
        /**
         * FILTER_KEY_HEIBAI_1 to FILTER_KEY_HEIBAI_4 match the last four list entries.
         * FILTER_KEY_HEIBAI_5 matches none.
         */
        const val FILTER_KEY_HEIBAI_1 = "filter_heibai1"
        const val FILTER_KEY_HEIBAI_2 = "filter_heibai2"
        const val FILTER_KEY_HEIBAI_3 = "filter_heibai3"
        const val FILTER_KEY_HEIBAI_4 = "filter_heibai4"
        const val FILTER_KEY_HEIBAI_5 = "filter_heibai5"
        /**
         * Unlike every other constant in this block, this value has no filter_ prefix and equals
         * the constant's own upper-case name. It matches no filterKey in filterValue, so it cannot
         * be confused with any entry in a key lookup.
         */
        const val FILTER_KEY_LAST_POSITION = "FILTER_KEY_LAST_POSITION"
    }
}
