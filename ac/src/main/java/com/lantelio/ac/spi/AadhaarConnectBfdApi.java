package com.lantelio.ac.spi;

import com.lantelio.ac.capture.model.bfd.BfdCaptureData;
import com.lantelio.ac.gateway.model.BfdResponse;

/**
 * The Interface AadhaarConnectBfdApi to allow BFD operation from
 * client application.
 */
public interface AadhaarConnectBfdApi {

    /**
     * Builds the bfd xml.
     *
     * @param bfdData
     *            the bfd capture data
     * @return the string
     */
    public String buildXml(BfdCaptureData bfdData);

    /**
     * Sign.
     *
     * @param bfdXml
     *            the bfd xml
     * @return the string
     */
    public String sign(String bfdXml);

    /**
     * Bfd.
     *
     * @param signedXml
     *            the signed xml
     * @return the bfd response
     */
    public BfdResponse bfd(String signedXml);

}
