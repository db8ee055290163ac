package com.lantelio.ac.capture.model.common;

/**
 * Two constants, gps and pincode, that Gson serializes under these lowercase names.
 */
public enum LocationType {
    gps, pincode
}
