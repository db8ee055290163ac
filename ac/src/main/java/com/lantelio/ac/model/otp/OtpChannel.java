/*
 * Delivery channels an OtpRequest selects through its channel field.
 */
package com.lantelio.ac.model.otp;

public enum  OtpChannel {

    EMAIL_SMS,
    EMAIL,
    SMS
}
