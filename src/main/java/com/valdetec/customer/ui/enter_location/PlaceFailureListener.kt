package com.valdetec.customer.ui.enter_location

import android.util.Log
import com.google.android.gms.common.api.b
import f.f.a.d.i.g_2

object PlaceFailureListener : g_2 {
    /**
     * Only exceptions of type b are logged; any other failure is dropped without a trace.
     */
    override  fun a(exception: Exception)   {
        if (exception is b) {
            val statusCode = exception.b()
            Log.e("YES_HERE_SOMETHG", "Place not found: " + statusCode +" message" +exception.message)
        }
    }
}
