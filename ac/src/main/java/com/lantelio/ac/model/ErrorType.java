/*
 * A narrower set of error sources than the gateway ErrorType, without CLIENT or GATEWAY.
 */
package com.lantelio.ac.model;

public enum ErrorType {

    AUA,
    ASA,
    UIDAI,
    UNKNOWN,
}
