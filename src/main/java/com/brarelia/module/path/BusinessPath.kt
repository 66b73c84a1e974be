/*
 * Declares path strings for business-module screens, each under the /business prefix.
 */
package com.brarelia.module.path

object BusinessPath {

    const val Fragment_Business_Main = "/business/businessMain"

    const val Activity_MrgWeb = "/business/MrgWebActivity"

    private const val BusinessPath = "/business"

}
