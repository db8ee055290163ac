/*
 * Extends the shared capture request with a single extra value, the OTP delivery channel,
 * serialized under the key channel.
 */
package com.lantelio.ac.capture.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.request.AbstractCaptureRequest;

public class OtpCaptureRequest extends AbstractCaptureRequest {

    @Expose
    @SerializedName("channel")
    private OtpChannel channel;

    public OtpChannel getChannel() {
        return channel;
    }

    public void setChannel(OtpChannel channel) {
        this.channel = channel;
    }
}
