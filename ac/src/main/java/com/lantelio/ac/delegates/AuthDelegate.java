/*
 * Turns authentication capture data into Auth XML, posts it to the configured auth API, and maps
 * the reply into a success flag, status code and reference code. There are two routes. The capture
 * route calls buildXml, then signXml, then execute(String) as separate steps, while
 * execute(AuthRequest) builds, signs and posts in one call. Both routes share the private
 * buildAuthXml overloads, which turn their input into identity, Uses and Meta parts and marshal
 * one Auth document with JAXB. A reply with HTTP 200 is parsed as AuthRes; any other status is
 * reported by its status code, and the HTTP response is closed in finally whenever one was
 * obtained.
 */
package com.lantelio.ac.delegates;

import com.google.gson.Gson;
import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.model.ErrorType;
import com.lantelio.ac.model.Modalities;
import com.lantelio.ac.model.PidType;
import com.lantelio.ac.model.ServerErrorResponse;
import com.lantelio.ac.model.auth.AuthRequest;
import com.lantelio.ac.model.auth.AuthResponse;
import com.lantelio.ac.util.XMLUtil;

import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_auth_request._1.Auth;
import in.gov.valberio.authentication.uid_auth_request._1.Skey;
import in.gov.valberio.authentication.uid_auth_request._1.Uses;
import in.gov.valberio.authentication.uid_auth_response._1.AuthRes;
import in.gov.valberio.authentication.uid_auth_response._1.AuthResult;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthDelegate extends AbstractDelegate<AuthRequest, AuthResponse> {

    private Logger logger = LoggerFactory.getLogger(AuthDelegate.class);

    public AuthDelegate(Configuration config) {
        super(config);
    }

    /**
     * Catches only JAXBException, printing its stack trace and returning null, so callers get null
     * rather than an exception on a marshalling failure; other runtime exceptions still escape.
     */
    public String buildXml(AuthCaptureData authCaptureData) {
        try {
            return buildAuthXml(authCaptureData);
        } catch (JAXBException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String signXml(String authXml) {
        return sign(authXml);
    }

    /**
     * Posts XML that is already signed. Success comes only from a ret of Y in the parsed AuthRes;
     * a failure before a reply arrives, or a parse failure, is reported as status 503.
     */
    public com.lantelio.ac.gateway.model.AuthResponse execute(String signedAuthXml) {
        com.lantelio.ac.gateway.model.AuthResponse authResponse = new com.lantelio.ac.gateway.model.AuthResponse();

        CloseableHttpResponse httpResponse = null;

        try {
            // postData takes the URL first and the document second, the reverse of signAndPostData
            // used by the other execute.
            httpResponse = postData(getConfig().getAuaAuthApiUrl(), signedAuthXml);
            HttpEntity resentity = httpResponse.getEntity();
            // The body is read before the status check because both branches use it. A null entity
            // makes EntityUtils.toString throw, which the outer catch reports as 503.
            String responseString = EntityUtils.toString(resentity);

            if (resentity != null && httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                try {
                    AuthRes authRes = XMLUtil.parseXML(AuthRes.class, "http://www.valberio.gov.in/authentication/uid-auth-response/1.0", responseString);
                    // Any ret other than AuthResult.Y, including null, gives false.
                    authResponse.setSuccess(authRes.getRet() == AuthResult.Y);
                    // err is copied only when non-blank; otherwise the status code is not touched
                    // in this branch.
                    if (StringUtils.isNotBlank(authRes.getErr())) {
                        authResponse.setStatusCode(authRes.getErr());
                    }
                    // The reply's code is stored as the reference code whether or not
                    // authentication succeeded.
                    authResponse.setReferenceCode(authRes.getCode());
                    logger.debug(responseString);
                } catch (Exception e) {
                    logger.error("Error while unmarshiling the xml", e);
                    authResponse.setSuccess(false);
                    authResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
                }
            } else {
                Header[] contentType = httpResponse.getHeaders("Content-Type");
                if (contentType != null && contentType.length > 0 && (contentType[0].getValue()).equalsIgnoreCase("application/json")) {
                    Gson gson = new Gson();
                    ServerErrorResponse serverErrResponse = gson.fromJson(responseString, ServerErrorResponse.class);
                    String errorMsg = null;
                    if (serverErrResponse.getErrorType() == ErrorType.ASA) {
                        errorMsg = "ASA Error : ";
                    }
                    errorMsg = errorMsg + serverErrResponse.getErrorResponse();
                }

                // Whatever the body held, a non-200 reply is reported as a failure with its HTTP
                // status as the code; for example, a 400 becomes the string 400.
                authResponse.setSuccess(false);
                authResponse.setStatusCode(String.valueOf(httpResponse.getStatusLine().getStatusCode()));
            }
        } catch (Exception e) {
            logger.error("Error while processing Auth Request", e);
            authResponse.setSuccess(false);
            authResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
        } finally {
            // Closing happens even after an exception; a failure to close is only logged, so it
            // never changes the response already built.
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                } catch (IOException e) {
                    logger.error("Error while closing the closable http response", e);
                }
            }
        }

        return authResponse;
    }

    /**
     * Follows the same flow as the string overload, but builds and signs the XML itself and fills
     * statusDescription on every failure path. A marshalling failure returns early with 503 before
     * any HTTP call is made.
     */
    @Override
    public AuthResponse execute(AuthRequest request) {
        AuthResponse authResponse = new AuthResponse();

        String xmlDocument = null;

        try {
            xmlDocument = buildAuthXml(request);
        } catch (JAXBException e) {
            logger.error("Error while unmarshalling the xml", e);
            authResponse.setSuccess(false);
            authResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
            authResponse.setStatusDescription("Error while processing");
            return authResponse;
        }

        CloseableHttpResponse httpResponse = null;

        try {
            // Signing and posting happen in one inherited call; note that the document comes
            // before the URL here.
            httpResponse = signAndPostData(xmlDocument, getConfig().getAuaAuthApiUrl());
            HttpEntity resentity = httpResponse.getEntity();
            String responseString = EntityUtils.toString(resentity);

            if (resentity != null && httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                try {
                    AuthRes authRes = XMLUtil.parseXML(AuthRes.class, "http://www.valberio.gov.in/authentication/uid-auth-response/1.0", responseString);
                    authResponse.setSuccess(authRes.getRet() == AuthResult.Y);
                    if (StringUtils.isNotBlank(authRes.getErr())) {
                        authResponse.setStatusCode(authRes.getErr());
                    }
                    authResponse.setReferenceCode(authRes.getCode());
                    logger.debug(responseString);
                } catch (Exception e) {
                    logger.error("Error while unmarshiling the xml", e);
                    authResponse.setSuccess(false);
                    authResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
                    authResponse.setStatusDescription("Error while processing");
                }
            } else {
                Header[] contentType = httpResponse.getHeaders("Content-Type");
                // Only the first Content-Type header is compared, by exact text ignoring case, so
                // a value with a charset parameter such as application/json; charset=UTF-8 falls
                // to the generic description.
                if (contentType != null && contentType.length > 0 && (contentType[0].getValue()).equalsIgnoreCase("application/json")) {
                    Gson gson = new Gson();
                    // A body that is not valid JSON makes fromJson throw, and the outer catch then
                    // reports 503 instead of the HTTP status.
                    ServerErrorResponse serverErrResponse = gson.fromJson(responseString, ServerErrorResponse.class);
                    // Starts empty, so a non-ASA error yields only the server's text, while an ASA
                    // error gets the prefix ASA Error : in front of it.
                    String errorMsg = "";
                    if (serverErrResponse.getErrorType() == ErrorType.ASA) {
                        errorMsg = "ASA Error : ";
                    }
                    errorMsg = errorMsg + serverErrResponse.getErrorResponse();
                    authResponse.setStatusDescription(errorMsg);
                } else {
                    authResponse.setStatusDescription("Error while retrieving the response");
                }

                authResponse.setSuccess(false);
                // Set after the description, so on this path the code is always the HTTP status,
                // never an err value from the body.
                authResponse.setStatusCode(String.valueOf(httpResponse.getStatusLine().getStatusCode()));
            }
        } catch (Exception e) {
            logger.error("Error while processing Auth Request", e);
            authResponse.setSuccess(false);
            authResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
            authResponse.setStatusDescription("Error while processing");
        } finally {
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                } catch (IOException e) {
                    logger.error("Error while closing the closable http response", e);
                }
            }
        }

        return authResponse;
    }

    /**
     * Builds the unsigned Auth XML from the capture data.
     */
    private String buildAuthXml(AuthCaptureData request) throws JAXBException {
        com.lantelio.ac.capture.model.common.response.Modalities modalities = request.getModalities();
        Meta meta = buildMeta(request.getUniqueDeviceCode(), request.getFpDeviceCode(), request.getIrisDeviceCode(),
                request.getPublicIp());
        // Location type and value come from inherited helpers that both read the same location
        // object.
        meta.setLot(getLocationType(request.getLocation()));
        meta.setLov(getLocationValue(request.getLocation()));
        // Only the proto type maps to P; any other type, including a null one, is sent as X.
        String pidType = request.getPid().getType() == com.lantelio.ac.capture.model.common.response.PidType.proto ? "P" : "X";

        // A null modalities, pid or session key throws NullPointerException in this call, and the
        // exception is not a JAXBException, so neither caller's catch handles it.
        return buildAuthXml(request.getAadhaar(),
                buildUses(modalities.isDemographics(), modalities.isFpImage(), modalities.isFpMinutae(), modalities.isIris(),
                        modalities.isPin(), modalities.isOtp()),
                meta, request.getSessionKey().getCertificateId(), request.getSessionKey().getValue(), request.getHmac(),
                pidType, request.getPid().getValue());
    }

    /**
     * Builds the unsigned Auth XML from the request.
     */
    private String buildAuthXml(AuthRequest request) throws JAXBException {
        // Mirrors the capture-data overload but reads the model types Modalities and PidType and
        // the getFingerDeviceCode getter; keep the two in step so both routes send the same XML.
        Modalities modalities = request.getModalities();
        Meta meta = buildMeta(request.getUniqueDeviceCode(), request.getFingerDeviceCode(), request.getIrisDeviceCode(),
                request.getPublicIp());
        meta.setLot(getLocationType(request.getLocation()));
        meta.setLov(getLocationValue(request.getLocation()));
        String pidType = request.getPid().getType() == PidType.proto ? "P" : "X";

        return buildAuthXml(request.getAadhaar(),
                buildUses(modalities.isDemographics(), modalities.isFingerprint(), modalities.isMinutae(), modalities.isIris(),
                        modalities.isPin(), modalities.isOtp()),
                meta, request.getSessionKey().getCertificateId(), request.getSessionKey().getValue(), request.getHmac(),
                pidType, request.getPid().getValue());
    }

    /**
     * Marshals the Auth document. The session key, hmac and PID block arrive as Base64 text; lk,
     * tid and ver are fixed, and txn is the current epoch time in milliseconds.
     */
    private String buildAuthXml(String aadhaar, Uses uses, Meta meta, String certificateId, String sessionKey,
            String hmac, String pidType, String pid) throws JAXBException {
        Auth auth = new Auth();
        // Falls back to the configured default of NA when no AUA code was set.
        auth.setAc(getConfig().getAuaCode());
        // Spaces are stripped, so a grouped number such as 1234 5678 9012 is sent as 123456789012.
        auth.setUid(removeSpaces(aadhaar));
        auth.setLk("NA");
        auth.setSa(getConfig().getSubAuaCode());
        auth.setTid("public");
        auth.setVer("1.6");
        // The transaction id is epoch milliseconds, so two requests built in the same millisecond
        // share a txn.
        auth.setTxn(String.valueOf(System.currentTimeMillis()));
        auth.setUses(uses);
        auth.setMeta(meta);

        Skey skey = new Skey();
        skey.setCi(certificateId);
        // The session key, hmac and PID arrive as Base64 text and are decoded here, so the Auth
        // object holds raw bytes rather than the strings received.
        skey.setValue(Base64.decodeBase64(sessionKey));
        auth.setSkey(skey);

        auth.setHmac(Base64.decodeBase64(hmac));

        Auth.Data data = new Auth.Data();
        data.setType(pidType);
        data.setValue(Base64.decodeBase64(pid));
        auth.setData(data);

        StringWriter xmlWriter = new StringWriter();
        // Wrapping Auth in a JAXBElement with an explicit QName gives the marshaller a root
        // element name; a new JAXBContext is created on every call.
        JAXBElement<Auth> authElement = new JAXBElement<Auth>(
                new QName("http://www.valberio.gov.in/authentication/uid-auth-request/1.0", "Auth"), Auth.class, auth);
        JAXBContext.newInstance(Auth.class).createMarshaller().marshal(authElement, xmlWriter);
        return xmlWriter.getBuffer().toString();
    }

    /**
     * The factors used: pi from demographics, and bio with bt listing FMR for minutiae, FIR for
     * the fingerprint image and IIR for iris.
     */
    private Uses buildUses(boolean demographics, boolean fingerprint, boolean minutae, boolean iris, boolean pin,
            boolean otp) {
        // Each chosen biometric adds a leading comma, and substring(1) later drops the first one;
        // for example, minutae and iris give ,FMR,IIR and then FMR,IIR.
        StringBuilder bt = new StringBuilder();
        if (minutae) {
            bt.append(",FMR");
        }
        if (fingerprint) {
            bt.append(",FIR");
        }
        if (iris) {
            bt.append(",IIR");
        }

        Uses uses = new Uses();
        uses.setPi(demographics ? "y" : "n");
        // pa and pfa are always n; no argument can turn them on.
        uses.setPa("n");
        uses.setPfa("n");
        // bio is y exactly when at least one of the three biometric types was chosen, and bt is
        // null when none was.
        uses.setBio(bt.length() > 0 ? "y" : "n");
        uses.setBt(bt.length() > 0 ? bt.substring(1) : null);
        uses.setPin(pin ? "y" : "n");
        uses.setOtp(otp ? "y" : "n");
        return uses;
    }

    /**
     * A blank finger device code is sent as NC and a blank iris device code as NA, as for BFD.
     */
    private Meta buildMeta(String uniqueDeviceCode, String fingerDeviceCode, String irisDeviceCode, String publicIp) {
        Meta meta = new Meta();
        // The unique device code and public IP are copied unchanged, so null values pass straight
        // into the Meta element.
        meta.setUdc(uniqueDeviceCode);
        meta.setFdc(StringUtils.isNotBlank(fingerDeviceCode) ? fingerDeviceCode : "NC");
        meta.setIdc(StringUtils.isNotBlank(irisDeviceCode) ? irisDeviceCode : "NA");
        meta.setPip(publicIp);
        return meta;
    }

}
