/*
 * Builds a request XML document for an identifier and a delivery channel, posts it to the
 * configured endpoint, and reports success when the reply's ret is Y. As in BfdDelegate,
 * execute(OtpRequest) builds the document and passes it to signAndPostData in one call, while
 * buildXml, signXml and execute(String) split building, signing and sending into separate calls.
 * Non-200 replies become failures carrying the HTTP status, and parse or transport exceptions
 * become failures with status 503. Any HTTP response obtained is closed before returning.
 */
package com.lantelio.ac.delegates;

import com.google.gson.Gson;
import com.lantelio.ac.capture.model.otp.OtpCaptureData;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.model.ErrorType;
import com.lantelio.ac.model.ServerErrorResponse;
import com.lantelio.ac.model.otp.OtpRequest;
import com.lantelio.ac.model.otp.OtpResponse;
import com.lantelio.ac.util.XMLUtil;

import in.gov.valberio.authentication.otp._1.Opts;
import in.gov.valberio.authentication.otp._1.Otp;
import in.gov.valberio.authentication.otp._1.OtpRes;
import in.gov.valberio.authentication.otp._1.OtpResult;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class OtpDelegate.
 */
public class OtpDelegate extends AbstractDelegate<OtpRequest, OtpResponse> {
	
	/** The logger. */
	private Logger logger = LoggerFactory.getLogger(OtpDelegate.class);

	/**
	 * Instantiates a new otp delegate.
	 *
	 * @param config the config
	 */
	public OtpDelegate(Configuration config) {
		super(config);
	}

	/**
	 * Builds the document and sends it through signAndPostData, filling a status description on
	 * every failure path. A marshalling failure returns a 503 result before anything is sent.
	 */
	@Override
	public OtpResponse execute(OtpRequest request) {
		OtpResponse otpResponse = new OtpResponse();
		String xmlDocument = null;
		try {
			xmlDocument = buildOtpXml(request);
		} catch (JAXBException e) {
			
			logger.error("Error while unmarshalling the xml", e);
			otpResponse.setSuccess(false);
			otpResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
			otpResponse.setStatusDescription("Error while processing");
			return otpResponse;
		}
		CloseableHttpResponse response = null;
		try {
			response = signAndPostData(xmlDocument, getConfig().getAuaOtpApiUrl());
			HttpEntity httpEntity = response.getEntity();
			// The body is read before the status check so the error branch can parse it. A null
			// entity makes EntityUtils.toString throw, ending in the outer catch with 503.
			String responseString = EntityUtils.toString(httpEntity);
			if(httpEntity != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
				// A parse failure is reported as 503.
				try{
					logger.debug(responseString);
					OtpRes otpRes = XMLUtil.parseXML(OtpRes.class,"http://www.valberio.gov.in/authentication/otp/1.0", responseString);
					// Only a ret equal to OtpResult.Y counts as success; a null or any other value
					// gives false.
					otpResponse.setSuccess(otpRes.getRet() == OtpResult.Y);
					// The status code is taken from err only when err is not blank; otherwise it
					// is not set in this branch.
					if(StringUtils.isNotBlank(otpRes.getErr())){
						otpResponse.setStatusCode(otpRes.getErr());
					}
					// The reply's code becomes the reference code whether or not the call
					// succeeded.
					otpResponse.setReferenceCode(otpRes.getCode());
					logger.debug(responseString);
				}catch(Exception ex){
					logger.error("Error while unmarshiling the xml", ex);
					otpResponse.setSuccess(false);
					otpResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
					otpResponse.setStatusDescription("Error while processing");
				}
			}else{
				otpResponse.setSuccess(false);
				Header[] contentType = response.getHeaders("Content-Type");
				// Only the first Content-Type header is compared, by exact case-insensitive match,
				// so a header with a charset parameter falls through to the fixed description.
				if(contentType != null && contentType.length > 0 && contentType[0].getValue().equalsIgnoreCase("application/json")){
					ServerErrorResponse serverErrResponse = (new Gson()).fromJson(responseString, ServerErrorResponse.class);
					String errorMsg = "";
					if(serverErrResponse.getErrorType() == ErrorType.ASA){
						errorMsg = "ASA Error : ";
					}
					// For the ASA error type with text "x", the description becomes "ASA Error :
					// x"; for other types it is just "x".
					errorMsg += serverErrResponse.getErrorResponse();
					otpResponse.setStatusDescription(errorMsg);
				}else{
					otpResponse.setStatusDescription("Error while retrieving the response");
				}
				// The HTTP status is reported as a decimal string; for example, 500 becomes "500".
				otpResponse.setStatusCode(String.valueOf(response.getStatusLine().getStatusCode()));
			}
		}catch(Exception ex){
			logger.error("Error while processing Otp Request", ex);
			otpResponse.setSuccess(Boolean.FALSE);
			otpResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
			otpResponse.setStatusDescription("Error while processing");
		}finally {
			// response is null when sending threw, so close is skipped. A close failure is only
			// logged, and the result is still returned.
			if(response != null) {
				try {
					response.close();
				} catch (IOException e) {
					logger.error("Error while closing the closable http response", e);
				}
			}
			
		}
		
		return otpResponse;
	}
	
