/*
 * Converts a Fare to and from JSON text through one static Gson instance and a target type
 * computed once, so every call reuses both.
 */
package com.valdetec.customer.model.json;

import com.valdetec.customer.data.model.api.CartResponse.Fare;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class OrderJson {

        private static final Gson gson = new Gson();
        private static final Type type = new TypeToken<Fare>() {}.getType();

        // Convert object to JSON string
        public static String toJson(Fare fare) {


            // A null fare serializes to the JSON literal null.
            return gson.toJson(fare,type);
        }

        // Convert JSON string back to object
        public static Fare fromJson(String json) {


            // Returns null for null input; malformed text makes Gson throw JsonSyntaxException.
            return gson.fromJson(json, type);
        }

}
