package com.lantelio.ac.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a non-200 reply from the authentication server.
 */
public class ServerErrorResponse {

    @Expose
    @SerializedName("error-type")
    private ErrorType errorType;

    @Expose
    @SerializedName("error-response")
    private String errorResponse;

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getErrorResponse() {
        return errorResponse;
    }

}
