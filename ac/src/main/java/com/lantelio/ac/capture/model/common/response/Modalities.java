package com.lantelio.ac.capture.model.common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Six boolean flags returned under the "modality" key of AuthCaptureData. Every flag starts false
 * and becomes true only through its setter or through a true value in the parsed JSON.
 */
public class Modalities {
	@Expose
	@SerializedName("demographics")
	private boolean demographics = false;

	@Expose
	@SerializedName("fp-image")
	private boolean fpImage = false ;

	/**
	 * Gson binds only the exact key "fp-minutae", so any other spelling on either side would leave
	 * this flag false when parsing.
	 */
	@Expose
	@SerializedName("fp-minutae")
	private boolean fpMinutae = false;

	@Expose
	@SerializedName("iris")
	private boolean iris = false;

	@Expose
	@SerializedName("pin")
	private boolean pin = false;

	@Expose
	@SerializedName("otp")
	private boolean otp = false;

	public boolean isDemographics() {
		return demographics;
	}

	public void setDemographics(boolean demographics) {
		this.demographics = demographics;
	}

	public boolean isFpImage() {
		return fpImage;
	}

	/**
	 * The parameter name differs from the field, but the setter still assigns fpImage.
	 */
	public void setFpImage(boolean fingerprint) {
		this.fpImage = fingerprint;
	}

	public boolean isFpMinutae() {
		return fpMinutae;
	}

	public void setFpMinutae(boolean minutae) {
		this.fpMinutae = minutae;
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
