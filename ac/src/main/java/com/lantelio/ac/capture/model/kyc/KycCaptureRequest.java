/*
 * Request-side counterpart of the KYC capture data. It binds a consent value and a nested auth
 * capture request to the JSON keys consent and auth-capture-request through Gson annotations.
 */
package com.lantelio.ac.capture.model.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.auth.AuthCaptureRequest;
import com.lantelio.ac.capture.model.common.ConsentType;

public class KycCaptureRequest {

    /**
     * Consent sits beside the nested auth request rather than inside it.
     */
    @Expose
    @SerializedName("consent")
    private ConsentType consent;

    @SerializedName("auth-capture-request")
    @Expose
    private AuthCaptureRequest authCaptureRequest;

    public ConsentType getConsent() {
        return consent;
    }

    public void setConsent(ConsentType consent) {
        this.consent = consent;
    }

    public AuthCaptureRequest getAuthCaptureRequest() {
        return authCaptureRequest;
    }

    public void setAuthCaptureRequest(AuthCaptureRequest authCaptureRequest) {
        this.authCaptureRequest = authCaptureRequest;
    }

}
