package com.brarelia.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LoginDao {
    // 将最后一次登录的用户信息替换，以便下次启动时直接获取
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDbLogin(login: DbLogin): Long

    @Update
    fun update(login: DbLogin):Int

    /** 返回最近一次登录的记录 */
    @get:Query("SELECT * FROM table_login order by updateTime desc limit 1")
    val login: LiveData<DbLogin>

    /**
     * One-off read of the same row that login observes; the latest updateTime counts as the most
     * recent login.
     */
    @Query("SELECT * FROM table_login order by updateTime desc limit 1")
    suspend fun getLoginNow():DbLogin
}
