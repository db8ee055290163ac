/*
 * Names the error conditions a capture request can report, covering request structure, identity
 * number, modality, endpoint, device code, biometric counts, date of birth, email, gender and
 * address.
 */
package com.lantelio.ac.capture.model.error;

public enum CaptureErrorCode {
    INVALID_REQUEST_STRUCTURE,
    INVALID_AADHAAR_NUMBER,
    INVALID_MODALITY,
    INVALID_SERVICE_ENDPOINT,
    INVALID_UNIQUE_DEVICE_CODE,
    INVALID_NUMBER_OF_FINGERS,
    INVALID_NUMBER_OF_IRIS,
    INVALID_DOB_FORMAT,
    INVALID_DOB_TYPE,
    INVALID_DOB,
    INVALID_EMAIL,
    INVALID_GENDER,
    INVALID_ADDRESS_FORMAT,
    ;
}
