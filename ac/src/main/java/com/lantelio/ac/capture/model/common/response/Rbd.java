package com.lantelio.ac.capture.model.common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The encrypted RBD block, as Base64 text in value, and whether it holds xml or proto data.
 */
public class Rbd {

	@Expose
	@SerializedName("type")
	private RbdType type;

	@Expose
	@SerializedName("value")
	private String value;

	public RbdType getType() {
		return type;
	}

	public void setType(RbdType type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
