package com.lantelio.ac.capture.model.common.request;

/**
 * Values for the "certificate-type" request key, sent by their lowercase names.
 */
public enum CertificateType {
  staging, preprod, prod
}
