/*
 * Holds two string constants, permission and permissions, in a companion object.
 */
package com.brarelia.module_common.activity

class ActivityFunctionType {
    companion object{
        const val permission = "permission"
        const val permissions = "permissions"

    }
}
