package com.lantelio.ac.spi.support;

import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.delegates.AuthDelegate;
import com.lantelio.ac.gateway.model.AuthResponse;
import com.lantelio.ac.spi.AadhaarConnectAuthApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AadhaarConnectAuth.
 */
public class AadhaarConnectAuth implements AadhaarConnectAuthApi {

    /** The logger. */
    private Logger logger = LoggerFactory.getLogger(AadhaarConnectAuth.class);

    /** The auth delegate. */
    private AuthDelegate authDelegate;

    /**
     * Instantiates a new aadhaar connect auth.
     *
     * @param config
     *            the config
     */
    public AadhaarConnectAuth(Configuration config) {
        // Validation runs before the delegate is built, so it is created only after validate
        // returns.
        config.validate();
        authDelegate = new AuthDelegate(config);
    }

    /**
     * Builds the xml.
     *
     * @param authData
     *            the auth data
     * @return the string
     */
    @Override
    public String buildXml(AuthCaptureData authData) {
        return authDelegate.buildXml(authData);
    }
	
	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuthApi#sign(java.lang.String)
	 */
    @Override
    public String sign(String authXml) {
        // Expects the unsigned XML from buildXml; its result is the input that auth takes.
        return authDelegate.signXml(authXml);
    }
	
	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuthApi#auth(java.lang.String)
	 */
    @Override
    public AuthResponse auth(String signedXml) {
        // Takes the output of sign, not of buildXml, and returns the gateway AuthResponse.
        return authDelegate.execute(signedXml);
    }

}
