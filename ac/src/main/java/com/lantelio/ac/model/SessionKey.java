/*
 * Pairs a certificate id with a key value. Both fields are bound to the keys cert-id and value for
 * Gson and Jackson alike.
 */
package com.lantelio.ac.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

public class SessionKey {

    /**
     * The field name certificateId differs from the wire key cert-id; only the annotations link
     * the two.
     */
    @Expose
    @SerializedName("cert-id")
    @JsonProperty("cert-id")
    private String certificateId;

    @Expose
    @SerializedName("value")
    @JsonProperty("value")
    private String value;

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
