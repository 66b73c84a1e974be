/*
 * Holds one spec's list of string values, the element type of SelfGoodsEntity.specInfoList.
 */
package com.brarelia.data.goods

data class SpecInfoEntity(val value: List<String>)
