package com.lantelio.ac.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Where the terminal is: a gps position or a postal code, by type, and its value.
 */
public class Location {

    @Expose
    @SerializedName("type")
    @JsonProperty("type")
    private LocationType type;

    @Expose
    @SerializedName("value")
    @JsonProperty("value")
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
