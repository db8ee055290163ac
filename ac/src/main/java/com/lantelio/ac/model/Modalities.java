/*
 * Records which authentication modalities are in use as six boolean flags. Each flag is bound to
 * the same JSON key for both Gson (@SerializedName) and the codehaus Jackson library
 * (@JsonProperty), so JSON written by either library reads back through the other. The accessors
 * only read and write the flags.
 */
package com.lantelio.ac.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

public class Modalities {

    /**
     * The explicit false matches the primitive default, so a key absent from the JSON also leaves
     * its flag false.
     */
    @Expose
    @SerializedName("demographics")
    @JsonProperty("demographics")
    private boolean demographics = false;

    @Expose
    @SerializedName("fingerprint")
    @JsonProperty("fingerprint")
    private boolean fingerprint = false;

    /**
     * The wire key is spelled minutae in both annotations; renaming the field keeps that key
     * unchanged.
     */
    @Expose
    @SerializedName("minutae")
    @JsonProperty("minutae")
    private boolean minutae = false;

    @Expose
    @SerializedName("iris")
    @JsonProperty("iris")
    private boolean iris = false;

    @Expose
    @SerializedName("pin")
    @JsonProperty("pin")
    private boolean pin = false;

    @Expose
    @SerializedName("otp")
    @JsonProperty("otp")
    private boolean otp = false;

    public boolean isDemographics() {
        return demographics;
    }

    public void setDemographics(boolean demographics) {
        this.demographics = demographics;
    }

    public boolean isFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(boolean fingerprint) {
        this.fingerprint = fingerprint;
    }

    public boolean isMinutae() {
        return minutae;
    }

    public void setMinutae(boolean minutae) {
        this.minutae = minutae;
    }

    public boolean isIris() {
        return iris;
    }

    public void setIris(boolean iris) {
        this.iris = iris;
    }

    public boolean isPin() {
        return pin;
    }

    public void setPin(boolean pin) {
        this.pin = pin;
    }

    public boolean isOtp() {
        return otp;
    }

    public void setOtp(boolean otp) {
        this.otp = otp;
    }

}
