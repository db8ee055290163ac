package com.lantelio.ac.capture.model.common.request;

/**
 * Values for the "modality" request key. Auth requests default to biometric.
 */
public enum Modality {
  biometric, otp, demo
}
