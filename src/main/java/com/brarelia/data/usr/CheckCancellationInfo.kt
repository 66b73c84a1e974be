/*
 * A type code plus available and frozen amounts as nullable strings.
 */
package com.brarelia.data.usr

data class CheckCancellationInfo(val type: Int, val availableAmount: String?, val freezeAmount: String?)
