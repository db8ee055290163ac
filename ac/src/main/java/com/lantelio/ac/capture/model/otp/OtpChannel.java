package com.lantelio.ac.capture.model.otp;

/**
 * Delivery routes for an OTP: email, SMS, or both together.
 */
public enum OtpChannel {
    EMAIL_AND_SMS,
    EMAIL,
    SMS
}
