package com.lantelio.ac.capture.model.common;

/**
 * Two-valued flag that Gson serializes as the bare names Y and N.
 */
public enum ConsentType {
    Y, N
}
