/*
 * Parses a settings list in which each entry's value is a map from string keys to lists of
 * strings. Callers read getData().getSettings() and then getValue() on each entry. A key absent
 * from the map gives null from get, not an empty list.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class SettingsResponse {

    public class SettingsData {
        @SerializedName("settings")
        @Expose
        private List<SettingEntry> settings;

        public List<SettingEntry> getSettings() { return settings; }
    }

    public class SettingEntry {
        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("value")
        @Expose
        private HashMap<String, List<String>> value;

        public HashMap<String, List<String>> getValue() {
            return value;
        }
    }

    @SerializedName("data")
    @Expose
    private SettingsData data;

    public SettingsData getData() {
        return data;
    }
}
