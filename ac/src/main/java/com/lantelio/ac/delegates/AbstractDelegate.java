package com.lantelio.ac.delegates;

import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.model.Location;
import com.lantelio.ac.model.LocationType;
import com.lantelio.ac.model.Rbd;
import com.lantelio.ac.model.RbdType;
import com.lantelio.ac.model.otp.OtpChannel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The Class AbstractDelegate: posts request XML to the authentication server, signs it with the
 * configured keystore and turns request values into the codes the XML carries.
 *
 * @param <Q> the request type
 * @param <R> the response type
 */
public abstract class AbstractDelegate<Q, R> {

	/** The config. */
	private Configuration config;

	/** The http client, shared by every post of this delegate. */
	private CloseableHttpClient httpClient = HttpClients.createDefault();

	/**
	 * Instantiates a new delegate.
	 *
	 * @param config the config
	 */
	public AbstractDelegate(Configuration config) {
		this.config = config;
	}

	public Configuration getConfig() {
		return config;
	}

	/**
	 * Builds, signs and posts the request, then maps the reply.
	 *
	 * @param request the request
	 * @return the response
	 */
	public abstract R execute(Q request);

	/**
	 * Posts the XML to the url, waiting at most the configured connection timeout (0 waits
	 * without limit). The caller closes the response.
	 */
	protected CloseableHttpResponse postData(String url, String xml) throws IOException {
		int timeout = config.getConnectionTimeout();
		HttpPost post = new HttpPost(url);
		post.setConfig(RequestConfig.custom().setConnectTimeout(timeout).setConnectionRequestTimeout(timeout)
				.setSocketTimeout(timeout).build());
		post.setEntity(new StringEntity(xml, ContentType.create("application/xml", StandardCharsets.UTF_8)));
		return httpClient.execute(post);
	}

	/**
	 * Signs the XML, then posts it to the url.
	 */
	protected CloseableHttpResponse signAndPostData(String xml, String url) throws IOException {
		return postData(url, sign(xml));
	}

	/**
	 * Adds an enveloped XML signature to the document, made with the private key under the
	 * configured alias of the PKCS12 keystore, whose certificate goes in KeyInfo.
	 *
	 * @throws IllegalStateException when the keystore cannot be read or the XML cannot be signed
	 */
	protected String sign(String xml) {
		try {
			char[] password = config.getDsKeystorePassword().toCharArray();
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			try (InputStream keyStoreStream = new FileInputStream(config.getDsKeystoreLocation())) {
				keyStore.load(keyStoreStream, password);
			}
			PrivateKey privateKey = (PrivateKey) keyStore.getKey(config.getDsKeystoreAlias(), password);
			X509Certificate certificate = (X509Certificate) keyStore.getCertificate(config.getDsKeystoreAlias());

			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			documentBuilderFactory.setNamespaceAware(true);
			Document document = documentBuilderFactory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));

			XMLSignatureFactory signatureFactory = XMLSignatureFactory.getInstance("DOM");
			Reference reference = signatureFactory.newReference("",
					signatureFactory.newDigestMethod(DigestMethod.SHA256, null),
					Collections.singletonList(signatureFactory.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)),
					null, null);
			SignedInfo signedInfo = signatureFactory.newSignedInfo(
					signatureFactory.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
					signatureFactory.newSignatureMethod(SignatureMethod.RSA_SHA256, null),
					Collections.singletonList(reference));
			KeyInfoFactory keyInfoFactory = signatureFactory.getKeyInfoFactory();
			KeyInfo keyInfo = keyInfoFactory.newKeyInfo(
					Collections.singletonList(keyInfoFactory.newX509Data(Collections.singletonList(certificate))));
			signatureFactory.newXMLSignature(signedInfo, keyInfo)
					.sign(new DOMSignContext(privateKey, document.getDocumentElement()));

			StringWriter xmlWriter = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(xmlWriter));
			return xmlWriter.toString();
		} catch (Exception e) {
			throw new IllegalStateException("Error while signing the xml", e);
		}
	}

	/**
	 * Removes every whitespace character from the aadhaar number.
	 */
	protected String removeSpaces(String uid) {
		return StringUtils.deleteWhitespace(uid);
	}

	/**
	 * The Meta lot code: G for gps, P for a postal code.
	 */
	protected String getLocationType(Location location) {
		return location.getType() == LocationType.gps ? "G" : "P";
	}

	/**
	 * The Meta lot code: G for gps, P for a pincode.
	 */
	protected String getLocationType(com.lantelio.ac.capture.model.common.Location location) {
		return location.getType() == com.lantelio.ac.capture.model.common.LocationType.gps ? "G" : "P";
	}

	protected String getLocationValue(Location location) {
		return location.getValue();
	}

	protected String getLocationValue(com.lantelio.ac.capture.model.common.Location location) {
		return location.getValue();
	}

	/**
	 * The Data type code: P for proto data, X for xml data.
	 */
	protected String getRbdType(Rbd rbd) {
		return rbd.getType() == RbdType.proto ? "P" : "X";
	}

	/**
	 * The Data type code: P for proto data, X for xml data.
	 */
	protected String getRbdType(com.lantelio.ac.capture.model.common.response.Rbd rbd) {
		return rbd.getType() == com.lantelio.ac.capture.model.common.response.RbdType.proto ? "P" : "X";
	}

	/**
	 * The Opts channel code: 01 for SMS, 02 for email, 00 for both.
	 */
	protected String getChannel(OtpChannel channel) {
		return channel == OtpChannel.SMS ? "01" : channel == OtpChannel.EMAIL ? "02" : "00";
	}

	/**
	 * The Opts channel code: 01 for SMS, 02 for email, 00 for both.
	 */
	protected String getChannel(com.lantelio.ac.capture.model.otp.OtpChannel channel) {
		return channel == com.lantelio.ac.capture.model.otp.OtpChannel.SMS ? "01"
				: channel == com.lantelio.ac.capture.model.otp.OtpChannel.EMAIL ? "02" : "00";
	}
}
