/*
 * Carries the inputs for an OTP capture, bound by Gson to hyphenated JSON keys: the identity
 * number, unique device code, public IP, location, and the channel through which the OTP should be
 * delivered.
 */
package com.lantelio.ac.capture.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.Location;

public class OtpCaptureData {

    /**
     * The Java field is named aadhaar while the JSON key is aadhaar-id; the getter and setter
     * follow the field name, not the key.
     */
    @Expose
    @SerializedName("aadhaar-id")
    private String aadhaar;

    @Expose
    @SerializedName("unique-device-code")
    private String uniqueDeviceCode;

    @Expose
    @SerializedName("public-ip")
    private String publicIp;

    @Expose
    @SerializedName("location")
    private Location location;

    /**
     * Holds one OtpChannel constant; Gson leaves it null when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("channel")
    private OtpChannel channel;

    public String getAadhaar() {
        return aadhaar;
    }

    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    public String getUniqueDeviceCode() {
        return uniqueDeviceCode;
    }

    public void setUniqueDeviceCode(String uniqueDeviceCode) {
        this.uniqueDeviceCode = uniqueDeviceCode;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }


    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public OtpChannel getChannel() {
        return channel;
    }

    public void setChannel(OtpChannel channel) {
        this.channel = channel;
    }
}
