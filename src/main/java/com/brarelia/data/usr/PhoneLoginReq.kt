/*
 * Login request that sends the phone number and code as a string map.
 */
package com.brarelia.data.usr

data class PhoneLoginReq(val phone: String, val code: String) : LoginReq {
    override val loginType: String = "2"
    override fun reqMap(): Map<String, String> {
        // The literal "2" repeats loginType, so change both together.
        return mapOf("loginType" to "2", "phone" to phone, "code" to code, "device" to "android")
    }
}
