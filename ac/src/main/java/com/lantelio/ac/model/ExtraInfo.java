package com.lantelio.ac.model;

/**
 * Extra information a request may carry. It holds no field yet.
 */
public class ExtraInfo {

}
