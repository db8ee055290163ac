package com.lantelio.ac.capture.model.common.response;

/**
 * Two format constants, xml and proto, that Gson serializes by their lowercase names.
 */
public enum PidType {
    xml, proto
}
