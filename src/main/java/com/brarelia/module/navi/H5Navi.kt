/*
 * Opens the web page activity with the given URL; a null URL opens nothing.
 */
package com.brarelia.module.navi

import com.brarelia.module.arouter

object H5Navi {
    fun normalJump(url: String? = null) {
        url?.let {
            arouter.build("/business/MrgWebActivity")
                .withString(H5NavArg.H5Url, url)
                .navigation()
        }
    }

}
