/*
 * Constants are lower case, so name() and default enum mapping give gps or postal.
 */
package com.lantelio.ac.model;

public enum LocationType {

    gps,
    postal
}
