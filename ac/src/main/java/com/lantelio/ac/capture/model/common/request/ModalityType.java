package com.lantelio.ac.capture.model.common.request;

/**
 * Values for "modality-type". Auth requests default to auto and bfd requests to fp.
 */
public enum ModalityType {
  auto, fp, iris
}
