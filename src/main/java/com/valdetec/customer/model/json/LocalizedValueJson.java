/*
 * Converts an AppStrings value to and from JSON text with one shared Gson instance and a target
 * type built once when the class loads.
 */
package com.valdetec.customer.model.json;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LocalizedValueJson {



    private static final Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass captures the target type so Gson can map fields by
     * reflection.
     */
    private static final Type type = new TypeToken<AppStrings>() {
    }.getType();

    // Convert object to JSON string
    public static String toJson(AppStrings value) {



        // A null value serializes to the JSON literal null.
        return gson.toJson(value,type);
    }

    // Convert JSON string back to object
    public static AppStrings fromJson(String json) {


        // Gson returns null for null input and throws JsonSyntaxException on malformed text.
        return gson.fromJson(json, type);
    }


}
