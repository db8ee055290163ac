/*
 * Checks that CaptureAuthRequestValidator refuses a whitespace-only aadhaar with an
 * IllegalArgumentException whose message is INVALID_AADHAAR_NUMBER, then accepts a twelve-digit
 * one set on the same request.
 */
package com.lantelio.ac.capture.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lantelio.ac.capture.model.auth.AuthCaptureRequest;

import org.junit.Test;

public class CaptureAuthRequestValidatorTest {

    @Test
    public void refusesABlankAadhaarAndPassesAGivenOne() {
        AuthCaptureRequest request = new AuthCaptureRequest();
        request.setAadhaar("  ");
        try {
            new CaptureAuthRequestValidator().validate(request);
            fail("a blank aadhaar passed");
        } catch (IllegalArgumentException e) {
            assertEquals("INVALID_AADHAAR_NUMBER", e.getMessage());
        }

        // Passing is shown only by no exception being thrown; a new validator is built for each
        // call.
        request.setAadhaar("999900001234");
        new CaptureAuthRequestValidator().validate(request);
    }
}
