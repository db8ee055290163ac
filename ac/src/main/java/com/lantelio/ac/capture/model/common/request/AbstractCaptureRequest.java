/*
 * Fields shared by the shown capture requests: application id and key, aadhaar id, device id,
 * certificate type, location and an auto-submit flag, each mapped to a hyphenated JSON key through
 * Gson annotations. Subclasses such as AuthCaptureRequest and BfdCaptureRequest add their own
 * fields, and Gson writes the inherited and subclass fields into one JSON object. Nothing here is
 * validated, and every setter stores its argument as given, null included.
 */
package com.lantelio.ac.capture.model.common.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.Location;

public abstract class AbstractCaptureRequest implements CaptureRequest {

    @Expose
    @SerializedName("app-id")
    private String applicationId;

    @Expose
    @SerializedName("app-key")
    private String applicationKey;

    @Expose
    @SerializedName("aadhaar-id")
    private String aadhaar;

    @Expose
    @SerializedName("device-id")
    private String deviceId;

    @Expose
    @SerializedName("certificate-type")
    private CertificateType certificateType;

    @Expose
    @SerializedName("location")
    private Location location;

    /**
     * This is a primitive boolean, so it defaults to false and is always written. Unset String and
     * object fields stay null, and Gson's default settings leave those out of the output.
     */
    @Expose
    @SerializedName("auto-submit")
    private boolean autoSubmit;


    public String getAadhaar() {
        return aadhaar;
    }

    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    public CertificateType getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(CertificateType certificateType) {
        this.certificateType = certificateType;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isAutoSubmit() {
        return autoSubmit;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationKey() {
        return applicationKey;
    }

    public void setApplicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
    }
}
