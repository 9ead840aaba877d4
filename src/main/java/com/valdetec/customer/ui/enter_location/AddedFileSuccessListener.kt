/*
 * Casts each success value to Boolean and logs it at info level; a null or non-Boolean value makes
 * the cast throw.
 */
package com.valdetec.customer.ui.enter_location

import android.util.Log
import io.reactivex.functions.Consumer

object AddedFileSuccessListener : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(objects: Any?) {
        logAddedFile(objects as Boolean)
    }

    fun logAddedFile(objects: Boolean) {
        Log.i("addedFileResponse", objects.toString())
    }
}
