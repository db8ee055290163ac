package com.lantelio.ac.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.model.ExtraInfo;
import com.lantelio.ac.model.Location;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Jackson ignores unknown JSON keys. This request holds no biometric, HMAC or session-key data,
 * only the identity number, delivery channel, terminal details and extra information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OtpRequest {

    /**
     * This is the Identity Number
     */
    @SerializedName("aadhaar-id")
    @Expose
    @JsonProperty("aadhaar-id")
    private String aadhaar;

    /**
     * The credentials can be Sent using any of the
     * following channels
     * email and SMS
     * email
     * SMS
     */
    @SerializedName("channel")
    @Expose
    @JsonProperty("channel")
    private OtpChannel channel;

    /**
     * This is the unique device code
     */
    @SerializedName("unique-device-code")
    @Expose
    @JsonProperty("unique-device-code")
    private String uniqueDeviceCode;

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
     * @return String
     */
    public String getAadhaar() {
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
     */
    public void setUniqueDeviceCode(String uniqueDeviceCode) {
        this.uniqueDeviceCode = uniqueDeviceCode;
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
     */
    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    /**
     * This has the location details
     *
     * @return Location location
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
     * The channel travels as a constant name, e.g. "EMAIL_SMS". Any value other than EMAIL_SMS,
     * EMAIL or SMS matches no constant: Gson leaves the field null and Jackson rejects it by
     * default. It is also null when "channel" is missing.
     */
    public OtpChannel getChannel() {
        return channel;
    }

    public void setChannel(OtpChannel channel) {
        this.channel = channel;
    }

    /**
     * Returns the stored list without copying. It is null when "extra-info" was absent.
     */
    public List<ExtraInfo> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(List<ExtraInfo> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
