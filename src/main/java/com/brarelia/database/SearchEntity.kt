/*
 * Stores one search-history word in ObjectBox, stamped with its creation time and tagged with one
 * of the companion's type strings.
 */
package com.brarelia.database

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SearchEntity (val word:String = "") :ISearch{
    override fun word() = word

    /**
     * Zero marks a new object; ObjectBox assigns the id on put.
     */
    @Id
    var id : Long = 0

    var time : Long = System.currentTimeMillis()

    var type : String =SEARCH_TYPE_UNKNOWN

    companion object{
        const val SEARCH_TYPE_UNKNOWN = "unknow"
        const val SEARCH_TYPE_GOOD = "good"
        const val SEARCH_TYPE_MATERIAL = "material"
        const val SEARCH_TYPE_REPOGOOD = "repoGood"
    }
}
