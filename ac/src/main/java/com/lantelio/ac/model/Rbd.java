package com.lantelio.ac.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The encrypted RBD block, as Base64 text in value, and whether it holds xml or proto data.
 */
public class Rbd {

    @Expose
    @SerializedName("type")
    @JsonProperty("type")
    private RbdType type;

    @Expose
    @SerializedName("value")
    @JsonProperty("value")
    private String value;

    public RbdType getType() {
        return type;
    }

    public void setType(RbdType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
