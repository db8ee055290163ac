/*
 * Binds KYC capture data to JSON through Gson. It pairs a consent value and a timestamp string
 * with a nested auth capture payload, so a KYC capture carries everything an auth capture does
 * plus those two values.
 */
package com.lantelio.ac.capture.model.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.capture.model.common.ConsentType;

public class KycCaptureData {

    @Expose
    @SerializedName("consent")
    private ConsentType consent;

    /**
     * Kept as a plain string; no format is parsed or checked in this class.
     */
    @Expose
    @SerializedName("ts")
    private String ts;

    /**
     * Mapped to the hyphenated key auth-capture-data, so renaming the annotation changes the wire
     * format.
     */
    @Expose
    @SerializedName("auth-capture-data")
    private AuthCaptureData authCaptureData;

    public ConsentType getConsent() {
        return consent;
    }

    public void setConsent(ConsentType consent) {
        this.consent = consent;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public AuthCaptureData getAuthCaptureData() {
        return authCaptureData;
    }

    public void setAuthCaptureData(AuthCaptureData authCaptureData) {
        this.authCaptureData = authCaptureData;
    }

}
