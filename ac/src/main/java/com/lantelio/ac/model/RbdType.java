/*
 * Same two lower-case choices as PidType, as a separate type.
 */
package com.lantelio.ac.model;

public enum  RbdType {
    xml,
    proto
}
