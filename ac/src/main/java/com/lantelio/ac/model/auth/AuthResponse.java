package com.lantelio.ac.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

public class AuthResponse {

    /**
     * This is the success boolean value
     */
    @SerializedName("success")
    @Expose
    @JsonProperty("success")
    private boolean success;

    /**
     * This is the status code
     */
    @SerializedName("status-code")
    @Expose
    @JsonProperty("status-code")
    private String statusCode;

    /**
     * This is the reference code.
     */
    @SerializedName("reference-code")
    @Expose
    @JsonProperty("reference-code")
    private String referenceCode;

    /**
     * This is the status description.
     */
    @SerializedName("status-description")
    @Expose
    @JsonProperty("status-description")
    private String statusDescription;

    /**
     * This is the success boolean value
     *
     * @return boolean
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * This is the success boolean value
     *
     * @param success
     * @return AuthResponse
     */
    public AuthResponse setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * This is status code getter
     *
     * @return String
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * This is status code setter
     *
     * @param statusCode
     * @return AuthResponse
     */
    public AuthResponse setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * This is status description getter
     *
     * @return String
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * This is status description setter
     *
     * @param statusDescription
     * @return AuthResponse
     */
    public AuthResponse setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
        return this;
    }

    /**
     * This is the reference code getter
     *
     * @return String
     */
    public String getReferenceCode() {
        return referenceCode;
    }

    /**
     * This is reference code setter
     *
     * @param referenceCode
     * @return AuthResponse
     */
    public AuthResponse setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
        return this;
    }
}
