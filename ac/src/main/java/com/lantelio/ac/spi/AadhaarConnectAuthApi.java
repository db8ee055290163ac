package com.lantelio.ac.spi;

import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.gateway.model.AuthResponse;

/**
 * The Interface AadhaarConnectAuthApi to allow Authentication operation from
 * client application.
 */
public interface AadhaarConnectAuthApi {

    /**
     * Builds the auth xml.
     *
     * @param authData
     *            the auth data
     * @return the string
     */
    public String buildXml(AuthCaptureData authData);

    /**
     * Sign.
     *
     * @param authXml
     *            the auth xml
     * @return the string
     */
    public String sign(String authXml);

    /**
     * Auth.
     *
     * @param signedXml
     *            the signed xml
     * @return the auth response
     */
    public AuthResponse auth(String signedXml);

}
