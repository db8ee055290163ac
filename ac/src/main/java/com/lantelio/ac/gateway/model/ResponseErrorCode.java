package com.lantelio.ac.gateway.model;

/**
 * Constants are written by name, so renaming one changes what clients receive.
 */
public enum  ResponseErrorCode {
    // Malformed request structure
    INVALID_REQUEST_STRUCTURE,
    INVALID_AADHAAR_NUMBER,
    INVALID_MODALITY,
    INVALID_SERVICE_ENDPOINT,
    INVALID_UNIQUE_DEVICE_CODE,
    INVALID_NUMBER_OF_FINGERS,
    INVALID_NUMBER_OF_IRIS,
    // Wrong format of DOB fragments
    INVALID_DOB_FORMAT,
    INVALID_DOB_TYPE,
    INVALID_DOB,
    INVALID_EMAIL,
    INVALID_GENDER,
    // Wrong format of address fragments
    INVALID_ADDRESS_FORMAT
}
