/*
 * Holds a BFD reply as Gson reads and writes it: whether it succeeded, the status and reference
 * codes under their hyphenated JSON names, and the ranked finger positions.
 */
package com.lantelio.ac.gateway.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BfdResponse {
    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Serialized as aadhaar-status-code; in the tests this reads 503 when a 200 reply has no Ranks
     * or fails to parse.
     */
    @Expose
    @SerializedName("aadhaar-status-code")
    private String statusCode;

    @Expose
    @SerializedName("aadhaar-reference-code")
    private String referenceCode;

    /**
     * Null unless the reply asked for no action and ranked at least one finger.
     */
    @Expose
    @SerializedName("ranks")
    private List<Rank> ranks;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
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

    public List<Rank> getRanks() {
        return ranks;
    }

    public void setRanks(final List<Rank> ranks) {
        this.ranks = ranks;
    }
}
