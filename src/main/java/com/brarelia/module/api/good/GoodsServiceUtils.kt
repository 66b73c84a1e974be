/*
 * Fetches the goods search and share services by router path on every call; a null lookup fails
 * the non-null cast.
 */
package com.brarelia.module.api.good

import com.brarelia.module.arouter

object GoodsServiceUtils {

    fun getSearchApi(): IGoodSearch =
        arouter.build("/goods/SearchGoodsService").navigation() as IGoodSearch

    fun getShareApi(): IGoodShare =
        arouter.build("/goods/ShareGoodsService").navigation() as IGoodShare


}
