/*
 * Holds a GeoJSON-style geometry read by Gson: a coordinates list, a geometry type and a named
 * crs; @Keep stops R8 or ProGuard from stripping or renaming these reflectively filled classes.
 */
package com.valdetec.customer.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Location : Serializable {
    @SerializedName("coordinates")
    var coordinates: List<Double> = listOf()

    @SerializedName("type")
    var type: String = ""

    @SerializedName("crs")
    var crs: Crs = Crs()

    /**
     * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and a
     * missing key keeps its default.
     */
    @Keep
    class Crs(
        @SerializedName("properties")
        var properties: Properties = Properties(),

        @SerializedName("type")
        var type: String = "",
    ) : Serializable {
        @Keep
        class Properties(
            @SerializedName("name")
            var name: String = "",
        ) : Serializable
    }
}
