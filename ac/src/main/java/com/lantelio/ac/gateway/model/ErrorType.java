/*
 * Names the source of an error in a gateway response, with UNKNOWN as the catch-all.
 */
package com.lantelio.ac.gateway.model;

public enum ErrorType {
    CLIENT,
    GATEWAY,
    AUA,
    ASA,
    UIDAI,
    UNKNOWN;
}
