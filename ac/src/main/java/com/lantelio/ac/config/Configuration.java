/*
 * Holds the settings the delegates read: keystore location, password and alias, the AUA API URLs
 * for auth, OTP, KYC and BFD, the AUA and sub-AUA codes, a connection timeout and an error code.
 * AuthDelegate reads the auth URL and both codes when it builds and posts the Auth XML. Each
 * setter returns this, so a whole configuration can be filled in one chained expression.
 */
package com.lantelio.ac.config;

public class Configuration {

    private String dsKeystoreLocation;

    private String dsKeystorePassword;

    private String dsKeystoreAlias;

    private String auaAuthApiUrl;

    private String auaOtpApiUrl;

    private String auaKycApiUrl;

    private String auaBfdApiUrl;

    /**
     * Null unless set; AuthDelegate copies it unchanged into the sa attribute of the Auth XML.
     */
    private String subAuaCode;

    /**
     * Defaults to NA, so an unset AUA code still gives a non-null ac attribute in the Auth XML.
     */
    private String auaCode = "NA";

    /**
     * Zero unless set; this class fixes no unit for the value.
     */
    private int connectionTimeout;

    private String errorCode;

    public String getDsKeystoreLocation() {
        return dsKeystoreLocation;
    }

    public Configuration setDsKeystoreLocation(String dsKeystoreLocation) {
        this.dsKeystoreLocation = dsKeystoreLocation;
        return this;
    }

    public String getDsKeystorePassword() {
        return dsKeystorePassword;
    }

    public Configuration setDsKeystorePassword(String dsKeystorePassword) {
        this.dsKeystorePassword = dsKeystorePassword;
        return this;
    }

    public String getDsKeystoreAlias() {
        return dsKeystoreAlias;
    }

    public Configuration setDsKeystoreAlias(String dsKeystoreAlias) {
        this.dsKeystoreAlias = dsKeystoreAlias;
        return this;
    }

    public String getAuaAuthApiUrl() {
        return auaAuthApiUrl;
    }

    public Configuration setAuaAuthApiUrl(String auaAuthApiUrl) {
        this.auaAuthApiUrl = auaAuthApiUrl;
        return this;
    }

    public String getAuaOtpApiUrl() {
        return auaOtpApiUrl;
    }

    public Configuration setAuaOtpApiUrl(String auaOtpApiUrl) {
        this.auaOtpApiUrl = auaOtpApiUrl;
        return this;
    }

    public String getAuaKycApiUrl() {
        return auaKycApiUrl;
    }

    public Configuration setAuaKycApiUrl(String auaKycApiUrl) {
        this.auaKycApiUrl = auaKycApiUrl;
        return this;
    }

    public String getAuaBfdApiUrl() {
        return auaBfdApiUrl;
    }

    public Configuration setAuaBfdApiUrl(String auaBfdApiUrl) {
        this.auaBfdApiUrl = auaBfdApiUrl;
        return this;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public Configuration setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    public String getSubAuaCode() {
        return subAuaCode;
    }

    /**
     * The setter spells Subaua with a lower-case a, unlike the getter and the field, so chained
     * calls must use this exact name.
     */
    public Configuration setSubauaCode(String subauaCode) {
        this.subAuaCode = subauaCode;
        return this;
    }

    public String getAuaCode() {
        return auaCode;
    }

    public Configuration setAuaCode(String auaCode) {
        this.auaCode = auaCode;
        return this;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Configuration setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public boolean validate() {
        return true;
    }

}
