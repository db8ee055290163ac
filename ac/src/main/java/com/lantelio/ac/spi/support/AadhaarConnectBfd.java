package com.lantelio.ac.spi.support;

import com.lantelio.ac.capture.model.bfd.BfdCaptureData;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.delegates.BfdDelegate;
import com.lantelio.ac.gateway.model.BfdResponse;
import com.lantelio.ac.spi.AadhaarConnectBfdApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AadhaarConnectBfd.
 */
public class AadhaarConnectBfd implements AadhaarConnectBfdApi {

    /** The logger. */
    private Logger logger = LoggerFactory.getLogger(AadhaarConnectBfd.class);

    /** The bfd delegate. */
    private BfdDelegate bfdDelegate;

    /**
     * Instantiates a new aadhaar connect bfd.
     *
     * @param config
     *            the config
     */
    public AadhaarConnectBfd(Configuration config) {
        // Validation runs before the delegate is built, so it is created only after validate
        // returns.
        config.validate();
        bfdDelegate = new BfdDelegate(config);
    }

    /**
     * Builds the xml.
     *
     * @param bfdData
     *            the bfd capture data
     * @return the string
     */
    @Override
    public String buildXml(BfdCaptureData bfdData) {
        return bfdDelegate.buildXml(bfdData);
    }
	
	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectBfdApi#sign(java.lang.String)
	 */
    @Override
    public String sign(String bfdXml) {
        // The argument is the unsigned BFD XML from buildXml; the signed result goes to bfd.
        return bfdDelegate.signXml(bfdXml);
    }
	
	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectBfdApi#bfd(java.lang.String)
	 */
    @Override
    public BfdResponse bfd(String signedXml) {
        // Takes the output of sign, not of buildXml.
        return bfdDelegate.execute(signedXml);
    }

}
