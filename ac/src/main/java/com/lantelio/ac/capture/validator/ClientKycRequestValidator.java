/*
 * Declares the client KYC request validator type, which has no members.
 */
package com.lantelio.ac.capture.validator;

public class ClientKycRequestValidator {

}
