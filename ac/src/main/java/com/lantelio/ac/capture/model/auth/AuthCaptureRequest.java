/*
 * Request for an auth capture that extends AbstractCaptureRequest with capture counts, the
 * requested modality and modality type, an otp string and a Demographics object. An instance
 * initializer presets modality to biometric and modalityType to auto, so a request built and
 * serialized without those setters still carries both values. The other fields keep Java defaults:
 * 0 for the counts and null for otp and demographics.
 */
package com.lantelio.ac.capture.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.request.AbstractCaptureRequest;
import com.lantelio.ac.capture.model.common.request.Modality;
import com.lantelio.ac.capture.model.common.request.ModalityType;

public class AuthCaptureRequest extends AbstractCaptureRequest {

    /**
     * An int, so an unset count is written to JSON as 0 rather than left out, and a key missing
     * from parsed JSON also yields 0.
     */
    @Expose
    @SerializedName("number-of-capture")
    private int numOffCapture;

    @Expose
    @SerializedName("number-of-fingers-to-capture")
    private int numOffingersToCapture;

    @Expose
    @SerializedName("number-of-iris-to-capture")
    private int numOfIrisToCapture;

    @Expose
    @SerializedName("modality")
    private Modality modality;

    @Expose
    @SerializedName("modality-type")
    private ModalityType modalityType;

    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("demographics")
    private Demographics demographics;

    {
        // These defaults run before any constructor body and before Gson assigns parsed values. A
        // JSON object that lacks either key keeps these values, while one that has the key
        // overwrites them.
        this.modality = Modality.biometric;
        this.modalityType = ModalityType.auto;
    }

    public int getNumOffingersToCapture() {
        return numOffingersToCapture;
    }

    public void setNumOffingersToCapture(int numOffingersToCapture) {
        this.numOffingersToCapture = numOffingersToCapture;
    }

    public int getNumOfIrisToCapture() {
        return numOfIrisToCapture;
    }

    public void setNumOfIrisToCapture(int numOfIrisToCapture) {
        this.numOfIrisToCapture = numOfIrisToCapture;
    }

    public int getNumOffCapture() {
        return numOffCapture;
    }

    public void setNumOffCapture(int numOffCapture) {
        this.numOffCapture = numOffCapture;
    }

    public Modality getModality() {
        return modality;
    }

    public void setModality(Modality modality) {
        this.modality = modality;
    }

    public Demographics getDemographics() {
        return demographics;
    }

    public void setDemographics(Demographics demographics) {
        this.demographics = demographics;
    }

    public ModalityType getModalityType() {
        return modalityType;
    }

    public void setModalityType(ModalityType modalityType) {
        this.modalityType = modalityType;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getOtp() {
        return otp;
    }
}
