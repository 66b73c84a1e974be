/*
 * Opens the goods repository screen and tags the launch with its source under the "from" key.
 */
package com.brarelia.module.navi

import android.os.Bundle
import com.brarelia.module.arouter

object GoodsNavi {
    const val VALUE_FROM_REPO = "repo"
    const val VALUE_FROM_SELECT = "select"
    const val KEY_FROM = "from"

    const val KEY_SELECT = "selectGood"

    /**
     * The from value is stored as given, so the repo and select constants are a convention and are
     * not checked.
     */
    fun naviRepo(from: String) {
        val bundle = Bundle()
        bundle.putString(KEY_FROM, from)
        arouter.build("/goods/GoodsRepoActivity").with(bundle).navigation()
    }
}
