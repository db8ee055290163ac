package com.lantelio.ac.capture.model.bfd;

/**
 * Values for the "bfd-type" key, written by their constant names.
 */
public enum BfdType {
    SIX_FINGER, TEN_FINGER
}
