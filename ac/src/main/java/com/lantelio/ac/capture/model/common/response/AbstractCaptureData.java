/*
 * Fields shared by the capture results AuthCaptureData and BfdCaptureData: aadhaar id, hmac, a
 * SessionKey, device codes, public IP, location, and biometric device vendor and product ids. Each
 * field is a plain Gson-mapped property with a getter and setter and no checks. A result parsed
 * from JSON that lacks a key leaves that field null.
 */
package com.lantelio.ac.capture.model.common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.Location;

public abstract class AbstractCaptureData {

	@Expose
	@SerializedName("aadhaar-id")
	private String aadhaar;

	/**
	 * Kept as a String exactly as received, and nothing here computes or checks it.
	 */
	@Expose
	@SerializedName("hmac")
	private String hmac;

	/**
	 * A nested JSON object with its own "cert-id" and "value" keys, parsed into a SessionKey.
	 */
	@Expose
	@SerializedName("session-key")
	private SessionKey sessionKey;

	@Expose
	@SerializedName("unique-device-code")
	private String uniqueDeviceCode;

	@Expose
	@SerializedName("fp-device-code")
	private String fpDeviceCode;

	@Expose
	@SerializedName("iris-device-code")
	private String irisDeviceCode;

	@Expose
	@SerializedName("public-ip")
	private String publicIp;

	@Expose
	@SerializedName("location")
	private Location location;

	/**
	 * This is a boxed Integer, so a missing vendor or product id stays null and can be told apart
	 * from 0. Unboxing a null getter result into an int throws NullPointerException.
	 */
	@Expose
	@SerializedName("bio-device-vendor-id")
	private Integer biometricDeviceVendorId;

	@Expose
	@SerializedName("bio-device-product-id")
	private Integer biometricDeviceProductId;



	public String getAadhaar() {
		return aadhaar;
	}

	public void setAadhaar(String aadhaar) {
		this.aadhaar = aadhaar;
	}

	public String getHmac() {
		return hmac;
	}

	public void setHmac(String hmac) {
		this.hmac = hmac;
	}

	public SessionKey getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(SessionKey sessionKey) {
		this.sessionKey = sessionKey;
	}

	public String getUniqueDeviceCode() {
		return uniqueDeviceCode;
	}

	public void setUniqueDeviceCode(String uniqueDeviceCode) {
		this.uniqueDeviceCode = uniqueDeviceCode;
	}

	public String getFpDeviceCode() {
		return fpDeviceCode;
	}

	public void setFpDeviceCode(String fpDeviceCode) {
		this.fpDeviceCode = fpDeviceCode;
	}

	public String getIrisDeviceCode() {
		return irisDeviceCode;
	}

	public void setIrisDeviceCode(String irisDeviceCode) {
		this.irisDeviceCode = irisDeviceCode;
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

	public Integer getBiometricDeviceVendorId() {
		return biometricDeviceVendorId;
	}

	public void setBiometricDeviceVendorId(Integer biometricDeviceVendorId) {
		this.biometricDeviceVendorId = biometricDeviceVendorId;
	}

	public Integer getBiometricDeviceProductId() {
		return biometricDeviceProductId;
	}

	public void setBiometricDeviceProductId(Integer biometricDeviceProductId) {
		this.biometricDeviceProductId = biometricDeviceProductId;
	}
}
