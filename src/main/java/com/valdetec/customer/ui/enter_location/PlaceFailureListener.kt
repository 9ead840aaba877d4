package com.valdetec.customer.ui.enter_location

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener

object PlaceFailureListener : OnFailureListener {
    /**
     * Only exceptions of type ApiException are logged; any other failure is dropped without a trace.
     */
    override  fun onFailure(exception: Exception)   {
        if (exception is ApiException) {
            val statusCode = exception.statusCode
            Log.e("YES_HERE_SOMETHG", "Place not found: " + statusCode +" message" +exception.message)
        }
    }
}
