package com.lantelio.ac.spi;

import com.lantelio.ac.capture.model.otp.OtpCaptureData;
import com.lantelio.ac.gateway.model.OtpResponse;

/**
 * The Interface AadhaarConnectOtpApi to allow OTP operation from
 * client application.
 */
public interface AadhaarConnectOtpApi {

    /**
     * Builds the otp xml.
     *
     * @param otpData
     *            the otp capture data
     * @return the string
     */
    public String buildXml(OtpCaptureData otpData);

    /**
     * Sign.
     *
     * @param otpXml
     *            the otp xml
     * @return the string
     */
    public String sign(String otpXml);

    /**
     * Otp.
     *
     * @param signedXml
     *            the signed xml
     * @return the otp response
     */
    public OtpResponse otp(String signedXml);
}
