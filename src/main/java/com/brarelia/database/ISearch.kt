/*
 * Lets search records expose their text through word(), as SearchEntity does.
 */
package com.brarelia.database

interface ISearch {
    fun word():String
}
