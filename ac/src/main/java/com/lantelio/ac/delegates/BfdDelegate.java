/*
 * Builds a request XML document from capture or request data, posts it to the configured endpoint,
 * and maps the XML or JSON reply onto a response object. There are two paths. buildXml, signXml
 * and execute(String) let a caller build, sign and send in separate calls. execute(BfdRequest)
 * builds the document and hands it to signAndPostData in one call. Both execute methods read the
 * whole reply body first and treat only an HTTP 200 reply that parses as a result; other statuses
 * become failures carrying that status, exceptions become failures with status 503, and any HTTP
 * response obtained is closed before returning.
 */
package com.lantelio.ac.delegates;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.lantelio.ac.capture.model.bfd.BfdCaptureData;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.model.ErrorType;
import com.lantelio.ac.model.ServerErrorResponse;
import com.lantelio.ac.model.bfd.BfdRequest;
import com.lantelio.ac.model.bfd.BfdResponse;
import com.lantelio.ac.util.XMLUtil;

import in.gov.valberio.authentication.common.types._1.Meta;
import in.gov.valberio.authentication.uid_bfd_request._1.Bfd;
import in.gov.valberio.authentication.uid_bfd_request._1.Skey;
import in.gov.valberio.authentication.uid_bfd_response._1.BfdRes;
import in.gov.valberio.authentication.uid_bfd_response._1.Rank;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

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

/**
 * The Class BfdDelegate.
 */
@SuppressWarnings("deprecation")
public class BfdDelegate extends AbstractDelegate<BfdRequest, BfdResponse>{
	
	/** The Constant OTP_NAMESPACE. */
	public static final String OTP_NAMESPACE = "http://www.valberio.gov.in/authentication/otp/1.0";
	
	/** The bfd result code map. */
	public static ImmutableMap<String, String> bfdResultCodeMap = ImmutableMap.<String, String>builder()
			.put("00", "NO_ACTION_REQUIRED") 
			.put("01", "CHECK_AADHAAR") 
			.put("02", "RESERVED")
			.put("03", "RETRY")
			.put("04","CHECK_AADHAAR")
			.put("99","REVIEW")
    .build();
	
	/** The logger. */
	private Logger logger = LoggerFactory.getLogger(BfdDelegate.class);

	/**
	 * Instantiates a new bfd delegate.
	 *
	 * @param config the config
	 */
	public BfdDelegate(Configuration config) {
		super(config);
	}
	
