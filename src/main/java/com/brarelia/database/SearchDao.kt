/*
 * Room access to saved search words in table_search, where each query and the delete act on a
 * single type string.
 */
package com.brarelia.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchDao {
    @Insert
    suspend fun insertWorld(word: SearchWord): Long

    @Query("delete from table_search where type = :type")
    suspend fun delete(type: String)

    @Query("select * from table_search where type = :type order by id asc limit 10")
    suspend fun queryWordAsc(type: String): MutableList<SearchWord>?

    @Query("select * from table_search where type = :type order by id desc limit 10")
    suspend fun queryWordDesc(type: String): MutableList<SearchWord>?

    @Query("select * from table_search where type = :type")
    fun queryWord(type: String): LiveData<List<SearchWord>>?
}
