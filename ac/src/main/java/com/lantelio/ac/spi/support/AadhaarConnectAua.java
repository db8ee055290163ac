package com.lantelio.ac.spi.support;

import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.capture.model.bfd.BfdCaptureData;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.delegates.AuthDelegate;
import com.lantelio.ac.delegates.BfdDelegate;
import com.lantelio.ac.delegates.OtpDelegate;
import com.lantelio.ac.model.auth.AuthRequest;
import com.lantelio.ac.model.auth.AuthResponse;
import com.lantelio.ac.model.bfd.BfdRequest;
import com.lantelio.ac.model.bfd.BfdResponse;
import com.lantelio.ac.model.otp.OtpRequest;
import com.lantelio.ac.model.otp.OtpResponse;
import com.lantelio.ac.spi.AadhaarConnectAuaApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AadhaarConnectAuaApi implementation to abstract workflow details
 * for Authentication, OTP, BFD and support methods to do the steps involved in
 * each workflow.
 */
@Deprecated
public class AadhaarConnectAua implements AadhaarConnectAuaApi {

	/** The logger. */
	private Logger logger = LoggerFactory.getLogger(AadhaarConnectAua.class);

	/** The auth delegate. */
	private AuthDelegate authDelegate;
	
	/** The bfd delegate. */
	private BfdDelegate bfdDelegate;

	/** The otp delegate. */
	private OtpDelegate otpDelegate;

	/**
	 * Instantiates a new aadhaar connect aua impl.
	 *
	 * @param config            the config
	 */
	public AadhaarConnectAua(Configuration config) {
		// Validation runs before any delegate is built, so all three are created only after
		// validate returns for this configuration.
		config.validate();
		// All three delegates are built from the same configuration instance.
		authDelegate = new AuthDelegate(config);
		bfdDelegate = new BfdDelegate(config);
		otpDelegate = new OtpDelegate(config);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#performAuth(com.lantelio.ac.model.auth.AuthRequest)
	 */
	@Override
	public AuthResponse performAuth(AuthRequest request) {
		// Returns the model AuthResponse, a different type from the gateway AuthResponse returned
		// by the signed-XML overload below.
		return authDelegate.execute(request);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#performOtp(com.lantelio.ac.model.otp.OtpRequest)
	 */
	@Override
	public OtpResponse performOtp(OtpRequest request) {
		// Hands the whole request to the delegate in one call; no separate build or sign step is
		// done here.
		return otpDelegate.execute(request);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#performBfd(com.lantelio.ac.model.bfd.BfdRequest)
	 */
	@Override
	public BfdResponse performBfd(BfdRequest request) {
		return bfdDelegate.execute(request);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#buildAuthXml(com.lantelio.ac.capture.model.auth.AuthCaptureData)
	 */
	@Override
	public String buildAuthXml(AuthCaptureData authCaptureData) {
		return authDelegate.buildXml(authCaptureData);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#buildBfdXml(com.lantelio.ac.capture.model.bfd.BfdCaptureData)
	 */
	@Override
	public String buildBfdXml(BfdCaptureData bfdCaptureData) {
		return bfdDelegate.buildXml(bfdCaptureData);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#signAuthXml(java.lang.String)
	 */
	@Override
	public String signAuthXml(String authXml) {
		// Expects the unsigned XML from buildAuthXml; the signed result is what
		// performAuth(String) takes.
		return authDelegate.signXml(authXml);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#signBfdXml(java.lang.String)
	 */
	@Override
	public String signBfdXml(String bfdXml) {
		return bfdDelegate.signXml(bfdXml);
	}

	/* (non-Javadoc)
	 * @see com.lantelio.ac.spi.AadhaarConnectAuaApi#performAuth(java.lang.String)
	 */
	@Override
	public com.lantelio.ac.gateway.model.AuthResponse performAuth(String signedAuthXml) {
		// Takes XML already signed by signAuthXml and returns the gateway AuthResponse, hence the
		// fully qualified return type.
		return authDelegate.execute(signedAuthXml);
	}

	

}
