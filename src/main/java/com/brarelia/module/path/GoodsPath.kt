/*
 * Groups path strings for the goods module. Every public value starts with /goods, and each
 * constant name is prefixed by the kind of component it labels.
 */
package com.brarelia.module.path

object GoodsPath {

    const val Fragment_Home = "/goods/HomeFragment"
    const val Activity_GoodDetails = "/goods/GoodDetailsActivity"
    const val Activity_GoodShelf = "/goods/GoodShelfActivity"
    const val Activity_GoodMaterial = "/goods/GoodMaterialActivity"
    const val Activity_GoodsRepo = "/goods/GoodsRepoActivity"
    const val Activity_Messages = "/goods/MessagesActivity"

    /**
     * Service and fragment entries are mixed below, so the name prefix, not the position, tells
     * the kind.
     */
    const val Service_ShareGood = "/goods/ShareGoodsService"
    const val Service_SearchGood = "/goods/SearchGoodsService"
    const val Fragment_GoodsItem = "/goods/GoodsItemFragment"
    const val Fragment_Material = "/goods/MaterialFragment"
    const val Fragment_MaterialItem = "/goods/MaterialItemFragment"

    private const val GoodsPath = "/goods"
}
