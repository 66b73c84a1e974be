/*
 * Holds nullable gray and bug version strings and a gray download link.
 */
package com.brarelia.data.app

data class GrayVersionEntity(
        val grayVersion: String?,
        val bugVersion: String?,
        val grayDownloadLink: String?
)
