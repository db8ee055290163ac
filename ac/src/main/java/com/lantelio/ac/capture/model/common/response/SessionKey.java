/*
 * Two-string holder parsed from the "session-key" object of AbstractCaptureData under the
 * "cert-id" and "value" keys. Both strings are stored as received, with no decoding or checks.
 */
package com.lantelio.ac.capture.model.common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionKey {

	@Expose
	@SerializedName("cert-id")
	private String certificateId;

	@Expose
	@SerializedName("value")
	private String value;

	public String getCertificateId() {
		return certificateId;
	}

	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
