/*
 * Fits BFD capture requests into the shared validator hierarchy by typing AbstractValidator to
 * BfdCaptureRequest.
 */
package com.lantelio.ac.capture.validator;

import com.lantelio.ac.capture.model.bfd.BfdCaptureRequest;

public class CaptureBfdRequestValidator extends AbstractValidator<BfdCaptureRequest> {

    @Override
    public void validate(BfdCaptureRequest request) {

    }

}
