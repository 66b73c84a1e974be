package com.brarelia.database

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import io.objectbox.BoxStore
import io.objectbox.exception.DbException

object BoxManager {
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var boxStore : BoxStore
        private set

    fun init(application: Application){
        this.boxStore = try {
            MyObjectBox.builder().name("appOb").androidContext(application).build()
        }catch (e: DbException){
            e.printStackTrace()
            LogUtils.e("Object初始化异常",e.message)
            // Drop the broken database files and open the named store afresh
            BoxStore.deleteAllFiles(application.applicationContext,"appOb")
            // Reopens the named store on fresh files; a second DbException
            // here escapes init.
            MyObjectBox.builder().name("appOb").androidContext(application).build()
        }
    }

}
