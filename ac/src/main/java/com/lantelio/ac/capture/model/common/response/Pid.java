package com.lantelio.ac.capture.model.common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The encrypted PID block, as Base64 text in value, and whether it holds xml or proto data.
 */
public class Pid {

	@Expose
	@SerializedName("type")
	private PidType type;

	@Expose
	@SerializedName("value")
	private String value;

	public PidType getType() {
		return type;
	}

	public void setType(PidType type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
