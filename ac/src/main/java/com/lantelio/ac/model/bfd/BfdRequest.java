package com.lantelio.ac.model.bfd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.model.ExtraInfo;
import com.lantelio.ac.model.Location;
import com.lantelio.ac.model.Rbd;
import com.lantelio.ac.model.SessionKey;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Uses the same hyphenated keys and dual Gson/Jackson annotations as AuthRequest. It carries an
 * "rbd" block in place of "pid" and has no iris device code or modalities. Jackson ignores unknown
 * keys on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BfdRequest {

    /**
     * This is the Aadhar Number
     */
    @SerializedName("aadhaar-id")
    @Expose
    @JsonProperty("aadhaar-id")
    private String aadhaar;

    /**
     * This is the RBD block
     */
    @SerializedName("rbd")
    @Expose
    @JsonProperty("rbd")
    private Rbd rbd;

    /**
     * This is the hmac block
     */
    @SerializedName("hmac")
    @Expose
    @JsonProperty("hmac")
    private String hmac;

    /**
     * This is the session key block
     */
    @SerializedName("session-key")
    @Expose
    @JsonProperty("session-key")
    private SessionKey sessionKey;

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
    private ExtraInfo extraInfo;

    /**
     * This is the Aadhaars Number
     *
     * @return String
     */
    public String getAadhaar() {
        // Like every field here, this is null when its key is absent from the JSON.
        return aadhaar;
    }

    /**
     * Set the Aadhar number
     *
     * @param aadhaar
     * @return BfdRequest
     */
    public BfdRequest setAadhaar(String aadhaar) {
        // Every setter returns this same instance, so calls chain, e.g. new
        // BfdRequest().setAadhaar(id).setRbd(rbd). Chaining mutates the one object and never
        // copies it.
        this.aadhaar = aadhaar;
        return this;
    }

    /**
     * This is the RBD block
     *
     * @return Rbd
     */
    public Rbd getRbd() {
        return rbd;
    }

    /**
     * This is the RBD block
     *
     * @param rbd
     * @return BfdRequest
     */
    public BfdRequest setRbd(Rbd rbd) {
        this.rbd = rbd;
        return this;
    }

    /**
     * This is the hmac block
     *
     * @return String
     */
    public String getHmac() {
        return hmac;
    }

    /**
     * This is the hmac block
     *
     * @param hmac
     * @return BfdRequest
     */
    public BfdRequest setHmac(String hmac) {
        this.hmac = hmac;
        return this;
    }

    /**
     * This is the session key block
     *
     * @return SessionKey
     */
    public SessionKey getSessionKey() {
        return sessionKey;
    }

    /**
     * Set the Session key block
     *
     * @param sessionKey
     * @return BfdRequest
     */
    public BfdRequest setSessionKey(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    /**
     * This is the unique device code
     *
     * @return String
     */
    public String getUniqueDeviceCode() {
        return uniqueDeviceCode;
    }

    /**
     * This is the unique device code
     *
     * @param uniqueDeviceCode
     * @return BfdRequest
     */
    public BfdRequest setUniqueDeviceCode(String uniqueDeviceCode) {
        this.uniqueDeviceCode = uniqueDeviceCode;
        return this;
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
     * @return BfdRequest
     */
    public BfdRequest setFingerDeviceCode(String fingerDeviceCode) {
        this.fingerDeviceCode = fingerDeviceCode;
        return this;
    }

    /**
     * This is the public ip address of the terminal
     *
     * @return String
     */
    public String getPublicIp() {
        return publicIp;
    }

    /**
     * This is the public ip address of the terminal
     *
     * @param publicIp
     * @return BfdRequest
     */
    public BfdRequest setPublicIp(String publicIp) {
        this.publicIp = publicIp;
        return this;
    }

    /**
     * This has the location details
     *
     * @return Location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * This has the location details
     *
     * @param location
     * @return BfdRequest
     */
    public BfdRequest setLocation(Location location) {
        this.location = location;
        return this;
    }

    /**
     * This is a single ExtraInfo, not a list as in AuthRequest and OtpRequest, so a JSON array
     * under "extra-info" will not map onto this field.
     */
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public BfdRequest setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }
}
