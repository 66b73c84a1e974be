/*
 * Room access to DbUser rows in table_usr: insert replaces a row with a clashing key, update edits
 * in place, and a read by id comes either as a one-off suspend call or as LiveData.
 */
package com.brarelia.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UsrDao {
    // 将最后一次登录的用户信息替换，以便下次启动时直接获取
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(usr: DbUser): Long

    @Update
    fun update(usr: DbUser):Int

    /** 返回所有用户数据 */
    @Query("SELECT * FROM table_usr")
    fun queryUsrs(): LiveData<List<DbUser>>

    @Query("SELECT * FROM table_usr WHERE id = :id")
    suspend fun queryUsrNow(id:Long): DbUser

    @Query("SELECT * FROM table_usr WHERE id = :id")
    fun queryUsr(id:Long): LiveData<DbUser>

}
