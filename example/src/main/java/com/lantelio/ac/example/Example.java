/*
 * Builds one Configuration from two optional arguments and gives it to the factory, which returns
 * an auth API, an OTP API and a best finger detection API. For each API, a capture object is
 * filled and passed through buildXml, then sign, then the send call. The reply's success flag,
 * status and reference code are then printed. The steps run in sequence on one thread and share
 * one Location, plus one SessionKey for auth and bfd. Every Base64 value comes from the base64
 * helper.
 */
package com.lantelio.ac.example;

import com.lantelio.ac.capture.model.auth.AuthCaptureData;
import com.lantelio.ac.capture.model.bfd.BfdCaptureData;
import com.lantelio.ac.capture.model.common.Location;
import com.lantelio.ac.capture.model.common.LocationType;
import com.lantelio.ac.capture.model.common.response.Modalities;
import com.lantelio.ac.capture.model.common.response.Pid;
import com.lantelio.ac.capture.model.common.response.PidType;
import com.lantelio.ac.capture.model.common.response.Rbd;
import com.lantelio.ac.capture.model.common.response.RbdType;
import com.lantelio.ac.capture.model.common.response.SessionKey;
import com.lantelio.ac.capture.model.otp.OtpCaptureData;
import com.lantelio.ac.capture.model.otp.OtpChannel;
import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.factory.AadhaarConnectAuaFactory;
import com.lantelio.ac.gateway.model.AuthResponse;
import com.lantelio.ac.gateway.model.BfdResponse;
import com.lantelio.ac.gateway.model.OtpResponse;
import com.lantelio.ac.gateway.model.Rank;
import com.lantelio.ac.spi.AadhaarConnectAuthApi;
import com.lantelio.ac.spi.AadhaarConnectBfdApi;
import com.lantelio.ac.spi.AadhaarConnectOtpApi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Runs auth, otp and bfd through the factory APIs against a server at the given base url
 * (default http://127.0.0.1:8090), signing with the given PKCS12 keystore (default
 * stubs/signing.p12), and prints the responses.
 */
public class Example {

    public static void main(String[] args) {
        // The base URL is joined to /auth, /otp and /bfd by plain concatenation, so a base URL
        // given with a trailing slash yields a doubled slash.
        String baseUrl = args.length > 0 ? args[0] : "http://127.0.0.1:8090";
        Configuration config = new Configuration()
                .setAuaAuthApiUrl(baseUrl + "/auth")
                .setAuaOtpApiUrl(baseUrl + "/otp")
                .setAuaBfdApiUrl(baseUrl + "/bfd")
                .setAuaCode("AUA01")
                .setSubauaCode("SUBAUA01")
                .setDsKeystoreLocation(args.length > 1 ? args[1] : "stubs/signing.p12")
                .setDsKeystorePassword("changeit")
                .setDsKeystoreAlias("signing")
                .setConnectionTimeout(10000);

        Location location = new Location();
        location.setType(LocationType.pincode);
        location.setValue("560001");
        SessionKey sessionKey = new SessionKey();
        sessionKey.setCertificateId("20991231");
        sessionKey.setValue(base64("encrypted session key"));

        AuthCaptureData authData = new AuthCaptureData();
        authData.setAadhaar("9999 0000 1234");
        authData.setUniqueDeviceCode("EXAMPLE-DEVICE-01");
        authData.setPublicIp("127.0.0.1");
        authData.setLocation(location);
        authData.setSessionKey(sessionKey);
        authData.setHmac(base64("hmac of the pid block"));
        Pid pid = new Pid();
        pid.setType(PidType.xml);
        pid.setValue(base64("encrypted pid block"));
        authData.setPid(pid);
        Modalities modalities = new Modalities();
        modalities.setFpMinutae(true);
        authData.setModalities(modalities);

        AadhaarConnectAuthApi authApi = AadhaarConnectAuaFactory.getAuthApi(config);
        // The calls nest, so buildXml runs first, sign takes its result, and auth sends the signed
        // result. main catches nothing, so a runtime failure here stops the OTP and bfd steps.
        AuthResponse authResponse = authApi.auth(authApi.sign(authApi.buildXml(authData)));
        System.out.println("auth: success=" + authResponse.isSuccess() + " status=" + authResponse.getStatusCode()
                + " reference=" + authResponse.getReferenceCode());

        // The OTP request carries only the number, device code, IP, location and channel; it has
        // no session key, hmac or encrypted block.
        OtpCaptureData otpData = new OtpCaptureData();
        otpData.setAadhaar("999900001234");
        otpData.setUniqueDeviceCode("EXAMPLE-DEVICE-01");
        otpData.setPublicIp("127.0.0.1");
        otpData.setLocation(location);
        otpData.setChannel(OtpChannel.SMS);

        AadhaarConnectOtpApi otpApi = AadhaarConnectAuaFactory.getOtpApi(config);
        OtpResponse otpResponse = otpApi.otp(otpApi.sign(otpApi.buildXml(otpData)));
        System.out.println("otp: success=" + otpResponse.isSuccess() + " status=" + otpResponse.getStatusCode()
                + " reference=" + otpResponse.getReferenceCode());

        // Like auth, bfd sends the shared location and session key and its own hmac, but it sends
        // an Rbd block instead of a Pid and no modalities.
        BfdCaptureData bfdData = new BfdCaptureData();
        bfdData.setAadhaar("999900001234");
        bfdData.setUniqueDeviceCode("EXAMPLE-DEVICE-01");
        bfdData.setPublicIp("127.0.0.1");
        bfdData.setLocation(location);
        bfdData.setSessionKey(sessionKey);
        bfdData.setHmac(base64("hmac of the rbd block"));
        Rbd rbd = new Rbd();
        rbd.setType(RbdType.xml);
        // The stand-in can't decrypt, so the rbd block here is its plain text: one finger a line.
        rbd.setValue(base64("LEFT_INDEX:62\nRIGHT_THUMB:91\nRIGHT_INDEX:77\n"));
        bfdData.setRbd(rbd);

        AadhaarConnectBfdApi bfdApi = AadhaarConnectAuaFactory.getBfdApi(config);
        BfdResponse bfdResponse = bfdApi.bfd(bfdApi.sign(bfdApi.buildXml(bfdData)));
        System.out.println("bfd: success=" + bfdResponse.isSuccess() + " status=" + bfdResponse.getStatusCode()
                + " reference=" + bfdResponse.getReferenceCode());
        // A for loop over a null list throws NullPointerException, so a reply without ranks must
        // skip the loop.
        if (bfdResponse.getRanks() != null) {
            // Ranks print in list order; a server that ranks the lines set above by their numbers,
            // highest first, gives RIGHT_THUMB rank 1 (91), RIGHT_INDEX rank 2 (77) and LEFT_INDEX
            // rank 3 (62).
            for (Rank rank : bfdResponse.getRanks()) {
                System.out.println("  rank " + rank.getRank() + ": " + rank.getPosition());
            }
        }
    }

    /**
     * Encodes the UTF-8 bytes of text in standard Base64 with padding and no line breaks; for
     * example "ab" becomes "YWI=".
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
