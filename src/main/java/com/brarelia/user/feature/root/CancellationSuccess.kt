/*
 * Posts true to vm.cancellationResult, while CancellationError posts false.
 */
package com.brarelia.user.feature.root

internal class CancellationSuccess(private val vm: UserInfoVm) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.cancellationResult.postValue(true)
    }
}
