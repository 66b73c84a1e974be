/*
 * Lists path strings for the user module: one fragment, three services and eight activities. Each
 * path is spelled out in full with the /user prefix.
 */
package com.brarelia.module.path

object UserPath {

    const val Fragment_Mine = "/user/MineFragment"

    const val Service_Usr_Login_Impl = "/user/ServiceUsrLoginImpl"
    const val Service_Usr_Impl = "/user/ServiceUsrImpl"
    const val Service_Usr_Option = "/user/UserOptionService"

    /**
     * Resolves to /user/MessageActivity, which differs from the goods path
     * /goods/MessagesActivity, so both can exist side by side.
     */
    const val Activity_Login = "/user/LoginActivity"
    const val Activity_Address = "/user/UserAddressActivity"
    const val Activity_Message = "/user/MessageActivity"
    const val Activity_MessageDetails = "/user/MessageDetailsActivity"
    const val Activity_Settings = "/user/UserSettingsActivity"
    const val Activity_UpgradedIdentify = "/user/UpgradedIdentifyActivity"
    const val Activity_InviteCustomer = "/user/InviteCustomerActivity"
    const val Activity_CollectMaterial = "/user/CollectMaterialActivity"

    private const val UserPath = "/user"
}
