/*
 * On success, posts true to vm.changeResult and passes newPhone, captured at construction, to
 * UserApi.infoApi().updatePhone.
 */
package com.brarelia.user.feature.root

import com.brarelia.module.api.user.UserApi

internal class ChangePhoneSuccess(private val vm: UserInfoVm, private val newPhone: String) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.changeResult.postValue(true)
        UserApi.infoApi().updatePhone(newPhone)
    }
}
