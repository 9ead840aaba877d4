package com.valdetec.customer.model.json;

import com.valdetec.customer.data.model.api.cart.DescriptiveModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ProductJson {

    private static final Gson gson = new Gson();
    /**
     * Built once and shared by both methods.
     */
    private static final Type type = new TypeToken<DescriptiveModel>() {
    }.getType();

    // Convert object to JSON string
    public static String toJson(DescriptiveModel productList) {

        // A null productList serialises to the text "null".
        return gson.toJson(productList,type);
    }

    // Convert JSON string back to object
    public static DescriptiveModel fromJson(String json) {

        // Null or empty json yields null.
        return gson.fromJson(json, type);
    }


}
