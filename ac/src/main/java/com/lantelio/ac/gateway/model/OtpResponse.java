/*
 * Holds the outcome of an OTP request as a Gson-mapped bean with the same seven fields and JSON
 * keys as AuthResponse, so one JSON shape reads into either class. The accessors only read and
 * write the fields.
 */
package com.lantelio.ac.gateway.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @Expose
    @SerializedName("aadhaar-id")
    private String aadhaarId;

    /**
     * A primitive boolean, so a response without the success key reads as false.
     */
    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * An error-type value that names no ErrorType constant leaves this null under Gson's enum
     * mapping.
     */
    @Expose
    @SerializedName("error-type")
    private ErrorType errorType;

    /**
     * Like errorType, this stays null when the JSON omits the key or gives an unknown name.
     */
    @Expose
    @SerializedName("error-code")
    private ResponseErrorCode errorCode;

    @Expose
    @SerializedName("aadhaar-result")
    private String aadhaarResult;

    @Expose
    @SerializedName("aadhaar-status-code")
    private String statusCode;

    @Expose
    @SerializedName("aadhaar-reference-code")
    private String referenceCode;


    public String getAadhaarId() {
        return aadhaarId;
    }

    public void setAadhaarId(final String aadhaarId) {
        this.aadhaarId = aadhaarId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(final ErrorType errorType) {
        this.errorType = errorType;
    }

    public ResponseErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final ResponseErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public String getAadhaarResult() {
        return aadhaarResult;
    }

    public void setAadhaarResult(final String aadhaarResult) {
        this.aadhaarResult = aadhaarResult;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(final String statusCode) {
        this.statusCode = statusCode;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(final String referenceCode) {
        this.referenceCode = referenceCode;
    }
}
