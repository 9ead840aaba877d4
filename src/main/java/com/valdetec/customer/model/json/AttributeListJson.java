package com.valdetec.customer.model.json;

import com.valdetec.customer.data.model.api.CartResponse.KeyValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeListJson {

    // Create a new Gson instance
    private final Gson gson = new Gson();

    // Convert a list of attributes to a JSON string
    public  final String toJson(ArrayList<KeyValue> objects) {

        // Throws if objects is null. An empty list serialises to "[]".
        Intrinsics.checkNotNullParameter(objects, "objects");

        String json = gson.toJson(objects);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(objects)");
        return json;
    }

    // Parse a JSON string back to a list of attributes; null yields an empty list
    public  final ArrayList<KeyValue> fromJson(String json) {

        // Only a null reference takes this empty-list shortcut.
        if (json == null) {

            return new ArrayList<>();
        }

        // Define the type for deserialization
        Type listType = new TypeToken<ArrayList<KeyValue>>() {}.getType();
        Object result = gson.fromJson(json, listType);
        // Gson returns null for empty or "null" text, and this check turns that null into an
        // exception.
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson<ArrayList<…tribute>>(data, listType)");
        return (ArrayList<KeyValue>)result;
    }
}