	/**
	 * Posts the given string as is through postData, URL first, with no building or signing, and
	 * maps the reply onto the gateway model. It never sets a status description.
	 */
	public com.lantelio.ac.gateway.model.OtpResponse execute(String signedOtpXml){
		com.lantelio.ac.gateway.model.OtpResponse otpResponse = new com.lantelio.ac.gateway.model.OtpResponse();
		CloseableHttpResponse response = null;
		try {
			response = postData(getConfig().getAuaOtpApiUrl(), signedOtpXml);
			HttpEntity httpEntity = response.getEntity();
			String responseString = EntityUtils.toString(httpEntity);
			if(httpEntity != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
				try{
					logger.debug(responseString);
					OtpRes otpRes = XMLUtil.parseXML(OtpRes.class,"http://www.valberio.gov.in/authentication/otp/1.0", responseString);
					// Uses the same success rule as the request overload: only ret Y counts.
					otpResponse.setSuccess(otpRes.getRet() == OtpResult.Y);
					if(StringUtils.isNotBlank(otpRes.getErr())){
						otpResponse.setStatusCode(otpRes.getErr());
					}
					otpResponse.setReferenceCode(otpRes.getCode());
					logger.debug(responseString);
				}catch(Exception ex){
					logger.error("Error while unmarshiling the xml", ex);
					otpResponse.setSuccess(false);
					otpResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
				}
			}else{
				otpResponse.setSuccess(false);
				Header[] contentType = response.getHeaders("Content-Type");
				if(contentType != null && contentType.length > 0 && contentType[0].getValue().equalsIgnoreCase("application/json")){
					ServerErrorResponse serverErrResponse = (new Gson()).fromJson(responseString, ServerErrorResponse.class);
				}
				// Here a non-200 reply is reported only through its HTTP status code.
				otpResponse.setStatusCode(String.valueOf(response.getStatusLine().getStatusCode()));
			}
		}catch(Exception ex){
			logger.error("Error while processing Otp Request", ex);
			otpResponse.setSuccess(Boolean.FALSE);
			otpResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
		}finally {
			if(response != null) {
				try {
					response.close();
				} catch (IOException e) {
					logger.error("Error while closing the closable http response", e);
				}
			}
			
		}
		
		return otpResponse;
	}
	
	/**
	 * Exposes the inherited sign method so that the output of buildXml can be signed before
	 * execute(String) sends it.
	 */
	public String signXml(String otpXml) {
		return sign(otpXml);
	}
	
	/**
	 * Builds the otp xml.
	 *
	 * @param otpData the otp data
	 * @return the string
	 * @throws JAXBException the JAXB exception
	 */
	private String buildOtpXml(OtpRequest otpData) throws JAXBException {
		Otp otpReq = new Otp();
		otpReq.setUid(removeSpaces(otpData.getAadhaar()));
		otpReq.setVer("1.5");
		otpReq.setAc(getConfig().getAuaCode());
		otpReq.setSa(getConfig().getSubAuaCode());
		// txn is the current epoch time in milliseconds as a decimal string, so documents built in
		// the same millisecond share it.
		otpReq.setTxn(String.valueOf(System.currentTimeMillis()));
		otpReq.setLk("NA");
		otpReq.setTid("public");
		Opts opts = new Opts();
		// The request's channel is converted by the inherited getChannel helper before it is set
		// on opts.
		opts.setCh(getChannel(otpData.getChannel()));
		otpReq.setOpts(opts);
		StringWriter xmlWriter = new StringWriter();
		// The explicit QName sets the root element's name and namespace.
		JAXBElement<Otp> otpElement = new JAXBElement<Otp>(new QName("http://www.valberio.gov.in/authentication/otp/1.0","Otp"), Otp.class, otpReq);
		JAXBContext.newInstance(Otp.class).createMarshaller().marshal(otpElement, xmlWriter);
		return xmlWriter.getBuffer().toString();
	}
	
	/**
	 * Builds the same document as buildOtpXml from capture data, but returns null instead of
	 * throwing when marshalling fails, so callers must check for null.
	 */
	public String buildXml(OtpCaptureData otpData) {
		try {
				Otp otpReq = new Otp();
				otpReq.setUid(removeSpaces(otpData.getAadhaar()));
				otpReq.setVer("1.5");
				otpReq.setAc(getConfig().getAuaCode());
				otpReq.setSa(getConfig().getSubAuaCode());
				otpReq.setTxn(String.valueOf(System.currentTimeMillis()));
				otpReq.setLk("NA");
				otpReq.setTid("public");
				Opts opts = new Opts();
				opts.setCh(getChannel(otpData.getChannel()));
				otpReq.setOpts(opts);
				StringWriter xmlWriter = new StringWriter();
				JAXBElement<Otp> otpElement = new JAXBElement<Otp>(new QName("http://www.valberio.gov.in/authentication/otp/1.0","Otp"), Otp.class, otpReq);
				JAXBContext.newInstance(Otp.class).createMarshaller().marshal(otpElement, xmlWriter);
				return xmlWriter.getBuffer().toString();
			} catch (JAXBException e) {
				e.printStackTrace();
				return null;
			}
	}
	
}
