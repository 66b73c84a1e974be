/*
 * Holds path strings for main-module screens, plus a key string named SearchType.
 */
package com.brarelia.module.path

object AppPath {

    const val Activity_Main = "/main_app/MainActivity"
    const val Activity_Introduce = "/main_app/IntroduceActivity"
    const val Activity_Search = "/main_app/SearchActivity"
    const val SearchType = "SearchType"

    private const val MainGroup = "/main_app"
}
