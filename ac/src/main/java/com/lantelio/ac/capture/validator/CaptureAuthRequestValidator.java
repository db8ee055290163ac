/*
 * Rejects an auth capture request whose Aadhaar number is blank by throwing an
 * IllegalArgumentException whose message is the INVALID_AADHAAR_NUMBER code name.
 */
package com.lantelio.ac.capture.validator;

import com.lantelio.ac.capture.model.auth.AuthCaptureRequest;
import com.lantelio.ac.capture.model.error.CaptureErrorCode;

import org.apache.commons.lang.StringUtils;

public class CaptureAuthRequestValidator extends AbstractValidator<AuthCaptureRequest> {

    @Override
    public void validate(AuthCaptureRequest request) {
        // isBlank counts null, empty and whitespace-only text as blank, so an Aadhaar of "   " is
        // rejected too.
        if (StringUtils.isBlank(request.getAadhaar())) {
            throw new IllegalArgumentException(CaptureErrorCode.INVALID_AADHAAR_NUMBER.name());
        }
    }

}
