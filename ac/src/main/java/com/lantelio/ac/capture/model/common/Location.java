package com.lantelio.ac.capture.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the terminal is: a gps position or a pincode, by type, and its value.
 */
public class Location {

    @Expose
    @SerializedName("type")
    private LocationType type;

    @Expose
    @SerializedName("value")
    private String value;

    public LocationType getType() {
        return type;
    }

    public void setType(LocationType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
