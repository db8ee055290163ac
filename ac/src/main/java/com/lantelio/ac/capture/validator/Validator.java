/*
 * Defines a contract for checking one capture request, with the type bounded by CaptureRequest.
 */
package com.lantelio.ac.capture.validator;

import com.lantelio.ac.capture.model.common.request.CaptureRequest;

public interface Validator<T extends CaptureRequest> {
    void validate(T request);
}
