package com.lantelio.ac.capture.model.common.response;

/**
 * Same two constants as PidType, xml and proto, kept as a separate enum type.
 */
public enum RbdType {
    xml, proto
}
