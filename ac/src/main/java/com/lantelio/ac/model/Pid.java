package com.lantelio.ac.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The encrypted PID block, as Base64 text in value, and whether it holds xml or proto data.
 */
public class Pid {

    @Expose
    @SerializedName("type")
    @JsonProperty("type")
    private PidType type;

    @Expose
    @SerializedName("value")
    @JsonProperty("value")
    private String value;

    public PidType getType() {
        return type;
    }

    public void setType(PidType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
