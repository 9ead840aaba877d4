/*
 * Converts a String array to and from a JSON array, building a new Gson instance on every call
 * instead of sharing one.
 */
package com.valdetec.customer.model.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class StringArrayJson {

        // Convert String[] to JSON string
        public static String toJson(String[] strings) {
            Gson gson = new Gson();
            return gson.toJson(strings);
        }

        // Convert JSON string back to String[]
        public static String[] fromJson(String json) {
            Gson gson = new Gson();
            // The TypeToken captures String[] so Gson builds an array of that component type.
            Type listType = new TypeToken<String[]>() {}.getType();
            // Returns null for null input; malformed text throws JsonSyntaxException.
            return gson.fromJson(json, listType);
        }

}
