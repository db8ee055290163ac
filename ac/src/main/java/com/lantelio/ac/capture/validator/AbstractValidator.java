package com.lantelio.ac.capture.validator;

import com.lantelio.ac.capture.model.common.request.CaptureRequest;

/**
 * Base of the capture request validators.
 */
public abstract class AbstractValidator<T extends CaptureRequest> implements Validator<T> {

}
