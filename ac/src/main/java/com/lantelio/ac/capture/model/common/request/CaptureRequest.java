package com.lantelio.ac.capture.model.common.request;

/**
 * Marker interface with no members, implemented by AbstractCaptureRequest to type capture
 * requests.
 */
public interface CaptureRequest {

}
