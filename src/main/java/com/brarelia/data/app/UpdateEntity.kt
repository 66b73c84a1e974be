/*
 * Update-check result implementing IDomain by exposing its nullable live, mall and web domains as
 * non-null strings.
 */
package com.brarelia.data.app

import com.brarelia.data.interfaces.IDomain

data class UpdateEntity(
    val downloadLink: String?,
    val flag: Int,
    val introduction: String?,
    val updateType: Int,
    val versionNum: String?,
    val checkType: Int = 1,
    val liveDomain: String?,
    val mallDomain: String?,
    val webDomain: String?,
    val grayVersion: String?,
    val bugVersion: String?,
    val errorFlag: Int,
    val errorMsg: String?
) : IDomain {

    /**
     * Update is offered only when flag equals 1, and forced only when updateType equals 1.
     */
    val needUpdate: Boolean
        get() = flag == 1

    val mustUpdate: Boolean
        get() = updateType == 1

    override fun live(): String {
        // Null domains become empty strings.
        return liveDomain.orEmpty()
    }

    override fun mall(): String {
        return mallDomain.orEmpty()
    }

    override fun web(): String {
        return webDomain.orEmpty()
    }
}
