/*
 * Logs each error an RxJava stream hands it at info level under the addedFileResponse tag.
 */
package com.valdetec.customer.ui.enter_location

import android.util.Log
import io.reactivex.functions.Consumer

object AddedFileErrorListener : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        Log.i("addedFileResponse", throwable.toString())
    }
}
