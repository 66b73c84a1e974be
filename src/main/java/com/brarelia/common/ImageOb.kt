/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.brarelia.common

object ImageOb
