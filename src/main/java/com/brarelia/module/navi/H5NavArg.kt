/*
 * Holds the extra key under which H5Navi passes the page URL.
 */
package com.brarelia.module.navi

object H5NavArg {
    const val H5Url = "H5NavUrl"
}
