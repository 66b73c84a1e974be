package com.brarelia.database

/**
 * Shortcuts that go through the shared singleton, building it on first use.
 */
fun loginDao() : LoginDao {
    return UsrDataBase.getInstance().loginDao()
}

fun usrDao() : UsrDao {
    return UsrDataBase.getInstance().usrDao()
}

fun searchDao() : SearchDao {
    return UsrDataBase.getInstance().searchDao()
}
