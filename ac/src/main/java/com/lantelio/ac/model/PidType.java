/*
 * Two format choices, whose lower-case names are also their serialized values.
 */
package com.lantelio.ac.model;

public enum PidType {
    xml,
    proto
}
