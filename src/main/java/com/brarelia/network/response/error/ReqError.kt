package com.brarelia.network.response.error

open class ReqError : Exception {
    val errorMsg: String
    val errorCode: Int

    val logCodeAndMsg: String
        get() {
            return "code= $errorCode, msg = $errorMsg" + (message ?: "")
        }


    /**
     * A null error text falls back to the parseError(null) default.
     */
    constructor(error: String?, code: Int) : super("") {
        errorMsg = error ?: parseError(null)
        errorCode = code
    }

    /**
     * Wrapped failures always get code -1 and text chosen by exception type.
     */
    constructor(throwable: Throwable) : super(throwable) {
        errorMsg = parseError(throwable)
        errorCode = -1
    }

    private fun parseError(throwable: Throwable?): String {
        return com.brarelia.network.response.error.parseError(throwable)
    }

}
