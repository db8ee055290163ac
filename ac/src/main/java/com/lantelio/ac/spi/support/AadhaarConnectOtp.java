package com.lantelio.ac.spi.support;

import com.lantelio.ac.capture.model.otp.OtpCaptureData;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.delegates.OtpDelegate;
import com.lantelio.ac.gateway.model.OtpResponse;
import com.lantelio.ac.spi.AadhaarConnectOtpApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AadhaarConnectOtp.
 */
public class AadhaarConnectOtp implements AadhaarConnectOtpApi {

    /** The logger. */
    private Logger logger = LoggerFactory.getLogger(AadhaarConnectOtp.class);

    /** The otp delegate. */
    private OtpDelegate otpDelegate;

    /**
     * Instantiates a new aadhaar connect otp.
     *
     * @param config
     *            the config
     */
    public AadhaarConnectOtp(Configuration config) {
        // Validation runs before the delegate is built, so it is created only after validate
        // returns.
        config.validate();
        otpDelegate = new OtpDelegate(config);
    }

    /**
     * Builds the xml.
     *
     * @param otpData
     *            the otp capture data
     * @return the string
     */
    @Override
    public String buildXml(OtpCaptureData otpData) {
        return otpDelegate.buildXml(otpData);
    }
	
	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectOtpApi#sign(java.lang.String)
	 */
    @Override
    public String sign(String otpXml) {
        // The argument is the unsigned OTP XML from buildXml; the signed result goes to otp.
        return otpDelegate.signXml(otpXml);
    }
	
	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectOtpApi#otp(java.lang.String)
	 */
    @Override
    public OtpResponse otp(String signedXml) {
        // Takes the output of sign, not of buildXml.
        return otpDelegate.execute(signedXml);
    }
}
