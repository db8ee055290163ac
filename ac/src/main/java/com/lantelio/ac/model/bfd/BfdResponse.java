package com.lantelio.ac.model.bfd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class BfdResponse {

    /**
     * This is the aadhaar Id
     */
    @SerializedName("aadhaar-id")
    @Expose
    @JsonProperty("aadhaar-id")
    private String aadhaarId;

    /**
     * This is the success boolean value
     */
    @SerializedName("success")
    @Expose
    @JsonProperty("success")
    private boolean success;

    /**
     * This is the ranks list
     */
    @SerializedName("ranks")
    @Expose
    @JsonProperty("ranks")
    private List<Rank> ranks = new ArrayList<>();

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
     * This is the aadhaar Id getter
     *
     * @return String
     */
    public String getAadhaarId() {
        return aadhaarId;
    }

    /**
     * This is the aadhaar Id setter
     *
     * @param aadhaarId
     * @return BfdResponse
     */
    public BfdResponse setAadhaarId(String aadhaarId) {
        this.aadhaarId = aadhaarId;
        return this;
    }

    /**
     * This is the success boolean value
     *
     * @return boolean
     */
    public boolean isSuccess() {
        // The field is a primitive, so a response without "success" reads as false and cannot be
        // told apart from an explicit false.
        return success;
    }

    /**
     * This is the success boolean value
     *
     * @param success
     * @return BfdResponse
     */
    public BfdResponse setSuccess(boolean success) {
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
     * @return BfdResponse
     */
    public BfdResponse setStatusCode(String statusCode) {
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
     * @return BfdResponse
     */
    public BfdResponse setStatusDescription(String statusDescription) {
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
     * @return BfdResponse
     */
    public BfdResponse setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
        return this;
    }

    /**
     * This is the rank list
     *
     * @return List<Rank>
     */
    public List<Rank> getRanks() {
        // Starts as an empty list, so a fresh response, or one without "ranks", returns an empty
        // list rather than null. The stored list is returned without copying.
        return ranks;
    }

    /**
     * This is the rank list
     *
     * @param ranks
     * @return BfdResponse
     */
    public BfdResponse setRanks(List<Rank> ranks) {
        // Passing null, or reading an explicit JSON null, replaces the empty-list default, and
        // getRanks() then returns null.
        this.ranks = ranks;
        return this;
    }
}
