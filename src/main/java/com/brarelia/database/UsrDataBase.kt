/*
 * Room database "db_usr" holding the login, user and search-word tables, built lazily from the app
 * context as a process-wide singleton. getInstance creates it on first use, and the top-level
 * helpers return its DAOs, so callers never touch the builder.
 */
package com.brarelia.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig

@Database(
    entities = [
        DbLogin::class,
        DbUser::class,
        SearchWord::class
    ],
    version = 1,
    exportSchema = false
)
abstract class UsrDataBase : RoomDatabase() {

    abstract fun loginDao(): LoginDao

    abstract fun usrDao(): UsrDao

    abstract fun searchDao(): SearchDao

    companion object {

        /**
         * Volatile so a thread that skips the lock still sees an instance another thread has fully
         * published.
         */
        @Volatile
        private var instance: UsrDataBase? = null

        fun getInstance(): UsrDataBase {
            instance ?: synchronized(this) {
                // Checked again inside the lock so two threads that both passed the first null
                // check build only one database.
                instance ?: buildUsrDatabase().also { instance = it }
            }
            return instance!!
        }

        private fun buildUsrDatabase(): UsrDataBase {
            return Room.databaseBuilder(
                AppConfig.appContext,
                UsrDataBase::class.java, "db_usr"
            ).addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    LogUtils.i("数据库建立")
                }
            }).build()
        }
    }

    fun init() {
        getInstance()
    }

}

fun loginDao() : LoginDao {
    return UsrDataBase.getInstance().loginDao()
}

fun usrDao() : UsrDao {
    return UsrDataBase.getInstance().usrDao()
}

fun searchDao() : SearchDao {
    return UsrDataBase.getInstance().searchDao()
}