	/**
	 * Builds the xml.
	 *
	 * @param bfdCaptureData the bfd capture data
	 * @return the string
	 */
	public String buildXml(BfdCaptureData bfdCaptureData) {
		// On a marshalling failure the stack trace is printed and null is returned, so callers
		// must check for null before signing or sending the result.
		try {
			return buildBfdXml(bfdCaptureData);
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Signing is done by the inherited sign method; this wrapper lets the output of buildXml be
	 * signed before it is passed to execute(String).
	 */
	public String signXml(String bfdXml) {
		return sign(bfdXml);
	}
	
	/**
	 * Sends the given string as is through postData, with no building or signing, and maps the
	 * reply onto the gateway model. This overload never sets a status description, so callers get
	 * only the success flag, status code, reference code and ranks.
	 */
	public com.lantelio.ac.gateway.model.BfdResponse execute(String signedBfdXml){
		com.lantelio.ac.gateway.model.BfdResponse bfdResponse = new com.lantelio.ac.gateway.model.BfdResponse();
		CloseableHttpResponse response = null;
		try {
			response = postData(getConfig().getAuaBfdApiUrl(), signedBfdXml);
			HttpEntity httpEntity = response.getEntity();
			// The body is read before the status check so that both branches can use it.
			// EntityUtils.toString throws on a null entity, which ends in the outer catch as a 503
			// failure.
			String responseString = EntityUtils.toString(httpEntity);
			if(httpEntity != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
				try{
					BfdRes bfdRes = XMLUtil.parseXML(BfdRes.class, "http://www.valberio.gov.in/authentication/uid-bfd-response/1.0", responseString);
					// Success means only that actn is exactly "00"; any other value, including
					// null, gives false even when err is blank.
					bfdResponse.setSuccess("00".equals(bfdRes.getActn()));
					// A blank or missing err leaves the status code untouched here, so a
					// successful reply usually carries no code from this step.
					if(StringUtils.isNotBlank(bfdRes.getErr())){
						bfdResponse.setStatusCode(bfdRes.getErr());
					}
					bfdResponse.setReferenceCode(bfdRes.getCode());
					if("00".equals(bfdRes.getActn())){
						// Ranks are read only for actn "00". If the ranks element is absent, this
						// call throws and the inner catch reports 503.
						List<Rank> bfdRanks = bfdRes.getRanks().getRank();
						List<com.lantelio.ac.gateway.model.Rank> ranks = new ArrayList<>();
						// Each rank becomes a gateway Rank holding the enum name of its position
						// and its value as an int. A null or empty list leaves the response's
						// ranks unset rather than set to an empty list.
						if(bfdRanks != null && bfdRanks.size() > 0) {
							for(Rank rank:bfdRanks){
								ranks.add(new com.lantelio.ac.gateway.model.Rank()
										.setPosition(rank.getPos().name()).setRank(rank.getVal().intValue()));
							}
							bfdResponse.setRanks(ranks);
						}
					}
					logger.debug(responseString);
				}catch(Exception ex){
					logger.error("Error while unmarshiling the xml", ex);
					bfdResponse.setSuccess(false);
					bfdResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
				}
			}else{
				// Only the first Content-Type header is checked, and it must equal
				// application/json ignoring case. A value such as "application/json;
				// charset=UTF-8" therefore does not match.
				Header[] contentType = response.getHeaders("Content-Type");
				if(contentType != null && contentType.length > 0 && contentType[0].getValue().equalsIgnoreCase("application/json")){
					// Malformed or empty JSON makes this step throw, so the reply ends in the
					// outer catch as 503 rather than with its HTTP status.
					ServerErrorResponse serverErrResponse = (new Gson()).fromJson(responseString, ServerErrorResponse.class);
					String errorMsg = null;
					if(serverErrResponse.getErrorType() == ErrorType.ASA){
						errorMsg = "ASA Error : ";
					}
					errorMsg += serverErrResponse.getErrorResponse();
				}
				bfdResponse.setSuccess(false);
				// The HTTP status is reported as a decimal string; for example, a 400 reply gives
				// "400".
				bfdResponse.setStatusCode(String.valueOf(response.getStatusLine().getStatusCode()));
			}
		}catch(Exception ex){
			// Network failures, a null entity and JSON errors all end here, and each yields
			// success false with status code "503".
			logger.error("Error while processing Auth Request", ex);
			bfdResponse.setSuccess(Boolean.FALSE);
			bfdResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
		}finally {
			// response stays null if sending threw, so close is skipped. A failure to close is
			// only logged, and the built result is still returned.
			if(response != null) {
				try {
					response.close();
				} catch (IOException e) {
					logger.error("Error while closing the closable http response", e);
				}
			}
			
		}
		
		return bfdResponse;
	}

	/**
	 * Builds the document from the request, sends it through signAndPostData and maps the reply
	 * onto the request-side model, adding a status description on every failure path. A
	 * marshalling failure returns early, before any network call.
	 */
	@Override
	public BfdResponse execute(BfdRequest request) {
		BfdResponse bfdResponse = new BfdResponse();
		String xmlDocument = null;
		try {
			xmlDocument = buildBfdXml(request);
		} catch (JAXBException e) {
			
			logger.error("Error while unmarshalling the xml", e);
			bfdResponse.setSuccess(false);
			bfdResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
			bfdResponse.setStatusDescription("Error while processing");
			return bfdResponse;
		}
		CloseableHttpResponse response = null;
		try {
			// The document goes to signAndPostData with the URL as the second argument, the
			// reverse of the order postData takes in execute(String).
			response = signAndPostData(xmlDocument, getConfig().getAuaBfdApiUrl());
			HttpEntity httpEntity = response.getEntity();
			String responseString = EntityUtils.toString(httpEntity);
			if(httpEntity != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
				// A parse failure, or a reply without ranks, is reported as 503.
				try{
					BfdRes bfdRes = XMLUtil.parseXML(BfdRes.class, "http://www.valberio.gov.in/authentication/uid-bfd-response/1.0", responseString);
					bfdResponse.setSuccess("00".equals(bfdRes.getActn()));
					if(StringUtils.isNotBlank(bfdRes.getErr())){
						bfdResponse.setStatusCode(bfdRes.getErr());
					}
					bfdResponse.setReferenceCode(bfdRes.getCode());
					if("00".equals(bfdRes.getActn())){
						List<Rank> bfdRanks = bfdRes.getRanks().getRank();
						// Mirrors the gateway overload's mapping, but builds the request-side Rank
						// model.
						List<com.lantelio.ac.model.bfd.Rank> ranks = new ArrayList<>();
						if(bfdRanks != null && bfdRanks.size() > 0) {
							for(Rank rank:bfdRanks){
								ranks.add(new com.lantelio.ac.model.bfd.Rank()
										.setPosition(rank.getPos().name()).setRank(rank.getVal().intValue()));
							}
							bfdResponse.setRanks(ranks);
						}
					}
					logger.debug(responseString);
				}catch(Exception ex){
					logger.error("Error while unmarshiling the xml", ex);
					bfdResponse.setSuccess(false);
					bfdResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
					bfdResponse.setStatusDescription("Error while processing");
				}
			}else{
				Header[] contentType = response.getHeaders("Content-Type");
				if(contentType != null && contentType.length > 0 && contentType[0].getValue().equalsIgnoreCase("application/json")){
					ServerErrorResponse serverErrResponse = (new Gson()).fromJson(responseString, ServerErrorResponse.class);
					// The description starts as an empty string and takes the server's error text,
					// prefixed with "ASA Error : " for the ASA error type. For example, an ASA
					// error with text "x" gives "ASA Error : x".
					String errorMsg = "";
					if(serverErrResponse.getErrorType() == ErrorType.ASA){
						errorMsg = "ASA Error : ";
					}
					errorMsg += serverErrResponse.getErrorResponse();
					bfdResponse.setStatusDescription(errorMsg);
				}else{
					// Error replies that are not JSON get a fixed description, and their body text
					// is discarded.
					bfdResponse.setStatusDescription("Error while retrieving the response");
				}
				bfdResponse.setSuccess(false);
				bfdResponse.setStatusCode(String.valueOf(response.getStatusLine().getStatusCode()));
			}
		}catch(Exception ex){
			logger.error("Error while processing Bfd Request", ex);
			bfdResponse.setSuccess(false);
			bfdResponse.setStatusCode(String.valueOf(HttpStatus.SC_SERVICE_UNAVAILABLE));
			bfdResponse.setStatusDescription("Error while processing");
		}finally {
			if(response != null) {
				try {
					response.close();
				} catch (IOException e) {
					logger.error("Error while closing the closable http response", e);
				}
			}
			
		}
		
		return bfdResponse;
	}
	
	/**
	 * Builds the bfd xml.
	 *
	 * @param request the request
	 * @return the string
	 * @throws JAXBException the JAXB exception
	 */
	private String buildBfdXml(BfdCaptureData request) throws JAXBException{
		// Both buildBfdXml overloads fill the same fields. They differ only in where the finger
		// device code is read from.
		Bfd bfd = new Bfd();
		
		// ac and sa come from configuration, not from the request, so every document built by one
		// delegate shares them.
		bfd.setAc(getConfig().getAuaCode());
		bfd.setUid(removeSpaces(request.getAadhaar()));
		bfd.setLk("NA");
		bfd.setSa(getConfig().getSubAuaCode());
		bfd.setTid("public");
		bfd.setVer("1.6");
		// txn is the current epoch time in milliseconds as a decimal string, so two documents
		// built in the same millisecond share a txn.
		bfd.setTxn(String.valueOf(System.currentTimeMillis()));
		
		Meta meta = new Meta();
		meta.setUdc(request.getUniqueDeviceCode());
		// fdc falls back to "NC" when the device code is null, empty or only whitespace.
		meta.setFdc(StringUtils.isNotBlank(request.getFpDeviceCode()) ?
				request.getFpDeviceCode() : "NC");
		meta.setIdc("NA");
		meta.setPip(request.getPublicIp());
		meta.setLot(getLocationType(request.getLocation()));
		meta.setLov(getLocationValue(request.getLocation()));
		
		bfd.setMeta(meta);
		
		Skey skey = new Skey();
		// The session key value, hmac and data value arrive Base64 encoded and are decoded to raw
		// bytes before being set.
		skey.setCi(request.getSessionKey().getCertificateId());
		skey.setValue(Base64.decodeBase64(request.getSessionKey().getValue()));
		bfd.setSkey(skey);
		
		bfd.setHmac(Base64.decodeBase64(request.getHmac()));
		
		Bfd.Data data = new Bfd.Data();
		data.setType(getRbdType(request.getRbd()));
		data.setValue(Base64.decodeBase64(request.getRbd().getValue()));

		bfd.setData(data);
		
		StringWriter xmlWriter = new StringWriter();
		// Wrapping the object in a JAXBElement sets the root element name and namespace
		// explicitly.
		JAXBElement<Bfd> bfdElement = new JAXBElement<Bfd>(new QName("http://www.valberio.gov.in/authentication/uid-bfd-request/1.0","Bfd"),
															Bfd.class, bfd);
		// A new JAXBContext is created on every call, and the writer's buffer then holds the
		// complete document.
		JAXBContext.newInstance(Bfd.class).createMarshaller().marshal(bfdElement, xmlWriter);
		return xmlWriter.getBuffer().toString();
	}
	
	/**
	 * Builds the bfd xml.
	 *
	 * @param request the request
	 * @return the string
	 * @throws JAXBException the JAXB exception
	 */
	private String buildBfdXml(BfdRequest request) throws JAXBException{
		// Produces a document of the same shape as the capture-data overload, so a field changed
		// in only one of them makes the two paths send different requests.
		Bfd bfd = new Bfd();
		
		bfd.setAc(getConfig().getAuaCode());
		bfd.setUid(removeSpaces(request.getAadhaar()));
		bfd.setLk("NA");
		bfd.setSa(getConfig().getSubAuaCode());
		bfd.setTid("public");
		bfd.setVer("1.6");
		bfd.setTxn(String.valueOf(System.currentTimeMillis()));
		
		Meta meta = new Meta();
		meta.setUdc(request.getUniqueDeviceCode());
		// Here the device code comes from getFingerDeviceCode, with the same "NC" fallback for
		// blank values.
		meta.setFdc(StringUtils.isNotBlank(request.getFingerDeviceCode()) ?
				request.getFingerDeviceCode() : "NC");
		meta.setIdc("NA");
		meta.setPip(request.getPublicIp());
		meta.setLot(getLocationType(request.getLocation()));
		meta.setLov(getLocationValue(request.getLocation()));
		
		bfd.setMeta(meta);
		
		Skey skey = new Skey();
		skey.setCi(request.getSessionKey().getCertificateId());
		skey.setValue(Base64.decodeBase64(request.getSessionKey().getValue()));
		bfd.setSkey(skey);
		
		bfd.setHmac(Base64.decodeBase64(request.getHmac()));
		
		Bfd.Data data = new Bfd.Data();
		data.setType(getRbdType(request.getRbd()));
		data.setValue(Base64.decodeBase64(request.getRbd().getValue()));

		bfd.setData(data);
		
		StringWriter xmlWriter = new StringWriter();
		JAXBElement<Bfd> bfdElement = new JAXBElement<Bfd>(new QName("http://www.valberio.gov.in/authentication/uid-bfd-request/1.0","Bfd"),
															Bfd.class, bfd);
		JAXBContext.newInstance(Bfd.class).createMarshaller().marshal(bfdElement, xmlWriter);
		return xmlWriter.getBuffer().toString();
	}
	
}
