/*
 * Declares an empty object in the same package as the other path holders.
 */
package com.brarelia.module.path

object H5RouterPath
