/*
 * Builds the auth, biometric and OTP API implementations from a Configuration by reflection. Each
 * public getter passes a concrete class to getInstance. getInstance looks up a public constructor
 * whose single parameter matches the configuration's class and calls it. Any lookup or
 * construction failure is logged and comes back to the caller as null rather than as an exception.
 */
package com.lantelio.ac.factory;

import com.lantelio.ac.config.Configuration;
import com.lantelio.ac.spi.AadhaarConnectAuthApi;
import com.lantelio.ac.spi.AadhaarConnectBfdApi;
import com.lantelio.ac.spi.AadhaarConnectOtpApi;
import com.lantelio.ac.spi.support.AadhaarConnectAuth;
import com.lantelio.ac.spi.support.AadhaarConnectBfd;
import com.lantelio.ac.spi.support.AadhaarConnectOtp;

import java.lang.reflect.Constructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AadhaarConnectAuaFactory {

    protected static enum Api {
        AUTH,
        BFD,
        KYC,
        OTP
    }

    private static final Logger logger = LoggerFactory.getLogger(AadhaarConnectAuaFactory.class);

    public static AadhaarConnectAuthApi getAuthApi(final Configuration config) {
        return  getInstance(config, AadhaarConnectAuth.class);
    }

    public static AadhaarConnectBfdApi getBfdApi(final Configuration config) {
        return  getInstance(config, AadhaarConnectBfd.class);
    }

    public static AadhaarConnectOtpApi getOtpApi(final Configuration config) {
        return  getInstance(config, AadhaarConnectOtp.class);
    }

    protected static <T> T getInstance(final Configuration config, Class<T> clazz) {

        Constructor<T> constructor = null;

        try {
            // getConstructor matches on the runtime class of config, so a Configuration subclass
            // needs a constructor declaring that exact subclass. A null config throws
            // NullPointerException here, which is caught and logged.
            constructor = clazz.getConstructor(config.getClass());
        } catch (Exception e) {
            logger.error("No constructor with Configuration as parameter found.", e);
        }

        try {
            // If the lookup above failed, constructor is still null and this throws, so the catch
            // below returns null.
            return constructor.newInstance(config);
        } catch (Exception e) {
            logger.error("Error while creating an instance the class " + clazz + ".", e);
            return null;
        }
    }
}
