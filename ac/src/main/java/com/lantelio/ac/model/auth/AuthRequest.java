package com.lantelio.ac.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.model.ExtraInfo;
import com.lantelio.ac.model.Location;
import com.lantelio.ac.model.Modalities;
import com.lantelio.ac.model.Pid;
import com.lantelio.ac.model.SessionKey;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthRequest {

    /**
     * This is the Identity Number
     */
    @SerializedName("aadhaar-id")
    @Expose
    @JsonProperty("aadhaar-id")
    private String aadhaar;

    /**
     * This is the PID block
     */
    @SerializedName("pid")
    @Expose
    @JsonProperty("pid")
    private Pid pid;

    /**
     * This is the HMAC value
     */
    @SerializedName("hmac")
    @Expose
    @JsonProperty("hmac")
    private String hmac;

    /**
     * This is the session key
     */
    @SerializedName("session-key")
    @Expose
    @JsonProperty("session-key")
    private SessionKey sessionKey;

    /**
     * This contains the modalities used
     */
    @SerializedName("modalities")
    @Expose
    @JsonProperty("modalities")
    private Modalities modalities;

    /**
     * This is the unique device code
     */
    @SerializedName("unique-device-code")
    @Expose
    @JsonProperty("unique-device-code")
    private String uniqueDeviceCode;
    /**
     * This is the finger print unique device code.
     */
    @SerializedName("finger-device-code")
    @Expose
    @JsonProperty("finger-device-code")
    private String fingerDeviceCode;
    /**
     * This is the iris device code.
     */
    @SerializedName("iris-device-code")
    @Expose
    @JsonProperty("iris-device-code")
    private String irisDeviceCode;
    /**
     * This is the public ip address of the terminal
     */
    @SerializedName("public-ip")
    @Expose
    @JsonProperty("public-ip")
    private String publicIp;

    /**
     * This has the location details
     */
    @SerializedName("location")
    @Expose
    @JsonProperty("location")
    private Location location;

    /**
     * This has the Extra information to be submitted.
     */
    @SerializedName("extra-info")
    @Expose
    @JsonProperty("extra-info")
    private List<ExtraInfo> extraInfo;

    /**
     * This is the Identity Number
     *
     * @return aadhaar
     */
    public String getAadhaar() {
        // Any key missing from the JSON leaves its field null. None of these accessors check for
        // null or supply a default.
        return aadhaar;
    }

    /**
     * This is the Identity Number
     *
     * @param aadhaar
     */
    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    /**
     * This is the PID block
     *
     * @return pid
     */
    public Pid getPid() {
        return pid;
    }

    /**
     * This is the PID block
     *
     * @param pid
     */
    public void setPid(Pid pid) {
        // The setters here return nothing, unlike the chained setters of BfdRequest.
        this.pid = pid;
    }

    /**
     * This is the HMAC value
     *
     * @return hmac
     */
    public String getHmac() {
        return hmac;
    }

    /**
     * This is the HMAC value
     *
     * @param hmac
     */
    public void setHmac(String hmac) {
        this.hmac = hmac;
    }

    /**
     * This is the session key
     *
     * @return sessionKey
     */
    public SessionKey getSessionKey() {
        return sessionKey;
    }

    /**
     * This is the session key
     *
     * @param sessionKey
     */
    public void setSessionKey(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * This contains the modalities used
     *
     * @return modalities
     */
    public Modalities getModalities() {
        return modalities;
    }

    /**
     * This contains the modalities used
     *
     * @param modalities
     */
    public void setModalities(Modalities modalities) {
        this.modalities = modalities;
    }

    /**
     * This is the unique device code
     *
     * @return uniqueDeviceCode
     */
    public String getUniqueDeviceCode() {
        return uniqueDeviceCode;
    }

    /**
     * This is the unique device code
     *
     * @param uniqueDeviceCode
     */
    public void setUniqueDeviceCode(String uniqueDeviceCode) {
        this.uniqueDeviceCode = uniqueDeviceCode;
    }

    /**
     * This is the finger print unique device code.
     *
     * @return String
     */
    public String getFingerDeviceCode() {
        return fingerDeviceCode;
    }

    /**
     * Set the finger print unique device code.
     *
     * @param fingerDeviceCode
     */
    public void setFingerDeviceCode(String fingerDeviceCode) {
        this.fingerDeviceCode = fingerDeviceCode;
    }

    /**
     * This is the Iris device code
     *
     * @return irisDeviceCode
     */
    public String getIrisDeviceCode() {
        return irisDeviceCode;
    }

    /**
     * Set the Iris device code
     *
     * @param irisDeviceCode
     */
    public void setIrisDeviceCode(String irisDeviceCode) {
        this.irisDeviceCode = irisDeviceCode;
    }

    /**
     * This is the public ip address of the terminal
     *
     * @return publicIp
     */
    public String getPublicIp() {
        return publicIp;
    }

    /**
     * This is the public ip address of the terminal
     *
     * @param publicIp
     */
    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    /**
     * This has the location details
     *
     * @return location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * This has the location details
     *
     * @param location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * request. It is null when "extra-info" was absent.
     */
    public List<ExtraInfo> getExtraInfo() {
        return extraInfo;
    }

    /**
     * Here "extra-info" is a JSON array. BfdRequest holds it as a single object, so the two
     * payloads are not interchangeable for this key.
     */
    public void setExtraInfo(List<ExtraInfo> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
