/*
 * Holds a name and optional info, each with a default hex text color.
 */
package com.brarelia.live2.feature.history

data class OptionEntity(
    var name: String,
    var info: String? = "",
    var titleTextColor: String = "#FF999999",
    var infoTextColor: String = "#FF2E2E2E"
)
