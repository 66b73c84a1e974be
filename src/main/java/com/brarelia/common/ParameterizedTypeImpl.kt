/*
 * Describes List<clazz> as a reflected generic type, so Gson can read a JSON array into elements
 * of a class known only at runtime.
 */
package com.brarelia.common

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl : ParameterizedType {
    private val clazz : Class<*>
    constructor(clazz: Class<*>) {
        this.clazz = clazz
    }
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }
}
