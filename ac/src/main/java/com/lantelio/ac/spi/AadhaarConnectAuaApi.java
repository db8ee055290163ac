package com.lantelio.ac.spi;

import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.capture.model.bfd.BfdCaptureData;
import com.lantelio.ac.gateway.model.AuthResponse;
import com.lantelio.ac.model.auth.AuthRequest;
import com.lantelio.ac.model.bfd.BfdRequest;
import com.lantelio.ac.model.bfd.BfdResponse;
import com.lantelio.ac.model.otp.OtpRequest;
import com.lantelio.ac.model.otp.OtpResponse;

/**
 * The Interface AadhaarConnectAuaApi, which exposes the methods to perform
 * Auth/Bfd/Otp workflow and the steps involved in it.
 * 
 */

@Deprecated
public interface AadhaarConnectAuaApi {

    /**
     * Builds the AuthCaptureData based on the POJO to an XML.
     *
     * @param authCaptureData
     *            the authentication capture data
     * @return the string
     */
    public String buildAuthXml(AuthCaptureData authCaptureData);

    /**
     * Builds the BfdCaptureData based on the POJO to an XML.
     *
     * @param bfdCaptureData
     *            the bfd capture data
     * @return the string
     */
    public String buildBfdXml(BfdCaptureData bfdCaptureData);

    /**
     * Signs the XML.
     *
     * @param authXml
     *            the unsigned authentication XML
     * @return the string
     */
    public String signAuthXml(String authXml);

    /**
     * Signs the XML.
     *
     * @param bfdXml
     *            the unsigned bfd XML
     * @return the string
     */
    public String signBfdXml(String bfdXml);

    /**
     * Executes the Authentication workflow for the signed XML.
     *
     * @param signedXml
     *            the signed XML
     * @return the authentication response
     */
    public AuthResponse performAuth(String signedXml);

    /**
     * Perform auth.
     *
     * @param authRequest
     *            the auth request
     * @return the auth response
     */

    public com.lantelio.ac.model.auth.AuthResponse performAuth(AuthRequest authRequest);

    /**
     * Perform otp.
     *
     * @param otpRequest
     *            the otp request
     * @return the otp response
     */
    public OtpResponse performOtp(OtpRequest otpRequest);

    /**
     * Perform bfd.
     *
     * @param bfdRequest
     *            the bfd request
     * @return the bfd response
     */
    public BfdResponse performBfd(BfdRequest bfdRequest);

}
