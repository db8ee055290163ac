package com.lantelio.ac.gateway.model;

/**
 * Proof of identity of a Kyc reply. It holds no field yet.
 */
public class PoiType {

}
